package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeImageView;
import com.lihang.ShadowLayout;

/**
 * Binding of item_fun_collect_p, a saved function in the collection screen: siv2 is the image card
 * that opens it, siv3 the collect mark that removes it.
 */
public final class InviteCodeInputDialogBinding implements k1.a {
    public final ConstraintLayout rootLayout;
    public final ImageView collectIcon;
    public final ShadowLayout siv3;
    public final ShapeImageView funImage;
    public final ShadowLayout siv2;
    public final TextView nameText;
    public final TextView timeText;

    public InviteCodeInputDialogBinding(ConstraintLayout rootLayout, ImageView collectIcon, ShadowLayout collectLayout, ShapeImageView funImage, ShadowLayout funLayout, TextView nameText, TextView timeText) {
        this.rootLayout = rootLayout;
        this.collectIcon = collectIcon;
        this.siv3 = collectLayout;
        this.funImage = funImage;
        this.siv2 = funLayout;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    @Override
    public View b() {
        return rootLayout;
    }
}
