package app.ecc;

/**
 * <p>This class contains utility methods for performing mathematical operations over
 * the Galois Fields. Operations use a given primitive polynomial in calculations.</p>
 *
 */
public final class GaloisField {

  public static final GaloisField DEFAULT_FIELD;

  static {
    // 其余的域只构造，不保留引用
    new GaloisField(0x1069, 4096, 1);
    new GaloisField(0x0409, 1024, 1);
    new GaloisField(0x0043, 64, 1);
    new GaloisField(0x0013, 16, 1);
    DEFAULT_FIELD = new GaloisField(0x011D, 256, 0);
    new GaloisField(0x012D, 256, 1);
  }

  public final int primitive;
  public final int size;
  public final int generatorBase; // 生成器基础
  public final int[] expTable; // 指数表
  public final int[] logTable; // 对数表
  public final GaloisPoly zero;

  public GaloisField(int primitive, int size, int generatorBase) {
    this.primitive = primitive;
    this.size = size;
    this.generatorBase = generatorBase;

    expTable = new int[size]; // 直接根据域的大小创建对应的表
    logTable = new int[size];

    int x = 1;
    for (int i = 0; i < size; i++) {
      expTable[i] = x;
      x *= 2; // 以 2 为底数的指数函数，即 2 次幂
      // Once x leaves the field, XOR with the primitive and mask to size - 1. For size 16 and
      // primitive 0x13, 8 doubles to 16, and 16 ^ 0x13 = 3.
      if (x >= size) {
        x ^= primitive; // 异或取余数
        x &= size - 1; // 取与
      }
    }
    // Powers repeat with period size - 1, so the last entry is skipped. logTable[0] stays 0 and is
    // never read as a log, because multiply returns early on zero.
    for (int i = 0; i < size - 1; i++) {
      logTable[expTable[i]] = i;
    }

    zero = new GaloisPoly(this, new int[] { 0 });
    new GaloisPoly(this, new int[] { 1 });
  }

  public int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    }
    // 使用指数相加比分别乘法方便
    int logSum = logTable[a] + logTable[b];
    // Each log is at most size - 2, so the sum can pass the period and must wrap. In GF(256), 200
    // + 100 = 300 gives index 45.
    return expTable[(logSum) % (size - 1)];
  }

  @Override
  public String toString() {
    return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
  }

}
