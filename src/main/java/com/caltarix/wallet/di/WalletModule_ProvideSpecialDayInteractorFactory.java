/*
 * Supplies a SpecialDayInteractor that WalletModule builds from four objects: localizables, a
 * resources controller, preferences and prime features. A factory instance keeps one provider for
 * each of them; get() resolves all four on every call, in the order of the module method's
 * parameters, and hands them to the static method. The wallet component skips the providers and
 * calls provideSpecialDayInteractor directly with values it has already null-checked.
 */
package com.caltarix.wallet.di;

import com.caltarix.data.storage.PreferencesController;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface;
import com.caltarix.domain.resources.ResourcesController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletModule_ProvideSpecialDayInteractorFactory implements Factory<SpecialDayInteractor> {
  private final WalletModule module;

  private final Provider<GetLocalizablesInterface> localizablesInterfaceProvider;

  /**
   * Typed as the ResourcesController interface; the wallet component fills it from the Android
   * resources controller component.
   */
  private final Provider<ResourcesController> resourcesControllerProvider;

  private final Provider<PreferencesController> preferencesControllerInterfaceProvider;

  private final Provider<PrimeFeaturesProviderInterface> primeFeaturesProviderInterfaceProvider;

  public WalletModule_ProvideSpecialDayInteractorFactory(WalletModule module,
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider,
      Provider<ResourcesController> resourcesControllerProvider,
      Provider<PreferencesController> preferencesControllerInterfaceProvider,
      Provider<PrimeFeaturesProviderInterface> primeFeaturesProviderInterfaceProvider) {
    this.module = module;
    this.localizablesInterfaceProvider = localizablesInterfaceProvider;
    this.resourcesControllerProvider = resourcesControllerProvider;
    this.preferencesControllerInterfaceProvider = preferencesControllerInterfaceProvider;
    this.primeFeaturesProviderInterfaceProvider = primeFeaturesProviderInterfaceProvider;
  }

  @Override
  public SpecialDayInteractor get() {
    // Resolves fresh values from all four providers on each call; nothing is cached between calls.
    return provideSpecialDayInteractor(module, localizablesInterfaceProvider.get(), resourcesControllerProvider.get(), preferencesControllerInterfaceProvider.get(), primeFeaturesProviderInterfaceProvider.get());
  }

  public static WalletModule_ProvideSpecialDayInteractorFactory create(WalletModule module,
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider,
      Provider<ResourcesController> resourcesControllerProvider,
      Provider<PreferencesController> preferencesControllerInterfaceProvider,
      Provider<PrimeFeaturesProviderInterface> primeFeaturesProviderInterfaceProvider) {
    return new WalletModule_ProvideSpecialDayInteractorFactory(module, localizablesInterfaceProvider, resourcesControllerProvider, preferencesControllerInterfaceProvider, primeFeaturesProviderInterfaceProvider);
  }

  public static SpecialDayInteractor provideSpecialDayInteractor(WalletModule instance,
      GetLocalizablesInterface getLocalizablesInterface,
      ResourcesController resourcesController,
      PreferencesController preferencesController,
      PrimeFeaturesProviderInterface primeFeaturesProviderInterface) {
    // A null from the module method is rejected here with NullPointerException, so callers never
    // receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideSpecialDayInteractor(getLocalizablesInterface, resourcesController, preferencesController, primeFeaturesProviderInterface));
  }
}
