// Stand-in for the Alipay SDK's stat upload task: no stat server is reachable here, so every upload reports failure (null).
package app.stat.task;

import android.content.Context;

public class StatTask {
    public final int kind;

    public StatTask(int kind) {
        this.kind = kind;
    }

    public Object execute(Object request, Context context, String param) {
        return null;
    }
}
