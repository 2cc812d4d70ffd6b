// Stand-in for utilcode's ThreadUtils (R8 name y_2): c holds the registered tasks.
package com.blankj.utilcode.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class y_2 {
    public static final Set<Object> c = Collections.synchronizedSet(new HashSet<>());

    private y_2() {
    }
}
