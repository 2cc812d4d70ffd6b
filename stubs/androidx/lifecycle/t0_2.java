// Stand-in for the minified ViewModelProvider.Factory: d(class) creates, i(class, extras) creates with extras.
package androidx.lifecycle;

import viewmodel.ViewModelExtras;

public interface t0_2 {
    r0_2 d(Class<?> modelClass);

    r0_2 i(Class<?> modelClass, ViewModelExtras extras);
}
