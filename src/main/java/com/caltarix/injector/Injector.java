/*
 * Hand-wired dependency graph for the app's Android layer. It extends DomainInjector, forwards
 * data-layer lookups to a lazily built DataInjector, and assembles presenters, mappers,
 * interactors, deep-link builders and module adapters by calling its own provide methods. Pages,
 * resource providers, trackers and other platform objects are declared abstract at the end, and a
 * concrete subclass supplies them. Startup must call setApplication, which stores the application
 * and configuration and then creates or updates the DataInjector; several methods read
 * dataInjector, configurationInjector, context or onboardingInjector directly and depend on that
 * call. Methods that construct with new build a fresh object on every call, while forwarding
 * methods return whatever the delegated injector returns.
 */
package com.caltarix.injector;

import com.caltarix.presentation.myaccount.mapper.EditCreditCardUiMapper;
import com.caltarix.presentation.myaccount.paymentmethods.AddCreditCardPresenter;
import com.caltarix.presentation.myaccount.paymentmethods.CreditCardsUiMapper;
import com.caltarix.presentation.myaccount.paymentmethods.EditCreditCardPresenter;
import com.caltarix.presentation.myaccount.paymentmethods.PaymentMethodsEmptyUiMapper;
import com.caltarix.presentation.myaccount.paymentmethods.PaymentMethodsPresenter;
import com.caltarix.presentation.myaccount.paymentmethods.PaymentMethodsUiMapper;
import com.caltarix.bookings.interactor.ClearBookingCacheInteractor;
import com.caltarix.presentation.home.mapper.BottomBarMenuItemsUiMapper;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.caltarix.ancillaries.handluggage.interactor.GetHandLuggagePriceInteractor;
import com.caltarix.ancillaries.interactor.AddAncillariesInteractor;
import com.caltarix.ancillaries.models.FeedbackNavigationModel;
import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinPaymentTracker;
import com.caltarix.app.android.bookingflow.view.BlockingBinsMessageUiMapper;
import com.caltarix.bookingdetails.navigation.BookingDetailsPage;
import com.caltarix.bookingflow.ValidateCreditCardChecksum;
import com.caltarix.bookingflow.insurance.validator.InsuranceTypeValidator;
import com.caltarix.bookingflow.interactor.DoublePaymentInteractor;
import com.caltarix.bookingflow.interactor.SortPriceBreakdownItemsInteractor;
import com.caltarix.bookingflow.passenger.interactor.GetTravellersByTypeInteractor;
import com.caltarix.bookingflow.passenger.interactor.GetTravellersSummaryInfoInteractor;
import com.caltarix.bookingflow.payment.PaymentErrorHandler;
import com.caltarix.bookingflow.results.entity.FlightSearchResults;
import com.caltarix.bookingflow.results.interactor.GetFlightSearchResultsInteractor;
import com.caltarix.bookingflow.results.interactor.UpdateFlightSearchResultsInteractor;
import com.caltarix.bookingflow.search.controller.ResidentDiscountController;
import com.caltarix.bookingflow.search.controller.SearchTracker;
import com.caltarix.bookingflow.search.controller.net.SearchesNetControllerInterface;
import com.caltarix.bookingflow.search.interactor.SaveSearchInteractor;
import com.caltarix.bookingflow.ticketsleft.interactor.GetLeftTicketsCollapseInteractor;
import com.caltarix.bookingflow.ticketsleft.interactor.GetLeftTicketsDismissInteractor;
import com.caltarix.bookingflow.ticketsleft.interactor.GetTotalLeftTicketsInteractor;
import com.caltarix.bookingflow.ticketsleft.interactor.UpdateLeftTicketsCollapseInteractor;
import com.caltarix.bookingflow.ticketsleft.interactor.UpdateLeftTicketsDismissedInteractor;
import com.caltarix.builder.BookingSegmentTypeBuilderCaltarix;
import com.caltarix.common.PageModel;
import com.caltarix.common.WebViewPageModel;
import com.caltarix.data.ab.LoadingSeatMapABTestController;
import com.caltarix.data.ab.RemoteConfigControllerInterface;
import com.caltarix.data.ab.SeatWidgetABTestController;
import com.caltarix.data.configuration.Fonts;
import com.caltarix.data.di.CoreDataDependenciesInjector;
import com.caltarix.data.di.CoreDataInjectorProvider;
import com.caltarix.data.helpers.PermissionsHelperInterface;
import com.caltarix.data.search.StoredSearchMapperInterface;
import com.caltarix.data.siftscience.SiftScienceController;
import com.caltarix.data.storage.MockRepository;
import com.caltarix.dataodigeo.auth.GoogleAuth;
import com.caltarix.dataodigeo.bookingflow.search.SearchTrackerImpl;
import com.caltarix.dataodigeo.cookies.HttpCookieController;
import com.caltarix.dataodigeo.deeplink.GenericDeeplinkExtractor;
import com.caltarix.dataodigeo.net.controllers.FacebookController;
import com.caltarix.dataodigeo.net.controllers.FacebookSignInCallback;
import com.caltarix.dataodigeo.net.controllers.GoogleSignInCallback;
import com.caltarix.dataodigeo.net.controllers.GoogleSignInController;
import com.caltarix.dataodigeo.net.controllers.SocialSignInResultCallback;
import com.caltarix.domain.adapter.AppsFlyerController;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository;
import com.caltarix.domain.bookingflow.interactor.GetDynPackUrlInteractor;
import com.caltarix.domain.chatbot.InitChatbotModel;
import com.caltarix.domain.checkin.GetBoardingPassInteractor;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.common.tracking.WebViewTrackerController;
import com.caltarix.domain.common.tracking.entity.checkout.CheckOutTracker;
import com.caltarix.domain.core.clipboard.CopyToClipboardController;
import com.caltarix.domain.core.net.DomainHelperInterface;
import com.caltarix.domain.core.net.HeaderHelperInterface;
import com.caltarix.domain.core.preferences.EndpointsController;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.core.storage.Store;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.data.cookies.CookieController;
import com.caltarix.domain.data.db.helper.CitiesHandlerInterface;
import com.caltarix.domain.data.db.helper.SearchesHandlerInterface;
import com.caltarix.domain.data.db.helper.UserCreateOrUpdateHandlerInterface;
import com.caltarix.domain.deeplinks.ActionBuilder;
import com.caltarix.domain.deeplinks.CarsTouchPoint;
import com.caltarix.domain.deeplinks.EmailExtractorHelper;
import com.caltarix.domain.deeplinks.GenericDeeplinkParamExtractorInterface;
import com.caltarix.domain.deeplinks.OpenUrlModel;
import com.caltarix.domain.deeplinks.PersonalAreaActionBuilder;
import com.caltarix.domain.deeplinks.PrimeActionBuilder;
import com.caltarix.domain.deeplinks.PrimeDeeplinkActionParam;
import com.caltarix.domain.di.ConfigurationInjector;
import com.caltarix.domain.di.CoreDomainInjectorProvider;
import com.caltarix.domain.entities.Step;
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.location.LocationRequestType;
import com.caltarix.domain.entities.managemybooking.FlightStatusTrackingMapper;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.search.SmoothSearch;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown;
import com.caltarix.domain.google.GooglePlacesController;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.home.bottommenu.UrlBuilder;
import com.caltarix.domain.interactors.IsPrimeTrackingAttributeInteractor;
import com.caltarix.domain.login.UserNetControllerInterface;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.DeepLinkPage;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.navigation.PageWithResult;
import com.caltarix.domain.openticket.HasIncidentsInteractorInterface;
import com.caltarix.domain.passenger.validator.SeatsMapValidator;
import com.caltarix.domain.repositories.EitherRepository;
import com.caltarix.domain.repositories.SimpleRepository;
import com.caltarix.domain.resources.ResourcesController;
import com.caltarix.domain.security.Cipher;
import com.caltarix.domain.utils.CalendarHelperInterface;
import com.caltarix.domain.utils.DurationFormatter;
import com.caltarix.domain.validators.UrlValidator;
import com.caltarix.golocal.di.GoLocalInjector;
import com.caltarix.guidedlogin.createpassword.presentation.presenters.sociallogin.GuidedLoginSmartlockController;
import com.caltarix.guidedlogin.enteremail.domain.interactor.LoginInteractor;
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.FacebookSignInController;
import com.caltarix.guidedlogin.enterpassword.domain.interactor.RequestForgotPasswordInteractor;
import com.caltarix.home.GetHomeContentInteractor;
import com.caltarix.home.GetHomeLocalContentInteractor;
import com.caltarix.home.cards.search.GetGreetingsInteractor;
import com.caltarix.home.cards.search.SearchOptionsInteractor;
import com.caltarix.home.deeplinks.AppLinkHotelsBuilder;
import com.caltarix.home.deeplinks.AppRateBuilder;
import com.caltarix.home.deeplinks.CarsBuilder;
import com.caltarix.home.deeplinks.ChatbotBuilder;
import com.caltarix.home.deeplinks.DeeplinkInteractor;
import com.caltarix.home.deeplinks.DynpackBuilder;
import com.caltarix.home.deeplinks.HomeBuilder;
import com.caltarix.home.deeplinks.HotelsBuilder;
import com.caltarix.home.deeplinks.ImportTripModel;
import com.caltarix.home.deeplinks.JoinUsBuilder;
import com.caltarix.home.deeplinks.LoginBuilder;
import com.caltarix.home.deeplinks.MyTripsBuilder;
import com.caltarix.home.deeplinks.OpenUniversalLinkWebviewBuilder;
import com.caltarix.home.deeplinks.OpenUrlBuilder;
import com.caltarix.home.deeplinks.ResetPasswordBuilder;
import com.caltarix.home.deeplinks.ResetPasswordModel;
import com.caltarix.home.deeplinks.SearchBuilder;
import com.caltarix.home.deeplinks.mappers.AppLinkSearchBuilder;
import com.caltarix.inbox.di.InboxInjector;
import com.caltarix.incidents.alternatives.navigation.RefundAlternativesConsentPage;
import com.caltarix.incidents.core.di.IncidentsCoreDependenciesInjector;
import com.caltarix.incidents.core.domain.bim.BookingImportantMessagesInteractor;
import com.caltarix.injector.adapter.chatbot.SendChatbotMetadataAdapter;
import com.caltarix.injector.adapter.guidedlogin.password.ForgotPasswordAdapter;
import com.caltarix.injector.adapter.guidedlogin.social.GuidedLoginFacebookSignInControllerAdapter;
import com.caltarix.injector.adapter.guidedlogin.social.GuidedLoginGoogleSignInControllerAdapter;
import com.caltarix.injector.adapter.guidedlogin.social.GuidedLoginSmartlockControllerAdapter;
import com.caltarix.injector.adapter.guidedlogin.social.GuidedLoginSocialLoginAdapter;
import com.caltarix.injector.adapter.managemybooking.ManageMyBookingInteractorAdapter;
import com.caltarix.injector.adapter.mytripdetails.GetBoardingPassAdapter;
import com.caltarix.injector.adapter.mytripdetails.GetBookingWithAvailableOptionsAdapter;
import com.caltarix.injector.adapter.mytripdetails.GetLastBookingUpdateAdapter;
import com.caltarix.injector.adapter.presentation.OpenTicketStatusListAdapter;
import com.caltarix.injector.adapter.prime.PrimeReactivationRepositoryAdapter;
import com.caltarix.injector.adapter.seatslibrary.SeatsAbTestControllerAdapter;
import com.caltarix.injector.dependencies.SearchByMapDependenciesImpl;
import com.caltarix.interactors.AutoCompleteInteractor;
import com.caltarix.interactors.CheckerInteractorInterface;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.interactors.LocationInteractor;
import com.caltarix.interactors.localizables.ChangeMarketInteractor;
import com.caltarix.managemybooking.domain.ChatBotProviderInterface;
import com.caltarix.mytripdetails.di.MyTripDetailsInjector;
import com.caltarix.mytripdetails.domain.GetBookingWithAvailableOptionsInterface;
import com.caltarix.mytripdetails.domain.GetLastBookingUpdateInterface;
import com.caltarix.mytripdetails.domain.openticket.GetOpenTicketsStatusListInteractorInterface;
import com.caltarix.mytripdetails.interactors.GetMyTripDetailsTouchPointInteractor;
import com.caltarix.mytripdetails.page.PdfNavigationModel;
import com.caltarix.mytripdetails.presentation.boardingpass.CheckinResourceProvider;
import com.caltarix.mytripdetails.presentation.openticket.OpenTicketStatusTrackerMapper;
import com.caltarix.mytripdetails.presentation.seats.resources.MyTripSeatsCardResourceProvider;
import com.caltarix.mytripdetails.presentation.tracker.SeatsWidgetTracker;
import com.caltarix.mytripdetails.resource.MyTripDetailsResourceProvider;
import com.caltarix.mytrips.GetLastBookingUpdateInteractor;
import com.caltarix.mytrips.GetManageMyBookingUrlInteractor;
import com.caltarix.notifications.data.repositories.NotificationsBookingsRepository;
import com.caltarix.notifications.di.NotificationsInjector;
import com.caltarix.offers.di.OffersInjector;
import com.caltarix.onboarding.di.OnboardingInjector;
import com.caltarix.payment_methods.presentation.model.CreditCardForm;
import com.caltarix.presentation.AppRateHelpImprovePresenter;
import com.caltarix.presentation.AppRatePresenter;
import com.caltarix.presentation.AppRateThanksPresenter;
import com.caltarix.presentation.BlockedAccountPresenter;
import com.caltarix.presentation.ChangePasswordPresenter;
import com.caltarix.presentation.FacebookAlreadyRegisteredPresenter;
import com.caltarix.presentation.FrequentFlyerCodesPresenter;
import com.caltarix.presentation.FrequentFlyerDetailPresenter;
import com.caltarix.presentation.GoogleAlreadyRegisteredPresenter;
import com.caltarix.presentation.IdentificationsPresenter;
import com.caltarix.presentation.JoinUsPresenter;
import com.caltarix.presentation.LegacyUserPresenter;
import com.caltarix.presentation.LocalizablesUpdaterPresenter;
import com.caltarix.presentation.RequestForgottenPasswordInstructionsSentPresenter;
import com.caltarix.presentation.RequestForgottenPasswordPresenter;
import com.caltarix.presentation.TravellerDetailPresenter;
import com.caltarix.presentation.TravellersListPresenter;
import com.caltarix.presentation.ancillaries.AddBaggagePresenter;
import com.caltarix.presentation.ancillaries.AncillariesFeedbackTrackingInterface;
import com.caltarix.presentation.ancillaries.BaggagePerSectionPresenter;
import com.caltarix.presentation.ancillaries.handluggage.tracker.HandLuggageTracker;
import com.caltarix.presentation.ancillaries.mapper.BaggageItemUiModelMapper;
import com.caltarix.presentation.ancillaries.mapper.TripInformationUiModelMapper;
import com.caltarix.presentation.ancillaries.models.AncillariesSelectedParameters;
import com.caltarix.presentation.ancillaries.seats.resources.SeatsScreenResourceProvider;
import com.caltarix.presentation.boardingpass.mapper.BoardingPassMapper;
import com.caltarix.presentation.bookingdetails.BookingDetailsBillingInformationCardMapper;
import com.caltarix.presentation.bookingdetails.BookingDetailsBookingReferenceCardMapper;
import com.caltarix.presentation.bookingdetails.BookingDetailsInsuranceCardMapper;
import com.caltarix.presentation.bookingdetails.BookingDetailsPassengerInformationCardMapper;
import com.caltarix.presentation.bookingdetails.BookingDetailsPresenter;
import com.caltarix.presentation.bookingdetails.BookingDetailsSupportPackCardMapper;
import com.caltarix.presentation.bookingdetails.model.BookingDetailsCardUiModel;
import com.caltarix.presentation.bookingflow.FunnelBarsPrimeUiMapper;
import com.caltarix.presentation.bookingflow.PrimeFunnelResourcesProvider;
import com.caltarix.presentation.bookingflow.TACPresenter;
import com.caltarix.presentation.bookingflow.confirmation.ConfirmationPresenter;
import com.caltarix.presentation.bookingflow.confirmation.MembershipInfoWidgetPresenter;
import com.caltarix.presentation.bookingflow.confirmation.mapper.ConfirmationHeaderMapper;
import com.caltarix.presentation.bookingflow.confirmation.resource.ResourcesProvider;
import com.caltarix.presentation.bookingflow.insurance.FlexibleDatesWidgetPresenter;
import com.caltarix.presentation.bookingflow.insurance.GuaranteePresenter;
import com.caltarix.presentation.bookingflow.insurance.GuaranteeWidgetPresenter;
import com.caltarix.presentation.bookingflow.insurance.InsuranceConditionsSummaryPresenter;
import com.caltarix.presentation.bookingflow.insurance.InsuranceSummaryWidgetPresenter;
import com.caltarix.presentation.bookingflow.insurance.InsuranceWidgetV2Presenter;
import com.caltarix.presentation.bookingflow.insurance.cms.InsuranceWidgetV2CmsProvider;
import com.caltarix.presentation.bookingflow.insurance.mapper.InsuranceWidgetUiModelMapper;
import com.caltarix.presentation.bookingflow.insurance.tracker.InsuranceV2Tracker;
import com.caltarix.presentation.bookingflow.passenger.BaggageCollectionItemPresenter;
import com.caltarix.presentation.bookingflow.passenger.BaggageCollectionPresenter;
import com.caltarix.presentation.bookingflow.passenger.ContactDetailPresenter;
import com.caltarix.presentation.bookingflow.passenger.PassengerPresenter;
import com.caltarix.presentation.bookingflow.passenger.PassengerResidentDiscountWidgetPresenter;
import com.caltarix.presentation.bookingflow.passenger.PassengerWidgetPresenter;
import com.caltarix.presentation.bookingflow.passenger.PrivacyPolicyPresenter;
import com.caltarix.presentation.bookingflow.passenger.cms.PassengerCmsProvider;
import com.caltarix.presentation.bookingflow.passenger.cms.PassengerCmsProviderImpl;
import com.caltarix.presentation.bookingflow.passenger.navigators.PassengerNavigatorInterface;
import com.caltarix.presentation.bookingflow.passenger.resource.ResourceProvider;
import com.caltarix.presentation.bookingflow.payment.BinCheckPresenter;
import com.caltarix.presentation.bookingflow.payment.ExternalPaymentNavigatorPresenter;
import com.caltarix.presentation.bookingflow.payment.ExternalPaymentPresenter;
import com.caltarix.presentation.bookingflow.payment.PaymentFormWidgetPresenter;
import com.caltarix.presentation.bookingflow.payment.PaymentPresenter;
import com.caltarix.presentation.bookingflow.payment.PaymentPurchasePresenter;
import com.caltarix.presentation.bookingflow.payment.PromoCodeWidgetPresenter;
import com.caltarix.presentation.bookingflow.payment.cms.PaymentCmsProvider;
import com.caltarix.presentation.bookingflow.payment.cms.PaymentCmsProviderImpl;
import com.caltarix.presentation.bookingflow.payment.mapper.GrafanaErrorUiModelMapper;
import com.caltarix.presentation.bookingflow.payment.mapper.UserInteractionMapper;
import com.caltarix.presentation.bookingflow.payment.tracker.PaymentTracker;
import com.caltarix.presentation.bookingflow.pricebreakdown.PriceBreakdownWidgetPresenter;
import com.caltarix.presentation.bookingflow.pricebreakdown.mapper.PbdFooterMapper;
import com.caltarix.presentation.bookingflow.pricebreakdown.mapper.PbdSectionsMapper;
import com.caltarix.presentation.bookingflow.pricebreakdown.model.common.PbdSearchOptions;
import com.caltarix.presentation.bookingflow.results.FlexibleDatesPresenter;
import com.caltarix.presentation.bookingflow.results.FloatingFiltersButtonPresenter;
import com.caltarix.presentation.bookingflow.results.FullTransparencyBottomSheetDialogPresenter;
import com.caltarix.presentation.bookingflow.results.NoResultsInfoButtonPresenter;
import com.caltarix.presentation.bookingflow.results.NoResultsMainErrorMessagePresenter;
import com.caltarix.presentation.bookingflow.results.NoResultsPresenter;
import com.caltarix.presentation.bookingflow.results.NoResultsResetFiltersPresenter;
import com.caltarix.presentation.bookingflow.results.NoResultsResetMultiPresenter;
import com.caltarix.presentation.bookingflow.results.ResultCardPresenter;
import com.caltarix.presentation.bookingflow.results.ResultsContainerPresenter;
import com.caltarix.presentation.bookingflow.results.ResultsPresenter;
import com.caltarix.presentation.bookingflow.results.SearchWaitingResultsPresenter;
import com.caltarix.presentation.bookingflow.results.named.type.NoResultsPresentationType;
import com.caltarix.presentation.bookingflow.search.LatestSearchItemPresenter;
import com.caltarix.presentation.bookingflow.search.LatestSearchPresenter;
import com.caltarix.presentation.bookingflow.search.PaxAndClassSelectionPresenter;
import com.caltarix.presentation.bookingflow.search.SearchCheckboxPresenter;
import com.caltarix.presentation.bookingflow.search.SearchCityPresenter;
import com.caltarix.presentation.bookingflow.search.SearchContainerPresenter;
import com.caltarix.presentation.bookingflow.search.SearchDatePresenter;
import com.caltarix.presentation.bookingflow.search.SearchResidentsPresenter;
import com.caltarix.presentation.bookingflow.search.SearchWidgetPresenter;
import com.caltarix.presentation.bookingflow.search.command.DateFormatCommandHandler;
import com.caltarix.presentation.bookingflow.search.model.PaxAndClassConfig;
import com.caltarix.presentation.bookingflow.search.tracker.SearchTrackerHelperMapper;
import com.caltarix.presentation.bookingflow.summary.FreeCancellationViewPresenter;
import com.caltarix.presentation.bookingflow.summary.PassengersSummaryWidgetPresenter;
import com.caltarix.presentation.bookingflow.summary.SummaryPresenter;
import com.caltarix.presentation.bookingflow.summary.SummaryTravelWidgetPresenter;
import com.caltarix.presentation.bookingflow.summary.mapper.PassengerAncillariesSummaryUiModelMapper;
import com.caltarix.presentation.bookingflow.summary.tracker.ViewItemTracker;
import com.caltarix.presentation.bookingflow.ticketsleft.LeftTicketsFunnelWidgetPresenter;
import com.caltarix.presentation.bookingflow.topbrief.TopBriefWidgetPresenter;
import com.caltarix.presentation.bookingflow.topbrief.mapper.TopBriefWidgetUiMapper;
import com.caltarix.presentation.controller.PdfController;
import com.caltarix.presentation.home.HomeContainerPresenter;
import com.caltarix.presentation.home.HomePresenter;
import com.caltarix.presentation.home.cards.customerservice.CustomerServiceHomeCardPresenter;
import com.caltarix.presentation.home.cards.customerservice.CustomerServiceHomeItemPresenter;
import com.caltarix.presentation.home.cards.ribbon.RibbonCardPresenter;
import com.caltarix.presentation.home.cards.ribbon.RibbonCardUiMapper;
import com.caltarix.presentation.home.cards.search.ProductsToSearchTypeModelMapper;
import com.caltarix.presentation.home.cards.search.SearchCardPresenter;
import com.caltarix.presentation.home.cards.search.SearchCardProductsListPresenter;
import com.caltarix.presentation.home.cards.searchbymap.SearchByMapHomeCardPresenter;
import com.caltarix.presentation.home.debugoptions.ABPartitionsDebugPresenter;
import com.caltarix.presentation.home.debugoptions.QAModePresenter;
import com.caltarix.presentation.importtrip.MyTripsManualImportPresenter;
import com.caltarix.presentation.myaccount.AboutContactUsCOVIDViewPresenter;
import com.caltarix.presentation.myaccount.AboutContactUsViewPresenter;
import com.caltarix.presentation.myaccount.MyAccountHeaderSignedInPresenter;
import com.caltarix.presentation.myaccount.MyAccountPresenter;
import com.caltarix.presentation.myaccount.TermsAndConditionsPresenter;
import com.caltarix.presentation.myaccount.mapper.MyAccountHeaderUiModelMapper;
import com.caltarix.presentation.myaccount.mapper.MyAccountViewUiModelMapper;
import com.caltarix.presentation.myaccount.model.EditCreditCardParams;
import com.caltarix.presentation.myaccount.paymentmethods.AddCreditCardUiMapper;
import com.caltarix.presentation.myaccount.paymentmethods.AddPaymentMethodErrorUiMapper;
import com.caltarix.presentation.myaccount.paymentmethods.AddPaymentMethodValidationErrorUiMapper;
import com.caltarix.presentation.mytrips.FlightDetailsNavigatorPageModel;
import com.caltarix.presentation.mytrips.MyTripsDetailsPageModel;
import com.caltarix.presentation.mytrips.details.BookingFlightDetailsPresenter;
import com.caltarix.presentation.mytrips.details.FlightDetailsPresenter;
import com.caltarix.presentation.mytrips.tracker.MyTripsTracker;
import com.caltarix.presentation.mytrips.triptype.BookingSegmentTypeBuilder;
import com.caltarix.presentation.mytripslist.MyTripsPresenter;
import com.caltarix.presentation.postpurchaseancillaries.BaggagePaymentTracker;
import com.caltarix.presentation.postpurchaseancillaries.SeatSelectedParameter;
import com.caltarix.presentation.postpurchaseancillaries.SeatsPaymentTracker;
import com.caltarix.presentation.postpurchaseancillaries.feedback.AncillariesFailureFeedbackPresenter;
import com.caltarix.presentation.postpurchaseancillaries.feedback.AncillariesSuccessFeedbackPresenter;
import com.caltarix.presentation.postpurchaseancillaries.payment.AncillariesPaymentPresenter;
import com.caltarix.presentation.postpurchaseancillaries.payment.mapper.ShoppingCartCollectionOptionMapper;
import com.caltarix.presentation.postpurchaseseats.seatselector.SeatSelectorPresenter;
import com.caltarix.presentation.prime.builder.MembershipInfoWidgetUiModelBuilder;
import com.caltarix.presentation.prime.qa.PrimeQAPresenter;
import com.caltarix.presentation.prime.qa.PrimeQAUiMapper;
import com.caltarix.presentation.smoothsearch.CalendarPresenter;
import com.caltarix.presentation.smoothsearch.SmoothSearchBringMeAnywhereItemPresenter;
import com.caltarix.presentation.smoothsearch.SmoothSearchDestinationPresenter;
import com.caltarix.presentation.smoothsearch.SmoothSearchItemGeolocationPresenter;
import com.caltarix.presentation.smoothsearch.SmoothSearchItemPresenter;
import com.caltarix.presentation.smoothsearch.SmoothSearchPresenter;
import com.caltarix.presentation.smoothsearch.WidgetSmoothSearchPresenter;
import com.caltarix.presentation.smoothsearch.mapper.SmoothSearchUiModelMapper;
import com.caltarix.presentation.splash.SplashPresenter;
import com.caltarix.presentation.usermoment.UserMomentResourcesProvider;
import com.caltarix.presenter.LoginViewPresenter;
import com.caltarix.presenter.RegisterViewPresenter;
import com.caltarix.presenter.contracts.ExternalPaymentNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.AccountPreferencesNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.AppRateFeedbackNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.AppRateNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.ContactUsNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.FrequentFlyerCodesNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.IdentificationsNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.InsurancesNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.JoinUsNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.LocalizablesUpdaterNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.LoginNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.PaymentNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.RegisterNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.RequestForgottenPasswordNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.SocialLoginNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.SplashNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.TermsAndConditionsNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.TravellersListNavigatorInterface;
import com.caltarix.presenter.contracts.views.LoginSocialInterface;
import com.caltarix.presenter.contracts.views.RegisterViewInterface;
import com.caltarix.presenter.listeners.PaymentWidgetFormListener;
import com.caltarix.pricefreeze.summary.navigation.PriceFreezeSummaryPage;
import com.caltarix.prime.benefits.presentation.PrimeBenefitsCarouselPresenter;
import com.caltarix.prime.benefits.presentation.PrimeBenefitsFunnelPresenter;
import com.caltarix.prime.onboarding.domain.interactors.IsMembershipExpiredDialogShownInteractor;
import com.caltarix.qualtrics.QualtricsController;
import com.caltarix.riskified.domain.interactors.CollectRichDeviceInfoInteractor;
import com.caltarix.riskified.domain.interactors.LogAddPassengerRequestInteractor;
import com.caltarix.riskified.domain.interactors.LogBookRequestInteractor;
import com.caltarix.riskified.domain.interactors.LogResumeRequestInteractor;
import com.caltarix.searchbymap.di.SearchByMapDependencies;
import com.caltarix.searchbymap.di.SearchByMapInjector;
import com.caltarix.searchbymap.navigation.SearchByMapPage;
import com.caltarix.seats.ab.SeatsAbTestController;
import com.caltarix.seats.domain.interactor.SeatsAvailableInteractor;
import com.caltarix.shoppingbasket.interactor.CheckOutAncillariesInteractor;
import com.caltarix.shoppingbasket.interactor.ResumeShoppingBasketInteractor;
import com.caltarix.shoppingbasket.mapper.ResumeDataRequestToResumeDataShoppingBasket;
import com.caltarix.supportpack.di.SupportPackInjector;
import com.caltarix.tools.Mapper;
import com.caltarix.tracking.TrackerManager;
import com.caltarix.tracking.interactors.TrackAppLaunchedInteractor;
import com.caltarix.tracking.interactors.TrackImportTripSuccessInteractor;
import com.caltarix.ui.image.CaltarixImageLoader;
import com.caltarix.ui.utils.PhoneCallProvider;
import com.caltarix.validations.CreditCardValidator;
import com.caltarix.wallet.di.WalletModule;
import com.caltarix.weekenddeals.data.FlightSuggestionsRepository;
import com.caltarix.xselling.interactors.GetPostBookingHotelUrlInteractor;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Subclasses supply the concrete wiring; this class forwards most data-layer lookups to one lazily
 * built DataInjector and builds presenters and adapters itself.
 * <p>
 * Presenter factories take the view and navigator from the caller and build every other dependency
 * on each call. Nothing is cached in this class, except the two interactor fields below.
 * <p>
 * Base wiring for presenters and their helpers. Every provider shown here builds new objects on
 * each call and caches nothing, so two presenters never share a mapper, CMS provider or error
 * handler unless a field supplies it.
 * <p>
 * Builds the app-level objects on top of DomainInjector. Every provide method in this class
 * creates a new instance on each call and keeps no reference to it, so two callers never share a
 * presenter, mapper or builder made here.
 * <p>
 * Factory for presenters, mappers and adapters, built on top of DomainInjector. No provide method
 * here caches its result, so each call builds a new object graph. Two presenters asking for the
 * same mapper get separate instances.
 * <p>
 * Base for the app's hand-written object graph. Almost every provide method builds a fresh
 * instance on each call, so two callers never share a presenter, mapper or interactor unless this
 * class caches it; only the search-by-map injector is cached here. The public fields context,
 * dataInjector and configurationInjector are read directly by several providers and must be set
 * before any of them run, or those calls throw NullPointerException.
 * <p>
 * This class must provide all the dependencies needed to build the domain and presentation layers.
 * Forward calls to <code>DomainInjector</code> and <code>DataInjector</code>.
 */
public abstract class Injector extends DomainInjector {

  /**
   * These two instances are passed unchanged to every PassengerPresenter built here, so all such
   * presenters share them.
   * <p>
   * The three risk interactors are taken from fields, not built per call. Every PaymentPresenter
   * from this injector receives the same instances the fields hold at that moment.
   */
  private CollectRichDeviceInfoInteractor collectRichDeviceInfoInteractor;
  /**
   * Assigned only through setLogResumeRequestInteractor and read only by providePaymentPresenter.
   * If that setter has not run, PaymentPresenter receives null for this argument.
   */
  private LogResumeRequestInteractor logResumeRequestInteractor;
  /**
   * Assigned only through setLogBookRequestInteractor and read only by providePaymentPresenter,
   * which passes it next to the resume-request interactor. It stays null until the setter runs.
   */
  private LogBookRequestInteractor logBookRequestInteractor;
  /**
   * Assigned only through setLogAddPassengerRequestInteractor and read only by
   * providePassengersPresenter, which passes it together with the rich device info interactor.
   */
  private LogAddPassengerRequestInteractor logAddPassengerRequestInteractor;
  /**
   * Cache for getSearchByMapInjector. It is null until the first call there, and no other method
   * assigns it, so every later call returns the same SearchByMapInjector for the life of this
   * Injector.
   */
  private SearchByMapInjector searchByMapInjector;
  /**
   * Assigning this field directly skips the lazy creation in getDataInjector, so whatever is set
   * here is what every provider below uses.
   * <p>
   * Read directly only by provideBlockingBinsMessageUiMapper; every other provider goes through
   * getDataInjector(). That method therefore needs this field set even when getDataInjector()
   * would return a value.
   * <p>
   * provideBIMInteractor reads this field directly rather than through getDataInjector(). That
   * method therefore needs the field assigned, even when the getter would resolve a value some
   * other way.
   * <p>
   * Assigned from outside this class; nothing here sets it. It must be non-null before
   * provideQualtricsController is called, because that method dereferences it without a check.
   */
  public DataInjector dataInjector;
  /**
   * Public field assigned from outside this class. The splash presenter reaches notifications
   * through the abstract getNotificationsInjector() rather than this field, so both can differ if
   * the subclass returns another instance.
   */
  public NotificationsInjector notificationsInjector;
  /**
   * Read directly by provideSplashPresenter for its three deep-link extra parameter keys. It must
   * therefore be assigned before that call, or the splash presenter cannot be built and a
   * NullPointerException is thrown.
   */
  public OnboardingInjector onboardingInjector;
  public InboxInjector inboxInjector;
  /**
   * configurationInjector is dereferenced directly by several provide methods. It must be assigned
   * before any of them run, or they throw NullPointerException.
   * <p>
   * Read directly by providePaymentPresenter. provideBlockingBinsMessageUiMapper reaches
   * configuration through provideConfigurationInjector() instead.
   * <p>
   * Must be assigned before any provider that reads the configuration or current market runs.
   * Those providers dereference it directly and throw NullPointerException while it is null.
   * <p>
   * Must be assigned before any method that reads the configuration is called. Otherwise the
   * market and locale lookups throw a NullPointerException.
   */
  public ConfigurationInjector configurationInjector;
  /**
   * Must be set before calling provideExternalPaymentPresenter or provideSplashPresenter. The
   * first casts this object to CoreDataInjectorProvider; the second casts its application
   * context to CoreDomainInjectorProvider. Either cast fails with ClassCastException if the type
   * does not match.
   * <p>
   * Only its application context is used. That context is cast to CoreDataInjectorProvider in the
   * search and app-link builders, so this field must be set before they run. The application must
   * also implement that interface, or the cast throws ClassCastException.
   */
  public Context context;
  /**
   * Set by setApplication, which also assigns the same object to context. getDataInjector passes
   * both this field and context to any DataInjector it creates.
   */
  public Application application;

  /**
   * Stores the interactor that every later providePaymentPresenter call passes on. Presenters
   * built before this call keep the reference they were constructed with, because Java passes the
   * field's value at construction time.
   */
  public void setLogBookRequestInteractor(LogBookRequestInteractor logBookRequestInteractor) {
    this.logBookRequestInteractor = logBookRequestInteractor;
  }

  /**
   * Feeds providePassengersPresenter only. Passenger presenters built before this setter runs hold
   * whatever value the field had then, possibly null.
   */
  public void setLogAddPassengerRequestInteractor(
      LogAddPassengerRequestInteractor logAddPassengerRequestInteractor) {
    this.logAddPassengerRequestInteractor = logAddPassengerRequestInteractor;
  }

  /**
   * Feeds providePaymentPresenter only, where it is passed as the last of the three risk
   * interactors. Existing payment presenters are not updated by a later call.
   */
  public void setLogResumeRequestInteractor(
      LogResumeRequestInteractor logResumeRequestInteractor) {
    this.logResumeRequestInteractor = logResumeRequestInteractor;
  }

  /**
   * This interactor goes to two presenters: providePassengersPresenter and
   * providePaymentPresenter. After one call here, both kinds of presenter built afterwards receive
   * the same instance.
   */
  public void setCollectRichDeviceInfoInteractor(
      CollectRichDeviceInfoInteractor collectRichDeviceInfoInteractor) {
    this.collectRichDeviceInfoInteractor = collectRichDeviceInfoInteractor;
  }

  /**
   * Returns the field with no lazy creation, so it yields null until setApplication or a direct
   * assignment sets it. Providers that go through this method and those that read the field
   * directly always see the same object.
   */
  @Override public ConfigurationInjector provideConfigurationInjector() {
    return configurationInjector;
  }


  /**
   * The baggage, seats and check-in payment trackers each wrap the DataInjector's tracker
   * controller. They are the only argument that differs among the three ancillary payment
   * presenters built further down.
   */
  private BaggagePaymentTracker provideBaggagePaymentTracker() {
    return new BaggagePaymentTracker(getDataInjector().provideTrackerController());
  }

  /**
   * Used only by provideSeatsPaymentPresenter; a new tracker is built around the data-layer
   * tracker controller on every call.
   */
  private SeatsPaymentTracker provideSeatsPaymentTracker() {
    return new SeatsPaymentTracker(getDataInjector().provideTrackerController());
  }

  /**
   * Used only by provideCheckinPaymentPresenter; same construction as the baggage and seats
   * trackers, with its own tracker class.
   */
  private CheckinPaymentTracker provideCheckinPaymentTracker() {
    return new CheckinPaymentTracker(getDataInjector().provideTrackerController());
  }

  /**
   * Lazy creation. On the first call with the field null, a DataInjector is built from context,
   * application and configurationInjector as they stand at that moment and then cached. If it runs
   * before setApplication, those three may still be null and the cached instance keeps them;
   * setApplication later pushes only the context into it.
   */
  @Override
  public DataInjector getDataInjector() {
    if (dataInjector == null) {
      dataInjector = new DataInjector(context, application, configurationInjector);
    }
    return dataInjector;
  }

  /**
   * The order matters here. Application, configurationInjector and context are assigned before
   * getDataInjector runs, so a DataInjector created on this call gets all three. When one already
   * exists it is kept, and only the new context reaches it through setContext; its configuration
   * is not replaced.
   */
  public void setApplication(Application application, ConfigurationInjector configurationInjector) {
    this.application = application;
    this.configurationInjector = configurationInjector;
    // After this line context and application are the same object. The later casts of context, or
    // of its application context, to CoreDataInjectorProvider and CoreDomainInjectorProvider
    // therefore need the Application class to implement those interfaces, or they throw
    // ClassCastException.
    this.context = application;
    getDataInjector().setContext(context);
  }

  /**
   * Forwards the flag to the DataInjector, creating it first if needed. isTestEnvironment() asks
   * the DataInjector for it again, and the three ancillary payment presenters read it when they
   * are built.
   */
  public void configureBuildTypes(boolean isTestMode) {
    getDataInjector().setIsTestEnvironment(isTestMode);
  }

  /**
   * This and the following one-line provide methods forward to getDataInjector(). Whether they
   * return a shared or a new object is decided by DataInjector, and any of them can trigger its
   * lazy creation if nothing else has.
   */
  public HeaderHelperInterface provideHeaderHelper() {
    return getDataInjector().provideHeaderHelper();
  }

  public CitiesHandlerInterface provideCitiesHandler() {
    return getDataInjector().provideCitiesHandler();
  }

  public DomainHelperInterface provideDomainHelper() {
    return getDataInjector().provideDomainHelper();
  }

  public CrashlyticsController provideCrashlyticsController() {
    return getDataInjector().provideCrashlyticsController();
  }

  public Store<Map<String, Double>> provideEmergingLayerVisitStore() {
    return getDataInjector().provideEmergingLayerVisitStore();
  }

  /**
   * Read once at construction by the baggage, seats and check-in payment presenter providers. The
   * presenters receive a primitive boolean, so a later configureBuildTypes call does not change
   * presenters already built.
   */
  public boolean isTestEnvironment() {
    return getDataInjector().isTestEnvironment();
  }

  /**
   * Shared by the seats success and failure feedback presenters. The baggage variant below serves
   * their two baggage counterparts in the same way.
   */
  private AncillariesFeedbackTrackingInterface provideSeatsFeedbackTracker() {
    return getDataInjector().provideSeatsFeedbackTracker();
  }

  private AncillariesFeedbackTrackingInterface provideBaggageFeedbackTracker() {
    return getDataInjector().provideBaggageFeedbackTracker();
  }

  /**
   * Overrides the DomainInjector provider so domain-level code gets the data layer's tracker.
   * Several providers here call getDataInjector().provideTrackerController() directly, which is
   * the same lookup.
   */
  @Override
  public TrackerController provideTrackerController() {
    return getDataInjector().provideTrackerController();
  }

  public WebViewTrackerController provideWebViewTrackerController() {
    return getDataInjector().provideWebViewTrackerController();
  }

  @Override
  public TrackerManager provideTrackerManager() {
    return getDataInjector().provideTrackerManager();
  }

  /**
   * Both callbacks go straight to the DataInjector, which builds the controller; nothing in this
   * class keeps a reference to them.
   */
  public FacebookController provideFacebookController(FacebookSignInCallback facebookSignInCallback,
      SocialSignInResultCallback callback) {
    return getDataInjector().provideFacebookController(facebookSignInCallback, callback);
  }

  /**
   * Same pattern as the Facebook controller above: the Google sign-in callback and the shared
   * result callback are handed to the DataInjector unchanged.
   */
  public GoogleSignInController provideGooglePlusController(
      GoogleSignInCallback googleSignInCallback, SocialSignInResultCallback callback) {
    return getDataInjector().provideGooglePlusController(googleSignInCallback, callback);
  }

  /**
   * Adapts the data-layer GoogleAuth to the guided-login module's own GoogleSignInController type.
   * The return type is written fully qualified because a different GoogleSignInController is
   * imported from the data layer.
   */
  public com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.GoogleSignInController provideGuidedLoginGoogleSignInAdapter() {
    return new GuidedLoginGoogleSignInControllerAdapter(provideGoogleAuth());
  }

  /**
   * Wraps a GoogleAuth lookup and the given activity in a new smart-lock adapter on every call.
   * The activity is passed through as is; no copy or weak reference is made here.
   */
  public GuidedLoginSmartlockController provideGuidedLoginSmartlockController(Activity activity) {
    return new GuidedLoginSmartlockControllerAdapter(provideGoogleAuth(), activity);
  }

  /**
   * Takes no dependencies: the adapter is built empty on every call, unlike the Google adapter,
   * which needs GoogleAuth.
   */
  public FacebookSignInController provideGuidedLoginFacebookSignInAdapter() {
    return new GuidedLoginFacebookSignInControllerAdapter();
  }

  /**
   * Adapts the app LoginInteractor, declared abstract further down and supplied by the subclass,
   * to the guided-login module's LoginInteractor interface.
   */
  public LoginInteractor provideGuidedLoginSocialLoginInteractorAdapter() {
    return new GuidedLoginSocialLoginAdapter(provideLoginInteractor());
  }

  /**
   * Wraps the inherited forgotten-password interactor so the guided-login module can use it
   * through its own RequestForgotPasswordInteractor type.
   */
  public RequestForgotPasswordInteractor provideRequestForgotPasswordInteractor() {
    return new ForgotPasswordAdapter(provideRequestForgottenPasswordInteractor());
  }

  public GoogleAuth provideGoogleAuth() {
    return getDataInjector().provideGoogleAuth();
  }

  @Override
  public SessionController provideSessionController() {
    return getDataInjector().provideSessionController();
  }

  public PreferencesControllerInterface providePreferencesController() {
    return getDataInjector().providePreferencesController();
  }

  public SearchesHandlerInterface provideSearchHandler() {
    return getDataInjector().provideSearchesHandler();
  }

  public RemoteConfigControllerInterface provideRemoteConfigController() {
    return getDataInjector().provideRemoteConfigController();
  }

  public UserNetControllerInterface provideUserNetController() {
    return getDataInjector().provideUserNetController();
  }

  public SearchesNetControllerInterface provideSearchesNetController() {
    return getDataInjector().provideSearchesNetController();
  }

  public SiftScienceController provideSiftScienceController() {
    return getDataInjector().provideSiftScienceController();
  }

  public UserCreateOrUpdateHandlerInterface provideUserCreateOrUpdateDBHandler() {
    return getDataInjector().provideUserCreateOrUpdateDBHandler();
  }

  public SimpleRepository<String, City> provideSimpleCitiesRepository() {
    return getDataInjector().provideSimpleCitiesRepository();
  }

  /**
   * Domain-level variant built with the shared executor only. The Activity overload below asks the
   * DataInjector for its search-specific repository with the same executor plus the activity.
   */
  @Override
  public EitherRepository<LocationRequestType, City> provideLocationRepository() {
    return getDataInjector().provideLocationRepository(provideExecutor());
  }

  /**
   * Used by the smooth search destination presenter, which passes its activity. It calls a
   * different DataInjector method from the override above, so the two may return different
   * repositories.
   */
  public EitherRepository<LocationRequestType, City> provideLocationRepository(Activity activity) {
    return getDataInjector().provideLocationRepositorySearch(provideExecutor(), activity);
  }

  /**
   * Overrides the DomainInjector provider. Most presenters here receive this controller; the seats
   * adapters below fetch it from getDataInjector() directly, which is the same call.
   */
  @Override
  public ABTestController provideABTestController() {
    return getDataInjector().provideABTestController();
  }

  @Override
  public CopyToClipboardController provideCopyToClipboardController() {
    return getDataInjector().provideCopyToClipboardController();
  }

  /**
   * Pre-purchase and post-booking seat widget and seat map tests come from four separate
   * DataInjector lookups. providePrePurchaseSeatsAbTestController and
   * providePostPurchaseSeatsAbTestController combine the matching pair with the general AB test
   * controller.
   */
  public SeatWidgetABTestController providePrePurchaseSeatWidgetABTestController() {
    return getDataInjector().provideSeatWidgetAbTestController();
  }

  public SeatWidgetABTestController providePostBookingSeatWidgetABTestController() {
    return getDataInjector().providePostBookingSeatWidgetAbTestController();
  }

  public LoadingSeatMapABTestController provideLoadingSeatMapABTestController() {
    return getDataInjector().provideLoadSeatMapPrePurchaseAbTestController();
  }

  public LoadingSeatMapABTestController provideLoadingSeatMapPostBookingABTestController() {
    return getDataInjector().provideLoadSeatMapPostPurchaseAbTestController();
  }

  /**
   * Needs only the view and navigator from the caller; no other dependency is built.
   */
  public FrequentFlyerCodesPresenter provideFrequentFlyerCodesPresenter(
      FrequentFlyerCodesPresenter.View view, FrequentFlyerCodesNavigatorInterface ffcni) {
    return new FrequentFlyerCodesPresenter(view, ffcni);
  }

  public AboutContactUsViewPresenter provideAboutContactUsPresenter(
      AboutContactUsViewPresenter.View view, ContactUsNavigatorInterface cuni) {
    return new AboutContactUsViewPresenter(view, cuni);
  }

  /**
   * Unlike the plain contact-us presenter above, this one also receives localizables through the
   * adapter, tracking, the user credentials check and the Prime membership status.
   */
  public AboutContactUsCOVIDViewPresenter provideAboutContactUsCOVIDViewPresenter(
      AboutContactUsCOVIDViewPresenter.View view, ContactUsNavigatorInterface cuni) {
    return new AboutContactUsCOVIDViewPresenter(view, cuni, provideGetLocalizablesAdapter(),
        provideTrackerController(), provideCheckUserCredentialsInteractor(), provideGetPrimeMembershipStatusInteractor());
  }

  /**
   * The activity is used only to build the web view page. The view and navigator come straight
   * from the caller, and localizables come from the inherited provider.
   */
  public TermsAndConditionsPresenter provideTermsAndConditionsPresenter(
      TermsAndConditionsPresenter.View view, TermsAndConditionsNavigatorInterface tacni, Activity activity) {
    return new TermsAndConditionsPresenter(view, tacni, provideLocalizableInteractor(),
        provideWebViewPage(activity));
  }

  /**
   * Every collaborator is a fresh provider call. The two traveller lookups differ:
   * provideGetUserTravellersByTypeInteractor is inherited, while
   * provideGetTravellersByTypeInteractor is built below on the DataInjector's travellers
   * information repository.
   */
  public PassengerWidgetPresenter providePassengerWidgetPresenter(
      PassengerWidgetPresenter.View view) {
    return new PassengerWidgetPresenter(view, provideCheckUserBirthdayInteractor(),
        provideDateHelper(), provideUpdateUserTravellerWithTravellerRequestAndBuyerRequest(),
        provideTravellerRequestToUserTravellerParser(), provideGetUserTravellersByTypeInteractor(),
        provideGetTravellersByTypeInteractor(), provideSortItinerarySectionsInteractor(),
        provideTrackerController(), provideSubscribeToFDOInteractor(), provideSessionController(),
        provideABTestController(), provideGetUserProfileInteractor());
  }

  public FrequentFlyerDetailPresenter provideFrequentFlyerDetailPresenter(
      FrequentFlyerDetailPresenter.View view, FrequentFlyerCodesNavigatorInterface ffcni) {
    return new FrequentFlyerDetailPresenter(view, ffcni);
  }

  /**
   * The login, register and both already-registered presenters receive the same group of
   * collaborators: offline bookings sync, tracker manager, play services, the Prime CD31 save
   * interactor from getDaggerPrimeInjector() and the membership status interactor.
   */
  public LoginViewPresenter provideLoginPresenter(LoginSocialInterface lsi,
      LoginNavigatorInterface lni) {

    LoginViewPresenter loginViewPresenter =
        new LoginViewPresenter(lsi, lni, provideLoginInteractor(),
            getDataInjector().provideTrackerController(), provideGetBookingOfflineV4Interactor(),
            provideTrackerManager(), getDataInjector().providePlayServices(),
            getDaggerPrimeInjector().savePrimeCD31Interactor(), provideGetPrimeMembershipStatusInteractor());
    return loginViewPresenter;
  }

  /**
   * The activity is used only to build the login page handed to the presenter; the session
   * controller comes straight from the DataInjector.
   */
  public ChangePasswordPresenter provideChangePasswordPresenter(ChangePasswordPresenter.View view,
      AccountPreferencesNavigatorInterface apni, Activity activity) {
    return new ChangePasswordPresenter(view, apni, provideChangePasswordInteractor(),
        provideLogoutInteractor(), getDataInjector().provideSessionController(),
        provideLoginPage(activity));
  }



  /**
   * The activity must implement PassengerNavigatorInterface, or the cast below throws
   * ClassCastException before anything else is built. The same object is then passed as the
   * navigator and, typed as Object, to provideLoginWithResultPage; its resources controller also
   * feeds the special-day interactor.
   */
  public PassengerPresenter providePassengersPresenter(PassengerPresenter.View view, Activity activity) {
    // The hosting activity acts as the passenger navigator
    PassengerNavigatorInterface passengerNavigatorInterface = (PassengerNavigatorInterface) activity;
    // The current market is read through the configurationInjector field at call time. The two
    // risk interactors come from the fields set by the setters above, so null is passed when a
    // setter has not run.
    return new PassengerPresenter(view, passengerNavigatorInterface, provideMainDispatcher(), provideIODispatcher(),
        provideAddPassengerToShoppingCartInteractor(), provideCheckUserCredentialsInteractor(),
        provideMixBuyerAndTravellerHelper(), provideTotalPriceCalculatorInteractor(), getDataInjector().provideTrackerController(),
        providePrePurchaseSeatMapValidator(), provideUpdateAncilliariesInteractor(),
        provideLocalizableInteractor(), provideABTestController(), provideUnsubscribeInteractor(),
        providePassengerResourceProvider(), provideUpdateUserTravellerWithTravellerRequestAndBuyerRequest(),
        provideSaveTravellersInteractor(), provideSiftScienceController(),
        configurationInjector.provideConfiguration().getCurrentMarket(), provideExecutor(), provideGetAvailableHandLuggageOptionsInteractor(),
        provideHandLuggageTracker(), providePreferencesController(), provideGetBaggageSelectionInteractor(), provideUpdateBaggageSelectionInteractor(),
        provideCreateShoppingCartInteractor(), provideCrashlyticsController(), provideTrackerManager(), provideSeatSelectedInteractor(),
        provideGetPrimeMembershipStatusInteractor(), providePrimeSubscriptionOfferRepositoryAdapter(),
        providePrimeFeaturesProvider(), providePrimeAutoApplyTracker(), providePricingBreakdownTypeRepository(),
        logAddPassengerRequestInteractor, collectRichDeviceInfoInteractor, provideGetPrimeModeDataInteractor(), providePrimeModeTracker(),
        provideResidentDiscountRepository(), providePricingBreakdownModeRepository(), provideLoginWithResultPage(passengerNavigatorInterface),
        provideIsAutoRenewalDeactivatedInteractor(), provideSpecialDayInteractor(provideResourcesController(activity)),
        provideGetSubscriptionOffersInteractorAdapter(), provideExposedPrimeAncillaryReactivationTracker()
    );
  }

  /**
   * Reads the current market straight from configurationInjector, so it needs setApplication or a
   * direct assignment first. Address suggestions and place lookup are paired with their two UI
   * model mappers, all built anew.
   */
  public ContactDetailPresenter provideContactDetailPresenter(ContactDetailPresenter.View view) {
    return new ContactDetailPresenter(view, provideCheckUserBirthdayInteractor(), provideDateHelper(),
        provideABTestController(), provideCheckUserCredentialsInteractor(), provideCountriesInteractor(),
        provideFindBuyerInLocalPassengersInteractor(), provideTrackerController(), provideLocalizableInteractor(),
        provideGetUserTravellersByTypeInteractor(), provideCheckStateInteractor(),
        configurationInjector.provideConfiguration().getCurrentMarket(),
            provideCrashlyticsController(), provideExecutor(),
            provideGetAddressSuggestions(), provideGetPlaceInteractor(),
            provideAddressSuggestionUiModelMapper(), providePlaceUiModelMapper(),
            provideSubscribeToFDOInteractor(), provideGetStateListInteractor());
  }

  /**
   * Reads configuration through provideConfigurationInjector() rather than the field. Both give
   * the same object, so the precondition is the same as for the field readers.
   */
  public PassengerResidentDiscountWidgetPresenter providePassengerResidentDiscountWidgetPresenter(PassengerResidentDiscountWidgetPresenter.View view) {
    return new PassengerResidentDiscountWidgetPresenter(
        view,
        provideABTestController(),
        providePassengerCmsProvider(),
        provideTripSummaryGetSearchInteractor(),
        providesHasResidentsDiscountInteractor(),
        provideTrackerController(),
        provideExecutor(),
        provideConfigurationInjector().provideConfiguration()
    );
  }

  /**
   * Wraps a new localizable interactor on every call, so the resident discount widget and any
   * other caller each get their own CMS provider.
   */
  public PassengerCmsProvider providePassengerCmsProvider() {
    return new PassengerCmsProviderImpl(provideLocalizableInteractor());
  }

  /**
   * Built on the DataInjector's travellers information repository; the passenger widget presenter
   * is its only caller here.
   */
  private GetTravellersByTypeInteractor provideGetTravellersByTypeInteractor() {
    return new GetTravellersByTypeInteractor(getDataInjector().provideTravellersInformationRepository());
  }

  /**
   * Same collaborators as the login presenter, plus the session controller, the password
   * registration interactor and the logout interactor; the navigator follows the view.
   */
  public RegisterViewPresenter provideRegisterPresenter(RegisterViewInterface rvi, RegisterNavigatorInterface rni) {
    return new RegisterViewPresenter(rvi, rni, provideSessionController(), provideTrackerController(), provideRegisterUserPasswordInteractor(),
        provideLoginInteractor(), provideLogoutInteractor(), provideGetBookingOfflineV4Interactor(), provideTrackerManager(),
        getDataInjector().providePlayServices(), getDaggerPrimeInjector().savePrimeCD31Interactor(), provideGetPrimeMembershipStatusInteractor());
  }

  /**
   * Here the navigator is the third argument, after the login interactor, unlike the login
   * presenter, where it follows the view. The Facebook variant below takes an identical list.
   */
  public GoogleAlreadyRegisteredPresenter provideGoogleRegisteredPresenter(
      GoogleAlreadyRegisteredPresenter.View view, SocialLoginNavigatorInterface slni) {
    return new GoogleAlreadyRegisteredPresenter(view, provideLoginInteractor(), slni, getDataInjector().provideTrackerController(),
        provideGetBookingOfflineV4Interactor(), provideTrackerManager(), getDataInjector().providePlayServices(), getDaggerPrimeInjector().savePrimeCD31Interactor(),
        provideGetPrimeMembershipStatusInteractor());
  }

  /**
   * Built with the same arguments in the same order as the Google variant; only the presenter
   * class differs.
   */
  public FacebookAlreadyRegisteredPresenter provideFacebookRegisteredPresenter(
      FacebookAlreadyRegisteredPresenter.View view, SocialLoginNavigatorInterface slni) {
    return new FacebookAlreadyRegisteredPresenter(view, provideLoginInteractor(), slni, getDataInjector().provideTrackerController(),
        provideGetBookingOfflineV4Interactor(), provideTrackerManager(), getDataInjector().providePlayServices(), getDaggerPrimeInjector().savePrimeCD31Interactor(),
        provideGetPrimeMembershipStatusInteractor());
  }

  /**
   * The navigator sits between the request interactor and the logout interactor. Session and
   * tracking come from getDataInjector() directly rather than through the overriding providers.
   */
  public RequestForgottenPasswordPresenter provideRequestForgottenPasswordPresenter(
      RequestForgottenPasswordPresenter.View view, RequestForgottenPasswordNavigatorInterface rfpni) {
    return new RequestForgottenPasswordPresenter(view, provideRequestForgottenPasswordInteractor(),
        rfpni, provideLogoutInteractor(), getDataInjector().provideSessionController(), getDataInjector().provideTrackerController());
  }

  /**
   * Needs only the view and navigator; nothing else is built.
   */
  public RequestForgottenPasswordInstructionsSentPresenter
  provideRequestForgottenPasswordIntructionsSentPresenter(RequestForgottenPasswordInstructionsSentPresenter.View view, RequestForgottenPasswordNavigatorInterface rfpni) {
    return new RequestForgottenPasswordInstructionsSentPresenter(view, rfpni);
  }

  public BlockedAccountPresenter provideBlockedAccountPresenter(BlockedAccountPresenter.View view, LoginNavigatorInterface lni) {
    return new BlockedAccountPresenter(view, lni);
  }

  public JoinUsPresenter provideJoinUsPresenter(JoinUsPresenter.View view, JoinUsNavigatorInterface juni) {
    return new JoinUsPresenter(view, juni);
  }

  /**
   * Takes its crash reporter from getCoreDataDependenciesInjector(), which the subclass supplies,
   * instead of the DataInjector, and reads the current market from the configurationInjector
   * field. Both executors come from this class and its parent.
   */
  private IsMembershipExpiredDialogShownInteractor provideIsMembershipExpiredInteractor() {
    return new IsMembershipExpiredDialogShownInteractor(provideThreadExecutor(), providePostExecutionThread(),
      getDataInjector().provideMembershipHandler(), configurationInjector.provideConfiguration().getCurrentMarket(),
        providePreferencesController(), getCoreDataDependenciesInjector().provideCrashlyticsController());
  }

  /**
   * provideGetHomeLocalContentInteractor(activity) runs twice, once directly and once inside
   * provideGetHomeContentInteractor, so the presenter and the content interactor hold separate
   * instances. The offer, voucher and campaign validators come from getOffersInjector(), which the
   * subclass supplies; the Prime days teaser interactor and page come from getPrimeInjector().
   */
  public HomePresenter provideNewHomePresenter(Activity activity) {
    return new HomePresenter(provideMainDispatcher(), provideIODispatcher(), provideSyncInteractor(), provideGetNextBookingInteractor(), provideLogoutInteractor(), provideLoginInteractor(),
            provideHomeInAppReviewInteractor(), provideSessionController(), provideCrashlyticsController(), provideExecutor(), provideGetHomeLocalContentInteractor(activity),
            provideGetHomeContentInteractor(activity), provideIsMembershipExpiredInteractor(), provideTrackerController(), provideLocalizableInteractor(),
            getOffersInjector().provideOfferValidator(), getOffersInjector().provideVoucherValidator(), getOffersInjector().provideCampaignValidator(),
        provideAddPaymentMethodPage(activity), provideSpecialDayInteractor(provideResourcesController(activity)), provideABTestController(),
        provideIsPrimeDealsBannerShownInteractor(), provideSaveIsPrimeDealsBannerShownInteractor(), providePrimeDealsExposedTracker(),
        provideHomePrimeTabPage(activity), providePrimeFeaturesProvider(), getPrimeInjector().providePrimeDaysTeaserVisibilityInteractor(activity),
        getPrimeInjector().providePrimeDaysTeaserPage(activity), provideExposedGetPriceFreezeItinerariesInteractor());
  }

  /**
   * Returned as the raw Kotlin Function0 type. The return compiles only because
   * GetHomeLocalContentInteractor is a Function0, and HomePresenter and GetHomeContentInteractor
   * receive it in that form.
   */
  private Function0 provideGetHomeLocalContentInteractor(Activity activity) {
    return new GetHomeLocalContentInteractor(provideGetSearchesInteractor(), provideABTestController(), provideLocalizableInteractor(), getDataInjector().providePlayServices(), provideSpecialDayInteractor(provideResourcesController(activity)));
  }

  /**
   * Combines a new local-content producer with the offers repository, which the DataInjector
   * builds from a date helper. The repository is cast to the raw EitherRepository type to fit the
   * constructor, so a value of another type would throw ClassCastException here.
   */
  private GetHomeContentInteractor provideGetHomeContentInteractor(Activity activity) {
    return new GetHomeContentInteractor(provideGetHomeLocalContentInteractor(activity),
            (EitherRepository) getDataInjector().provideOffersRepository(provideDateHelper()), provideExecutor());
  }

  public LegacyUserPresenter provideLegacyUserPresenter(LegacyUserPresenter.View view, LoginNavigatorInterface lni) {
    return new LegacyUserPresenter(view, lni);
  }

  /**
   * Reads the dataInjector field directly instead of calling getDataInjector(), so it throws
   * NullPointerException if no DataInjector has been created or assigned yet. Its callers are the
   * import-trip tracker, the app-link hotels builder and the my-trips presenter.
   */
  private IsPrimeTrackingAttributeInteractor provideIsPrimeInteractor() {
    return dataInjector.provideIsPrimeInteractor();
  }

  /**
   * Built on the DataInjector's v5 check-in repository with the shared executor.
   * provideGetBoardingPassInterface wraps a second, separate instance in an adapter.
   */
  public GetBoardingPassInteractor provideGetBoardingPassInteractor() {
    return new GetBoardingPassInteractor(getDataInjector().provideCheckInRepositoryV5(), provideExecutor());
  }

  public GetBoardingPassAdapter provideGetBoardingPassInterface() {
    return new GetBoardingPassAdapter(provideGetBoardingPassInteractor());
  }

  /**
   * The activity is used only to obtain its resources controller; localizables come through the
   * adapter rather than the interactor.
   */
  public BoardingPassMapper provideBoardingPassMapper(Activity activity) {
    return new BoardingPassMapper(provideGetLocalizablesAdapter(), provideResourcesController(activity));
  }

  /**
   * The activity builds the trip details and booking details pages handed to the presenter; the
   * configuration is read whole from the configurationInjector field.
   */
  public MyTripsManualImportPresenter provideMyTripsManualImportPresenter(MyTripsManualImportPresenter.View view, Activity activity) {
    return new MyTripsManualImportPresenter(view, getDataInjector().provideTrackerController(),
        provideGetBookingInteractor(), provideLocalizableInteractor(),
        configurationInjector.provideConfiguration(), provideCheckerInteractor(),
        provideMyTripDetailsPage(activity), provideBookingDetailsPage(activity), provideTrackImportTripSuccessInteractor());
  }

  /**
   * Combines the shared executor, the session controller, the Prime check and the tracker manager.
   * Because provideIsPrimeInteractor reads the dataInjector field, this needs a DataInjector
   * already in place.
   */
  private TrackImportTripSuccessInteractor provideTrackImportTripSuccessInteractor() {
    return new TrackImportTripSuccessInteractor(provideExecutor(), provideSessionController(), provideIsPrimeInteractor(),
        provideTrackerManager());
  }

  /**
   * The add and remove product interactors and the insurance offers interactor are fresh provider
   * calls. The current market comes from the configurationInjector field, and the UI mapper is a
   * new instance.
   */
  public GuaranteePresenter provideGuaranteePresenter(GuaranteePresenter.View view,
      InsurancesNavigatorInterface ini) {
    return new GuaranteePresenter(view, ini, provideAddProductsInteractor(),
        provideRemoveProductsInteractor(), provideTrackerController(),
        provideLocalizableInteractor(), provideABTestController(),
        configurationInjector.provideConfiguration().getCurrentMarket(),
        provideGetInsuranceOffersInteractor(), provideInsuranceWidgetUiModelMapper(),
        providePricingBreakdownModeRepository());
  }

  /**
   * Built with no arguments; each call returns a new mapper.
   */
  public InsuranceWidgetUiModelMapper provideInsuranceWidgetUiModelMapper() {
    return new InsuranceWidgetUiModelMapper();
  }









    /**
     * The activity must implement PaymentNavigatorInterface, or the cast throws
     * ClassCastException. shoppingCart is used only for its pricing breakdown, read once here to
     * build the Prime last-chance widget tracker, so a null cart throws NullPointerException.
     */
    public PaymentPresenter providePaymentPresenter(PaymentPresenter.View view, Activity activity, ShoppingCart shoppingCart) {
        // The configuration is read through the field. The payment CMS provider, error handler and
        // payment tracker passed here are new objects, not shared with the other payment
        // presenters. The three risk interactors are the current values of the fields set by the
        // setters.
        return new PaymentPresenter(view,
                (PaymentNavigatorInterface) activity,
                provideConfirmBookingWithStoredCreditCardInteractor(),
                provideCreditCardRequestToStoreCreditCardRequestMapper(),
                provideShoppingCartToFlightBookingMapper(),
                provideSaveBookingWithBaggageOptionsInteractor(),
                provideConfirmationPage(),
                provideTrackerController(),
                provideLocalizableInteractor(),
                provideABTestController(),
                provideGrafanaErrorUiModelMapper(),
                provideGetBookingInteractor(),
                provideCrashlyticsController(),
                provideGetUserSubscriptionStatusInteractor(),
                configurationInjector.provideConfiguration(),
                providePaymentResourceProvider(),
                getDataInjector().provideFlyingCartToFlyingBookingInteractor(),
                provideExecutor(),
                provideUserInteractorMapper(),
                providePreferencesController(),
                provideGetTotalLeftTicketsInteractor(),
                provideTrackerManager(),
                provideDateHelper(),
                getDataInjector().provideGooglePayController(),
                provideBase64Cipher(),
                providePricingBreakdownModeRepository(),
                provideResumeBookingInteractor(),
                providePaymentErrorHandler(),
                provideConfirmBookingInteractor(),
                provideExposedPrimeTrackerFunnelLabels(),
                provideGetPrimeMembershipStatusInteractor(),
                providePaymentCmsProvider(),
                providePaymentTracker(),
                collectRichDeviceInfoInteractor,
                logBookRequestInteractor,
                logResumeRequestInteractor,
                provideClearBlockingBINsInteractor(),
                provideExposedPrimeLastChanceWidgetTracker(shoppingCart.getPricingBreakdown()),
                provideExposedPrimeAncillaryReactivationTracker(),
                provideGetTravellersInBookingFlowInteractor(),
                provideSpecialDayInteractor(provideResourcesController(activity)));
    }

    /**
     * Each call wraps the crash reporter in a new handler; providePaymentPresenter is its caller
     * here.
     */
    public PaymentErrorHandler providePaymentErrorHandler() {
        return new PaymentErrorHandler(provideCrashlyticsController());
    }

    public UserInteractionMapper provideUserInteractorMapper() {
        return new UserInteractionMapper();
    }

    /**
     * Maps error responses to UI models using a fresh localizable interactor; only the payment
     * presenter requests it here.
     */
    public GrafanaErrorUiModelMapper provideGrafanaErrorUiModelMapper() {
        return new GrafanaErrorUiModelMapper(provideLocalizableInteractor());
    }

    /**
     * Combines the date helper, the localizables adapter and AB testing; the view is the only
     * value from the caller.
     */
    public CalendarPresenter provideCalendarPresenter(CalendarPresenter.View calendarView) {
        return new CalendarPresenter(calendarView, provideDateHelper(), provideGetLocalizablesAdapter(), provideABTestController());
    }

    /**
     * Casts the context field itself, not its application context, to CoreDataInjectorProvider.
     * After setApplication that field holds the Application, so the Application must implement the
     * interface, or this throws ClassCastException.
     */
    public ExternalPaymentPresenter provideExternalPaymentPresenter(ExternalPaymentPresenter.View externalPaymentView, ExternalPaymentNavigatorInterface epni) {
        return new ExternalPaymentPresenter(externalPaymentView,
                epni,
                ((CoreDataInjectorProvider) context).getCoreDataDependenciesInjector().provideAssetsProvider(),
                getDataInjector().provideCrashlyticsController(),
                provideTrackerController(),
                provideABTestController(),
                providePaymentCmsProvider());
    }

    /**
     * Called by the payment, external payment, bin check, payment form and external navigator
     * presenters; each receives its own instance around a fresh localizable interactor.
     */
    public PaymentCmsProvider providePaymentCmsProvider() {
        return new PaymentCmsProviderImpl(provideLocalizableInteractor());
    }

    /**
     * The payment form presenters ask for the same blocking-BINs interactor, eligibility-save
     * interactor, blocking-BINs tracker and subscription check through the same inherited
     * providers. The caller later hands this presenter to providePaymentFormPresenter.
     */
    public BinCheckPresenter provideCheckBinPresenter(BinCheckPresenter.View binCheckView) {
        return new BinCheckPresenter(binCheckView,
                providePaymentMethodCheckBinInteractor(),
                provideExecutor(),
                provideABTestController(),
                providePaymentCmsProvider(),
                provideBlockingBINsInteractor(),
                provideSaveIsEligibleForSubscriptionInteractor(),
                provideBlockingBinsTracker(),
                provideIsSubscriptionAttachedToShoppingCartInteractor());
    }

    /**
     * Takes localizables through the abstract adapter rather than provideLocalizableInteractor,
     * and the market through provideConfigurationInjector(), which returns the same object as the
     * field.
     */
    public BlockingBinsMessageUiMapper provideBlockingBinsMessageUiMapper() {
        return new BlockingBinsMessageUiMapper(provideGetLocalizablesAdapter(), provideConfigurationInjector().provideConfiguration().getCurrentMarket(), dataInjector.provideShoppingCartRepository());
    }

    /**
     * The view and navigator come from the caller; only the traveller detail interactor is built
     * here.
     */
    public TravellersListPresenter provideTravellersListPresenter(TravellersListPresenter.View travellersListView, TravellersListNavigatorInterface tpni) {
        return new TravellersListPresenter(travellersListView, tpni, provideTravellerDetailInteractor());
    }

    /**
     * The navigator is also cast to Activity to build the login page, so a navigator that is not
     * an Activity throws ClassCastException. Session control comes from getDataInjector()
     * directly.
     */
    public TravellerDetailPresenter provideTravellerDetailPresenter(TravellerDetailPresenter.View travellerDetailView, TravellersListNavigatorInterface tlni) {
        return new TravellerDetailPresenter(travellerDetailView,
                tlni,
                provideTravellerDetailInteractor(),
                getDataInjector().provideSessionController(),
                provideLogoutInteractor(),
                provideLoginPage((Activity) tlni));
    }

    /**
     * Prime membership status is included alongside localizables, AB testing and tracking.
     */
    public BaggageCollectionItemPresenter provideBaggageCollectionItemPresenter(BaggageCollectionItemPresenter.View baggageCollectionItemView) {
        return new BaggageCollectionItemPresenter(baggageCollectionItemView, provideLocalizableInteractor(), provideABTestController(),
                provideTrackerController(), provideGetPrimeMembershipStatusInteractor());
    }

    /**
     * Prime features come from providePrimeInjector() here, while other presenters in this class
     * use the inherited providePrimeFeaturesProvider(); both are resolved outside this class.
     */
    public BaggageCollectionPresenter provideBaggageCollectionPresenter(BaggageCollectionPresenter.View baggageCollectionView) {
        return new BaggageCollectionPresenter(baggageCollectionView, provideCreateBaggageCollectionFromPassengerWidgetPositionInteractor(),
                provideABTestController(), providePrimeInjector().providePrimeFeaturesProvider(),
                provideGetPrimeMembershipStatusInteractor(), provideExecutor());
    }

    /**
     * Country data comes from the DataInjector's countries database helper rather than a domain
     * interactor.
     */
    public IdentificationsPresenter provideIdentificationsPresenter(IdentificationsPresenter.View identificationsView, IdentificationsNavigatorInterface ini) {
        return new IdentificationsPresenter(identificationsView, ini, provideIdentificationsInteractor(), getDataInjector().provideCountriesDbHelper());
    }

    /**
     * Preferences and tracking are the only dependencies besides the view and navigator.
     */
    public AppRateThanksPresenter provideAppRateThanksPresenter(AppRateThanksPresenter.View appRateThanksView,
            AppRateFeedbackNavigatorInterface ani) {
        return new AppRateThanksPresenter(appRateThanksView, ani, getDataInjector().providePreferencesController(), provideTrackerController());
    }

    /**
     * The navigator is the third argument, after the feedback sending interactor. Session and
     * preferences come from getDataInjector() directly.
     */
    public AppRateHelpImprovePresenter provideAppRateHelpImprovePresenter(AppRateHelpImprovePresenter.View appRateHelpImproveView,
            AppRateFeedbackNavigatorInterface ani) {
        return new AppRateHelpImprovePresenter(appRateHelpImproveView, provideSendFeedbackInteractor(),
                ani, getDataInjector().provideSessionController(), getDataInjector().providePreferencesController(), provideExecutor());
    }

    public AppRatePresenter provideAppRatePresenter(AppRatePresenter.View appRateView, AppRateNavigatorInterface ani) {
        return new AppRatePresenter(appRateView, ani, provideTrackerController());
    }

    /**
     * Combines the purchase-baggage, visit and ancillaries repositories from the DataInjector into
     * one AddAncillariesInteractor, new on every call.
     */
    private AddAncillariesInteractor provideAddBaggageInteractor() {
        return new AddAncillariesInteractor(getDataInjector().providePurchaseBaggageRepository(),
                getDataInjector().provideVisitRepository(), getDataInjector().provideAncillariesRepository());
    }

    /**
     * The baggage, seats and check-in payment presenters are built from identical argument lists
     * except the tracker. isTestEnvironment() is evaluated here, so the flag value at construction
     * stays fixed for the presenter.
     */
    public AncillariesPaymentPresenter provideBaggagePaymentPresenter(AncillariesPaymentPresenter.View ancillariesView) {
        return new AncillariesPaymentPresenter(ancillariesView, provideLocalizableInteractor(),
                provideGetBookingDomainInteractor(), provideGetBookingInteractor(), isTestEnvironment(),
                provideSavePaymentMethodInteractor(), provideCalculatePriceInteractor(),
                provideCheckOutAncillariesInteractor(), provideCrashlyticsController(),
                provideBaggagePaymentTracker(), provideExecutor(), provideResumDataRequestToResumeShoppingBasket(),
                provideResumeShoppingBasketInteractor());
    }

    /**
     * Same list as the baggage payment presenter, with provideSeatsPaymentTracker in the tracker
     * position.
     */
    public AncillariesPaymentPresenter provideSeatsPaymentPresenter(AncillariesPaymentPresenter.View ancillariesView) {
        return new AncillariesPaymentPresenter(ancillariesView, provideLocalizableInteractor(),
                provideGetBookingDomainInteractor(), provideGetBookingInteractor(), isTestEnvironment(),
                provideSavePaymentMethodInteractor(), provideCalculatePriceInteractor(),
                provideCheckOutAncillariesInteractor(), provideCrashlyticsController(),
                provideSeatsPaymentTracker(), provideExecutor(), provideResumDataRequestToResumeShoppingBasket(),
                provideResumeShoppingBasketInteractor());
    }

    /**
     * Same list again, with provideCheckinPaymentTracker in the tracker position. A change to one
     * of the three lists has to be repeated in the other two.
     */
    public AncillariesPaymentPresenter provideCheckinPaymentPresenter(AncillariesPaymentPresenter.View ancillariesView) {
        return new AncillariesPaymentPresenter(ancillariesView, provideLocalizableInteractor(),
                provideGetBookingDomainInteractor(), provideGetBookingInteractor(), isTestEnvironment(),
                provideSavePaymentMethodInteractor(), provideCalculatePriceInteractor(),
                provideCheckOutAncillariesInteractor(), provideCrashlyticsController(),
                provideCheckinPaymentTracker(), provideExecutor(), provideResumDataRequestToResumeShoppingBasket(),
                provideResumeShoppingBasketInteractor());
    }

    /**
     * Built with no arguments; the three ancillary payment presenters each receive their own
     * instance.
     */
    public ResumeDataRequestToResumeDataShoppingBasket provideResumDataRequestToResumeShoppingBasket() {
        return new ResumeDataRequestToResumeDataShoppingBasket();
    }

    /**
     * Shares the DataInjector's shopping basket repository with
     * provideCheckOutAncillariesInteractor; each interactor itself is new.
     */
    public ResumeShoppingBasketInteractor provideResumeShoppingBasketInteractor() {
        return new ResumeShoppingBasketInteractor(getDataInjector().provideShoppingBasketRepository());
    }

    /**
     * Private because only the ancillary payment presenters use it; same repository as the resume
     * interactor above.
     */
    private CheckOutAncillariesInteractor provideCheckOutAncillariesInteractor() {
        return new CheckOutAncillariesInteractor(getDataInjector().provideShoppingBasketRepository());
    }

    private ShoppingCartCollectionOptionMapper provideShoppingCartCollectionOptionMapper() {
        return new ShoppingCartCollectionOptionMapper();
    }

    /**
     * The activity builds three pages: seat map selector, seats payment and seats feedback. The
     * localizable interactor is requested twice, for the second and sixteenth constructor
     * arguments, so the presenter receives two separately obtained instances.
     */
    public SeatSelectorPresenter provideSeatSelectorPresenter(SeatSelectorPresenter.View seatSelectorView,
            Activity activity) {
        return new SeatSelectorPresenter(seatSelectorView,
                provideLocalizableInteractor(),
                provideSeatMapSelectorPage(activity),
                provideLegacyGetStoredBookingInteractor(),
                provideSeatSelectedInteractor(),
                provideSeatsPaymentPage(activity),
                providePassengerResourceProvider(),
                provideCalculatePriceInteractor(),
                provideTrackerController(),
                provideClearSelectedSeatsInteractor(),
                provideCreateShoppingBasketInteractor(),
                provideSetAncillariesInteractor(),
                provideCrashlyticsController(),
                provideExecutor(),
                provideABTestController(),
                provideLocalizableInteractor(),
                provideSeatsFeedbackPage(activity));
    }

    /**
     * Baggage success uses the My Trip details page from the activity and the baggage feedback
     * tracker. The three providers after it swap in the seats tracker, the failure presenter
     * class, or both.
     */
    public AncillariesSuccessFeedbackPresenter provideBaggageFeedbackSuccessPresenter(
            AncillariesSuccessFeedbackPresenter.View ancillariesFeedbackView, Activity activity) {
        return new AncillariesSuccessFeedbackPresenter(ancillariesFeedbackView, provideMyTripDetails(activity),
                provideBaggageFeedbackTracker(), provideLocalizableInteractor());
    }

    public AncillariesSuccessFeedbackPresenter provideSeatsFeedbackSuccessPresenter(
            AncillariesSuccessFeedbackPresenter.View ancillariesFeedbackView, Activity activity) {
        return new AncillariesSuccessFeedbackPresenter(ancillariesFeedbackView, provideMyTripDetails(activity),
                provideSeatsFeedbackTracker(), provideLocalizableInteractor());
    }

    public AncillariesFailureFeedbackPresenter provideBaggageFeedbackFailurePresenter(
            AncillariesFailureFeedbackPresenter.View ancillariesFeedbackView, Activity activity) {
        return new AncillariesFailureFeedbackPresenter(ancillariesFeedbackView, provideMyTripDetails(activity),
                provideBaggageFeedbackTracker(), provideLocalizableInteractor());
    }

    public AncillariesFailureFeedbackPresenter provideSeatsFeedbackFailurePresenter(
            AncillariesFailureFeedbackPresenter.View ancillariesFeedbackView, Activity activity) {
        return new AncillariesFailureFeedbackPresenter(ancillariesFeedbackView, provideMyTripDetails(activity),
                provideSeatsFeedbackTracker(), provideLocalizableInteractor());
    }

    /**
     * The caller supplies the BinCheckPresenter and the form listener; everything else is built
     * here. Session and tracking come from getDataInjector() directly.
     */
    public PaymentFormWidgetPresenter providePaymentFormPresenter(PaymentFormWidgetPresenter.View paymentFormWidgetView,
            BinCheckPresenter binCheckPresenter, PaymentWidgetFormListener listener) {
        return new PaymentFormWidgetPresenter(paymentFormWidgetView, binCheckPresenter, getDataInjector().provideSessionController(),
                providePaymentMethodOrderCreditCardsByLastUsageInteractor(), listener, getDataInjector().provideTrackerController(),
                provideABTestController(), provideTrackIfUserIsReadyToPayWithGooglePayInteractor(),
                provideRetrieveCreditCardsInteractor(), providePaymentCmsProvider(),
                provideGetSubscriptionOfferInteractorAdapter(), provideDateHelper(), provideBlockingBINsInteractor(),
                provideSaveIsEligibleForSubscriptionInteractor(), provideBlockingBinsTracker(), provideExecutor(), provideCrashlyticsController(),
                provideIsSubscriptionAttachedToShoppingCartInteractor());
    }

    /**
     * Needs no view: it combines AB testing, a new payment CMS provider and tracking.
     */
    public ExternalPaymentNavigatorPresenter provideExternalPaymentNavigatorPresenter() {
        return new ExternalPaymentNavigatorPresenter(provideABTestController(), providePaymentCmsProvider(), provideTrackerController());
    }

    /**
     * Builds a PaymentFormWidgetPresenter from the same argument list as
     * providePaymentFormPresenter. A change to one list is not applied to the other automatically.
     */
    public PaymentFormWidgetPresenter providePostBookingPaymentFormPresenter(
            PaymentFormWidgetPresenter.View paymentFormWidgetView, BinCheckPresenter binCheckPresenter,
            PaymentWidgetFormListener listener) {
        return new PaymentFormWidgetPresenter(paymentFormWidgetView, binCheckPresenter,
                getDataInjector().provideSessionController(), providePaymentMethodOrderCreditCardsByLastUsageInteractor(),
                listener, getDataInjector().provideTrackerController(), provideABTestController(),
                provideTrackIfUserIsReadyToPayWithGooglePayInteractor(),
                provideRetrieveCreditCardsInteractor(), providePaymentCmsProvider(),
                provideGetSubscriptionOfferInteractorAdapter(), provideDateHelper(),
                provideBlockingBINsInteractor(), provideSaveIsEligibleForSubscriptionInteractor(),
                provideBlockingBinsTracker(), provideExecutor(), provideCrashlyticsController(),
                provideIsSubscriptionAttachedToShoppingCartInteractor());
    }

    /**
     * The validator depends only on the AB test controller.
     */
    public InsuranceTypeValidator provideInsuranceValidator() {
        return new InsuranceTypeValidator(provideABTestController());
    }

    /**
     * The parameter is named promoCodePresenter but is the View. Preferences come from
     * getDataInjector() directly, and pricing breakdown mode from the inherited repository
     * provider.
     */
    public PromoCodeWidgetPresenter providePromoCodeWidgetPresenter(PromoCodeWidgetPresenter.View promoCodePresenter) {
        return new PromoCodeWidgetPresenter(promoCodePresenter,
                provideAddProductsInteractor(),
                provideRemoveProductsInteractor(),
                getDataInjector().providePreferencesController(),
                provideABTestController(),
                providePricingBreakdownModeRepository());
    }

    /**
     * Needs only the view and the DataInjector's tracker controller.
     */
    public PaymentPurchasePresenter providePaymentPurchasePresenter(PaymentPurchasePresenter.View paymentPurchaseView) {
        return new PaymentPurchasePresenter(paymentPurchaseView, getDataInjector().provideTrackerController());
    }

    /**
     * Needs onboardingInjector set, because it is read as a field, and an application context
     * implementing CoreDomainInjectorProvider, cast here for the brand configuration sync
     * interactor. The activity builds the notification interactors, the special-day resources and
     * the out-of-date, search, cars and login pages; the hotels page and URL builder need no
     * activity.
     */
    public SplashPresenter provideSplashPresenter(SplashPresenter.View splashView, SplashNavigatorInterface splashNavigator,
            CoroutineScope splashScope, Activity activity) {
        return new SplashPresenter(
                splashView,
                splashNavigator,
                splashScope,
                provideExecutor(),
                getDataInjector().providePreferencesController(),
                provideVisitsInteractor(provideHttpCookieController()),
                getDataInjector().provideTrackerController(),
                provideGetBookingOfflineV4Interactor(),
                provideUpdateAppVersionCacheInteractor(),
                getDataInjector().provideRemoteConfigController(),
                provideSpecialDayInteractor(provideResourcesController(activity)),
                provideSessionController(),
                provideCheckVersionInteractor(),
                provideOutOfDatePage(activity),
                provideSearchPage(activity),
                provideHotelsPage(),
                provideCarsPage(activity),
                provideHotelsUrlBuilder(),
                provideGetPrimeMembershipStatusInteractor(),
                ((CoreDomainInjectorProvider) context
                        .getApplicationContext()).getCoreDomainDependenciesInjector().provideSyncBrandConfigurationInteractor(),
                getNotificationsInjector().provideCreateSupportedNotificationsChannelsInteractor(activity),
                getNotificationsInjector().provideMigrateNotificationsPreferencesKeysInteractor(),
                getNotificationsInjector().provideUpdateNotificationsProvidersInteractor(activity),
                getNotificationsInjector().provideResetNotificationsAlertInteractor(activity),
                provideCrashlyticsController(),
                provideTrackDefaultUserPropertiesInteractor(),
                provideSsoTokenMigrationInteractor(),
                provideLoginPage(activity),
                provideTrackAppLaunchedInteractor(),
                provideGetPrimePreferencesInteractor(),
                providePrimeModeTracker(),
                onboardingInjector.provideDeeplinkExtraParamKeyUrl(),
                onboardingInjector.provideDeeplinkExtraParamKeyReferrer(),
                onboardingInjector.provideOneLinkExtraParamKeyReferrer(),
                provideGetLocalizablesAdapter(),
                provideSavePrimeModeDataInteractor(),
                getDaggerPrimeInjector().getPrimeCD31Interactor(),
                provideSyncLocalizablesInteractor()
        );
    }




  /**
   * Combines the shared executor and the tracker manager; the splash presenter is its only caller.
   */
  private TrackAppLaunchedInteractor provideTrackAppLaunchedInteractor() {
    return new TrackAppLaunchedInteractor(provideExecutor(), provideTrackerManager());
  }

  /**
   * Reads the current market from the configurationInjector field when the presenter is built; the
   * sync interactor comes from the parent.
   */
  public LocalizablesUpdaterPresenter provideLocalizablesUpdaterPresenter(LocalizablesUpdaterPresenter.View view, LocalizablesUpdaterNavigatorInterface navigator) {
    return new LocalizablesUpdaterPresenter(view, navigator, provideSyncLocalizablesInteractor(), configurationInjector.provideConfiguration().getCurrentMarket());
  }

  /**
   * Despite its name, the context parameter is an Activity. It feeds the market changer, the UI
   * mapper and six pages: four from getPrimeInjector() plus the relaunch and Prime deals QA pages
   * from the subclass.
   */
  public PrimeQAPresenter providePrimeQAPresenter(PrimeQAPresenter.View view, Activity context, CoroutineScope coroutineScope) {
    return new PrimeQAPresenter(
        view,
        provideGetPrimeMembershipStatusInteractor(),
        getPrimeInjector().providePrimeGetAllMembershipInteractor(),
        provideChangeMarketInteractor(provideResourcesController(context), context),
        providePreferencesController(),
        providePrimeQAUiMapper(context),
        getPrimeInjector().providePrimeAnimationPage(context),
        getPrimeInjector().providePrimeOnBoardingWelcomePage(context),
        getPrimeInjector().providePrimeRetentionPage(context),
        provideRelaunchPage(context),
        provideConfigurationInjector().provideConfiguration(),
        coroutineScope,
        provideGetPrimeModeDataInteractor(),
        provideSavePrimeModeDataInteractor(),
        provideClearPrimeModeDataInteractor(),
        provideSessionController(),
        provideLogoutInteractor(),
        getPrimeInjector().providePrimeDaysTeaserPage(context),
        providePrimeDealsQAPage(context)
    );
  }

  /**
   * Combines the Prime funnel resources and the resources controller of the same activity.
   */
  private PrimeQAUiMapper providePrimeQAUiMapper(Activity context) {
    return new PrimeQAUiMapper(providePrimeFunnelResourcesProvider(context), provideResourcesController(context));
  }

  /**
   * The activity builds both UI mappers; the edit search page needs no activity.
   */
  public TopBriefWidgetPresenter provideTopBriefWidgetPresenter(TopBriefWidgetPresenter.View view, Activity context) {
    return new TopBriefWidgetPresenter(
        view,
        provideLocalizableInteractor(),
        provideEditSearchPage(),
        provideTopBriefWidgetUiModelMapper(context),
        provideFunnelBarsPrimeUiMapper(context),
        provideTrackerController()
    );
  }

  /**
   * The context parameter shadows the field and is used only for the home deep-link page. The
   * executor is requested twice, once for the presenter and once for the flight search interactor.
   */
  public SearchWaitingResultsPresenter provideSearchWaitingResultsPresenter(SearchWaitingResultsPresenter.View view, Context context) {
    return new SearchWaitingResultsPresenter(
        view,
        provideExecutor(),
        provideFlightsSearchInteractor(provideExecutor(), provideABTestController()),
        provideABTestController(),
        getDataInjector().provideVinInfoRepository(),
        provideTrackerManager(),
        provideHomeDeepLinkPage(context),
        provideTrackerController(),
        provideSessionController()
    );
  }

  /**
   * Reads the current market from the configurationInjector field and combines it with resources,
   * Prime funnel resources, localizables, dates, price totals and the trip summary search.
   */
  private TopBriefWidgetUiMapper provideTopBriefWidgetUiModelMapper(Activity context) {
    return new TopBriefWidgetUiMapper(
        provideResourcesController(context),
        providePrimeFunnelResourcesProvider(context),
        provideLocalizableInteractor(),
        provideDateHelper(),
        configurationInjector.provideConfiguration().getCurrentMarket(),
        provideTotalPriceCalculatorInteractor(),
        provideTripSummaryGetSearchInteractor()
    );
  }

  /**
   * Protected, unlike most providers here, so a subclass can override it; the top-brief presenter
   * is its caller. The market comes from the configurationInjector field.
   */
  protected FunnelBarsPrimeUiMapper provideFunnelBarsPrimeUiMapper(Activity context) {
    return new FunnelBarsPrimeUiMapper(
        providePrimeFunnelResourcesProvider(context),
        provideLocalizableInteractor(),
        configurationInjector.provideConfiguration().getCurrentMarket(),
        provideTotalPriceCalculatorInteractor()
    );
  }

  /**
   * Builds the manage-my-booking URL from localizables only.
   */
  public GetManageMyBookingUrlInteractor provideManageMyBookingUrlInteractor() {
    return new GetManageMyBookingUrlInteractor(provideLocalizableInteractor());
  }

  /**
   * The search container, city, residents, direct-flight and pax/class presenters need only
   * localizables; the date presenter below adds the date helper.
   */
  public SearchContainerPresenter provideSearchContainerPresenter(SearchContainerPresenter.View view) {
    return new SearchContainerPresenter(
        view,
        provideLocalizableInteractor()
    );
  }

  public SearchDatePresenter provideSearchDatePresenter(SearchDatePresenter.View view) {
    return new SearchDatePresenter(
        view,
        provideLocalizableInteractor(),
        provideDateHelper()
    );
  }

  public SearchCityPresenter provideSearchCityPresenter(SearchCityPresenter.View view) {
    return new SearchCityPresenter(
        view,
        provideLocalizableInteractor()
    );
  }

  /**
   * travelType comes from the caller unchanged. Every other collaborator is built on this call,
   * including a new search tracker and travel type mapper.
   */
  public LatestSearchPresenter provideLatestSearchPresenter(LatestSearchPresenter.View view, TravelType travelType) {
    return new LatestSearchPresenter(
        view,
        provideGetSearchesInteractor(),
        travelType,
        provideLocalizableInteractor(),
        provideRemoveHistorySearchesInteractor(),
        providesHasResidentsDiscountInteractor(),
        provideUpdateCitiesInteractor(),
        provideTravelTypeMapper(),
        provideSearchTracker(),
        provideExecutor(),
        provideABTestController()
    );
  }

  /**
   * The activity supplies the resources controller; the market comes from the
   * configurationInjector field, and dates are formatted through a new command handler.
   */
  public LatestSearchItemPresenter provideLatestSearchItemPresenter(LatestSearchItemPresenter.View view, Activity activity) {
    return new LatestSearchItemPresenter(
        view,
        provideDateHelper(),
        provideResourcesController(activity),
        configurationInjector.provideConfiguration().getCurrentMarket(),
        provideDateFormatCommandHandler()
    );
  }

  /**
   * Uses the IO dispatcher from provideIODispatcher, which this class overrides to return
   * Dispatchers.getIO().
   */
  public AutoCompleteInteractor provideAutoCompleteInteractor() {
    return new AutoCompleteInteractor(getDataInjector().provideAutoCompleteNetController(), provideIODispatcher());
  }

  /**
   * The DataInjector builds the location controller with the shared executor.
   */
  public LocationInteractor provideLocationInteractor() {
    return new LocationInteractor(getDataInjector().provideLocationController(provideExecutor()));
  }

  /**
   * Combines localizables and the date helper; the latest search item presenter is its caller.
   */
  private DateFormatCommandHandler provideDateFormatCommandHandler() {
    return new DateFormatCommandHandler(provideLocalizableInteractor(), provideDateHelper());
  }

  /**
   * The context parameter shadows the field. It builds the results and pax/class pages, and its
   * application context is cast to CoreDataInjectorProvider for default settings, so the cast
   * fails with ClassCastException if the application does not implement that interface.
   */
  public SearchWidgetPresenter provideSearchWidgetPresenter(Context context) {
    return new SearchWidgetPresenter(
        provideSaveSearchInteractor(),
        provideSearchTracker(),
        provideLocalizableInteractor(),
        providePreferencesController(),
        provideResidentDiscountsController(),
        provideResultsPage(context),
        provideDynpackPage(),
        provideUpdateSearchInteractor(),
        provideUrlValidator(),
        providePaxAndClassSelectionPage(context),
        provideTrackerController(),
        provideClearMembershipInfoInteractor(),
        ((CoreDataInjectorProvider) (context.getApplicationContext())).getCoreDataDependenciesInjector().provideDefaultSettingsController(),
        provideABTestController(),
        provideConfigurationInjector().provideConfiguration()
    );
  }

  /**
   * Used by both the search card presenter and the search card product list presenter; each gets a
   * new instance built around the given activity's resources.
   */
  private SearchOptionsInteractor provideSearchOptionsInteractor(Activity activity) {
    return new SearchOptionsInteractor(
        provideLocalizableInteractor(),
        provideUrlValidator(),
        provideResourcesController(activity),
        provideABTestController()
    );
  }

  /**
   * Overrides the DomainInjector provider. Each call builds its own HttpCookieController, and
   * provideDynpackBuilder calls this for every deep-link interactor it feeds.
   */
  @Override
  public GetDynPackUrlInteractor provideGetDynPackUrlInteractor() {
    return new GetDynPackUrlInteractor(
        provideGetLocalizablesAdapter(),
        provideCrashlyticsController(),
        provideHttpCookieController(),
        provideTrackerController()
    );
  }

  /**
   * Each call wraps the DataInjector's cookie store in a new controller, so controllers differ per
   * caller while the store comes from one DataInjector lookup.
   */
  private CookieController provideHttpCookieController() {
    return new HttpCookieController(getDataInjector().provideHttpCookieStore());
  }

  /**
   * Needs localizables and tracking only.
   */
  public PrivacyPolicyPresenter providePrivacyPolicyPresenter(PrivacyPolicyPresenter.View view) {
    return new PrivacyPolicyPresenter(
        view,
        provideLocalizableInteractor(),
        provideTrackerController()
    );
  }

  /**
   * Combines the DataInjector's download controller with a new PdfController around the file
   * provider.
   */
  public TACPresenter provideTACPresenter(TACPresenter.View view) {
    return new TACPresenter(
        view,
        getDataInjector().provideDownloadController(),
        providePdfController()
    );
  }

  /**
   * Wraps the DataInjector's file provider; new on every call.
   */
  public PdfController providePdfController() {
    return new PdfController(getDataInjector().provideFileProvider());
  }

  /**
   * Built with no arguments; each call returns a new mapper.
   */
  public FlightStatusTrackingMapper pideFlightStatusTrackingMapper() {
    return new FlightStatusTrackingMapper();
  }

  public OpenTicketStatusTrackerMapper provideOpenTicketStatusTrackerMapper() {
    return new OpenTicketStatusTrackerMapper();
  }

  /**
   * The activity feeds the options interactor, the product mapper, the special-day interactor and
   * the smooth search page. provideSmoothSearchPage(activity) is called twice, once here and once
   * inside the product mapper.
   */
  public SearchCardPresenter provideSearchCardPresenter(SearchCardPresenter.View view, Activity activity) {
    return new SearchCardPresenter(
        view,
        provideLocalizableInteractor(),
        provideSearchOptionsInteractor(activity),
        provideGetGreetingsInteractor(),
        provideExecutor(),
        provideABTestController(),
        provideTrackerController(),
        provideGetPrimeMembershipStatusInteractor(),
        provideSpecialDayInteractor(provideResourcesController(activity)),
        provideConfigurationInjector().provideConfiguration(),
        provideProductsToSearchTypeModelMapper(activity),
        provideSmoothSearchPage(activity)
    );
  }

  /**
   * Combines the product-specific pages (smooth search, dynpack, hotels, cars and standard web
   * view) with AB testing, Prime status and features, and the hotels URL builder.
   */
  private ProductsToSearchTypeModelMapper provideProductsToSearchTypeModelMapper(Activity activity) {
    return new ProductsToSearchTypeModelMapper(
        provideABTestController(),
        provideLocalizableInteractor(),
        provideResourcesController(activity),
        provideGetPrimeMembershipStatusInteractor(),
        providePrimeFeaturesProvider(),
        provideHotelsUrlBuilder(),
        provideSmoothSearchPage(activity),
        provideDynpackPage(),
        provideHotelsAutoPage(activity),
        provideCarsPage(activity),
        provideStandardWebViewPage(),
        provideTrackerController()
    );
  }

  /**
   * Combines the date helper, localizables and the DataInjector's traveller user profile
   * repository.
   */
  private GetGreetingsInteractor provideGetGreetingsInteractor() {
    return new GetGreetingsInteractor(
        provideDateHelper(),
        provideLocalizableInteractor(),
        getDataInjector().provideTravellerUserProfileRepository()
    );
  }

  /**
   * Builds one ActionBuilder for each deep-link kind, 18 in all, each with its own
   * EmailExtractorHelper, and hands them to DeeplinkInteractor together with the parameter
   * extractor, tracking and UTM cookie interactor. The wallet builder comes from a new
   * WalletModule created on each call.
   */
  public DeeplinkInteractor provideDeeplinkInteractor(Activity activity) {
    return new DeeplinkInteractor(
        providePostExecutionThread(),
        getDataInjector().provideThreadExecutor(),
        provideGenericDeeplinkParamExtractorInterface(),
        provideTrackerController(),
        provideCreateUtmCookieInteractor(),
        provideSearchBuilder(activity),
        provideCarsBuilder(activity),
        provideHotelsBuilder(),
        provideDynpackBuilder(),
        providePrimeBuilder(activity),
        provideLocalizableInteractor(),
        provideLoginBuilder(activity),
        provideJoinUsBuilder(activity),
        provideAppRateBuilder(activity),
        provideMyTripsBuilder(activity),
        provideOpenUrlBuilder(),
        provideHomeBuilder(activity),
        providePersonalAreaBuilder(activity),
        new WalletModule().provideWalletBuilder(provideHomeWalletTabPage(activity), provideEmailExtractorHelper()),
        provideAppLinkHotelsBuilder(),
        provideChatbotBuilder(activity),
        provideResetPasswordBuilder(activity),
        provideAppLinkSearchBuilder(activity),
        provideOpenUniversalLinkWebviewBuilder(),
        provideCrashlyticsController()
    );
  }

  /**
   * Creates a SearchByMapPage around the given activity on every call.
   */
  public Page<City> provideSearchByMapPage(Activity activity) {
    return new SearchByMapPage(activity);
  }

  /**
   * Opens the home deep-link page built from the activity.
   */
  private ActionBuilder provideHomeBuilder(Activity activity) {
    return new HomeBuilder(provideHomeDeepLinkPage(activity), provideEmailExtractorHelper());
  }

  /**
   * Combines the my-trips page, booking lookup and chatbot conversation page; the activity builds
   * both pages.
   */
  private ActionBuilder provideChatbotBuilder(Activity activity) {
    return new ChatbotBuilder(
        provideMyTripsPage(activity),
        provideGetBookingInteractor(),
        provideConversationDeepLinkPage(activity),
        provideEmailExtractorHelper()
    );
  }

  /**
   * Gets both the reset-password page and the home page from the same activity.
   */
  private ActionBuilder provideResetPasswordBuilder(Activity activity) {
    return new ResetPasswordBuilder(
        provideResetPasswordDeepLinkPage(activity),
        provideHomeDeepLinkPage(activity),
        provideEmailExtractorHelper()
    );
  }

  /**
   * Each builder gets its own helper, each wrapping the subclass's base64 cipher; the cipher is
   * also given directly to the Prime builder and the payment presenter.
   */
  private EmailExtractorHelper provideEmailExtractorHelper() {
    return new EmailExtractorHelper(provideBase64Cipher());
  }

  /**
   * The activity builds three pages: my trips, import trip and trip details.
   */
  private ActionBuilder provideMyTripsBuilder(Activity activity) {
    return new MyTripsBuilder(
        provideMyTripsPage(activity),
        provideImportTripDeepLinkPage(activity),
        provideMyTripDetailsDeepLinkPage(activity),
        provideEmailExtractorHelper()
    );
  }

  /**
   * The app-rate and app-rate feedback pages both come from the given activity.
   */
  private ActionBuilder provideAppRateBuilder(Activity activity) {
    return new AppRateBuilder(provideAppRatePage(activity), provideAppRateFeedbackPage(activity), provideEmailExtractorHelper());
  }

  /**
   * Needs only the join-us page and an email helper.
   */
  private ActionBuilder provideJoinUsBuilder(Activity activity) {
    return new JoinUsBuilder(provideJoinUsPage(activity), provideEmailExtractorHelper());
  }

  /**
   * Needs only the login page and an email helper.
   */
  private ActionBuilder provideLoginBuilder(Activity activity) {
    return new LoginBuilder(provideLoginPage(activity), provideEmailExtractorHelper());
  }

  /**
   * Casts the application context of the context field, not the activity, to
   * CoreDataInjectorProvider for default settings. SearchBuilder and AppLinkSearchBuilder take the
   * same four arguments.
   */
  private ActionBuilder provideSearchBuilder(Activity activity) {
    return new SearchBuilder(
        provideSimpleCitiesRepository(),
        provideSearchPage(activity),
        ((CoreDataInjectorProvider) (context.getApplicationContext())).getCoreDataDependenciesInjector().provideDefaultSettingsController(),
        provideEmailExtractorHelper()
    );
  }

  /**
   * Needs only the cars page built from the activity and an email helper.
   */
  private ActionBuilder provideCarsBuilder(Activity activity) {
    return new CarsBuilder(provideCarsPage(activity), provideEmailExtractorHelper());
  }

  /**
   * Needs no activity: the hotels page is provided without one.
   */
  private ActionBuilder provideHotelsBuilder() {
    return new HotelsBuilder(provideHotelsPage(), provideEmailExtractorHelper());
  }

  /**
   * Also needs the Prime check, which reads the dataInjector field directly, so building it
   * requires a DataInjector already in place.
   */
  private ActionBuilder provideAppLinkHotelsBuilder() {
    return new AppLinkHotelsBuilder(
        provideHotelsPage(),
        provideHotelsUrlBuilder(),
        provideIsPrimeInteractor(),
        provideEmailExtractorHelper()
    );
  }

  /**
   * Same arguments as provideSearchBuilder; only the builder class differs.
   */
  private ActionBuilder provideAppLinkSearchBuilder(Activity activity) {
    return new AppLinkSearchBuilder(
        provideSimpleCitiesRepository(),
        provideSearchPage(activity),
        ((CoreDataInjectorProvider) (context.getApplicationContext())).getCoreDataDependenciesInjector().provideDefaultSettingsController(),
        provideEmailExtractorHelper()
    );
  }

  /**
   * Both URL builders, this one and the universal-link one below, target the same standard web
   * view page provider.
   */
  private ActionBuilder provideOpenUrlBuilder() {
    return new OpenUrlBuilder(provideStandardWebViewPage(), provideEmailExtractorHelper());
  }

  private ActionBuilder provideOpenUniversalLinkWebviewBuilder() {
    return new OpenUniversalLinkWebviewBuilder(provideStandardWebViewPage(), provideEmailExtractorHelper());
  }

  /**
   * Passes the cipher directly as well as inside the email helper; the activity builds the Prime
   * tab, onboarding welcome and home pages.
   */
  private ActionBuilder providePrimeBuilder(Activity activity) {
    return new PrimeActionBuilder(
        provideHomePrimeTabPage(activity),
        providePrimeOnboardingWelcomePage(activity),
        providePrimeFeaturesProvider(),
        provideHomeDeepLinkPage(activity),
        provideTrackerController(),
        provideSessionController(),
        provideBase64Cipher(),
        provideEmailExtractorHelper()
    );
  }

  /**
   * The activity builds the add-payment-method and home pages; session and tracking are also
   * passed.
   */
  private ActionBuilder providePersonalAreaBuilder(Activity activity) {
    return new PersonalAreaActionBuilder(
        provideAddPaymentMethodPage(activity),
        provideHomeDeepLinkPage(activity),
        provideSessionController(),
        provideTrackerController(),
        provideEmailExtractorHelper()
    );
  }

  /**
   * Public, unlike the other builders, and the only builder that needs an interactor, because it
   * obtains the dynpack URL through provideGetDynPackUrlInteractor.
   */
  public ActionBuilder provideDynpackBuilder() {
    return new DynpackBuilder(provideGetDynPackUrlInteractor(), provideDynpackPage(), provideEmailExtractorHelper());
  }

  /**
   * Wraps tracking and localizables in SearchTrackerImpl; the latest-search and search widget
   * presenters each get a new one.
   */
  private SearchTracker provideSearchTracker() {
    return new SearchTrackerImpl(provideTrackerController(), provideLocalizableInteractor());
  }

  public SearchTrackerHelperMapper provideSearchTrackHelperMapper() {
    return new SearchTrackerHelperMapper();
  }

  /**
   * Takes the thread executor and stored search mapper from getDataInjector(), and the crash
   * reporter from getCoreDataDependenciesInjector().
   */
  public SaveSearchInteractor provideSaveSearchInteractor() {
    return new SaveSearchInteractor(
        provideSearchHandler(),
        provideCheckUserCredentialsInteractor(),
        provideSearchesNetController(),
        getDataInjector().provideStoredSearchMapper(),
        getDataInjector().provideThreadExecutor(),
        providePostExecutionThread(),
        getCoreDataDependenciesInjector().provideCrashlyticsController()
    );
  }

  /**
   * Unlike the other booking details mappers, this one maps a Booking to a list of cards rather
   * than a single card. The market comes from the configurationInjector field.
   */
  public Mapper<Booking, List<BookingDetailsCardUiModel>> provideBookingDetailsInsuranceCardMapper(Activity activity) {
    return new BookingDetailsInsuranceCardMapper(
        provideLocalizableInteractor(),
        configurationInjector.provideConfiguration().getCurrentMarket(),
        provideResourcesController(activity)
    );
  }



    /**
     * Declared as the BookingSegmentTypeBuilderCaltarix type, so callers such as
     * provideAddBaggagePresenter depend only on that type and not on the concrete builder.
     */
    public BookingSegmentTypeBuilderCaltarix provideSegmentTypeBuilder() {
        // Passes the locale of the current market, read through the configurationInjector field
        // when this runs.
        return new BookingSegmentTypeBuilder(provideLocalizableInteractor(), configurationInjector.provideConfiguration().getCurrentMarket()
                .getLocale());
    }

    /**
     * The activity supplies only the resources for the special-day interactor; the market is read
     * from the configurationInjector field.
     */
    public SummaryPresenter provideSummaryPresenter(SummaryPresenter.View view, Activity masterActivity) {
        return new SummaryPresenter(view, provideCreateShoppingCartInteractor(), provideTrackerController(),
                provideCrashlyticsController(), provideABTestController(), provideLocalizableInteractor(),
                provideTotalPriceCalculatorInteractor(), configurationInjector.provideConfiguration().getCurrentMarket(),
                provideVisitUserInteractor(), provideExecutor(), provideGetPrimeMembershipStatusInteractor(),
                providePreferencesController(), provideSpecialDayInteractor(provideResourcesController(masterActivity)),
                provideViewItemTracker());
    }

    /**
     * The configuration is read whole from the field; the activity feeds the UI model mapper built
     * below.
     */
    public MyAccountPresenter provideMyAccountPresenter(MyAccountPresenter.View view, Activity masterActivity) {
        return new MyAccountPresenter(view, provideMyAccountUiModelMapper(masterActivity), provideTrackerController(),
                provideCheckUserCredentialsInteractor(), provideGetPrimeMembershipStatusInteractor(),
                configurationInjector.provideConfiguration(), provideExecutor(), provideABTestController());
    }

    /**
     * Combines localizables, the date helper and the activity's resources controller.
     */
    public MyAccountViewUiModelMapper provideMyAccountUiModelMapper(Activity masterActivity) {
        return new MyAccountViewUiModelMapper(provideLocalizableInteractor(), provideDateHelper(),
                provideResourcesController(masterActivity));
    }

    /**
     * The context parameter shadows the field and builds only the login page.
     */
    public MyAccountHeaderSignedInPresenter provideMyAccountHeaderSignedInPresenter(MyAccountHeaderSignedInPresenter.View view,
            Context context) {
        return new MyAccountHeaderSignedInPresenter(view, provideMyAccountHeaderUiModelMapper(), provideGetUserProfileInteractor(),
                provideExecutor(), provideLoginPage(context), provideTrackerController());
    }

    public MyAccountHeaderUiModelMapper provideMyAccountHeaderUiModelMapper() {
        return new MyAccountHeaderUiModelMapper(provideLocalizableInteractor());
    }

    //region Presenters
    public SearchResidentsPresenter provideSearchResidentsPresenter(SearchResidentsPresenter.View view) {
        return new SearchResidentsPresenter(view, provideLocalizableInteractor());
    }

    public SearchCheckboxPresenter provideSearchDirectPresenter(SearchCheckboxPresenter.View view) {
        return new SearchCheckboxPresenter(view, provideLocalizableInteractor());
    }

    public PaxAndClassSelectionPresenter providePaxAndClassSelectionPresenter(PaxAndClassSelectionPresenter.View view) {
        return new PaxAndClassSelectionPresenter(view, provideLocalizableInteractor());
    }

    /**
     * The results interactor is inherited; the view is the only caller-supplied value.
     */
    public ResultsPresenter provideResultsPresenter(ResultsPresenter.View view) {
        return new ResultsPresenter(view, provideLocalizableInteractor(), provideResultsInteractor());
    }

    public ResultCardPresenter provideResultCardPresenter(ResultCardPresenter.View view) {
        return new ResultCardPresenter(view, provideLocalizableInteractor(), provideABTestController());
    }

    /**
     * The parameter order here is context then view. The context parameter shadows the field and
     * builds the results page.
     */
    public FlexibleDatesPresenter provideFlexibleDatesPresenter(Context context, FlexibleDatesPresenter.View view) {
        return new FlexibleDatesPresenter(view, provideLocalizableInteractor(), provideUpdateSearchInteractor(),
                provideTrackerController(), provideDateHelper(), provideResultsPage(context));
    }

    /**
     * Resources come from a subclass-supplied provider specific to the bottom sheet.
     */
    public FullTransparencyBottomSheetDialogPresenter provideFullTransparencyBottomSheetDialogPresenter(
            FullTransparencyBottomSheetDialogPresenter.View view) {
        return new FullTransparencyBottomSheetDialogPresenter(view, provideLocalizableInteractor(),
                provideFullTransparencyBottomSheetResourcesProvider(), provideTrackerController());
    }

    /**
     * The context parameter shadows the field and goes to the subclass's confirmation resource
     * provider.
     */
    private ConfirmationHeaderMapper provideConfirmationHeaderMapper(Context context) {
        return new ConfirmationHeaderMapper(provideConfirmationResourceProvider(context), provideLocalizableInteractor());
    }

    /**
     * The same context builds both the header mapper and the home deep-link page.
     */
    public ConfirmationPresenter provideConfirmationPagePresenter(ConfirmationPresenter.View view, Context context) {
        return new ConfirmationPresenter(view, provideGetBookingDomainInteractor(), provideConfirmationHeaderMapper(context),
                provideHomeDeepLinkPage(context), provideLocalizableInteractor(), provideCrashlyticsController());
    }

    /**
     * The localizable interactor is requested twice, and the segment type builder reads the
     * current market's locale from the field. The activity builds the baggage payment and baggage
     * feedback pages.
     */
    public AddBaggagePresenter provideAddBaggagePresenter(AddBaggagePresenter.View view, Activity activity) {
        return new AddBaggagePresenter(view, provideLegacyGetStoredBookingInteractor(), provideLocalizableInteractor(),
                provideCalculatePriceInteractor(), provideSegmentTypeBuilder(), provideBaggagePaymentPage(activity),
                provideTrackerController(), provideCreateShoppingBasketInteractor(), provideSetAncillariesInteractor(),
                provideCrashlyticsController(), provideGetAncillaryPurchaseInteractor(), provideExecutor(),
                provideLocalizableInteractor(), provideBaggageFeedbackPage(activity));
    }

    /**
     * Both mappers are built here; tracking is the only other dependency.
     */
    public BaggagePerSectionPresenter provideBaggagePerSectionPresenter(BaggagePerSectionPresenter.View view) {
        return new BaggagePerSectionPresenter(view, provideTripInformationUiModelMapper(), provideBaggageUIModelMapper(),
                provideTrackerController());
    }

    /**
     * Receives the whole configuration from the field, while the baggage item mapper below
     * receives only the current market.
     */
    private TripInformationUiModelMapper provideTripInformationUiModelMapper() {
        return new TripInformationUiModelMapper(provideLocalizableInteractor(), configurationInjector.provideConfiguration(),
                provideBaggageResourceProvider());
    }

    private BaggageItemUiModelMapper provideBaggageUIModelMapper() {
        return new BaggageItemUiModelMapper(provideLocalizableInteractor(), configurationInjector.provideConfiguration().getCurrentMarket());
    }

    /**
     * The flexible dates and guarantee widgets take identical lists: localizables, tracking,
     * current market from the field and the insurance resource provider.
     */
    public FlexibleDatesWidgetPresenter provideFlexibleDatesWidgetPresenter(FlexibleDatesWidgetPresenter.View view) {
        return new FlexibleDatesWidgetPresenter(view, provideLocalizableInteractor(), provideTrackerController(),
                configurationInjector.provideConfiguration().getCurrentMarket(), provideInsuranceResourceProvider());
    }

    public GuaranteeWidgetPresenter provideGuaranteeWidgetPresenter(GuaranteeWidgetPresenter.View view) {
        return new GuaranteeWidgetPresenter(view, provideLocalizableInteractor(), provideTrackerController(),
                configurationInjector.provideConfiguration().getCurrentMarket(), provideInsuranceResourceProvider());
    }

    /**
     * Needs only the view and the subclass-supplied insurance v2 tracker.
     */
    public InsuranceWidgetV2Presenter provideInsuranceWidgetV2Presenter(InsuranceWidgetV2Presenter.View view) {
        return new InsuranceWidgetV2Presenter(view, provideInsuranceV2Tracker());
    }

    /**
     * The market is read from the configurationInjector field.
     */
    public InsuranceSummaryWidgetPresenter provideSummaryInsuranceWidgetPresenter(InsuranceSummaryWidgetPresenter.View view) {
        return new InsuranceSummaryWidgetPresenter(view, provideLocalizableInteractor(), provideTrackerController(),
                configurationInjector.provideConfiguration().getCurrentMarket());
    }

    /**
     * The activity feeds only the ancillaries summary mapper; travellers come from the overriding
     * provider below.
     */
    public PassengersSummaryWidgetPresenter providePassengerSummaryPresenter(PassengersSummaryWidgetPresenter.View view,
            Activity masterActivity) {
        return new PassengersSummaryWidgetPresenter(view, provideGetTravellersInBookingFlowInteractor(),
                providePassengerAncillariesSummaryUiModelMapper(masterActivity), provideCrashlyticsController());
    }

    /**
     * Combines localizables and the activity's resources controller.
     */
    private PassengerAncillariesSummaryUiModelMapper providePassengerAncillariesSummaryUiModelMapper(Activity masterActivity) {
        return new PassengerAncillariesSummaryUiModelMapper(provideLocalizableInteractor(),
                provideResourcesController(masterActivity));
    }

    /**
     * The UI model builder is new; membership booking status and clearing come from the parent.
     */
    public MembershipInfoWidgetPresenter provideMembershipInfoWidgetPresenter(MembershipInfoWidgetPresenter.View view) {
        return new MembershipInfoWidgetPresenter(view, provideMembershipInfoUiModelMapper(),
                provideGetMembershipBookingStatusInteractor(), provideClearMembershipInfoInteractor());
    }

    private MembershipInfoWidgetUiModelBuilder provideMembershipInfoUiModelMapper() {
        return new MembershipInfoWidgetUiModelBuilder(provideLocalizableInteractor());
    }

    /**
     * provideResourcesController(masterActivity) is called twice, once for the special-day
     * interactor and once as a direct argument.
     */
    public NoResultsMainErrorMessagePresenter provideNoResultsMainErrorMessagePresenter(NoResultsMainErrorMessagePresenter.View view,
            Activity masterActivity) {
        return new NoResultsMainErrorMessagePresenter(view, provideSpecialDayInteractor(provideResourcesController(masterActivity)),
                provideResourcesController(masterActivity));
    }

    /**
     * RESET_MULTI selects NoResultsResetMultiPresenter, and every other presentation type falls to
     * the reset-filters presenter. A null presentationType throws NullPointerException, because
     * Java switches on an enum by reading its ordinal.
     */
    public NoResultsInfoButtonPresenter provideInfoButtonPresenterFor(NoResultsInfoButtonPresenter.View view,
            NoResultsPresentationType presentationType) {
        switch (presentationType) {
            case RESET_MULTI:
                return new NoResultsResetMultiPresenter(provideLocalizableInteractor(), view);
            default:
                return new NoResultsResetFiltersPresenter(provideLocalizableInteractor(), view);
        }
    }

    public FloatingFiltersButtonPresenter provideFloatingFiltersButtonPresenter(
            FloatingFiltersButtonPresenter.View view) {
        return new FloatingFiltersButtonPresenter(view, provideLocalizableInteractor(), provideABTestController());
    }

    /**
     * Needs only the view.
     */
    public FlightDetailsPresenter provideFlightDetailsPresenter(FlightDetailsPresenter.View view) {
        return new FlightDetailsPresenter(view);
    }

    /**
     * Reads the stored booking through the legacy interactor.
     */
    public BookingFlightDetailsPresenter provideBookingFlightDetailsPresenter(BookingFlightDetailsPresenter.View view) {
        return new BookingFlightDetailsPresenter(view, provideLegacyGetStoredBookingInteractor(),
                provideTrackerController());
    }

    /**
     * Builds five card mappers from the same activity (insurance, billing, booking reference,
     * support pack and passenger information) and passes them in that order with tracking, the
     * executor and the open ticket check.
     */
    public BookingDetailsPresenter provideBookingDetailsViewPresenter(BookingDetailsPresenter.View view,
            Activity masterActivity) {
        return new BookingDetailsPresenter(view, provideBookingDetailsInsuranceCardMapper(masterActivity),
                provideBookingDetailsBillingInformationCardMapper(
                masterActivity), provideBookingDetailsBookingReferenceCardMapper(masterActivity),
                provideBookingDetailsSupportPackCardMapper(masterActivity),
                provideBookingDetailsPassengerInformationCardMapper(masterActivity),
                provideTrackerController(), provideExecutor(), provideHasOpenTicketInteractorInterface());
    }

    /**
     * The billing mapper below differs from this one by also taking the current market from the
     * field.
     */
    public Mapper<Booking, BookingDetailsCardUiModel> provideBookingDetailsBookingReferenceCardMapper(Activity masterActivity) {
        return new BookingDetailsBookingReferenceCardMapper(provideLocalizableInteractor(),
                provideResourcesController(masterActivity));
    }

    /**
     * Declared with the raw Mapper type, so the compiler does not check its type parameters where
     * the presenter receives it.
     */
    public Mapper provideBookingDetailsPassengerInformationCardMapper(Activity masterActivity) {
        return new BookingDetailsPassengerInformationCardMapper(provideLocalizableInteractor(),
                provideResourcesController(masterActivity));
    }

    /**
     * Reads the current market from the configurationInjector field.
     */
    public Mapper<Booking, BookingDetailsCardUiModel> provideBookingDetailsBillingInformationCardMapper(Activity masterActivity) {
        return new BookingDetailsBillingInformationCardMapper(provideLocalizableInteractor(),
                configurationInjector.provideConfiguration().getCurrentMarket(), provideResourcesController(masterActivity));
    }

    /**
     * Also raw Mapper; reads the current market from the field like the billing mapper.
     */
    public Mapper provideBookingDetailsSupportPackCardMapper(Activity masterActivity) {
        return new BookingDetailsSupportPackCardMapper(provideLocalizableInteractor(),
                configurationInjector.provideConfiguration().getCurrentMarket(), provideResourcesController(masterActivity));
    }

    public InsuranceConditionsSummaryPresenter provideInsuranceConditionsSummaryPresenter(
            InsuranceConditionsSummaryPresenter.View view) {
        return new InsuranceConditionsSummaryPresenter(view, provideLocalizableInteractor(), provideTrackerController());
    }

    /**
     * Combines localizables, Prime features and status, the home resource provider and AB testing.
     */
    public BottomBarMenuItemsUiMapper provideBottomBarMenuItemsUiMapper() {
        return new BottomBarMenuItemsUiMapper(provideLocalizableInteractor(), providePrimeFeaturesProvider(),
                provideGetPrimeMembershipStatusInteractor(), provideHomeResourceProvider(), provideABTestController());
    }

    /**
     * Wraps the DataInjector's bookings repository; the home container presenter gets a new one on
     * each build.
     */
    public ClearBookingCacheInteractor provideClearBookingCacheInteractor() {
        return new ClearBookingCacheInteractor(getDataInjector().provideBookingsRepository());
    }

    /**
     * Combines tracking, the Prime deals tracker, a new bottom bar mapper and a booking cache
     * cleaner.
     */
    public HomeContainerPresenter provideHomeContainerPresenter(HomeContainerPresenter.View view) {
        return new HomeContainerPresenter(view, provideTrackerController(), providePrimeDealsTracker(),
                provideBottomBarMenuItemsUiMapper(), provideClearBookingCacheInteractor(), provideABTestController());
    }

    /**
     * Gets the UUID repository from the DataInjector, and the QA web view page from the subclass
     * with the activity.
     */
    public QAModePresenter provideQAModePresenter(QAModePresenter.View view, Activity masterActivity) {
        return new QAModePresenter(view, provideLocalizableInteractor(), getDataInjector().provideUUIDRepository(),
                provideGetQAModeInteractor(), provideAddQAModeInteractor(), provideDeleteQAModeInteractor(),
                provideDomainHelper(), provideQAModeWebViewPage(masterActivity));
    }

    /**
     * The visits interactor is built around a new cookie controller, as in the splash presenter.
     */
    public ABPartitionsDebugPresenter provideABPartitionsDebugPresenter(ABPartitionsDebugPresenter.View view) {
        return new ABPartitionsDebugPresenter(view, providePreferencesController(),
                provideVisitsInteractor(provideHttpCookieController()), provideExecutor());
    }

    //endregion

    //region Interactors

    public StoredSearchMapperInterface provideStoredSearchMapper() {
        // Forwards to the DataInjector's stored search mapper, the same source
        // provideSaveSearchInteractor uses.
        return getDataInjector().provideStoredSearchMapper();
    }

    /**
     * The deep-link interactor and save search interactor also reach this executor through
     * getDataInjector() directly.
     */
    public ExecutorService provideThreadExecutor() {
        return getDataInjector().provideThreadExecutor();
    }

    //region Incidents interactors
    public GetOpenTicketsStatusListInteractorInterface provideGetOpenTicketStatusListAdapter() {
        // Combines the open-ticket module's incidents interactor with the booking important
        // messages interactor below and AB testing.
        return new OpenTicketStatusListAdapter(provideOpenTicketDependenciesInjector().provideGetIncidentsInteractor(),
                provideBIMInteractor(), provideABTestController());
    }

    /**
     * Gets the incidents module's repository, wraps it through the dataInjector field into the
     * DataInjector's version, and hands that to the inherited interactor factory. The field read
     * means a DataInjector must already exist.
     */
    public BookingImportantMessagesInteractor provideBIMInteractor() {
        return provideBookingImportantMessagesInteractor(
                dataInjector.provideBookingImportantMessageRepository(
                        provideIncidentsCoreDependenciesInjector().provideBookingImportantMessagesRepository())
        );
    }
    //endregion

    //region provideManageMyBooking interactors
    @Override
    public ManageMyBookingInteractorAdapter provideManageMyBookingInteractorAdapter() {
        // Calls getManageMyBookingInjector() twice, once for the booking information interactor
        // and once for the last update interactor.
        return new ManageMyBookingInteractorAdapter(getManageMyBookingInjector().provideGetManageBookingInformationInteractor(),
                getManageMyBookingInjector().provideGetManageBookingLastUpdateInteractor());
    }
    //endregion

    //region ChatBot interactors

    public SendChatbotMetadataAdapter provideSendChatbotMetadataAdapter() {
        // Wraps the subclass-supplied chatbot provider.
        return new SendChatbotMetadataAdapter(provideChatBotMMBInterface());
    }
    //endregion

    //region mytrips interactors
    public GetBookingWithAvailableOptionsInterface provideGetBookingWithAvailableOptionsAdapter() {
        // Wraps the inherited booking-with-options interactor in the my-trip-details module's
        // interface.
        return new GetBookingWithAvailableOptionsAdapter(provideGetBookingWithAvailableOptionsInteractor());
    }

    @Override
    public GetLastBookingUpdateInteractor provideLastUpdateInteractor() {
        // Overrides the parent; combines the DataInjector's last booking update repository with
        // localizables, dates and the credentials check.
        return new GetLastBookingUpdateInteractor(getDataInjector().provideLastBookingUpdateRepository(),
                provideLocalizableInteractor(), provideDateHelper(), provideCheckUserCredentialsInteractor());
    }

    public GetLastBookingUpdateInterface provideLastUpdateAdapter() {
        // Wraps a new interactor from the override above.
        return new GetLastBookingUpdateAdapter(provideLastUpdateInteractor());
    }
    //endregion

    //region Prime interactors
    public PrimeReactivationRepositoryAdapter providePrimeReactivationRepositoryAdapter() {
        // Wraps the reactivation repository from getPrimeInjector().
        return new PrimeReactivationRepositoryAdapter(getPrimeInjector().provideReactivationRepository());
    }
    //endregion

    //region Summary interactors

    @Override
    public GetTravellersSummaryInfoInteractor provideGetTravellersInBookingFlowInteractor() {
        // Overrides the parent; combines four DataInjector repositories: booking flow, travellers,
        // pre-purchase itinerary and boarding preferences.
        return new GetTravellersSummaryInfoInteractor(getDataInjector().provideBookingFlowRepository(),
                getDataInjector().provideTravellersRepository(), getDataInjector().provideItineraryRepositoryPrePurchase(),
                getDataInjector().provideBoardingPreferencesRepository());
    }
    //endregion
    //endregion






  private AddCreditCardUiMapper provideAddPaymentMethodUiMapper() {
    // Needs only localizables; used by the add credit card presenter.
    return new AddCreditCardUiMapper(provideLocalizableInteractor());
  }

  public GenericDeeplinkParamExtractorInterface provideGenericDeeplinkParamExtractorInterface() {
    // Built with no arguments; the deep-link interactor receives a new one each time.
    return new GenericDeeplinkExtractor();
  }

  private CreditCardValidator provideCreditCardValidator() {
    // Wraps a new checksum validator; the add and edit credit card presenters each get their own.
    return new CreditCardValidator(provideValidateCreditCardChecksum());
  }

  private ValidateCreditCardChecksum provideValidateCreditCardChecksum() {
    return new ValidateCreditCardChecksum();
  }

  private AddPaymentMethodValidationErrorUiMapper provideAddPaymentMethodValidationErrorUiMapper() {
    // Validation errors and general add errors use separate mappers; the edit presenter reuses
    // only the validation one.
    return new AddPaymentMethodValidationErrorUiMapper(provideLocalizableInteractor());
  }

  private AddPaymentMethodErrorUiMapper provideAddPaymentMethodErrorUiMapper() {
    return new AddPaymentMethodErrorUiMapper(provideLocalizableInteractor());
  }

  public AddCreditCardPresenter provideAddPaymentMethodPresenter(AddCreditCardPresenter.View view,
      Activity activity) {
    // The activity builds the close and scan-card pages. The remaining arguments cover saving,
    // retrieving and validating cards, BIN checks, error mapping, tracking and membership.
    return new AddCreditCardPresenter(view, provideAddPaymentMethodUiMapper(),
        provideSavePaymentMethodInteractor(), provideRetrieveCreditCardsInteractor(),
        provideCreditCardValidator(), providePaymentMethodCheckBinInteractor(),
        provideCloseAddPaymentMethodPage(activity), provideScanCardPage(activity),
        provideAddPaymentMethodValidationErrorUiMapper(), provideAddPaymentMethodErrorUiMapper(),
        provideTrackerController(), provideCrashlyticsController(),
        provideHasUserAnyMembershipInteractor(), provideExecutor());
  }

  public EditCreditCardPresenter provideEditPaymentMethodsPresenter(EditCreditCardPresenter.View view) {
    // Both UI mappers are created inline with new rather than through providers, and the credit
    // cards mapper is nested inside the edit mapper.
    return new EditCreditCardPresenter(view,
        new EditCreditCardUiMapper(provideLocalizableInteractor(), new CreditCardsUiMapper(provideLocalizableInteractor())),
        provideRetrieveCreditCardsInteractor(), provideGetPrimeMembershipStatusInteractor(),
        provideCreditCardValidator(), provideAddPaymentMethodValidationErrorUiMapper(),
        provideUpdateCreditCardInteractor(), provideSessionController(), provideExecutor(),
        provideTrackerController(), provideDeleteCreditCardInteractor());
  }

  public PaymentMethodsPresenter providePaymentMethodsPresenter(PaymentMethodsPresenter.View view,
      Activity activity) {
    // Three UI mappers are created inline, and the activity builds the add-payment-method and
    // edit-card pages.
    return new PaymentMethodsPresenter(view, provideRetrieveCreditCardsInteractor(),
        provideGetPrimeMembershipStatusInteractor(), new CreditCardsUiMapper(provideLocalizableInteractor()),
        new PaymentMethodsUiMapper(provideLocalizableInteractor()),
        new PaymentMethodsEmptyUiMapper(provideLocalizableInteractor()),
        provideAddPaymentMethodPage(activity), provideTrackerController(),
        provideEditCreditCardPageWithTransitionAnimation(activity));
  }

  public SummaryTravelWidgetPresenter provideSummaryTravelWidgetPresenter(
      SummaryTravelWidgetPresenter.View view) {
    // Combines AB testing, localizables, the DataInjector's VIN info repository and the total left
    // tickets interactor.
    return new SummaryTravelWidgetPresenter(view, provideABTestController(),
        provideLocalizableInteractor(), getDataInjector().provideVinInfoRepository(),
        provideGetTotalLeftTicketsInteractor());
  }

  public SmoothSearchDestinationPresenter provideSmoothSearchDestinationPresenter(
      Activity activity) {
    // Uses the Activity overload of provideLocationRepository, so the DataInjector builds its
    // search-specific repository with this activity.
    return new SmoothSearchDestinationPresenter(provideGetRecentSearchesInteractor(),
        provideUpdateRecentSearchesInteractor(), provideSmoothSearchUiModelMapper(),
        provideLocationRepository(activity), provideExecutor(), provideSearchByMapPage(activity),
        providePrimeDealsExposedTracker());
  }

  public SmoothSearchUiModelMapper provideSmoothSearchUiModelMapper() {
    // Casts the context field itself, not its application context, to CoreDataInjectorProvider,
    // unlike the smooth search presenter below; play services come from the DataInjector.
    return new SmoothSearchUiModelMapper(provideLocalizableInteractor(), provideABTestController(),
        ((CoreDataInjectorProvider) context).getCoreDataDependenciesInjector()
            .provideDefaultSettingsController(),
        getDataInjector().providePlayServices());
  }

  /**
   * Default settings come through the context field's application context cast to
   * CoreDataInjectorProvider. The activity also builds the smooth search form page.
   */
  public SmoothSearchPresenter provideSmoothSearchPresenter(Activity activity) {
    // Only a WeakReference to the Activity, which must be the presenter's view, goes in, so the
    // presenter does not keep a finished Activity reachable. get() can return null once the
    // Activity has been collected.
    return new SmoothSearchPresenter(new WeakReference<>((SmoothSearchPresenter.View) activity),
        provideSmoothSearchFormPage(activity), providePreferencesController(),
        ((CoreDataInjectorProvider) context.getApplicationContext()).getCoreDataDependenciesInjector()
            .provideDefaultSettingsController(), provideABTestController(),
        provideTrackerController());
  }

  /**
   * Built with no arguments; each call returns a new sorter.
   */
  private SortPriceBreakdownItemsInteractor providePriceBreakdownSorted() {
    return new SortPriceBreakdownItemsInteractor();
  }

  /**
   * The scope comes from the caller unchanged; the view is wrapped in a WeakReference, as in the
   * other smooth search presenters.
   */
  public WidgetSmoothSearchPresenter provideWidgetSmoothSearchPresenter(
      WidgetSmoothSearchPresenter.View view, CoroutineScope scope) {
    return new WidgetSmoothSearchPresenter(new WeakReference<>(view), scope,
        provideAutoCompleteInteractor(), provideLocalizableInteractor(),
        provideSmoothSearchResourcesProvider());
  }

  /**
   * The view is the only dependency, held through a WeakReference.
   */
  public SmoothSearchItemPresenter provideSmoothSearchItemPresenter(
      SmoothSearchItemPresenter.View view) {
    return new SmoothSearchItemPresenter(new WeakReference<>(view));
  }

  /**
   * bringMeAnywhereActive is passed through as given, together with localizables and a new
   * location interactor.
   */
  public SmoothSearchItemGeolocationPresenter provideSmoothSearchItemGeolocationPresenter(
      SmoothSearchItemGeolocationPresenter.View view, boolean bringMeAnywhereActive) {
    return new SmoothSearchItemGeolocationPresenter(new WeakReference<>(view),
        bringMeAnywhereActive, provideLocalizableInteractor(), provideLocationInteractor());
  }

  /**
   * Needs only localizables.
   */
  public FreeCancellationViewPresenter provideFreeCancellationViewPresenter(
      FreeCancellationViewPresenter.View view) {
    return new FreeCancellationViewPresenter(view, provideLocalizableInteractor());
  }

  /**
   * All five left-ticket interactors wrap getDataInjector().provideLeftTicketsRepository(); they
   * split into reading and updating the count, dismissed state and collapsed state.
   */
  public LeftTicketsFunnelWidgetPresenter provideLeftTicketsCounterPresenter(
      LeftTicketsFunnelWidgetPresenter.View view) {
    return new LeftTicketsFunnelWidgetPresenter(view, provideLocalizableInteractor(),
        provideGetLeftTicketsInteractor(), provideUpdateLeftTicketsDismissedInteractor(),
        provideIsLeftTicketsDismissInteractor(), provideUpdateLeftTicketsCollapseInteractor(),
        provideIsLeftTicketsCollapseInteractor(), provideABTestController(),
        provideTrackerController());
  }

  /**
   * Built exactly like provideGetTotalLeftTicketsInteractor below; both return a new interactor on
   * the same repository lookup.
   */
  private GetTotalLeftTicketsInteractor provideGetLeftTicketsInteractor() {
    return new GetTotalLeftTicketsInteractor(getDataInjector().provideLeftTicketsRepository());
  }

  private GetLeftTicketsDismissInteractor provideIsLeftTicketsDismissInteractor() {
    return new GetLeftTicketsDismissInteractor(getDataInjector().provideLeftTicketsRepository());
  }

  private GetLeftTicketsCollapseInteractor provideIsLeftTicketsCollapseInteractor() {
    return new GetLeftTicketsCollapseInteractor(getDataInjector().provideLeftTicketsRepository());
  }

  private UpdateLeftTicketsDismissedInteractor provideUpdateLeftTicketsDismissedInteractor() {
    return new UpdateLeftTicketsDismissedInteractor(
        getDataInjector().provideLeftTicketsRepository());
  }

  private UpdateLeftTicketsCollapseInteractor provideUpdateLeftTicketsCollapseInteractor() {
    return new UpdateLeftTicketsCollapseInteractor(
        getDataInjector().provideLeftTicketsRepository());
  }

  /**
   * Combines the pre-purchase itinerary, hand luggage and search repositories with the priority
   * boarding allow list, all from the DataInjector.
   */
  public GetHandLuggagePriceInteractor provideGetHandLuggagePriceInteractor() {
    return new GetHandLuggagePriceInteractor(getDataInjector().provideItineraryRepositoryPrePurchase(),
        getDataInjector().provideHandLuggageRepository(),
        getDataInjector().provideSearchRepository(),
        getDataInjector().providePriorityBoardingAllowList());
  }

  /**
   * Used by the payment presenter and the summary travel widget; a new instance per call.
   */
  private GetTotalLeftTicketsInteractor provideGetTotalLeftTicketsInteractor() {
    return new GetTotalLeftTicketsInteractor(getDataInjector().provideLeftTicketsRepository());
  }

  /**
   * Delegates entirely to getPrimeInjector(), passing the view and activity unchanged.
   */
  public PrimeBenefitsCarouselPresenter provideBenefitsCarouselPresenter(
      PrimeBenefitsCarouselPresenter.View view, Activity activity) {
    return getPrimeInjector().provideBenefitsCarouselPresenter(view, activity);
  }

  /**
   * Delegates entirely to getPrimeInjector() with the view.
   */
  public PrimeBenefitsFunnelPresenter providePrimeBenefitsFunnelPresenter(
      PrimeBenefitsFunnelPresenter.View view) {
    return getPrimeInjector().providePrimeBenefitsFunnelPresenter(view);
  }

  public GooglePlacesController provideGooglePlacesController() {
    return getDataInjector().provideGooglePlacesController();
  }

  /**
   * Casts the application context of the context field to CoreDataInjectorProvider.
   */
  public EndpointsController provideEndpointsController() {
    return ((CoreDataInjectorProvider) context.getApplicationContext()).getCoreDataDependenciesInjector()
        .provideEndpointsController();
  }

  /**
   * pricingBreakdown, primeMembershipPrice, step, pbdSearchOptions and searchId are passed through
   * untouched. searchId is a boxed Long, so null reaches the presenter as is. The activity builds
   * the Prime resources and both PBD mappers.
   */
  public PriceBreakdownWidgetPresenter provideNewPriceBreakdownWidgetPresenter(
      PriceBreakdownWidgetPresenter.View view, PricingBreakdown pricingBreakdown,
      long primeMembershipPrice, Step step, PbdSearchOptions pbdSearchOptions,
      Activity activity, Long searchId) {
    return new PriceBreakdownWidgetPresenter(view, provideLocalizableInteractor(),
        provideGetPrimeMembershipStatusInteractor(), provideTotalPriceCalculatorInteractor(),
        provideDoublePaymentInteractor(), providePrimeFunnelResourcesProvider(activity),
        providePbdSectionsMapper(activity), providePbdFooterMapper(activity), pricingBreakdown,
        primeMembershipPrice, step, pbdSearchOptions, provideTrackerController(),
        searchId, configurationInjector.provideConfiguration().getCurrentMarket(),
        provideExecutor());
  }

  /**
   * Combines the available insurances interactor and AB testing.
   */
  public DoublePaymentInteractor provideDoublePaymentInteractor() {
    return new DoublePaymentInteractor(provideGetAvailableInsurancesInteractor(),
        provideABTestController());
  }

  /**
   * Combines the activity's resources with the insurance CMS provider, the market from the field,
   * the booking flow repository and the DataInjector's baggage information repository.
   */
  public PbdSectionsMapper providePbdSectionsMapper(Activity activity) {
    return new PbdSectionsMapper(provideABTestController(),
        provideResourcesController(activity), provideLocalizableInteractor(),
        provideInsuranceWidgetV2CmsProvider(),
        configurationInjector.provideConfiguration().getCurrentMarket(),
        provideCrashlyticsController(), provideBookingFlowRepository(),
        getDataInjector().provideBaggageInformationRepository());
  }

  /**
   * Reads configuration from two places: the market from the configurationInjector field, and the
   * full configuration from provideUiAndroidDependencies().provideConfigurationInjector().
   */
  public PbdFooterMapper providePbdFooterMapper(Activity activity) {
    return new PbdFooterMapper(provideLocalizableInteractor(),
        configurationInjector.provideConfiguration().getCurrentMarket(), provideDateHelper(),
        provideResourcesController(activity), provideUiAndroidDependencies().provideConfigurationInjector().provideConfiguration());
  }

  /**
   * The DataInjector builds the repository with a date helper from this class.
   */
  public FlightSuggestionsRepository provideFlightSuggestionsRepository() {
    return getDataInjector().provideFlightSuggestionsRepository(provideDateHelper());
  }

  /**
   * First call builds and caches the injector with module dependencies and the localizables
   * adapter; later calls return the cached one.
   */
  public SearchByMapInjector getSearchByMapInjector() {
    if (searchByMapInjector == null) {
      searchByMapInjector = new SearchByMapInjector(provideSearchByMapDependencies(),
          provideGetLocalizablesAdapter());
    }
    return searchByMapInjector;
  }

  /**
   * Passes this Injector, so the dependencies object reads from the same graph.
   */
  private SearchByMapDependencies provideSearchByMapDependencies() {
    return new SearchByMapDependenciesImpl(this);
  }

  public Store<City> provideManualLocationStore() {
    return getDataInjector().provideManualLocationStore();
  }

  /**
   * The parameter order here is activity then view. The activity builds the search-by-map page.
   */
  public SearchByMapHomeCardPresenter provideSearchByMapHomeCardPresenter(Activity activity,
      SearchByMapHomeCardPresenter.View view) {
    return new SearchByMapHomeCardPresenter(provideLocalizableInteractor(), view,
        provideSearchByMapPage(activity), provideTrackerController());
  }

  /**
   * Needs localizables and tracking.
   */
  public SmoothSearchBringMeAnywhereItemPresenter provideSmoothSearchBringMeAnywhereItemPresenter(
      SmoothSearchBringMeAnywhereItemPresenter.View view) {
    return new SmoothSearchBringMeAnywhereItemPresenter(view, provideLocalizableInteractor(),
        provideTrackerController());
  }

  /**
   * The activity feeds the ribbon mapper and the smooth search page.
   */
  public RibbonCardPresenter provideRibbonHomeCardPresenter(
      RibbonCardPresenter.View view, Activity activity) {
    return new RibbonCardPresenter(view, provideRibbonCardUiMapper(activity),
        provideTrackerController(), provideSmoothSearchPage(activity));
  }

  /**
   * Combines the subclass's ribbon resources and the special-day interactor from the activity's
   * resources.
   */
  private RibbonCardUiMapper provideRibbonCardUiMapper(Activity activity) {
    return new RibbonCardUiMapper(provideRibbonCardResourceProvider(activity),
        provideSpecialDayInteractor(provideResourcesController(activity)));
  }

  /**
   * Reads the dataInjector field directly for the Prime check, so it needs a DataInjector already
   * in place. The view is held through a WeakReference.
   */
  public CustomerServiceHomeItemPresenter provideCustomerServiceHomeItemPresenter(
      CustomerServiceHomeItemPresenter.View view) {
    return new CustomerServiceHomeItemPresenter(new WeakReference<>(view),
        provideLocalizableInteractor(), provideCustomerServiceResourceProvider(),
        provideTrackerController(), provideTrackerManager(), provideSessionController(),
        dataInjector.provideIsPrimeInteractor(), provideExecutor());
  }

  /**
   * The activity builds the customer care page; the help center URL comes from the parent.
   */
  public CustomerServiceHomeCardPresenter provideCustomerServiceHomeCardPresenter(
      Activity activity, CustomerServiceHomeCardPresenter.View view) {
    return new CustomerServiceHomeCardPresenter(new WeakReference<>(view),
        provideLocalizableInteractor(), provideCustomerCarePage(activity),
        provideTrackerController(), provideCreateHelpCenterUrlInteractor(), provideABTestController());
  }

  /**
   * Shares construction with the search card presenter: a new options interactor and product
   * mapper from the same activity.
   */
  public SearchCardProductsListPresenter provideSearchCardProductListPresenter(
      SearchCardProductsListPresenter.View view, Activity activity) {
    return new SearchCardProductsListPresenter(new WeakReference<>(view),
        provideSearchOptionsInteractor(activity), provideExecutor(),
        provideProductsToSearchTypeModelMapper(activity), provideLocalizableInteractor(),
        provideTrackerController());
  }

  /**
   * The parameter order here is context then view. The get and update search results interactors
   * share the DataInjector's results repository.
   */
  public NoResultsPresenter provideNoResultsPresenter(Context context, NoResultsPresenter.View view) {
    return new NoResultsPresenter(view, provideTrackerController(), provideABTestController(),
        provideHomeDeepLinkPage(context), provideGetFlightSearchResultsInteractor(), provideUpdateFlightSearchResultsInteractor());
  }

  /**
   * Built on the DataInjector's flight search results repository, the same source as the reader
   * below.
   */
  public UpdateFlightSearchResultsInteractor provideUpdateFlightSearchResultsInteractor() {
    return new UpdateFlightSearchResultsInteractor(getDataInjector().provideFlightSearchResultsRepository());
  }

  /**
   * Declared as a Kotlin Function0, so callers invoke it to read the current results.
   */
  public Function0<FlightSearchResults> provideGetFlightSearchResultsInteractor() {
    return  new GetFlightSearchResultsInteractor(getDataInjector().provideFlightSearchResultsRepository());
  }

  /**
   * Combines the pre-purchase seat map and seat widget tests with the general AB controller, all
   * fetched from getDataInjector().
   */
  public SeatsAbTestController providePrePurchaseSeatsAbTestController() {
    return new SeatsAbTestControllerAdapter(
        getDataInjector().provideLoadSeatMapPrePurchaseAbTestController(),
        getDataInjector().provideABTestController(),
        getDataInjector().provideSeatWidgetAbTestController());
  }

  /**
   * Same shape as the pre-purchase adapter, with the post-purchase seat map and post-booking seat
   * widget controllers.
   */
  public SeatsAbTestController providePostPurchaseSeatsAbTestController() {
    return new SeatsAbTestControllerAdapter(
        getDataInjector().provideLoadSeatMapPostPurchaseAbTestController(),
        getDataInjector().provideABTestController(),
        getDataInjector().providePostBookingSeatWidgetAbTestController());
  }

  /**
   * The results get and update interactors are built here; the activity provides only the
   * special-day resources.
   */
  public ResultsContainerPresenter provideResultsContainerPresenter(
      ResultsContainerPresenter.View view, Activity activity) {
    return new ResultsContainerPresenter(
        view,
        provideExecutor(),
        provideGetPrimeMembershipStatusInteractor(),
        providePrimeFeaturesProvider(),
        provideABTestController(),
        provideTrackerController(),
        provideLocalizableInteractor(),
        providePreferencesController(),
        provideClearDualPriceSelectionInteractor(),
        provideClearSubscriptionToNewsletterInteractor(),
        provideClearMembershipReceiverInteractor(),
        provideExposedPrimeFreeTrialTracker(),
        provideTrackerManager(),
        providePrimeDealsTracker(),
        provideConfigurationInjector().provideConfiguration(),
        provideUpdateTotalLeftTicketsInteractor(),
        providePricingBreakdownModeRepository(),
        provideGetFlightSearchResultsInteractor(),
        provideUpdateFlightSearchResultsInteractor(),
        provideCrashlyticsController(),
        provideSpecialDayInteractor(provideResourcesController(activity)));
  }

  /**
   * Overrides the parent to return Dispatchers.getIO(); used by the passenger, home and my-trips
   * presenters and the autocomplete interactor.
   */
  @Override
  public CoroutineDispatcher provideIODispatcher() {
    return Dispatchers.getIO();
  }

  /**
   * Returns Dispatchers.getDefault(); no provider in this class passes it on.
   */
  public CoroutineDispatcher provideDefaultDispatcher() {
    return Dispatchers.getDefault();
  }

  /**
   * The payment tracker and the view item tracker below take the same four arguments: search
   * repository, tracking, pre-purchase itinerary and executor.
   */
  private PaymentTracker providePaymentTracker() {
    return new PaymentTracker(provideSearchRepository(),
        provideTrackerController(),
        getDataInjector().provideItineraryRepositoryPrePurchase(),
        provideExecutor());
  }

  private ViewItemTracker provideViewItemTracker() {
    return new ViewItemTracker(provideSearchRepository(),
        provideTrackerController(),
        getDataInjector().provideItineraryRepositoryPrePurchase(),
        provideExecutor());
  }

  /**
   * Reads the dataInjector field directly, so it throws NullPointerException if no DataInjector
   * exists yet.
   */
  public ShoppingCartRepository provideShoppingCartRepository() {
    return dataInjector.provideShoppingCartRepository();
  }

  /**
   * Creates a BookingDetailsPage around the activity on every call.
   */
  public Page<String> provideBookingDetailsPage(Activity activity) {
    return new BookingDetailsPage(activity);
  }

  /**
   * Overrides the parent and creates a new PriceFreezeSummaryPage for the given context.
   */
  @Override
  public AutoPage<String> providePriceFreezeSummaryPage(Context context) {
    return new PriceFreezeSummaryPage(context);
  }



    /**
     * From here on most members are abstract; the concrete subclass supplies module injectors,
     * pages, resource providers and trackers.
     */
    public abstract GoLocalInjector getGoLocalInjector();
    @Override
    public abstract CoreDataDependenciesInjector getCoreDataDependenciesInjector();
    public abstract OffersInjector getOffersInjector();
    public abstract NotificationsInjector getNotificationsInjector();
    public abstract SupportPackInjector provideSupportPackInjector();

    @NonNull
    public abstract Page<Void> provideQAModePage(@NonNull Activity activity);

    public abstract NotificationsBookingsRepository provideNotificationBookingRepository();

    @Override
    public abstract CalendarHelperInterface provideCalendarHelper(Activity activity);

    /**
     * Used by the Prime QA presenter with the same activity passed both as the resources source
     * and as the activity argument.
     */
    public abstract ChangeMarketInteractor provideChangeMarketInteractor(ResourcesController resourcesController, Activity activity);

    public abstract Page<Void> provideLocalizablesUpdaterPage(Context context);

    @NonNull
    public abstract Page<Void> provideGooglePlayStorePage(@NonNull Activity activity);

    /**
     * Typed as Object: the passenger presenter passes the activity cast to its navigator, and the
     * my-trips presenter passes the fragment.
     */
    @NonNull
    public abstract Page<Void> provideLoginWithResultPage(@NonNull Object fragment);

    @NonNull
    public abstract Page<Void> provideScanCardPage(@NonNull Activity activity);

    public abstract Page<String> provideMyTripDetails(@NonNull Activity activity);

    @Override
    public abstract DeepLinkPage<Void> provideAddPaymentMethodPage(@NonNull Activity activity);

    @NonNull
    public abstract Page<Map<String, String>> provideCustomerCarePage(@NonNull Activity activity);

    public abstract HasIncidentsInteractorInterface provideHasOpenTicketInteractorInterface();

    public abstract CheckerInteractorInterface provideCheckerInteractor();

    /**
     * Written fully qualified because the guided-login LoginInteractor is also imported; several
     * login presenters and the guided-login adapter use this one.
     */
    public abstract com.caltarix.interactors.LoginInteractor provideLoginInteractor();

    @NonNull
    public abstract Page<Void> provideEndpointsConfWithResultPage(@NonNull Activity activity);

    @NonNull
    public abstract Page<Void> provideFrontEndEndpointsConfWithResultPage(@NonNull Activity activity);

    @NonNull
    public QualtricsController provideQualtricsController() {
        return dataInjector.provideQualtricsController();
    }

    public abstract Page<Unit> providePriceFreezeDebugPage(Activity activity);

    public abstract Page<Void> provideOutOfDatePage(@NonNull Activity activity);

    public abstract Page<Void> provideTermsAndConditionsPage(@NonNull Activity activity);

    public abstract Page<Void> provideCloseAddPaymentMethodPage(@NonNull Activity activity);

    @NonNull
    public abstract Page<FlightDetailsNavigatorPageModel> provideFlightDetailsPage(@NonNull Activity activity);

    @NonNull
    public abstract Page<Void> provideStoredTravellersPage(@NonNull Activity activity);

    /**
     * Used by both the passenger presenter and the seat selector presenter.
     */
    public abstract ResourceProvider providePassengerResourceProvider();

    @Override
    public abstract Page<Long> provideEditCreditCardPage(@NonNull Activity activity);

    /**
     * The date helper is requested by many presenters and mappers here; the subclass decides
     * whether it returns one shared instance.
     */
    @Override
    public abstract DateHelperInterface provideDateHelper();

    public abstract DeepLinkPage<Void> provideJoinUsPage(@NonNull Context context);

    public abstract Page<Void> provideSettingsPage(@NonNull Activity activity);

    @Override
    @NonNull
    public abstract Fonts provideFonts();

    public abstract ChatBotProviderInterface provideChatBotMMBInterface();

    public abstract DeepLinkPage<Void> provideAppRatePage(@NonNull Context context);

    public abstract DeepLinkPage<String> provideAppRateFeedbackPage(@NonNull Context context);

    @NonNull
    public abstract Page<String> provideConfirmationPage();

    @NonNull
    public abstract Page<FeedbackNavigationModel> provideBaggageFeedbackPage(@NonNull Activity activity);

    public abstract Page<Void> provideBenefitsPage(@NonNull Activity activity);

    @NonNull
    public abstract Page<FeedbackNavigationModel> provideSeatsFeedbackPage(@NonNull Activity activity);

    public abstract Page<PdfNavigationModel> providePdfViewerPage(Activity activity);

    @NonNull
    public abstract DurationFormatter provideDurationFormatter();

    public abstract Page<Search> provideResultsPage(@NonNull Context context);

    /**
     * Returns a factory rather than a page, so a caller can build the check-in payment page for
     * any activity later.
     */
    public abstract Function1<Activity, Page<AncillariesSelectedParameters>> provideCheckinPaymentPageNavigatorProducer();

    public abstract Page<AncillariesSelectedParameters> provideBaggagePaymentPage(@NonNull Activity activity);

    public abstract Page<AncillariesSelectedParameters> provideSeatsPaymentPage(@NonNull Activity activity);

    /**
     * Written fully qualified because another ResourceProvider is imported from the passenger
     * package.
     */
    public abstract com.caltarix.presentation.ancillaries.ResourceProvider provideBaggageResourceProvider();

    public abstract ResourcesProvider provideConfirmationResourceProvider(Context context);

    @NonNull
    public abstract Page<Void> providePaymentMethodsPage(@NonNull Activity activity);

    public abstract Page<SeatSelectedParameter> provideSeatMapSelectorPage(@NonNull Activity activity);

    @NonNull
    public abstract Page<EditCreditCardParams> provideEditCreditCardPageWithTransitionAnimation(@NonNull Activity activity);

    public abstract Page<PaxAndClassConfig> providePaxAndClassSelectionPage(Context context);

    public abstract SeatsAvailableInteractor provideSeatsAvailable();

    public abstract SeatsMapValidator<List<TravellerRequiredFields>> providePrePurchaseSeatMapValidator();

    public abstract SeatsMapValidator<Booking> providePostPurchaseSeatMapValidator();

    public abstract SeatsScreenResourceProvider provideSeatsScreenResourceProvider();

    public abstract Page<String> provideQAModeWebViewPage(Activity activity);

    public abstract Page<Void> provideWidgetsDebugActivity(@NonNull Context context);

    @NonNull
    public abstract Page<MyTripsDetailsPageModel> provideMyTripDetailsPage(@NonNull Activity activity);

    public abstract AutoPage<String> provideMyTripDetailsAutoPage(Activity activity);

    @NonNull
    public abstract Page<Void> provideRelaunchPage(@NonNull Activity activity);

    public abstract DeepLinkPage<String> provideHotelsPage();

    public abstract AutoPage<Unit> provideGoLocalPage();

    public abstract AppsFlyerController provideAppsFlyerController();

    public abstract Page<Search> provideEditSearchPage();

    @NonNull
    public abstract Page<Search> provideSearchResultsPage(@NonNull Context context);

    public abstract AutoPage<CarsTouchPoint> provideCarsAutoPage(Activity activity);

    @Override
    public abstract Page<Void> provideHomePage(Activity activity);

    @Override
    public abstract Page<Void> provideContactUsPage(Activity activity);

    public abstract Page<String> provideArticlePage(Context context);

    public abstract AutoPage<Void> provideContactUsAutoPage(Activity activity);

    public abstract Page<Void> provideABPartitionsPage(@NonNull Activity activity);

    public abstract Page<Void> provideBookingBustersDebugPage(Context context);

    public abstract Page<Void> provideLogsOptions(@NonNull Activity activity);

    public abstract Page<Void> provideHomeSinglePage(@NonNull Activity activity);

    public abstract Page<Void> provideMembershipQAPage(@NonNull Context context);

    public abstract HandLuggageTracker provideHandLuggageTracker();

    @NonNull
    public abstract CheckOutTracker provideCheckOutParameter();

    public abstract InsuranceV2Tracker provideInsuranceV2Tracker();

    public abstract Page<Unit> provideVerticalTimelineDebugPage(@NonNull Activity activity);

    public abstract Page<Unit> provideMockResponseDebugPage(@NonNull Activity activity);

    public abstract Page<PriceFreezeProduct> providePastPriceFreezeDebugPage(@NonNull Activity activity);

    public abstract Page<Unit> provideUserMomentDebugPage(@NonNull Activity activity);

    public abstract UserMomentResourcesProvider providePriceFreezeResourcesProvider(@NonNull Activity activity);

    public abstract Page<Unit> providePriceFreezeTripDebugPage(@NonNull Activity activity);

    @NonNull
    public abstract AutoPage<PageModel> provideManageMyBookingAutoPage(@NonNull Context context);

    public abstract AutoPage<Pair<String, Function0<Unit>>> provideCheckInFunnelMock(@NonNull Activity activity);

    public abstract AutoPage<List<String>> provideRedemptionAwareForResultPage(@NonNull Activity activity);

    public abstract PageWithResult<PageModel, Boolean> provideManageMyBookingPage(@NonNull Activity activity);

    public abstract AutoPage<String> provideManageMyBookingWebViewPage(@NonNull Context context);

    public abstract PageWithResult<WebViewPageModel, Boolean> provideNewModificationAwareWebviewPage(@NonNull Activity activity);

    public abstract AutoPage<String> provideNewCheckinFunnelAutoPage(@NonNull Activity activity, GetLocalizablesInteractor getLocalizablesInteractor);

    public abstract AutoPage<String> provideCheckinAutoPage(@NonNull Activity activity, GetLocalizablesInteractor getLocalizablesInteractor);

    public abstract AutoPage<String> provideHotelsAutoPage(@NonNull Activity activity);

    public abstract AutoPage<Object> provideMyTripsAutoPage();

    public abstract AutoPage<String> provideChatBotPage(@NonNull Context context);

    public abstract AutoPage<Void> provideConversationPage(Activity activity);

    public abstract DeepLinkPage<InitChatbotModel> provideConversationDeepLinkPage(Activity activity);

    /**
     * Used by the search widget presenter and the search options interactor.
     */
    public abstract UrlValidator provideUrlValidator();

    public abstract AutoPage<Pair<String, String>> provideBoardingPassAutoPage(Activity activity);

    public abstract AutoPage<String> provideAddBaggageAutoPage(@NonNull Activity activity);

    public abstract CheckinResourceProvider provideCheckInResourceProvider();

    public abstract MyTripDetailsInjector provideMyTripDetailInjector();

    public abstract MyTripDetailsResourceProvider provideMyTripsDetailsResourceProvider();

    public abstract MyTripSeatsCardResourceProvider provideMyTripSeatsCardResourceProvider();

    public abstract SeatsWidgetTracker provideMyTripDetailsSeatsWidgetTracker();

    public abstract ResidentDiscountController provideResidentDiscountsController();

    public abstract Page<Void> provideTravelPassPage(Context context);

    @NonNull
    public abstract Page<WebViewPageModel> provideWebViewPageWithExtras(@NonNull Activity activity);

    @NonNull
    public abstract AutoPage<WebViewPageModel> provideAutoWebViewPageWithExtras(@NonNull Activity activity);

    @Override
    public abstract GetStoredBookingInteractor provideDomainGetStoredBookingInteractor();

    public abstract DeepLinkPage<String> provideMyTripDetailsDeepLinkPage(@NonNull Activity activity);

    public abstract CaltarixImageLoader<ImageView> provideImageLoader();

    /**
     * Source of localizables for many mappers and presenters that do not take the interactor, and
     * for the search-by-map injector.
     */
    public abstract GetLocalizablesInterface provideGetLocalizablesAdapter();

    public abstract PermissionsHelperInterface providePermissionsHelperAdapter();

    public abstract MockRepository provideMockRepository(Context context);

    @Override
    public abstract UrlBuilder provideHotelsUrlBuilder();

    public abstract com.caltarix.presentation.smoothsearch.resource.ResourcesProvider provideSmoothSearchResourcesProvider();

    public abstract com.caltarix.presentation.home.cards.ribbon.resources.ResourceProvider provideRibbonCardResourceProvider(Activity activity);

    /**
     * Overrides only to delegate to the parent; the result is whatever DomainInjector builds.
     */
    @Override
    public GetPostBookingHotelUrlInteractor provideGetPostBookingHotelUrlInteractor() {
        return super.provideGetPostBookingHotelUrlInteractor();
    }

    public abstract GetMyTripDetailsTouchPointInteractor provideGetMyTripDetailsTouchPointInteractor();

    /**
     * Called with the activity in many providers, sometimes several times for one presenter, such
     * as the no-results error message presenter.
     */
    public abstract ResourcesController provideResourcesController(Activity activity);

    public abstract DeepLinkPage<String> provideCarsPage(Activity activity);

    public abstract AutoPage<String> provideDefaultInboxAutoPage(@NonNull Activity activity);

    public abstract AutoPage<String> provideWebViewAutoPage(@NonNull Activity activity);

    public abstract PrimeFunnelResourcesProvider providePrimeFunnelResourcesProvider(Activity activity);

    public abstract DeepLinkPage<PrimeDeeplinkActionParam> providePrimeOnboardingWelcomePage(Activity activity);

    public abstract InsuranceWidgetV2CmsProvider provideInsuranceWidgetV2CmsProvider();

    public abstract DeepLinkPage<String> provideHomePrimeTabPage(@NonNull Activity activity);

    public abstract DeepLinkPage<Void> provideHomeWalletTabPage(@NonNull Activity activity);

    public abstract Page<Void> provideRegisterWithResultPageFromOnboarding(@NonNull Activity activity);

    public abstract Page<Void> providePrimeDealsQAPage(@NonNull Context context);

    public abstract com.caltarix.presentation.home.resource.ResourcesProvider provideHomeResourceProvider();

    public abstract com.caltarix.presentation.bookingflow.results.resources.ResourcesProvider provideFullTransparencyBottomSheetResourcesProvider();

    public abstract Page<Void> provideFlightStatusPage(@NonNull Activity activity);

    @NonNull
    public abstract DeepLinkPage<SmoothSearch> provideSmoothSearchPage(@NonNull Activity activity);

    public abstract DeepLinkPage<Search> provideSmoothSearchFormPage(@NonNull Activity activity);

    public abstract RefundAlternativesConsentPage provideRefundAlternativesConsentPage(@NonNull Activity activity);

    public abstract com.caltarix.presentation.myaccount.resource.ResourceProvider provideMyAccountResourceProvider();

    public abstract com.caltarix.interactors.LogoutInteractor provideLogoutInteractor();

    /**
     * Supplies the cipher used in every EmailExtractorHelper and passed directly to the Prime
     * builder and the payment presenter.
     */
    public abstract Cipher provideBase64Cipher();

    public abstract Function1<Activity, Page<CreditCardForm>> provideCreditCardFormpage();

    /**
     * Invokes the subclass-supplied factory with the activity on each call; the two method names
     * differ only in the case of "Page".
     */
    public Page<CreditCardForm> provideCreditCardFormPage(Activity activity) {
        return provideCreditCardFormpage().invoke(activity);
    }

    public abstract com.caltarix.presentation.home.cards.customerservice.resources.ResourceProvider provideCustomerServiceResourceProvider();

    @Override
    public abstract DeepLinkPage<Search> provideDynpackPage();

    /**
     * Used by the home, reset password and Prime builders and by several presenters for navigating
     * home.
     */
    public abstract DeepLinkPage<Void> provideHomeDeepLinkPage(@NonNull Context context);

    public abstract DeepLinkPage<ImportTripModel> provideImportTripDeepLinkPage(@NonNull Context context);

    public abstract Page<Void> provideImportTripPage(Object fragment);

    @Override
    public abstract IncidentsCoreDependenciesInjector provideIncidentsCoreDependenciesInjector();

    public abstract com.caltarix.presentation.bookingflow.insurance.resource.ResourceProvider provideInsuranceResourceProvider();

    /**
     * Used by the login builder and by several presenters for sign-in, including change password
     * and traveller detail.
     */
    public abstract DeepLinkPage<Void> provideLoginPage(@NonNull Context context);

    public abstract DeepLinkPage<Void> provideMyTripsPage(@NonNull Context context);

    public abstract com.caltarix.presentation.bookingflow.payment.resource.ResourceProvider providePaymentResourceProvider();

    public abstract PhoneCallProvider providePhoneCallProvider();

    public abstract DeepLinkPage<ResetPasswordModel> provideResetPasswordDeepLinkPage(@NonNull Context context);

    @Override
    public abstract DeepLinkPage<Search> provideSearchPage(@NonNull Context context);

    public abstract AutoPage<String> provideSeatSelectorAutoPage(@NonNull Activity activity);

    public abstract DeepLinkPage<OpenUrlModel> provideStandardWebViewPage();

    public abstract com.caltarix.mytripdetails.presentation.status.ResourcesProvider provideTripStatusResourcesProvider();

    /**
     * Combines tracking, the shared executor, offline bookings sync and the crash reporter; only
     * provideMyTripsPresenter uses it.
     */
    @NonNull
    private MyTripsTracker provideMyTripsTracker() {
        return new MyTripsTracker(
            this.provideTrackerController(),
            this.provideExecutor(),
            this.provideGetBookingOfflineV4Interactor(),
            this.provideCrashlyticsController()
        );
    }

    /**
     * The activity builds the feedback, trip details, booking details and price freeze summary
     * pages, while the fragment builds the import and login-with-result pages. It also needs the
     * dataInjector field, because provideIsPrimeInteractor reads it directly.
     */
    @NonNull
    public MyTripsPresenter provideMyTripsPresenter(@NonNull final Activity activity, @Nullable Fragment fragment) {
        return new MyTripsPresenter(
            provideMainDispatcher(),
            this.provideIODispatcher(),
            this.provideTrackerController(),
            this.providePreferencesController(),
            this.provideLocalizableInteractor(),
            this.provideCheckUserCredentialsInteractor(),
            this.provideGetBookingOfflineV4Interactor(),
            this.provideGetBookingsInteractor(),
            this.provideAppRateFeedbackPage(activity),
            this.provideMyTripDetailsPage(activity),
            this.provideBookingDetailsPage(activity),
            this.provideImportTripPage(fragment),
            this.provideLoginWithResultPage(fragment),
            this.provideMyTripsTracker(),
            this.provideTrackerManager(),
            this.provideSessionController(),
            this.provideIsPrimeInteractor(),
            this.provideExposedGetPriceFreezeItinerariesInteractor(),
            this.providePriceFreezeSummaryPage(activity)
        );
    }

    /**
     * Returns Dispatchers.getMain() for presenters that switch back to the Android main thread; it
     * is private, unlike the IO and default dispatchers.
     */
    private CoroutineDispatcher provideMainDispatcher() {
        return Dispatchers.getMain();
    }
}
