// Stand-in for the owner of a ViewState as R8 named it: told when the state changes.
package app.state;

public interface ViewStateOwner {
    ViewState getState();

    void onStateChanged();
}
