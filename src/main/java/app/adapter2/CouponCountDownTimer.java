package app.adapter2;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

/**
 * Shows the time a coupon has left as HH:mm:ss; when it ends the list is rebound, so the expired
 * coupon is drawn again from its product.
 */
public final class CouponCountDownTimer extends CountDownTimer {
    private final TextView textView;
    private final RecyclerView.Adapter<?> adapter;

    public CouponCountDownTimer(long millisInFuture, TextView textView, RecyclerView.Adapter<?> adapter) {
        super(millisInFuture, 1000L);
        this.textView = textView;
        this.adapter = adapter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        textView.setText(String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        textView.setText("00:00:00");
        adapter.notifyDataSetChanged();
    }
}
