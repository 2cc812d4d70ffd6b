// Stand-in for an overlay's scroll tracking as R8 named it: whether the overlay follows scrolling.
package app.overlay;

public class OverlayScrollManager {
    public boolean overlayEnabled;
}
