package app.payment.google;

/**
 * Owner of the order trackers; told when a paid order's privileges are saved, or when polling gives
 * up.
 */
public interface PayOrderOwner {
    void onPayFinished(boolean success);
}
