// Stand-in for ARouter's package-private Warehouse and InterceptorServiceImpl state: provider index (filled from the app's provider tables), interceptor index, built interceptors, init flag and lock, and the interceptor chain.
package routing;

import com.alibaba.android.arouter.base.UniqueKeyTreeMap;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$ThirdLogin;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$app;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import latch.InterceptorLatch;

public final class RouteRegistry {
    public static final Map<String, RouteMeta> providersIndex = new HashMap<>();
    public static final UniqueKeyTreeMap<Integer, Class<? extends IInterceptor>> interceptorsIndex =
            new UniqueKeyTreeMap<>("More than one interceptors use same priority [%s]");
    public static final List<IInterceptor> interceptors = new ArrayList<>();
    public static volatile boolean interceptorHasInit;
    public static final Object interceptorInitLock = new Object();

    static {
        new ARouter$$Providers$$app().loadInto(providersIndex);
        new ARouter$$Providers$$ThirdLogin().loadInto(providersIndex);
    }

    private RouteRegistry() {
    }

    /** Runs the interceptor at index, then the next one on continue; an interrupt cancels the latch. */
    public static void _execute(final int index, final InterceptorLatch latch, final Postcard postcard) {
        if (index >= interceptors.size()) {
            return;
        }
        interceptors.get(index).process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard card) {
                latch.countDown();
                _execute(index + 1, latch, card);
            }

            @Override
            public void onInterrupt(Throwable exception) {
                postcard.setTag(exception == null ? new Exception("No message.") : exception);
                latch.cancel();
            }
        });
    }
}
