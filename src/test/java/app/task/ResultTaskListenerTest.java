package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import tasks.TaskSource;

/**
 * Listener delivery of the HMS-style tasks: a success listener hears the result through
 * ExecutorListener and TaskRunnable; a failed task never calls it; the first outcome wins.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultTaskListenerTest {

    @Test
    public void successListenerGetsTheResult() throws Exception {
        TaskSource source = new TaskSource();
        CountDownLatch called = new CountDownLatch(1);
        AtomicReference<Object> received = new AtomicReference<>();
        source.task.addOnSuccessListener(result -> {
            received.set(result);
            called.countDown();
        });

        source.setResult("token-1");
        source.setResult("token-2");

        assertTrue(called.await(5, TimeUnit.SECONDS));
        assertEquals("token-1", received.get());
        assertEquals("token-1", source.task.getResult());
    }

    @Test
    public void failedTaskDoesNotCallSuccessListener() throws Exception {
        TaskSource source = new TaskSource();
        CountDownLatch called = new CountDownLatch(1);
        source.task.addOnSuccessListener(result -> called.countDown());

        source.setException(new IllegalStateException("no token"));

        assertFalse(called.await(500, TimeUnit.MILLISECONDS));
        assertFalse(source.task.isSuccessful());
        assertEquals("no token", source.task.getException().getMessage());
    }
}
