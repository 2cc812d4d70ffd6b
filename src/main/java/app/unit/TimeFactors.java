/*
 * Holds BigDecimal factors giving each time unit's count in one day, with no logic.
 */
package app.unit;

import java.math.BigDecimal;

/**
 * 时间单位转换所需的物理常量
 * 以"天"为基准单位
 */
public abstract class TimeFactors {

    /**
     * 86400 = 24 × 1440 = 24 × 60 × 60.
     */
    public static final BigDecimal secondsPerDay = new BigDecimal("86400");
    public static final BigDecimal minutesPerDay = new BigDecimal("1440");
    public static final BigDecimal hoursPerDay  = new BigDecimal("24");
    public static final BigDecimal one = new BigDecimal("1");

    /**
     * Rounded quotients 1/7, 12/365 and 1/365, so a month is a twelfth of a 365-day year and
     * results carry rounding error.
     */
    public static final BigDecimal weeksPerDay = new BigDecimal("0.14285714285714");
    public static final BigDecimal monthsPerDay = new BigDecimal("0.032876712328767");
    public static final BigDecimal yearsPerDay = new BigDecimal("0.0027397260273973");

    /**
     * Each grows by 1000 from secondsPerDay: 86400 × 1000 = 86400000.
     */
    public static final BigDecimal millisecondsPerDay = new BigDecimal("86400000");
    public static final BigDecimal microsecondsPerDay = new BigDecimal("86400000000");
    public static final BigDecimal nanosecondsPerDay = new BigDecimal("86400000000000");
}
