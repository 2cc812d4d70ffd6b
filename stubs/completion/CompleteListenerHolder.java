// Stand-in for Play services' completion-listener holder: the listener is read and cleared under lock.
package completion;

import com.google.android.gms.tasks.OnCompleteListener;

public class CompleteListenerHolder {
    public final Object lock = new Object();
    public OnCompleteListener listener;

    public CompleteListenerHolder(OnCompleteListener listener) {
        this.listener = listener;
    }
}
