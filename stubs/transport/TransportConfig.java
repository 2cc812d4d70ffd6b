// Stand-in for the datatransport runtime's TransportContext: backend name, priority and extras; builder() gives the builder (j_2 in the decompiled code).
package transport;

import priority.PriorityMapping;

public final class TransportConfig {
    public final String backendName;
    public final PriorityMapping.Priority priority;
    public final byte[] extras;

    public TransportConfig(String backendName, PriorityMapping.Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static android.support.v4.media.session.j_2 builder() {
        android.support.v4.media.session.j_2 builder = new android.support.v4.media.session.j_2(17);
        builder.z(PriorityMapping.Priority.DEFAULT);
        return builder;
    }
}
