/*
 * Supplies a UserChoicesInfoProvider to a Dagger graph by calling the module, which takes no
 * arguments. No instance is cached here, so each get call reaches the module again.
 */
package io.didomi.sdk.core.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.didomi.sdk.utils.UserChoicesInfoProvider;

public final class ProviderModule_ProvideUserChoicesInfoProvider$android_releaseFactory implements Factory<UserChoicesInfoProvider> {
  public final ProviderModule providerModule;

  public ProviderModule_ProvideUserChoicesInfoProvider$android_releaseFactory(
      ProviderModule providerModule) {
    this.providerModule = providerModule;
  }

  @Override
  public UserChoicesInfoProvider get() {
    return provideUserChoicesInfoProvider$android_release(providerModule);
  }

  public static ProviderModule_ProvideUserChoicesInfoProvider$android_releaseFactory create(
      ProviderModule providerModule) {
    return new ProviderModule_ProvideUserChoicesInfoProvider$android_releaseFactory(providerModule);
  }

  public static UserChoicesInfoProvider provideUserChoicesInfoProvider$android_release(
      ProviderModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null module result. Otherwise it
    // returns that result as is.
    return Preconditions.checkNotNullFromProvides(instance.provideUserChoicesInfoProvider$android_release());
  }
}
