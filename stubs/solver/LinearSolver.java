// Stand-in for ConstraintLayout's LinearSystem as R8 copied it: one variable per anchor.
package solver;

import java.util.IdentityHashMap;
import java.util.Map;

public class LinearSolver {
    private static final Map<Object, Object> variables = new IdentityHashMap<>();

    public static synchronized Object createObjectVariable(Object anchor) {
        if (anchor == null) {
            return null;
        }
        Object variable = variables.get(anchor);
        if (variable == null) {
            variable = new Object();
            variables.put(anchor, variable);
        }
        return variable;
    }
}
