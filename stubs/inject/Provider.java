// Stand-in for Dagger's Provider (a ProviderRef that factories implement).
package inject;

import providers.ProviderRef;

public interface Provider extends ProviderRef {
}
