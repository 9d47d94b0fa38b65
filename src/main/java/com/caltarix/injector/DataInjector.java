/*
 * Builds and hands out the data-layer objects of the app: network controllers, repositories,
 * mappers, database access objects, trackers, caches and ciphers. Each object comes from a provide
 * method that calls other provide methods for its own dependencies. Objects kept in fields are
 * built on the first call and shared with every later caller; the rest are created anew on each
 * call. Most network controllers are built on the one ServiceProvider from serviceProvider(),
 * which wraps the client of the one NetClientProvider, and both of those methods are synchronized
 * on this injector. Many dependencies come from other injectors, reached by casting the
 * application context to their provider interfaces, so the application object must implement each
 * of those interfaces or the cast throws ClassCastException.
 */
package com.caltarix.injector;

import com.caltarix.data.storage.PreferencesController;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.icu.text.PluralRules;
import android.os.Build;

import androidx.work.WorkRequest;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.caltarix.RecentSearchesRepository;
import com.caltarix.ancillaries.baggage.repository.BaggageSelectionRepository;
import com.caltarix.ancillaries.data.AncillariesRepository;
import com.caltarix.ancillaries.data.PurchaseAncillaryRepository;
import com.caltarix.ancillaries.handluggage.entity.HandLuggageOption;
import com.caltarix.ancillaries.handluggage.repository.HandLuggageRepository;
import com.caltarix.bookingflow.data.BaggageInformationRepository;
import com.caltarix.bookingflow.data.BoardingPreferencesRepository;
import com.caltarix.bookingflow.data.FlightSearchResultsRepository;
import com.caltarix.bookingflow.data.InsurancesRepository;
import com.caltarix.bookingflow.data.ItineraryRepository;
import com.caltarix.bookingflow.data.SeatMapRepositoryInterface;
import com.caltarix.bookingflow.data.TravellersInformationRepository;
import com.caltarix.bookingflow.data.TravellersRepository;
import com.caltarix.bookingflow.entity.shoppingcart.BaggageInformation;
import com.caltarix.bookingflow.interactor.ShoppingCartToFlightBookingInteractor;
import com.caltarix.bookingflow.passenger.data.mapper.ContactStateMapper;
import com.caltarix.bookingflow.passenger.repository.AddressSuggestionRepository;
import com.caltarix.bookingflow.passenger.repository.UserAccountStatusRepository;
import com.caltarix.bookingflow.payment.data.ConfirmBookingRepository;
import com.caltarix.bookingflow.search.controller.net.SearchesNetControllerInterface;
import com.caltarix.bookingflow.ticketsleft.repository.LeftTicketsRepository;
import com.caltarix.chatbot.data.CSInfoRepositoryImpl;
import com.caltarix.chatbot.data.GetCSInfoNetController;
import com.caltarix.chatbot.domain.CSInfoRepository;
import com.caltarix.checkin.data.CheckInRepositoryImpl;
import com.caltarix.checkin.data.LastUpdateCheckInSharedPreferenceSource;
import com.caltarix.checkin.data.net.CheckInNetController;
import com.caltarix.checkin.data.net.ExternalServiceProvider;
import com.caltarix.checkin.di.CheckInDependenciesInjectorProvider;
import com.caltarix.common.UrlBuilder;
import com.caltarix.configuration.TrackingLogsConfiguration;
import com.caltarix.credit_card_form.data.CheckBinLocalDataSource;
import com.caltarix.credit_card_form.data.datasource.CheckBinNetController;
import com.caltarix.credit_card_form.data.repository.CheckBinRepositoryImpl;
import com.caltarix.data.ab.ABTestControllerImpl;
import com.caltarix.data.ab.LoadingSeatMapABTestController;
import com.caltarix.data.ab.RemoteConfigControllerInterface;
import com.caltarix.data.ab.SeatWidgetABTestController;
import com.caltarix.data.ab.StoredCreditCardABTestController;
import com.caltarix.data.clipboard.CopyToClipboardControllerImpl;
import com.caltarix.data.configuration.DeviceIDProvider;
import com.caltarix.data.configuration.HeaderHelper;
import com.caltarix.data.configuration.UUIDRepository;
import com.caltarix.data.configuration.UserAgentProvider;
import com.caltarix.data.configuration.antibot.AntibotImpl;
import com.caltarix.data.db.dao.CityDBDAO;
import com.caltarix.data.db.dao.MembershipDBDAO;
import com.caltarix.data.db.dao.SearchSegmentDBDAO;
import com.caltarix.data.db.dao.StoredSearchDBDAO;
import com.caltarix.data.db.dao.UserAddressDBDAO;
import com.caltarix.data.db.dao.UserDBDAO;
import com.caltarix.data.db.dao.UserFrequentFlyerDBDAO;
import com.caltarix.data.db.dao.UserIdentificationDBDAO;
import com.caltarix.data.db.dao.UserProfileDBDAO;
import com.caltarix.data.db.dao.UserTravellerDBDAO;
import com.caltarix.data.db.helper.CitiesHandler;
import com.caltarix.data.db.helper.CountriesDbHelper;
import com.caltarix.data.db.helper.MembershipHandler;
import com.caltarix.data.db.helper.SearchesHandler;
import com.caltarix.data.db.helper.TravellersHandler;
import com.caltarix.data.db.helper.UserCreateOrUpdateHandler;
import com.caltarix.data.di.CommonDataComponentProvider;
import com.caltarix.data.di.CoreDataExternalDependencies;
import com.caltarix.data.di.CoreDataInjectorProvider;
import com.caltarix.data.download.DownloadController;
import com.caltarix.data.google.PlayServicesImpl;
import com.caltarix.data.inbox.InboxRepositoryImpl;
import com.caltarix.data.inbox.MessagesCountMapper;
import com.caltarix.data.inbox.MessagesMapper;
import com.caltarix.data.inbox.net.controller.MessagesCountNetworkController;
import com.caltarix.data.inbox.net.controller.MessagesNetworkController;
import com.caltarix.data.inbox.net.controller.MessagesStatusNetworkController;
import com.caltarix.data.location.LocationControllerInterface;
import com.caltarix.data.login.RefreshTokenInteractor;
import com.caltarix.data.login.RefreshTokenNetController;
import com.caltarix.data.net.TLRUCache;
import com.caltarix.data.net.TLRUCacheSource;
import com.caltarix.data.net.controllers.AuthToken;
import com.caltarix.data.net.controllers.CheckVersionNetController;
import com.caltarix.data.net.controllers.ConfirmBookingNetController;
import com.caltarix.data.net.controllers.ResumeBookingNetController;
import com.caltarix.data.net.controllers.SendMailNetControllerInterface;
import com.caltarix.data.net.controllers.TokenController;
import com.caltarix.data.net.controllers.VisitUserNetController;
import com.caltarix.data.net.helper.HttpCookieStore;
import com.caltarix.data.net.mapper.MslGsonParserProvider;
import com.caltarix.data.net.provider.MockInterceptor;
import com.caltarix.data.net.provider.NetClientProvider;
import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.data.notification.NotificationsProvider;
import com.caltarix.data.payment.GooglePayControllerImpl;
import com.caltarix.data.preferences.PackageController;
import com.caltarix.data.pricefreeze.mapper.PriceFreezeMapper;
import com.caltarix.data.pricefreeze.repository.ShoppingCartPriceFreezeRepositoryImpl;
import com.caltarix.data.search.StoredSearchMapperInterface;
import com.caltarix.data.session.SessionControllerImpl;
import com.caltarix.data.siftscience.SiftScienceController;
import com.caltarix.data.storage.MockRepository;
import com.caltarix.data.storage.PreferencesStore;
import com.caltarix.data.storage.PricingBreakdownModeMemoryCache;
import com.caltarix.data.storage.PricingBreakdownModeRepositoryImpl;
import com.caltarix.data.storage.PricingBreakdownTypeRepositoryImpl;
import com.caltarix.data.storage.ResidentDiscountRepositoryImpl;
import com.caltarix.data.tracker.FirebaseAnalyticsControllerImpl;
import com.caltarix.data.tracker.FirebaseDimensionHandler;
import com.caltarix.dataodigeo.accommodation.net.AccommodationUrlRepositoryImpl;
import com.caltarix.dataodigeo.accommodation.net.controller.AccommodationUrlNetController;
import com.caltarix.dataodigeo.addseats.abcontroller.LoadingSeatMapPostBookingABTestControllerImpl;
import com.caltarix.dataodigeo.addseats.abcontroller.SeatWidgetPostBookingABTestControllerImpl;
import com.caltarix.dataodigeo.addseats.abcontroller.StoredCreditCardPostBookingABTestControllerImpl;
import com.caltarix.dataodigeo.ancillaries.add.AncillaryPurchaseRequestMapper;
import com.caltarix.dataodigeo.ancillaries.add.PurchaseAncillaryRepositoryImpl;
import com.caltarix.dataodigeo.ancillaries.add.net.PurchaseAncillariesNetController;
import com.caltarix.dataodigeo.ancillaries.get.AncillariesRepositoryImpl;
import com.caltarix.dataodigeo.ancillaries.get.net.AncillariesNetworkController;
import com.caltarix.dataodigeo.ancillaries.get.net.v5.SeatsProductNetworkController;
import com.caltarix.dataodigeo.auth.GoogleAuth;
import com.caltarix.dataodigeo.bookingflow.ab.LoadingSeatMapABTestControllerImpl;
import com.caltarix.dataodigeo.bookingflow.ab.SeatWidgetABTestControllerImpl;
import com.caltarix.dataodigeo.bookingflow.ancillary.baggage.repository.BaggageSelectionRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.ancillary.handluggage.net.controller.ProductsNetController;
import com.caltarix.dataodigeo.bookingflow.ancillary.handluggage.repository.HandLuggageRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.ancillary.handluggage.response.mapper.BoardingProductsMapper;
import com.caltarix.dataodigeo.bookingflow.bookingbusters.datasources.VinInfoLocalDataSource;
import com.caltarix.dataodigeo.bookingflow.bookingbusters.repository.VinInfoRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.model.request.mapper.AncillaryServiceMapper;
import com.caltarix.dataodigeo.bookingflow.model.request.mapper.PersonalInfoRequestMapper;
import com.caltarix.dataodigeo.bookingflow.model.request.mapper.UserSubscriptionDataRequestMapper;
import com.caltarix.dataodigeo.bookingflow.model.response.InsurancesProductsResponse;
import com.caltarix.dataodigeo.bookingflow.model.response.mapper.BaggageInformationMapper;
import com.caltarix.dataodigeo.bookingflow.model.response.mapper.BoardingPreferencesMapper;
import com.caltarix.dataodigeo.bookingflow.model.response.mapper.InsurancesProductsMapper;
import com.caltarix.dataodigeo.bookingflow.model.response.mapper.SeatMapProductDescriptorMapper;
import com.caltarix.dataodigeo.bookingflow.model.response.mapper.SeatSelectionMapper;
import com.caltarix.dataodigeo.bookingflow.model.response.mapper.ShoppingCartMapper;
import com.caltarix.dataodigeo.bookingflow.net.controller.AddPassengerNetController;
import com.caltarix.dataodigeo.bookingflow.net.controller.AddProductsNetController;
import com.caltarix.dataodigeo.bookingflow.net.controller.AddSupportPackNetController;
import com.caltarix.dataodigeo.bookingflow.net.controller.AncillariesSeatMapNetController;
import com.caltarix.dataodigeo.bookingflow.net.controller.ConfirmBookingNetControllerImpl;
import com.caltarix.dataodigeo.bookingflow.net.controller.ConfirmBookingWithStoredCreditCardNetController;
import com.caltarix.dataodigeo.bookingflow.net.controller.RemoveProductsNetControllerImpl;
import com.caltarix.dataodigeo.bookingflow.net.controller.RemoveSupportPackNetController;
import com.caltarix.dataodigeo.bookingflow.net.controller.ResumeBookingNetControllerImp;
import com.caltarix.dataodigeo.bookingflow.net.controller.SaveCreditCardNetController;
import com.caltarix.dataodigeo.bookingflow.net.controller.ShoppingCartNetController;
import com.caltarix.dataodigeo.bookingflow.net.controller.ShoppingCartPriceFreezeNetController;
import com.caltarix.dataodigeo.bookingflow.net.controller.SubscribeToFDONetController;
import com.caltarix.dataodigeo.bookingflow.net.controller.SubscribeUserToNewsletterNetController;
import com.caltarix.dataodigeo.bookingflow.net.controller.UnSubscribeUserToNewsletterNetController;
import com.caltarix.dataodigeo.bookingflow.passenger.GooglePlacesControllerImpl;
import com.caltarix.dataodigeo.bookingflow.passenger.datasources.AddressSuggestionDataSource;
import com.caltarix.dataodigeo.bookingflow.passenger.datasources.PlaceSuggestionDataSource;
import com.caltarix.dataodigeo.bookingflow.passenger.model.mapper.AddressSuggestionMapper;
import com.caltarix.dataodigeo.bookingflow.passenger.model.mapper.PlaceSuggestionMapper;
import com.caltarix.dataodigeo.bookingflow.passenger.repository.AddressSuggestionRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.payment.datasources.AddVoucherNetController;
import com.caltarix.dataodigeo.bookingflow.payment.datasources.DeleteCreditCardNetController;
import com.caltarix.dataodigeo.bookingflow.payment.datasources.RemoveVoucherNetController;
import com.caltarix.dataodigeo.bookingflow.payment.datasources.UpdateCreditCardNetController;
import com.caltarix.dataodigeo.bookingflow.payment.repository.ConfirmBookingRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.payment.repository.CreditCardsRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.prime.datasources.UserAccountStatusNetController;
import com.caltarix.dataodigeo.bookingflow.prime.repository.UserAccountStatusRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.repository.BaggageInformationMemoryCache;
import com.caltarix.dataodigeo.bookingflow.repository.BaggageInformationRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.repository.BoardingPreferencesMemoryCache;
import com.caltarix.dataodigeo.bookingflow.repository.BoardingPreferencesRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.repository.BookingFlowRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.repository.BookingFlowSource;
import com.caltarix.dataodigeo.bookingflow.repository.FlightSearchResultsRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.repository.InsurancesRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.repository.ItineraryMemoryCache;
import com.caltarix.dataodigeo.bookingflow.repository.ItineraryRepositoryPostPurchaseImpl;
import com.caltarix.dataodigeo.bookingflow.repository.ItineraryRepositoryPrePurchaseImpl;
import com.caltarix.dataodigeo.bookingflow.repository.MembershipPerksMemoryCache;
import com.caltarix.dataodigeo.bookingflow.repository.MembershipReceiverMemoryCache;
import com.caltarix.dataodigeo.bookingflow.repository.MembershipSubscriptionMemoryCache;
import com.caltarix.dataodigeo.bookingflow.repository.PriceFreezeMemoryCache;
import com.caltarix.dataodigeo.bookingflow.repository.SearchMemoryCache;
import com.caltarix.dataodigeo.bookingflow.repository.SearchRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.repository.SeatMapMemoryCache;
import com.caltarix.dataodigeo.bookingflow.repository.SeatsSelectedMemoryCache;
import com.caltarix.dataodigeo.bookingflow.repository.ShoppingCartRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.repository.SubscribeToNewsletterRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.repository.TravellersInformationMemoryCache;
import com.caltarix.dataodigeo.bookingflow.repository.TravellersInformationRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.repository.TravellersMemoryCache;
import com.caltarix.dataodigeo.bookingflow.repository.TravellersRepositoryImpl;
import com.caltarix.dataodigeo.bookingflow.results.net.controller.FlexibleDatesNetController;
import com.caltarix.dataodigeo.bookingflow.results.net.controller.FlightsSearchNetController;
import com.caltarix.dataodigeo.bookingflow.results.net.mapper.FlexibleDatesMapper;
import com.caltarix.dataodigeo.bookingflow.results.net.mapper.FlightsSearchNetMapper;
import com.caltarix.dataodigeo.bookingflow.results.repository.sources.FlexibleDatesSource;
import com.caltarix.dataodigeo.bookingflow.results.repository.sources.FlightsSearchSource;
import com.caltarix.dataodigeo.bookingflow.search.SearchSegmentMapper;
import com.caltarix.dataodigeo.bookingflow.search.StoredSearchMapper;
import com.caltarix.dataodigeo.bookingflow.search.controller.net.SearchesNetController;
import com.caltarix.dataodigeo.bookingflow.summary.net.controller.InsurancesProductsNetController;
import com.caltarix.dataodigeo.bookingflow.summary.repository.InsuranceProductsRemoteSource;
import com.caltarix.dataodigeo.bookingflow.ticketsleft.repository.LeftTicketsRepositoryImpl;
import com.caltarix.dataodigeo.bookings.repository.BookingNetController;
import com.caltarix.dataodigeo.bookings.repository.BookingsRepositoryImpl;
import com.caltarix.dataodigeo.bookings.repository.ImportBookingDataSource;
import com.caltarix.dataodigeo.bookings.repository.UserBookingDataSource;
import com.caltarix.dataodigeo.bookings.v4.BookingDetailToBookingMapper;
import com.caltarix.dataodigeo.bookings.v4.net.controller.BookingNetControllerImpl;
import com.caltarix.dataodigeo.bookings.v4.storage.ImportBookingDataSourceImpl;
import com.caltarix.dataodigeo.bookings.v4.storage.UserBookingDataSourceImpl;
import com.caltarix.dataodigeo.download.DownloadControllerImpl;
import com.caltarix.dataodigeo.executor.ThreadExecutor;
import com.caltarix.dataodigeo.firebase.remoteconfig.FirebaseRemoteConfigController;
import com.caltarix.dataodigeo.home.debugoptions.net.controller.QAModeNetController;
import com.caltarix.dataodigeo.home.debugoptions.net.controller.QAModeNetControllerInterface;
import com.caltarix.dataodigeo.home.debugoptions.repository.QAModeRemoteSource;
import com.caltarix.dataodigeo.home.inappreviews.InAppReviewDataSource;
import com.caltarix.dataodigeo.home.inappreviews.InAppReviewsRepositoryImpl;
import com.caltarix.dataodigeo.home.weekenddeals.FlightSuggestionsRepositoryImpl;
import com.caltarix.dataodigeo.home.weekenddeals.net.FlightSuggestionsNetController;
import com.caltarix.dataodigeo.localizables.LocalizablesNetController;
import com.caltarix.dataodigeo.location.LocalLocationSource;
import com.caltarix.dataodigeo.location.LocationController;
import com.caltarix.dataodigeo.location.LocationSource;
import com.caltarix.dataodigeo.location.net.NearestCitiesNetController;
import com.caltarix.dataodigeo.myaccount.repository.TravellerUserProfileRepositoryImpl;
import com.caltarix.dataodigeo.mytrips.controllers.LastUpdateBookingSharedPreferenceSource;
import com.caltarix.dataodigeo.mytrips.repositories.LastBookingUpdateRepositoryImpl;
import com.caltarix.dataodigeo.net.controllers.AutoCompleteNetController;
import com.caltarix.dataodigeo.net.controllers.CheckVersionNetControllerImpl;
import com.caltarix.dataodigeo.net.controllers.CountriesNetController;
import com.caltarix.dataodigeo.net.controllers.FacebookController;
import com.caltarix.dataodigeo.net.controllers.FacebookSignInCallback;
import com.caltarix.dataodigeo.net.controllers.GoogleSignInCallback;
import com.caltarix.dataodigeo.net.controllers.GoogleSignInController;
import com.caltarix.dataodigeo.net.controllers.LocationFromIataNetController;
import com.caltarix.dataodigeo.net.controllers.SocialSignInResultCallback;
import com.caltarix.dataodigeo.net.controllers.UserNetController;
import com.caltarix.dataodigeo.net.controllers.VisitUserNetControllerImpl;
import com.caltarix.dataodigeo.net.mapper.LoginAuthHeaderMapper;
import com.caltarix.dataodigeo.net.mapper.NetCountryMapper;
import com.caltarix.dataodigeo.preferences.PackageControllerImpl;
import com.caltarix.dataodigeo.provider.FileProviderImpl;
import com.caltarix.dataodigeo.rating.net.controller.SendMailNetController;
import com.caltarix.dataodigeo.recentsearches.RecentSearchesPreferenceDataSource;
import com.caltarix.dataodigeo.recentsearches.RecentSearchesRepositoryImpl;
import com.caltarix.dataodigeo.repositories.city.CitiesDBSource;
import com.caltarix.dataodigeo.repositories.city.CitiesMemorySource;
import com.caltarix.dataodigeo.repositories.city.CitiesRemoteSource;
import com.caltarix.dataodigeo.repositories.localizables.PluralFormICURepository;
import com.caltarix.dataodigeo.repositories.localizables.PluralFormWithoutICURepository;
import com.caltarix.dataodigeo.repositories.localizables.SharedPreferencesLocalizablesRepository;
import com.caltarix.dataodigeo.security.CaltarixCipher;
import com.caltarix.dataodigeo.shoppingbasket.AddAncillariesNetController;
import com.caltarix.dataodigeo.shoppingbasket.CheckoutAncillariesNetController;
import com.caltarix.dataodigeo.shoppingbasket.CreateShoppingBasketNetController;
import com.caltarix.dataodigeo.shoppingbasket.ResumeShoppingBasketNetController;
import com.caltarix.dataodigeo.shoppingbasket.mapper.ResumeToRequest;
import com.caltarix.dataodigeo.shoppingbasket.repository.ShoppingBasketRepositoryImpl;
import com.caltarix.dataodigeo.siftscience.SiftScienceControllerImpl;
import com.caltarix.dataodigeo.tracker.TrackerControllerImpl;
import com.caltarix.dataodigeo.tracker.appsflyer.AppsFlyerTracker;
import com.caltarix.dataodigeo.tracker.facebook.FacebookAppEventsLogger;
import com.caltarix.dataodigeo.tracker.facebook.FacebookAppEventsLoggerImpl;
import com.caltarix.dataodigeo.tracker.facebook.FacebookTracker;
import com.caltarix.dataodigeo.tracker.firebase.FirebaseController;
import com.caltarix.dataodigeo.tracker.forter.ForterController;
import com.caltarix.dataodigeo.tracker.googleAnalytics.CustomDimensionController;
import com.caltarix.dataodigeo.tracker.googleAnalytics.EcommerceTrackerController;
import com.caltarix.dataodigeo.tracker.googleAnalytics.GAnalyticsController;
import com.caltarix.dataodigeo.trustdefender.TrustDefenderControllerImpl;
import com.caltarix.dataodigeo.trustdefender.TrustDefenderHelper;
import com.caltarix.dataodigeo.utils.UrlValidatorImpl;
import com.caltarix.dataodigeo.utm.UtmNetController;
import com.caltarix.dataodigeo.visit.DimensionPartitionProviderMockImpl;
import com.caltarix.dataodigeo.visit.VisitNetController;
import com.caltarix.dataodigeo.visit.VisitRepositoryImpl;
import com.caltarix.dataodigeo.workmanager.WorkSchedulerImpl;
import com.caltarix.domain.adapter.AppsFlyerController;
import com.caltarix.domain.booking.BookingsRepository;
import com.caltarix.domain.bookingflow.data.BookingFlowRepository;
import com.caltarix.domain.bookingflow.data.SeatMapRepository;
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository;
import com.caltarix.domain.bookingflow.validators.ShoppingCartAddPassengerValidatorImpl;
import com.caltarix.domain.bookingflow.validators.ShoppingCartBasicValidatorImpl;
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidator;
import com.caltarix.domain.checkin.CheckInRepositoryInterface;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.common.tracking.FirebaseAnalyticsController;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.common.tracking.WebViewTrackerController;
import com.caltarix.domain.common.tracking.WebViewTrackerControllerImpl;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.core.clipboard.CopyToClipboardController;
import com.caltarix.domain.core.net.DomainHelperInterface;
import com.caltarix.domain.core.net.HeaderHelperInterface;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.core.session.Antibot;
import com.caltarix.domain.core.session.DeviceIDProviderInterface;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.core.session.UserAgentProviderInterface;
import com.caltarix.domain.core.storage.Store;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.data.db.dao.CityDBDAOInterface;
import com.caltarix.domain.data.db.dao.MembershipDBDAOInterface;
import com.caltarix.domain.data.db.dao.SearchSegmentDBDAOInterface;
import com.caltarix.domain.data.db.dao.StoredSearchDBDAOInterface;
import com.caltarix.domain.data.db.dao.UserAddressDBDAOInterface;
import com.caltarix.domain.data.db.dao.UserDBDAOInterface;
import com.caltarix.domain.data.db.dao.UserFrequentFlyerDBDAOInterface;
import com.caltarix.domain.data.db.dao.UserIdentificationDBDAOInterface;
import com.caltarix.domain.data.db.dao.UserProfileDBDAOInterface;
import com.caltarix.domain.data.db.dao.UserTravellerDBDAOInterface;
import com.caltarix.domain.data.db.helper.CitiesHandlerInterface;
import com.caltarix.domain.data.db.helper.CountriesDbHelperInterface;
import com.caltarix.domain.data.db.helper.MembershipHandlerInterface;
import com.caltarix.domain.data.db.helper.SearchesHandlerInterface;
import com.caltarix.domain.data.db.helper.TravellersHandlerInterface;
import com.caltarix.domain.data.db.helper.UserCreateOrUpdateHandlerInterface;
import com.caltarix.domain.data.entity.MembershipPerks;
import com.caltarix.domain.data.trustdefender.TrustDefenderController;
import com.caltarix.domain.di.ConfigurationInjector;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.ancillaries.seats.Seat;
import com.caltarix.domain.entities.ancillaries.seats.SeatMapDescriptor;
import com.caltarix.domain.entities.bookingflow.Traveller;
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsCollection;
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsRequest;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.location.LocationRequestType;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.entities.prime.MembershipReceiver;
import com.caltarix.domain.entities.prime.MembershipSubscriptionOffer;
import com.caltarix.domain.entities.repositories.Result;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.shoppingcart.ItineraryPriceFreeze;
import com.caltarix.domain.entities.shoppingcart.response.Itinerary;
import com.caltarix.domain.google.GooglePlacesController;
import com.caltarix.domain.google.PlayServices;
import com.caltarix.domain.helpers.ABTestHelper;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.inbox.InboxRepository;
import com.caltarix.domain.incidents.BIMRequestParams;
import com.caltarix.domain.incidents.BookingCancellationMessageLocalDataSource;
import com.caltarix.domain.incidents.BookingImportantMessagesRepository;
import com.caltarix.domain.incidents.BookingMessage;
import com.caltarix.domain.interactors.IsPrimeTrackingAttributeInteractor;
import com.caltarix.domain.login.RefreshTokenNetControllerInterface;
import com.caltarix.domain.login.UserNetControllerInterface;
import com.caltarix.domain.payment.GooglePayController;
import com.caltarix.domain.payment.repository.CreditCardsRepository;
import com.caltarix.domain.pricefreeze.repository.ShoppingCartPriceFreezeItinerariesRepository;
import com.caltarix.domain.repositories.EitherRepository;
import com.caltarix.domain.repositories.PricingBreakdownTypeRepository;
import com.caltarix.domain.repositories.ResidentDiscountRepository;
import com.caltarix.domain.repositories.SimpleMemoryCacheSource;
import com.caltarix.domain.repositories.SimpleRepository;
import com.caltarix.domain.repositories.SimpleSource;
import com.caltarix.domain.repositories.legacy.repositories.Cache;
import com.caltarix.domain.repositories.legacy.repositories.LocalizablesRepository;
import com.caltarix.domain.repositories.legacy.repositories.PluralFormRepository;
import com.caltarix.domain.repositories.legacy.repositories.Repository;
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository;
import com.caltarix.domain.repositories.legacy.repositories.Source;
import com.caltarix.domain.repositories.legacy.repositories.SubscribeToNewsletterRepository;
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository;
import com.caltarix.domain.repositories.prime.ExposedPrimeModeDataRepository;
import com.caltarix.domain.repositories.prime.ExposedPrimeReactivationRepository;
import com.caltarix.domain.utils.StringUtils;
import com.caltarix.domain.validators.UrlValidator;
import com.caltarix.home.debugoptions.data.QAModeRepository;
import com.caltarix.incidents.core.data.bim.repository.sources.BookingImportantMessagesRepositoryImpl;
import com.caltarix.incidents.core.data.local.BookingCancellationMessageLocalDataSourceImpl;
import com.caltarix.incidents.di.IncidentsDataInjector;
import com.caltarix.injector.adapter.checkin.BookingsRepositoryAdapter;
import com.caltarix.injector.adapter.checkin.CheckinRepositoryAdapter;
import com.caltarix.injector.adapter.checkin.LastUpdateCheckInSourceAdapter;
import com.caltarix.injector.adapter.login.LoginInjectorProvider;
import com.caltarix.injector.adapter.login.TokenAuthenticatorAdapter;
import com.caltarix.injector.adapter.managemybooking.ManageMyBookingBookingsRepositoryAdapter;
import com.caltarix.injector.adapter.notifications.NotificationsProviderAdapter;
import com.caltarix.injector.adapter.pricefreeze.ExposedPriceFreezeRepositoryAdapter;
import com.caltarix.injector.adapter.prime.ExposedPrimeModeDataRepositoryAdapter;
import com.caltarix.injector.adapter.prime.IsPrimeSharedPreferenceDataSourceAdapter;
import com.caltarix.injector.adapter.prime.PrimeReactivationRepositoryAdapter;
import com.caltarix.injector.adapter.tracking.AppsFlyerInjectorProvider;
import com.caltarix.myaccount.repository.TravellerUserProfileRepository;
import com.caltarix.mytripdetails.data.LastUpdateCheckInSourceInterface;
import com.caltarix.mytripdetails.domain.LastCheckInRequestRepository;
import com.caltarix.mytripdetails.domain.LastCheckInRequestRepositoryImpl;
import com.caltarix.mytrips.data.LastBookingUpdateRepository;
import com.caltarix.notifications.data.NotificationManager;
import com.caltarix.notifications.di.NotificationsInjector;
import com.caltarix.notifications.di.NotificationsInjectorProvider;
import com.caltarix.offers.data.net.OffersNetController;
import com.caltarix.offers.data.repository.OffersRemoteSource;
import com.caltarix.offers.domain.entity.Offer;
import com.caltarix.presentation.ancillaries.BaggageFeedbackTracker;
import com.caltarix.presentation.ancillaries.SeatsFeedbackTracker;
import com.caltarix.pricefreeze.common.data.PriceFreezeNetController;
import com.caltarix.pricefreeze.common.data.PriceFreezeRepositoryImpl;
import com.caltarix.pricefreeze.common.domain.PriceFreezeRepository;
import com.caltarix.prime.di.PrimeDataDependencies;
import com.caltarix.prime.di.PrimeInjectorProvider;
import com.caltarix.provider.FileProvider;
import com.caltarix.qualtrics.QualtricsController;
import com.caltarix.qualtrics.QualtricsInjectorProvider;
import com.caltarix.shoppingbasket.data.ShoppingBasketRepository;
import com.caltarix.supportpack.di.SupportPackDataInjector;
import com.caltarix.tracking.Tracker;
import com.caltarix.tracking.TrackerManager;
import com.caltarix.visit.data.VisitRepository;
import com.caltarix.weekenddeals.data.FlightSuggestionsRepository;
import com.caltarix.workmanager.WorkScheduler;
import com.caltarix.xselling.interactors.AccommodationUrlRepository;
import com.threatmetrix.TrustDefender.TrustDefender;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class DataInjector implements PrimeDataDependencies, CoreDataExternalDependencies, IncidentsDataInjector {

  private static final long DEFAULT_CACHE_INVALIDATION_TIME = 5 * 60 * 1000;
  /**
   * 12 * 60 * 60 * 1000 is computed in int arithmetic and only then widened to long. The result,
   * 43,200,000, fits in int and is twelve hours in milliseconds. A longer span written the same
   * way would overflow before the widening: 25 days gives 2,160,000,000, which exceeds the int
   * maximum of 2,147,483,647.
   */
  private static final long OFFERS_CACHE_INVALIDATION_TIME = 12 * 60 * 60 * 1000;
  /**
   * 5 * 60 * 1000 = 300,000, five minutes in milliseconds. It is the invalidation time for the
   * flight-suggestions TLRUCache, and provideCSInfoRepository passes the same value as the literal
   * 300000L.
   */
  private static final long FLIGHT_SUGGESTIONS_CACHE_INVALIDATION_TIME = 5 * 60 * 1000;
  /**
   * 20 * 1024 * 1024 = 20,971,520 bytes, the maximum size given to okhttp3.Cache in the context's
   * cache directory. That cache is built once, for the single NetClientProvider.
   */
  private static final long NETWORK_CACHE_SIZE = 20 * 1024 * 1024;

  /**
   * Format string with one %s slot. provideNewCityImageUrl returns it unformatted, so each caller
   * must fill the slot itself, for example with String.format.
   */
  private static final String NEW_CITY_IMAGE_URL = "https://www.travelsite.example/images/destinations/1080x1080/%s.jpg";

  /**
   * Read only by provideTrustDefenderController, which passes the boolean by value to the
   * controller it builds. setIsTestEnvironment must therefore run before that call; a controller
   * already built keeps the old value.
   */
  private boolean isTestEnvironment;

  private HttpCookieStore httpCookieStore;
  /**
   * Shared by most network controllers. It is set on the first serviceProvider() call and cleared
   * only by resetServiceProvider.
   */
  private ServiceProvider serviceProvider;
  private SupportPackDataInjector supportPackDataInjector;
  /**
   * Stays null until the first provideNetClient call and is never cleared, so a ServiceProvider
   * rebuilt after resetServiceProvider asks this same NetClientProvider for its client.
   */
  private NetClientProvider netClientProvider = null;
  private TokenController tokenController;
  /**
   * Public and set lazily by provideAntibot. Code that reads the field directly sees null until
   * that method has run once.
   */
  public Antibot antibot;
  private GooglePlacesControllerImpl googlePlacesController;
  private Repository<String, City> citiesRepository;
  /**
   * Filled by whichever of provideBookingFlowRepository or provideBookingFlowSeatMapRepository
   * runs first; after that, both return this one instance.
   */
  private BookingFlowRepository bookingFlowRepository;
  /**
   * Has a raw SeatMapRepositoryInterface type. provideItineraryRepositoryPostPurchase returns it
   * as SeatMapRepositoryInterface<Booking> through an unchecked conversion.
   */
  private SeatMapRepositoryInterface seatMapRepositoryPostPurchase;
  private BookingsRepository bookingsRepository;
  private AncillariesRepository ancillariesRepository;
  private SearchRepository searchRepository;
  private FlightSearchResultsRepository flightSearchResultsRepository;
  private TravellersRepository travellersRepository;
  private InsurancesRepository insurancesRepository;
  private ResidentDiscountRepository residentDiscountRepository;
  private PricingBreakdownTypeRepository pricingBreakdownTypeRepository;
  private PricingBreakdownModeRepository pricingBreakdownModeRepository;
  private FlightSuggestionsRepository flightSuggestionsRepository;
  private HandLuggageRepository handLuggageRepository;
  private BaggageInformationRepository baggageInformationRepository;
  private BaggageSelectionRepository baggageSelectionRepository;
  private TravellersInformationRepository travellersInformationRepository;
  private UserAccountStatusRepository userAccountStatusRepository;
  private ItineraryRepository itineraryRepository;
  private DeviceIDProvider deviceIDProvider;
  private UUIDRepository uuidRepository;
  private FacebookAppEventsLoggerImpl facebookAppEventsLogger;
  private GAnalyticsController analyticsController;
  private TrackerControllerImpl trackerController;
  private ShoppingCartRepository shoppingCartRepository;
  /**
   * Final and created in the constructor. GAnalyticsController and every caller of
   * provideTrackingLogsConfiguration get this single instance.
   */
  private final TrackingLogsConfiguration trackingLogsConfiguration;
  private BoardingPreferencesRepository boardingPreferencesRepository;
  /**
   * Holds the ShoppingCartPriceFreezeRepositoryImpl built by providePriceFreezeRepository, despite
   * the field's name.
   */
  private ShoppingCartPriceFreezeItinerariesRepository hasShoppingCartPriceFreezeItinerariesInteractor;
  private CheckInRepositoryInterface checkInRepository;
  private SessionController sessionController;
  /**
   * Can be replaced through setContext. Objects already built keep the context they were given;
   * only later provide calls see the new one.
   */
  private Context context;
  private QualtricsController qualtricsController;
  /**
   * Supplies the current market and brand key. The providers read these through it at the moment
   * they build, so nothing here caches the configuration itself.
   */
  private final ConfigurationInjector configurationInjector;
  private final Application application;
  private ShoppingBasketRepository shoppingBasketRepository;
  private FileProvider fileProvider;
  private AccommodationUrlRepository accommodationUrlRepository;
  private NotificationsInjector notificationsInjector;
  private CaltarixCipher staticKeyCipher;
  private InboxRepository inboxRepository;
  /**
   * Built once by provideOffersRepository, so the DateHelperInterface given on the first call is
   * the one its cache keeps.
   */
  private EitherRepository<Unit, List<?>> offersRepository;
  private RefreshTokenNetController refreshTokenNetController;

  /**
   * Stores the three collaborators and builds only the tracking logs configuration. Every other
   * object is created lazily, by the first provide call that needs it.
   */
  public DataInjector(Context context, Application application, ConfigurationInjector configurationInjector) {
    this.context = context;
    this.application = application;
    this.configurationInjector = configurationInjector;
    trackingLogsConfiguration = new TrackingLogsConfiguration();
  }

  /**
   * Later provide calls use this context, including the casts of getApplicationContext() to
   * injector provider interfaces. Cached objects keep the context they were built with.
   */
  public void setContext(Context context) {
    this.context = context;
  }

  public boolean isTestEnvironment() {
    return isTestEnvironment;
  }

  public void setIsTestEnvironment(boolean isTestEnvironment) {
    this.isTestEnvironment = isTestEnvironment;
  }

  /**
   * Builds a new helper on each call, from the preferences controller and the crash reporter. As a
   * result, each A/B test controller built below gets its own helper instance.
   */
  private ABTestHelper provideABTestHelper() {
    return new ABTestHelper(providePreferencesController(), provideCrashlyticsController());
  }

  /**
   * Resolved through getApplicationContext on each call, so an activity context passed to
   * setContext still yields the process-wide application context.
   */
  @Override
  public Context provideApplicationContext() {
    return this.context.getApplicationContext();
  }

  /**
   * Built once and handed to NetClientProvider, TokenController and ShoppingBasketRepositoryImpl,
   * so all three receive this one instance. The front-end endpoints controller is passed as a
   * lambda. The cast to CommonDataComponentProvider therefore runs only when HttpCookieStore
   * invokes that lambda, not when the store is constructed.
   */
  public HttpCookieStore provideHttpCookieStore() {
    if (httpCookieStore == null) {
      httpCookieStore = new HttpCookieStore(providePreferencesController(), () -> ((CommonDataComponentProvider) context.getApplicationContext()).provideCommonDataComponent().getFrontEndEndpointsController());
    }
    return httpCookieStore;
  }

  /**
   * Nothing is cached here: each call asks the core data injector again. The application object
   * must implement CoreDataInjectorProvider, or the cast throws ClassCastException.
   */
  public DomainHelperInterface provideDomainHelper() {
    return ((CoreDataInjectorProvider) context.getApplicationContext()).getCoreDataDependenciesInjector().provideDomainHelper();
  }

  /**
   * Returned as a raw Function1, so callers apply it as a function and its generic types are not
   * checked at compile time. VisitRepositoryImpl is where this injector uses it.
   */
  public Function1 provideVisitsNetController() {
    return new VisitNetController(serviceProvider(), provideHeaderHelper());
  }

  /**
   * Receives this::serviceProvider rather than a ServiceProvider. Calling the reference returns
   * whatever serviceProvider() yields at that moment, including a rebuilt provider after
   * resetServiceProvider.
   */
  @Override
  public UserNetControllerInterface provideUserNetController() {
    return new UserNetController(provideHeaderHelper(), provideSessionController(), this::serviceProvider, provideCrashlyticsController(), provideLoginAuthHeaderMapper());
  }

  public LoginAuthHeaderMapper provideLoginAuthHeaderMapper() {
    return new LoginAuthHeaderMapper();
  }

  /**
   * Builds a new controller with its own NetCountryMapper on each call. Any change to how country
   * responses are mapped goes through that mapper.
   */
  public CountriesNetController provideCountryNetController() {
    return new CountriesNetController(serviceProvider(), provideHeaderHelper(), provideNetCountryMapper());
  }

  private SubscribeUserToNewsletterNetController provideSubscribeUserToNewsletterNetController() {
    return new SubscribeUserToNewsletterNetController(serviceProvider(), provideHeaderHelper());
  }

  /**
   * TrustDefender.getInstance() is the library's shared instance, wrapped in a new helper. The
   * test-environment flag is read at the moment of this call.
   */
  public TrustDefenderController provideTrustDefenderController() {

    return new TrustDefenderControllerImpl(context, provideCrashlyticsController(), new TrustDefenderHelper(TrustDefender.getInstance()), isTestEnvironment);
  }

  private LocalizablesNetController provideLocalizablesNetController() {
    return new LocalizablesNetController(serviceProvider(), provideHeaderHelper());
  }

  /**
   * Called only from provideBookingsRepository, which caches its result, so in practice one such
   * controller exists for the bookings repository. It receives a new A/B test controller.
   */
  private BookingNetController provideBookingV4NetController() {
    return new BookingNetControllerImpl(provideABTestController(), provideHeaderHelper(), serviceProvider());
  }

  /**
   * The baggage option controller is an AncillariesNetworkController on the shared
   * ServiceProvider. It is used only by provideAncillariesRepository, which caches the result.
   */
  private AncillariesNetworkController provideBaggageOptionNetController() {
    return new AncillariesNetworkController(serviceProvider(), provideHeaderHelper());
  }

  /**
   * Gets the custom Gson parser and the core injector's provideTinkCipher result. Unlike the
   * import source below, it receives no static-key cipher.
   */
  private UserBookingDataSource provideUserBookingDataSource() {
    return new UserBookingDataSourceImpl(
      context,
      provideCustomGsonParser(),
      ((CoreDataInjectorProvider) context.getApplicationContext()).getCoreDataDependenciesInjector().provideTinkCipher(),
      provideCrashlyticsController()
    );
  }

  /**
   * Receives both the static-key cipher and the core injector's cipher. Building it is what
   * creates the cached static-key cipher if nothing else has yet.
   */
  private ImportBookingDataSource provideImportBookingDataSource() {
    return new ImportBookingDataSourceImpl(
      context,
      provideCustomGsonParser(),
      provideStaticKeyCipher(),
      ((CoreDataInjectorProvider) context.getApplicationContext()).getCoreDataDependenciesInjector().provideTinkCipher(),
      provideCrashlyticsController()
    );
  }

  /**
   * Each call asks MslGsonParserProvider for a parser. It serves ServiceProvider and the encrypted
   * local data sources, while the preference-backed sources use provideGson.
   */
  private Gson provideCustomGsonParser() {
    return MslGsonParserProvider.createCustomGsonParser();
  }

  /**
   * Calls provideDeviceIDProvider on every build, which also pushes the current brand and market
   * into the shared device ID provider. The agent provider is new each time; the antibot is the
   * cached one.
   */
  @Override
  public HeaderHelperInterface provideHeaderHelper() {
    return HeaderHelper.newInstance(provideDeviceIDProvider(), provideUserAgentProvider(), provideAntibot());
  }

  /**
   * Created once from the Application object, not from the replaceable context, so setContext has
   * no effect on it.
   */
  public Antibot provideAntibot() {
    if (this.antibot == null) {
      this.antibot = new AntibotImpl(this.application);
    }
    return this.antibot;
  }

  public SearchesNetControllerInterface provideSearchesNetController() {
    return new SearchesNetController(serviceProvider(), provideHeaderHelper());
  }

  /**
   * Casts the preferences controller to the concrete PreferencesController, so the core data
   * injector must return that class or a subclass; otherwise the first call throws
   * ClassCastException. The instance is built once and shared with TokenController,
   * TravellersRepositoryImpl, BookingsRepositoryImpl, RefreshTokenInteractor and the token
   * authenticator.
   */
  public SessionController provideSessionController() {
    if (sessionController == null) {
      sessionController = new SessionControllerImpl(context, (PreferencesController) providePreferencesController(), provideCrashlyticsController());
    }
    return sessionController;
  }

  /**
   * Nothing is cached here. Whether callers get one shared controller depends entirely on what the
   * core data injector returns each time.
   */
  @Override
  public PreferencesControllerInterface providePreferencesController() {
    return ((CoreDataInjectorProvider) context.getApplicationContext()).getCoreDataDependenciesInjector().providePreferenceController();
  }

  /**
   * Each call builds a new store object over the same preferences controller and the same name
   * string, with a new City and a new plain Gson. provideLocalLocationSource uses it as the
   * manual-location store.
   */
  public Store<City> provideManualLocationStore() {
    return new PreferencesStore<>("USER_SELECTED_CITY", new City(), providePreferencesController(), provideGson());
  }

  /**
   * Follows the same pattern as the manual location store, for a Map<String, Double>, and passes
   * an empty HashMap where that store passes a new City.
   */
  public Store<Map<String, Double>> provideEmergingLayerVisitStore() {
    return new PreferencesStore<>("trawler_emerging_layer", new HashMap<>(), providePreferencesController(), provideGson());
  }

  public RecentSearchesPreferenceDataSource provideRecentSearchesPreferenceDataSource() {
    return new RecentSearchesPreferenceDataSource(providePreferencesController());
  }

  /**
   * Every DAO in this group is a new object per call over the current context. No DAO is cached,
   * so handlers built separately hold separate DAO instances.
   */
  public UserDBDAOInterface provideUserDBDAO() {
    return new UserDBDAO(context);
  }

  public DownloadController provideDownloadController() {
    return new DownloadControllerImpl(context);
  }

  /**
   * Receives its own new UserDBDAO rather than one shared with its caller. TravellersHandler
   * therefore ends up with two distinct UserDBDAO objects.
   */
  public UserTravellerDBDAOInterface provideUserTravellersDBDAO() {
    return new UserTravellerDBDAO(context, provideUserDBDAO());
  }

  private UserProfileDBDAOInterface provideUserProfileDBDao() {
    return new UserProfileDBDAO(context);
  }

  private UserAddressDBDAOInterface provideUserAddressDBDao() {
    return new UserAddressDBDAO(context);
  }

  private UserIdentificationDBDAOInterface provideUserIdentificationDBDao() {
    return new UserIdentificationDBDAO(context);
  }

  private UserFrequentFlyerDBDAOInterface provideUserFrequentFlyerDBDao() {
    return new UserFrequentFlyerDBDAO(context);
  }

  private StoredSearchDBDAOInterface provideStoredSearchesDBDao() {
    return new StoredSearchDBDAO(context);
  }

  private SearchSegmentDBDAOInterface provideSearchSegmentDBDao() {
    return new SearchSegmentDBDAO(context);
  }

  private CityDBDAOInterface provideCityDBDao() {
    return new CityDBDAO(context);
  }

  private MembershipDBDAOInterface provideMembershipDBDao() {
    return new MembershipDBDAO(context, provideCrashlyticsController());
  }

  /**
   * Wires seven new DAOs. The membership DAO is the only one that also gets the crash reporter.
   */
  public TravellersHandlerInterface provideTravellersHandler() {
    return new TravellersHandler(provideUserDBDAO(), provideUserTravellersDBDAO(), provideUserProfileDBDao(),
        provideUserAddressDBDao(), provideUserIdentificationDBDao(), provideUserFrequentFlyerDBDao(), provideMembershipDBDao());
  }

  /**
   * Built once from the Application. Building it also forces creation of the shared
   * GAnalyticsController and its dependencies, and builds new Facebook and Firebase trackers and a
   * new controller from provideForterController.
   */
  public TrackerController provideTrackerController() {
    if (trackerController == null) {
      trackerController = new TrackerControllerImpl(application, provideGAnalyticsController(), provideFacebookTracker(), provideFirebaseTracker(), provideForterController());
    }
    return trackerController;
  }

  /**
   * Not cached: each call reads the current market from the configuration. A web-view tracker
   * built after a market change therefore gets the new market, while the TrackerController it
   * wraps stays the same one.
   */
  public WebViewTrackerController provideWebViewTrackerController() {
    final Market currentMarket = configurationInjector.provideConfiguration().getCurrentMarket();
    return new WebViewTrackerControllerImpl(provideTrackerController(), provideFirebaseAnalyticsController(), provideGson(), currentMarket);
  }

  /**
   * Passes the trackerController field as it stands, so provideTrackerController must have run
   * before this call, or the tracker receives null.
   */
  public BaggageFeedbackTracker provideBaggageFeedbackTracker() {
    return new BaggageFeedbackTracker(trackerController);
  }

  /**
   * Has the same ordering requirement as provideBaggageFeedbackTracker, because it reads the
   * trackerController field directly.
   */
  public SeatsFeedbackTracker provideSeatsFeedbackTracker() {
    return new SeatsFeedbackTracker(trackerController);
  }

  private FacebookTracker provideFacebookTracker() {
    return new FacebookTracker(provideFacebookAppEventsLogger());
  }

  /**
   * Cached, so every FacebookTracker built here wraps one logger. The wrapped AppEventsLogger
   * comes from AppEventsLogger.newLogger on the Application.
   */
  public FacebookAppEventsLogger provideFacebookAppEventsLogger() {
    if (facebookAppEventsLogger == null) {
      facebookAppEventsLogger = new FacebookAppEventsLoggerImpl(provideAppEventsLogger());
    }
    return facebookAppEventsLogger;
  }

  private AppEventsLogger provideAppEventsLogger() {
    return AppEventsLogger.newLogger(application);
  }

  private FirebaseController provideFirebaseTracker() {
    return new FirebaseController(provideFirebasePerformance());
  }

  /**
   * FirebasePerformance.getInstance() returns the library's shared instance, so each
   * FirebaseController built here wraps the same object.
   */
  public FirebasePerformance provideFirebasePerformance() {
    return FirebasePerformance.getInstance();
  }

  /**
   * The three inbox controllers share the ServiceProvider but each gets its own header helper.
   * They are built only while creating the cached inbox repository.
   */
  private MessagesCountNetworkController provideInboxCountNetworkController() {
    return new MessagesCountNetworkController(serviceProvider(), provideHeaderHelper());
  }

  private MessagesNetworkController provideInboxMessagesNetworkController() {
    return new MessagesNetworkController(serviceProvider(), provideHeaderHelper());
  }

  private MessagesStatusNetworkController provideInboxMessageStatusController() {
    // Goes through serviceProvider(), which builds the provider if it does not exist yet.
    return new MessagesStatusNetworkController(serviceProvider(), provideHeaderHelper());
  }

  /**
   * Returns a new default Gson on each call. Default Gson leaves out null fields when serializing,
   * unlike provideGsonWithNulls.
   */
  @Override
  public Gson provideGson() {
    return new Gson();
  }

  /**
   * serializeNulls makes the output keep fields whose value is null. For example, an object whose
   * only field a is null becomes {"a":null} instead of {}.
   */
  public Gson provideGsonWithNulls() {
    return new GsonBuilder().serializeNulls().create();
  }

  /**
   * The pre-purchase seat widget and seat map A/B controllers each get a new ABTestHelper. Their
   * post-booking counterparts take no arguments at all.
   */
  public SeatWidgetABTestController provideSeatWidgetAbTestController() {
    return new SeatWidgetABTestControllerImpl(provideABTestHelper());
  }

  public SeatWidgetABTestController providePostBookingSeatWidgetAbTestController() {
    return new SeatWidgetPostBookingABTestControllerImpl();
  }

  public LoadingSeatMapABTestController provideLoadSeatMapPrePurchaseAbTestController() {
    return new LoadingSeatMapABTestControllerImpl(provideABTestHelper());
  }

  public LoadingSeatMapABTestController provideLoadSeatMapPostPurchaseAbTestController() {
    return new LoadingSeatMapPostBookingABTestControllerImpl();
  }

  public ABTestController provideABTestController() {
    return new ABTestControllerImpl(provideABTestHelper());
  }

  /**
   * Built once. The current market is read only at that first build, so the custom dimension,
   * tracking id and market it holds stay fixed even if the configuration changes later. It also
   * receives a new ConcurrentHashMap and this injector.
   */
  public GAnalyticsController provideGAnalyticsController() {
    if (analyticsController == null) {

      final Market currentMarket = configurationInjector.provideConfiguration().getCurrentMarket();
      analyticsController = new GAnalyticsController(application, currentMarket.getGaCustomDim(), currentMarket.getTrackingId(),
          provideLocalizablesRepository(), new ConcurrentHashMap<>(), provideCustomDimensionController(), currentMarket,
          trackingLogsConfiguration, provideEcommerceTrackerController(), provideFirebaseAnalyticsController(), provideUUIDRepository(), this);
      // The field is assigned before initializeTrackers runs. If initialization reaches
      // provideGAnalyticsController again through the injector, it gets this instance instead of
      // building a second one.
      analyticsController.initializeTrackers();
    }

    return analyticsController;
  }

  public ForterController provideForterController() {
    return new ForterController(application, provideUUIDRepository());
  }

  private EcommerceTrackerController provideEcommerceTrackerController() {
    return new EcommerceTrackerController();
  }

  public CustomDimensionController provideCustomDimensionController() {
    return new CustomDimensionController();
  }

  /**
   * Declared to throw UnsupportedEncodingException, so every caller must catch or propagate it.
   */
  public UrlBuilder createUrlBuilder(String baseUrl) throws UnsupportedEncodingException {
    return new UrlBuilder.Builder(baseUrl).build();
  }

  /**
   * The raw Function1 and Function3 return types let callers apply these controllers as functions
   * without compile-time type checks. Each call also creates its own ShoppingCartMapper and
   * PriceFreezeMapper.
   */
  public Function1 provideAddProductsNetController() {
    return new AddProductsNetController(serviceProvider(), provideHeaderHelper(),
        provideShoppingCartMapper(), provideCrashlyticsController());
  }

  public Function3 provideAddVoucherNetController() {
    return new AddVoucherNetController(serviceProvider(), provideHeaderHelper(), provideShoppingCartMapper());
  }

  public Function3 provideRemoveVoucherNetController() {
    return new RemoveVoucherNetController(serviceProvider(), provideHeaderHelper(), provideShoppingCartMapper());
  }

  /**
   * A new controller on each call. provideCheckBinRepository pairs it with a local data source.
   */
  public CheckBinNetController provideCheckBinController() {
    return new CheckBinNetController(serviceProvider(), provideHeaderHelper());
  }


  public Function1 provideRemoveProductsNetController() {
    return new RemoveProductsNetControllerImpl(serviceProvider(), provideHeaderHelper(),
        provideShoppingCartMapper(), provideCrashlyticsController());
  }

  /**
   * Used by the cached travellers repository, so in practice one instance backs passenger
   * additions there.
   */
  public AddPassengerNetController provideAddPassengerNetController() {
    return new AddPassengerNetController(serviceProvider(), provideHeaderHelper());
  }

  public ProductsNetController provideBoardingProductsNetController() {
    return new ProductsNetController(serviceProvider(), provideHeaderHelper());
  }

  public BoardingProductsMapper provideBoardingProductsMapper() {
    return new BoardingProductsMapper();
  }

  public ShoppingCartNetController provideShoppingCartNetController() {
    return new ShoppingCartNetController(serviceProvider(), provideHeaderHelper());
  }

  public ShoppingCartPriceFreezeNetController provideShoppingCartPriceFreezeNetController() {
    return new ShoppingCartPriceFreezeNetController(serviceProvider(), provideHeaderHelper());
  }

  public CountriesDbHelperInterface provideCountriesDbHelper() {
    return new CountriesDbHelper(context);
  }

  /**
   * The handler gets eleven collaborators, including its own TravellersHandler. That handler
   * builds a second set of user DAOs, so none of these DAOs are shared with other handlers.
   */
  public UserCreateOrUpdateHandlerInterface provideUserCreateOrUpdateDBHandler() {
    return new UserCreateOrUpdateHandler(provideUserDBDAO(), provideUserTravellersDBDAO(), provideUserProfileDBDao(),
        provideUserAddressDBDao(), provideUserFrequentFlyerDBDao(), provideUserIdentificationDBDao(), provideTravellersHandler(),
        provideStoredSearchesDBDao(), provideSearchSegmentDBDao(), provideMembershipDBDao(), provideCrashlyticsController());
  }

  /**
   * The searches handler and the cities handler each build their own CityDBDAO.
   */
  public SearchesHandlerInterface provideSearchesHandler() {
    return new SearchesHandler(provideStoredSearchesDBDao(), provideSearchSegmentDBDao(), provideCityDBDao());
  }

  public CitiesHandlerInterface provideCitiesHandler() {
    return new CitiesHandler(provideCityDBDao());
  }

  /**
   * Overrides a method of one of the implemented module interfaces. It returns a new handler over
   * a new membership DAO on each call.
   */
  @Override
  public MembershipHandlerInterface provideMembershipHandler() {
    return new MembershipHandler(provideMembershipDBDao());
  }

  /**
   * Passes the header helper first and the ServiceProvider second, the reverse of most controllers
   * here. It is used by provideConfirmBookingRepository.
   */
  public ConfirmBookingWithStoredCreditCardNetController provideConfirmBookingWithStoredCreditCardNetControllerImpl() {
    return new ConfirmBookingWithStoredCreditCardNetController(provideHeaderHelper(), serviceProvider());
  }

  public ResumeBookingNetController provideResumeBookingNetController() {
    // Goes through serviceProvider(), which builds the provider if it does not exist yet.
    return new ResumeBookingNetControllerImp(serviceProvider(), provideHeaderHelper());
  }

  public ConfirmBookingNetController provideConfirmBookingNetController() {
    // Goes through serviceProvider(), which builds the provider if it does not exist yet.
    return new ConfirmBookingNetControllerImpl(serviceProvider(), provideHeaderHelper());
  }

  public SendMailNetControllerInterface provideSendMailNetController() {
    // Goes through serviceProvider(), which builds the provider if it does not exist yet.
    return new SendMailNetController(serviceProvider(), provideHeaderHelper());
  }

  /**
   * Besides the usual pair, it receives the default settings controller from the core data
   * injector, obtained through the same application-context cast.
   */
  public Function1 provideAutoCompleteNetController() {

    return new AutoCompleteNetController(serviceProvider(), provideHeaderHelper(),
        ((CoreDataInjectorProvider) context.getApplicationContext()).getCoreDataDependenciesInjector().provideDefaultSettingsController());
  }

  /**
   * Both overloads go through LocationController.Companion.getInstance with the current market's
   * locale, a new NearestCitiesNetController and the caller's executor. This overload passes null
   * for the activity; the other passes the caller's activity.
   */
  public LocationControllerInterface provideLocationController(Executor threadExecutor) {
    return LocationController.Companion.getInstance(context, configurationInjector.provideConfiguration().getCurrentMarket().getLocale(),
        provideNearestCitiesNetController(), null, threadExecutor);
  }

  public LocationControllerInterface provideLocationController(Activity activity, Executor threadExecutor) {
    return LocationController.Companion.getInstance(context, configurationInjector.provideConfiguration().getCurrentMarket().getLocale(),
        provideNearestCitiesNetController(), activity, threadExecutor);
  }

  /**
   * Built once. The DateHelperInterface given on the first call is kept by the cache, and any
   * helper passed later is ignored.
   */
  public FlightSuggestionsRepository provideFlightSuggestionsRepository(DateHelperInterface dateHelperInterface) {

    if (flightSuggestionsRepository == null) {
      flightSuggestionsRepository = new FlightSuggestionsRepositoryImpl(provideFlightSuggestionsRepositoryCache(dateHelperInterface), provideFlightSuggestionsNetController());
    }
    return flightSuggestionsRepository;
  }

  /**
   * A new TLRUCache with the five-minute invalidation time and 10 as its third argument. It is
   * reached only through the cached repository, so one cache exists.
   */
  private TLRUCache<FlightSuggestionsRequest, FlightSuggestionsCollection> provideFlightSuggestionsRepositoryCache(DateHelperInterface dateHelperInterface) {
    return new TLRUCache<>(dateHelperInterface, FLIGHT_SUGGESTIONS_CACHE_INVALIDATION_TIME, 10);
  }

  private Function1 provideFlightSuggestionsNetController() {
    return new FlightSuggestionsNetController(serviceProvider(), provideHeaderHelper());
  }

  public Function1 provideLocationFromIataNetController() {
    return new LocationFromIataNetController(serviceProvider(), provideHeaderHelper());
  }

  /**
   * The callbacks are per caller, so each sign-in flow gets its own Facebook controller. The
   * Google variant below also gets a new GoogleAuth.
   */
  public FacebookController provideFacebookController(FacebookSignInCallback facebookSignInCallback,
                                                      SocialSignInResultCallback socialSignInResultCallback) {
    return new FacebookController(facebookSignInCallback, socialSignInResultCallback);
  }

  public GoogleSignInController provideGooglePlusController(GoogleSignInCallback googleSignInCallback,
                                                           SocialSignInResultCallback socialSignInResultCallback) {
    return new GoogleSignInController(provideGoogleAuth(), googleSignInCallback, socialSignInResultCallback);
  }

  public CreateShoppingBasketNetController provideCreateShoppingBasketNetController() {
    return new CreateShoppingBasketNetController(serviceProvider(), provideHeaderHelper());
  }

  public GoogleAuth provideGoogleAuth() {
    return new GoogleAuth();
  }

  /**
   * Built once and shared with NetClientProvider and the token authenticator. It receives the
   * shared session controller and cookie store and a new AuthToken.
   */
  public TokenController provideTokenController() {
    if (tokenController == null) {
      tokenController = new TokenController(provideSessionController(), context, new AuthToken(), provideHttpCookieStore(), provideCrashlyticsController());
    }
    return tokenController;
  }

  /**
   * Delegates to the core data injector on every call. Each crash reporter handed out here is
   * whatever that injector returns.
   */
  @Override
  public CrashlyticsController provideCrashlyticsController() {
    return ((CoreDataInjectorProvider) context.getApplicationContext()).getCoreDataDependenciesInjector().provideCrashlyticsController();
  }

  public PackageController providePackageController() {
    return new PackageControllerImpl(context);
  }

  /**
   * Builds a new controller around FirebaseRemoteConfig.getInstance(), the library's default
   * remote config, together with the Firebase analytics controller.
   */
  public RemoteConfigControllerInterface provideRemoteConfigController() {
    return FirebaseRemoteConfigController.newInstance(FirebaseRemoteConfig.getInstance(), provideFirebaseAnalyticsController());
  }

  /**
   * Created once from the Application, so setContext does not change the file provider.
   */
  public FileProvider provideFileProvider() {
    if (fileProvider == null) {
      fileProvider = new FileProviderImpl(application);
    }
    return fileProvider;
  }

  public SiftScienceController provideSiftScienceController() {
    return new SiftScienceControllerImpl(context);
  }

  /**
   * The visit user and seat map controllers are new per call. Only the seat map controller also
   * receives the crash reporter.
   */
  public VisitUserNetController provideVisitUserNetController() {
    return new VisitUserNetControllerImpl(serviceProvider(), provideHeaderHelper());
  }

  public AncillariesSeatMapNetController provideAncillariesNetController() {
    return new AncillariesSeatMapNetController(serviceProvider(), provideHeaderHelper(), provideCrashlyticsController());
  }

  public SubscribeToFDONetController provideSubscribeToFDONetController() {
    return new SubscribeToFDONetController(serviceProvider(), provideHeaderHelper());
  }

  /**
   * Used by the booking flow repository alongside the seat map controller, both on the same
   * ServiceProvider.
   */
  public SeatsProductNetworkController provideSeatsProductNetworkController() {
    return new SeatsProductNetworkController(serviceProvider(), provideHeaderHelper());
  }

  public AddAncillariesNetController provideASetncillariesToShoppingBasketNetController() {
    return new AddAncillariesNetController(serviceProvider(), provideHeaderHelper());
  }

  /**
   * A new controller per call. Each provideLocationController call builds one before handing it to
   * LocationController.Companion.getInstance.
   */
  public NearestCitiesNetController provideNearestCitiesNetController() {
    return new NearestCitiesNetController(serviceProvider(), provideHeaderHelper());
  }


  public ResumeShoppingBasketNetController provideResumeToShoppingBasketNetController() {
    return new ResumeShoppingBasketNetController(serviceProvider(), provideHeaderHelper());
  }

  public CheckoutAncillariesNetController provideACheckoutAncillariesNetController() {
    return new CheckoutAncillariesNetController(serviceProvider(), provideHeaderHelper());
  }
  
  public AddSupportPackNetController provideSupportPackNetController() {
    return new AddSupportPackNetController(serviceProvider(), provideHeaderHelper());
  }
  
  public RemoveSupportPackNetController provideRemoveSupportPackNetController() {
    return new RemoveSupportPackNetController(serviceProvider(), provideHeaderHelper());
  }

  /**
   * A raw List lets three differently typed sources share one list. They are added in the order
   * memory, local database, then the LocationFromIataNetController lookup, and SimpleRepository
   * receives them in that order. A new memory source is made on each call, so separate
   * repositories built here do not share cached cities.
   */
  @Override
  public SimpleRepository<String, City> provideSimpleCitiesRepository() {
    List sources = new ArrayList<>();
    sources.add(new CitiesMemorySource());
    sources.add(new CitiesDBSource(provideCitiesHandler()));
    sources.add(new CitiesRemoteSource(provideLocationFromIataNetController()));

    return new SimpleRepository<>(sources);
  }

  /**
   * The manual-location store source comes first and the device location source second;
   * EitherRepository receives them in that order.
   */
  public EitherRepository<LocationRequestType, City> provideLocationRepository(Executor threadExecutor) {
    List locationSources = new ArrayList<>();
    locationSources.add(provideLocalLocationSource());
    locationSources.add(provideLocationSource(threadExecutor));
    return new EitherRepository<>(locationSources);
  }

  /**
   * Holds only the activity-bound location source, so the stored manual city is not part of this
   * repository.
   */
  public EitherRepository<LocationRequestType, City> provideLocationRepositorySearch(Executor threadExecutor, Activity activity) {
    List locationSources = new ArrayList<>();
    locationSources.add(provideLocationSource(threadExecutor, activity));
    return new EitherRepository<>(locationSources);
  }

  private LocationSource provideLocationSource(Executor threadExecutor) {
    return new LocationSource(provideLocationController(threadExecutor), threadExecutor);
  }

  private LocalLocationSource provideLocalLocationSource() {
    return new LocalLocationSource(provideManualLocationStore());
  }


  private LocationSource provideLocationSource(Executor threadExecutor, Activity activity) {
    return new LocationSource(provideLocationController(activity, threadExecutor), threadExecutor);
  }

  /**
   * A new repository per call, fed by a new localizables network controller and the preferences
   * controller. GAnalyticsController takes one at its first build.
   */
  public LocalizablesRepository provideLocalizablesRepository() {
    return new SharedPreferencesLocalizablesRepository(context, provideLocalizablesNetController(), providePreferencesController());
  }


  /**
   * android.icu.text.PluralRules exists only from API 24 (Build.VERSION_CODES.N), so older devices
   * get the repository that does not use ICU. The version check must stay before PluralRules is
   * touched, or older devices fail with a missing-class error.
   */
  public PluralFormRepository providePluralFormRepository(Locale locale) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      return new PluralFormWithoutICURepository();
    }
    return new PluralFormICURepository(PluralRules.forLocale(locale));
  }

  /**
   * Built once and shared by DeviceIDProvider, ForterController and GAnalyticsController, so all
   * of them read the same UUID store.
   */
  @Override
  public UUIDRepository provideUUIDRepository() {
    if (uuidRepository == null) {
      uuidRepository = new UUIDRepository(providePreferencesController());
    }
    return uuidRepository;
  }

  /**
   * Each ShoppingCartMapper gets a new PriceFreezeMapper. No mapper instance is shared between the
   * controllers that ask for one.
   */
  private ShoppingCartMapper provideShoppingCartMapper() {
    return new ShoppingCartMapper(providePriceFreezeMapper());
  }

  public PriceFreezeMapper providePriceFreezeMapper() {
    return new PriceFreezeMapper();
  }

  private UserSubscriptionDataRequestMapper provideUserSubscriptionDataRequestMapper() {
    return new UserSubscriptionDataRequestMapper();
  }

  /**
   * Reads the current market at call time and builds a new seat widget A/B controller for the
   * mapper.
   */
  private SeatMapProductDescriptorMapper provideSeatMapProductDescriptorMapper() {
    return new SeatMapProductDescriptorMapper(configurationInjector.provideConfiguration().getCurrentMarket(), provideSeatWidgetAbTestController());
  }

  private SeatSelectionMapper provideSeatSelectionMapper() {
    return new SeatSelectionMapper();
  }

  /**
   * Receives the list from providePriorityBoardingAllowList, a one-element list.
   */
  private AncillaryServiceMapper provideAncillariesMapper() {
    return new AncillaryServiceMapper(providePriorityBoardingAllowList());
  }

  /**
   * Each call builds a chain of new objects: StoredSearchMapper, SearchSegmentMapper,
   * CitiesHandler and CityDBDAO.
   */
  public StoredSearchMapperInterface provideStoredSearchMapper() {
    return new StoredSearchMapper(provideSearchSegmentMapper());
  }

  private SearchSegmentMapper provideSearchSegmentMapper() {
    return new SearchSegmentMapper(provideCitiesHandler());
  }

  private PersonalInfoRequestMapper providePersonalInfoRequestMapper() {
    return new PersonalInfoRequestMapper();
  }

  /**
   * The remote data source for the cached user account status repository. Other callers get their
   * own controller on each call.
   */
  public UserAccountStatusNetController provideGetUserAccountStatusRemoteDataSource() {
    return new UserAccountStatusNetController(serviceProvider(), provideHeaderHelper());
  }

  public UserAccountStatusRepository provideUserAccountRepository() {
    if (userAccountStatusRepository == null) {
      userAccountStatusRepository = new UserAccountStatusRepositoryImpl(provideGetUserAccountStatusRemoteDataSource());
    }
    return userAccountStatusRepository;
  }

  /**
   * Built once with thirty-five collaborators. Calling it forces creation of the cached
   * travellers, travellers information, insurances, baggage information, hand luggage, boarding
   * preferences, baggage selection, price freeze, shopping cart, pricing breakdown type, resident
   * discount and pre-purchase itinerary repositories, so those are the same instances other
   * callers receive. The seat map, seat selection, membership perks and membership receiver
   * repositories are created for it alone, and the support pack injector is built too.
   */
  public BookingFlowRepository provideBookingFlowRepository() {
    if (bookingFlowRepository == null) {
      bookingFlowRepository = new BookingFlowRepositoryImpl(provideShoppingCartNetController(), provideAncillariesNetController(),
          provideSeatsProductNetworkController(), provideShoppingCartMapper(), provideSeatMapProductDescriptorMapper(), provideSeatSelectionMapper(),
          provideSeatMapRepository(), provideSeatSelectionRepository(), provideItineraryRepositoryPrePurchase(), provideMembershipPerksRepository(),
          provideMembershipReceiverRepository(), provideTravellersRepository(), provideTravellersInformationRepository(), provideInsurancesRepository(),
          provideBaggageInformationRepository(), provideBaggageInformationMapper(), provideHandLuggageRepository(), provideAncillariesMapper(),
          provideBoardingPreferencesMapper(), provideBoardingPreferencesRepository(), provideBaggageSelectionRepository(), providePriceFreezeRepository(),
          providePriceFreezeMapper(), provideLeftTicketsRepository(), provideShoppingCartRepository(), provideSubscribeToFDONetController(),
          provideShoppingCartValidator(), provideSupportPackDataInjector().provideSupportPackUserSelectionRepository(),
          provideSupportPackDataInjector().provideSupportPackRepository(), provideSupportPackNetController(),
          provideRemoveSupportPackNetController(), providePricingBreakdownTypeRepository(), provideResidentDiscountRepository(),
          providePrimeReactivationRepositoryAdapter(), provideShoppingCartPriceFreezeNetController());
    }
    return bookingFlowRepository;
  }

  /**
   * Casts the application context to PrimeInjectorProvider and wraps the Prime injector's
   * reactivation repository in a new adapter.
   */
  private ExposedPrimeReactivationRepository providePrimeReactivationRepositoryAdapter() {
    return new PrimeReactivationRepositoryAdapter(((PrimeInjectorProvider) context.getApplicationContext()).getPrimeInjector().provideReactivationRepository());
  }

  /**
   * Builds exactly as provideBookingFlowRepository does and writes the same field, so either
   * method may create the instance and both return it. Any change to the constructor arguments
   * must be made in both places to keep them identical.
   */
  public SeatMapRepository provideBookingFlowSeatMapRepository() {
    if (bookingFlowRepository == null) {
      bookingFlowRepository = new BookingFlowRepositoryImpl(provideShoppingCartNetController(), provideAncillariesNetController(),
          provideSeatsProductNetworkController(), provideShoppingCartMapper(), provideSeatMapProductDescriptorMapper(), provideSeatSelectionMapper(),
          provideSeatMapRepository(), provideSeatSelectionRepository(), provideItineraryRepositoryPrePurchase(), provideMembershipPerksRepository(),
          provideMembershipReceiverRepository(), provideTravellersRepository(), provideTravellersInformationRepository(), provideInsurancesRepository(),
          provideBaggageInformationRepository(), provideBaggageInformationMapper(), provideHandLuggageRepository(), provideAncillariesMapper(),
          provideBoardingPreferencesMapper(), provideBoardingPreferencesRepository(), provideBaggageSelectionRepository(), providePriceFreezeRepository(),
          providePriceFreezeMapper(), provideLeftTicketsRepository(), provideShoppingCartRepository(), provideSubscribeToFDONetController(),
          provideShoppingCartValidator(), provideSupportPackDataInjector().provideSupportPackUserSelectionRepository(),
          provideSupportPackDataInjector().provideSupportPackRepository(), provideSupportPackNetController(),
          provideRemoveSupportPackNetController(), providePricingBreakdownTypeRepository(), provideResidentDiscountRepository(),
          providePrimeReactivationRepositoryAdapter(), provideShoppingCartPriceFreezeNetController());
    }
    return bookingFlowRepository;
  }

  /**
   * The booking flow repository gets the basic validator. The add-passenger validator is a
   * separate new instance for callers that ask for it.
   */
  public ShoppingCartValidator provideShoppingCartValidator() {
    return new ShoppingCartBasicValidatorImpl();
  }

  public ShoppingCartValidator provideShoppingCartAddPassengerValidator() {
    return new ShoppingCartAddPassengerValidatorImpl();
  }

  /**
   * Cached and shared by the booking flow repository and the support pack injector. Its travellers
   * store is a Repository over a memory cache and one preferences-backed source.
   */
  public TravellersRepository provideTravellersRepository() {
    if (travellersRepository == null) {
      travellersRepository = new TravellersRepositoryImpl(provideAddPassengerNetController(), provideShoppingCartMapper(),
          provideTravellersDataHandler(), providePersonalInfoRequestMapper(), provideSessionController());
    }
    return travellersRepository;
  }

  /**
   * Built once, with the market current at that time and a new Gson and contact state mapper.
   */
  public TravellersInformationRepository provideTravellersInformationRepository() {
    if (travellersInformationRepository == null) {
      travellersInformationRepository = new
          TravellersInformationRepositoryImpl(provideTravellersInformationDataHandler(), configurationInjector.provideConfiguration().getCurrentMarket(),
          provideGson(), context, provideContactStateMapper());
    }
    return travellersInformationRepository;
  }

  /**
   * Built once over a memory cache and a preferences-backed Itinerary source. The booking flow
   * repository holds this same instance.
   */
  public ItineraryRepository provideItineraryRepositoryPrePurchase() {
    if (itineraryRepository == null) {
      itineraryRepository = new ItineraryRepositoryPrePurchaseImpl(provideItineraryDataHandler());
    }
    return itineraryRepository;
  }

  /**
   * Each call returns a new mutable ArrayList, so a caller that edits it affects only its own
   * copy.
   */
  public List<String> providePriorityBoardingAllowList() {
    List<String> priorityBoardingAllowedCountryCodes = new ArrayList<>();
    priorityBoardingAllowedCountryCodes.add("FR");
    return priorityBoardingAllowedCountryCodes;
  }

  /**
   * Built once over a Repository whose stored type is HandLuggageOption.
   */
  public BoardingPreferencesRepository provideBoardingPreferencesRepository() {
    if (boardingPreferencesRepository == null) {
      boardingPreferencesRepository = new BoardingPreferencesRepositoryImpl(provideBoardingPreferencesDataHandler());
    }
    return boardingPreferencesRepository;
  }

  /**
   * Built once over the preferences controller and the shared bookings repository.
   */
  public SeatMapRepositoryInterface<Booking> provideItineraryRepositoryPostPurchase() {
    if (seatMapRepositoryPostPurchase == null) {
      seatMapRepositoryPostPurchase = new ItineraryRepositoryPostPurchaseImpl(providePreferencesController(), provideBookingsRepository());
    }
    return seatMapRepositoryPostPurchase;
  }

  /**
   * Built once over a Search memory cache and a single preferences-backed Search source.
   */
  public SearchRepository provideSearchRepository() {
    if (searchRepository == null) {
      searchRepository = new SearchRepositoryImpl(provideSearchDataHandler());
    }
    return searchRepository;
  }

  /**
   * Built once, with a new plain Gson and the preferences controller.
   */
  public FlightSearchResultsRepository provideFlightSearchResultsRepository() {
    if (flightSearchResultsRepository == null) {
      flightSearchResultsRepository = new FlightSearchResultsRepositoryImpl(provideGson(), providePreferencesController());
    }
    return flightSearchResultsRepository;
  }

  private Repository<String, MembershipSubscriptionOffer> provideMembershipSubscriptionOfferRepository() {
    return new Repository<>(provideMembershipSubscriptionMemoryCache(), provideMembershipSubscriptionSource());
  }

  /**
   * Each Repository here pairs a new memory cache with a list holding one preferences-backed
   * BookingFlowSource. A new pair is built on each call, so only callers that keep the result
   * share its cache.
   */
  private Repository<String, List<SeatMapDescriptor>> provideSeatMapRepository() {
    return new Repository<>(provideSeatMapMemoryCache(), provideSeatMapSources());
  }

  private Repository<String, List<Seat>> provideSeatSelectionRepository() {
    return new Repository<>(provideSeatsSelectedMemoryCache(), provideSeatsSelectedSource());
  }

  private Repository<String, Itinerary> provideItineraryDataHandler() {
    return new Repository<>(provideItineraryMemoryCache(), provideItinerarySource());
  }

  private Repository<String, HandLuggageOption> provideBoardingPreferencesDataHandler() {
    return new Repository<>(provideBoardingPreferencesMemoryCache(), provideBoardingPreferencesSource());
  }

  private Repository<String, MembershipPerks> provideMembershipPerksRepository() {
    return new Repository<>(provideMembershipPerksMemoryCache(), provideMembershipPerksSources());
  }

  private Repository<String, Search> provideSearchDataHandler() {
    return new Repository<>(provideSearchMemoryCache(), provideSearchSources());
  }

  private Repository<String, MembershipReceiver> provideMembershipReceiverRepository() {
    return new Repository<>(provideMembershipReceiverMemoryCache(), provideMembershipReceiverSources());
  }

  /**
   * Built only while creating the cached travellers repository, so one memory cache holds the
   * traveller list for it.
   */
  private Repository<String, List<Traveller>> provideTravellersDataHandler() {
    return new Repository<>(provideTravellersMemoryCache(), provideTravellersSource());
  }

  private Repository<String, List<TravellerRequiredFields>> provideTravellersInformationDataHandler() {
    return new Repository<>(provideTravellersInformationMemoryCache(), provideTravellersInformationSource());
  }

  /**
   * Each memory cache is a new object per call. Sharing happens only through the cached
   * repositories that keep them.
   */
  private Cache<String, Result<MembershipReceiver>> provideMembershipReceiverMemoryCache() {
    return new MembershipReceiverMemoryCache();
  }

  private Cache<String, Result<Search>> provideSearchMemoryCache() {
    return new SearchMemoryCache();
  }

  private Cache<String, Result<MembershipPerks>> provideMembershipPerksMemoryCache() {
    return new MembershipPerksMemoryCache();
  }

  private Cache<String, Result<MembershipSubscriptionOffer>> provideMembershipSubscriptionMemoryCache() {
    return new MembershipSubscriptionMemoryCache();
  }

  private Cache<String, Result<List<SeatMapDescriptor>>> provideSeatMapMemoryCache() {
    return new SeatMapMemoryCache();
  }

  private Cache<String, Result<List<Seat>>> provideSeatsSelectedMemoryCache() {
    return new SeatsSelectedMemoryCache();
  }

  private Cache<String, Result<Itinerary>> provideItineraryMemoryCache() {
    return new ItineraryMemoryCache();
  }

  private Cache<String, Result<HandLuggageOption>> provideBoardingPreferencesMemoryCache() {
    return new BoardingPreferencesMemoryCache();
  }

  private Cache<String, Result<List<Traveller>>> provideTravellersMemoryCache() {
    return new TravellersMemoryCache();
  }

  private Cache<String, Result<List<TravellerRequiredFields>>> provideTravellersInformationMemoryCache() {
    return new TravellersInformationMemoryCache();
  }

  /**
   * The anonymous TypeToken subclass keeps List<SeatMapDescriptor> at run time, so Gson can
   * rebuild typed list elements; List.class alone would lose the element type. The last argument
   * is the class's simple name, so renaming the class changes the string this source receives.
   */
  private List<Source<String, Result<List<SeatMapDescriptor>>>> provideSeatMapSources() {
    List<Source<String, Result<List<SeatMapDescriptor>>>> seatMapRepositorySources = new ArrayList<>();
    seatMapRepositorySources.add(new BookingFlowSource<>(providePreferencesController(), provideGson(), new TypeToken<List<SeatMapDescriptor>>() {
    }.getType(), SeatMapDescriptor.class.getSimpleName()));
    return seatMapRepositorySources;
  }

  /**
   * Same pattern for List<Seat>, with Seat's simple name as the last argument.
   */
  private List<Source<String, Result<List<Seat>>>> provideSeatsSelectedSource() {
    List<Source<String, Result<List<Seat>>>> seatMapRepositorySources = new ArrayList<>();
    seatMapRepositorySources.add(new BookingFlowSource<>(providePreferencesController(), provideGson(), new TypeToken<List<Seat>>() {
    }.getType(), Seat.class.getSimpleName()));
    return seatMapRepositorySources;
  }

  /**
   * Single-object types such as Itinerary also go through a TypeToken; for a non-generic type this
   * gives the same Type as Itinerary.class.
   */
  private List<Source<String, Result<Itinerary>>> provideItinerarySource() {
    List<Source<String, Result<Itinerary>>> itineraryRepositorySources = new ArrayList<>();
    itineraryRepositorySources.add(new BookingFlowSource<>(providePreferencesController(), provideGson(), new TypeToken<Itinerary>() {
    }.getType(), Itinerary.class.getSimpleName()));
    return itineraryRepositorySources;
  }

  /**
   * Boarding preferences are stored as HandLuggageOption and named by that class's simple name.
   */
  private List<Source<String, Result<HandLuggageOption>>> provideBoardingPreferencesSource() {
    List<Source<String, Result<HandLuggageOption>>> boardingPreferencesRepositorySources = new ArrayList<>();
    boardingPreferencesRepositorySources.add(new BookingFlowSource<>(providePreferencesController(), provideGson(), new TypeToken<HandLuggageOption>() {
    }.getType(), HandLuggageOption.class.getSimpleName()));
    return boardingPreferencesRepositorySources;
  }

  private List<Source<String, Result<List<Traveller>>>> provideTravellersSource() {
    List<Source<String, Result<List<Traveller>>>> travellersRepositorySources = new ArrayList<>();
    travellersRepositorySources.add(new BookingFlowSource<>(providePreferencesController(), provideGson(), new TypeToken<List<Traveller>>() {
    }.getType(), Traveller.class.getSimpleName()));
    return travellersRepositorySources;
  }

  private List<Source<String, Result<List<TravellerRequiredFields>>>> provideTravellersInformationSource() {
    List<Source<String, Result<List<TravellerRequiredFields>>>> travellersRepositorySources = new ArrayList<>();
    travellersRepositorySources.add(new BookingFlowSource<>(providePreferencesController(), provideGson(), new TypeToken<List<TravellerRequiredFields>>() {
    }.getType(), TravellerRequiredFields.class.getSimpleName()));
    return travellersRepositorySources;
  }

  /**
   * Delegates to ThreadExecutor.INSTANCE.getInstance() on every call.
   */
  @Override
  public ExecutorService provideThreadExecutor() {
    return ThreadExecutor.INSTANCE.getInstance();
  }

  /**
   * The membership, search and receiver sources below repeat the single-source pattern, each named
   * by its class's simple name.
   */
  private List<Source<String, Result<MembershipSubscriptionOffer>>> provideMembershipSubscriptionSource() {
    List<Source<String, Result<MembershipSubscriptionOffer>>> membershipSubscriptionSource = new ArrayList<>();
    membershipSubscriptionSource
        .add(new BookingFlowSource<>(providePreferencesController(), provideGson(), new TypeToken<MembershipSubscriptionOffer>() {
        }.getType(), MembershipSubscriptionOffer.class.getSimpleName()));
    return membershipSubscriptionSource;
  }

  private List<Source<String, Result<MembershipPerks>>> provideMembershipPerksSources() {
    List<Source<String, Result<MembershipPerks>>> membershipPerkSources = new ArrayList<>();
    membershipPerkSources
        .add(new BookingFlowSource<>(providePreferencesController(), provideGson(), new TypeToken<MembershipPerks>() {
        }.getType(), MembershipPerks.class.getSimpleName()));
    return membershipPerkSources;
  }

  private List<Source<String, Result<Search>>> provideSearchSources() {
    List<Source<String, Result<Search>>> searchRepositorySources = new ArrayList<>();
    searchRepositorySources
        .add(new BookingFlowSource<>(providePreferencesController(), provideGson(), new TypeToken<Search>() {
        }.getType(), Search.class.getSimpleName()));
    return searchRepositorySources;
  }

  private List<Source<String, Result<MembershipReceiver>>> provideMembershipReceiverSources() {
    List<Source<String, Result<MembershipReceiver>>> membershipPerkSources = new ArrayList<>();
    membershipPerkSources
        .add(new BookingFlowSource<>(providePreferencesController(), provideGson(), new TypeToken<MembershipReceiver>() {
        }.getType(), MembershipReceiver.class.getSimpleName()));
    return membershipPerkSources;
  }

  /**
   * Built from the header helper and the ServiceProvider, plus a new ExternalServiceProvider and a
   * new A/B controller. Every provideCheckInRepositoryImpl call builds a fresh one.
   */
  public CheckInNetController provideCheckInStatusNetControllerV5() {
    return new CheckInNetController(provideHeaderHelper(), serviceProvider(), new ExternalServiceProvider(), provideCrashlyticsController(), provideABTestController());
  }

  /**
   * Passes the header helper first and the ServiceProvider second. It is built only once, inside
   * the cached accommodation URL repository.
   */
  private AccommodationUrlNetController provideAccommodationUrlNetController() {
    return new AccommodationUrlNetController(provideHeaderHelper(), serviceProvider());
  }

  /**
   * Built once. Its first argument comes from provideId, which depends only on a literal string,
   * so every install passes the same value to this cipher.
   */
  private CaltarixCipher provideStaticKeyCipher() {
    if (staticKeyCipher == null) {
      staticKeyCipher = new CaltarixCipher(provideId(), provideCrashlyticsController());
    }
    return staticKeyCipher;
  }

  /**
   * Only this method caches the check-in repository. provideCheckInRepositoryAdapter and
   * provideCheckInRepositoryImpl build new instances on every call, each with its own net
   * controller and mapper.
   */
  public CheckInRepositoryInterface provideCheckInRepositoryV5() {
    if (checkInRepository == null) {
      checkInRepository = provideCheckInRepositoryAdapter();
    }
    return checkInRepository;
  }

  /**
   * Casts the application context to CheckInDependenciesInjectorProvider twice, once for the
   * mapper and once for the boarding pass source. The mapper is built around a new adapter over
   * the shared bookings repository.
   */
  public CheckInRepositoryImpl provideCheckInRepositoryImpl() {
    return new CheckInRepositoryImpl(provideCheckInStatusNetControllerV5(), ((CheckInDependenciesInjectorProvider) context.getApplicationContext())
        .getCheckInDependenciesInjector().provideCheckinMapper(provideBookingsRepositoryAdapter()),
        ((CheckInDependenciesInjectorProvider) context.getApplicationContext()).getCheckInDependenciesInjector().provideBoardingPassLocalDataSource(),
        provideLastUpdateCheckInSharedPreferenceSource());
  }

  public CheckinRepositoryAdapter provideCheckInRepositoryAdapter() {
    return new CheckinRepositoryAdapter(provideCheckInRepositoryImpl());
  }

  /**
   * Built once, with the brand key current at that time and the Prime hotels eligibility
   * interactor from the Prime injector.
   */
  public AccommodationUrlRepository provideAccommodationUrlRepository() {
    if (accommodationUrlRepository == null) {
      accommodationUrlRepository = new AccommodationUrlRepositoryImpl(provideAccommodationUrlNetController(),
          configurationInjector.provideConfiguration().getBrandKey(), ((PrimeInjectorProvider) context.getApplicationContext()).getPrimeInjector()
          .provideIsEligibleForPrimeHotelsInteractor());
    }
    return accommodationUrlRepository;
  }

  /**
   * Both adapters wrap the single cached bookings repository, so they see the same bookings.
   */
  public ManageMyBookingBookingsRepositoryAdapter provideManageMyBookingBookingsRepositoryAdapter() {
    return new ManageMyBookingBookingsRepositoryAdapter(provideBookingsRepository());
  }

  private BookingsRepositoryAdapter provideBookingsRepositoryAdapter() {
    return new BookingsRepositoryAdapter(provideBookingsRepository());
  }

  /**
   * Built once. Creating it also creates the cached session controller and, through the import
   * data source, the static-key cipher.
   */
  public BookingsRepository provideBookingsRepository() {
    if (bookingsRepository == null) {
      bookingsRepository = new BookingsRepositoryImpl(
          provideBookingV4NetController(),
          provideLastBookingUpdateRepository(), provideUserBookingDataSource(), provideImportBookingDataSource(), provideBookingDetailToFlightBookingMapper(),
          provideSessionController()
      );
    }
    return bookingsRepository;
  }

  /**
   * Built once. Building it calls provideVisitRepository, which builds the shared
   * GAnalyticsController if it does not exist yet.
   */
  public AncillariesRepository provideAncillariesRepository() {
    if (ancillariesRepository == null) {
      ancillariesRepository = new AncillariesRepositoryImpl(provideBaggageOptionNetController(), provideBookingDetailToFlightBookingMapper(), provideVisitRepository());
    }
    return ancillariesRepository;

  }

  /**
   * Not cached: each call gets a new visits network function and a
   * DimensionPartitionProviderMockImpl over the preferences controller.
   */
  public VisitRepository provideVisitRepository() {
    return new VisitRepositoryImpl(providePreferencesController(), provideVisitsNetController(), provideCrashlyticsController(), provideGAnalyticsController(), new DimensionPartitionProviderMockImpl(providePreferencesController()));
  }

  /**
   * A new repository per call, pairing a purchase controller with its request mapper.
   */
  public PurchaseAncillaryRepository providePurchaseBaggageRepository() {
    return new PurchaseAncillaryRepositoryImpl(providePurchaseBaggageNetController(), provideAncillaryPurchaseRequestMapper());
  }

  /**
   * Gets its own plain Gson in addition to the ServiceProvider, header helper and crash reporter.
   */
  private PurchaseAncillariesNetController providePurchaseBaggageNetController() {
    return new PurchaseAncillariesNetController(serviceProvider(), provideGson(), provideHeaderHelper(), provideCrashlyticsController());
  }

  private AncillaryPurchaseRequestMapper provideAncillaryPurchaseRequestMapper() {
    return new AncillaryPurchaseRequestMapper();
  }

  /**
   * A new mapper per call. The bookings and ancillaries repositories each hold their own.
   */
  private BookingDetailToBookingMapper provideBookingDetailToFlightBookingMapper() {
    return new BookingDetailToBookingMapper(provideCrashlyticsController());
  }


  public LastBookingUpdateRepository provideLastBookingUpdateRepository() {
    return new LastBookingUpdateRepositoryImpl(provideLastUpdateBookingSharedPreferenceSource());
  }

  /**
   * Returns the adapter under the interface type. Each call wraps a new shared-preference source.
   */
  public LastUpdateCheckInSourceInterface provideLastUpdateCheckInSourceInterface() {
    return provideLastUpdateCheckInSourceAdapter();
  }

  private LastUpdateCheckInSourceAdapter provideLastUpdateCheckInSourceAdapter() {
    return new LastUpdateCheckInSourceAdapter(provideLastUpdateCheckInSharedPreferenceSource());
  }

  public LastCheckInRequestRepository provideLastCheckInRequestRepository() {
    return new LastCheckInRequestRepositoryImpl(provideLastUpdateCheckInSourceInterface());
  }

  /**
   * The booking and check-in last-update sources are new per call but read through the same
   * preferences controller.
   */
  public LastUpdateBookingSharedPreferenceSource provideLastUpdateBookingSharedPreferenceSource() {
    return new LastUpdateBookingSharedPreferenceSource(providePreferencesController());
  }

  public LastUpdateCheckInSharedPreferenceSource provideLastUpdateCheckInSharedPreferenceSource() {
    return new LastUpdateCheckInSharedPreferenceSource(providePreferencesController());
  }

  /**
   * Returned as a raw Function1. provideFlightsSearchSource pairs it with a new mapper.
   */
  public Function1 provideFlightsSearchNetController() {
    return new FlightsSearchNetController(serviceProvider(), provideHeaderHelper());
  }

  private FlightsSearchNetMapper provideFlightsSearchNetMapper() {
    return new FlightsSearchNetMapper();
  }

  /**
   * Returns a raw SimpleSource. The network function and mapper are paired here, and their generic
   * types are left unchecked.
   */
  public SimpleSource provideFlightsSearchSource() {
    return new FlightsSearchSource(provideFlightsSearchNetController(), provideFlightsSearchNetMapper());
  }

  /**
   * Built the same way as the flights search source, with a flexible-dates controller and mapper.
   */
  public SimpleSource provideFlexibleDatesSource() {
    return new FlexibleDatesSource(provideFlexibleDatesNetController(), provideFlexibleDatesMapper());
  }

  private Function1 provideFlexibleDatesNetController() {
    return new FlexibleDatesNetController(serviceProvider(), provideHeaderHelper());
  }

  private FlexibleDatesMapper provideFlexibleDatesMapper() {
    return new FlexibleDatesMapper();
  }

  public UnSubscribeUserToNewsletterNetController provideUnSubscribeUserToNewsletterNetController() {
    return new UnSubscribeUserToNewsletterNetController(serviceProvider(), provideHeaderHelper());
  }

  /**
   * Builds SubscribeToNewsletterRepositoryImpl with the subscribe controller. The unsubscribe
   * controller above is handed out separately.
   */
  public SubscribeToNewsletterRepository provideSubscribeFromNewsletterRepository() {
    return new SubscribeToNewsletterRepositoryImpl(providePreferencesController(), provideSubscribeUserToNewsletterNetController(), provideUserSubscriptionDataRequestMapper());
  }

    /**
     * Gets its own plain Gson in addition to the ServiceProvider and header helper.
     */
    private InsurancesProductsNetController provideInsurancesProductsNetController() {
        return new InsurancesProductsNetController(serviceProvider(), provideHeaderHelper(), provideGson());
    }

  private InsuranceProductsRemoteSource provideInsurancesProductsRemoteSource() {
    return new InsuranceProductsRemoteSource(provideInsurancesProductsNetController());
  }

  /**
   * The list holds only the remote source; no memory cache sits in front of it.
   */
  private SimpleRepository<Long, InsurancesProductsResponse> provideInsurancesProductDataHandler() {
    final List sources = new ArrayList<>();
    sources.add(provideInsurancesProductsRemoteSource());
    return new SimpleRepository<>(sources);
  }

  /**
   * The only source here is in-memory; nothing in this repository reaches the network.
   */
  private SimpleRepository<Long, BaggageInformation> provideBaggageInformationDataHandler() {
    final List sources = new ArrayList<>();
    sources.add(provideBaggageInformationMemoryCache());
    return new SimpleRepository<>(sources);
  }

  /**
   * Keyed by Void, with a price-freeze memory cache as its single source.
   */
  private SimpleRepository<Void, ItineraryPriceFreeze> providePriceFreezeDataHandler() {
    final List sources = new ArrayList<>();
    sources.add(providePriceFreezeMemoryCache());
    return new SimpleRepository<>(sources);
  }

  /**
   * Built once, from the insurances mapper and the remote-only data handler.
   */
  public InsurancesRepository provideInsurancesRepository() {
    if (insurancesRepository == null) {
      insurancesRepository = new InsurancesRepositoryImpl(provideInsuranceProductsMapper(), provideInsurancesProductDataHandler());
    }
    return insurancesRepository;
  }

  /**
   * Built once, pairing the boarding products mapper with a products network controller.
   */
  public HandLuggageRepository provideHandLuggageRepository() {
    if (handLuggageRepository == null) {
      handLuggageRepository = new HandLuggageRepositoryImpl(provideBoardingProductsMapper(), provideBoardingProductsNetController());
    }
    return handLuggageRepository;
  }

  /**
   * Built once with no arguments. The booking flow repository and later callers share it.
   */
  public BaggageSelectionRepository provideBaggageSelectionRepository() {
    if (baggageSelectionRepository == null) {
      baggageSelectionRepository = new BaggageSelectionRepositoryImpl();
    }
    return baggageSelectionRepository;
  }

  /**
   * Built once over the in-memory baggage information handler.
   */
  public BaggageInformationRepository provideBaggageInformationRepository() {
    if (baggageInformationRepository == null) {
      baggageInformationRepository = new BaggageInformationRepositoryImpl(provideBaggageInformationDataHandler());
    }
    return baggageInformationRepository;
  }

  /**
   * Built once over the in-memory price-freeze handler, and stored in the field named for an
   * interactor.
   */
  public ShoppingCartPriceFreezeItinerariesRepository providePriceFreezeRepository() {
    if (hasShoppingCartPriceFreezeItinerariesInteractor == null) {
      hasShoppingCartPriceFreezeItinerariesInteractor = new ShoppingCartPriceFreezeRepositoryImpl(providePriceFreezeDataHandler());
    }
    return hasShoppingCartPriceFreezeItinerariesInteractor;
  }

  private SimpleSource<Void, Result<ItineraryPriceFreeze>> providePriceFreezeMemoryCache() {
    return new PriceFreezeMemoryCache();
  }

  /**
   * Built once around a new SimpleMemoryCacheSource. The booking flow repository and the support
   * pack injector both get this instance.
   */
  @Override
  public ShoppingCartRepository provideShoppingCartRepository() {
    if (shoppingCartRepository == null) {
      shoppingCartRepository = new ShoppingCartRepositoryImpl(new SimpleMemoryCacheSource<>());
    }
    return shoppingCartRepository;
  }

  /**
   * Each mapper gets a new UrlValidatorImpl.
   */
  private InsurancesProductsMapper provideInsuranceProductsMapper() {
    return new InsurancesProductsMapper(provideUrlValidator());
  }

  private SimpleSource<Long, Result<BaggageInformation>> provideBaggageInformationMemoryCache() {
    return new BaggageInformationMemoryCache();
  }

  /**
   * A new remote source per call, run on the executor the caller passes in.
   */
  public QAModeRepository provideQAModeSource(Executor threadExecutor) {
    return new QAModeRemoteSource(provideQAModeNetController(), threadExecutor);
  }

  /**
   * Uses the domain helper where other controllers use the header helper.
   */
  private QAModeNetControllerInterface provideQAModeNetController() {
    return new QAModeNetController(serviceProvider(), provideDomainHelper());
  }

  /**
   * Synchronized on this injector, as is provideNetClient, so two threads cannot build two
   * providers at once. Java monitors are reentrant, which lets the nested provideNetClient call
   * made while building go through. The provider is built from the client that the single
   * NetClientProvider hands back.
   */
  @Override
  public synchronized ServiceProvider serviceProvider() {
    if (serviceProvider == null) {
      serviceProvider = new ServiceProvider(
          provideCustomGsonParser(),
          provideNetClient().getClient(),
          provideCrashlyticsController(),
          provideDomainHelper());
    }
    return serviceProvider;
  }

  /**
   * Built once. NetClientProvider gets this::serviceProvider rather than a ServiceProvider because
   * serviceProvider() is the caller building it: asking for the provider here would re-enter
   * serviceProvider() while its field is still null and loop back into this method. Arguments run
   * left to right, so provideTokenController sets the tokenController field before
   * provideTokenAuthenticatorAdapter needs it.
   */
  public synchronized NetClientProvider provideNetClient() {

    if (netClientProvider == null) {
      netClientProvider = new NetClientProvider(
          provideHttpCookieStore(),
          provideNetworkCache(),
          provideDomainHelper(),
          provideHeaderHelper(),
          provideCrashlyticsController(),
          provideTokenController(),
          this::serviceProvider,
          provideTokenAuthenticatorAdapter(),
          provideMockInterceptor());
    }

    return netClientProvider;
  }

  /**
   * okhttp3 is written out in full because Cache already names the imported repository type. The
   * method is called only while building the single NetClientProvider.
   */
  private okhttp3.Cache provideNetworkCache() {
    return new okhttp3.Cache(context.getCacheDir(), NETWORK_CACHE_SIZE);
  }

  /**
   * A new repository per call. The save, update and delete controllers are new too, and only the
   * save controller gets the crash reporter.
   */
  @Override
  public CreditCardsRepository provideCreditCardsRepository() {
    return new CreditCardsRepositoryImpl(provideSaveCreditCardsRepository(), provideUpdateCreditCardNetController(),
        provideDeleteCreditCardsRepository(), providePreferencesController(), provideGson());
  }

  private SaveCreditCardNetController provideSaveCreditCardsRepository() {
    return new SaveCreditCardNetController(serviceProvider(), provideHeaderHelper(), provideCrashlyticsController());
  }

  private DeleteCreditCardNetController provideDeleteCreditCardsRepository() {
    return new DeleteCreditCardNetController(serviceProvider(), provideHeaderHelper());
  }

  private UpdateCreditCardNetController provideUpdateCreditCardNetController() {
    return new UpdateCreditCardNetController(serviceProvider(), provideHeaderHelper());
  }

  /**
   * A new repository and local data source per call. The data source reads through the context
   * with a new plain Gson.
   */
  public VinInfoRepositoryImpl provideVinInfoRepository() {
    return new VinInfoRepositoryImpl(provideVinLocalDataSource());
  }

  public VinInfoLocalDataSource provideVinLocalDataSource() {
    return new VinInfoLocalDataSource(context, provideGson());
  }

  /**
   * A new controller over the current context on each call.
   */
  public GooglePayController provideGooglePayController() {
    return new GooglePayControllerImpl(context);
  }

  /**
   * A new controller per call on the shared ServiceProvider.
   */
  public CheckVersionNetController provideCheckVersionNetController() {
    return new CheckVersionNetControllerImpl(serviceProvider(), provideHeaderHelper());
  }

  /**
   * Built once, so only the first DateHelperInterface is used. The cache source comes before the
   * remote source in the list given to EitherRepository, and TLRUCacheSource gets null as its
   * second argument.
   */
  public EitherRepository<Unit, List<?>> provideOffersRepository(DateHelperInterface dateHelperInterface) {

    if (offersRepository == null) {
      final List sources = new ArrayList<>();
      sources.add(new TLRUCacheSource<>(provideOffersCache(dateHelperInterface), null));
      sources.add(provideOffersRemoteSource());
      offersRepository = new EitherRepository<>(sources);
    }
    return offersRepository;
  }

  /**
   * Keyed by Unit, which has a single value, so at most one key can ever be stored. It uses the
   * twelve-hour invalidation time and 1 as its third argument.
   */
  private TLRUCache<Unit, List<Offer>> provideOffersCache(DateHelperInterface dateHelperInterface) {
    return new TLRUCache<>(dateHelperInterface, OFFERS_CACHE_INVALIDATION_TIME, 1);
  }

  private SimpleSource<Unit, Either<MslError, List<?>>> provideOffersRemoteSource() {
    return new OffersRemoteSource(provideOffersNetController());
  }

  /**
   * A Function0, since the offers request takes no arguments.
   */
  private Function0 provideOffersNetController() {
    return new OffersNetController(serviceProvider(), provideHeaderHelper());
  }

  private BaggageInformationMapper provideBaggageInformationMapper() {
    return new BaggageInformationMapper();
  }

  private BoardingPreferencesMapper provideBoardingPreferencesMapper() {
    return new BoardingPreferencesMapper();
  }

  /**
   * Gets a new UserProfileDBDAO, not one shared with the travellers handler.
   */
  public TravellerUserProfileRepository provideTravellerUserProfileRepository() {
    return new TravellerUserProfileRepositoryImpl(provideUserProfileDBDao());
  }

  /**
   * A raw Function2 on the shared ServiceProvider.
   */
  public Function2 provideUtmNetController() {
    return new UtmNetController(serviceProvider(), provideHeaderHelper());
  }

  /**
   * Pairs the BIN network controller with a new local data source on each call.
   */
  public CheckBinRepositoryImpl provideCheckBinRepository() {
    return new CheckBinRepositoryImpl(provideCheckBinController(), provideCheckBinFromLocalInteractor());
  }

  public CheckBinLocalDataSource provideCheckBinFromLocalInteractor() {
    return new CheckBinLocalDataSource();
  }

  private ContactStateMapper provideContactStateMapper() {
    return new ContactStateMapper();
  }

  /**
   * Clears only the ServiceProvider field. The next serviceProvider() call builds a new provider
   * from the existing NetClientProvider. Objects given the old provider keep it, while those
   * holding this::serviceProvider get the new one.
   */
  public void resetServiceProvider() {
    serviceProvider = null;
  }

  /**
   * The interactor wraps the shared bookings repository.
   */
  public ShoppingCartToFlightBookingInteractor provideFlyingCartToFlyingBookingInteractor() {
    return new ShoppingCartToFlightBookingInteractor(provideBookingsRepository());
  }

  private ResumeToRequest provideResumeRequestMapper() {
    return new ResumeToRequest();
  }

  /**
   * Built once. It shares the cookie store with the network client and the token controller, and
   * gets a new resume mapper and new basket controllers.
   */
  public ShoppingBasketRepository provideShoppingBasketRepository() {
    if (shoppingBasketRepository == null) {
      shoppingBasketRepository = new ShoppingBasketRepositoryImpl(provideCreateShoppingBasketNetController(), provideASetncillariesToShoppingBasketNetController(),
          provideAncillaryPurchaseRequestMapper(),
          provideACheckoutAncillariesNetController(), provideHttpCookieStore(),
          provideResumeToShoppingBasketNetController(), provideResumeRequestMapper(),
          providePreferencesController());
    }
    return shoppingBasketRepository;
  }

  /**
   * A new controller over the current context on each call.
   */
  public CopyToClipboardController provideCopyToClipboardController() {
    return new CopyToClipboardControllerImpl(context);
  }

  /**
   * StringUtils.limit receives a literal string and 16, so the result is the same on every call
   * and every install. Only provideStaticKeyCipher uses it.
   */
  private String provideId() {
    return StringUtils.limit("com.caltarix.injector", 16);
  }

  public UrlValidator provideUrlValidator() {
    return new UrlValidatorImpl();
  }

  /**
   * A new scheduler per call, for the work request and tag the caller supplies.
   */
  public WorkScheduler provideWorkScheduler(WorkRequest workRequest, String workTag) {
    return new WorkSchedulerImpl(workRequest, workTag);
  }

  /**
   * A new repository per call over a new preference data source.
   */
  public RecentSearchesRepository provideRecentSearchesRepository() {
    return new RecentSearchesRepositoryImpl(provideRecentSearchesPreferenceDataSource());
  }

  /**
   * Not cached. The booking flow repository keeps the one it got at construction, and other
   * callers get new ones.
   */
  public LeftTicketsRepository provideLeftTicketsRepository() {
    return new LeftTicketsRepositoryImpl(providePreferencesController());
  }

  /**
   * Returns the instance created in the constructor, the same one GAnalyticsController receives.
   */
  public TrackingLogsConfiguration provideTrackingLogsConfiguration() {
    return trackingLogsConfiguration;
  }

  /**
   * Each call passes the Application and the controller from provideAppsFlyerController to
   * AppsFlyerTracker.Companion.getInstance.
   */
  public Tracker provideAppsFlyerTracker() {
    return AppsFlyerTracker.Companion.getInstance(application, provideAppsFlyerController());
  }

  /**
   * The manager gets a one-element list holding only the AppsFlyer tracker.
   */
  public TrackerManager provideTrackerManager() {
    final List<Tracker> trackers = new ArrayList<>();
    trackers.add(provideAppsFlyerTracker());
    return new TrackerManager(trackers);
  }

  /**
   * Combines address and place suggestion sources, each with its own mapper; the place mapper also
   * needs the context.
   */
  public AddressSuggestionRepository provideAddressSuggestionRepository() {
    return new AddressSuggestionRepositoryImpl(provideAddressSuggestionDataSource(), provideAddressSuggestionMapper(),
        providePlaceSuggestionDataSource(), providePlaceSuggestionMapper());
  }

  public AddressSuggestionDataSource provideAddressSuggestionDataSource() {
    return new AddressSuggestionDataSource(context);
  }

  private AddressSuggestionMapper provideAddressSuggestionMapper() {
    return new AddressSuggestionMapper();
  }

  /**
   * Built once over the context current at that first call.
   */
  public GooglePlacesController provideGooglePlacesController() {
    if (googlePlacesController == null) {
      googlePlacesController = new GooglePlacesControllerImpl(context);
    }
    return googlePlacesController;
  }

  public PlaceSuggestionDataSource providePlaceSuggestionDataSource() {
    return new PlaceSuggestionDataSource(context);
  }

  private PlaceSuggestionMapper providePlaceSuggestionMapper() {
    return new PlaceSuggestionMapper(context);
  }

  /**
   * A new repository per call, over the stored-credit-card booking controller.
   */
  public ConfirmBookingRepository provideConfirmBookingRepository() {
    return new ConfirmBookingRepositoryImpl(provideConfirmBookingWithStoredCreditCardNetControllerImpl());
  }

  /**
   * A new post-booking A/B controller with no arguments on each call.
   */
  public StoredCreditCardABTestController provideStoredCreditCardPostBookingABTestController() {
    return new StoredCreditCardPostBookingABTestControllerImpl();
  }

  private NetCountryMapper provideNetCountryMapper() {
    return new NetCountryMapper();
  }

  /**
   * Casts the application context to PrimeInjectorProvider and passes the context on to the Prime
   * injector's shared-preference data source.
   */
  public IsPrimeSharedPreferenceDataSourceAdapter provideIsPrimeSharedPreferenceDataSourceAdapter() {
    return new IsPrimeSharedPreferenceDataSourceAdapter(((PrimeInjectorProvider) context.getApplicationContext())
        .getPrimeInjector().provideIsPrimeSharedPreferenceDataSource(context));
  }

  /**
   * A new adapter per call around the Prime injector's mode data repository.
   */
  public ExposedPrimeModeDataRepository providePrimeModeDataRepository() {
    return new ExposedPrimeModeDataRepositoryAdapter(((PrimeInjectorProvider) context.getApplicationContext())
        .getPrimeInjector().providePrimeModeDataRepository());
  }

  /**
   * Reads the market at call time and pairs it with a new shared-preference adapter.
   */
  public IsPrimeTrackingAttributeInteractor provideIsPrimeInteractor() {
    return new IsPrimeTrackingAttributeInteractor(configurationInjector.provideConfiguration().getCurrentMarket(),
        provideIsPrimeSharedPreferenceDataSourceAdapter());
  }

  /**
   * Built once around a new memory cache.
   */
  @Override
  public PricingBreakdownModeRepository providePricingBreakdownModeRepository() {
    if (pricingBreakdownModeRepository == null) {
      pricingBreakdownModeRepository = new PricingBreakdownModeRepositoryImpl(providePricingBreakdownModeCache());
    }
    return pricingBreakdownModeRepository;
  }

  private PricingBreakdownModeMemoryCache providePricingBreakdownModeCache() {
    return new PricingBreakdownModeMemoryCache();
  }

  private FirebaseDimensionHandler provideFirebaseDimensionHandler() {
    return new FirebaseDimensionHandler();
  }

  /**
   * Brand and market are read before the null check, so both are fetched on every call. The
   * provider is created once and then updated each time. After the configuration switches market,
   * the next call here, or through provideHeaderHelper, passes the new market to updateMarket.
   */
  @Override
  public DeviceIDProviderInterface provideDeviceIDProvider() {
    final String brand = configurationInjector.provideConfiguration().getBrandKey();
    final Market market = configurationInjector.provideConfiguration().getCurrentMarket();

    if (deviceIDProvider == null) {
      deviceIDProvider = new DeviceIDProvider(context, provideUUIDRepository());
    }
    deviceIDProvider.setBrand(brand);
    deviceIDProvider.updateMarket(market);
    return deviceIDProvider;
  }

  /**
   * Not cached: each call asks the core data injector for the app name and wraps it in a new
   * UserAgentProvider.
   */
  public UserAgentProviderInterface provideUserAgentProvider() {
    final String appName = ((CoreDataInjectorProvider) context.getApplicationContext()).getCoreDataDependenciesInjector().provideAppName();
    return new UserAgentProvider(appName);
  }

  /**
   * A new repository and data source per call over the current context.
   */
  public InAppReviewsRepositoryImpl provideInAppReviewRepository() {
    return new InAppReviewsRepositoryImpl(provideInAppReviewDataSource());
  }

  private InAppReviewDataSource provideInAppReviewDataSource() {
    return new InAppReviewDataSource(context);
  }

  /**
   * Built once. It receives the same cached shopping cart and travellers repositories as the
   * booking flow repository, which in turn asks this injector for the support pack repositories.
   */
  public SupportPackDataInjector provideSupportPackDataInjector() {
    if (supportPackDataInjector == null) {
      // Passes the provider from serviceProvider(), built if needed; the injector keeps that
      // instance after a reset, like other objects already holding it.
      supportPackDataInjector = new SupportPackDataInjector(providePreferencesController(), provideHeaderHelper(), serviceProvider(), 
          provideShoppingCartRepository(), provideTravellersRepository(), provideABTestController());
    }

    return supportPackDataInjector;
  }

  /**
   * Each call passes a new FirebaseDimensionHandler and this injector to Companion.getInstance;
   * whether an existing instance is reused is decided there.
   */
  public FirebaseAnalyticsController provideFirebaseAnalyticsController() {
    return FirebaseAnalyticsControllerImpl.Companion
        .getInstance(application, provideFirebaseDimensionHandler(), this);
  }

  /**
   * notificationProvider and notificationsProvider both build a new adapter over the notification
   * manager; only notificationsProvider is an interface override.
   */
  public NotificationsProviderAdapter notificationProvider() {
    return new NotificationsProviderAdapter(provideNotificationManager());
  }

  /**
   * Rebuilt on every call, but the token controller and refresh-token controller it receives are
   * the cached ones. The login injector is fetched by casting the application context to
   * LoginInjectorProvider.
   */
  public TokenAuthenticatorAdapter provideTokenAuthenticatorAdapter() {
    return new TokenAuthenticatorAdapter(
        provideHeaderHelper(),
        provideSessionController(),
        ((LoginInjectorProvider) context.getApplicationContext()).getLoginInjector(),
        provideTokenController(),
        provideGson(),
        provideCrashlyticsController(),
        provideLoginAuthHeaderMapper(),
        provideRefreshTokenNetController()
    );
  }

  public MockRepository provideMockRepository() {
    return new MockRepository(context);
  }

  /**
   * A new interceptor over a new mock repository per call. The single NetClientProvider keeps the
   * one it received.
   */
  public MockInterceptor provideMockInterceptor() {
    return new MockInterceptor(provideMockRepository());
  }
  
  /**
   * Built once. It reads the tokenController field directly instead of calling
   * provideTokenController, so that controller must already exist;
   * provideTokenAuthenticatorAdapter ensures this by calling provideTokenController earlier in its
   * own argument list. The ServiceProvider is passed as a method reference, as in
   * provideNetClient.
   */
  public RefreshTokenNetControllerInterface provideRefreshTokenNetController() {
    if (refreshTokenNetController == null) {
      refreshTokenNetController = new RefreshTokenNetController(
          provideHeaderHelper(),
          tokenController,
          this::serviceProvider,
          provideCrashlyticsController()
      );
    }

    return refreshTokenNetController;
  }

  /**
   * Built once from three inbox network controllers and two mappers.
   */
  public InboxRepository provideInboxRepository() {
    if (inboxRepository == null) {
      inboxRepository = new InboxRepositoryImpl(provideInboxCountNetworkController(), provideInboxMessagesNetworkController(),
          provideInboxMessageStatusController(), provideInboxCountMapper(), provideInboxMessagesMapper());
    }
    return inboxRepository;
  }

  private MessagesCountMapper provideInboxCountMapper() {
    return new MessagesCountMapper();
  }

  private MessagesMapper provideInboxMessagesMapper() {
    return new MessagesMapper();
  }

  public PlayServices providePlayServices() {
    return new PlayServicesImpl(context);
  }

  /**
   * Builds a new PlayServicesImpl just to answer the availability question.
   */
  public boolean isPlayServicesAvailable() {
    return providePlayServices().isAvailable();
  }

  /**
   * Cached after the first lookup through the application context's injector provider.
   */
  @Override
  public QualtricsController provideQualtricsController() {
    if (qualtricsController == null) {
      qualtricsController = ((QualtricsInjectorProvider) context.getApplicationContext()).getQualtricsInjector().provideQualtricsController();
    }
    return qualtricsController;
  }

  /**
   * Built once with no arguments. The booking flow repository and other callers share it.
   */
  @Override
  public PricingBreakdownTypeRepository providePricingBreakdownTypeRepository() {
    if (pricingBreakdownTypeRepository == null) {
      pricingBreakdownTypeRepository = new PricingBreakdownTypeRepositoryImpl();
    }
    return pricingBreakdownTypeRepository;
  }

  public ResidentDiscountRepository provideResidentDiscountRepository() {
    if (residentDiscountRepository == null) {
      residentDiscountRepository = new ResidentDiscountRepositoryImpl();
    }
    return residentDiscountRepository;
  }

  /**
   * Not cached: each call goes through the injector reached by casting the application context.
   */
  public AppsFlyerController provideAppsFlyerController() {
    return ((AppsFlyerInjectorProvider) context.getApplicationContext()).getAppsFlyerInjector().provideAppsFlyerController();
  }

  /**
   * The executor comes from the caller. The refresh-token net controller and session controller
   * are the cached ones.
   */
  public RefreshTokenInteractor provideRefreshTokenInteractor(Executor executor) {
    return new RefreshTokenInteractor(executor, provideRefreshTokenNetController(), provideSessionController());
  }

  /**
   * Caches the notifications injector, not the manager. Every call asks that injector for a
   * manager for the Application.
   */
  public NotificationManager provideNotificationManager() {
    if (notificationsInjector == null) {
      notificationsInjector = ((NotificationsInjectorProvider) context.getApplicationContext()).getNotificationsInjector();
    }
    return notificationsInjector.provideNotificationManager(application);
  }

  @Override
  public NotificationsProvider notificationsProvider() {
    return new NotificationsProviderAdapter(provideNotificationManager());
  }

  /**
   * Uses the same encrypted local storage setup as the user booking source: the custom Gson parser
   * plus the core injector's provideTinkCipher result.
   */
  public BookingCancellationMessageLocalDataSource provideBimLocalDataSource() {
    return new BookingCancellationMessageLocalDataSourceImpl(
      context,
      provideCustomGsonParser(),
      ((CoreDataInjectorProvider) context.getApplicationContext()).getCoreDataDependenciesInjector().provideTinkCipher(),
      provideCrashlyticsController()
    );
  }

  /**
   * The remote side comes from the caller; only the local source is built here, new on each call.
   */
  public BookingImportantMessagesRepository provideBookingImportantMessageRepository(EitherRepository<BIMRequestParams, List<BookingMessage>> bimRemoteSource) {
    return new BookingImportantMessagesRepositoryImpl(bimRemoteSource, provideBimLocalDataSource());
  }

  public ExposedPriceFreezeRepositoryAdapter provideExposedPriceFreezeRepository() {
    return new ExposedPriceFreezeRepositoryAdapter(providePriceFreezeReposiory());
  }

  /**
   * Built on the common data component's front-end client, not on the ServiceProvider, so
   * resetServiceProvider does not affect it.
   */
  public PriceFreezeRepository providePriceFreezeReposiory() {
    return new PriceFreezeRepositoryImpl(providePriceFreezeNetController(), provideABTestController());
  }

  public PriceFreezeNetController providePriceFreezeNetController() {
    return new PriceFreezeNetController(((CommonDataComponentProvider) context.getApplicationContext()).provideCommonDataComponent().getFrontEndClient());
  }

  /**
   * Stays null until provideCSInfoRepository first builds it.
   */
  private CSInfoRepositoryImpl csInfoRepository;

  /**
   * Built once. Its cache gets the first DateHelperInterface, 300000L as invalidation time (the
   * same five minutes as the constants above) and 1 as its third argument. Its network controller
   * uses the front-end client from the common data component rather than the ServiceProvider.
   */
  public CSInfoRepository provideCSInfoRepository(DateHelperInterface dateHelperInterface) {
    if (csInfoRepository == null) {
      csInfoRepository = new CSInfoRepositoryImpl(new TLRUCache<>(dateHelperInterface, 300000L, 1), new GetCSInfoNetController(((CommonDataComponentProvider) context.getApplicationContext()).provideCommonDataComponent().getFrontEndClient()));
    }
    return csInfoRepository;
  }

  /**
   * Returns the raw format string; callers substitute the %s themselves.
   */
  public String provideNewCityImageUrl() {
    return NEW_CITY_IMAGE_URL;
  }
}
