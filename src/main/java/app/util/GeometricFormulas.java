package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

/**
 * Shape formulas used by GeometricDetailViewModel.computeResults for the triangle (id 0), the
 * right triangle (108) and the ellipse (109). Inputs are raw text; a missing or unparsable input
 * gives an empty list, as in computeResults.
 */
public final class GeometricFormulas {
    private GeometricFormulas() {
    }

    private static boolean filled(String s) {
        return s != null && s.length() > 0;
    }

    private static String plain(BigDecimal value) {
        return value.setScale(10, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * Triangle with sides a, b, c and height h on side a: area a * h / 2, or Heron's formula from
     * the three sides.
     */
    public static ArrayList<String> computeDefault(String a, String b, String c, String h) {
        ArrayList<String> result = new ArrayList<>();
        try {
            if (filled(a) && filled(h)) {
                result.add(plain(new BigDecimal(a).multiply(new BigDecimal(h)).divide(new BigDecimal("2"))));
            } else if (filled(a) && filled(b) && filled(c)) {
                double x = Double.parseDouble(a);
                double y = Double.parseDouble(b);
                double z = Double.parseDouble(c);
                double p = (x + y + z) / 2;
                double square = p * (p - x) * (p - y) * (p - z);
                if (square >= 0) {
                    result.add(plain(new BigDecimal(String.valueOf(Math.sqrt(square)))));
                }
            }
        } catch (Exception e) {
            result.clear();
        }
        return result;
    }

    /**
     * Right triangle with legs a, b, hypotenuse c and height h on the hypotenuse: area a * b / 2,
     * or c * h / 2.
     */
    public static ArrayList<String> computeFourInputs(String a, String b, String c, String h) {
        ArrayList<String> result = new ArrayList<>();
        try {
            if (filled(a) && filled(b)) {
                result.add(plain(new BigDecimal(a).multiply(new BigDecimal(b)).divide(new BigDecimal("2"))));
            } else if (filled(c) && filled(h)) {
                result.add(plain(new BigDecimal(c).multiply(new BigDecimal(h)).divide(new BigDecimal("2"))));
            }
        } catch (Exception e) {
            result.clear();
        }
        return result;
    }

    /**
     * Ellipse with semi-axes a and b: circumference (Ramanujan's approximation) then area pi * a * b.
     */
    public static ArrayList<String> computeTwoInputs(String a, String b) {
        ArrayList<String> result = new ArrayList<>();
        try {
            if (filled(a) && filled(b)) {
                double x = Double.parseDouble(a);
                double y = Double.parseDouble(b);
                double circumference = Math.PI * (3 * (x + y) - Math.sqrt((3 * x + y) * (x + 3 * y)));
                result.add(plain(new BigDecimal(String.valueOf(circumference))));
                result.add(plain(new BigDecimal(String.valueOf(Math.PI)).multiply(new BigDecimal(a)).multiply(new BigDecimal(b))));
            }
        } catch (Exception e) {
            result.clear();
        }
        return result;
    }
}
