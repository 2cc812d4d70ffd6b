// Stand-in for the minified string-resource helper (utilcode StringUtils.getString(id, args)).
package res;

import com.blankj.utilcode.util.StringUtils;

public final class ResStrings {
    private ResStrings() {
    }

    public static String getString(int id, Object[] formatArgs) {
        return formatArgs == null ? StringUtils.getString(id) : StringUtils.getString(id, formatArgs);
    }
}
