// Stand-in for Play services' SignInCoordinator: d the scopes, f the sign-in client, g the callbacks, h the client builder.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

import java.util.Set;

import signin.SignInClientBuilder;

public class zact {
    public static SignInClientBuilder h;
    public Set d;
    public Api.Client f;
    public zacs g;
}
