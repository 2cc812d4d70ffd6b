/*
 * Provides BigDecimal factors for force conversion. They are built from strings, so values like
 * 0.10197162129779 keep every written digit.
 */
package app.unit;

import java.math.BigDecimal;

public abstract class ForceUnits {

    public static final BigDecimal THOUSAND = new BigDecimal("1000");
    public static final BigDecimal ONE = new BigDecimal("1");
    public static final BigDecimal VALUE_101_97 = new BigDecimal("101.97162");
    /**
     * 101971.62 is VALUE_101_97 (101.97162) times 1000.
     */
    public static final BigDecimal VALUE_101971_62 = new BigDecimal("101971.62");
    public static final BigDecimal VALUE_0_10197 = new BigDecimal("0.10197162129779");
    public static final BigDecimal VALUE_224_80 = new BigDecimal("224.80894");
    public static final BigDecimal VALUE_0_22480 = new BigDecimal("0.22480894309971");
    public static final BigDecimal HUNDRED_MILLION = new BigDecimal("100000000");

}
