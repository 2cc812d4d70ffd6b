// Stand-in for BasePopup's AnimationHelper: joins configs into one show or dismiss animation set.
package animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import java.util.ArrayList;
import java.util.List;

public final class AnimationSetBuilder {
    private final List<AnimationParams> parts = new ArrayList<>();

    public AnimationSetBuilder add(AnimationParams params) {
        parts.add(params);
        return this;
    }

    /** The show animation. */
    public Animation build() {
        return create(true);
    }

    /** The dismiss animation. */
    public Animation buildDismiss() {
        return create(false);
    }

    private Animation create(boolean show) {
        AnimationSet set = new AnimationSet(false);
        for (AnimationParams part : parts) {
            set.addAnimation(part.create(show));
        }
        return set;
    }
}
