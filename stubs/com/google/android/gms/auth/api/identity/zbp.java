// Stand-in for Play services identity API options.
package com.google.android.gms.auth.api.identity;

import com.google.android.gms.common.api.Api;

public final class zbp implements Api.ApiOptions {
}
