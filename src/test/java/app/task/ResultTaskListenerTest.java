/*
 * Completes TaskSource tasks from the test thread and waits on a latch for listener delivery,
 * which may run on another thread, so the latch decides whether the listener ran. The first two
 * tests check which outcome the task keeps. The third test builds an anonymous zap with its fields
 * set, runs a TaskRunnable on a FailedClientResult, and then reads the activity launch that
 * Robolectric recorded.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.media.TaskRunnable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.zap;

import connection.FailedClientResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import tasks.TaskSource;

/**
 * Listener delivery of the HMS-style tasks: a success listener hears the result through
 * ExecutorListener and TaskRunnable; a failed task never calls it; the first outcome wins.
 * A resolvable connection failure starts its resolution screen.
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

        // The second setResult comes after the task already has a result. It must not throw, and
        // the asserts below show it changes neither the value the listener saw nor getResult.
        source.setResult("token-1");
        source.setResult("token-2");

        // The wait of up to 5 s allows delivery on another thread, and a count of 1 fails the test
        // if the listener never runs.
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

        // 500 ms bounds the wait for a call that should never come; await returning false is the
        // pass.
        assertFalse(called.await(500, TimeUnit.MILLISECONDS));
        assertFalse(source.task.isSuccessful());
        assertEquals("no token", source.task.getException().getMessage());
    }

    @Test
    public void resolvableConnectionFailureStartsItsResolution() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Double-brace initialization: an anonymous subclass whose initializer sets the inherited
        // fields activity and a.
        zap callback = new zap() {{
            activity = host;
            a = true;
        }};
        // FLAG_IMMUTABLE is needed for PendingIntents on newer Android versions; an empty Intent
        // is enough because only the launch of the resolution screen is checked.
        PendingIntent resolution = PendingIntent.getActivity(host, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);

        // The ConnectionResult carries the resolution PendingIntent, and 7 is the client id
        // expected back in the started intent.
        new TaskRunnable(20, callback, new FailedClientResult(new ConnectionResult(4, resolution), 7)).run();

        // Robolectric records the started intent without launching anything; if nothing was
        // started, this is null and getComponent throws.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(GoogleApiActivity.class.getName(), started.getComponent().getClassName());
        // The 7 given to FailedClientResult must come back as the failing_client_id extra.
        assertEquals(7, started.getIntExtra("failing_client_id", 0));
    }
}
