package com.drasavel.math;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Declares nothing of its own; all behaviour comes from Glide's AppGlideModule.
 */
public final class TAppGlideModule extends AppGlideModule {

}
