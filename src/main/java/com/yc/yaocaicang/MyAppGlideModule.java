package com.yc.yaocaicang;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Lets Glide's processor generate GlideApp.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
