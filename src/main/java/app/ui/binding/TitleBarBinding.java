/*
 * Binds a title bar made of a back button, a share button and a title text under a
 * ConstraintLayout root. bind looks up each child by id and returns a kind 2 binding, or throws
 * naming the first missing id. b() returns the root for every kind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavel.math.R;
import views.ViewFinder;

public final class TitleBarBinding implements k1.a {
    public final int kind;
    public final ConstraintLayout root;
    public final FrameLayout backButton;
    public final FrameLayout shareButton;
    public final TextView titleText;

    /**
     * Kind is only stored here, because b() returns the root whatever its value.
     */
    public TitleBarBinding(ConstraintLayout root, FrameLayout backButton,
            FrameLayout shareButton, TextView titleText, int kind) {
        this.kind = kind;
        this.root = root;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.titleText = titleText;
    }

    public static TitleBarBinding bind(View view) {
        // id tracks the current lookup so that the exception names the first child not found.
        int id = R.id.ll_back;
        FrameLayout backButton = (FrameLayout)ViewFinder.findChildViewById(R.id.ll_back, view);
        if (backButton != null) {
            id = R.id.ll_share;
            FrameLayout shareButton = (FrameLayout)ViewFinder.findChildViewById(R.id.ll_share, view);
            if (shareButton != null) {
                id = R.id.tv_title;
                TextView titleText = (TextView)ViewFinder.findChildViewById(R.id.tv_title, view);
                if (titleText != null) {
                    // The cast requires the bound view itself to be a ConstraintLayout; otherwise
                    // it throws ClassCastException.
                    return new TitleBarBinding((ConstraintLayout)view, backButton, shareButton, titleText, 2);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View b() {
        switch (this.kind) {
            default:
                return (ConstraintLayout)this.root;
        }
    }
}
