/*
 * Collects the function menu's views, handed in already found, into public final fields for the
 * popup's code. b returns the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding of popup_fun, the graph tab's function menu.
 */
public final class FuncMenuPopupBinding implements k1.a {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clAdd;
    public final ConstraintLayout clAvator;
    public final ImageView ivAvatar;
    public final ShapeImageView sivCurFun;
    public final ShapeTextView stvFunCollect;
    public final ShapeTextView stvFunDemo;
    public final ShapeTextView stvSave;
    public final TextView tvCurFunName;
    public final TextView tvName;
    public final ViewPager2 viewpager;

    /**
     * Several parameters share a type: three ShapeTextViews, two TextViews, and three
     * ConstraintLayouts counting the root. Arguments passed out of order therefore still compile,
     * so callers must keep this exact order.
     */
    public FuncMenuPopupBinding(ConstraintLayout rootView, ConstraintLayout clAdd, ConstraintLayout clAvator, ImageView ivAvatar, ShapeImageView sivCurFun, ShapeTextView stvFunCollect, ShapeTextView stvFunDemo, ShapeTextView stvSave, TextView tvCurFunName, TextView tvName, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.clAdd = clAdd;
        this.clAvator = clAvator;
        this.ivAvatar = ivAvatar;
        this.sivCurFun = sivCurFun;
        this.stvFunCollect = stvFunCollect;
        this.stvFunDemo = stvFunDemo;
        this.stvSave = stvSave;
        this.tvCurFunName = tvCurFunName;
        this.tvName = tvName;
        this.viewpager = viewpager;
    }

    @Override
    public View b() {
        // Returns rootView, the content of the popup.
        return rootView;
    }
}
