/*
 * Application class that adds nothing; all startup behaviour comes from BaseApplication.
 */
package com.drasavel.math;

import com.drasavel.baseframework.BaseApplication;

public final class MainApplication extends BaseApplication {
}
