/*
 * Declares BigDecimal factors for pressure conversion, each built from a string so the stated
 * digits are kept exactly. Some values appear under two names: CENTI and CENTI_ALT are both 0.01.
 * KPA_TO_KGF_M2_ALT equals KPA_TO_KGF_M2 × 10000 (1.0197162129779E-5 → 0.10197162129779).
 */
package app.unit;

import java.math.BigDecimal;

public abstract class PressureUnits {

    public static final BigDecimal ONE = new BigDecimal("1");
    public static final BigDecimal MILLI = new BigDecimal("0.001");
    public static final BigDecimal CENTI = new BigDecimal("0.01");
    public static final BigDecimal PASCAL_TO_ATM = new BigDecimal("9.8692326671601E-6");
    public static final BigDecimal PASCAL_TO_MMHG = new BigDecimal("0.0075006168270417");
    public static final BigDecimal PASCAL_TO_INHG = new BigDecimal("0.00029529987508038");
    /**
     * "1.0E-5" parses to unscaled value 10 with scale 6, so equals() against new
     * BigDecimal("0.00001") is false while compareTo returns 0.
     */
    public static final BigDecimal TEN_MICRO = new BigDecimal("1.0E-5");
    public static final BigDecimal CENTI_ALT = new BigDecimal("0.01");
    public static final BigDecimal PASCAL_TO_MBAR = new BigDecimal("0.020885435121209");
    public static final BigDecimal PASCAL_TO_PSI = new BigDecimal("0.00014503774389728");
    public static final BigDecimal KPA_TO_KGF_CM2 = new BigDecimal("0.101972");
    public static final BigDecimal KPA_TO_KGF_M2 = new BigDecimal("1.0197162129779E-5");
    public static final BigDecimal KPA_TO_KGF_M2_ALT = new BigDecimal("0.10197162129779");
    public static final BigDecimal MICRO = new BigDecimal("1.0E-6");

}
