// Stand-in for Glide's GlideUrl: a URL model.
package app.image.loader;

import java.net.URL;

public final class RemoteUrl {
    public final URL url;

    public RemoteUrl(URL url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
