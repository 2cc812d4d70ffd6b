/*
 * Binds a row layout that comes in several root types, with kind recording which one is in use.
 * b() uses kind to cast the root: 0 and 1 go through getConstraintRoot as ConstraintLayout, 2
 * casts to ShapeConstraintLayout, and anything else casts to ShapeFrameLayout. Two constructors
 * fix kind at 0 or 1, while the general one takes it from the caller.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.lihang.ShadowLayout;

public final class RowBinding implements k1.a {
    // Selects which layout variant the root belongs to.
    public final int kind;
    public final ViewGroup root;
    public final View primaryView;
    public final View secondaryView;
    public final ViewGroup container;
    public final TextView label;

    /**
     * The caller must pass a kind that matches the real class of root; otherwise b() throws
     * ClassCastException.
     */
    public RowBinding(ViewGroup root, AppCompatImageView primaryView, RecyclerView secondaryView,
            LinearLayoutCompat container, AppCompatTextView label, int kind) {
        this.kind = kind;
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.container = container;
        this.label = label;
    }

    /**
     * Parameter order differs from the kind 1 constructor: here secondaryView comes second and is
     * a TextView, and primaryView is a ConstraintLayout.
     */
    public RowBinding(ConstraintLayout root, TextView secondaryView,
            ConstraintLayout primaryView, LinearLayout container, EditText label) {
        this.kind = 0;
        this.root = root;
        this.secondaryView = secondaryView;
        this.primaryView = (View)primaryView;
        this.container = (ViewGroup)container;
        this.label = (TextView)label;
    }

    public RowBinding(ConstraintLayout root, EditText label, ImageView primaryView,
            ShadowLayout container, TextView secondaryView) {
        this.kind = 1;
        this.root = root;
        this.label = (TextView)label;
        this.primaryView = (View)primaryView;
        this.container = (ViewGroup)container;
        this.secondaryView = (View)secondaryView;
    }

    /**
     * Both branches perform the same cast, so this throws ClassCastException for any kind whenever
     * the root is not a ConstraintLayout.
     */
    public ConstraintLayout getConstraintRoot() {
        switch (this.kind) {
            default:
                return (ConstraintLayout) this.root;
            case 1:
                return (ConstraintLayout)this.root;
        }
    }

    @Override
    public View b() {
        switch (this.kind) {
            case 0:
                return getConstraintRoot();
            case 1:
                return getConstraintRoot();
            case 2:
                return (ShapeConstraintLayout) this.root;
            default:
                return (ShapeFrameLayout) this.root;
        }
    }
}
