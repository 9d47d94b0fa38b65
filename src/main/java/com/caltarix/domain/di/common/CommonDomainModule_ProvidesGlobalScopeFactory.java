/*
 * Supplies the global CoroutineScope by asking CommonDomainModule through the static
 * providesGlobalScope. This class itself holds only the module and caches no scope.
 */
package com.caltarix.domain.di.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CommonDomainModule_ProvidesGlobalScopeFactory implements Factory<CoroutineScope> {
  private final CommonDomainModule module;

  public CommonDomainModule_ProvidesGlobalScopeFactory(CommonDomainModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return providesGlobalScope(module);
  }

  public static CommonDomainModule_ProvidesGlobalScopeFactory create(CommonDomainModule module) {
    return new CommonDomainModule_ProvidesGlobalScopeFactory(module);
  }

  /**
   * A null scope from the module is refused here with an exception rather than being passed on.
   */
  public static CoroutineScope providesGlobalScope(CommonDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesGlobalScope());
  }
}
