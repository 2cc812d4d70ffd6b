// Stand-in for Material's BottomSheetDialog under its decompiled name: behavior is the sheet's behaviour once ensureBehavior() ran, d() the AppCompat delegate.
package sheet;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SheetDialog extends BottomSheetDialog {
    public BottomSheetBehavior<FrameLayout> behavior;
    /** The sheet view and its edge-to-edge insets callback (set when insets are applied). */
    public android.view.View bottomSheet;
    public InsetsCallback insetsCallback;

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }

    protected void ensureBehavior() {
        behavior = getBehavior();
    }

    public AppCompatDelegate d() {
        return getDelegate();
    }
}
