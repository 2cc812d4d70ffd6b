// Stand-in for BasePopup's BasePopupHelper (minified fields): f priority, q outside touchable, y window background, i flags, w gravity.
package razerdp.basepopup;

import android.graphics.drawable.Drawable;

public final class BasePopupHelper {
    public BasePopupWindow.Priority f = BasePopupWindow.Priority.NORMAL;
    public boolean q;
    public Drawable y;
    public int i;
    public int w;
    /** The popup this helper belongs to (R8 name a_4). */
    public BasePopupWindow a_4;

    /** The popup's gravity. */
    public int d() {
        return w;
    }
}
