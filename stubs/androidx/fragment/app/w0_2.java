// Stand-in for the minified FragmentManagerViewModel: the flag says whether state is saved across configuration changes.
package androidx.fragment.app;

import androidx.lifecycle.r0_2;

public final class w0_2 extends r0_2 {
    public final boolean stateAutomaticallySaved;

    public w0_2(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
