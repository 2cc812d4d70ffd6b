// Stand-in for a value predicate.
package app.predicate;

public interface ValuePredicate {
    boolean test(Object value);
}
