// Stand-in for the device-id SDK's id supplier interface.
package app.identifier;

import android.content.Context;

public interface IdProvider {
    String getId(Context context);
}
