/*
 * Groups the root ConstraintLayout, a CropImageView and the binding object of an included title
 * bar; b() returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.theartofdev.edmodo.cropper.CropImageView;

import app.ui.binding.TitleBarBinding;

/**
 * 裁剪布局绑定类，用于处理图片裁剪界面的视图绑定。
 */
public final class CropLayoutBinding implements k1.a {
    public final ConstraintLayout rootView;
    public final CropImageView cropImageView;
    /**
     * A nested binding object, not a View, for the included bar.
     */
    public final TitleBarBinding includeBar;

    public CropLayoutBinding(ConstraintLayout rootView, CropImageView cropImageView, TitleBarBinding includeBar) {
        this.rootView = rootView;
        this.cropImageView = cropImageView;
        this.includeBar = includeBar;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
