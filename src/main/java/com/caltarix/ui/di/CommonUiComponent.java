/*
 * Declares a component exposing a GlideImageLoader, built from an application Context given to its
 * Builder.
 */
package com.caltarix.ui.di;

import android.content.Context;

import com.caltarix.ui.image.glide.GlideImageLoader;

public interface CommonUiComponent {
  GlideImageLoader getGlideImageLoader();

  interface Builder {
    Builder applicationContext(Context context);
    CommonUiComponent build();
  }
}
