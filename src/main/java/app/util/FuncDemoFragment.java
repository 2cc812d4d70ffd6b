package app.util;

import java.util.HashMap;
import java.util.Map;

/** Maps the app's stat keys to the event ids AppUtils.reportByKey reports. */
public final class FuncDemoFragment {
    public final Map<String, String> eventIds = new HashMap<>();

    public FuncDemoFragment(Map<String, String> eventIds) {
        this.eventIds.putAll(eventIds);
    }

    public String resolveEventId(String key) {
        return eventIds.get(key);
    }
}
