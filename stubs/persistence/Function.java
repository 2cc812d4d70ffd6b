// Stand-in for the datatransport SQLite store's row/database function.
package persistence;

public interface Function {
    Object apply(Object input);
}
