/*
 * Supplies a RemoteFilesHelper to a Dagger graph from a Context, a ConnectivityHelper and an
 * HttpRequestHelper. Construction only stores the module and the three providers. Each get call
 * resolves them in that order and passes them to the module, and a null result is rejected. The
 * configuration repository factory takes this helper through a provider of the same type.
 */
package io.didomi.sdk.core.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.didomi.sdk.remote.ConnectivityHelper;
import io.didomi.sdk.remote.HttpRequestHelper;
import io.didomi.sdk.remote.RemoteFilesHelper;

import javax.inject.Provider;

public final class HelperModule_ProvideRemoteFilesHelperFactory implements Factory<RemoteFilesHelper> {
  public final HelperModule helperModule;

  public final Provider<Context> contextProvider;

  public final Provider<ConnectivityHelper> connectivityHelperProvider;

  public final Provider<HttpRequestHelper> httpRequestHelperProvider;

  /**
   * Performs no checks and makes no provider calls, so building the factory is free of side
   * effects on the graph.
   */
  public HelperModule_ProvideRemoteFilesHelperFactory(HelperModule helperModule,
      Provider<Context> contextProvider,
      Provider<ConnectivityHelper> connectivityHelperProvider,
      Provider<HttpRequestHelper> httpRequestHelperProvider) {
    this.helperModule = helperModule;
    this.contextProvider = contextProvider;
    this.connectivityHelperProvider = connectivityHelperProvider;
    this.httpRequestHelperProvider = httpRequestHelperProvider;
  }

  @Override
  public RemoteFilesHelper get() {
    // Resolution runs context, then connectivity helper, then HTTP request helper. An exception
    // from any of them leaves the later ones unrequested and skips the module. Each call repeats
    // all three lookups.
    return provideRemoteFilesHelper(helperModule, contextProvider.get(), connectivityHelperProvider.get(), httpRequestHelperProvider.get());
  }

  public static HelperModule_ProvideRemoteFilesHelperFactory create(HelperModule helperModule,
      Provider<Context> contextProvider,
      Provider<ConnectivityHelper> connectivityHelperProvider,
      Provider<HttpRequestHelper> httpRequestHelperProvider) {
    return new HelperModule_ProvideRemoteFilesHelperFactory(helperModule, contextProvider, connectivityHelperProvider, httpRequestHelperProvider);
  }

  public static RemoteFilesHelper provideRemoteFilesHelper(HelperModule instance, Context context,
      ConnectivityHelper connectivityHelper, HttpRequestHelper httpRequestHelper) {
    // Rejects a null result with NullPointerException, so get returns a RemoteFilesHelper or
    // throws.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteFilesHelper(context, connectivityHelper, httpRequestHelper));
  }
}
