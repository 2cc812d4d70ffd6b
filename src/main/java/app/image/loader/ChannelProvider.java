package app.image.loader;

import com.drasavel.lib_http.HttpEngine;

/** The distribution channel sent with every request; HttpEngine.channel holds it. */
public final class ChannelProvider {
    private static final ChannelProvider INSTANCE = new ChannelProvider();

    public static ChannelProvider getInstance() {
        return INSTANCE;
    }

    public String getChannel() {
        return HttpEngine.INSTANCE.getChannel();
    }
}
