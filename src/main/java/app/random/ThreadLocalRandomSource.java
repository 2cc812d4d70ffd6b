/*
 * Returns as its Random whatever get() yields from the IndexedThreadLocal built with argument 2.
 */
package app.random;

import app.concurrent.IndexedThreadLocal;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSourceBase {

    public final IndexedThreadLocal randomHolder = new IndexedThreadLocal(2);

    @Override
    public final Random getRandom() {
        Object randomObj = randomHolder.get();
        return (Random) randomObj;
    }
}
