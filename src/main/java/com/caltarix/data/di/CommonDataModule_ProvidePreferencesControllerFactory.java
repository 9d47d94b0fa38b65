/*
 * Provides the PreferencesController by passing a Context from its provider to the module's
 * providePreferencesController each time get() is called. A null result is rejected.
 */
package com.caltarix.data.di;

import android.content.Context;

import com.caltarix.data.storage.PreferencesController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_ProvidePreferencesControllerFactory implements Factory<PreferencesController> {
  private final CommonDataModule module;

  private final Provider<Context> contextProvider;

  public CommonDataModule_ProvidePreferencesControllerFactory(CommonDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesController get() {
    // Each call resolves the Context again. Whether one controller is shared across the app is
    // governed by scoping outside this class.
    return providePreferencesController(module, contextProvider.get());
  }

  public static CommonDataModule_ProvidePreferencesControllerFactory create(CommonDataModule module,
      Provider<Context> contextProvider) {
    return new CommonDataModule_ProvidePreferencesControllerFactory(module, contextProvider);
  }

  public static PreferencesController providePreferencesController(CommonDataModule instance,
      Context context) {
    // The non-null check turns a null controller into a NullPointerException at provision time
    // rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesController(context));
  }
}
