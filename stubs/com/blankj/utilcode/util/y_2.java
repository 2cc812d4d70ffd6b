// Stand-in for utilcode's ThreadUtils (R8 name y_2): a() the cached pool, b() runs on the main thread, c the registered tasks.
package com.blankj.utilcode.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class y_2 {
    public static final Set<Object> c = Collections.synchronizedSet(new HashSet<>());

    private y_2() {
    }

    public static ExecutorService a() {
        return ThreadUtils.getCachedPool();
    }

    public static void b(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
