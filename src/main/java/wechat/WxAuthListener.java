/*
 * Handles the events of a QR-code OAuth sign-in and keeps the QR dialog stored on WechatLogin in
 * step with them. A new QR code replaces any dialog already shown, and the end of auth closes and
 * clears it. The outcome then goes back to WechatLogin, as loginSuccess with the auth code or as
 * loginFail.
 */
package wechat;

import android.app.Activity;

import com.drasavel.baseframework.user.LoginThirdBean;
import com.drasavel.thirdlogin.WechatLogin;
import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;

import dialog.QrCodeDialog;

/**
 * QR-code WeChat auth: shows the QR code, and hands the auth code (or the failure) to WechatLogin.
 */
public final class WxAuthListener implements OAuthListener {
    private final WechatLogin login;
    private final Activity activity;

    public WxAuthListener(WechatLogin login, Activity activity) {
        this.login = login;
        this.activity = activity;
    }

    @Override
    public void onAuthGotQrcode(String path, byte[] imgBuf) {
        // A new code can arrive while an older one is on screen; dismissing first keeps a single
        // QR dialog open.
        if (login.qrDialog != null) {
            login.qrDialog.dismiss();
        }
        login.qrDialog = new QrCodeDialog(activity, imgBuf);
        login.qrDialog.show();
    }

    @Override
    public void onQrcodeScanned() {
    }

    @Override
    public void onAuthFinish(OAuthErrCode errCode, String authCode) {
        if (login.qrDialog != null) {
            // Also set to null, so a later onAuthGotQrcode finds no stale dialog to dismiss.
            login.qrDialog.dismiss();
            login.qrDialog = null;
        }
        // Success needs both the OK error code and a non-null code; an OK result with a null code
        // still goes to loginFail.
        if (errCode == OAuthErrCode.WechatAuth_Err_OK && authCode != null) {
            login.isAuthSuccess = true;
            login.loginSuccess(login.getCallback(), new LoginThirdBean(1, authCode, "", ""));
        } else {
            login.loginFail(login.getCallback(), null);
        }
    }
}
