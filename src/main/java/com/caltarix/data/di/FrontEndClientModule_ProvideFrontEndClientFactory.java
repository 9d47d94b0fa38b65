/*
 * Supplies the ApolloClient by reading the Apollo HTTP client provider and the front-end domain
 * helper from their providers and passing both to FrontEndClientModule.provideFrontEndClient. The
 * component wraps this factory in DoubleCheck, so there only the first get reaches it.
 */
package com.caltarix.data.di;

import com.apollographql.apollo3.ApolloClient;
import com.caltarix.data.net.provider.FrontendApiNetClientProvider;
import com.caltarix.data.storage.FrontEndDomainHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrontEndClientModule_ProvideFrontEndClientFactory implements Factory<ApolloClient> {
  private final FrontEndClientModule module;

  private final Provider<FrontendApiNetClientProvider> apolloHttpClientProvider;

  private final Provider<FrontEndDomainHelper> frontEndDomainHelperProvider;

  public FrontEndClientModule_ProvideFrontEndClientFactory(FrontEndClientModule module,
      Provider<FrontendApiNetClientProvider> apolloHttpClientProvider,
      Provider<FrontEndDomainHelper> frontEndDomainHelperProvider) {
    this.module = module;
    this.apolloHttpClientProvider = apolloHttpClientProvider;
    this.frontEndDomainHelperProvider = frontEndDomainHelperProvider;
  }

  @Override
  public ApolloClient get() {
    // Both providers are resolved on every get, each time it is called.
    return provideFrontEndClient(module, apolloHttpClientProvider.get(), frontEndDomainHelperProvider.get());
  }

  public static FrontEndClientModule_ProvideFrontEndClientFactory create(
      FrontEndClientModule module,
      Provider<FrontendApiNetClientProvider> apolloHttpClientProvider,
      Provider<FrontEndDomainHelper> frontEndDomainHelperProvider) {
    return new FrontEndClientModule_ProvideFrontEndClientFactory(module, apolloHttpClientProvider, frontEndDomainHelperProvider);
  }

  public static ApolloClient provideFrontEndClient(FrontEndClientModule instance,
      FrontendApiNetClientProvider apolloHttpClientProvider,
      FrontEndDomainHelper frontEndDomainHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideFrontEndClient(apolloHttpClientProvider, frontEndDomainHelper));
  }
}
