// Stand-in for kotlinx.coroutines' ArrayQueue storage: a power-of-two array with head and tail indexes (16 slots to start).
package app.collection;

public final class RingBuffer {
    public Object[] elements = new Object[16];
    public int head;
    public int tail;

    public RingBuffer(int kind) {
    }
}
