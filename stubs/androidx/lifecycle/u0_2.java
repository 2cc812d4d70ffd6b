// Stand-in for the minified ViewModelProvider.NewInstanceFactory: a_4 holds its shared instance, made on first use by its caller.
package androidx.lifecycle;

public class u0_2 extends ViewModelProvider.NewInstanceFactory {
    public static u0_2 a_4;
}
