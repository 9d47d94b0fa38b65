/*
 * Supplies the Android Context to a Dagger graph by asking the module each time get is called. The
 * value passes through a null check before it is returned. Several other factories here take this
 * Context through their providers.
 */
package io.didomi.sdk.core.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideContextFactory implements Factory<Context> {
  public final ContextModule contextModule;

  public ContextModule_ProvideContextFactory(ContextModule contextModule) {
    this.contextModule = contextModule;
  }

  @Override
  public Context get() {
    return provideContext(contextModule);
  }

  public static ContextModule_ProvideContextFactory create(ContextModule contextModule) {
    return new ContextModule_ProvideContextFactory(contextModule);
  }

  public static Context provideContext(ContextModule instance) {
    // Throws NullPointerException if the module yields null. Otherwise it returns that Context
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
