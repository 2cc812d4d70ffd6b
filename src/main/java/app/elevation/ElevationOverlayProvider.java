/*
 * Reads elevation overlay settings from the context's theme once, at construction: whether
 * overlays are enabled, three colors that fall back to 0, and the display density.
 */
package app.elevation;

import android.content.Context;

import com.drasavel.math.R;

import helpers.FileUtils;
import db.PendingMarker;

public final class ElevationOverlayProvider {
    /**
     * Math.round(5.1d) gives 5, so the default elevation is 5 dp.
     */
    public static final int DEFAULT_ELEVATION_DP = (int) Math.round(5.1d);

    public final boolean overlayEnabled;

    public final int overlayColor;

    public final int accentColor;

    public final int surfaceColor;
    /**
     * Pixels per dp from the display metrics, for example 2.0 on a 320 dpi screen.
     */
    public final float density;

    public ElevationOverlayProvider(Context context) {
        this.overlayEnabled = PendingMarker.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = FileUtils.resolveColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = FileUtils.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = FileUtils.resolveColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
