// Stand-in for a class R8 gave several roles: ViewModelProvider (j_2(owner).n(cls)), the transport-context builder (y, z, j) and a plain holder of fields b, c, d.
package android.support.v4.media.session;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.InvocationTargetException;

import priority.PriorityMapping;
import transport.TransportConfig;

public class j_2 {
    public final int a;
    public Object b;
    public Object c;
    public Object d;
    private ViewModelProvider provider;

    /** ViewModelProvider role: view models with an (Application) constructor are built with the owner's application. */
    public j_2(ViewModelStoreOwner owner) {
        this.a = 0;
        this.provider = new ViewModelProvider(owner, new AppFactory(applicationOf(owner)));
    }

    public j_2(int kind) {
        this.a = kind;
    }

    public j_2(Object first, Object second) {
        this.a = 0;
        this.b = first;
        this.c = second;
    }

    public j_2(Object first, Object second, Object third, int kind, int unused) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    public <T extends ViewModel> T n(Class<T> modelClass) {
        return provider.get(modelClass);
    }

    /** Transport-context builder role: the backend name (kept in b). */
    public j_2 y(String backendName) {
        this.b = backendName;
        return this;
    }

    /** Transport-context builder role: the priority (kept in d). */
    public j_2 z(PriorityMapping.Priority priority) {
        this.d = priority;
        return this;
    }

    /** Transport-context builder role: the context from the backend name, priority and extras (c). */
    public TransportConfig j() {
        if (b == null) {
            throw new IllegalStateException("Missing required properties: backendName");
        }
        return new TransportConfig((String) b, (PriorityMapping.Priority) d, (byte[]) c);
    }

    private static Application applicationOf(ViewModelStoreOwner owner) {
        if (owner instanceof ComponentActivity) {
            return ((ComponentActivity) owner).getApplication();
        }
        if (owner instanceof Fragment) {
            return ((Fragment) owner).requireActivity().getApplication();
        }
        throw new IllegalArgumentException("No application for " + owner);
    }

    private static final class AppFactory extends ViewModelProvider.AndroidViewModelFactory {
        private final Application application;

        AppFactory(Application application) {
            super(application);
            this.application = application;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                return modelClass.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                return super.create(modelClass);
            } catch (IllegalAccessException | InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e.getCause());
            }
        }
    }
}
