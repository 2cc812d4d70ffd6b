// Stand-in for an R8-merged ThreadLocal whose kind picks its initial value; kind 2 gives each thread its own java.util.Random.
package app.concurrent;

import java.util.Random;

public final class IndexedThreadLocal extends ThreadLocal<Object> {
    private final int kind;

    public IndexedThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind == 2) {
            return new Random();
        }
        return null;
    }
}
