package app.dispatch2

import app.collection.RingBuffer
import kotlinx.coroutines.CoroutineDispatcher

internal abstract class EventLoop : CoroutineDispatcher() {
    /**
     * Every unconfined use adds 1 shl 32, every other use adds 1.
     */
    var useCount = 0L
    var shared = false

    var queue: RingBuffer? = null

    abstract fun getThread(): Thread

    /**
     * True while at least one unconfined use is counted.
     */
    val isActive: Boolean get() = useCount >= (1L shl 32)

    /**
     * Removes one unconfined use and shuts the loop down once a shared loop is no longer used.
     */
    fun decrementUseCount() {
        // One unconfined use comes off the high 32 bits; plain uses counted in the low bits keep
        // useCount above zero, so the loop stays up while any use remains.
        useCount -= 1L shl 32
        if (useCount > 0) return
        if (shared) shutdown() // was shared, but no longer
    }

    /**
     * Increments use count of this event loop. A use that is not [unconfined] marks the loop as shared.
     */
    fun incrementUseCount(unconfined: Boolean) {
        val delta = if (unconfined) 1L shl 32 else 1L
        useCount += delta
        if (!unconfined) shared = true
    }

    /**
     * Appends the task to the circular queue, doubling its capacity once it is full.
     */
    fun enqueue(task: DispatchTask) {
        val queue = queue ?: RingBuffer(3).also { this.queue = it }
        val elements = queue.elements as Array<Any?>
        val tail = queue.tail
        elements[tail] = task
        // Masking with size - 1 wraps only while the array length is a power of two; doubling on
        // growth keeps that true.
        queue.tail = (elements.size - 1) and (tail + 1)
        // tail reaching head means full. The array grows at once so head == tail only ever means
        // empty. Example: size 4, head 0, tail moves 3 -> 0, so the array grows to 8 with tail 4.
        if (queue.tail == queue.head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // Copy head..end first, then 0..head, so the oldest task lands at index 0.
            elements.copyInto(newElements, startIndex = queue.head)
            elements.copyInto(newElements, destinationOffset = elements.size - queue.head, endIndex = queue.head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    abstract fun shutdown()

    /**
     * Runs next queued task in the current thread.
     *
     * @return true if a task was run, false if the queue was empty
     */
    fun runNextTask(): Boolean {
        val queue = queue ?: return false
        val head = queue.head
        var task: DispatchTask? = null
        if (head != queue.tail) {
            val elements = queue.elements as Array<Any?>
            val element = elements[head]
            // Clear the slot so the queue keeps no reference to a task once it is taken.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            task = element as DispatchTask
        }
        if (task == null) return false
        // The task runs after head has moved, so it may enqueue further tasks safely.
        task.run()
        return true
    }
}
