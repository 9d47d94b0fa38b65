/*
 * Supplies a GlideImageLoader by passing a Context and a PostExecutionThread, each taken from its
 * provider, to the module. get fetches both afresh on each call and forwards them to the static
 * provideGlideImageLoader, which can also be called with ready values.
 */
package com.caltarix.ui.di;

import android.content.Context;

import com.caltarix.domain.core.executors.PostExecutionThread;
import com.caltarix.ui.image.glide.GlideImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUiModule_ProvideGlideImageLoaderFactory implements Factory<GlideImageLoader> {
  private final CommonUiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CommonUiModule_ProvideGlideImageLoaderFactory(CommonUiModule module,
      Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GlideImageLoader get() {
    return provideGlideImageLoader(module, contextProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static creator equivalent to the constructor, taking the module and both providers.
   */
  public static CommonUiModule_ProvideGlideImageLoaderFactory create(CommonUiModule module,
      Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CommonUiModule_ProvideGlideImageLoaderFactory(module, contextProvider, postExecutionThreadProvider);
  }

  /**
   * A null from the module becomes a NullPointerException instead of being returned.
   */
  public static GlideImageLoader provideGlideImageLoader(CommonUiModule instance, Context context,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlideImageLoader(context, postExecutionThread));
  }
}
