/*
 * Turns CommonDomainModule's IO dispatcher method into a Dagger Factory. Each get() goes through
 * the static providesIoDispatcher, which calls the module anew.
 */
package com.caltarix.domain.di.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CommonDomainModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CommonDomainModule module;

  public CommonDomainModule_ProvidesIoDispatcherFactory(CommonDomainModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }

  public static CommonDomainModule_ProvidesIoDispatcherFactory create(CommonDomainModule module) {
    return new CommonDomainModule_ProvidesIoDispatcherFactory(module);
  }

  /**
   * Can be called without a factory instance. The module's result must be non-null, or
   * checkNotNullFromProvides throws.
   */
  public static CoroutineDispatcher providesIoDispatcher(CommonDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesIoDispatcher());
  }
}
