/*
 * Hands the async Executor to Dagger. get() goes through the static provideAsyncExecutor, which
 * calls the stored CommonDomainModule on every request. This class keeps no cached instance.
 */
package com.caltarix.domain.di.common;

import com.caltarix.domain.core.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDomainModule_ProvideAsyncExecutorFactory implements Factory<Executor> {
  private final CommonDomainModule module;

  public CommonDomainModule_ProvideAsyncExecutorFactory(CommonDomainModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provideAsyncExecutor(module);
  }

  public static CommonDomainModule_ProvideAsyncExecutorFactory create(CommonDomainModule module) {
    return new CommonDomainModule_ProvideAsyncExecutorFactory(module);
  }

  /**
   * Works without a factory instance. If the module returns null, checkNotNullFromProvides throws
   * instead of injecting it.
   */
  public static Executor provideAsyncExecutor(CommonDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAsyncExecutor());
  }
}
