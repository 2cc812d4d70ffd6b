// Stand-in for a Play services internal interface (zam): release() frees what it holds.
package com.google.android.gms.internal.base;

public interface zam {
    void release();
}
