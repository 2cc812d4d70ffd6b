package com.drasavel.math;

import guard.GuardUtils;

/**
 * Declares nothing of its own; all behaviour comes from GuardUtils.
 */
public final class TAppGlideModule extends GuardUtils {

}
