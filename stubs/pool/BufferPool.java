// Stand-in for Glide's ArrayPool: reuses byte arrays of at least the asked size.
package pool;

import java.util.ArrayDeque;

public final class BufferPool {
    private final ArrayDeque<byte[]> arrays = new ArrayDeque<>();

    public synchronized Object get(Class<?> type, int size) {
        for (byte[] array : arrays) {
            if (array.length >= size) {
                arrays.remove(array);
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void put(Object array) {
        arrays.add((byte[]) array);
    }
}
