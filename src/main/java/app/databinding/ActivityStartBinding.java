/*
 * Holds the start screen's views, each set once in the constructor; b() returns the root layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of activity_start: the agreement card (include_agreement) and the version text. */
public final class ActivityStartBinding implements k1.a {
    public final ConstraintLayout rootView;
    /**
     * A nested binding, not a view: the card's own views are reached through its fields.
     */
    public final CardBinding includeAgreement;
    public final TextView tvVersion;

    public ActivityStartBinding(ConstraintLayout rootView, CardBinding includeAgreement, TextView tvVersion) {
        this.rootView = rootView;
        this.includeAgreement = includeAgreement;
        this.tvVersion = tvVersion;
    }

    @Override
    public View b() {
        return rootView;
    }
}
