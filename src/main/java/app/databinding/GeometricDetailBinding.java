/*
 * Gives the geometry calculator screen direct handles to its views, one final field each, filled
 * once by the constructor. The six input rows and three result rows are numbered, and a number
 * means the same row across every group of fields, so code that walks rows can pick the nth field
 * of each group. The title bar comes as its own nested binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeEditText;
import com.lihang.ShadowLayout;

import app.ui.binding.TitleBarBinding;

/**
 * Binding of activity_geometric_detail: six input rows (label, field, clear icon), three result
 * rows, the shape picture and the submit button.
 */
public final class GeometricDetailBinding implements k1.a {
    public final ConstraintLayout rootView;
    /**
     * cl1 to cl6 are the six input row containers, matched by number to tv, set and ivClose.
     */
    public final ConstraintLayout cl1;
    public final ConstraintLayout cl2;
    public final ConstraintLayout cl3;
    public final ConstraintLayout cl4;
    public final ConstraintLayout cl5;
    public final ConstraintLayout cl6;
    public final ConstraintLayout clInputContent;
    /**
     * Result rows 1 to 3; each pairs with tvResultTitleN for its label and tvResultN for its
     * value.
     */
    public final ConstraintLayout clResult1;
    public final ConstraintLayout clResult2;
    public final ConstraintLayout clResult3;
    public final ImageView iv;
    /**
     * ivCloseN belongs to input row N, the clear icon beside field setN.
     */
    public final ImageView ivClose1;
    public final ImageView ivClose2;
    public final ImageView ivClose3;
    public final ImageView ivClose4;
    public final ImageView ivClose5;
    public final ImageView ivClose6;
    /**
     * set1 to set6 are the six input fields, in the same order as the labels tv1 to tv6.
     */
    public final ShapeEditText set1;
    public final ShapeEditText set2;
    public final ShapeEditText set3;
    public final ShapeEditText set4;
    public final ShapeEditText set5;
    public final ShapeEditText set6;
    public final ShadowLayout slSubmit;
    /**
     * Nested binding of the shared title bar; its views are reached through it, not from here.
     */
    public final TitleBarBinding title;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;
    public final TextView tv5;
    public final TextView tv6;
    public final TextView tvResult1;
    public final TextView tvResult2;
    public final TextView tvResult3;
    public final TextView tvResultTitle1;
    public final TextView tvResultTitle2;
    public final TextView tvResultTitle3;

    /**
     * Takes 38 views in field order. Many share a type (eleven ConstraintLayout, seven ImageView,
     * six ShapeEditText, twelve TextView), so swapping two of a kind compiles and silently binds
     * the wrong view; nothing is checked for null.
     */
    public GeometricDetailBinding(ConstraintLayout rootView, ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3, ConstraintLayout cl4, ConstraintLayout cl5, ConstraintLayout cl6, ConstraintLayout clInputContent, ConstraintLayout clResult1, ConstraintLayout clResult2, ConstraintLayout clResult3, ImageView iv, ImageView ivClose1, ImageView ivClose2, ImageView ivClose3, ImageView ivClose4, ImageView ivClose5, ImageView ivClose6, ShapeEditText set1, ShapeEditText set2, ShapeEditText set3, ShapeEditText set4, ShapeEditText set5, ShapeEditText set6, ShadowLayout slSubmit, TitleBarBinding title, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tvResult1, TextView tvResult2, TextView tvResult3, TextView tvResultTitle1, TextView tvResultTitle2, TextView tvResultTitle3) {
        this.rootView = rootView;
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.cl4 = cl4;
        this.cl5 = cl5;
        this.cl6 = cl6;
        this.clInputContent = clInputContent;
        this.clResult1 = clResult1;
        this.clResult2 = clResult2;
        this.clResult3 = clResult3;
        this.iv = iv;
        this.ivClose1 = ivClose1;
        this.ivClose2 = ivClose2;
        this.ivClose3 = ivClose3;
        this.ivClose4 = ivClose4;
        this.ivClose5 = ivClose5;
        this.ivClose6 = ivClose6;
        this.set1 = set1;
        this.set2 = set2;
        this.set3 = set3;
        this.set4 = set4;
        this.set5 = set5;
        this.set6 = set6;
        this.slSubmit = slSubmit;
        this.title = title;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tvResult1 = tvResult1;
        this.tvResult2 = tvResult2;
        this.tvResult3 = tvResult3;
        this.tvResultTitle1 = tvResultTitle1;
        this.tvResultTitle2 = tvResultTitle2;
        this.tvResultTitle3 = tvResultTitle3;
    }

    @Override
    public View b() {
        // Returns the root layout held since construction.
        return rootView;
    }
}
