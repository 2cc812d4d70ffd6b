// Stand-in for BasePopup's BasePopupWindow (razerdp BasePopup 3.2.1, not served), under the
// minified member names the Java popups call: d = activity / createPopupById, l = setContentView,
// j = onViewCreated, g/h = show/dismiss animations, m = showPopupWindow. Backed by a PopupWindow.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;

public abstract class BasePopupWindow implements LifecycleObserver {
    public enum Priority { NORMAL, HIGH }

    public Activity d;
    /** Settings read when the window shows. */
    public final BasePopupHelper c = new BasePopupHelper();
    private View contentView;
    private PopupWindow window;

    public BasePopupWindow(Context context) {
        this.c.a_4 = this;
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        this.d = (Activity) c;
    }

    public BasePopupWindow(Fragment fragment) {
        this(fragment.requireActivity());
    }

    public Activity getContext() {
        return d;
    }

    /** createPopupById: inflates the layout against a throw-away parent so its params are kept. */
    public final View d(int layoutId) {
        return LayoutInflater.from(d).inflate(layoutId, new FrameLayout(d), false);
    }

    /** setContentView: keeps the view and hands it to j() (onViewCreated). */
    public final void l(View view) {
        this.contentView = view;
        j(view);
    }

    /** onCreateShowAnimation. */
    public Animation g() {
        return null;
    }

    /** onCreateDismissAnimation. */
    public Animation h() {
        return null;
    }

    /** onViewCreated. */
    public void j(View contentView) {
    }

    /** showPopupWindow: full-screen window over the activity. */
    public void m() {
        if (contentView == null || d == null || d.isFinishing()) {
            return;
        }
        int gravity = c.w == 0 || c.w == -1 ? Gravity.CENTER : c.w;
        prepareWindow().showAtLocation(d.getWindow().getDecorView(), gravity, 0, 0);
        Animation show = g();
        if (show != null) {
            contentView.startAnimation(show);
        }
    }

    /** showPopupWindow(anchor): below the anchor when c.w asks for the bottom, else at c.w's gravity over it. */
    public void o(View anchor, boolean positionMode) {
        if (contentView == null || d == null || d.isFinishing()) {
            return;
        }
        PopupWindow popup = prepareWindow();
        if (c.w == Gravity.BOTTOM || c.w == 0 || c.w == -1) {
            popup.showAsDropDown(anchor);
        } else {
            popup.showAtLocation(anchor, c.w, 0, 0);
        }
        Animation show = g();
        if (show != null) {
            contentView.startAnimation(show);
        }
    }

    private PopupWindow prepareWindow() {
        if (window == null) {
            window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        window.setBackgroundDrawable(c.y != null ? c.y : new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(c.q);
        return window;
    }

    /** Closes the window; the dismiss animation from h() starts on the content view as it goes. */
    public void dismiss() {
        if (window != null && window.isShowing()) {
            Animation hide = h();
            if (hide != null) {
                contentView.startAnimation(hide);
            }
            window.dismiss();
        }
    }
}
