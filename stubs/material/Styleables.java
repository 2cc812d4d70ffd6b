// Stand-in for Material's R.styleable arrays under an R8-merged name: the MaterialCalendar styleable of the Material library on the class path.
package material;

public final class Styleables {
    public static final int[] materialCalendar = com.google.android.material.R.styleable.MaterialCalendar;

    private Styleables() {
    }
}
