/*
 * Gives Dagger the default CoroutineDispatcher from CommonDomainModule. get() and the static
 * providesDefaultDispatcher share one path, and the module is asked again on each call.
 */
package com.caltarix.domain.di.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CommonDomainModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CommonDomainModule module;

  public CommonDomainModule_ProvidesDefaultDispatcherFactory(CommonDomainModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher(module);
  }

  public static CommonDomainModule_ProvidesDefaultDispatcherFactory create(CommonDomainModule module) {
    return new CommonDomainModule_ProvidesDefaultDispatcherFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into an immediate exception, so callers
   * never receive a null dispatcher.
   */
  public static CoroutineDispatcher providesDefaultDispatcher(CommonDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultDispatcher());
  }
}
