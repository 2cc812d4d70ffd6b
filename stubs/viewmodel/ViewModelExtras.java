// Stand-in for lifecycle's CreationExtras: keyed values handed to a factory.
package viewmodel;

import java.util.HashMap;
import java.util.Map;

public class ViewModelExtras {
    public final Map<Object, Object> values = new HashMap<>();
}
