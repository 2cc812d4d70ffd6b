// Stand-in for MediaBrowserCompat's service-callbacks interface (R8 name i_2) that the browser clients implement.
package android.support.v4.media;

public interface i_2 {
}
