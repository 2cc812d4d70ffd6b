package app.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * A tappable phrase of the agreement card: type 0 opens the user agreement, type 1 the privacy
 * policy, both on the settings page ("param_setting" 1 and 2).
 */
public final class AgreementSpan extends ClickableSpan {
    public final Context context;
    public final int type;

    public AgreementSpan(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void onClick(View widget) {
        ARouter.getInstance().build("/user/setting")
                .withInt("param_setting", type == 0 ? 1 : 2)
                .navigation(context);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
