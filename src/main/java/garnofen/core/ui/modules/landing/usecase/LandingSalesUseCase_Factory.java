package garnofen.core.ui.modules.landing.usecase;

import garnofen.core.ui.modules.sales.data.GetSalesUseCase;
import garnofen.core.ui.modules.sales.data.Sales;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingSalesUseCase_Factory implements Factory<LandingSalesUseCase> {
  private final Provider<Sales> salesProvider;

  private final Provider<GetSalesUseCase> salesUseCaseProvider;

  private final Provider<SalesTermsConditionsUseCase> termsAndConditionsUseCaseProvider;

  public LandingSalesUseCase_Factory(Provider<Sales> salesProvider, Provider<GetSalesUseCase> salesUseCaseProvider, Provider<SalesTermsConditionsUseCase> termsAndConditionsUseCaseProvider) {
    this.salesProvider = salesProvider;
    this.salesUseCaseProvider = salesUseCaseProvider;
    this.termsAndConditionsUseCaseProvider = termsAndConditionsUseCaseProvider;
  }

  @Override
  public LandingSalesUseCase get() {
    return newInstance(salesProvider.get(), salesUseCaseProvider.get(), termsAndConditionsUseCaseProvider.get());
  }

  public static LandingSalesUseCase_Factory create(Provider<Sales> salesProvider, Provider<GetSalesUseCase> salesUseCaseProvider, Provider<SalesTermsConditionsUseCase> termsAndConditionsUseCaseProvider) {
    return new LandingSalesUseCase_Factory(salesProvider, salesUseCaseProvider, termsAndConditionsUseCaseProvider);
  }

  public static LandingSalesUseCase newInstance(Sales sales, GetSalesUseCase salesUseCase, SalesTermsConditionsUseCase termsAndConditionsUseCase) {
    return new LandingSalesUseCase(sales, salesUseCase, termsAndConditionsUseCase);
  }
}
