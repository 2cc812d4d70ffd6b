/*
 * Holds shared BigDecimal constants and declares nothing else; callers read them statically.
 */
package app.unit;

import java.math.BigDecimal;

public abstract class FuelConsumptionUnits {

    /**
     * The String constructor keeps each value's digits exactly as written, which a double argument
     * would not.
     */
    public static final BigDecimal ONE =  new BigDecimal("1");
    public static final BigDecimal ONE_HUNDRED =  new BigDecimal("100");
    public static final BigDecimal MILLI =  new BigDecimal("0.001");
    public static final BigDecimal VALUE_35_40 = new BigDecimal("35.400619");
    public static final BigDecimal VALUE_21_99 = new BigDecimal("21.9969248");
    public static final BigDecimal VALUE_2_82 = new BigDecimal("2.82480936");
    public static final BigDecimal VALUE_2_35 = new BigDecimal("2.35214583");

}
