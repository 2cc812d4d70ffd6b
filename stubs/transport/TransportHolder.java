// Stand-in for the datatransport runtime's Dagger component: builds the runtime once, on first get().
package transport;

import android.content.Context;

import providers.ProviderRef;

public final class TransportHolder {
    public final Context context;
    public final ProviderRef runtimeProvider;

    public TransportHolder(Context context) {
        this.context = context;
        this.runtimeProvider = new ProviderRef() {
            private TransportRuntime runtime;

            @Override
            public synchronized Object get() {
                if (runtime == null) {
                    scheduling.SchedulerConfig initializer = new scheduling.SchedulerConfig(new DispatchExecutor());
                    runtime = new TransportRuntime(System::currentTimeMillis, android.os.SystemClock::elapsedRealtime,
                            new dispatch.EventStoreConfig() {
                            }, new scheduling.Scheduler() {
                            }, initializer);
                }
                return runtime;
            }
        };
    }
}
