// Stand-in for a provider interface (javax.inject.Provider, R8-renamed): supplies a value.
package supply;

public interface ValueSupplier {
    Object get();
}
