/*
 * Opens one of two bundled calculator pages in DefaultWebActivity when clicked, then dismisses the
 * CalcPopup. Mode 0 opens the basic page; any other mode opens the scientific page.
 */
package app.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.drasavel.baseframework.web.DefaultWebActivity;
import com.drasavel.math.R;
import com.drasavel.math.popup.CalcPopup;
import com.umeng.analytics.MobclickAgent;
import kotlin.jvm.internal.Intrinsics;

public final class CalcPopupClickListener
implements View.OnClickListener {
    public final int mode;
    public final CalcPopup popup;

    public CalcPopupClickListener(CalcPopup calcPopup, int n) {
        this.mode = n;
        this.popup = calcPopup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int initialState = CalcPopup.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.popup, "this$0");
                // Logs a Umeng analytics event named for the chosen calculator before starting the
                // activity.
                MobclickAgent.onEvent(this.popup.d, "main_calc_basic");
                Intent intent = new Intent(this.popup.d, DefaultWebActivity.class);
                Bundle bundle = new Bundle();
                // DefaultWebActivity gets an asset URL under URL_WEB_KEY, a localized title under
                // TITLE_KEY and a TYPE_KEY of 2 here, or 3 for the scientific page.
                bundle.putString("URL_WEB_KEY", "file:///android_asset/main/math_base.html");
                bundle.putString("TITLE_KEY", this.popup.d.getString(R.string.txt_calc_basic));
                bundle.putInt("TYPE_KEY", 2);
                intent.putExtras(bundle);
                this.popup.d.startActivity(intent);
                // Dismisses only after startActivity, so the popup closes once the page launch has
                // been requested.
                this.popup.dismiss();
                return;
            }
        }
        // Reached for any mode other than 0, for example 1, and opens the scientific page.
        int initialState = CalcPopup.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this.popup, "this$0");
        MobclickAgent.onEvent(this.popup.d, "main_calc_s");
        Intent intent = new Intent(this.popup.d, DefaultWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL_WEB_KEY", "file:///android_asset/main/math_scientific.html");
        bundle.putString("TITLE_KEY", this.popup.d.getString(R.string.txt_calc_scientific));
        bundle.putInt("TYPE_KEY", 3);
        intent.putExtras(bundle);
        this.popup.d.startActivity(intent);
        this.popup.dismiss();
    }
}
