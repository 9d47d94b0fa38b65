/*
 * Hands out the module's HttpLoggingInterceptor without dependencies of its own. get() calls the
 * static provideHttpLoggingInterceptor, which fails with NullPointerException if the module
 * returns null.
 */
package com.caltarix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class CommonDataModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final CommonDataModule module;

  public CommonDataModule_ProvideHttpLoggingInterceptorFactory(CommonDataModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static CommonDataModule_ProvideHttpLoggingInterceptorFactory create(CommonDataModule module) {
    return new CommonDataModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  /**
   * This method is static, so a component can call it directly with just the module and needs no
   * factory instance.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(CommonDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor());
  }
}
