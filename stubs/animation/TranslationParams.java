// Stand-in for BasePopup's translation config: a show slides in from the `from` side, a dismiss slides out to the `to` side.
package animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import razerdp.util.animation.Direction;

public class TranslationParams extends AnimationParams {
    private Direction fromSide;
    private Direction toSide;

    public TranslationParams() {
        super(-1);
    }

    public TranslationParams from(Direction direction) {
        this.fromSide = direction;
        return this;
    }

    public TranslationParams to(Direction direction) {
        this.toSide = direction;
        return this;
    }

    @Override
    public Animation create(boolean show) {
        float fromX = 0f;
        float fromY = 0f;
        float toX = 0f;
        float toY = 0f;
        if (show && fromSide != null) {
            fromX = fromSide.x;
            fromY = fromSide.y;
        } else if (!show && toSide != null) {
            toX = toSide.x;
            toY = toSide.y;
        }
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }
}
