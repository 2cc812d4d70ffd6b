package app.unit;

import java.math.BigDecimal;

/**
 * Built from strings, so each value keeps exactly the digits written, e.g. 33.8, not a nearest
 * double.
 */
public abstract class TemperatureUnits {

    public static final BigDecimal ONE = new BigDecimal("1");
    public static final BigDecimal THIRTY_THREE_POINT_EIGHT = new BigDecimal("33.8");
    public static final BigDecimal TWO_SEVENTY_FOUR_POINT_ONE_FIVE = new BigDecimal("274.15");
    public static final BigDecimal FOUR_NINETY_THREE_POINT_FOUR_SEVEN = new BigDecimal("493.47");
    public static final BigDecimal POINT_EIGHT = new BigDecimal("0.8");
    /**
     * Temperature scales are not ratios: a unit's value is t(°C) * scale + offset, so 0 °C is
     * 32 °F and 273.15 K. The values above are those of 1 °C.
     */
    public static final BigDecimal NINE_FIFTHS = new BigDecimal("1.8");
    public static final BigDecimal F_OFFSET = new BigDecimal("32");
    public static final BigDecimal K_OFFSET = new BigDecimal("273.15");
    public static final BigDecimal R_OFFSET = new BigDecimal("491.67");

}
