// Stand-in for the datatransport runtime's TransportFactory side: a transport for a destination.
package transport;

import destination.TransportEvent;

public interface TransportFactory {
    android.support.v4.media.session.j_2 createTransport(TransportEvent destination);
}
