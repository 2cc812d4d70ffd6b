// Stand-in for Play services' failed-connection record: the result and the id of the failing client.
package connection;

import com.google.android.gms.common.ConnectionResult;

public class FailedClientResult {
    public final ConnectionResult result;
    public final int clientId;

    public FailedClientResult(ConnectionResult result, int clientId) {
        this.result = result;
        this.clientId = clientId;
    }
}
