/*
 * Declares a binder interface with one call, onReceiveResult, taking a result code and Bundle.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultReceiverInterface extends IInterface {

    public void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException;
}
