// Stand-in for BottomSheetDialog's EdgeToEdgeCallback: keeps the sheet, its insets and the window whose status bar it adjusts.
package sheet;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import viewcompat.WindowInsetsWrapper;

public class InsetsCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final View bottomSheet;
    public final WindowInsetsWrapper insets;
    public Window window;

    public InsetsCallback(View bottomSheet, WindowInsetsWrapper insets) {
        this.bottomSheet = bottomSheet;
        this.insets = insets;
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(@NonNull View sheet, int newState) {
    }

    @Override
    public void onSlide(@NonNull View sheet, float slideOffset) {
    }
}
