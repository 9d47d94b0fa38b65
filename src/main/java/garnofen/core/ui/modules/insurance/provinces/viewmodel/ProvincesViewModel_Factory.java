/*
 * Dagger factory giving a new ProvincesViewModel per get(), built around a ProvincesUseCase
 * fetched from its Provider at that moment.
 */
package garnofen.core.ui.modules.insurance.provinces.viewmodel;

import garnofen.core.ui.modules.insurance.provinces.usecase.ProvincesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvincesViewModel_Factory implements Factory<ProvincesViewModel> {
  private final Provider<ProvincesUseCase> provinceUseCaseProvider;

  public ProvincesViewModel_Factory(Provider<ProvincesUseCase> provinceUseCaseProvider) {
    this.provinceUseCaseProvider = provinceUseCaseProvider;
  }

  @Override
  public ProvincesViewModel get() {
    // The use case is fetched on each call, so whether two view models share one depends entirely
    // on the Provider passed to create.
    return newInstance(provinceUseCaseProvider.get());
  }

  public static ProvincesViewModel_Factory create(
      Provider<ProvincesUseCase> provinceUseCaseProvider) {
    return new ProvincesViewModel_Factory(provinceUseCaseProvider);
  }

  public static ProvincesViewModel newInstance(ProvincesUseCase provinceUseCase) {
    return new ProvincesViewModel(provinceUseCase);
  }
}
