/*
 * Dagger factory that builds a MockInterceptor from a provided MockRepository.
 */
package com.caltarix.data.net.provider;

import com.caltarix.data.storage.MockRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockInterceptor_Factory implements Factory<MockInterceptor> {
  private final Provider<MockRepository> mockRepositoryProvider;

  public MockInterceptor_Factory(Provider<MockRepository> mockRepositoryProvider) {
    this.mockRepositoryProvider = mockRepositoryProvider;
  }

  /**
   * Asks the provider for a repository on every call and returns a new interceptor each time;
   * nothing is cached here.
   */
  @Override
  public MockInterceptor get() {
    return newInstance(mockRepositoryProvider.get());
  }

  public static MockInterceptor_Factory create(Provider<MockRepository> mockRepositoryProvider) {
    return new MockInterceptor_Factory(mockRepositoryProvider);
  }

  public static MockInterceptor newInstance(MockRepository mockRepository) {
    return new MockInterceptor(mockRepository);
  }
}
