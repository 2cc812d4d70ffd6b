/*
 * Bundles the demo fragment's list and its row of type tabs into one object. The constructor
 * receives every view and keeps each in a public final field. No lookup happens here; the caller
 * finds the views and passes them in, and b returns the root.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;

/**
 * Binding of frag_fun_demo: the demo list and its eleven type tabs. The tabs come in the
 * alphabetical order of their ids, as FunDemoFragment passes them.
 */
public final class FunDemoBinding implements k1.a {
    public final ConstraintLayout rootView;
    /**
     * rv is the demo list and the only RecyclerView in the binding.
     */
    public final RecyclerView rv;
    public final ShapeTextView stvTypeFive;
    public final ShapeTextView stvTypeFour;
    public final ShapeTextView stvTypeOne;
    public final ShapeTextView stvTypeThree;
    public final ShapeTextView stvTypeTwo;
    public final ShapeTextView stvTypeTwoFive;
    public final ShapeTextView stvTypeTwoFour;
    public final ShapeTextView stvTypeTwoOne;
    public final ShapeTextView stvTypeTwoSix;
    public final ShapeTextView stvTypeTwoThree;
    public final ShapeTextView stvTypeTwoTwo;

    /**
     * All eleven tabs share one type, so two tabs passed in swapped order still compile and wire
     * the wrong tab. The order is the alphabetical order of the field names, so stvTypeTwo comes
     * before stvTypeTwoFive, and stvTypeTwoTwo comes last.
     */
    public FunDemoBinding(ConstraintLayout rootView, RecyclerView rv, ShapeTextView stvTypeFive, ShapeTextView stvTypeFour, ShapeTextView stvTypeOne, ShapeTextView stvTypeThree, ShapeTextView stvTypeTwo, ShapeTextView stvTypeTwoFive, ShapeTextView stvTypeTwoFour, ShapeTextView stvTypeTwoOne, ShapeTextView stvTypeTwoSix, ShapeTextView stvTypeTwoThree, ShapeTextView stvTypeTwoTwo) {
        this.rootView = rootView;
        this.rv = rv;
        this.stvTypeFive = stvTypeFive;
        this.stvTypeFour = stvTypeFour;
        this.stvTypeOne = stvTypeOne;
        this.stvTypeThree = stvTypeThree;
        this.stvTypeTwo = stvTypeTwo;
        this.stvTypeTwoFive = stvTypeTwoFive;
        this.stvTypeTwoFour = stvTypeTwoFour;
        this.stvTypeTwoOne = stvTypeTwoOne;
        this.stvTypeTwoSix = stvTypeTwoSix;
        this.stvTypeTwoThree = stvTypeTwoThree;
        this.stvTypeTwoTwo = stvTypeTwoTwo;
    }

    @Override
    public View b() {
        return rootView;
    }
}
