package app.icon;

import com.drasavel.math.R;
import com.drasavel.math.bean.FunDetailBean;

/**
 * The picture shown for a built-in demo function (by its type code). Saved functions ("collect")
 * and new ones have none: their saved graph image is shown instead.
 */
public final class FunIcons {
    private FunIcons() {
    }

    public static Integer iconOf(FunDetailBean detail) {
        String type = detail.getType();
        if (type == null || type.isEmpty() || FunDetailBean.TYPE_COLLECT.equals(type) || FunDetailBean.TYPE_NEW.equals(type)) {
            return null;
        }
        return R.drawable.ic_fun_demo;
    }
}
