/*
 * Receives WeChat payment callbacks and reports them on the default EventBus as a
 * PayStatusEventModel holding the prepayId. Both onCreate and onNewIntent pass the intent to the
 * SDK, and every callback path finishes the activity.
 */
package com.drasavel.math.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.drasavel.user.bean.PayStatusEventModel;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI iwxapi;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq req) {
        // Incoming requests are not handled; the activity just closes.
        finish();
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        // Only pay-type responses are inspected. Any other type posts nothing, but the activity
        // still finishes.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayResp resp = (PayResp) baseResp;
            // errCode 0 posts "pay_success".
            if (resp.errCode == 0) {
                EventBus.getDefault().post(new PayStatusEventModel("pay_success", new PayStatusEventModel.PayStatus(1, resp.prepayId)));
            } else if (resp.errCode == -2) {
                EventBus.getDefault().post(new PayStatusEventModel("user_cancel", new PayStatusEventModel.PayStatus(1, resp.prepayId)));
            }
        }
        finish();
    }
}
