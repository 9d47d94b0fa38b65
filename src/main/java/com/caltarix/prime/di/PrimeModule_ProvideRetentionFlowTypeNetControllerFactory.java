/*
 * Supplies Dagger with the RetentionFlowTypeNetController that PrimeModule builds from an
 * ApolloClient. get() resolves the client at call time and routes through the static helper, which
 * callers that already hold a module and a client can also use directly.
 */
package com.caltarix.prime.di;

import com.apollographql.apollo3.ApolloClient;
import com.caltarix.prime.retention.domain.net.RetentionFlowTypeNetController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimeModule_ProvideRetentionFlowTypeNetControllerFactory implements Factory<RetentionFlowTypeNetController> {
  private final PrimeModule module;

  private final Provider<ApolloClient> netClientProvider;

  public PrimeModule_ProvideRetentionFlowTypeNetControllerFactory(PrimeModule module,
      Provider<ApolloClient> netClientProvider) {
    this.module = module;
    this.netClientProvider = netClientProvider;
  }

  @Override
  public RetentionFlowTypeNetController get() {
    // Nothing is cached here; each call asks the client provider again and calls the module again.
    return provideRetentionFlowTypeNetController(module, netClientProvider.get());
  }

  public static PrimeModule_ProvideRetentionFlowTypeNetControllerFactory create(
      PrimeModule module, Provider<ApolloClient> netClientProvider) {
    return new PrimeModule_ProvideRetentionFlowTypeNetControllerFactory(module, netClientProvider);
  }

  public static RetentionFlowTypeNetController provideRetentionFlowTypeNetController(
      PrimeModule instance, ApolloClient netClient) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideRetentionFlowTypeNetController(netClient));
  }
}
