package garnofen.core.ui.modules.vehicle.list.repository;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ;
import garnofen.core.data.session.SessionData;
import garnofen.core.utils.Languages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailabilityRepository_Factory implements Factory<AvailabilityRepository> {
  private final Provider<RentalService> rentalServiceProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<OTAVehAvailRateRQ> otaVehAvailRateRQProvider;

  public AvailabilityRepository_Factory(Provider<RentalService> rentalServiceProvider, Provider<SessionData> sessionDataProvider, Provider<Languages> languagesProvider, Provider<OTAVehAvailRateRQ> otaVehAvailRateRQProvider) {
    this.rentalServiceProvider = rentalServiceProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.languagesProvider = languagesProvider;
    this.otaVehAvailRateRQProvider = otaVehAvailRateRQProvider;
  }

  @Override
  public AvailabilityRepository get() {
    return newInstance(rentalServiceProvider.get(), sessionDataProvider.get(), languagesProvider.get(), otaVehAvailRateRQProvider.get());
  }

  public static AvailabilityRepository_Factory create(Provider<RentalService> rentalServiceProvider, Provider<SessionData> sessionDataProvider, Provider<Languages> languagesProvider, Provider<OTAVehAvailRateRQ> otaVehAvailRateRQProvider) {
    return new AvailabilityRepository_Factory(rentalServiceProvider, sessionDataProvider, languagesProvider, otaVehAvailRateRQProvider);
  }

  public static AvailabilityRepository newInstance(RentalService rentalService, SessionData sessionData, Languages languages, OTAVehAvailRateRQ otaVehAvailRateRQ) {
    return new AvailabilityRepository(rentalService, sessionData, languages, otaVehAvailRateRQ);
  }
}
