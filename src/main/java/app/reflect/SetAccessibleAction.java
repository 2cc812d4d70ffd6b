/*
 * A PrivilegedAction whose run calls setAccessible(true) on the stored Field and returns null.
 */
package app.reflect;

import java.lang.reflect.Field;
import java.security.PrivilegedAction;

public final class SetAccessibleAction implements PrivilegedAction {
    public final int mode;
    public final Field field;
    public final Object target;

    @Override
    public final Object run() {
        switch (this.mode) {
            case 0: {
                this.field.setAccessible(true);
                return null;
            }
        }
        this.field.setAccessible(true);
        return null;
    }

    public SetAccessibleAction(Object target, Field field, int n) {
        this.mode = n;
        this.target = target;
        this.field = field;
    }
}
