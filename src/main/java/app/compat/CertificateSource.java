/*
 * Keeps four typed certificate keys built from Latin-1 byte strings, plus the process-wide state
 * needed to reach the certificate checking API. initContext has to run first, because
 * loadCertificateApi requires appContext to be non-null through Preconditions before it loads the
 * module. The loaded API object is cached in a volatile static field, so later calls return at
 * once without taking the lock.
 */
package app.compat;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzae;
import com.google.android.gms.common.internal.zzaf;
import com.google.android.gms.common.internal.zzag;
import com.google.android.gms.dynamite.DynamiteModule;

public abstract class CertificateSource {
    public static final CertificateKey TYPE_0 = new CertificateKey(0, CertificateHash.toLatin1Bytes(""));
    public static final CertificateKey TYPE_1 = new CertificateKey(1, CertificateHash.toLatin1Bytes(""));
    public static final CertificateKey TYPE_2 = new CertificateKey(2, CertificateHash.toLatin1Bytes(""));
    public static final CertificateKey TYPE_3 = new CertificateKey(3, CertificateHash.toLatin1Bytes(""));
    public static final Object lock = new Object();
    public static Context appContext = null;
    public static volatile zzag certificateApi = null;

    /**
     * Stores the application context of the first non-null context passed in.
     */
    public static synchronized void initContext(Context context) {
        Context context2 = appContext;
        // Only the first non-null context is kept, so later calls leave appContext unchanged and a
        // null argument is ignored.
        if (context2 == null) {
            if (context != null) {
                appContext = context.getApplicationContext();
            }
        }
    }

    public static void loadCertificateApi() throws DynamiteModule.LoadingException {
        // Fast path without the lock; because certificateApi is volatile, a value published under
        // the lock is seen here.
        if (certificateApi != null) {
            return;
        }
        Preconditions.f(appContext);
        synchronized (lock) {
            zzag api;
            // Checked again under the lock, so two threads that both pass the fast path load the
            // module only once.
            if (certificateApi == null) {
                DynamiteModule module = DynamiteModule.b(appContext, DynamiteModule.b);

                String className = "com.google.android.gms.common.GoogleCertificatesImpl";
                try {
                    // Instantiates the class from the module's class loader through its
                    // no-argument constructor; reflection failures become a LoadingException
                    // below.
                    Object obj = module.a.getClassLoader().loadClass(className).newInstance();
                    IBinder binder = (IBinder) obj;
                    int i = zzaf.a;
                    // A null binder leaves certificateApi null, so the next call tries to load
                    // again.
                    if (binder == null) {
                        api = null;
                    } else {
                        // A local binder hands back its own interface object directly; otherwise
                        // the binder is wrapped in a new zzae.
                        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
                        if (queryLocalInterface instanceof zzag) {
                            api = (zzag) queryLocalInterface;
                        } else {
                            api = new zzae(binder);
                        }
                    }
                    certificateApi = api;
                } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                    throw new DynamiteModule.LoadingException("Failed to instantiate module class: ".concat(className), e);
                }
            }
        }
    }
}
