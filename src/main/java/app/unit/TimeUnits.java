/*
 * Lists BigDecimal time factors from one millionth up to a thousand. MILLI and MILLI_UNIT, like
 * UNIT and UNIT_ONE, hold equal values under two names.
 */
package app.unit;

import java.math.BigDecimal;

public abstract class TimeUnits {

    public static final BigDecimal MICRO = new BigDecimal("1.0E-6");
    public static final BigDecimal MILLI = new BigDecimal("0.001");
    public static final BigDecimal UNIT = new BigDecimal("1");
    public static final BigDecimal MILLI_UNIT = new BigDecimal("0.001");
    public static final BigDecimal UNIT_ONE = new BigDecimal("1");
    public static final BigDecimal THOUSAND = new BigDecimal("1000");

}
