// Stand-in for kotlinx.coroutines' ScopeCoroutine as R8 named it: A(state) completes it with a state and returns the resulting state.
package kotlinx.coroutines.internal;

public class n_2 {
    public volatile Object state;

    public Object A(Object proposedUpdate) {
        state = proposedUpdate;
        return proposedUpdate;
    }
}
