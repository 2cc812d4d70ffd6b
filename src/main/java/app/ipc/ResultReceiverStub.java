/*
 * Receives binder calls under the IResultReceiver descriptor and hands each result to a local
 * ResultReceiver. onTransact delegates to onTransactInternal. That method answers descriptor
 * queries, unpacks the first call transaction into a result code and a Bundle that may be absent,
 * and calls onReceiveResult, which forwards both to receiver.send.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverStub extends Binder implements ResultReceiverInterface {

    public static final int DEFAULT_FLAGS = 0;

    public final ResultReceiver receiver;

    public ResultReceiverStub(ResultReceiver receiver) {
        this.receiver = receiver;
        // Registers this object under the descriptor, so queryLocalInterface on this binder
        // returns it when the descriptor matches.
        this.attachInterface(this, "android.support.v4.os.IResultReceiver");
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        ResultReceiver resultReceiver = this.receiver;
        resultReceiver.send(resultCode, resultData);
    }

    public final boolean onTransactInternal(int id, Parcel dataIn, Parcel reply, int flags) throws RemoteException {
        final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
        // Every transaction in the call range must carry the matching interface token, and
        // enforceInterface throws SecurityException otherwise.
        if (id >= IBinder.FIRST_CALL_TRANSACTION && id <= IBinder.LAST_CALL_TRANSACTION) {
            dataIn.enforceInterface(DESCRIPTOR);
        }
        if (id == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        } else if (id == IBinder.FIRST_CALL_TRANSACTION) {
            int _arg0 = dataIn.readInt();
            Bundle _arg1;
            // A leading int flags whether a Bundle follows; zero means the sender wrote none, so
            // the Bundle is null.
            if (dataIn.readInt() != 0) {
                _arg1 = (Bundle) Bundle.CREATOR.createFromParcel(dataIn);
            } else {
                _arg1 = null;
            }
            onReceiveResult(_arg0, _arg1);
            return true;
        } else {
            // Any other code, including call codes above the first, goes to Binder's default
            // handling.
            return super.onTransact(id, dataIn, reply, flags);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int id, Parcel dataIn, Parcel reply, int flags) throws RemoteException {
        return onTransactInternal(id, dataIn, reply, flags);
    }
}
