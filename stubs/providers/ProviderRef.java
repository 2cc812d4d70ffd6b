// Stand-in for javax.inject.Provider as the datatransport runtime's Dagger factories use it.
package providers;

public interface ProviderRef {
    Object get();
}
