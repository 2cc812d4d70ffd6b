/*
 * Shows a sheet dialog that fills the screen's real height minus the action bar height and is
 * anchored to the bottom. onCreate sizes the window and sets up the sheet behavior. setContentView
 * places the content first and then makes the sheet container's background transparent.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.drasavel.math.R;

import sheet.SheetDialog;
import checks.Checks;

public final class BottomSheetDialog extends SheetDialog {
    public BottomSheetDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        Checks.checkParameterNotNull(context, "context");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            Object systemService = Checks.getAppContext().getSystemService("window");
            // Stays -1 if the window service is unavailable. getRealSize includes the system bars,
            // so a 1080x2400 display gives i = 2400.
            int i = -1;
            if (systemService != null) {
                Point point = new Point();
                ((WindowManager) systemService).getDefaultDisplay().getRealSize(point);
                i = point.y;
            }
            // Height of the action bar, subtracted from the full screen height
            TypedValue typedValue = new TypedValue();
            int i2 = 0;
            if (Checks.getAppContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                i2 = TypedValue.complexToDimensionPixelSize(typedValue.data, Checks.getAppContext().getResources().getDisplayMetrics());
            }
            // Width -1 is MATCH_PARENT. With a 2400 px display and a 168 px action bar, the height
            // is 2400 - 168 = 2232 px.
            window.setLayout(-1, i - i2);
            window.setGravity(Gravity.BOTTOM);
            // ensureBehavior is called before each use because behavior may not have been created
            // yet.
            if (behavior == null) {
                ensureBehavior();
            }
            // The peek height uses the full display height i, not the reduced window height.
            behavior.setPeekHeight(i);
            if (behavior == null) {
                ensureBehavior();
            }
            behavior.setState(3);
        }
    }

    @Override
    public final void setContentView(View view) {
        Checks.checkParameterNotNull(view, "view");
        super.setContentView(view);
        // The delegate builds its sub-decor before looking the sheet up.
        View findViewById = d().findViewById(R.id.design_bottom_sheet);
        if (findViewById != null) {
            // Clearing the container background lets the content view's own background show
            // through.
            findViewById.setBackgroundResource(android.R.color.transparent);
        }
    }
}
