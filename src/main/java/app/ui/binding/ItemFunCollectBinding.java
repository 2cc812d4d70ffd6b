/*
 * Holds direct references to the child views of a collected-function list item. Two constructors
 * cover two layout shapes: kind 0 has a FrameLayout root and kind 1 has a ConstraintLayout root.
 * inflate builds the layout, finds each required child by id and returns a kind 1 binding,
 * throwing if any child is absent. b() hands back the root, cast according to kind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeImageView;
import com.drasavel.math.R;
import com.lihang.ShadowLayout;
import views.ViewFinder;

public final class ItemFunCollectBinding implements k1.a {
    /**
     * Chooses the root cast in b(): 0 means FrameLayout, and any other value means
     * ConstraintLayout.
     */
    public final int kind;
    public final ViewGroup root;
    public final ImageView icon;
    public final TextView nameText;
    public final TextView typeText;
    public final View deleteLayout;
    public final View funImage;
    public final View updateLayout;
    public final View funLayout;

    /**
     * Kind 0 fills each field from the parameter of the same name.
     */
    public ItemFunCollectBinding(FrameLayout root,
            FrameLayout iconLayout,
            AppCompatImageView icon,
            TextView nameText,
            TextView typeText,
            TextView deleteLayout,
            AppCompatTextView funImage,
            View updateLayout,
            View funLayout) {
        this.kind = 0;
        this.root = root;
        this.icon = icon;
        this.nameText = nameText;
        this.typeText = typeText;
        this.deleteLayout = deleteLayout;
        this.funImage = funImage;
        this.updateLayout = updateLayout;
        this.funLayout = funLayout;
    }

    /**
     * Fields are filled by position, not by parameter name. Going by inflate's call, icon gets
     * iv_update, deleteLayout gets siv_del, funImage gets siv_fun, updateLayout gets siv_update,
     * funLayout gets sl_fun, nameText gets tv_name and typeText gets tv_type.
     */
    public ItemFunCollectBinding(ConstraintLayout root,
            ImageView icon,
            ImageView iconLayout,
            ShadowLayout deleteLayout,
            ShapeImageView nameText,
            ShadowLayout typeText,
            ShadowLayout funImage,
            TextView funLayout,
            TextView updateLayout) {
        this.kind = 1;
        this.root = root;
        this.icon = (ImageView)iconLayout;
        this.deleteLayout = (View)deleteLayout;
        this.funImage = (View)nameText;
        this.updateLayout = (View)typeText;
        this.funLayout = (View)funImage;
        this.nameText = (TextView)funLayout;
        this.typeText = (TextView)updateLayout;
    }

    public static ItemFunCollectBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // With attachToRoot set to false, parent only supplies layout parameters; the caller is
        // responsible for adding the view.
        View view = inflater.inflate(R.layout.item_fun_collect_main, parent, false);
        // id is updated before each lookup, so on failure it names the first missing child. The
        // order of the checks therefore decides which id is reported.
        int id = R.id.iv_del;
        ImageView icon = (ImageView)ViewFinder.findChildViewById(R.id.iv_del, view);
        if (icon != null) {
            id = R.id.iv_update;
            ImageView iv_update = (ImageView)ViewFinder.findChildViewById(R.id.iv_update, view);
            if (iv_update != null) {
                id = R.id.siv_del;
                ShadowLayout deleteLayout = (ShadowLayout)ViewFinder.findChildViewById(R.id.siv_del, view);
                if (deleteLayout != null) {
                    id = R.id.siv_fun;
                    ShapeImageView nameText = (ShapeImageView)ViewFinder.findChildViewById(R.id.siv_fun, view);
                    if (nameText != null) {
                        id = R.id.siv_update;
                        ShadowLayout siv_update = (ShadowLayout)ViewFinder.findChildViewById(R.id.siv_update, view);
                        if (siv_update != null) {
                            id = R.id.sl_fun;
                            ShadowLayout funLayout = (ShadowLayout)ViewFinder.findChildViewById(R.id.sl_fun, view);
                            if (funLayout != null) {
                                id = R.id.tv_name;
                                TextView tv_name = (TextView)ViewFinder.findChildViewById(R.id.tv_name, view);
                                if (tv_name != null) {
                                    id = R.id.tv_type;
                                    TextView tv_type = (TextView)ViewFinder.findChildViewById(R.id.tv_type, view);
                                    if (tv_type != null) {
                                        // The inflated root must be a ConstraintLayout, or this
                                        // cast throws ClassCastException.
                                        return new ItemFunCollectBinding((ConstraintLayout)view, icon, iv_update, deleteLayout, nameText, siv_update, funLayout, tv_name, tv_type);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View b() {
        switch (this.kind) {
            default:
                return (ConstraintLayout) this.root;
            case 0:
                return (FrameLayout)this.root;
        }
    }
}
