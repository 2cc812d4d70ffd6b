// Stand-in for MaterialButton's pressed-change listener type (R8 name a) that MaterialButtonToggleGroup registers.
package com.google.android.material.button;

public interface a {
}
