// Stand-in for the datatransport runtime's EncodedDestination marker.
package transport;

public interface EncodingAware {
}
