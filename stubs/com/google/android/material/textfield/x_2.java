// Stand-in for an R8-merged marker interface (name x_2) on the billing callbacks.
package com.google.android.material.textfield;

public interface x_2 {
}
