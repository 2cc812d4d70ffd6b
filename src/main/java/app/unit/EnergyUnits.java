/*
 * Supplies BigDecimal constants for energy conversion, each parsed from a string so its digits are
 * kept as written rather than going through a double. The three constants equal to 1000 are
 * separate objects, and compareTo treats them as equal.
 */
package app.unit;

import java.math.BigDecimal;

public abstract class EnergyUnits {

    public static final BigDecimal THOUSAND = new BigDecimal("1000");
    public static final BigDecimal ONE = new BigDecimal("1");
    public static final BigDecimal VALUE_1_34 = new BigDecimal("1.3409999696237");
    public static final BigDecimal VALUE_1_36 = new BigDecimal("1.36000003264");
    public static final BigDecimal VALUE_102 = new BigDecimal("102");
    public static final BigDecimal VALUE_0_239 = new BigDecimal("0.2390000010516");
    public static final BigDecimal VALUE_0_94780 = new BigDecimal("0.94780000028624");
    public static final BigDecimal VALUE_737_6 = new BigDecimal("737.6");
    public static final BigDecimal THOUSAND_ALT = new BigDecimal("1000");
    public static final BigDecimal THOUSAND_ALT2 = new BigDecimal("1000");

}
