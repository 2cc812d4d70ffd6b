// Stand-in for a view's overlay state as R8 named it: its overlay manager and summed ancestor offset.
package app.state;

import app.overlay.OverlayScrollManager;

public class ViewState {
    public OverlayScrollManager overlayManager;
    public float scrollOffset;
}
