// Stand-in for Play services' OnCompleteListener under its R8 member name a.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void a(Task task);
}
