/*
 * Exact BigDecimal density factors relative to KGCM; a value in KGDM times GM / KGDM (1000000000 /
 * 1000 = 1000000) gives it in GM.
 */
package app.unit;

import java.math.BigDecimal;

/**
 * 密度单位转换常量：以 1 千克/立方厘米 为基准，每个值是该单位在基准下的数量
 */
public abstract class DensityUnits {
    public static final BigDecimal KGCM = new BigDecimal("1");
    public static final BigDecimal KGDM = new BigDecimal("1000");
    public static final BigDecimal KGM = new BigDecimal("1000000");
    public static final BigDecimal GCM = new BigDecimal("1000");
    public static final BigDecimal GDM = new BigDecimal("1000000");
    public static final BigDecimal GM = new BigDecimal("1000000000");
}
