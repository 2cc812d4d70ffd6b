/*
 * Routes each click on the "my" page for one MyFragment, with mode picking the target. Modes 3 to
 * 6, and mode 0 when logged in, call the static MyFragment.openSetting. Modes 2 and 7 log an event
 * and open the feedback or membership route, and mode 8 opens the invite route. Mode 1 opens the
 * collection route. Any other mode builds a QQ group link from the cached app config and launches
 * it, showing a toast if no activity can take it.
 */
package app.math.listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.d_2;
import com.drasavel.baseframework.bean.AppConfigBean;
import com.drasavel.baseframework.utils.MmkvUtils;
import com.drasavel.math.MainActivityBack;
import com.drasavel.math.fm.MyFragment;
import com.umeng.analytics.MobclickAgent;

import config.SharedConfig;
import app.core.AppBridge;

/**
 * “我的”页面点击事件的集合
 */
public final class MyPageClickListener implements View.OnClickListener {
    /**
     * Values 0 to 8 have explicit branches; every other value reaches the QQ-group default.
     */
    public final int mode;
    public final MyFragment owner;

    public MyPageClickListener(final MyFragment owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 8:
                final MyFragment owner = this.owner;
                final int default_MODE = MyFragment.DEFAULT_MODE;
                // Modes 8, 1 and 0 require a non-empty "user_token". When logged out, they show
                // the login dialog through owner.mainActivity rather than posting an event.
                final int n = (MmkvUtils.getString("user_token", "").length() > 0) ? 1 : 0;
                if (n != 0) {
                    AppBridge.getInstance().getClass();
                    AppBridge.buildPostcard("/user/invite").navigation();
                    return;
                } else {
                    MainActivityBack mainActivity = owner.mainActivity;
                    // The same activity is passed for all three parameters of showLoginDialog.
                    mainActivity.getLoginManager().showLoginDialog(mainActivity, mainActivity, mainActivity);
                    return;
                }
            case 7:
                final MyFragment owner2 = this.owner;
                final int default_MODE2 = MyFragment.DEFAULT_MODE;
                final Context requireContext = owner2.requireContext();
                MobclickAgent.onEvent(requireContext, "my_vip");
                AppBridge.getInstance().getClass();
                // The membership route is tagged with the same "my_vip" value under
                // "activity_extra_buried_type".
                AppBridge.buildPostcard("/user/member").withString("activity_extra_buried_type", "my_vip").navigation();
                return;
            case 6:
                final MyFragment owner3 = this.owner;
                final int default_MODE3 = MyFragment.DEFAULT_MODE;
                // The openSetting argument differs from the mode: mode 6 gives 2, 5 gives 1, 4
                // gives 0, 3 gives 3, and a logged-in mode 0 gives 4.
                MyFragment.openSetting(2);
                return;
            case 5:
                final MyFragment owner4 = this.owner;
                final int default_MODE4 = MyFragment.DEFAULT_MODE;
                MyFragment.openSetting(1);
                return;
            case 4:
                final MyFragment owner5 = this.owner;
                final int default_MODE5 = MyFragment.DEFAULT_MODE;
                MyFragment.openSetting(0);
                return;
            case 3:
                final MyFragment owner6 = this.owner;
                final int default_MODE6 = MyFragment.DEFAULT_MODE;
                MyFragment.openSetting(3);
                return;
            case 2:
                final MyFragment owner7 = this.owner;
                final int default_MODE7 = MyFragment.DEFAULT_MODE;
                final Context requireContext2 = owner7.requireContext();
                MobclickAgent.onEvent(requireContext2, "my_feedback");
                AppBridge.getInstance().getClass();
                AppBridge.buildPostcard("/user/feedback").navigation();
                return;
            case 1:
                final MyFragment owner8 = this.owner;
                final int default_MODE8 = MyFragment.DEFAULT_MODE;
                final Context requireContext3 = owner8.requireContext();
                // Unlike modes 8 and 0, this mode logs "my_collect" before the login check, so the
                // event is recorded even when logged out.
                MobclickAgent.onEvent(requireContext3, "my_collect");
                final int n2 = (MmkvUtils.getString("user_token", "").length() > 0) ? 1 : 0;
                if (n2 != 0) {
                    AppBridge.getInstance().getClass();
                    AppBridge.buildPostcard("/main/collect").navigation();
                    return;
                } else {
                    MainActivityBack mainActivity2 = owner8.mainActivity;
                    mainActivity2.getLoginManager().showLoginDialog(mainActivity2, mainActivity2, mainActivity2);
                    return;
                }
            case 0:
                final MyFragment owner9 = this.owner;
                final int default_MODE9 = MyFragment.DEFAULT_MODE;
                final int n3 = (MmkvUtils.getString("user_token", "").length() > 0) ? 1 : 0;
                if (n3 != 0) {
                    MyFragment.openSetting(4);
                    return;
                } else {
                    MainActivityBack mainActivity3 = owner9.mainActivity;
                    mainActivity3.getLoginManager().showLoginDialog(mainActivity3, mainActivity3, mainActivity3);
                    return;
                }
            default:
                final MyFragment owner10 = this.owner;
                final int default_MODE10 = MyFragment.DEFAULT_MODE;
                final Context requireContext4 = owner10.requireContext();
                MobclickAgent.onEvent(requireContext4, "my_qq");
                final Intent intent = new Intent();
                // When the static d_2.h is null, it is filled from the MMKV key "app_config", with
                // a new AppConfigBean as the fallback value.
                if (d_2.h == null) {
                    final SharedConfig mmkvInstance = MmkvUtils.mmkvInstance;
                    d_2.h = (AppConfigBean) MmkvUtils.getParcelable("app_config", AppConfigBean.class, new AppConfigBean());
                }
                final AppConfigBean h = d_2.h;
                AppConfigBean appConfigBean;
                // A null result after loading is still replaced with a fresh AppConfigBean, so the
                // getter below never runs on null.
                if (h == null) {
                    appConfigBean = new AppConfigBean();
                }
                else {
                    appConfigBean = h;
                }
                String mathQQGroupKey;
                // A null group key is replaced with a fixed literal, because concat(null) would
                // throw NullPointerException.
                if ((mathQQGroupKey = appConfigBean.getMathQQGroupKey()) == null) {
                    mathQQGroupKey = "YOUR_QQ_GROUP_KEY";
                }
                // The key is appended unencoded at the end of a URI whose embedded url parameter
                // is already percent-encoded.
                intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D".concat(mathQQGroupKey)));
                // 打开手Q加群页，失败时提示
                int n4 = 1;
                try {
                    // startActivity throws ActivityNotFoundException when no app handles the
                    // mqqopensdkapi scheme. Any exception sets n4 to 0.
                    owner10.startActivity(intent);
                }
                catch (Exception ex) {
                    n4 = 0;
                }
                if (n4 == 0) {
                    AppBridge.showToast("未安装手Q或安装的版本不支持");
                }
                return;
        }
    }
}
