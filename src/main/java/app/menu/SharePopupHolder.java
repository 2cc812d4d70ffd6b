/*
 * Wraps one SharePopup reference, set once in the constructor and never reassigned.
 */
package app.menu;

import com.drasavel.math.popup.SharePopup;

public final class SharePopupHolder {
    public final SharePopup popup;

    public SharePopupHolder(SharePopup sharePopup) {
        this.popup = sharePopup;
    }
}
