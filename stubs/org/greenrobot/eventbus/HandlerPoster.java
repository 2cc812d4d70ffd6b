// Stand-in for the EventBus Android library's main-thread poster (only eventbus-java is on the class path): runs subscribers on the main looper.
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;

public final class HandlerPoster implements Poster {
    private final EventBus eventBus;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public HandlerPoster(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        handler.post(() -> eventBus.invokeSubscriber(subscription, event));
    }
}
