/*
 * Turns a MockRepository into an OkHttp Interceptor through the module's provideMockInterceptor.
 * get() first resolves the repository from its provider. The result is exposed as the general
 * Interceptor type, so consumers see it only through that interface.
 */
package com.caltarix.data.di;

import com.caltarix.data.storage.MockRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class CommonDataModule_ProvideMockInterceptorFactory implements Factory<Interceptor> {
  private final CommonDataModule module;

  private final Provider<MockRepository> mockRepositoryProvider;

  public CommonDataModule_ProvideMockInterceptorFactory(CommonDataModule module,
      Provider<MockRepository> mockRepositoryProvider) {
    this.module = module;
    this.mockRepositoryProvider = mockRepositoryProvider;
  }

  @Override
  public Interceptor get() {
    // The repository is requested afresh on every get(). Sharing it across interceptors depends on
    // how mockRepositoryProvider is scoped.
    return provideMockInterceptor(module, mockRepositoryProvider.get());
  }

  public static CommonDataModule_ProvideMockInterceptorFactory create(CommonDataModule module,
      Provider<MockRepository> mockRepositoryProvider) {
    return new CommonDataModule_ProvideMockInterceptorFactory(module, mockRepositoryProvider);
  }

  public static Interceptor provideMockInterceptor(CommonDataModule instance,
      MockRepository mockRepository) {
    // A null interceptor from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMockInterceptor(mockRepository));
  }
}
