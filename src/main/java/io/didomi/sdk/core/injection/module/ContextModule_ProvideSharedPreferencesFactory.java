/*
 * Supplies SharedPreferences to a Dagger graph by calling the module on every get. No dependencies
 * are involved. The consent repository factory takes its SharedPreferences through a provider of
 * this type.
 */
package io.didomi.sdk.core.injection.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final ContextModule contextModule;

  public ContextModule_ProvideSharedPreferencesFactory(ContextModule contextModule) {
    this.contextModule = contextModule;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextModule);
  }

  public static ContextModule_ProvideSharedPreferencesFactory create(ContextModule contextModule) {
    return new ContextModule_ProvideSharedPreferencesFactory(contextModule);
  }

  public static SharedPreferences provideSharedPreferences(ContextModule instance) {
    // A null returned by the module is rejected with NullPointerException. Any non-null value is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences());
  }
}
