/*
 * Defines shared Boolean flags: alias chains that resolve to Boolean.TRUE or Boolean.FALSE, and
 * pay-type switches built on them, so the WECHAT, ALI and QRCODE flags are true and GP is false.
 */
package app.ui.handlers;

public abstract class ConstantFlags {
    public static final Boolean FALSE_VALUE = Boolean.FALSE;
    public static final Boolean FALSE_ALIAS = ConstantFlags.FALSE_VALUE;
    public static final Boolean TRUE_VALUE = Boolean.TRUE;
    public static final Boolean TRUE_ALIAS = ConstantFlags.TRUE_VALUE;
    public static final Boolean TRUE_ALIAS_3 = ConstantFlags.TRUE_ALIAS;
    public static final Boolean FALSE_ALIAS_3 = ConstantFlags.FALSE_ALIAS;
    public static final Boolean TRUE_ALIAS_4 = ConstantFlags.TRUE_ALIAS_3;
    /**
     * Static fields initialize in textual order and these Boolean objects are not compile-time
     * constants, so each alias must read a field declared above it or it would see null.
     */
    public static final Boolean TRUE_ALIAS_2 = ConstantFlags.TRUE_ALIAS_4;
    /**
     * Pay types this build offers. Google Play follows FALSE_ALIAS_3, the flag that gates the
     * billing connection in GooglePayManager.
     */
    public static final Boolean HAS_PAY_WECHAT = ConstantFlags.TRUE_VALUE;
    public static final Boolean HAS_PAY_ALI = ConstantFlags.TRUE_VALUE;
    public static final Boolean HAS_PAY_GP = ConstantFlags.FALSE_ALIAS_3;
    public static final Boolean HAS_PAY_QRCODE = ConstantFlags.TRUE_VALUE;
}
