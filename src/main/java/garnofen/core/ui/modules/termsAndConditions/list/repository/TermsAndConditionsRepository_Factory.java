package garnofen.core.ui.modules.termsAndConditions.list.repository;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.api.termsAndConditions.service.TermsAndConditionsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAndConditionsRepository_Factory implements Factory<TermsAndConditionsRepository> {
  private final Provider<TermsAndConditionsService> termsAndConditionsServiceProvider;

  private final Provider<RentalService> rentalConditionsServiceProvider;

  private final Provider<TermsAndConditionsRequestBuilder> requestBuilderProvider;

  private final Provider<String> localeLanguageProvider;

  public TermsAndConditionsRepository_Factory(Provider<TermsAndConditionsService> termsAndConditionsServiceProvider, Provider<RentalService> rentalConditionsServiceProvider, Provider<TermsAndConditionsRequestBuilder> requestBuilderProvider, Provider<String> localeLanguageProvider) {
    this.termsAndConditionsServiceProvider = termsAndConditionsServiceProvider;
    this.rentalConditionsServiceProvider = rentalConditionsServiceProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.localeLanguageProvider = localeLanguageProvider;
  }

  @Override
  public TermsAndConditionsRepository get() {
    return newInstance(termsAndConditionsServiceProvider.get(), rentalConditionsServiceProvider.get(), requestBuilderProvider.get(), localeLanguageProvider.get());
  }

  public static TermsAndConditionsRepository_Factory create(Provider<TermsAndConditionsService> termsAndConditionsServiceProvider, Provider<RentalService> rentalConditionsServiceProvider, Provider<TermsAndConditionsRequestBuilder> requestBuilderProvider, Provider<String> localeLanguageProvider) {
    return new TermsAndConditionsRepository_Factory(termsAndConditionsServiceProvider, rentalConditionsServiceProvider, requestBuilderProvider, localeLanguageProvider);
  }

  public static TermsAndConditionsRepository newInstance(TermsAndConditionsService termsAndConditionsService, RentalService rentalConditionsService, TermsAndConditionsRequestBuilder requestBuilder, String localeLanguage) {
    return new TermsAndConditionsRepository(termsAndConditionsService, rentalConditionsService, requestBuilder, localeLanguage);
  }
}
