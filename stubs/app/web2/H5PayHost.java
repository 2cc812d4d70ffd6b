// Stand-in for the Alipay SDK's H5 pay dialog: the pay page controller and its refresh button.
package app.web2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class H5PayHost extends Dialog {
    public final H5PayManager payManager;
    private final View refreshButton;

    public H5PayHost(Context context, H5PayManager payManager) {
        super(context);
        this.payManager = payManager;
        this.refreshButton = new View(context);
    }

    public View getRefreshButton() {
        return refreshButton;
    }
}
