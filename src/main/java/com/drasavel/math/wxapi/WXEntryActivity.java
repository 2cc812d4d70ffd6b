/*
 * Turns WeChat SDK callbacks sent to this activity into a WxLoginResultEvent on the default
 * EventBus. onCreate and onNewIntent both pass the current intent to the SDK, and the SDK then
 * calls back onResp. The login flow sets pendingAuthState before it sends a request. onResp reads
 * that value, clears it and compares it with the response's state, then finishes the activity
 * whatever the response was.
 */
package com.drasavel.math.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.login2.WxLoginResultEvent;

import org.greenrobot.eventbus.EventBus;

public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI iwxapi;

    // state value of the authorization request that is currently outstanding
    public static volatile String pendingAuthState;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        try {
            iwxapi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent consistent with the intent the SDK is
        // handling now.
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {

    }

    @Override
    public final void onResp(BaseResp baseResp) {
        if (baseResp != null) {
            if (baseResp instanceof SendAuth.Resp) {
                SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                // "-1" marks a failed, cancelled or unrequested authorization
                String code = "-1";
                String expectedState = pendingAuthState;
                // Clearing the state before the comparison lets each stored state be accepted only
                // once, so a second response with the same state gets "-1".
                pendingAuthState = null;
                // A real code goes out only when errCode is 0 and the states match. For example,
                // if no request is pending, expectedState is null and the event carries "-1".
                // Responses that are not SendAuth.Resp post no event.
                if (resp.errCode == 0 && expectedState != null && expectedState.equals(resp.state)) {
                    code = resp.code;
                }
                var eb = EventBus.getDefault();
                eb.post(new WxLoginResultEvent(code));
            }
        }
        finish();
    }
}
