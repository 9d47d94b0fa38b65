/*
 * Builds InsuranceRepository objects for Dagger from a RentalService and a
 * PremiumInsuranceRequestBuilder, each taken from its provider. create stores the providers, and
 * get resolves them and hands the values to newInstance, which calls the constructor.
 */
package garnofen.core.ui.modules.insurance.premium.repository;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.core.ui.modules.insurance.premium.request.PremiumInsuranceRequestBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceRepository_Factory implements Factory<InsuranceRepository> {
  private final Provider<RentalService> apiServiceProvider;

  private final Provider<PremiumInsuranceRequestBuilder> requestBuilderProvider;

  public InsuranceRepository_Factory(Provider<RentalService> apiServiceProvider,
      Provider<PremiumInsuranceRequestBuilder> requestBuilderProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  @Override
  public InsuranceRepository get() {
    // Every call resolves both providers again and constructs a new repository; any reuse of the
    // service or the builder comes from the providers themselves.
    return newInstance(apiServiceProvider.get(), requestBuilderProvider.get());
  }

  public static InsuranceRepository_Factory create(Provider<RentalService> apiServiceProvider,
      Provider<PremiumInsuranceRequestBuilder> requestBuilderProvider) {
    return new InsuranceRepository_Factory(apiServiceProvider, requestBuilderProvider);
  }

  public static InsuranceRepository newInstance(RentalService apiService,
      PremiumInsuranceRequestBuilder requestBuilder) {
    return new InsuranceRepository(apiService, requestBuilder);
  }
}
