/*
 * Supplies a PostExecutionThread by calling the module's providePostExecutionThread, which needs
 * no inputs.
 */
package com.caltarix.ui.di;

import com.caltarix.domain.core.executors.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonUiModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final CommonUiModule module;

  public CommonUiModule_ProvidePostExecutionThreadFactory(CommonUiModule module) {
    this.module = module;
  }

  /**
   * Delegates to the static method on every call and holds no cached value.
   */
  @Override
  public PostExecutionThread get() {
    return providePostExecutionThread(module);
  }

  public static CommonUiModule_ProvidePostExecutionThreadFactory create(CommonUiModule module) {
    return new CommonUiModule_ProvidePostExecutionThreadFactory(module);
  }

  /**
   * Static form that DaggerCommonUiComponent calls directly; a null from the module becomes a
   * NullPointerException rather than a returned null.
   */
  public static PostExecutionThread providePostExecutionThread(CommonUiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePostExecutionThread());
  }
}
