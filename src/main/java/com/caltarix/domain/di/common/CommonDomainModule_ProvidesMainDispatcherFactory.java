/*
 * Provides the main CoroutineDispatcher from CommonDomainModule. The instance get() only forwards
 * to the static method, so both give the same result for the same module.
 */
package com.caltarix.domain.di.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CommonDomainModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CommonDomainModule module;

  public CommonDomainModule_ProvidesMainDispatcherFactory(CommonDomainModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher(module);
  }

  public static CommonDomainModule_ProvidesMainDispatcherFactory create(CommonDomainModule module) {
    return new CommonDomainModule_ProvidesMainDispatcherFactory(module);
  }

  /**
   * The module is called on every invocation, and a null return is rejected by
   * checkNotNullFromProvides instead of being handed out.
   */
  public static CoroutineDispatcher providesMainDispatcher(CommonDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMainDispatcher());
  }
}
