package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.TitleBarBinding;

/**
 * Binding of activity_photo: the root and the title bar, the only views PhotoActivity keeps.
 */
public final class ActivityPhotoBinding implements k1.a {
    public final ConstraintLayout rootView;
    public final TitleBarBinding includeBar;

    public ActivityPhotoBinding(ConstraintLayout rootView, TitleBarBinding includeBar) {
        this.rootView = rootView;
        this.includeBar = includeBar;
    }

    @Override
    public View b() {
        return rootView;
    }
}
