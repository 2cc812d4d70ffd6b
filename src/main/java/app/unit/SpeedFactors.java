/*
 * Holds BigDecimal factors for speed conversion as public constants with no logic; nothing here
 * reads them, and lightSpeedRatio's exponent form parses as 3.3356409519815 × 10^-6.
 */
package app.unit;

import java.math.BigDecimal;

/**
 * 速度单位转换所需的物理常量
 */
public abstract class SpeedFactors {

    public static final BigDecimal thousand = new BigDecimal("1000");
    public static final BigDecimal one = new BigDecimal("1");
    public static final BigDecimal secondsPerHour = new BigDecimal("3600");
    public static final BigDecimal lightSpeedRatio = new BigDecimal("3.3356409519815E-6");
    public static final BigDecimal knotsRatio = new BigDecimal("2.9385836027035");
    public static final BigDecimal mphScale = new BigDecimal("2236.9363");
    public static final BigDecimal inchesPerKilometer = new BigDecimal("39370.079");
}
