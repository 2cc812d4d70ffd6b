// Stand-in for utilcode's Utils.Consumer (R8 name i0_2): a receives the value.
package com.blankj.utilcode.util;

public interface i0_2 {
    void a(boolean value);
}
