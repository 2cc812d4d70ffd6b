// Stand-in for BasePopup's animation config (razerdp.util.animation): one part of a popup's show or dismiss animation.
package animation;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class AnimationParams {
    public static final int KIND_ALPHA = 0;
    public static final int KIND_SCALE = 1;

    public long duration = 300L;
    public final int kind;

    public AnimationParams(int kind) {
        this.kind = kind;
    }

    /** The animation this part plays when the popup shows (forward) or dismisses (reversed). */
    public Animation create(boolean show) {
        float from = show ? 0f : 1f;
        float to = show ? 1f : 0f;
        Animation animation;
        if (kind == KIND_SCALE) {
            animation = new ScaleAnimation(from, to, from, to,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            animation = new AlphaAnimation(from, to);
        }
        animation.setDuration(duration);
        return animation;
    }
}
