/*
 * Supplies an HttpRequestHelper to a Dagger graph from a ContextHelper. Each get call resolves the
 * ContextHelper through its provider and passes it to the module via the static provide method,
 * which rejects a null result. The API events and remote files factories take this helper through
 * providers of the same type.
 */
package io.didomi.sdk.core.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.didomi.sdk.ContextHelper;
import io.didomi.sdk.remote.HttpRequestHelper;

import javax.inject.Provider;

public final class HelperModule_ProvideHttpRequestHelperFactory implements Factory<HttpRequestHelper> {
  public final HelperModule helperModule;

  public final Provider<ContextHelper> contextHelperProvider;

  public HelperModule_ProvideHttpRequestHelperFactory(HelperModule helperModule,
      Provider<ContextHelper> contextHelperProvider) {
    this.helperModule = helperModule;
    this.contextHelperProvider = contextHelperProvider;
  }

  @Override
  public HttpRequestHelper get() {
    // The ContextHelper is requested again on every call. A throwing provider means the module is
    // never reached.
    return provideHttpRequestHelper(helperModule, contextHelperProvider.get());
  }

  public static HelperModule_ProvideHttpRequestHelperFactory create(HelperModule helperModule,
      Provider<ContextHelper> contextHelperProvider) {
    return new HelperModule_ProvideHttpRequestHelperFactory(helperModule, contextHelperProvider);
  }

  public static HttpRequestHelper provideHttpRequestHelper(HelperModule instance,
      ContextHelper contextHelper) {
    // Throws NullPointerException when the module returns null. Otherwise it returns the helper
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpRequestHelper(contextHelper));
  }
}
