// Stand-in for Play services' Google sign-in hub activity (not rebuilt; it never signs in here).
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;

public class SignInHubActivity extends Activity {
}
