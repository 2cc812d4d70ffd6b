// Stand-in for the datatransport CCT destination: its encodings and the two halves of its endpoint.
package destination;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import encoding.Encoding;

public class TransportEvent {
    public static final Set<Encoding> supportedEncodings = Collections.unmodifiableSet(
            new HashSet<>(java.util.Arrays.asList(new Encoding("proto"), new Encoding("json"))));
    public final String primary;
    public final String secondary;

    public TransportEvent(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
