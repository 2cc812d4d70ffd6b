/*
 * Models a polynomial whose coefficients come from a GaloisField, stored highest degree first so
 * that index 0 is the leading term. The constructor strips leading zeros, and isZero depends on
 * that. Addition and subtraction are the same XOR of aligned coefficients. multiplyByMonomial
 * scales each coefficient with the field's log/exp multiply and shifts the result up by appending
 * zeros. toString prints each non-zero coefficient as a power of a, found through the field's log
 * table.
 */
package app.ecc;

/**
 * <p>Represents a polynomial whose coefficients are elements of a Galois Field.</p>
 *
 */
public final class GaloisPoly {

  public final GaloisField field;
  /**
   * Never empty, and index 0 is non-zero unless the array is exactly {0}.
   */
  public final int[] coefficients;

  /**
   * For example, {0, 0, 3, 1} is stored as {3, 1}, and an all-zero array of any length becomes
   * {0}. When no stripping is needed, the caller's array is kept by reference.
   */
  public GaloisPoly(GaloisField field, int[] coefficients) {
    if (coefficients.length == 0) {
      throw new IllegalArgumentException();
    }
    this.field = field;
    int coefficientsLength = coefficients.length;
    if (coefficientsLength > 1 && coefficients[0] == 0) {
      // Leading term must be non-zero for anything except the constant polynomial "0"
      int firstNonZero = 1;
      while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
        firstNonZero++;
      }
      if (firstNonZero == coefficientsLength) {
        this.coefficients = new int[] { 0 };
      } else {
        this.coefficients = new int[coefficientsLength - firstNonZero];
        System.arraycopy(coefficients,
                         firstNonZero,
                         this.coefficients,
                         0,
                         this.coefficients.length);
      }
    } else {
      this.coefficients = coefficients;
    }
  }

  /**
   * 在 GaloisField 域上相加或者相减
   */
  public GaloisPoly addOrSubtract(GaloisPoly other) {
    // GaloisField does not override equals, so this is an identity check: both polynomials must
    // share the same field instance.
    if (!field.equals(other.field)) {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }
    // A zero operand hands back the other polynomial object itself rather than a new one.
    if (isZero()) {
      return other;
    }
    if (other.isZero()) {
      return this;
    }
    // 获取系数集合
    int[] smallerCoefficients = this.coefficients; // 较小的系数
    int[] largerCoefficients = other.coefficients; // 较大的系数
    if (smallerCoefficients.length > largerCoefficients.length) { // 如果较小的系数比较大的系数还要长，则调换下
      int[] temp = smallerCoefficients;
      smallerCoefficients = largerCoefficients;
      largerCoefficients = temp;
    }


    // 创建存放结果的数组，长度就是大集合的长度
    int[] sumDiff = new int[largerCoefficients.length];
    // Example: with lengths 4 and 2, lengthDiff is 2. The first two high-order terms are copied as
    // they are, and indices 2 and 3 are XORed with the shorter array's indices 0 and 1.
    int lengthDiff = largerCoefficients.length - smallerCoefficients.length; // 求小集合和大集合的长度差
    // Copy high-order terms only found in higher-degree polynomial's coefficients
    // 直接把较大集合的前面系数值存放到结果集合中，使用总长度差值
    System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);


    // 异或运算
    for (int i = lengthDiff; i < largerCoefficients.length; i++) {
      // 与较小集合进行异或取余
      sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
    }

    // Passing the result back through the constructor strips any leading terms that cancelled, so
    // adding a polynomial to itself gives {0}.
    return new GaloisPoly(field, sumDiff); // 构建返回值
  }

  public GaloisPoly multiplyByMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    if (coefficient == 0) {
      return field.zero;
    }


    int size = coefficients.length;
    // The degree trailing slots stay zero from array initialization, which multiplies by x^degree.
    // For example, {3, 1} with degree 2 becomes {3·c, c, 0, 0}.
    int[] product = new int[size + degree];
    for (int i = 0; i < size; i++) {
      product[i] = field.multiply(coefficients[i], coefficient);
    }
    return new GaloisPoly(field, product);
  }



  @Override
  public String toString() {
    if (isZero()) {
      return "0";
    }
    // Example in any field larger than 2: {1, 0, 2} prints "x^2 + a". The leading 1 is omitted
    // before x^2, the zero term is skipped, and 2 is expTable[1], so its log is 1 and it prints as
    // 'a'.
    StringBuilder result = new StringBuilder(8 * (coefficients.length - 1));
    for (int degree = coefficients.length - 1; degree >= 0; degree--) {
      int coefficient = coefficients[coefficients.length - 1 - degree];
      if (coefficient != 0) {
        if (coefficient < 0) {
          if (degree == coefficients.length - 1) {
            result.append("-");
          } else {
            result.append(" - ");
          }
          coefficient = -coefficient;
        } else {
          if (result.length() > 0) {
            result.append(" + ");
          }
        }
        if (degree == 0 || coefficient != 1) {
          if (coefficient == 0) {
            throw new IllegalArgumentException();
          }
          int alphaPower = field.logTable[coefficient];
          if (alphaPower == 0) {
            result.append('1');
          } else if (alphaPower == 1) {
            result.append('a');
          } else {
            result.append("a^");
            result.append(alphaPower);
          }
        }
        if (degree != 0) {
          if (degree == 1) {
            result.append('x');
          } else {
            result.append("x^");
            result.append(degree);
          }
        }
      }
    }
    return result.toString();
  }

  public boolean isZero() {
    // Checking only the first slot is enough because the constructor leaves a zero there only for
    // the constant polynomial {0}.
    return coefficients[0] == 0;
  }

}
