package garnofen.core.ui.modules.insurance.options.viewmodel;

import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationRouter;
import garnofen.core.ui.modules.insurance.options.router.InsuranceOptionsRouter;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.InsuranceOptionsUseCase;
import garnofen.core.ui.modules.insurance.premium.PremiumInsuranceUseCase;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceOptionsViewModel_Factory implements Factory<InsuranceOptionsViewModel> {
  private final Provider<InsuranceOptionsRouter> routerProvider;

  private final Provider<InsuranceOptionsUseCase> useCaseProvider;

  private final Provider<PremiumInsuranceUseCase> insuranceUseCaseProvider;

  private final Provider<InpathPayloadUseCase> inpathPayloadUseCaseProvider;

  private final Provider<ItalianConfirmationRouter> italianRouterProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProviderProvider;

  public InsuranceOptionsViewModel_Factory(Provider<InsuranceOptionsRouter> routerProvider, Provider<InsuranceOptionsUseCase> useCaseProvider, Provider<PremiumInsuranceUseCase> insuranceUseCaseProvider, Provider<InpathPayloadUseCase> inpathPayloadUseCaseProvider, Provider<ItalianConfirmationRouter> italianRouterProvider, Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProviderProvider) {
    this.routerProvider = routerProvider;
    this.useCaseProvider = useCaseProvider;
    this.insuranceUseCaseProvider = insuranceUseCaseProvider;
    this.inpathPayloadUseCaseProvider = inpathPayloadUseCaseProvider;
    this.italianRouterProvider = italianRouterProvider;
    this.coroutinesDispatcherProviderProvider = coroutinesDispatcherProviderProvider;
  }

  @Override
  public InsuranceOptionsViewModel get() {
    return newInstance(routerProvider.get(), useCaseProvider.get(), insuranceUseCaseProvider.get(), inpathPayloadUseCaseProvider.get(), italianRouterProvider.get(), coroutinesDispatcherProviderProvider.get());
  }

  public static InsuranceOptionsViewModel_Factory create(Provider<InsuranceOptionsRouter> routerProvider, Provider<InsuranceOptionsUseCase> useCaseProvider, Provider<PremiumInsuranceUseCase> insuranceUseCaseProvider, Provider<InpathPayloadUseCase> inpathPayloadUseCaseProvider, Provider<ItalianConfirmationRouter> italianRouterProvider, Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProviderProvider) {
    return new InsuranceOptionsViewModel_Factory(routerProvider, useCaseProvider, insuranceUseCaseProvider, inpathPayloadUseCaseProvider, italianRouterProvider, coroutinesDispatcherProviderProvider);
  }

  public static InsuranceOptionsViewModel newInstance(InsuranceOptionsRouter router, InsuranceOptionsUseCase useCase, PremiumInsuranceUseCase insuranceUseCase, InpathPayloadUseCase inpathPayloadUseCase, ItalianConfirmationRouter italianRouter, CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return new InsuranceOptionsViewModel(router, useCase, insuranceUseCase, inpathPayloadUseCase, italianRouter, coroutinesDispatcherProvider);
  }
}
