// Stand-in for ActivityResultRegistry.CallbackAndContract (R8 name d_2): a is the callback.
package androidx.activity.result;

public final class d_2 {
    public final a a;

    public d_2(a callback) {
        this.a = callback;
    }
}
