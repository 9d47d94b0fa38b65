package garnofen.core.di;

import garnofen.api.booking.service.BookingService;
import garnofen.api.ota.common.locations.api.LocationsAPI2;
import garnofen.api.ota.common.loyalty.Loyalty;
import garnofen.api.ota.common.service.CommonService;
import garnofen.api.ota.rental.service.RentalService;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ;
import garnofen.api.termsAndConditions.service.TermsAndConditionsService;
import garnofen.core.base.GarnofenActivity;
import garnofen.core.base.USPDisplayType;
import garnofen.core.data.Settings;
import garnofen.core.data.helpers.Database;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.db.Bookings;
import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.engine.GarnofenSDK;
import garnofen.core.logging.LogsProxy;
import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.bookings.detail.BookingDetailFragment;
import garnofen.core.ui.modules.calendar.CalendarFragment;
import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.ui.modules.countrysearch.router.CountrySearchRouter;
import garnofen.core.ui.modules.extras.module.ExtrasListFragment;
import garnofen.core.ui.modules.filters.Filters;
import garnofen.core.ui.modules.filters.FiltersFragment;
import garnofen.core.ui.modules.filters.FiltersInteractor;
import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationFragment;
import garnofen.core.ui.modules.sales.data.Sales;
import garnofen.core.ui.modules.search.SearchFragment;
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailFragment;
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository;
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryFragment;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;
import garnofen.core.utils.tagging.Tagging;

public interface AppComponent {

    AppConfigsRepository appConfigsViewModel();

    RecentSearchesRepository recentSearches();

    TermsAndConditionsService termsAndConditionsService();

    FiltersInteractor filterInteractor();

    AvailabilityRepository availabilityRepository();

    CountrySearchRouter countrySearchRouter();

    SessionData sessionData();

    Database database();

    /**
     * Primitive return, so this binding can never be null; the module method behind it returns a
     * plain boolean.
     */
    boolean flightNumberRequired();

    LocationsAPI2 locationsApi2();

    RentalService rentalService();

    Loyalty loyalty();

    LogsProxy logsProxy();

    Reporting reporting();

    Bookings bookings();

    CTSettings ctSettings();

    /**
     * Several plain String bindings share this component; the method names alone do not tell them
     * apart, so the graph must separate them by qualifier or they will collide.
     */
    String visitorId();

    String localeLanguage();

    Sales sales();

    OTAVehAvailRateRQ otaVehAvailRateRQ();

    Filters filters();

    USPDisplayType uspDisplayType();

    String payloadRequestString();

    String paymentEnabledVehResRQString();

    Tagging tagging();

    boolean usesSdkCustomCashTreatment();

    RouterInterface routerInterface();

    String target();

    String orderId();

    String paymentTarget();

    String pinnedVehicleRefId();

    boolean nativePayment();

    BookingService bookingService();

    Settings settings();

    Languages languages();

    Engine engine();

    CommonService commonService();

    /**
     * Callers may rely on the value being one of the constants in GarnofenSDK.Type.TypeEnum.
     */
    @GarnofenSDK.Type.TypeEnum
    String engineType();

    String environment();

    String clientId();

    String accountId();

    /**
     * Members injection only: the instance is created by Android and must already exist, and the
     * call must come before any injected field is read.
     */
    void inject(GarnofenActivity garnofenActivity);

    void inject(CalendarFragment calendarFragment);

    void inject(SearchFragment searchFragment);

    /**
     * Provision rather than injection: the graph builds and returns this fragment itself, unlike
     * the inject methods around it.
     */
    VehicleSummaryFragment vehicleSummaryFragment();

    void inject(ExtrasListFragment extrasListFragment);

    void inject(FiltersFragment filtersFragment);

    void inject(BookingDetailFragment bookingDetailFragment);

    void inject(TermsAndConditionsDetailFragment termsAndConditionsDetailFragment);

    void inject(ItalianConfirmationFragment italianConfirmationFragment);

}
