// Stand-in for BasePopup's window-params hook (minified q_2): p applies the helper's flags to the popup window's layout params.
package razerdp.basepopup;

import android.view.ViewGroup;

public interface q_2 {
    void p(ViewGroup.LayoutParams params, BasePopupHelper helper);
}
