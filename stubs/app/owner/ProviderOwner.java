// Stand-in for androidx's SavedStateRegistryOwner as the provider factory takes it.
package app.owner;

public interface ProviderOwner {
}
