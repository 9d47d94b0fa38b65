/*
 * Supplies a ConnectivityHelper to a Dagger graph from an Android Context. The factory stores the
 * module and a Context provider. Each get call resolves the Context first and then passes it to
 * the module through the static provide method, which rejects null.
 */
package io.didomi.sdk.core.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.didomi.sdk.remote.ConnectivityHelper;

import javax.inject.Provider;

public final class HelperModule_ProvideConnectivityHelperFactory implements Factory<ConnectivityHelper> {
  public final HelperModule helperModule;

  public final Provider<Context> contextProvider;

  public HelperModule_ProvideConnectivityHelperFactory(HelperModule helperModule,
      Provider<Context> contextProvider) {
    this.helperModule = helperModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityHelper get() {
    // The Context is fetched anew on each call. If that provider throws, the module is not
    // invoked.
    return provideConnectivityHelper(helperModule, contextProvider.get());
  }

  public static HelperModule_ProvideConnectivityHelperFactory create(HelperModule helperModule,
      Provider<Context> contextProvider) {
    return new HelperModule_ProvideConnectivityHelperFactory(helperModule, contextProvider);
  }

  public static ConnectivityHelper provideConnectivityHelper(HelperModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null for this Context.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityHelper(context));
  }
}
