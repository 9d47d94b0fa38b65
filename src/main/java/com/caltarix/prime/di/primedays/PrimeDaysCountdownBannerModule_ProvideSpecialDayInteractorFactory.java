/*
 * Supplies a SpecialDayInteractor for the countdown banner by passing localizables, a resources
 * controller, a preferences controller and a prime features provider to the module's
 * provideSpecialDayInteractor. The factory stores the module and four providers at construction.
 * On every get() it resolves all four and routes the values through the static helper, which
 * throws if the module returns null. The static helper can also be called directly with concrete
 * values when no Provider objects are at hand.
 */
package com.caltarix.prime.di.primedays;

import com.caltarix.data.storage.PreferencesController;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface;
import com.caltarix.domain.resources.ResourcesController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimeDaysCountdownBannerModule_ProvideSpecialDayInteractorFactory implements Factory<SpecialDayInteractor> {
  private final PrimeDaysCountdownBannerModule module;

  private final Provider<GetLocalizablesInterface> localizablesInterfaceProvider;

  private final Provider<ResourcesController> resourcesControllerProvider;

  private final Provider<PreferencesController> preferencesControllerInterfaceProvider;

  private final Provider<PrimeFeaturesProviderInterface> primeFeaturesProviderInterfaceProvider;

  /**
   * Only stores references; no provider is queried until get() is called.
   */
  public PrimeDaysCountdownBannerModule_ProvideSpecialDayInteractorFactory(
      PrimeDaysCountdownBannerModule module,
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
    // Providers are read in the helper's parameter order: localizables, resources, preferences,
    // then prime features.
    return provideSpecialDayInteractor(module, localizablesInterfaceProvider.get(), resourcesControllerProvider.get(), preferencesControllerInterfaceProvider.get(), primeFeaturesProviderInterfaceProvider.get());
  }

  /**
   * Same as calling the constructor, offered so that wiring code can build the factory through a
   * static method.
   */
  public static PrimeDaysCountdownBannerModule_ProvideSpecialDayInteractorFactory create(
      PrimeDaysCountdownBannerModule module,
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider,
      Provider<ResourcesController> resourcesControllerProvider,
      Provider<PreferencesController> preferencesControllerInterfaceProvider,
      Provider<PrimeFeaturesProviderInterface> primeFeaturesProviderInterfaceProvider) {
    return new PrimeDaysCountdownBannerModule_ProvideSpecialDayInteractorFactory(module, localizablesInterfaceProvider, resourcesControllerProvider, preferencesControllerInterfaceProvider, primeFeaturesProviderInterfaceProvider);
  }

  public static SpecialDayInteractor provideSpecialDayInteractor(
      PrimeDaysCountdownBannerModule instance, GetLocalizablesInterface localizablesInterface,
      ResourcesController resourcesController, PreferencesController preferencesController,
      PrimeFeaturesProviderInterface primeFeaturesProviderInterface) {
    // A null from the module method becomes a NullPointerException here, so users of this factory
    // never see a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideSpecialDayInteractor(localizablesInterface, resourcesController, preferencesController, primeFeaturesProviderInterface));
  }
}
