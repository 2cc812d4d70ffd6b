// Stand-in for ARouter's Warehouse as R8 copied it: the provider index AppBridge.findProvider reads (filled from the app's provider tables).
package core;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$ThirdLogin;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$app;

import java.util.HashMap;
import java.util.Map;

public final class RouteRegistry {
    public static final Map<String, RouteMeta> providersIndex = new HashMap<>();

    static {
        new ARouter$$Providers$$app().loadInto(providersIndex);
        new ARouter$$Providers$$ThirdLogin().loadInto(providersIndex);
    }

    private RouteRegistry() {
    }
}
