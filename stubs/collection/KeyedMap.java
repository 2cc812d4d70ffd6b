// Stand-in for androidx's ArrayMap under an R8 name: subscriptions by media id.
package collection;

import java.util.HashMap;

public class KeyedMap extends HashMap<Object, Object> {
}
