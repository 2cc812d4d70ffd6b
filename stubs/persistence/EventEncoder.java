// Stand-in for the datatransport runtime's SchemaManager.
package persistence;

public class EventEncoder {
}
