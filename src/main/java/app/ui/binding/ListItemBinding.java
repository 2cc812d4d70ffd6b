/*
 * Holds the views of a list item whose root is a RelativeLayout. It keeps only some of the views
 * passed to its constructor, and b() returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;

public final class ListItemBinding implements k1.a {
    public final int kind;
    public final View root;
    public final ViewGroup recyclerView;
    public final ConstraintLayout content;
    public final LinearLayoutCompat container;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final View footer;
    public final View shareLayout;
    public final AppCompatImageView icon;

    /**
     * The only constructor fixes kind at 1, so b() takes its default branch and returns the root.
     * Only ten of the sixteen parameters are stored in fields.
     */
    public ListItemBinding(RelativeLayout root, AppCompatImageView headerIcon,
            ConstraintLayout content, ShapeFrameLayout shareLayout, FrameLayout leftLayout,
            FrameLayout rightLayout, AppCompatImageView footerIcon, AppCompatImageView icon,
            RecyclerView recyclerView, LinearLayoutCompat container, AppCompatTextView titleText,
            AppCompatTextView brandLabel, AppCompatTextView accessibilityToggle,
            AppCompatTextView captionText, AppCompatTextView subtitleText, AppCompatTextView footer) {
        this.kind = 1;
        // The root is stored as a plain View and cast back to RelativeLayout in b().
        this.root = (View)root;
        this.content = content;
        this.shareLayout = (View)shareLayout;
        this.icon = icon;
        this.recyclerView = (ViewGroup)recyclerView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footer = (View)footer;
    }

    @Override
    public View b() {
        // Kind 0 would return container as the binding's top view; kind 1 returns the root.
        switch (this.kind) {
            case 0:
                return this.container;
            default:
                return (RelativeLayout)this.root;
        }
    }
}
