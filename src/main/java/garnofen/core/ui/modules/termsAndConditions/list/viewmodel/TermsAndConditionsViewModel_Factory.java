package garnofen.core.ui.modules.termsAndConditions.list.viewmodel;

import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRepository;
import garnofen.core.ui.modules.termsAndConditions.list.usecase.TermsAndConditionsUseCase;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAndConditionsViewModel_Factory implements Factory<TermsAndConditionsViewModel> {
  private final Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider;

  private final Provider<TermsAndConditionsUseCase> termsAndConditionsUseCaseProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public TermsAndConditionsViewModel_Factory(Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider, Provider<TermsAndConditionsUseCase> termsAndConditionsUseCaseProvider, Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.termsAndConditionsRepositoryProvider = termsAndConditionsRepositoryProvider;
    this.termsAndConditionsUseCaseProvider = termsAndConditionsUseCaseProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public TermsAndConditionsViewModel get() {
    return newInstance(termsAndConditionsRepositoryProvider.get(), termsAndConditionsUseCaseProvider.get(), dispatcherProviderProvider.get());
  }

  public static TermsAndConditionsViewModel_Factory create(Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider, Provider<TermsAndConditionsUseCase> termsAndConditionsUseCaseProvider, Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new TermsAndConditionsViewModel_Factory(termsAndConditionsRepositoryProvider, termsAndConditionsUseCaseProvider, dispatcherProviderProvider);
  }

  public static TermsAndConditionsViewModel newInstance(TermsAndConditionsRepository termsAndConditionsRepository, TermsAndConditionsUseCase termsAndConditionsUseCase, CoroutinesDispatcherProvider dispatcherProvider) {
    return new TermsAndConditionsViewModel(termsAndConditionsRepository, termsAndConditionsUseCase, dispatcherProvider);
  }
}
