/*
 * Builds the RefreshTokenNetController from the header helper, the TokenController, a
 * ServiceProvider finder and the CrashlyticsController. All four come from providers and are
 * passed to the module's provideRefreshTokenController. Like the net client factory, it takes the
 * ServiceProvider as a Function0, so the controller does not need a ServiceProvider instance at
 * the moment it is built.
 */
package com.caltarix.data.di;

import com.caltarix.data.login.RefreshTokenNetController;
import com.caltarix.data.net.controllers.TokenController;
import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class CommonDataModule_ProvideRefreshTokenControllerFactory implements Factory<RefreshTokenNetController> {
  private final CommonDataModule module;

  private final Provider<HeaderHelperInterface> headerHelperProvider;

  private final Provider<TokenController> tokenControllerProvider;

  /**
   * This is the same Function0<ServiceProvider> type that the finder factory produces, and it is
   * distinct from a direct ServiceProvider dependency.
   */
  private final Provider<Function0<ServiceProvider>> serviceProviderFinderProvider;

  private final Provider<CrashlyticsController> crashlyticsControllerProvider;

  public CommonDataModule_ProvideRefreshTokenControllerFactory(CommonDataModule module,
      Provider<HeaderHelperInterface> headerHelperProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<Function0<ServiceProvider>> serviceProviderFinderProvider,
      Provider<CrashlyticsController> crashlyticsControllerProvider) {
    this.module = module;
    this.headerHelperProvider = headerHelperProvider;
    this.tokenControllerProvider = tokenControllerProvider;
    this.serviceProviderFinderProvider = serviceProviderFinderProvider;
    this.crashlyticsControllerProvider = crashlyticsControllerProvider;
  }

  @Override
  public RefreshTokenNetController get() {
    // The arguments are resolved in parameter order: the header helper, the token controller, the
    // finder, then crash reporting. All four providers are asked again on every get().
    return provideRefreshTokenController(module, headerHelperProvider.get(), tokenControllerProvider.get(), serviceProviderFinderProvider.get(), crashlyticsControllerProvider.get());
  }

  public static CommonDataModule_ProvideRefreshTokenControllerFactory create(
      CommonDataModule module, Provider<HeaderHelperInterface> headerHelperProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<Function0<ServiceProvider>> serviceProviderFinderProvider,
      Provider<CrashlyticsController> crashlyticsControllerProvider) {
    return new CommonDataModule_ProvideRefreshTokenControllerFactory(module, headerHelperProvider, tokenControllerProvider, serviceProviderFinderProvider, crashlyticsControllerProvider);
  }

  public static RefreshTokenNetController provideRefreshTokenController(CommonDataModule instance,
      HeaderHelperInterface headerHelperInterface, TokenController tokenController,
      Function0<ServiceProvider> serviceProviderFinder,
      CrashlyticsController crashlyticsController) {
    // A null controller from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshTokenController(headerHelperInterface, tokenController, serviceProviderFinder, crashlyticsController));
  }
}
