package toast;

/**
 * What ToastHelper.show shows: gravity (Gravity constant), duration (Toast.LENGTH_*) and the text.
 */
public final class ToastMessage {
    public final int gravity;
    public final int duration;
    public final CharSequence text;

    public ToastMessage(int gravity, int duration, CharSequence text) {
        this.gravity = gravity;
        this.duration = duration;
        this.text = text;
    }
}
