// Stand-in for a utilcode task registered in y_2.c (R8 name t_2).
package com.blankj.utilcode.util;

public class t_2 {
}
