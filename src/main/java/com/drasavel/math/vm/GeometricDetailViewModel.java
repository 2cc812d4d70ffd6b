/*
 * Turns the text a user typed for a geometric shape into computed values and pushes them to
 * observers through LiveData. computeResults reads the GeometricDetailBean held in _beanState and
 * uses its id to pick a formula, which yields a list of strings, one per result. Most formulas
 * here parse the inputs as BigDecimal and print with stripTrailingZeros().toPlainString(). A few
 * take a square root or parse in double and print with String.valueOf, which keeps a trailing
 * ".0". The strings are copied into the bean's Pair2 result slots by index and the same bean is
 * posted back, so a bean must be set before the call.
 */
package com.drasavel.math.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.bean.GeometricBean;
import com.drasavel.math.bean.GeometricDetailBean;
import com.drasavel.math.bean.Pair2;

import app.util.GeometricFormulas;
import views.ViewFinder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import static java.lang.Math.PI;
import static java.lang.Math.abs;
import static java.lang.Math.sin;

public final class GeometricDetailViewModel extends BaseViewModel {
    public final MutableLiveData<GeometricBean> _displayState = new MutableLiveData<>();

    /**
     * The bean whose id selects the formula in computeResults and whose result list receives the
     * answers; computeResults does nothing until a value has been set here.
     */
    public final MutableLiveData<GeometricDetailBean> _beanState = new MutableLiveData<>();

    /**
     * Set to true by computeResults when no result slot could be filled; nothing in this class
     * ever sets it back to false.
     */
    public final MutableLiveData<Boolean> _emptyFlag = new MutableLiveData<>();

    public GeometricDetailViewModel(Application application) {
        super(application);
    }

    // Computes the results for the current shape id and writes them into the bean's result list in order.
    public final void computeResults(String input1, String input2, String input3, String input4, String input5, String input6) {
        // Each case must assign this before the copy step; the formulas written here assign a new
        // empty list on missing or unparsable input instead of letting an exception escape.
        ArrayList<String> result;
        // getValue returns the last posted bean or null; when it is null, nothing is computed and
        // neither LiveData changes.
        GeometricDetailBean currentBean = (GeometricDetailBean) _beanState.getValue();
        if (currentBean != null) {
            // Ids 0 to 14 and 106 to 109 have their own branches; any other id falls to default,
            // which calls the same helper as id 0.
            switch (currentBean.getId()) {
                case 0:
                    // Only the first four inputs are passed on; inputs five and six are ignored
                    // for this id.
                    result = GeometricFormulas.computeDefault(input1, input2, input3, input4);
                    break;
                case 1:
                    try {
                        // Exact product of the first two inputs, since BigDecimal multiplication
                        // never rounds: "2.5" and "1.2" give 3.00, printed as "3".
                        if (input1 != null && input1.length() > 0 && input2 != null && input2.length() > 0) {
                            result = ViewFinder.arrayListOf(
                                    new BigDecimal(input1).multiply(new BigDecimal(input2)).stripTrailingZeros().toPlainString()
                            );
                            break;
                        }
                        // Reached when either input is null or empty; non-numeric text such as
                        // "abc" instead makes the constructor throw NumberFormatException, which
                        // the catch below handles the same way.
                        result = new ArrayList<>();
                    } catch (Exception e) {
                        result = new ArrayList<>();
                    }
                    break;
                case 2:
                    try {
                        // The first pair wins whenever both of its inputs are present; the third
                        // and fourth inputs are read only when it is incomplete. Dividing by 1 at
                        // scale 10 just rounds to ten places: 0.000001 and 0.000001 give 1E-12,
                        // which rounds to 0 and prints "0".
                        if (input1 != null && input1.length() > 0 && input2 != null && input2.length() > 0) {
                            result = ViewFinder.arrayListOf(
                                    new BigDecimal(input1).multiply(new BigDecimal(input2))
                                            .divide(new BigDecimal("1"), 10, RoundingMode.HALF_UP)
                                            .stripTrailingZeros().toPlainString()
                            );
                        } else if (input3 != null && input3.length() > 0 && input4 != null && input4.length() > 0) {
                            // Half the product of the third and fourth inputs, rounded to ten
                            // places: 3 and 5 give 7.5.
                            result = ViewFinder.arrayListOf(
                                    new BigDecimal(input3).multiply(new BigDecimal(input4))
                                            .divide(new BigDecimal("2"), 10, RoundingMode.HALF_UP)
                                            .stripTrailingZeros().toPlainString()
                            );
                        } else {
                            result = new ArrayList<>();
                        }
                    } catch (Exception e) {
                        result = new ArrayList<>();
                    }
                    break;
                case 3:
                    try {
                        // All three inputs are required; the sum of the first two times the third
                        // is halved: 3, 5 and 4 give (3 + 5) × 4 / 2 = 16.
                        if (input1 != null && input1.length() > 0 && input2 != null && input2.length() > 0 && input3 != null && input3.length() > 0) {
                            BigDecimal upBase = new BigDecimal(input1);
                            BigDecimal downBase = new BigDecimal(input2);
                            BigDecimal height = new BigDecimal(input3);
                            result = ViewFinder.arrayListOf(
                                    upBase.add(downBase).multiply(height).divide(new BigDecimal("2"), 10, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
                            );
                        } else {
                            result = new ArrayList<>();
                        }
                    } catch (Exception e) {
                        result = new ArrayList<>();
                    }
                    break;
                case 4:
                    try {
                        // The radius takes priority over the diameter. Both branches return area
                        // then circumference, the order of the bean's result slots; results are
                        // written by index.
                        if (input1 != null && input1.length() > 0) {
                            BigDecimal radiusBigDecimal = new BigDecimal(input1);
                            // PI enters as its double string 3.141592653589793, so circle results
                            // carry only that precision; radius 2 gives area 12.566370614359172
                            // and circumference 12.566370614359172.
                            BigDecimal area = new BigDecimal(String.valueOf(PI)).multiply(radiusBigDecimal.pow(2));
                            BigDecimal circumference = new BigDecimal(String.valueOf(2 * PI)).multiply(radiusBigDecimal);
                            result = ViewFinder.arrayListOf(
                                    area.stripTrailingZeros().toPlainString(), circumference.stripTrailingZeros().toPlainString()
                            );
                        } else if (input2 != null && input2.length() > 0) {
                            BigDecimal diameter = new BigDecimal(input2);
                            BigDecimal circumference = new BigDecimal(String.valueOf(PI)).multiply(diameter);
                            // PI / 4 is taken in double before conversion, so diameter 2 gives
                            // area 3.1415926535897932 while radius 1 gives 3.141592653589793.
                            BigDecimal area = new BigDecimal(String.valueOf(PI / 4)).multiply(diameter.pow(2));
                            result = ViewFinder.arrayListOf(
                                    area.stripTrailingZeros().toPlainString(), circumference.stripTrailingZeros().toPlainString()
                            );
                        } else {
                            result = new ArrayList<>();
                        }
                    } catch (Exception e) {
                        result = new ArrayList<>();
                    }
                    break;
                case 5:
                    // Only null is checked here; empty or non-numeric text makes the BigDecimal
                    // constructor throw, and the catch turns that into an empty list.
                    if (input1 == null || input2 == null) {
                        result = new ArrayList<>();
                    } else {
                        try {
                            BigDecimal radiusBigDecimal = new BigDecimal(input1);
                            BigDecimal angle = new BigDecimal(input2);
                            // The full-circle area and circumference are scaled by angle / 360 and
                            // rounded to ten places: radius 2 and angle 90 give area 3.1415926536
                            // and lLength 3.1415926536.
                            BigDecimal area = new BigDecimal(String.valueOf(PI)).multiply(radiusBigDecimal.pow(2))
                                    .multiply(angle)
                                    .divide(new BigDecimal("360"), 10, RoundingMode.HALF_UP);
                            BigDecimal lLength = new BigDecimal(String.valueOf(2 * PI)).multiply(radiusBigDecimal)
                                    .multiply(angle)
                                    .divide(new BigDecimal("360"), 10, RoundingMode.HALF_UP);
                            result = ViewFinder.arrayListOf(
                                    area.stripTrailingZeros().toPlainString(), lLength.stripTrailingZeros().toPlainString()
                            );
                        } catch (Exception e) {
                            result = new ArrayList<>();
                        }
                    }
                    break;
                case 6:
                    try {
                        // The side count comes from the first input; null becomes zero and zero
                        // goes to the empty result, so the tan and sin terms below never divide by
                        // n = 0. Empty text throws and is caught instead.
                        BigDecimal sideCountBigDecimal = input1 != null ? new BigDecimal(input1) : BigDecimal.ZERO;
                        if (sideCountBigDecimal.doubleValue() == 0.0) {
                            result = new ArrayList<>();
                        } else if (input3 != null && input3.length() > 0) {
                            BigDecimal edgeLength = new BigDecimal(input3);
                            // Area n·a² / (4·tan(π/n)) with the divisor built in double: n = 4 and
                            // edge 2 give 16 / 3.9999999999999996, which rounds at ten places to
                            // 4.
                            BigDecimal area = edgeLength.pow(2).multiply(sideCountBigDecimal)
                                    .divide(
                                            new BigDecimal(String.valueOf(4 * Math.tan(PI / sideCountBigDecimal.doubleValue()))),
                                            10, RoundingMode.HALF_UP
                                    );
                            result = ViewFinder.arrayListOf(area.stripTrailingZeros().toPlainString());
                        } else if (input2 != null && input2.length() > 0) {
                            // The divide by 2 needs no scale because halving a BigDecimal always
                            // terminates; 360 / n is a double division, so n = 7 is not truncated.
                            // n = 4 and R = 1 give 16 / 2 × sin(π/2)… precisely 1 × 4 / 2 × 1.0 =
                            // 2.
                            BigDecimal circumscribedRadius = new BigDecimal(input2);
                            // Area from the circumradius: n * R^2 * sin(360°/n) / 2.
                            BigDecimal area = circumscribedRadius.pow(2).multiply(sideCountBigDecimal)
                                    .divide(new BigDecimal("2"))
                                    .multiply(new BigDecimal(
                                            String.valueOf(sin((360 / sideCountBigDecimal.doubleValue()) * (PI / 180)))
                                    ));
                            result = ViewFinder.arrayListOf(area.stripTrailingZeros().toPlainString());
                        } else {
                            result = new ArrayList<>();
                        }
                    } catch (Exception e) {
                        result = new ArrayList<>();
                    }
                    break;
                case 7:
                    try {
                        if (input1 != null && input1.length() > 0) {
                            BigDecimal radiusBigDecimal = new BigDecimal(input1);
                            // 1 / 0.75 is evaluated in double and enters as 1.3333333333333333,
                            // then is multiplied by PI and r³ with no rounding step; the second
                            // result for radius 1 is 4 × PI = 12.566370614359172.
                            BigDecimal volume = new BigDecimal(String.valueOf(1 / 0.75))
                                    .multiply(new BigDecimal(String.valueOf(PI)))
                                    .multiply(radiusBigDecimal.pow(3));
                            BigDecimal surfaceArea = new BigDecimal(String.valueOf(4 * PI))
                                    .multiply(radiusBigDecimal.pow(2));
                            result = ViewFinder.arrayListOf(
                                    volume.stripTrailingZeros().toPlainString(), surfaceArea.stripTrailingZeros().toPlainString()
                            );
                        } else {
                            result = new ArrayList<>();
                        }
                    } catch (Exception e) {
                        result = new ArrayList<>();
                    }
                    break;
                case 8:
                    try {
                        if (input1 != null && input1.length() > 0 && input2 != null && input2.length() > 0) {
                            BigDecimal radiusBigDecimal = new BigDecimal(input1);
                            BigDecimal height = new BigDecimal(input2);
                            // Both results are exact products with the double value of PI: radius
                            // 1 and height 2 give volume 6.283185307179586 and 2πrh =
                            // 12.566370614359172.
                            BigDecimal volume = new BigDecimal(String.valueOf(PI)).multiply(radiusBigDecimal.pow(2)).multiply(height);
                            BigDecimal surfaceArea = new BigDecimal(String.valueOf(2 * PI)).multiply(radiusBigDecimal).multiply(height);
                            result = ViewFinder.arrayListOf(
                                    volume.stripTrailingZeros().toPlainString(), surfaceArea.stripTrailingZeros().toPlainString()
                            );
                        } else {
                            result = new ArrayList<>();
                        }
                    } catch (Exception e) {
                        result = new ArrayList<>();
                    }
                    break;
                case 9:
                    try {
                        if (input1 != null && input1.length() > 0 && input2 != null && input2.length() > 0) {
                            BigDecimal baseRadius = new BigDecimal(input1);
                            BigDecimal height = new BigDecimal(input2);
                            BigDecimal volume = new BigDecimal(String.valueOf(PI)).multiply(baseRadius.pow(2)).multiply(height).divide(new BigDecimal("3"), 10, RoundingMode.HALF_UP);
                            // The slant length l = √(r² + h²) is computed in double; radius 3 and
                            // height 4 give l = 5.0, volume 12π rounded to ten places
                            // (37.6991118431) and π·r·l = 15π.
                            double l = Math.sqrt(baseRadius.pow(2).doubleValue() + height.pow(2).doubleValue());
                            BigDecimal affine_surface_area = new BigDecimal(String.valueOf(PI)).multiply(baseRadius).multiply(new BigDecimal(String.valueOf(l)));
                            result = ViewFinder.arrayListOf(
                                    volume.stripTrailingZeros().toPlainString(), affine_surface_area.stripTrailingZeros().toPlainString()
                            );
                        } else {
                            result = new ArrayList<>();
                        }
                    } catch (Exception e) {
                        result = new ArrayList<>();
                    }
                    break;
                case 10:
                    try {
                        // Product of the first two inputs over three, rounded to ten places: 1 and
                        // 1 give 0.3333333333.
                        if (input1 != null && input1.length() > 0 && input2 != null && input2.length() > 0) {
                            // toPlainString keeps whole multiples of ten plain: 3 and 10 give
                            // 10.0000000000, which prints as "10".
                            result = ViewFinder.arrayListOf(
                                    new BigDecimal(input1).multiply(new BigDecimal(input2)).divide(new BigDecimal("3"), 10, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
                            );
                        } else {
                            result = new ArrayList<>();
                        }
                    } catch (Exception e) {
                        result = new ArrayList<>();
                    }
                    break;
                case 11:
                    try {
                        // First input squared times the second, over three: 3 and 4 give 36 / 3 =
                        // 12.
                        if (input1 != null && input1.length() > 0 && input2 != null && input2.length() > 0) {
                            result = ViewFinder.arrayListOf(
                                    new BigDecimal(input1).pow(2).multiply(new BigDecimal(input2)).divide(new BigDecimal("3"), 10, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
                            );
                        } else {
                            result = new ArrayList<>();
                        }
                    } catch (Exception e) {
                        result = new ArrayList<>();
                    }
                    break;
                case 12:
                    try {
                        if (input1 != null && input1.length() > 0 && input2 != null && input2.length() > 0 && input3 != null && input3.length() > 0) {
                            BigDecimal length = new BigDecimal(input1);
                            BigDecimal width = new BigDecimal(input2);
                            BigDecimal height = new BigDecimal(input3);
                            // Exact product of the three inputs: 2, 3 and 4 give 24; 0.5, 0.5 and
                            // 0.5 give 0.125.
                            BigDecimal volume = length.multiply(width).multiply(height);
                            result = ViewFinder.arrayListOf(
                                    volume.stripTrailingZeros().toPlainString()
                            );
                        } else {
                            result = new ArrayList<>();
                        }
                    } catch (Exception e) {
                        result = new ArrayList<>();
                    }
                    break;
                case 13:
                    try {
                        if (input1 != null && input1.length() > 0 && input2 != null && input2.length() > 0 && input3 != null && input3.length() > 0 && input4 != null && input4.length() > 0) {
                            BigDecimal x1 = new BigDecimal(input1);
                            BigDecimal y1 = new BigDecimal(input2);
                            BigDecimal x2 = new BigDecimal(input3);
                            BigDecimal y2 = new BigDecimal(input4);
                            // The differences are squared exactly in BigDecimal and only the
                            // square root goes through double, so the output uses Double
                            // formatting: (0,0) to (3,4) prints "5.0", not "5".
                            double distance = Math.sqrt(x2.subtract(x1).pow(2).add(y2.subtract(y1).pow(2)).doubleValue());
                            result = ViewFinder.arrayListOf(
                                    String.valueOf(distance)
                            );
                        } else {
                            result = new ArrayList<>();
                        }
                    } catch (Exception e) {
                        result = new ArrayList<>();
                    }
                    break;
                case 14:
                    try {
                        if (input1 != null && input1.length() > 0
                                && input2 != null && input2.length() > 0
                                && input3 != null && input3.length() > 0
                                && input4 != null && input4.length() > 0
                                && input5 != null && input5.length() > 0
                                && input6 != null && input6.length() > 0
                        ) {
                            // These six use Double.parseDouble rather than BigDecimal; text that
                            // cannot be parsed throws NumberFormatException and lands in the
                            // catch.
                            double x1 = Double.parseDouble(input1);
                            double y1 = Double.parseDouble(input2);
                            double x2 = Double.parseDouble(input3);
                            double y2 = Double.parseDouble(input4);
                            double x3 = Double.parseDouble(input5);
                            double y3 = Double.parseDouble(input6);
                            // Shoelace formula for the triangle through the three points; abs
                            // makes the area the same in either winding order. (0,0), (4,0), (0,3)
                            // give 0.5 × 12 = "6.0", and collinear points give "0.0".
                            double area = 0.5 * abs(x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2));
                            result = ViewFinder.arrayListOf(
                                    String.valueOf(area)
                            );
                        } else {
                            result = new ArrayList<>();
                        }
                    } catch (Exception e) {
                        result = new ArrayList<>();
                    }
                    break;
                case 106:
                    // Only null is checked; empty text throws and yields an empty list.
                    if (input1 != null) {
                        try {
                            BigDecimal sideLength = new BigDecimal(input1);
                            BigDecimal circumference = sideLength.multiply(new BigDecimal("4"));
                            BigDecimal area = sideLength.pow(2);
                            // √2 enters as its double string, so side 10 gives diagonal
                            // 14.142135623730951, circumference 40 and area 100; the order here is
                            // diagonal, circumference, area.
                            BigDecimal diagonalLength = sideLength.multiply(new BigDecimal(String.valueOf(Math.sqrt(2.0))));
                            // toPlainString keeps whole numbers like 100 from printing as "1E+2".
                            result = ViewFinder.arrayListOf(
                                    diagonalLength.stripTrailingZeros().toPlainString(),
                                    circumference.stripTrailingZeros().toPlainString(),
                                    area.stripTrailingZeros().toPlainString()
                            );
                        } catch (Exception e) {
                            result = new ArrayList<>();
                        }
                    } else {
                        result = new ArrayList<>();
                    }
                    break;
                case 107:
                    if (input1 == null || input2 == null) {
                        result = new ArrayList<>();
                    } else {
                        try {
                            BigDecimal length = new BigDecimal(input1);
                            BigDecimal width = new BigDecimal(input2);
                            BigDecimal circumference = length.add(width).multiply(new BigDecimal("2"));
                            BigDecimal area = length.multiply(width);
                            // Only the diagonal goes through double, so 3 and 4 give "5.0" for it
                            // while circumference and area print as "14" and "12".
                            double diagonalLength = Math.sqrt(length.multiply(length).add(width.multiply(width)).doubleValue());
                            result = ViewFinder.arrayListOf(
                                    String.valueOf(diagonalLength),
                                    circumference.stripTrailingZeros().toPlainString(),
                                    area.stripTrailingZeros().toPlainString()
                            );
                        } catch (Exception e) {
                            result = new ArrayList<>();
                        }
                    }
                    break;
                case 108:
                    // Only the first four inputs are passed on.
                    result = GeometricFormulas.computeFourInputs(input1, input2, input3, input4);
                    break;
                case 109:
                    // Only the first two inputs are passed on.
                    result = GeometricFormulas.computeTwoInputs(input1, input2);
                    break;
                default:
                    result = GeometricFormulas.computeDefault(input1, input2, input3, input4);
            }
            // Only the overlap of the result list and the bean's slots is copied: three results
            // into two slots fill two, and one result into three slots leaves slots two and three
            // holding their earlier values.
            int resultLen = result.size();
            int beanLen = currentBean.getResultList().size();
            int minLen = resultLen > beanLen ? beanLen : resultLen;
            // An empty result or a bean with no slots raises the flag, and the copy loop below
            // then runs zero times.
            if (minLen <= 0)
                _emptyFlag.setValue(true);
            for (int index = 0; index < minLen; index++) {
                ((Pair2) currentBean.getResultList().get(index)).setSecond(result.get(index));
            }
            // The same bean object is posted again so observers of _beanState learn that its slots
            // changed; as with any LiveData setValue, this must run on the main thread.
            _beanState.setValue(currentBean);
        }
    }
}
