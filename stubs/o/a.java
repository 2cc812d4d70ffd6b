// Stand-in for kotlin.jvm.internal.IntCompanionObject as R8 named it (o.a); LoginInfoBean reads only its class loader.
package o;

public final class a {
    private a() {
    }
}
