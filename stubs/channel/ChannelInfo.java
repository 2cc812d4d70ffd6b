// Stand-in for a class R8 merged from Walle's ChannelInfo (channel + extras) and ARouter's DefaultLogger (info / warning to logcat).
package channel;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

public final class ChannelInfo {
    public final String channel;
    public final Map<String, String> extraInfo;

    public ChannelInfo() {
        this(null, Collections.<String, String>emptyMap());
    }

    public ChannelInfo(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo;
    }

    public void info(String tag, String message) {
        Log.i(tag, message == null ? "" : message);
    }

    public void warning(String tag, String message) {
        Log.w(tag, message == null ? "" : message);
    }
}
