// Stand-in for a minified helper class R8 merged from ARouter (getInstance / build) and utilcode's toast (showShort).
package q1;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;

public final class a {
    private a() {
    }

    /** Short toast with the given text. */
    public static void C(String text) {
        ToastUtils.showShort(text);
    }

    /** The ARouter instance. */
    public static ARouter x() {
        return ARouter.getInstance();
    }

    /** A postcard for the given route. */
    public static Postcard r(String path) {
        return ARouter.getInstance().build(path);
    }
}
