/*
 * Bundles the crop activity with its presenter as one pair whose fields are final; the activity is
 * kept under the plain Activity type.
 */
package app.unit;

import android.app.Activity;

import com.drasavel.math.activity.CropImageActivity;
import app.callback.CropPresenter;

public final class CropImageContext {

    public final Activity activity;
    public final CropPresenter presenter;

    public CropImageContext(CropImageActivity activity, CropPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

}
