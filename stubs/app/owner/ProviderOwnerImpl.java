// Stand-in for androidx's SavedStateRegistryController bound to its owner.
package app.owner;

public final class ProviderOwnerImpl {
    public final ProviderOwner owner;

    public ProviderOwnerImpl(ProviderOwner owner) {
        this.owner = owner;
    }
}
