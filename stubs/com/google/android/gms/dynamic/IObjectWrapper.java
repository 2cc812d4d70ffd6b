// Stand-in for Play services' IObjectWrapper binder type.
package com.google.android.gms.dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
