// Stand-in for Dagger's Factory (R8-renamed): a provider of instances.
package inject;

import supply.ValueSupplier;

public interface InstanceProvider extends ValueSupplier {
}
