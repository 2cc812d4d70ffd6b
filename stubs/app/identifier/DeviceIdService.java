// Stand-in for Samsung's IDeviceIdService binder interface.
package app.identifier;

import android.os.IInterface;

public interface DeviceIdService extends IInterface {
}
