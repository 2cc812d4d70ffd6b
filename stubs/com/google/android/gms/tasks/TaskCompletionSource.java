// Stand-in for Play services' TaskCompletionSource: only held by the sign-in and FIDO callbacks, none of its members is called.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
}
