/*
 * Creates RetentionFlowTypeNetControllerImpl objects for Dagger from an ApolloClient provider. get
 * fetches a client and passes it to newInstance, which wraps the constructor so callers that
 * already hold a client can build one directly.
 */
package com.caltarix.prime.retention.data.net;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetentionFlowTypeNetControllerImpl_Factory implements Factory<RetentionFlowTypeNetControllerImpl> {
  private final Provider<ApolloClient> frontEndClientProvider;

  public RetentionFlowTypeNetControllerImpl_Factory(Provider<ApolloClient> frontEndClientProvider) {
    this.frontEndClientProvider = frontEndClientProvider;
  }

  @Override
  public RetentionFlowTypeNetControllerImpl get() {
    // A client is requested from the provider on every get call.
    return newInstance(frontEndClientProvider.get());
  }

  public static RetentionFlowTypeNetControllerImpl_Factory create(
      Provider<ApolloClient> frontEndClientProvider) {
    return new RetentionFlowTypeNetControllerImpl_Factory(frontEndClientProvider);
  }

  public static RetentionFlowTypeNetControllerImpl newInstance(ApolloClient frontEndClient) {
    return new RetentionFlowTypeNetControllerImpl(frontEndClient);
  }
}
