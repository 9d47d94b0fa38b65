package garnofen.core.ui.modules.landing.usecase;

import garnofen.api.ota.common.loyalty.Loyalty;
import garnofen.core.ui.modules.vehicle.list.usecases.GetLoyaltyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingLoyaltyUseCase_Factory implements Factory<LandingLoyaltyUseCase> {
  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider;

  public LandingLoyaltyUseCase_Factory(Provider<Loyalty> loyaltyProvider, Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider) {
    this.loyaltyProvider = loyaltyProvider;
    this.loyaltyUseCaseProvider = loyaltyUseCaseProvider;
  }

  @Override
  public LandingLoyaltyUseCase get() {
    return newInstance(loyaltyProvider.get(), loyaltyUseCaseProvider.get());
  }

  public static LandingLoyaltyUseCase_Factory create(Provider<Loyalty> loyaltyProvider, Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider) {
    return new LandingLoyaltyUseCase_Factory(loyaltyProvider, loyaltyUseCaseProvider);
  }

  public static LandingLoyaltyUseCase newInstance(Loyalty loyalty, GetLoyaltyUseCase loyaltyUseCase) {
    return new LandingLoyaltyUseCase(loyalty, loyaltyUseCase);
  }
}
