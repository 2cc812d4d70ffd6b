// Stand-in for Play Billing's SubscriptionUpdateParams as R8 placed it (androidx.activity.result.h_2): a/b replace modes, c old purchase token, d external transaction id.
package androidx.activity.result;

public final class h_2 {
    public int a;
    public int b;
    public Object c;
    public Object d;

    public h_2(Object unused) {
    }
}
