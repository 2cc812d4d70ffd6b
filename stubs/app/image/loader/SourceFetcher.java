// Stand-in for Glide's DataUrlLoader / FileLoader fetchers (kind 0 data URL, 1 file) with their opener.
package app.image.loader;

public final class SourceFetcher {
    public final int kind;
    public final Object source;
    public final Object opener;

    public SourceFetcher(int kind, Object source, Object opener) {
        this.kind = kind;
        this.source = source;
        this.opener = opener;
    }
}
