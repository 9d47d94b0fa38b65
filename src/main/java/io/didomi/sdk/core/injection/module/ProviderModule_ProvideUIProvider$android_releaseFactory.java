package io.didomi.sdk.core.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.didomi.sdk.ContextHelper;
import io.didomi.sdk.ui.UIProvider;

import javax.inject.Provider;

/**
 * Supplies a UIProvider to a Dagger graph from a ContextHelper. The factory keeps the module and a
 * ContextHelper provider. Each get call resolves the helper and passes it to the module through
 * the static provide method, which rejects null.
 */
public final class ProviderModule_ProvideUIProvider$android_releaseFactory implements Factory<UIProvider> {
  public final ProviderModule providerModule;

  public final Provider<ContextHelper> contextHelperProvider;

  public ProviderModule_ProvideUIProvider$android_releaseFactory(ProviderModule providerModule,
      Provider<ContextHelper> contextHelperProvider) {
    this.providerModule = providerModule;
    this.contextHelperProvider = contextHelperProvider;
  }

  @Override
  public UIProvider get() {
    // The ContextHelper is requested on every call. If that request throws, the module is not
    // invoked.
    return provideUIProvider$android_release(providerModule, contextHelperProvider.get());
  }

  public static ProviderModule_ProvideUIProvider$android_releaseFactory create(
      ProviderModule providerModule, Provider<ContextHelper> contextHelperProvider) {
    return new ProviderModule_ProvideUIProvider$android_releaseFactory(providerModule, contextHelperProvider);
  }

  public static UIProvider provideUIProvider$android_release(ProviderModule instance,
      ContextHelper contextHelper) {
    // Returns the module's UIProvider unchanged, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideUIProvider$android_release(contextHelper));
  }
}
