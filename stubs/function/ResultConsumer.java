// Stand-in for androidx.core's Consumer of a computed result.
package function;

public interface ResultConsumer {
    void accept(Object value);
}
