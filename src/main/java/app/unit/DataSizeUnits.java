/*
 * Holds fixed BigDecimal factors for data-size conversion. Each is parsed from a decimal string,
 * so every value keeps exactly the digits written. The class is abstract and offers only static
 * constants.
 */
package app.unit;

import java.math.BigDecimal;

public abstract class DataSizeUnits {

    public static final BigDecimal ONE = new BigDecimal("1");
    public static final BigDecimal TWO_POW_23 = new BigDecimal("8388608");
    public static final BigDecimal TWO_POW_20 = new BigDecimal("1048576");
    public static final BigDecimal TWO_POW_10 = new BigDecimal("1024");
    /**
     * 0.0009765625 times 1024 is exactly 1, so this factor is the exact reciprocal of TWO_POW_10
     * with no rounding.
     */
    public static final BigDecimal TWO_POW_NEG_10 = new BigDecimal("0.0009765625");
    public static final BigDecimal TWO_POW_NEG_20 = new BigDecimal("9.5367431640625E-7");
    public static final BigDecimal TWO_POW_NEG_30 = new BigDecimal("9.3132257461548E-10");
    public static final BigDecimal TWO_POW_NEG_40 = new BigDecimal("9.0949470177293E-13");

}
