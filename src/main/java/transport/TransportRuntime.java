/*
 * Process-wide transport entry point. initialize creates a TransportHolder once, and getInstance
 * obtains the runtime from that holder's provider. Constructing a runtime stores two clocks, an
 * event store config and a scheduler, then queues an init task on the work initializer's executor.
 * createTransport builds a transport for an event: it chooses the supported encodings and an
 * extras byte array, and returns them with a config and this runtime.
 */
package transport;

import android.content.Context;

import destination.TransportEvent;
import encoding.Encoding;
import dispatch.EventStoreConfig;
import scheduling.Scheduler;
import scheduling.SchedulerConfig;
import clock.UptimeClock;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class TransportRuntime implements TransportFactory {
    /**
     * volatile so that the double-checked locking in initialize publishes a fully constructed
     * holder to other threads.
     */
    public static volatile TransportHolder instance;

    public final UptimeClock uptimeClock;
    public final UptimeClock wallClock;
    public final EventStoreConfig eventStore;
    public final Scheduler uploader;

    public TransportRuntime(
            UptimeClock uptimeClock,
            UptimeClock wallClock,
            EventStoreConfig eventStore,
            Scheduler uploader,
            SchedulerConfig workInitializer) {
        this.uptimeClock = uptimeClock;
        this.wallClock = wallClock;
        this.eventStore = eventStore;
        this.uploader = uploader;
        // The init task is handed to workInitializer.executor, so it may still be pending when the
        // constructor returns.
        androidx.activity.d_2 initTask = new androidx.activity.d_2(6, workInitializer);
        workInitializer.executor.execute(initTask);
    }

    /**
     * Throws IllegalStateException until initialize has run. After that, each call asks
     * runtimeProvider for the runtime; whether the same object comes back depends on that
     * provider.
     */
    public static TransportRuntime getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return (TransportRuntime) instance.runtimeProvider.get();
    }

    public static void initialize(final Context context) {
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    // getClass works as a null check: a null context throws NullPointerException
                    // before the holder is created.
                    context.getClass();
                    instance = new TransportHolder(context);
                }
            }
        }
    }

    @Override
    public final android.support.v4.media.session.j_2 createTransport(TransportEvent transportEvent) {
        Set<Encoding> set;
        // Events implementing EncodingAware get the static supportedEncodings set, wrapped
        // read-only; every other event gets only the proto encoding.
        if (transportEvent instanceof EncodingAware) {
            transportEvent.getClass();
            set = Collections.unmodifiableSet(TransportEvent.supportedEncodings);
        } else {
            set = Collections.singleton(new Encoding("proto"));
        }
        android.support.v4.media.session.j_2 builder = TransportConfig.builder();
        transportEvent.getClass();
        builder.y("cct");
        byte[] bytes;
        // With neither part set, the extras stay null. Otherwise they are "1$", then primary, a
        // backslash, then secondary or "". Example: primary a with a null secondary gives the
        // UTF-8 bytes of 1$a\. A null primary with a set secondary b prints as 1$null\b.
        if (transportEvent.secondary == null && transportEvent.primary == null) {
            bytes = null;
        } else {
            bytes = String.format("%s%s%s%s", "1$", transportEvent.primary, "\\",
                    transportEvent.secondary == null ? "" : transportEvent.secondary).getBytes(Charset.forName("UTF-8"));
        }
        builder.c = bytes;
        // The extras must be assigned to c before this build call for them to reach the config.
        TransportConfig config = builder.j();
        return new android.support.v4.media.session.j_2(set, config, this, 18, 0);
    }
}
