/*
 * Wires the app's object graph with Dagger. A builder collects the module instances, and the
 * private constructor keeps the seven modules needed later and then runs initialize and
 * initialize2 to build one Provider per binding. The AppComponent methods then either hand out
 * objects or fill fields of activities and fragments. Providers wrapped in DoubleCheck create
 * their value on the first get() and return that same value afterwards, so settings, session
 * parts, services, database access and routers are shared across the whole component. Unwrapped
 * factories and the private builder methods run their module method on every call, assembling
 * request models such as the availability and reservation payloads from those shared parts.
 * initialize must run before initialize2, because the second pass reads providers that the first
 * one assigns.
 */
package garnofen.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import garnofen.api.booking.models.rq.ArrivalDetails;
import garnofen.api.booking.models.rq.Customer;
import garnofen.api.booking.models.rq.DriverType;
import garnofen.api.booking.models.rq.PayloadRequest;
import garnofen.api.booking.models.rq.Primary;
import garnofen.api.booking.models.rq.Reference;
import garnofen.api.booking.models.rq.RentalPaymentCard;
import garnofen.api.booking.models.rq.RentalPaymentPref;
import garnofen.api.booking.models.rq.SpecialEquipPrefs;
import garnofen.api.booking.models.rq.TPAExtensions;
import garnofen.api.booking.models.rq.VehRentalCore;
import garnofen.api.booking.models.rq.VehResRQCore;
import garnofen.api.booking.models.rq.VehResRQInfo;
import garnofen.api.booking.models.rq.VehicleReservationRQ;
import garnofen.api.booking.service.BookingService;
import garnofen.api.cdn.api.ConfigFileAPI;
import garnofen.api.cdn.api.LanguagesAPI;
import garnofen.api.cdn.service.CDNService;
import garnofen.api.common.rq.Pos;
import garnofen.api.local.LocalData;
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ;
import garnofen.api.ota.common.locations.api.LocationsAPI2;
import garnofen.api.ota.common.loyalty.Loyalty;
import garnofen.api.ota.common.service.CommonService;
import garnofen.api.ota.rental.service.RentalService;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo;
import garnofen.api.reporting.service.ReportsService;
import garnofen.api.tagging.service.TaggingService;
import garnofen.api.termsAndConditions.service.TermsAndConditionsService;
import garnofen.core.base.GarnofenActivity;
import garnofen.core.base.GarnofenActivity_MembersInjector;
import garnofen.core.base.USPDisplayType;
import garnofen.core.data.Settings;
import garnofen.core.data.ctsettings.ConfigRepository;
import garnofen.core.data.ctsettings.languages.LanguagesRepository;
import garnofen.core.data.helpers.Database;
import garnofen.core.data.scope.CTPassenger;
import garnofen.core.data.scope.CoreInterface;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.scope.Extras;
import garnofen.core.data.scope.Insurance;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.data.session.SessionData;
import garnofen.core.db.Bookings;
import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.db.Tags;
import garnofen.core.di.providers.AppModule;
import garnofen.core.di.providers.AppModule_ProvidesAccountIdFactory;
import garnofen.core.di.providers.AppModule_ProvidesApplicationContextFactory;
import garnofen.core.di.providers.AppModule_ProvidesBaseActivityFactory;
import garnofen.core.di.providers.AppModule_ProvidesClientIdFactory;
import garnofen.core.di.providers.AppModule_ProvidesCountryFactory;
import garnofen.core.di.providers.AppModule_ProvidesCurrencyFactory;
import garnofen.core.di.providers.AppModule_ProvidesEngineTypeFactory;
import garnofen.core.di.providers.AppModule_ProvidesEnvironmentFactory;
import garnofen.core.di.providers.AppModule_ProvidesLanguagesFactory;
import garnofen.core.di.providers.AppModule_ProvidesLocaleFactory;
import garnofen.core.di.providers.AppModule_ProvidesLocaleLanguageFactory;
import garnofen.core.di.providers.AppModule_ProvidesLoggingFactory;
import garnofen.core.di.providers.AppModule_ProvidesNativePaymentFactory;
import garnofen.core.di.providers.AppModule_ProvidesOrderIdFactory;
import garnofen.core.di.providers.AppModule_ProvidesReportingFactory;
import garnofen.core.di.providers.AppModule_ProvidesSdkCustomCashTreatmentFactory;
import garnofen.core.di.providers.AppModule_ProvidesSharedPreferencesFactory;
import garnofen.core.di.providers.AppModule_ProvidesUSPDisplayTypeFactory;
import garnofen.core.di.providers.AppModule_ProvidesVisitorIdFactory;
import garnofen.core.di.providers.DataBaseModule;
import garnofen.core.di.providers.DataBaseModule_ProvidesBookingsFactory;
import garnofen.core.di.providers.DataBaseModule_ProvidesDatabaseFactory;
import garnofen.core.di.providers.DataBaseModule_ProvidesRecentSearchesFactory;
import garnofen.core.di.providers.DataBaseModule_ProvidesTagsFactory;
import garnofen.core.di.providers.FiltersModule;
import garnofen.core.di.providers.FiltersModule_ProvideFiltersProcessFactory;
import garnofen.core.di.providers.FiltersModule_ProvidesFilterInteractorFactory;
import garnofen.core.di.providers.OkHttpModule;
import garnofen.core.di.providers.OkHttpModule_CreateCertificatePinnerFactory;
import garnofen.core.di.providers.OkHttpModule_ProvidesOkHttpClientFactory;
import garnofen.core.di.providers.PresenterModule;
import garnofen.core.di.providers.PresenterModule_ProvideCalendarPresenterInterfaceFactory;
import garnofen.core.di.providers.PresenterModule_ProvideExtrasListPresenterFactory;
import garnofen.core.di.providers.PresenterModule_ProvideFiltersPresenterInterfaceFactory;
import garnofen.core.di.providers.PresenterModule_ProvideSearchPresenterInterfaceFactory;
import garnofen.core.di.providers.PresenterModule_ProvidesBottomSheetPresenterFactory;
import garnofen.core.di.providers.RouterModule;
import garnofen.core.di.providers.RouterModule_ProvidesBookingDetailRouterInterfaceFactory;
import garnofen.core.di.providers.RouterModule_ProvidesBottomSheetRouterInterfaceFactory;
import garnofen.core.di.providers.RouterModule_ProvidesCalendarDoubleDateRouterInterfaceFactory;
import garnofen.core.di.providers.RouterModule_ProvidesCountrySearchRouterFactory;
import garnofen.core.di.providers.RouterModule_ProvidesExtrasListRouterInterfaceFactory;
import garnofen.core.di.providers.RouterModule_ProvidesFiltersRouterInterfaceFactory;
import garnofen.core.di.providers.RouterModule_ProvidesRouterInterfaceFactory;
import garnofen.core.di.providers.RouterModule_ProvidesSearchRouterInterfaceFactory;
import garnofen.core.di.providers.RouterModule_ProvidesTermsAndConditionsDetailRouterInterfaceFactory;
import garnofen.core.di.providers.ScopeModule;
import garnofen.core.di.providers.ScopeModule_ProvidesAbandonmentRefIdFactory;
import garnofen.core.di.providers.ScopeModule_ProvidesDropOffLocationIdFactory;
import garnofen.core.di.providers.ScopeModule_ProvidesEngineFactory;
import garnofen.core.di.providers.ScopeModule_ProvidesPickupLocationFactory;
import garnofen.core.di.providers.ScopeModule_ProvidesPickupLocationIdFactory;
import garnofen.core.di.providers.SessionDataModule;
import garnofen.core.di.providers.SessionDataModule_ProvideExtrasFactory;
import garnofen.core.di.providers.SessionDataModule_ProvideInsuranceFactory;
import garnofen.core.di.providers.SessionDataModule_ProvideLoyaltyFactory;
import garnofen.core.di.providers.SessionDataModule_ProvideRentalCoreFactory;
import garnofen.core.di.providers.SessionDataModule_ProvideSessionDataModuleFactory;
import garnofen.core.di.providers.SessionDataModule_ProvideSettingsFactory;
import garnofen.core.di.providers.SessionDataModule_ProvideTransportFactory;
import garnofen.core.di.providers.SessionDataModule_ProvidesCtPassengerFactory;
import garnofen.core.di.providers.SessionDataModule_ProvidesFiltersFactory;
import garnofen.core.di.providers.SessionDataModule_ProvidesLocalDataFactory;
import garnofen.core.di.providers.SessionDataModule_ProvidesRentalCoreFactory;
import garnofen.core.di.providers.SessionDataModule_SalesFactory;
import garnofen.core.di.providers.SubFragmentModule;
import garnofen.core.di.providers.SubFragmentModule_ProvidesVehicleSummaryModuleFactory;
import garnofen.core.di.providers.api.ApiModule;
import garnofen.core.di.providers.api.ApiModule_ProvidePaymentTargetFactory;
import garnofen.core.di.providers.api.ApiModule_ProvidesApiTargetFactory;
import garnofen.core.di.providers.api.ApiModule_ProvidesConfigFileAPIFactory;
import garnofen.core.di.providers.api.ApiModule_ProvidesLanguagesAPIFactory;
import garnofen.core.di.providers.api.ApiModule_ProvidesNewLocationsAPI2Factory;
import garnofen.core.di.providers.api.RequestObjectModule;
import garnofen.core.di.providers.api.RequestObjectModule_ProvideDriverTypeFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvideVehRentalCoreFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesArrivalDetailsFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesCustomerFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesInsuranceReferenceFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesIpToCountryRQFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesOTAVehAvailRateRQFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesPayloadRequestFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesPayloadRequestStringFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesPaymentCardFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesPaymentEnabledVehResRQInfoFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesPaymentEnabledVehResRQStringFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesPaymentEnabledVehicleReservationRQFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesPosFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesPrimaryFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesReferenceFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesRentalPaymentPrefFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesSpecialEquipPrefsFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesTPAExtensionsFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesVehAvailRQCoreFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesVehAvailRQInfoFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesVehRentalCoreFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesVehResRQCoreFactory;
import garnofen.core.di.providers.api.RetrofitModule;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesBookingRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesCDNRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesCommonServiceGSONFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesCommonServiceRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesGsonFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesGsonHelperGSONFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesReportingRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesTCRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesTaggingRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesTermsAndConditionsGSONFactory;
import garnofen.core.di.providers.api.ServiceModule;
import garnofen.core.di.providers.api.ServiceModule_ProvidesApiServiceFactory;
import garnofen.core.di.providers.api.ServiceModule_ProvidesBookingServiceFactory;
import garnofen.core.di.providers.api.ServiceModule_ProvidesCDNServiceFactory;
import garnofen.core.di.providers.api.ServiceModule_ProvidesCommonServiceFactory;
import garnofen.core.di.providers.api.ServiceModule_ProvidesReportsServiceFactory;
import garnofen.core.di.providers.api.ServiceModule_ProvidesTCServiceFactory;
import garnofen.core.di.providers.api.ServiceModule_ProvidesTaggingServiceFactory;
import garnofen.core.logging.LogsProxy;
import garnofen.core.navigation.RouterInterface;
import garnofen.core.network.CDNUrl_Factory;
import garnofen.core.network.EndpointsResolver;
import garnofen.core.network.EndpointsResolver_Factory;
import garnofen.core.network.OTAGeoUrl;
import garnofen.core.network.OTAGeoUrl_Factory;
import garnofen.core.network.PaymentUrl;
import garnofen.core.network.PaymentUrl_Factory;
import garnofen.core.network.ReportingUrl_Factory;
import garnofen.core.network.TaggingUrl_Factory;
import garnofen.core.network.TermsAndConditionsUrl_Factory;
import garnofen.core.ui.modules.bookings.detail.BookingDetailFragment;
import garnofen.core.ui.modules.bookings.detail.BookingDetailFragment_MembersInjector;
import garnofen.core.ui.modules.bookings.detail.BookingDetailRouterInterface;
import garnofen.core.ui.modules.calendar.CalendarDoubleDateRouterInterface;
import garnofen.core.ui.modules.calendar.CalendarFragment;
import garnofen.core.ui.modules.calendar.CalendarFragment_MembersInjector;
import garnofen.core.ui.modules.calendar.presenter.CalendarPresenterInterface;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver_Factory;
import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.ui.modules.config.ConfigFileEmbedded;
import garnofen.core.ui.modules.config.ConfigFileEmbedded_Factory;
import garnofen.core.ui.modules.config.data.AppConfigsDataSource;
import garnofen.core.ui.modules.config.di.AppConfigsModule;
import garnofen.core.ui.modules.config.di.AppConfigsModule_IpToCountryUseCaseFactory;
import garnofen.core.ui.modules.config.di.AppConfigsModule_LocationUseCaseFactory;
import garnofen.core.ui.modules.config.usecases.GetIpToCountryUseCase;
import garnofen.core.ui.modules.config.usecases.GetLocationUseCase;
import garnofen.core.ui.modules.countrysearch.router.CountrySearchRouter;
import garnofen.core.ui.modules.extras.module.ExtrasListFragment;
import garnofen.core.ui.modules.extras.module.ExtrasListFragment_MembersInjector;
import garnofen.core.ui.modules.extras.module.ExtrasListPresenter;
import garnofen.core.ui.modules.extras.module.ExtrasListRouterInterface;
import garnofen.core.ui.modules.filters.Filters;
import garnofen.core.ui.modules.filters.FiltersFragment;
import garnofen.core.ui.modules.filters.FiltersFragment_MembersInjector;
import garnofen.core.ui.modules.filters.FiltersInteractor;
import garnofen.core.ui.modules.filters.FiltersProcessHelper;
import garnofen.core.ui.modules.filters.FiltersRouterInterface;
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase;
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase_Factory;
import garnofen.core.ui.modules.filters.domain.FiltersGenerator;
import garnofen.core.ui.modules.filters.domain.FiltersGenerator_Factory;
import garnofen.core.ui.modules.filters.domain.PriceFilterUseCase;
import garnofen.core.ui.modules.filters.domain.PriceFilterUseCase_Factory;
import garnofen.core.ui.modules.filters.presenter.FiltersPresenter;
import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationFragment;
import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationFragment_MembersInjector;
import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationPresenter;
import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationRouter;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.insurance.zeroexcess.ZeroExcessDialogHelper;
import garnofen.core.ui.modules.insurance.zeroexcess.ZeroExcessDialogHelper_Factory;
import garnofen.core.ui.modules.payment.repository.request.PaymentRequest;
import garnofen.core.ui.modules.sales.data.GetSalesUseCase;
import garnofen.core.ui.modules.sales.data.Sales;
import garnofen.core.ui.modules.sales.data.SalesRepository;
import garnofen.core.ui.modules.search.SearchFragment;
import garnofen.core.ui.modules.search.SearchFragment_MembersInjector;
import garnofen.core.ui.modules.search.SearchRouterInterface;
import garnofen.core.ui.modules.search.presenter.SearchPresenterInterface;
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailFragment;
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailFragment_MembersInjector;
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailRouterInterface;
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository;
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository_Factory;
import garnofen.core.ui.modules.vehicle.list.repository.LoyaltyRepository;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase_Factory;
import garnofen.core.ui.modules.vehicle.list.usecases.GetLoyaltyUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase_Factory;
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryFragment;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CTSettings_Factory;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider;
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider_Factory;
import garnofen.core.utils.tagging.Tagging;
import garnofen.core.utils.tagging.TaggingInteractor;
import garnofen.core.utils.tagging.TaggingInteractor_Factory;
import garnofen.core.utils.tagging.Tagging_Factory;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The only implementation of AppComponent shown here; instances come only from Builder.build(),
 * because the constructor is private.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Binding providers. Each field is assigned exactly once, in initialize or initialize2. A
   * factory captures the Provider object the field holds at the moment the factory is created, so
   * a field read before its assignment would be captured as null.
   */
  private Provider<Context> providesApplicationContextProvider;

  private Provider<String> providesClientIdProvider;

  private Provider<Locale> providesLocaleProvider;

  private Provider<String> providesLocaleLanguageProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  /**
   * Scoped Gson from RetrofitModule, used by CTSettings, LocalData and the CDN Retrofit. It is
   * separate from the GsonHelper, common-service and terms-and-conditions Gson bindings below,
   * which feed other Retrofit instances.
   */
  private Provider<Gson> providesGsonProvider;

  private Provider<ConfigFileEmbedded> configFileEmbeddedProvider;

  private Provider<CTSettings> cTSettingsProvider;

  private Provider<Languages> providesLanguagesProvider;

  private Provider<GarnofenActivity> providesBaseActivityProvider;

  private Provider<String> providesEngineTypeProvider;

  /**
   * Scoped GsonHelper Gson, used to turn the booking payload and the reservation request into
   * strings, and by the reporting, tagging, main and booking Retrofit instances.
   */
  private Provider<Gson> providesGsonHelperGSONProvider;

  private Provider<String> providesEnvironmentProvider;

  /**
   * Scoped String derived from the environment. It is the first argument of both the booking
   * PayloadRequest and the VehicleReservationRQ.
   */
  private Provider<String> providePaymentTargetProvider;

  private Provider<String> providesCountryProvider;

  private Provider<String> providesCurrencyProvider;

  private Provider<Settings> provideSettingsProvider;

  private Provider<String> providesOrderIdProvider;

  /**
   * Scoped Engine from ScopeModule, so Pos, the request info objects, Tags, Reporting and the
   * filter interactor all read one instance.
   */
  private Provider<Engine> providesEngineProvider;

  private Provider<Pos> providesPosProvider;

  private Provider<Extras> provideExtrasProvider;

  private Provider<Transport> provideTransportProvider;

  /**
   * Session rental core exposed as CoreInterface. providesRentalCoreProvider derives the
   * RentalCore binding from it, and the booking-side VehRentalCore reads it directly.
   */
  private Provider<CoreInterface> provideRentalCoreProvider;

  /**
   * Availability-request VehRentalCore from the vehicleAvailablity package, built from RentalCore
   * and Languages. It is a different type from provideVehRentalCoreProvider, which holds the
   * booking-request VehRentalCore imported at the top.
   */
  private Provider<garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore> providesVehRentalCoreProvider;

  private Provider<CTPassenger> providesCtPassengerProvider;

  private Provider<Loyalty> provideLoyaltyProvider;

  private Provider<DriverType> provideDriverTypeProvider;

  private Provider<Primary> providesPrimaryProvider;

  private Provider<Customer> providesCustomerProvider;

  private Provider<SpecialEquipPrefs> providesSpecialEquipPrefsProvider;

  private Provider<VehResRQCore> providesVehResRQCoreProvider;

  private Provider<ArrivalDetails> providesArrivalDetailsProvider;

  private Provider<Boolean> providesNativePaymentProvider;

  private Provider<RentalPaymentCard> providesPaymentCardProvider;

  private Provider<RentalPaymentPref> providesRentalPaymentPrefProvider;

  /**
   * Reference built from Transport and used as the VehResRQInfo reference.
   * providesInsuranceReferenceProvider is a second Reference binding, built from Insurance, that
   * goes into TPAExtensions instead.
   */
  private Provider<Reference> providesReferenceProvider;

  private Provider<Insurance> provideInsuranceProvider;

  private Provider<Reference> providesInsuranceReferenceProvider;

  private Provider<String> providesAccountIdProvider;

  private Provider<String> providesVisitorIdProvider;

  private Provider<TPAExtensions> providesTPAExtensionsProvider;

  private Provider<VehResRQInfo> providesPaymentEnabledVehResRQInfoProvider;

  private Provider<PayloadRequest> providesPayloadRequestProvider;

  /**
   * The booking PayloadRequest serialized with the GsonHelper Gson. It is handed to the root
   * router factory.
   */
  private Provider<String> providesPayloadRequestStringProvider;

  private Provider<LocalData> providesLocalDataProvider;

  private Provider<RentalCore> providesRentalCoreProvider;

  private Provider<Filters> providesFiltersProvider;

  private Provider<Sales> salesProvider;

  /**
   * Unscoped. Every get() runs the session-data module method again over the ten scoped session
   * parts; sessionData() below does the same without going through this provider.
   */
  private Provider<SessionData> provideSessionDataModuleProvider;

  /**
   * Root router, scoped. Every feature router provider is built from it, so all of them derive
   * from one RouterInterface instance.
   */
  private Provider<RouterInterface> providesRouterInterfaceProvider;

  private Provider<SearchRouterInterface> providesSearchRouterInterfaceProvider;

  private Provider<CalendarDoubleDateRouterInterface> providesCalendarDoubleDateRouterInterfaceProvider;

  private Provider<FiltersRouterInterface> providesFiltersRouterInterfaceProvider;

  private Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider;

  private Provider<FiltersProcessHelper> provideFiltersProcessProvider;

  private Provider<String> providesAbandonmentRefIdProvider;

  private Provider<OTAGeoUrl> oTAGeoUrlProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<RentalService> providesApiServiceProvider;

  /**
   * Booking-request VehRentalCore, built from Transport, CoreInterface and Languages. The
   * availability request uses the separate providesVehRentalCoreProvider.
   */
  private Provider<VehRentalCore> provideVehRentalCoreProvider;

  private Provider<VehAvailRQCore> providesVehAvailRQCoreProvider;

  private Provider<VehAvailRQInfo> providesVehAvailRQInfoProvider;

  private Provider<OTAVehAvailRateRQ> providesOTAVehAvailRateRQProvider;

  private Provider<AvailabilityRepository> availabilityRepositoryProvider;

  private Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider;

  private Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider;

  private Provider<PriceFilterUseCase> priceFilterUseCaseProvider;

  private Provider<FiltersGenerator> filtersGeneratorProvider;

  private Provider<ApplyFiltersUseCase> applyFiltersUseCaseProvider;

  private Provider<Boolean> providesSdkCustomCashTreatmentProvider;

  /**
   * Scoped filter interactor. The filters presenter and filterInteractor() both receive this one
   * instance.
   */
  private Provider<FiltersInteractor> providesFilterInteractorProvider;

  private Provider<ExtrasListRouterInterface> providesExtrasListRouterInterfaceProvider;

  private Provider<TermsAndConditionsDetailRouterInterface> providesTermsAndConditionsDetailRouterInterfaceProvider;

  private Provider<BookingDetailRouterInterface> providesBookingDetailRouterInterfaceProvider;

  private Provider<ItalianConfirmationRouter> providesBottomSheetRouterInterfaceProvider;

  private Provider<Tags> providesTagsProvider;

  private Provider<Bookings> providesBookingsProvider;

  private Provider<RecentSearchesRepository> providesRecentSearchesProvider;

  private Provider<CountrySearchRouter> providesCountrySearchRouterProvider;

  private Provider<Gson> providesCommonServiceGSONProvider;

  private Provider<Retrofit> providesCommonServiceRetrofitProvider;

  private Provider<CommonService> providesCommonServiceProvider;

  private Provider<IpToCountryRQ> providesIpToCountryRQProvider;

  private Provider<LocationsAPI2> providesNewLocationsAPI2Provider;

  private Provider<Retrofit> providesCDNRetrofitProvider;

  private Provider<CDNService> providesCDNServiceProvider;

  private Provider<EndpointsResolver> endpointsResolverProvider;

  private Provider<ConfigFileAPI> providesConfigFileAPIProvider;

  private Provider<LanguagesAPI> providesLanguagesAPIProvider;

  private Provider<Tagging> taggingProvider;

  private Provider<TaggingService> providesTaggingServiceProvider;

  private Provider<TaggingInteractor> taggingInteractorProvider;

  private Provider<Reporting> providesReportingProvider;

  private Provider<ReportsService> providesReportsServiceProvider;

  private Provider<Retrofit> providesReportingRetrofitProvider;

  private Provider<Retrofit> providesTaggingRetrofitProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() runs the OkHttpModule provider method again. Seven
   * Retrofit providers take it, and each of those is scoped. The field is first assigned inside
   * the reporting-service line of initialize, so that line must stay ahead of every other Retrofit
   * provider.
   */
  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<TermsAndConditionsService> providesTCServiceProvider;

  private Provider<Retrofit> providesTCRetrofitProvider;

  private Provider<Gson> providesTermsAndConditionsGSONProvider;

  private Provider<String> providesApiTargetProvider;

  /**
   * Scoped Database. Tags, Bookings and RecentSearchesRepository are all built from this one
   * provider.
   */
  private Provider<Database> providesDatabaseProvider;

  /**
   * Logging flag from AppModule, passed only to the OkHttp client provider.
   */
  private Provider<Boolean> providesLoggingProvider;

  private Provider<PaymentUrl> paymentUrlProvider;

  private Provider<Retrofit> providesBookingRetrofitProvider;

  private Provider<BookingService> providesBookingServiceProvider;

  private Provider<ZeroExcessDialogHelper> zeroExcessDialogHelperProvider;

  /**
   * Modules kept as fields because the private builder methods and the AppComponent accessors call
   * them after construction. The other five modules, DataBaseModule, RouterModule, RetrofitModule,
   * ServiceModule and FiltersModule, are only passed through initialize and initialize2.
   */
  private final PresenterModule presenterModule;

  private final AppModule appModule;

  private final SubFragmentModule subFragmentModule;

  private final RequestObjectModule requestObjectModule;

  private final SessionDataModule sessionDataModule;

  private final ScopeModule scopeModule;

  private final AppConfigsModule appConfigsModule;

  /**
   * Stores the modules first and then builds the providers. initialize reads the parameters, not
   * these fields; the fields are read only by later method calls.
   */
  private DaggerAppComponent(
      AppModule appModuleParam,
      PresenterModule presenterModuleParam,
      ScopeModule scopeModuleParam,
      DataBaseModule dataBaseModuleParam,
      RouterModule routerModuleParam,
      SubFragmentModule subFragmentModuleParam,
      RetrofitModule retrofitModuleParam,
      ServiceModule serviceModuleParam,
      RequestObjectModule requestObjectModuleParam,
      SessionDataModule sessionDataModuleParam,
      AppConfigsModule appConfigsModuleParam,
      FiltersModule filtersModuleParam) {
    this.presenterModule = presenterModuleParam;
    this.appModule = appModuleParam;
    this.subFragmentModule = subFragmentModuleParam;
    this.requestObjectModule = requestObjectModuleParam;
    this.sessionDataModule = sessionDataModuleParam;
    this.scopeModule = scopeModuleParam;
    this.appConfigsModule = appConfigsModuleParam;
    // Builds the first half of the providers, including every provider that initialize2 reads.
    initialize(
        appModuleParam,
        presenterModuleParam,
        scopeModuleParam,
        dataBaseModuleParam,
        routerModuleParam,
        subFragmentModuleParam,
        retrofitModuleParam,
        serviceModuleParam,
        requestObjectModuleParam,
        sessionDataModuleParam,
        appConfigsModuleParam,
        filtersModuleParam);
    // Runs second because its lines read fields such as providesRouterInterfaceProvider,
    // providesDatabaseProvider, providesOkHttpClientProvider and oTAGeoUrlProvider, which
    // initialize sets. Swapping the two calls would pass still-null fields to those factories.
    initialize2(
        appModuleParam,
        presenterModuleParam,
        scopeModuleParam,
        dataBaseModuleParam,
        routerModuleParam,
        subFragmentModuleParam,
        retrofitModuleParam,
        serviceModuleParam,
        requestObjectModuleParam,
        sessionDataModuleParam,
        appConfigsModuleParam,
        filtersModuleParam);
  }

  /**
   * Entry point for building the component; the Builder constructor is private, so this is the
   * only way to get one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new search presenter on each call. It takes the scoped Languages and search router
   * plus a SessionData assembled by sessionData().
   */
  private SearchPresenterInterface searchPresenterInterface() {
    return PresenterModule_ProvideSearchPresenterInterfaceFactory.provideSearchPresenterInterface(presenterModule, providesLanguagesProvider.get(), providesSearchRouterInterfaceProvider.get(), sessionData());
  }

  /**
   * Each call makes a new calendar presenter over the scoped base activity and the scoped calendar
   * router.
   */
  private CalendarPresenterInterface calendarPresenterInterface() {
    return PresenterModule_ProvideCalendarPresenterInterfaceFactory.provideCalendarPresenterInterface(presenterModule, providesBaseActivityProvider.get(), providesCalendarDoubleDateRouterInterfaceProvider.get());
  }

  /**
   * tagging() builds a fresh Tagging for each presenter. Filters, Languages, the filters router
   * and the filter interactor come from scoped providers and are shared.
   */
  private FiltersPresenter filtersPresenter() {
    return PresenterModule_ProvideFiltersPresenterInterfaceFactory.provideFiltersPresenterInterface(presenterModule, providesFiltersProvider.get(), providesLanguagesProvider.get(), providesFiltersRouterInterfaceProvider.get(), tagging(), providesFilterInteractorProvider.get());
  }

  /**
   * New extras presenter per call. Its SessionData wraps the same scoped Extras that
   * injectExtrasListFragment also injects into the fragment.
   */
  private ExtrasListPresenter extrasListPresenter() {
    return PresenterModule_ProvideExtrasListPresenterFactory.provideExtrasListPresenter(presenterModule, tagging(), sessionData(), providesLanguagesProvider.get(), providesExtrasListRouterInterfaceProvider.get());
  }

  /**
   * Client id, engine type, account id and visitor id are read through static factory helpers, and
   * order id and native payment straight from appModule. None of these goes through a provider, so
   * each call asks the module again. Only the API target and Engine are scoped and shared.
   */
  private PaymentRequest paymentRequest() {
    return new PaymentRequest(sessionData(), AppModule_ProvidesClientIdFactory.providesClientId(appModule), providesApiTargetProvider.get(), appModule.providesOrderId(), providesEngineProvider.get(), appModule.providesNativePayment(), AppModule_ProvidesEngineTypeFactory.providesEngineType(appModule), AppModule_ProvidesAccountIdFactory.providesAccountId(appModule), AppModule_ProvidesVisitorIdFactory.providesVisitorId(appModule), localeLanguage());
  }

  /**
   * Each call builds its own PaymentRequest and SessionData for the use case; nothing is reused
   * between calls.
   */
  private InpathPayloadUseCase inpathPayloadUseCase() {
    return new InpathPayloadUseCase(AppModule_ProvidesEngineTypeFactory.providesEngineType(appModule), sessionData(), paymentRequest());
  }

  /**
   * The ItalianConfirmationRouter passed here is the scoped bottom-sheet router derived from the
   * root router. The use case is rebuilt on every call.
   */
  private ItalianConfirmationPresenter italianConfirmationPresenter() {
    return PresenterModule_ProvidesBottomSheetPresenterFactory.providesBottomSheetPresenter(presenterModule, sessionData(), providesBottomSheetRouterInterfaceProvider.get(), inpathPayloadUseCase());
  }

  /**
   * Same inputs as taggingInteractorProvider, the scoped Tags and TaggingService, but called
   * directly by tagging().
   */
  private TaggingInteractor taggingInteractor() {
    return new TaggingInteractor(providesTagsProvider.get(), providesTaggingServiceProvider.get());
  }

  /**
   * Same inputs as providesPosProvider, but called directly. Each call produces a new Pos from the
   * scoped Settings and Engine and the module's client id and order id.
   */
  private Pos pos() {
    return RequestObjectModule_ProvidesPosFactory.providesPos(requestObjectModule, provideSettingsProvider.get(), AppModule_ProvidesClientIdFactory.providesClientId(appModule), appModule.providesOrderId(), providesEngineProvider.get());
  }

  /**
   * Availability-side VehRentalCore, written with its full name because the simple name
   * VehRentalCore is already imported for the booking type.
   */
  private garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore vehRentalCore() {
    return RequestObjectModule_ProvidesVehRentalCoreFactory.providesVehRentalCore(requestObjectModule, providesRentalCoreProvider.get(), providesLanguagesProvider.get());
  }

  /**
   * Calls vehRentalCore(), so the availability core gets a new VehRentalCore each time, paired
   * with the shared RentalCore.
   */
  private VehAvailRQCore vehAvailRQCore() {
    return RequestObjectModule_ProvidesVehAvailRQCoreFactory.providesVehAvailRQCore(requestObjectModule, providesRentalCoreProvider.get(), vehRentalCore());
  }

  /**
   * Request info for availability, built from the scoped Engine and Settings only.
   */
  private VehAvailRQInfo vehAvailRQInfo() {
    return RequestObjectModule_ProvidesVehAvailRQInfoFactory.providesVehAvailRQInfo(requestObjectModule, providesEngineProvider.get(), provideSettingsProvider.get());
  }

  /**
   * A new data source on each call, over the scoped CommonService.
   */
  private AppConfigsDataSource appConfigsDataSource() {
    return new AppConfigsDataSource(providesCommonServiceProvider.get());
  }

  /**
   * Passes providesIpToCountryRQProvider itself rather than one request, so the use case decides
   * when to build the request. That provider is unscoped, so each get() on it builds the request
   * again from the scoped Settings and Engine and a new Pos.
   */
  private GetIpToCountryUseCase getIpToCountryUseCase() {
    return AppConfigsModule_IpToCountryUseCaseFactory.ipToCountryUseCase(appConfigsModule, appConfigsDataSource(), provideSettingsProvider.get(), providesEngineProvider.get(), providesReportingProvider.get(), providesIpToCountryRQProvider);
  }

  /**
   * Pickup location id, pickup location and drop-off location id are requested from ScopeModule on
   * every call; they are not cached here.
   */
  private GetLocationUseCase getLocationUseCase() {
    return AppConfigsModule_LocationUseCaseFactory.locationUseCase(appConfigsModule, providesNewLocationsAPI2Provider.get(), ScopeModule_ProvidesPickupLocationIdFactory.providesPickupLocationId(scopeModule), ScopeModule_ProvidesPickupLocationFactory.providesPickupLocation(scopeModule), ScopeModule_ProvidesDropOffLocationIdFactory.providesDropOffLocationId(scopeModule), sessionData());
  }

  /**
   * Builds a new loyalty repository over the shared CommonService and Settings, with client id and
   * locale language read from AppModule at call time.
   */
  private LoyaltyRepository loyaltyRepository() {
    return new LoyaltyRepository(providesCommonServiceProvider.get(), provideSettingsProvider.get(), AppModule_ProvidesClientIdFactory.providesClientId(appModule), localeLanguage());
  }

  /**
   * Pairs a new loyalty repository with a fresh SessionData.
   */
  private GetLoyaltyUseCase getLoyaltyUseCase() {
    return new GetLoyaltyUseCase(loyaltyRepository(), sessionData());
  }

  /**
   * Needs only the shared CommonService and the client id; each call makes a new repository.
   */
  private SalesRepository salesRepository() {
    return new SalesRepository(providesCommonServiceProvider.get(), AppModule_ProvidesClientIdFactory.providesClientId(appModule));
  }

  /**
   * Pairs a new sales repository with a fresh SessionData.
   */
  private GetSalesUseCase getSalesUseCase() {
    return new GetSalesUseCase(salesRepository(), sessionData());
  }

  /**
   * Cache lifetime that ApiModule derives from the environment string. Only configRepository()
   * reads it.
   */
  private int namedInteger() {
    return ApiModule.INSTANCE.providesCacheLifetime(AppModule_ProvidesEnvironmentFactory.providesEnvironment(appModule));
  }

  /**
   * The time provider is created here with new rather than through
   * CTCurrentTimeMillisProvider_Factory. The ConfigFileAPI and CTSettings passed in are scoped and
   * shared.
   */
  private ConfigRepository configRepository() {
    return new ConfigRepository(providesConfigFileAPIProvider.get(), cTSettingsProvider.get(), new CTCurrentTimeMillisProvider(), namedInteger());
  }

  /**
   * New repository per call over the scoped LanguagesAPI, CTSettings and Languages.
   */
  private LanguagesRepository languagesRepository() {
    return new LanguagesRepository(providesLanguagesAPIProvider.get(), cTSettingsProvider.get(), providesLanguagesProvider.get());
  }

  /**
   * Booking-side VehRentalCore, built from Transport, CoreInterface and Languages. It follows the
   * same wiring as provideVehRentalCoreProvider.
   */
  private VehRentalCore vehRentalCore2() {
    return RequestObjectModule_ProvideVehRentalCoreFactory.provideVehRentalCore(requestObjectModule, provideTransportProvider.get(), provideRentalCoreProvider.get(), providesLanguagesProvider.get());
  }

  /**
   * The primary driver is built from the scoped passenger, Settings and Loyalty.
   */
  private Primary primary() {
    return RequestObjectModule_ProvidesPrimaryFactory.providesPrimary(requestObjectModule, providesCtPassengerProvider.get(), provideSettingsProvider.get(), provideLoyaltyProvider.get());
  }

  /**
   * Wraps a newly built Primary, so each Customer has its own.
   */
  private Customer customer() {
    return RequestObjectModule_ProvidesCustomerFactory.providesCustomer(requestObjectModule, primary());
  }

  /**
   * Derived only from the scoped passenger.
   */
  private DriverType driverType() {
    return RequestObjectModule_ProvideDriverTypeFactory.provideDriverType(requestObjectModule, providesCtPassengerProvider.get());
  }

  /**
   * Derived only from the scoped Extras.
   */
  private SpecialEquipPrefs specialEquipPrefs() {
    return RequestObjectModule_ProvidesSpecialEquipPrefsFactory.providesSpecialEquipPrefs(requestObjectModule, provideExtrasProvider.get());
  }

  /**
   * Builds four new sub-objects on every call: the booking VehRentalCore, Customer, DriverType and
   * SpecialEquipPrefs. namedVehicleReservationRQ and payloadRequest therefore each get their own
   * core.
   */
  private VehResRQCore vehResRQCore() {
    return RequestObjectModule_ProvidesVehResRQCoreFactory.providesVehResRQCore(requestObjectModule, vehRentalCore2(), customer(), driverType(), specialEquipPrefs());
  }

  /**
   * Called on requestObjectModule directly instead of through a factory helper, with the scoped
   * passenger.
   */
  private ArrivalDetails arrivalDetails() {
    return requestObjectModule.providesArrivalDetails(providesCtPassengerProvider.get());
  }

  /**
   * Driven by the native-payment flag and the engine type, both read straight from appModule on
   * each call.
   */
  private RentalPaymentCard rentalPaymentCard() {
    return RequestObjectModule_ProvidesPaymentCardFactory.providesPaymentCard(requestObjectModule, appModule.providesNativePayment(), AppModule_ProvidesEngineTypeFactory.providesEngineType(appModule));
  }

  /**
   * Wraps a newly built RentalPaymentCard.
   */
  private RentalPaymentPref rentalPaymentPref() {
    return RequestObjectModule_ProvidesRentalPaymentPrefFactory.providesRentalPaymentPref(requestObjectModule, rentalPaymentCard());
  }

  /**
   * Transport-based Reference, used as the VehResRQInfo reference.
   */
  private Reference reference() {
    return RequestObjectModule_ProvidesReferenceFactory.providesReference(requestObjectModule, provideTransportProvider.get());
  }

  /**
   * Insurance-based Reference. Only tPAExtensions() reads it, so it ends up inside TPAExtensions
   * rather than as the VehResRQInfo reference.
   */
  private Reference namedReference() {
    return requestObjectModule.providesInsuranceReference(provideInsuranceProvider.get());
  }

  /**
   * Combines the insurance reference with the account and visitor ids from AppModule and the
   * scoped Engine.
   */
  private TPAExtensions tPAExtensions() {
    return RequestObjectModule_ProvidesTPAExtensionsFactory.providesTPAExtensions(requestObjectModule, namedReference(), AppModule_ProvidesAccountIdFactory.providesAccountId(appModule), AppModule_ProvidesVisitorIdFactory.providesVisitorId(appModule), providesEngineProvider.get());
  }

  /**
   * Collects arrival details, payment preference, the transport reference and the TPA extensions;
   * all four are rebuilt on every call.
   */
  private VehResRQInfo namedVehResRQInfo() {
    return RequestObjectModule_ProvidesPaymentEnabledVehResRQInfoFactory.providesPaymentEnabledVehResRQInfo(requestObjectModule, arrivalDetails(), rentalPaymentPref(), reference(), tPAExtensions());
  }

  /**
   * Takes the same target, Pos, core and info as payloadRequest(); the two differ in their last
   * argument, Engine here and locale language there. Only paymentEnabledVehResRQString() calls it.
   */
  private VehicleReservationRQ namedVehicleReservationRQ() {
    return RequestObjectModule_ProvidesPaymentEnabledVehicleReservationRQFactory.providesPaymentEnabledVehicleReservationRQ(requestObjectModule, providePaymentTargetProvider.get(), pos(), vehResRQCore(), namedVehResRQInfo(), providesEngineProvider.get());
  }

  /**
   * Only payloadRequestString() calls it. providesPayloadRequestProvider follows the same wiring
   * for the payload string handed to the root router.
   */
  private PayloadRequest payloadRequest() {
    return RequestObjectModule_ProvidesPayloadRequestFactory.providesPayloadRequest(requestObjectModule, providePaymentTargetProvider.get(), pos(), vehResRQCore(), namedVehResRQInfo(), localeLanguage());
  }

  /**
   * Assigns providers in dependency order, so each field must be set before any line that passes
   * it. Several fields are assigned inside the argument list of the line that first needs them:
   * providesPrimaryProvider, providesOkHttpClientProvider, providesLoggingProvider,
   * providesReportingRetrofitProvider, providesDatabaseProvider and
   * providesTaggingRetrofitProvider.
   */
  private void initialize(final AppModule appModuleParam,
      final PresenterModule presenterModuleParam, final ScopeModule scopeModuleParam,
      final DataBaseModule dataBaseModuleParam, final RouterModule routerModuleParam,
      final SubFragmentModule subFragmentModuleParam, final RetrofitModule retrofitModuleParam,
      final ServiceModule serviceModuleParam, final RequestObjectModule requestObjectModuleParam,
      final SessionDataModule sessionDataModuleParam, final AppConfigsModule appConfigsModuleParam,
      final FiltersModule filtersModuleParam) {
    // Unscoped, so every get() asks AppModule for the context again. SharedPreferences, Settings,
    // Transport, Languages, LocalData, Database, the embedded config file and the filters
    // generator all read it.
    this.providesApplicationContextProvider = AppModule_ProvidesApplicationContextFactory.create(appModuleParam);
    this.providesClientIdProvider = AppModule_ProvidesClientIdFactory.create(appModuleParam);
    this.providesLocaleProvider = AppModule_ProvidesLocaleFactory.create(appModuleParam);
    // Locale language is computed from the locale provider, so the locale line must come first.
    this.providesLocaleLanguageProvider = AppModule_ProvidesLocaleLanguageFactory.create(appModuleParam, providesLocaleProvider);
    // Unscoped SharedPreferences. It is read once, when the scoped CTSettings is first created.
    this.providesSharedPreferencesProvider = AppModule_ProvidesSharedPreferencesFactory.create(appModuleParam, providesApplicationContextProvider);
    this.providesGsonProvider = DoubleCheck.provider(RetrofitModule_ProvidesGsonFactory.create(retrofitModuleParam));
    this.configFileEmbeddedProvider = ConfigFileEmbedded_Factory.create(providesApplicationContextProvider);
    // Scoped, so every consumer shares one CTSettings. It is built from client id, locale
    // language, SharedPreferences, Gson, the embedded config file and a time-provider factory,
    // which is why all of those are assigned above.
    this.cTSettingsProvider = DoubleCheck.provider(CTSettings_Factory.create(providesClientIdProvider, providesLocaleLanguageProvider, providesSharedPreferencesProvider, providesGsonProvider, configFileEmbeddedProvider, CTCurrentTimeMillisProvider_Factory.create()));
    // Scoped Languages. It needs CTSettings, hence the ordering after the previous line.
    this.providesLanguagesProvider = DoubleCheck.provider(AppModule_ProvidesLanguagesFactory.create(appModuleParam, providesApplicationContextProvider, cTSettingsProvider));
    // Scoped: the first GarnofenActivity returned is kept for the life of the component. The
    // routers, the calendar presenter and ZeroExcessDialogHelper all receive it.
    this.providesBaseActivityProvider = DoubleCheck.provider(AppModule_ProvidesBaseActivityFactory.create(appModuleParam));
    // Engine type stays unscoped; both the payment card and the root router read it.
    this.providesEngineTypeProvider = AppModule_ProvidesEngineTypeFactory.create(appModuleParam);
    this.providesGsonHelperGSONProvider = DoubleCheck.provider(RetrofitModule_ProvidesGsonHelperGSONFactory.create(retrofitModuleParam));
    this.providesEnvironmentProvider = AppModule_ProvidesEnvironmentFactory.create(appModuleParam);
    // Scoped payment target derived from the environment provider assigned just above.
    this.providePaymentTargetProvider = DoubleCheck.provider(ApiModule_ProvidePaymentTargetFactory.create(providesEnvironmentProvider));
    this.providesCountryProvider = AppModule_ProvidesCountryFactory.create(appModuleParam);
    this.providesCurrencyProvider = AppModule_ProvidesCurrencyFactory.create(appModuleParam);
    // Scoped Settings from context, country and currency; Pos, Primary, Loyalty and most request
    // objects read it.
    this.provideSettingsProvider = DoubleCheck.provider(SessionDataModule_ProvideSettingsFactory.create(sessionDataModuleParam, providesApplicationContextProvider, providesCountryProvider, providesCurrencyProvider));
    this.providesOrderIdProvider = AppModule_ProvidesOrderIdFactory.create(appModuleParam);
    this.providesEngineProvider = DoubleCheck.provider(ScopeModule_ProvidesEngineFactory.create(scopeModuleParam));
    // Unscoped Pos. Every get() builds a new one, for example for each OTAVehAvailRateRQ or
    // IpToCountryRQ.
    this.providesPosProvider = RequestObjectModule_ProvidesPosFactory.create(requestObjectModuleParam, provideSettingsProvider, providesClientIdProvider, providesOrderIdProvider, providesEngineProvider);
    // Extras must exist before Transport on the next line, which is built from it.
    this.provideExtrasProvider = DoubleCheck.provider(SessionDataModule_ProvideExtrasFactory.create(sessionDataModuleParam, providesLanguagesProvider));
    this.provideTransportProvider = DoubleCheck.provider(SessionDataModule_ProvideTransportFactory.create(sessionDataModuleParam, providesApplicationContextProvider, provideExtrasProvider));
    // Assigned before the booking VehRentalCore and the RentalCore binding, which both read it.
    this.provideRentalCoreProvider = DoubleCheck.provider(SessionDataModule_ProvideRentalCoreFactory.create(sessionDataModuleParam));
    this.provideVehRentalCoreProvider = RequestObjectModule_ProvideVehRentalCoreFactory.create(requestObjectModuleParam, provideTransportProvider, provideRentalCoreProvider, providesLanguagesProvider);
    this.providesCtPassengerProvider = DoubleCheck.provider(SessionDataModule_ProvidesCtPassengerFactory.create(sessionDataModuleParam));
    this.provideLoyaltyProvider = DoubleCheck.provider(SessionDataModule_ProvideLoyaltyFactory.create(sessionDataModuleParam, provideSettingsProvider, cTSettingsProvider, providesLanguagesProvider, providesLocaleLanguageProvider));
    // Assigns providesPrimaryProvider inside this statement and passes it straight into the
    // Customer factory, so the Customer provider builds a new Primary on each get().
    this.providesCustomerProvider = RequestObjectModule_ProvidesCustomerFactory.create(requestObjectModuleParam, providesPrimaryProvider = RequestObjectModule_ProvidesPrimaryFactory.create(requestObjectModuleParam, providesCtPassengerProvider, provideSettingsProvider, provideLoyaltyProvider));
    this.provideDriverTypeProvider = RequestObjectModule_ProvideDriverTypeFactory.create(requestObjectModuleParam, providesCtPassengerProvider);
    this.providesSpecialEquipPrefsProvider = RequestObjectModule_ProvidesSpecialEquipPrefsFactory.create(requestObjectModuleParam, provideExtrasProvider);
    // Unscoped reservation core over four unscoped sub-providers; each get() rebuilds the whole
    // tree.
    this.providesVehResRQCoreProvider = RequestObjectModule_ProvidesVehResRQCoreFactory.create(requestObjectModuleParam, provideVehRentalCoreProvider, providesCustomerProvider, provideDriverTypeProvider, providesSpecialEquipPrefsProvider);
    this.providesArrivalDetailsProvider = RequestObjectModule_ProvidesArrivalDetailsFactory.create(requestObjectModuleParam, providesCtPassengerProvider);
    this.providesNativePaymentProvider = AppModule_ProvidesNativePaymentFactory.create(appModuleParam);
    // Payment card is chosen by the native-payment flag together with the engine type.
    this.providesPaymentCardProvider = RequestObjectModule_ProvidesPaymentCardFactory.create(requestObjectModuleParam, providesNativePaymentProvider, providesEngineTypeProvider);
    this.providesRentalPaymentPrefProvider = RequestObjectModule_ProvidesRentalPaymentPrefFactory.create(requestObjectModuleParam, providesPaymentCardProvider);
    this.providesReferenceProvider = RequestObjectModule_ProvidesReferenceFactory.create(requestObjectModuleParam, provideTransportProvider);
    this.provideInsuranceProvider = DoubleCheck.provider(SessionDataModule_ProvideInsuranceFactory.create(sessionDataModuleParam));
    // Second Reference binding, built from Insurance and fed only to TPAExtensions.
    this.providesInsuranceReferenceProvider = RequestObjectModule_ProvidesInsuranceReferenceFactory.create(requestObjectModuleParam, provideInsuranceProvider);
    this.providesAccountIdProvider = AppModule_ProvidesAccountIdFactory.create(appModuleParam);
    this.providesVisitorIdProvider = AppModule_ProvidesVisitorIdFactory.create(appModuleParam);
    this.providesTPAExtensionsProvider = RequestObjectModule_ProvidesTPAExtensionsFactory.create(requestObjectModuleParam, providesInsuranceReferenceProvider, providesAccountIdProvider, providesVisitorIdProvider, providesEngineProvider);
    // Arrival details, payment preference, transport reference and TPA extensions are combined
    // into the reservation info.
    this.providesPaymentEnabledVehResRQInfoProvider = RequestObjectModule_ProvidesPaymentEnabledVehResRQInfoFactory.create(requestObjectModuleParam, providesArrivalDetailsProvider, providesRentalPaymentPrefProvider, providesReferenceProvider, providesTPAExtensionsProvider);
    // PayloadRequest provider. It needs payment target, Pos, reservation core and info, and locale
    // language, all assigned above.
    this.providesPayloadRequestProvider = RequestObjectModule_ProvidesPayloadRequestFactory.create(requestObjectModuleParam, providePaymentTargetProvider, providesPosProvider, providesVehResRQCoreProvider, providesPaymentEnabledVehResRQInfoProvider, providesLocaleLanguageProvider);
    // Serializes the payload with the GsonHelper Gson on each get(); the root router factory
    // receives this provider.
    this.providesPayloadRequestStringProvider = RequestObjectModule_ProvidesPayloadRequestStringFactory.create(requestObjectModuleParam, providesGsonHelperGSONProvider, providesPayloadRequestProvider);
    this.providesLocalDataProvider = DoubleCheck.provider(SessionDataModule_ProvidesLocalDataFactory.create(sessionDataModuleParam, providesApplicationContextProvider, providesGsonProvider));
    // RentalCore is derived from the CoreInterface provider, so the CoreInterface line must
    // precede this one.
    this.providesRentalCoreProvider = DoubleCheck.provider(SessionDataModule_ProvidesRentalCoreFactory.create(sessionDataModuleParam, provideRentalCoreProvider));
    this.providesFiltersProvider = DoubleCheck.provider(SessionDataModule_ProvidesFiltersFactory.create(sessionDataModuleParam));
    // Sales reads RentalCore, so it follows the previous line.
    this.salesProvider = DoubleCheck.provider(SessionDataModule_SalesFactory.create(sessionDataModuleParam, providesRentalCoreProvider, providesLanguagesProvider));
    // Needs all ten scoped session parts; Sales is the last of them, so this line must come after
    // it.
    this.provideSessionDataModuleProvider = SessionDataModule_ProvideSessionDataModuleFactory.create(sessionDataModuleParam, providesLocalDataProvider, provideSettingsProvider, providesRentalCoreProvider, providesCtPassengerProvider, provideInsuranceProvider, provideTransportProvider, providesFiltersProvider, provideExtrasProvider, provideLoyaltyProvider, salesProvider);
    // Scoped API target; Pos-based requests, Reporting, PaymentRequest and LocationsAPI2 read it.
    this.providesApiTargetProvider = DoubleCheck.provider(ApiModule_ProvidesApiTargetFactory.create(providesEnvironmentProvider));
    // Builds the OkHttp client provider, the reporting Retrofit and the reporting service in one
    // expression, from the inside out: logging flag, client (given a certificate-pinner factory
    // from OkHttpModule), Retrofit over ReportingUrl and the GsonHelper Gson, then the service.
    // Because the client field is first assigned here, this line must precede every other Retrofit
    // provider.
    this.providesReportsServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesReportsServiceFactory.create(serviceModuleParam, providesReportingRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesReportingRetrofitFactory.create(retrofitModuleParam, providesOkHttpClientProvider = OkHttpModule_ProvidesOkHttpClientFactory.create(providesLoggingProvider = AppModule_ProvidesLoggingFactory.create(appModuleParam), OkHttpModule_CreateCertificatePinnerFactory.create()), ReportingUrl_Factory.create(), providesGsonHelperGSONProvider))));
    // Scoped Reporting. It needs the reports service from the line above.
    this.providesReportingProvider = DoubleCheck.provider(AppModule_ProvidesReportingFactory.create(appModuleParam, providesEngineTypeProvider, providesClientIdProvider, providesApiTargetProvider, providesReportsServiceProvider, providesEngineProvider));
    // Assigns the scoped Database inline and builds Tags from it and the Engine. Bookings and
    // RecentSearchesRepository in initialize2 reuse the same database field.
    this.providesTagsProvider = DoubleCheck.provider(DataBaseModule_ProvidesTagsFactory.create(dataBaseModuleParam, providesDatabaseProvider = DoubleCheck.provider(DataBaseModule_ProvidesDatabaseFactory.create(dataBaseModuleParam, providesApplicationContextProvider)), providesEngineProvider));
    // Tagging Retrofit reuses the OkHttp client provider assigned in the reporting line above.
    this.providesTaggingServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesTaggingServiceFactory.create(serviceModuleParam, providesTaggingRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesTaggingRetrofitFactory.create(retrofitModuleParam, providesOkHttpClientProvider, TaggingUrl_Factory.create(), providesGsonHelperGSONProvider))));
    // Unscoped, so each get() creates a new TaggingInteractor over the shared Tags and
    // TaggingService.
    this.taggingInteractorProvider = TaggingInteractor_Factory.create(providesTagsProvider, providesTaggingServiceProvider);
    // Unscoped Tagging; tagging() builds one directly instead of using this provider.
    this.taggingProvider = Tagging_Factory.create(providesReportingProvider, taggingInteractorProvider);
    // Unscoped helper over the scoped base activity and CTSettings.
    this.zeroExcessDialogHelperProvider = ZeroExcessDialogHelper_Factory.create(providesBaseActivityProvider, cTSettingsProvider);
    // Scoped root router. It must come after every provider it lists, which is why the payload
    // string, session data, reporting, tagging and zero-excess lines precede it.
    this.providesRouterInterfaceProvider = DoubleCheck.provider(RouterModule_ProvidesRouterInterfaceFactory.create(routerModuleParam, providesBaseActivityProvider, providesEngineTypeProvider, providesPayloadRequestStringProvider, provideSessionDataModuleProvider, providesReportingProvider, taggingProvider, providesLanguagesProvider, zeroExcessDialogHelperProvider));
    // Feature routers are scoped and built from the root router provider, so they all derive from
    // one RouterInterface.
    this.providesSearchRouterInterfaceProvider = DoubleCheck.provider(RouterModule_ProvidesSearchRouterInterfaceFactory.create(routerModuleParam, providesRouterInterfaceProvider));
    this.providesCalendarDoubleDateRouterInterfaceProvider = DoubleCheck.provider(RouterModule_ProvidesCalendarDoubleDateRouterInterfaceFactory.create(routerModuleParam, providesRouterInterfaceProvider));
    this.providesFiltersRouterInterfaceProvider = DoubleCheck.provider(RouterModule_ProvidesFiltersRouterInterfaceFactory.create(routerModuleParam, providesRouterInterfaceProvider));
    // Unscoped resolver over CTSettings and session data; both the filters process helper and the
    // filters generator use it.
    this.classTypeCategoryResolverProvider = ClassTypeCategoryResolver_Factory.create(cTSettingsProvider, provideSessionDataModuleProvider);
    this.provideFiltersProcessProvider = FiltersModule_ProvideFiltersProcessFactory.create(filtersModuleParam, classTypeCategoryResolverProvider);
    // Abandonment ref id from ScopeModule; pinnedVehicleRefId() reads the same module method.
    this.providesAbandonmentRefIdProvider = ScopeModule_ProvidesAbandonmentRefIdFactory.create(scopeModuleParam);
    // OTAGeoUrl from the environment. Both the main Retrofit and the common-service Retrofit take
    // it.
    this.oTAGeoUrlProvider = OTAGeoUrl_Factory.create(providesEnvironmentProvider);
    // Main Retrofit: shared OkHttp client, OTAGeoUrl and the GsonHelper Gson.
    this.providesRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesRetrofitFactory.create(retrofitModuleParam, providesOkHttpClientProvider, oTAGeoUrlProvider, providesGsonHelperGSONProvider));
    // Scoped RentalService over the main Retrofit; rentalService() and both
    // availability-repository paths use it.
    this.providesApiServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesApiServiceFactory.create(serviceModuleParam, providesRetrofitProvider));
    // Availability-side VehRentalCore provider, built from RentalCore and Languages.
    this.providesVehRentalCoreProvider = RequestObjectModule_ProvidesVehRentalCoreFactory.create(requestObjectModuleParam, providesRentalCoreProvider, providesLanguagesProvider);
    this.providesVehAvailRQCoreProvider = RequestObjectModule_ProvidesVehAvailRQCoreFactory.create(requestObjectModuleParam, providesRentalCoreProvider, providesVehRentalCoreProvider);
    this.providesVehAvailRQInfoProvider = RequestObjectModule_ProvidesVehAvailRQInfoFactory.create(requestObjectModuleParam, providesEngineProvider, provideSettingsProvider);
    // Unscoped availability request built from the API target, locale language, Languages,
    // Settings, a new Pos, the availability core and info. It is rebuilt on each get().
    this.providesOTAVehAvailRateRQProvider = RequestObjectModule_ProvidesOTAVehAvailRateRQFactory.create(requestObjectModuleParam, providesApiTargetProvider, providesLocaleLanguageProvider, providesLanguagesProvider, provideSettingsProvider, providesPosProvider, providesVehAvailRQCoreProvider, providesVehAvailRQInfoProvider);
    // Unscoped repository provider; the filter interactor receives it.
    this.availabilityRepositoryProvider = AvailabilityRepository_Factory.create(providesApiServiceProvider, provideSessionDataModuleProvider, providesLanguagesProvider, providesOTAVehAvailRateRQProvider);
    // Filter use cases and the generator are unscoped factories over scoped inputs.
    this.zeroExcessFilterUseCaseProvider = ZeroExcessFilterUseCase_Factory.create(cTSettingsProvider);
    this.cancellationPolicyUseCaseProvider = CancellationPolicyUseCase_Factory.create(provideSessionDataModuleProvider);
    this.priceFilterUseCaseProvider = PriceFilterUseCase_Factory.create(provideSettingsProvider);
    this.filtersGeneratorProvider = FiltersGenerator_Factory.create(providesApplicationContextProvider, providesFiltersProvider, providesLanguagesProvider, classTypeCategoryResolverProvider);
    this.applyFiltersUseCaseProvider = ApplyFiltersUseCase_Factory.create(providesFiltersProvider);
    this.providesSdkCustomCashTreatmentProvider = AppModule_ProvidesSdkCustomCashTreatmentFactory.create(appModuleParam);
    // Scoped filter interactor. It takes the filter process, use cases, availability repository
    // and session providers above, so it must be assigned last in this method.
    this.providesFilterInteractorProvider = DoubleCheck.provider(FiltersModule_ProvidesFilterInteractorFactory.create(filtersModuleParam, provideFiltersProcessProvider, providesAbandonmentRefIdProvider, availabilityRepositoryProvider, providesEngineProvider, zeroExcessFilterUseCaseProvider, cancellationPolicyUseCaseProvider, priceFilterUseCaseProvider, filtersGeneratorProvider, applyFiltersUseCaseProvider, provideSessionDataModuleProvider, cTSettingsProvider, providesSdkCustomCashTreatmentProvider));
  }

  /**
   * Second half of provider setup. It relies on fields set by initialize: the root router,
   * Database, OkHttp client, OTAGeoUrl, API target, Settings, Pos, Engine, Gson and environment
   * providers.
   */
  private void initialize2(final AppModule appModuleParam,
      final PresenterModule presenterModuleParam, final ScopeModule scopeModuleParam,
      final DataBaseModule dataBaseModuleParam, final RouterModule routerModuleParam,
      final SubFragmentModule subFragmentModuleParam, final RetrofitModule retrofitModuleParam,
      final ServiceModule serviceModuleParam, final RequestObjectModule requestObjectModuleParam,
      final SessionDataModule sessionDataModuleParam, final AppConfigsModule appConfigsModuleParam,
      final FiltersModule filtersModuleParam) {
    // Remaining feature routers, each scoped and each derived from the root router provider built
    // in initialize.
    this.providesExtrasListRouterInterfaceProvider = DoubleCheck.provider(RouterModule_ProvidesExtrasListRouterInterfaceFactory.create(routerModuleParam, providesRouterInterfaceProvider));
    this.providesTermsAndConditionsDetailRouterInterfaceProvider = DoubleCheck.provider(RouterModule_ProvidesTermsAndConditionsDetailRouterInterfaceFactory.create(routerModuleParam, providesRouterInterfaceProvider));
    this.providesBookingDetailRouterInterfaceProvider = DoubleCheck.provider(RouterModule_ProvidesBookingDetailRouterInterfaceFactory.create(routerModuleParam, providesRouterInterfaceProvider));
    this.providesBottomSheetRouterInterfaceProvider = DoubleCheck.provider(RouterModule_ProvidesBottomSheetRouterInterfaceFactory.create(routerModuleParam, providesRouterInterfaceProvider));
    // Bookings and recent searches are scoped and built from the Database provider assigned in
    // initialize, so all three share one Database.
    this.providesBookingsProvider = DoubleCheck.provider(DataBaseModule_ProvidesBookingsFactory.create(dataBaseModuleParam, providesDatabaseProvider));
    this.providesRecentSearchesProvider = DoubleCheck.provider(DataBaseModule_ProvidesRecentSearchesFactory.create(dataBaseModuleParam, providesDatabaseProvider));
    this.providesCountrySearchRouterProvider = DoubleCheck.provider(RouterModule_ProvidesCountrySearchRouterFactory.create(routerModuleParam, providesRouterInterfaceProvider));
    // Unscoped common-service Gson. It is reached only through the scoped common-service Retrofit
    // on the next line.
    this.providesCommonServiceGSONProvider = RetrofitModule_ProvidesCommonServiceGSONFactory.create(retrofitModuleParam);
    // Assigns the common-service Retrofit inline. It shares the OkHttp client and OTAGeoUrl with
    // the main Retrofit but uses its own Gson.
    this.providesCommonServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesCommonServiceFactory.create(serviceModuleParam, providesCommonServiceRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesCommonServiceRetrofitFactory.create(retrofitModuleParam, providesOkHttpClientProvider, oTAGeoUrlProvider, providesCommonServiceGSONProvider))));
    // Unscoped; getIpToCountryUseCase passes this provider itself to the use case.
    this.providesIpToCountryRQProvider = RequestObjectModule_ProvidesIpToCountryRQFactory.create(requestObjectModuleParam, providesApiTargetProvider, providesLocaleLanguageProvider, provideSettingsProvider, providesPosProvider, providesEngineProvider);
    // Scoped LocationsAPI2 over the API target, CommonService, Settings, client id, order id,
    // locale language and Engine.
    this.providesNewLocationsAPI2Provider = DoubleCheck.provider(ApiModule_ProvidesNewLocationsAPI2Factory.create(providesApiTargetProvider, providesCommonServiceProvider, provideSettingsProvider, providesClientIdProvider, providesOrderIdProvider, providesLocaleLanguageProvider, providesEngineProvider));
    // The CDN Retrofit uses the plain scoped Gson rather than the GsonHelper one, with CDNUrl.
    this.providesCDNRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesCDNRetrofitFactory.create(retrofitModuleParam, providesOkHttpClientProvider, CDNUrl_Factory.create(), providesGsonProvider));
    this.providesCDNServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesCDNServiceFactory.create(serviceModuleParam, providesCDNRetrofitProvider));
    // Unscoped resolver from the environment, shared as input by ConfigFileAPI and LanguagesAPI.
    this.endpointsResolverProvider = EndpointsResolver_Factory.create(providesEnvironmentProvider);
    this.providesConfigFileAPIProvider = DoubleCheck.provider(ApiModule_ProvidesConfigFileAPIFactory.create(providesCDNServiceProvider, endpointsResolverProvider));
    // LanguagesAPI additionally takes locale language, which ConfigFileAPI does not.
    this.providesLanguagesAPIProvider = DoubleCheck.provider(ApiModule_ProvidesLanguagesAPIFactory.create(providesCDNServiceProvider, endpointsResolverProvider, providesLocaleLanguageProvider));
    // Payment URL from the environment; only the booking Retrofit uses it.
    this.paymentUrlProvider = PaymentUrl_Factory.create(providesEnvironmentProvider);
    // Booking Retrofit: shared OkHttp client, PaymentUrl and GsonHelper Gson.
    this.providesBookingRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesBookingRetrofitFactory.create(retrofitModuleParam, providesOkHttpClientProvider, paymentUrlProvider, providesGsonHelperGSONProvider));
    this.providesBookingServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesBookingServiceFactory.create(serviceModuleParam, providesBookingRetrofitProvider));
    // Terms-and-conditions Gson, unscoped, used only by the terms-and-conditions Retrofit.
    this.providesTermsAndConditionsGSONProvider = RetrofitModule_ProvidesTermsAndConditionsGSONFactory.create(retrofitModuleParam);
    this.providesTCRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesTCRetrofitFactory.create(retrofitModuleParam, providesOkHttpClientProvider, TermsAndConditionsUrl_Factory.create(), providesTermsAndConditionsGSONProvider));
    this.providesTCServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesTCServiceFactory.create(serviceModuleParam, providesTCRetrofitProvider));
  }

  /**
   * Each call builds a new search presenter and sets it on the fragment.
   */
  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  /**
   * The calendar presenter is rebuilt on every injection, over the scoped activity and calendar
   * router.
   */
  @Override
  public void inject(CalendarFragment calendarFragment) {
    injectCalendarFragment(calendarFragment);
  }

  /**
   * Sets a new filters presenter that still shares the scoped Filters and filter interactor.
   */
  @Override
  public void inject(FiltersFragment fragment) {
    injectFiltersFragment(fragment);
  }

  /**
   * Sets the shared root router, a new Tagging and the engine type on the activity.
   */
  @Override
  public void inject(GarnofenActivity garnofenActivity) {
    injectGarnofenActivity(garnofenActivity);
  }

  /**
   * Sets a new presenter, the shared Extras and a summary fragment obtained from
   * SubFragmentModule.
   */
  @Override
  public void inject(ExtrasListFragment extrasListFragment) {
    injectExtrasListFragment(extrasListFragment);
  }

  /**
   * Only the scoped terms-and-conditions router is set.
   */
  @Override
  public void inject(TermsAndConditionsDetailFragment termsAndConditionsDetailFragment) {
    injectTermsAndConditionsDetailFragment(termsAndConditionsDetailFragment);
  }

  /**
   * Sets the scoped booking-detail router and the shared Languages.
   */
  @Override
  public void inject(BookingDetailFragment fragment) {
    injectBookingDetailFragment(fragment);
  }

  /**
   * Sets a new confirmation presenter, whose use case carries its own PaymentRequest.
   */
  @Override
  public void inject(ItalianConfirmationFragment italianConfirmationFragment) {
    injectItalianConfirmationFragment(italianConfirmationFragment);
  }

  /**
   * Scoped; every call returns the same Languages.
   */
  @Override
  public Languages languages() {
    return providesLanguagesProvider.get();
  }

  /**
   * Builds a new Tagging and TaggingInteractor on every call; only the Reporting, Tags and
   * TaggingService inside are shared. Presenters, activity injection and logsProxy() each get
   * their own.
   */
  @Override
  public Tagging tagging() {
    return new Tagging(providesReportingProvider.get(), taggingInteractor());
  }

  /**
   * Scoped Bookings, backed by the shared Database.
   */
  @Override
  public Bookings bookings() {
    return providesBookingsProvider.get();
  }

  /**
   * Scoped RentalService over the main Retrofit.
   */
  @Override
  public RentalService rentalService() {
    return providesApiServiceProvider.get();
  }

  /**
   * Assembles the request on each call, with a new Pos, availability core and info. It matches the
   * inputs of providesOTAVehAvailRateRQProvider.
   */
  @Override
  public OTAVehAvailRateRQ otaVehAvailRateRQ() {
    return RequestObjectModule_ProvidesOTAVehAvailRateRQFactory.providesOTAVehAvailRateRQ(requestObjectModule, providesApiTargetProvider.get(), localeLanguage(), providesLanguagesProvider.get(), provideSettingsProvider.get(), pos(), vehAvailRQCore(), vehAvailRQInfo());
  }

  @Override
  public Reporting reporting() {
    return providesReportingProvider.get();
  }

  /**
   * Scoped; backed by the shared Database.
   */
  @Override
  public RecentSearchesRepository recentSearches() {
    return providesRecentSearchesProvider.get();
  }

  /**
   * A new repository per call with a freshly built request. The filter interactor instead receives
   * the separate unscoped availabilityRepositoryProvider.
   */
  @Override
  public AvailabilityRepository availabilityRepository() {
    return new AvailabilityRepository(providesApiServiceProvider.get(), sessionData(), providesLanguagesProvider.get(), otaVehAvailRateRQ());
  }

  /**
   * Calls the module on every call with the ten scoped parts, so SessionData results share the
   * same LocalData, Settings, RentalCore and other parts even if they are distinct objects.
   */
  @Override
  public SessionData sessionData() {
    return SessionDataModule_ProvideSessionDataModuleFactory.provideSessionDataModule(sessionDataModule, providesLocalDataProvider.get(), provideSettingsProvider.get(), providesRentalCoreProvider.get(), providesCtPassengerProvider.get(), provideInsuranceProvider.get(), provideTransportProvider.get(), providesFiltersProvider.get(), provideExtrasProvider.get(), provideLoyaltyProvider.get(), salesProvider.get());
  }

  /**
   * Scoped; the same interactor the filters presenter receives.
   */
  @Override
  public FiltersInteractor filterInteractor() {
    return providesFilterInteractorProvider.get();
  }

  /**
   * Nothing is cached: both the locale and the language module methods run on every call. It
   * follows the same wiring as providesLocaleLanguageProvider.
   */
  @Override
  public String localeLanguage() {
    return AppModule_ProvidesLocaleLanguageFactory.providesLocaleLanguage(appModule, AppModule_ProvidesLocaleFactory.providesLocale(appModule));
  }

  @Override
  public String engineType() {
    return AppModule_ProvidesEngineTypeFactory.providesEngineType(appModule);
  }

  @Override
  public String clientId() {
    return AppModule_ProvidesClientIdFactory.providesClientId(appModule);
  }

  /**
   * Read straight from appModule, as paymentRequest() and pos() also do.
   */
  @Override
  public String orderId() {
    return appModule.providesOrderId();
  }

  /**
   * Scoped API target, derived once from the environment.
   */
  @Override
  public String target() {
    return providesApiTargetProvider.get();
  }

  @Override
  public Engine engine() {
    return providesEngineProvider.get();
  }

  /**
   * Scoped country-search router, derived from the root router.
   */
  @Override
  public CountrySearchRouter countrySearchRouter() {
    return providesCountrySearchRouterProvider.get();
  }

  /**
   * Asks SubFragmentModule on every call. injectExtrasListFragment makes its own call, so the
   * fragment injected there is the one returned here only if the module returns a shared instance.
   */
  @Override
  public VehicleSummaryFragment vehicleSummaryFragment() {
    return SubFragmentModule_ProvidesVehicleSummaryModuleFactory.providesVehicleSummaryModule(subFragmentModule);
  }

  @Override
  public RouterInterface routerInterface() {
    return providesRouterInterfaceProvider.get();
  }

  /**
   * Reads the abandonment ref id from ScopeModule, the same source the filter interactor gets
   * through providesAbandonmentRefIdProvider.
   */
  @Override
  public String pinnedVehicleRefId() {
    return ScopeModule_ProvidesAbandonmentRefIdFactory.providesAbandonmentRefId(scopeModule);
  }

  /**
   * Scoped; every caller shares the one CTSettings.
   */
  @Override
  public CTSettings ctSettings() {
    return cTSettingsProvider.get();
  }

  /**
   * New proxy per call, with a new Tagging and the shared Reporting.
   */
  @Override
  public LogsProxy logsProxy() {
    return new LogsProxy(tagging(), providesReportingProvider.get());
  }

  /**
   * Returns a new AppConfigsRepository built from six new collaborators. The use cases and
   * repositories inside share only the scoped services, settings and session parts.
   */
  @Override
  public AppConfigsRepository appConfigsViewModel() {
    return new AppConfigsRepository(getIpToCountryUseCase(), getLocationUseCase(), getLoyaltyUseCase(), getSalesUseCase(), configRepository(), languagesRepository());
  }

  @Override
  public CommonService commonService() {
    return providesCommonServiceProvider.get();
  }

  /**
   * Scoped Database; the same one behind Tags, Bookings and recent searches.
   */
  @Override
  public Database database() {
    return providesDatabaseProvider.get();
  }

  @Override
  public Settings settings() {
    return provideSettingsProvider.get();
  }

  @Override
  public Filters filters() {
    return providesFiltersProvider.get();
  }

  @Override
  public Sales sales() {
    return salesProvider.get();
  }

  /**
   * Scoped Loyalty; it is also part of every SessionData.
   */
  @Override
  public Loyalty loyalty() {
    return provideLoyaltyProvider.get();
  }

  /**
   * Scoped LocationsAPI2; getLocationUseCase() wraps the same instance.
   */
  @Override
  public LocationsAPI2 locationsApi2() {
    return providesNewLocationsAPI2Provider.get();
  }

  /**
   * Read straight from appModule on each call.
   */
  @Override
  public boolean flightNumberRequired() {
    return appModule.providesFlightNumberRequired();
  }

  @Override
  public String environment() {
    return AppModule_ProvidesEnvironmentFactory.providesEnvironment(appModule);
  }

  /**
   * Serializes a newly built VehicleReservationRQ with the GsonHelper Gson. Every nested request
   * object is rebuilt, so the string uses the state of the session parts at call time.
   */
  @Override
  public String paymentEnabledVehResRQString() {
    return RequestObjectModule_ProvidesPaymentEnabledVehResRQStringFactory.providesPaymentEnabledVehResRQString(requestObjectModule, namedVehicleReservationRQ(), providesGsonHelperGSONProvider.get());
  }

  @Override
  public boolean nativePayment() {
    return appModule.providesNativePayment();
  }

  @Override
  public String accountId() {
    return AppModule_ProvidesAccountIdFactory.providesAccountId(appModule);
  }

  @Override
  public String visitorId() {
    return AppModule_ProvidesVisitorIdFactory.providesVisitorId(appModule);
  }

  /**
   * Scoped BookingService over the booking Retrofit.
   */
  @Override
  public BookingService bookingService() {
    return providesBookingServiceProvider.get();
  }

  /**
   * Serializes a newly built PayloadRequest with the GsonHelper Gson; the nested objects are
   * rebuilt on each call.
   */
  @Override
  public String payloadRequestString() {
    return RequestObjectModule_ProvidesPayloadRequestStringFactory.providesPayloadRequestString(requestObjectModule, providesGsonHelperGSONProvider.get(), payloadRequest());
  }

  /**
   * Read straight from appModule; providesSdkCustomCashTreatmentProvider exposes the same flag to
   * the filter interactor.
   */
  @Override
  public boolean usesSdkCustomCashTreatment() {
    return appModule.providesSdkCustomCashTreatment();
  }

  /**
   * Scoped payment target; the same value that both request payloads start with.
   */
  @Override
  public String paymentTarget() {
    return providePaymentTargetProvider.get();
  }

  /**
   * Scoped terms-and-conditions service over its own Retrofit and Gson.
   */
  @Override
  public TermsAndConditionsService termsAndConditionsService() {
    return providesTCServiceProvider.get();
  }

  @Override
  public USPDisplayType uspDisplayType() {
    return AppModule_ProvidesUSPDisplayTypeFactory.providesUSPDisplayType(appModule);
  }

  /**
   * Returns the instance for chaining; inject() ignores the result.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectPresenter(instance, searchPresenterInterface());
    return instance;
  }

  private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
    CalendarFragment_MembersInjector.injectPresenter(instance, calendarPresenterInterface());
    return instance;
  }

  private FiltersFragment injectFiltersFragment(FiltersFragment instance) {
    FiltersFragment_MembersInjector.injectPresenter(instance, filtersPresenter());
    return instance;
  }

  /**
   * Sets three members: the root router is shared, Tagging is new and the engine type is read from
   * AppModule.
   */
  private GarnofenActivity injectGarnofenActivity(GarnofenActivity instance) {
    GarnofenActivity_MembersInjector.injectRouter(instance, providesRouterInterfaceProvider.get());
    GarnofenActivity_MembersInjector.injectTagging(instance, tagging());
    GarnofenActivity_MembersInjector.injectEngineType(instance, AppModule_ProvidesEngineTypeFactory.providesEngineType(appModule));
    return instance;
  }

  /**
   * The Extras set here is the same scoped instance that sessionData() passes into the presenter's
   * SessionData.
   */
  private ExtrasListFragment injectExtrasListFragment(ExtrasListFragment instance) {
    ExtrasListFragment_MembersInjector.injectExtrasPresenter(instance, extrasListPresenter());
    ExtrasListFragment_MembersInjector.injectExtras(instance, provideExtrasProvider.get());
    ExtrasListFragment_MembersInjector.injectVehicleSummaryFragment(instance, SubFragmentModule_ProvidesVehicleSummaryModuleFactory.providesVehicleSummaryModule(subFragmentModule));
    return instance;
  }

  private TermsAndConditionsDetailFragment injectTermsAndConditionsDetailFragment(TermsAndConditionsDetailFragment instance) {
    TermsAndConditionsDetailFragment_MembersInjector.injectRouter(instance, providesTermsAndConditionsDetailRouterInterfaceProvider.get());
    return instance;
  }

  private BookingDetailFragment injectBookingDetailFragment(BookingDetailFragment instance) {
    BookingDetailFragment_MembersInjector.injectRouter(instance, providesBookingDetailRouterInterfaceProvider.get());
    BookingDetailFragment_MembersInjector.injectLanguages(instance, providesLanguagesProvider.get());
    return instance;
  }

  private ItalianConfirmationFragment injectItalianConfirmationFragment(ItalianConfirmationFragment instance) {
    ItalianConfirmationFragment_MembersInjector.injectPresenter(instance, italianConfirmationPresenter());
    return instance;
  }

  /**
   * Collects module instances. appModule, scopeModule and sessionDataModule must be supplied, and
   * build() fills the rest with no-argument instances. Each setter rejects null through
   * Preconditions and returns the builder for chaining.
   */
  public static final class Builder {
    private AppModule appModule;

    private PresenterModule presenterModule;

    private ScopeModule scopeModule;

    private DataBaseModule dataBaseModule;

    private RouterModule routerModule;

    private SubFragmentModule subFragmentModule;

    private RetrofitModule retrofitModule;

    private ServiceModule serviceModule;

    private RequestObjectModule requestObjectModule;

    private SessionDataModule sessionDataModule;

    private AppConfigsModule appConfigsModule;

    private FiltersModule filtersModule;

    /**
     * Private, so only builder() creates one.
     */
    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    /**
     * Only null-checks its argument and stores nothing. ApiModule is reached through
     * ApiModule.INSTANCE and through factories that take no module instance.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder scopeModule(ScopeModule scopeModule) {
      this.scopeModule = Preconditions.checkNotNull(scopeModule);
      return this;
    }

    public Builder dataBaseModule(DataBaseModule dataBaseModule) {
      this.dataBaseModule = Preconditions.checkNotNull(dataBaseModule);
      return this;
    }

    public Builder routerModule(RouterModule routerModule) {
      this.routerModule = Preconditions.checkNotNull(routerModule);
      return this;
    }

    public Builder subFragmentModule(SubFragmentModule subFragmentModule) {
      this.subFragmentModule = Preconditions.checkNotNull(subFragmentModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder requestObjectModule(RequestObjectModule requestObjectModule) {
      this.requestObjectModule = Preconditions.checkNotNull(requestObjectModule);
      return this;
    }

    public Builder sessionDataModule(SessionDataModule sessionDataModule) {
      this.sessionDataModule = Preconditions.checkNotNull(sessionDataModule);
      return this;
    }

    public Builder appConfigsModule(AppConfigsModule appConfigsModule) {
      this.appConfigsModule = Preconditions.checkNotNull(appConfigsModule);
      return this;
    }

    /**
     * Only null-checks its argument and stores nothing, because the OkHttpModule factories used in
     * initialize take no module instance.
     */
    @Deprecated
    public Builder okHttpModule(OkHttpModule okHttpModule) {
      Preconditions.checkNotNull(okHttpModule);
      return this;
    }

    public Builder filtersModule(FiltersModule filtersModule) {
      this.filtersModule = Preconditions.checkNotNull(filtersModule);
      return this;
    }

    /**
     * Fails fast with an IllegalStateException naming the missing module's canonical class name,
     * checking in field order. For example, a builder given only appModule throws for ScopeModule,
     * because scopeModule is checked before sessionDataModule.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are written back into the builder's fields, so a second build() reuses the same
      // default module instances.
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      if (scopeModule == null) {
        throw new IllegalStateException(ScopeModule.class.getCanonicalName() + " must be set");
      }
      if (dataBaseModule == null) {
        this.dataBaseModule = new DataBaseModule();
      }
      if (routerModule == null) {
        this.routerModule = new RouterModule();
      }
      if (subFragmentModule == null) {
        this.subFragmentModule = new SubFragmentModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (requestObjectModule == null) {
        this.requestObjectModule = new RequestObjectModule();
      }
      if (sessionDataModule == null) {
        throw new IllegalStateException(SessionDataModule.class.getCanonicalName() + " must be set");
      }
      if (appConfigsModule == null) {
        this.appConfigsModule = new AppConfigsModule();
      }
      if (filtersModule == null) {
        this.filtersModule = new FiltersModule();
      }
      // Every call creates a separate component with its own DoubleCheck providers, so scoped
      // objects are shared within one component, not across components.
      return new DaggerAppComponent(appModule, presenterModule, scopeModule, dataBaseModule, routerModule, subFragmentModule, retrofitModule, serviceModule, requestObjectModule, sessionDataModule, appConfigsModule, filtersModule);
    }
  }
}
