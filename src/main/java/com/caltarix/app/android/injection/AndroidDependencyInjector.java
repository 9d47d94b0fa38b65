/*
 * Builds and hands out the app's collaborators (pages, presenters, mappers, interactors and
 * feature-module injectors) from one process-wide AndroidDependencyInjector reached through
 * getInstance. Most provide methods construct a new object on every call. They wire it by calling
 * other provide methods and the configuration, context, application and data injectors held by the
 * Injector base class. A smaller set keeps the first instance in a field and returns it
 * afterwards. Pages wrap the Activity or Context the caller passes in, and presenters receive the
 * caller's View plus collaborators built here. Several lazy getters read other lazily filled
 * fields directly, so the order in which injectors are first requested matters, and reset replaces
 * the whole instance so every cached member is rebuilt on next use.
 */
package com.caltarix.app.android.injection;

import com.caltarix.app.android.weekenddeals.WeekendDealsPage;
import com.caltarix.app.android.weekenddeals.resources.WeekendDealsResourceProvider;
import com.caltarix.home.flightsuggestions.GetNextWeekendDatesInteractor;
import com.caltarix.home.flightsuggestions.GetWeekendDealsForCarouselInteractor;
import com.caltarix.home.flightsuggestions.WeekendDealsInteractor;
import com.caltarix.injector.adapter.prime.ExposedIsPrimeUserLoggedInForCurrentMarketInteractorAdapter;
import com.caltarix.presentation.ancillaries.seats.cms.SeatsScreenCmsProviderImpl;
import com.caltarix.presentation.bookingflow.TimeoutCounterWidgetPresenter;
import com.caltarix.presentation.bookingflow.bottombar.BottomBarWidgetPresenter;
import com.caltarix.presentation.bookingflow.bottombar.mapper.BottomBarWidgetUiModelMapper;
import com.caltarix.presentation.bookingflow.bottombar.mapper.SeatsScreenBottomBarWidgetUiModelMapper;
import com.caltarix.presentation.bookingflow.flexdates.presenter.FlexDatesPresenter;
import com.caltarix.presentation.flightstatus.FlightStatusWidgetPresenter;
import com.caltarix.presentation.home.cards.latestsearch.NewLatestSearchCardPresenter;
import com.caltarix.presentation.home.cards.latestsearch.NewLatestSearchItemPresenter;
import com.caltarix.presentation.home.cards.weekenddeals.deal.WeekendDealsDealItemPresenter;
import com.caltarix.presentation.home.cards.weekenddeals.deal.WeekendDealsDealsPresenter;
import com.caltarix.presentation.home.cards.weekenddeals.weekend.WeekendDealsWeekendItemPresenter;
import com.caltarix.presentation.home.cards.weekenddeals.weekend.WeekendDealsWeekendPresenter;
import com.caltarix.presentation.weekenddeals.WeekendDealItemPresenter;
import com.caltarix.presentation.weekenddeals.WeekendDealsContainerPresenter;
import com.caltarix.presentation.weekenddeals.WeekendDealsPresenter;
import com.caltarix.presentation.weekenddeals.mapper.WeekendDealDestinationUiModelMapper;
import com.caltarix.prime.common.domain.interactor.IsPrimeUserLoggedInForCurrentMarketInteractor;
import com.caltarix.prime.onboarding.domain.interactors.MembershipInteractor;
import com.caltarix.injector.adapter.presentation.GetRefundStatusUrlAdapter;
import com.caltarix.injector.adapter.presentation.GetVoluntaryChangeUrlAdapter;
import com.caltarix.presentation.home.mapper.PastTripTrackerBuilder;
import com.caltarix.presentation.home.mapper.covid.UserMomentCovidUiModelMapper;
import com.caltarix.presentation.home.mapper.pasttrip.AllOpenTicketAcceptedUserMomentPastTripResourceMapper;
import com.caltarix.presentation.home.mapper.pasttrip.AutoRefundUserMomentPastTripResourceMapper;
import com.caltarix.presentation.home.mapper.pasttrip.OpentTicketWaitingUserMomentPastTripResourceMapper;
import com.caltarix.presentation.home.mapper.pasttrip.RedemptionUserMomentPastTripResourceMapper;
import com.caltarix.presentation.home.mapper.pasttrip.UserMomentIncidentPastTripUiModelMapper;
import com.caltarix.presentation.home.mapper.pasttrip.VoluntaryCancellationUserMomentPastTripResourceMapper;
import com.caltarix.presentation.home.mapper.pasttrip.VoluntaryChangeUserMomentPastTripResourceMapper;
import com.caltarix.presentation.home.mapper.pretrip.UserMomentPreTripCancelledResourcesMapper;
import com.caltarix.presentation.home.mapper.pretrip.UserMomentPreTripConfirmedResourcesMapper;
import com.caltarix.presentation.home.mapper.pretrip.UserMomentPreTripProcessingResourcesMapper;
import com.caltarix.presentation.home.mapper.pretrip.UserMomentPreTripUiModelMapper;
import com.caltarix.presentation.home.mapper.pricefreeze.UserMomentPriceFreezeUiModelMapper;
import com.caltarix.presentation.home.mapper.tripday.UserMomentTripDayCancelledResourcesMapper;
import com.caltarix.presentation.home.mapper.tripday.UserMomentTripDayDelayedResourcesMapper;
import com.caltarix.presentation.home.mapper.tripday.UserMomentTripDayDivertedResourcesMapper;
import com.caltarix.presentation.home.mapper.tripday.UserMomentTripDayOnTimeResourcesMapper;
import com.caltarix.presentation.home.mapper.tripday.UserMomentTripDayUiModelMapper;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import garnofen.core.engine.GarnofenSDK;

import com.apollographql.apollo3.ApolloClient;
import com.google.gson.GsonBuilder;
import com.caltarix.ancillaries.di.AncillariesComponent;
import com.caltarix.ancillaries.domain.interactor.bookingflow.SeatsScreenPageInteractor;
import com.caltarix.ancillaries.models.FeedbackNavigationModel;
import com.caltarix.app.android.appsflyer.AppsFlyerControllerImpl;
import com.caltarix.app.android.appsflyer.AppsFlyerFacade;
import com.caltarix.app.android.bookingflow.confirmation.navigation.ConfirmationPage;
import com.caltarix.app.android.bookingflow.confirmation.resource.ConfirmationResourcesProvider;
import com.caltarix.app.android.bookingflow.funnel.BookingFunnelStepFactory;
import com.caltarix.app.android.bookingflow.insurance.cms.InsuranceWidgetV2CmsProviderImpl;
import com.caltarix.app.android.bookingflow.insurance.cms.InsurancesViewV2CmsProviderImpl;
import com.caltarix.app.android.bookingflow.insurance.resource.InsuranceResourceProvider;
import com.caltarix.app.android.bookingflow.navigator.ancillaries.BookingFlowAncillariesPage;
import com.caltarix.app.android.bookingflow.navigator.ancillaries.InsurancesParameters;
import com.caltarix.app.android.bookingflow.payment.resource.PaymentResourceProvider;
import com.caltarix.app.android.bookingflow.results.EditSearchPage;
import com.caltarix.app.android.bookingflow.results.resources.FullTransparencyBottomSheetResourcesProvider;
import com.caltarix.app.android.bookingflow.results.tracking.OdiRatingTracker;
import com.caltarix.app.android.bookingflow.results.view.mapper.ResultToUiModelMapper;
import com.caltarix.app.android.bookingflow.results.view.mapper.SearchResultsPageMapper;
import com.caltarix.app.android.bookingflow.view.MyAccountResourceProvider;
import com.caltarix.app.android.bookingflow.view.PassengerResourceProvider;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.RequestValidationHandler;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.ValidationMapFactory.CreditCardValidationCommandMapFactory;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.ValidationMapFactory.IdentificationValidationCommandMapFactory;
import com.caltarix.app.android.chatbot.ChatBotMMBInterfaceAdapter;
import com.caltarix.app.android.common.adapter.DialogHelperAdapter;
import com.caltarix.app.android.common.adapter.GetLocalizablesAdapter;
import com.caltarix.app.android.common.adapter.PermissionsHelperAdapter;
import com.caltarix.app.android.common.adapter.WebViewClassAdapter;
import com.caltarix.app.android.extensions.ContextExtensionsKt;
import com.caltarix.app.android.flightstatus.view.FlightStatusPage;
import com.caltarix.app.android.helper.CalendarHelper;
import com.caltarix.app.android.helper.EmailSender;
import com.caltarix.app.android.home.HomeContainerView;
import com.caltarix.app.android.home.HomePage;
import com.caltarix.app.android.home.HomePrimeTabPage;
import com.caltarix.app.android.home.HomeResourcesProvider;
import com.caltarix.app.android.home.HomeTabPage;
import com.caltarix.app.android.home.SearchPage;
import com.caltarix.app.android.home.SmoothSearchPage;
import com.caltarix.app.android.home.bottommenu.CarsPage;
import com.caltarix.app.android.home.bottommenu.DynpackPage;
import com.caltarix.app.android.home.bottommenu.HotelsAutoPage;
import com.caltarix.app.android.home.bottommenu.HotelsPage;
import com.caltarix.app.android.home.bottommenu.HotelsUrlBuilder;
import com.caltarix.app.android.home.cards.ribbon.resources.ResourceProviderImpl;
import com.caltarix.app.android.home.debugoptions.common.DebugAssetFileProvider;
import com.caltarix.app.android.home.debugoptions.common.DebugAssetFileProviderImpl;
import com.caltarix.app.android.home.debugoptions.page.ABPartitionsPage;
import com.caltarix.app.android.home.debugoptions.page.LogOptionsPage;
import com.caltarix.app.android.home.debugoptions.page.MockResponseDebugPage;
import com.caltarix.app.android.home.debugoptions.page.PastPriceFreezeDebugPage;
import com.caltarix.app.android.home.debugoptions.page.PriceFreezeDebugPage;
import com.caltarix.app.android.home.debugoptions.page.PriceFreezeTripDebugPage;
import com.caltarix.app.android.home.debugoptions.page.QAModePage;
import com.caltarix.app.android.home.debugoptions.page.QAModeWebViewPage;
import com.caltarix.app.android.home.debugoptions.page.UserMomentDebugPage;
import com.caltarix.app.android.home.debugoptions.page.UserMomentDetailsDebugPage;
import com.caltarix.app.android.home.debugoptions.page.VerticalTimeLineDebugPage;
import com.caltarix.app.android.home.debugoptions.pricefreeze.PriceFreezeDebugNavigator;
import com.caltarix.app.android.home.debugoptions.pricefreeze.PriceFreezeDebugPresenter;
import com.caltarix.app.android.home.debugoptions.pricefreeze.pastpricefreeze.PastPriceFreezeDebugPresenter;
import com.caltarix.app.android.home.debugoptions.verticaltimelineview.VerticalTimelineViewDebugPresenter;
import com.caltarix.app.android.importtrip.navigator.ImportTripPage;
import com.caltarix.app.android.lib.BuildConfig;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.activities.StandardWebViewPage;
import com.caltarix.app.android.lib.mappers.OldStoredSearchMapper;
import com.caltarix.app.android.lib.mappers.ShareTripDetailsModelMapper;
import com.caltarix.app.android.lib.pages.CountriesSelectorPage;
import com.caltarix.app.android.lib.pages.DebugPage;
import com.caltarix.app.android.lib.ui.widgets.contactus.ContactUsPresenter;
import com.caltarix.app.android.lib.utils.ActivityOptionsHelper;
import com.caltarix.app.android.lib.utils.CheckerInteractor;
import com.caltarix.app.android.lib.utils.ResultsPriceCalculator;
import com.caltarix.app.android.myaccount.pages.AddPaymentMethodPage;
import com.caltarix.app.android.myaccount.pages.CloseAddPaymentMethodPage;
import com.caltarix.app.android.myaccount.pages.ContactUsPage;
import com.caltarix.app.android.myaccount.pages.CustomerCareViewPage;
import com.caltarix.app.android.myaccount.pages.EditCreditCardPage;
import com.caltarix.app.android.myaccount.pages.EditCreditCardPageWithTransitionAnimation;
import com.caltarix.app.android.myaccount.pages.LoginPage;
import com.caltarix.app.android.myaccount.pages.LoginWithResultPage;
import com.caltarix.app.android.myaccount.pages.ManageMyBookingWebViewPage;
import com.caltarix.app.android.myaccount.pages.PaymentMethodsPage;
import com.caltarix.app.android.myaccount.pages.RegisterWithResultPageFromOnboarding;
import com.caltarix.app.android.myaccount.pages.SettingsPage;
import com.caltarix.app.android.myaccount.pages.StoredTravellersPage;
import com.caltarix.app.android.myaccount.pages.TermsAndConditionsPage;
import com.caltarix.app.android.myaccount.pages.WebViewPage;
import com.caltarix.app.android.myaccount.pages.WebViewPageWithExtras;
import com.caltarix.app.android.myaccount.paymentmethods.ScanCardPage;
import com.caltarix.app.android.mytrips.mytripdetails.navigator.FlightDetailsPage;
import com.caltarix.app.android.mytrips.mytripdetails.navigator.MyTripDetails;
import com.caltarix.app.android.mytrips.mytripdetails.navigator.MyTripDetailsDeepLinkPage;
import com.caltarix.app.android.mytrips.mytripdetails.navigator.MyTripDetailsPage;
import com.caltarix.app.android.mytrips.resource.MyTripSeatsCardResourceProviderImpl;
import com.caltarix.app.android.mytrips.resource.SeatsScreenResourceProviderImpl;
import com.caltarix.app.android.mytrips.resource.StatusResourcesProvider;
import com.caltarix.app.android.mytripslist.mapper.MyTripsResourcesProvider;
import com.caltarix.app.android.mytripslist.mapper.MyTripsUiModelBuilder;
import com.caltarix.app.android.mytripslist.mapper.PastTripTextGenerator;
import com.caltarix.app.android.mytripslist.mapper.PriceFreezeTextGenerator;
import com.caltarix.app.android.navigator.AppRateFeedbackPage;
import com.caltarix.app.android.navigator.AppRatePage;
import com.caltarix.app.android.navigator.BookingBustersDebugPage;
import com.caltarix.app.android.navigator.ChatbotPage;
import com.caltarix.app.android.navigator.ConversationDeeplinkPage;
import com.caltarix.app.android.navigator.HomeSinglePage;
import com.caltarix.app.android.navigator.ImportTripDeepLinkPage;
import com.caltarix.app.android.navigator.JoinUsPage;
import com.caltarix.app.android.navigator.LocalizablesUpdaterPage;
import com.caltarix.app.android.navigator.MyTripsBottomBarNavPage;
import com.caltarix.app.android.navigator.MyTripsPage;
import com.caltarix.app.android.navigator.PrimeQADealsCheckCallPage;
import com.caltarix.app.android.navigator.PrimeQAPage;
import com.caltarix.app.android.navigator.SplashNavigator;
import com.caltarix.app.android.navigator.WidgetsDebugPage;
import com.caltarix.app.android.postpurchaseancillaries.feedback.navigator.BaggageFeedbackPage;
import com.caltarix.app.android.postpurchaseancillaries.feedback.navigator.SeatsFeedbackPage;
import com.caltarix.app.android.postpurchaseancillaries.payment.BaggagePaymentPage;
import com.caltarix.app.android.postpurchaseancillaries.payment.CheckinPaymentPageProducer;
import com.caltarix.app.android.postpurchaseancillaries.payment.SeatsPaymentPage;
import com.caltarix.app.android.postpurchaseseats.SeatMapSelectorPage;
import com.caltarix.app.android.postpurchaseseats.SeatSelectorPage;
import com.caltarix.app.android.prime.PrimeFunnelResourcesProviderAdapter;
import com.caltarix.app.android.prime.benefits.pages.PrimeBenefitsPage;
import com.caltarix.app.android.prime.onboarding.pages.HomePageClearingStack;
import com.caltarix.app.android.router.BookingFunnelRouter;
import com.caltarix.app.android.router.interactors.GuaranteePageInteractor;
import com.caltarix.app.android.router.interactors.InsurancesPageInteractor;
import com.caltarix.app.android.router.interactors.PaymentPageInteractor;
import com.caltarix.app.android.services.BookingFlowNotificationManager;
import com.caltarix.app.android.settings.ChangePasswordPage;
import com.caltarix.app.android.smoothsearch.SmoothSearchFormPage;
import com.caltarix.app.android.smoothsearch.SmoothSearchResourcesProvider;
import com.caltarix.app.android.splash.pages.GooglePlayStorePage;
import com.caltarix.app.android.splash.pages.OutOfDatePage;
import com.caltarix.app.android.splash.pages.RelaunchPage;
import com.caltarix.app.android.view.FrontEndEndpointsConfWithResultPage;
import com.caltarix.app.android.view.CaltarixEndpointsConfActivity;
import com.caltarix.app.android.view.CaltarixEndpointsConfWithResultPage;
import com.caltarix.app.android.view.baggage.AddBaggagePage;
import com.caltarix.app.android.view.baggage.resource.BaggageResourceProvider;
import com.caltarix.app.android.view.checkin.BoardingPassAutoPage;
import com.caltarix.app.android.view.checkin.CheckInAutoPageAdapter;
import com.caltarix.app.android.view.checkin.CheckinAutoPage;
import com.caltarix.app.android.view.checkin.ClearCheckInDataInteractorAdapter;
import com.caltarix.app.android.view.checkin.DefaultInboxAutoPage;
import com.caltarix.app.android.view.checkin.NewCheckinFunnelAutoPage;
import com.caltarix.app.android.view.checkin.NewFunnelAutoPageAdapter;
import com.caltarix.app.android.view.checkin.resources.CheckInResourcesProvider;
import com.caltarix.app.android.view.custom.search.PaxAndClassSelectionPage;
import com.caltarix.app.android.view.custom.search.SearchMapper;
import com.caltarix.app.android.view.helpers.CaltarixDurationFormatter;
import com.caltarix.app.android.view.helpers.PermissionsDialogUiMapper;
import com.caltarix.app.android.view.helpers.PermissionsHelper;
import com.caltarix.app.android.view.helpers.PhoneCallProviderImpl;
import com.caltarix.app.android.view.helpers.TimeCounterHelperImpl;
import com.caltarix.app.android.view.helpers.UICarrierMapper;
import com.caltarix.app.android.view.helpers.search.SearchResultsActivityPage;
import com.caltarix.app.android.view.helpers.search.SearchResultsPage;
import com.caltarix.app.android.view.imageutils.BookingImageUtil;
import com.caltarix.app.android.view.openticket.OpenTicketViewInterfaceAdapter;
import com.caltarix.article.navigation.ArticlePage;
import com.caltarix.bookingflow.entity.dc.FlightSegment;
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingDetail;
import com.caltarix.bookingflow.interactor.AddSubscriptionInteractor;
import com.caltarix.bookingflow.interactor.HasResidentDiscountInteractor;
import com.caltarix.bookingflow.results.interactor.SaveFlightSearchResultsInteractor;
import com.caltarix.bookingflow.search.controller.ResidentDiscountController;
import com.caltarix.chatbot.ChatBotFacade;
import com.caltarix.chatbot.ChatBotMetadataProvider;
import com.caltarix.chatbot.di.ChatBot;
import com.caltarix.chatbot.di.ChatBotDependenciesInjector;
import com.caltarix.chatbot.navigation.ConversationPage;
import com.caltarix.checkin.di.CheckInDependencies;
import com.caltarix.checkin.di.CheckInDependenciesInjector;
import com.caltarix.checkin.presentation.view.CheckInAutoPageCreator;
import com.caltarix.checkin.presentation.view.ClearCheckInDataInteractorInterface;
import com.caltarix.checkin.presentation.view.NewCheckInFunnelAutoPageCreator;
import com.caltarix.checkin.presentation.webview.LegacyCheckinCloseBehaviour;
import com.caltarix.checkin.presentation.webview.NewCheckinCloseBehaviour;
import com.caltarix.common.PageModel;
import com.caltarix.common.WebViewPageModel;
import com.caltarix.common.page.PdfViewerPager;
import com.caltarix.credit_card_form.presentation.view.navigation.CreditCardFormPageProducer;
import com.caltarix.data.configuration.Fonts;
import com.caltarix.data.di.CoreDataDependenciesInjector;
import com.caltarix.data.firebase.indexing.GoogleIndexingControllerInterface;
import com.caltarix.data.helpers.PermissionsHelperInterface;
import com.caltarix.data.location.LocationControllerInterface;
import com.caltarix.data.login.RefreshTokenInteractor;
import com.caltarix.data.search.OldStoredSearchMapperInterface;
import com.caltarix.data.storage.MockRepository;
import com.caltarix.dataodigeo.bookingflow.search.controller.ResidentDiscountControllerImpl;
import com.caltarix.dataodigeo.firebase.indexing.GoogleIndexingSearchController;
import com.caltarix.domain.adapter.AppsFlyerController;
import com.caltarix.domain.adapter.DialogHelperInterface;
import com.caltarix.domain.adapter.ExposedAddSubscriptionInteractor;
import com.caltarix.domain.adapter.ExposedLoginInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.adapter.LoadingDialogHelperInterface;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.chatbot.InitChatbotModel;
import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.common.tracking.entity.checkout.CheckOutTracker;
import com.caltarix.domain.core.executors.PostExecutionThread;
import com.caltarix.domain.core.preferences.EndpointsController;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.data.userData.InsertCreditCardRequest;
import com.caltarix.domain.deeplinks.CarsTouchPoint;
import com.caltarix.domain.deeplinks.OpenUrlModel;
import com.caltarix.domain.deeplinks.PrimeDeeplinkActionParam;
import com.caltarix.domain.di.CoreDomainDependenciesInjector;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct;
import com.caltarix.domain.entities.mytrips.TripProduct;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.search.SmoothSearch;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.home.bottommenu.UrlBuilder;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.DeepLinkPage;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.navigation.PageWithResult;
import com.caltarix.domain.openticket.HasIncidentsInteractorInterface;
import com.caltarix.domain.passenger.validator.SeatsMapValidator;
import com.caltarix.domain.resources.ResourcesController;
import com.caltarix.domain.router.interactors.BookingFunnelPageInteractor;
import com.caltarix.domain.security.Cipher;
import com.caltarix.domain.usecases.dialog.BlackDialogSpecialDayInteractor;
import com.caltarix.domain.utils.CalendarHelperInterface;
import com.caltarix.domain.utils.DurationFormatter;
import com.caltarix.domain.validators.UrlValidator;
import com.caltarix.domain.wallet.VoucherRepository;
import com.caltarix.golocal.di.GoLocalInjector;
import com.caltarix.guidedlogin.common.presentation.navigation.GuidedLoginPage;
import com.caltarix.home.cards.usermoment.UserMomentPhase;
import com.caltarix.home.deeplinks.ImportTripModel;
import com.caltarix.home.deeplinks.ResetPasswordModel;
import com.caltarix.inbox.di.InboxDependencies;
import com.caltarix.inbox.di.InboxInjector;
import com.caltarix.incidents.alternatives.navigation.RefundAlternativesConsentPage;
import com.caltarix.incidents.core.di.IncidentsCoreDependenciesInjector;
import com.caltarix.incidents.di.IncidentsAndroidDependencies;
import com.caltarix.incidents.di.IncidentsDependenciesInjector;
import com.caltarix.incidents.di.providers.FlightSectionViewProvider;
import com.caltarix.incidents.view.webview.RedemptionAwareCloseBehaviour;
import com.caltarix.incidents.view.webview.RedemptionAwareForResultPage;
import com.caltarix.injector.Injector;
import com.caltarix.injector.adapter.ancillaries.AncillariesShoppingCartRepositoryAdapter;
import com.caltarix.injector.adapter.login.LoginInjector;
import com.caltarix.injector.adapter.login.LoginInteractorAdapter;
import com.caltarix.injector.adapter.managemybooking.IncidentsInteractorMMBInterfaceAdapter;
import com.caltarix.injector.adapter.mytripdetails.FlightSectionViewProviderAdapter;
import com.caltarix.injector.adapter.notifications.NotificationsBookingsRepositoryAdapter;
import com.caltarix.injector.adapter.openticket.GetFlightBookingAdapter;
import com.caltarix.injector.adapter.openticket.SegmentTypeBuilderAdapter;
import com.caltarix.injector.adapter.presentation.HasIncidentsInteractorInterfaceAdapter;
import com.caltarix.injector.adapter.prime.AddSubscriptionInteractorAdapter;
import com.caltarix.injector.adapter.seatslibrary.SeatsMapRepositoryAdapter;
import com.caltarix.injector.adapter.seatslibrary.SeatsMapValidatorAdapter;
import com.caltarix.injector.adapter.share.ShareTheAppAdapter;
import com.caltarix.injector.adapter.tracking.AppsFlyerInjector;
import com.caltarix.injector.adapter.ui.BlackDialogSpecialDayInteractorAdapter;
import com.caltarix.injector.adapter.ui.DeeplinkInteractorProviderAdapter;
import com.caltarix.injector.dependencies.CheckInDependenciesImpl;
import com.caltarix.injector.dependencies.GoLocalDependenciesImpl;
import com.caltarix.injector.dependencies.InboxDependenciesImpl;
import com.caltarix.injector.dependencies.ManageMyBookingDependenciesImpl;
import com.caltarix.injector.dependencies.MyTripDetailsDependenciesImpl;
import com.caltarix.injector.dependencies.NotificationsDependenciesImpl;
import com.caltarix.injector.dependencies.OffersDependenciesImpl;
import com.caltarix.injector.dependencies.OnboardingDependenciesImpl;
import com.caltarix.injector.dependencies.SupportPackDependenciesImpl;
import com.caltarix.injector.dependencies.TripSummaryDependenciesImpl;
import com.caltarix.interactors.CheckerInteractorInterface;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.interactors.LoginInteractor;
import com.caltarix.interactors.LogoutInteractor;
import com.caltarix.interactors.ShouldTrackConfirmationMembershipInteractor;
import com.caltarix.interactors.localizables.ChangeMarketInteractor;
import com.caltarix.managemybooking.di.ManageMyBookingDependencies;
import com.caltarix.managemybooking.di.ManageMyBookingInjector;
import com.caltarix.managemybooking.domain.ChatBotProviderInterface;
import com.caltarix.managemybooking.domain.HasIncidentsInteractorMMBInterface;
import com.caltarix.managemybooking.view.webview.NewModificationAwareCloseBehaviour;
import com.caltarix.mytripdetails.di.MyTripDetailsInjector;
import com.caltarix.mytripdetails.interactors.GetMyTripDetailsTouchPointInteractor;
import com.caltarix.mytripdetails.model.MytripDetailsMapper;
import com.caltarix.mytripdetails.page.PdfNavigationModel;
import com.caltarix.mytripdetails.presentation.boardingpass.CheckinResourceProvider;
import com.caltarix.mytripdetails.presentation.incident.webview.ResolvedFeedbackCloseBehaviour;
import com.caltarix.mytripdetails.presentation.seats.resources.MyTripSeatsCardResourceProvider;
import com.caltarix.mytripdetails.presentation.tracker.MyTripDetailsSeatsWidgetTrackerImpl;
import com.caltarix.mytripdetails.presentation.tracker.SeatsWidgetTracker;
import com.caltarix.mytripdetails.resource.MyTripDetailsResourceProvider;
import com.caltarix.mytripdetails.resource.MyTripDetailsResourceProviderImpl;
import com.caltarix.mytripdetails.webview.HotelTripCloseDetailsBehaviour;
import com.caltarix.notifications.data.NotificationManager;
import com.caltarix.notifications.data.repositories.NotificationsBookingsRepository;
import com.caltarix.notifications.di.NotificationsInjector;
import com.caltarix.offers.di.OffersInjector;
import com.caltarix.onboarding.di.OnboardingDependencies;
import com.caltarix.onboarding.di.OnboardingInjector;
import com.caltarix.onboarding.presentation.consent.application.ApplicationConsentHelper;
import com.caltarix.onboarding.presentation.consent.homescreen.HomeScreenConsentHelper;
import com.caltarix.onboarding.presentation.navigation.OnboardingQAPage;
import com.caltarix.onboarding.presentation.navigation.OnboardingRouter;
import com.caltarix.payment.vouchers.common.di.VoucherCardInjector;
import com.caltarix.payment.vouchers.list_activity.di.VouchersListActivityInjector;
import com.caltarix.payment.vouchers.widget.di.VouchersWidgetInjector;
import com.caltarix.payment_methods.presentation.model.CreditCardForm;
import com.caltarix.presentation.EndpointsConfPresenter;
import com.caltarix.presentation.ancillaries.handluggage.HandLuggageOptionPresenter;
import com.caltarix.presentation.ancillaries.handluggage.HandLuggageSelectionPagePresenter;
import com.caltarix.presentation.ancillaries.handluggage.HandLuggageWidgetPresenter;
import com.caltarix.presentation.ancillaries.handluggage.cms.HandluggageCMSProvider;
import com.caltarix.presentation.ancillaries.handluggage.cms.HandluggageCMSProviderImpl;
import com.caltarix.presentation.ancillaries.handluggage.mapper.HandLuggageUiModelMapper;
import com.caltarix.presentation.ancillaries.handluggage.tracker.HandLuggageTracker;
import com.caltarix.presentation.ancillaries.handluggage.tracker.HandLuggageTrackerImpl;
import com.caltarix.presentation.ancillaries.models.AncillariesSelectedParameters;
import com.caltarix.presentation.ancillaries.seats.resources.SeatsScreenResourceProvider;
import com.caltarix.presentation.bookingflow.PrimeFunnelResourcesProvider;
import com.caltarix.presentation.bookingflow.confirmation.ConfirmationDialogPresenter;
import com.caltarix.presentation.bookingflow.confirmation.CaltarixConfirmationPresenter;
import com.caltarix.presentation.bookingflow.confirmation.tracker.EcommerceTracker;
import com.caltarix.presentation.bookingflow.funnel.BookingFunnelContainerPresenter;
import com.caltarix.presentation.bookingflow.insurance.InsuranceMandatoryWidgetPresenter;
import com.caltarix.presentation.bookingflow.insurance.InsurancesPresenterV2;
import com.caltarix.presentation.bookingflow.insurance.cms.InsuranceWidgetV2CmsProvider;
import com.caltarix.presentation.bookingflow.insurance.cms.InsurancesViewV2CmsProvider;
import com.caltarix.presentation.bookingflow.insurance.mapper.InsuranceWidgetV2UiModelMapper;
import com.caltarix.presentation.bookingflow.insurance.resource.ResourceProvider;
import com.caltarix.presentation.bookingflow.insurance.tracker.InsuranceV2Tracker;
import com.caltarix.presentation.bookingflow.insurance.tracker.InsuranceV2TrackerImpl;
import com.caltarix.presentation.bookingflow.mapper.CabinClassToContentKeyMapper;
import com.caltarix.presentation.bookingflow.passenger.StatePresenter;
import com.caltarix.presentation.bookingflow.payment.HiddenWebViewPresenter;
import com.caltarix.presentation.bookingflow.payment.mapper.MapUrlToResumeDataRequest;
import com.caltarix.presentation.bookingflow.results.FiltersPresenter;
import com.caltarix.presentation.bookingflow.results.FiltersSummaryPresenter;
import com.caltarix.presentation.bookingflow.results.NoResultsSearchViewPresenter;
import com.caltarix.presentation.bookingflow.results.ResultWaitingPresenter;
import com.caltarix.presentation.bookingflow.results.SearchResultsPresenter;
import com.caltarix.presentation.bookingflow.results.resources.ResourcesProvider;
import com.caltarix.presentation.bookingflow.search.CabinClassSelectorPresenter;
import com.caltarix.presentation.bookingflow.search.EditSearchPresenter;
import com.caltarix.presentation.bookingflow.search.PassengersSelectorPresenter;
import com.caltarix.presentation.bookingflow.search.SearchPaxAndClassPresenter;
import com.caltarix.presentation.bookingflow.search.SearchPresenter;
import com.caltarix.presentation.bookingflow.search.model.PaxAndClassConfig;
import com.caltarix.presentation.bookingflow.search.tracker.SearchTrackModel;
import com.caltarix.presentation.flightstatus.FlightStatusViewPresenter;
import com.caltarix.presentation.home.cards.usermoment.PrimeUserMomentCTAPresenter;
import com.caltarix.presentation.home.cards.usermoment.UserMomentBottomViewBasicInfoPresenter;
import com.caltarix.presentation.home.cards.usermoment.UserMomentBottomViewPresenter;
import com.caltarix.presentation.home.cards.usermoment.UserMomentCTAChipPresenter;
import com.caltarix.presentation.home.cards.usermoment.UserMomentCTAPresenter;
import com.caltarix.presentation.home.cards.usermoment.UserMomentCardPresenter;
import com.caltarix.presentation.home.mapper.UserMomentBookingPageMapper;
import com.caltarix.presentation.home.mapper.UserMomentPageMapper;
import com.caltarix.presentation.home.mapper.UserMomentPriceFreezePageMapper;
import com.caltarix.presentation.home.mapper.UserMomentUiModelMapper;
import com.caltarix.presentation.home.mapper.cancelled.UserMomentCancelledUiModelMapper;
import com.caltarix.presentation.home.model.UserMomentCTAUiModel;
import com.caltarix.presentation.myaccount.AboutContactUsPresenter;
import com.caltarix.presentation.myaccount.AboutTheAppPresenter;
import com.caltarix.presentation.myaccount.MyAccountHeaderSignedOutPresenter;
import com.caltarix.presentation.myaccount.MyPreferencesViewPresenter;
import com.caltarix.presentation.myaccount.QuestionsPresenter;
import com.caltarix.presentation.myaccount.mapper.AboutTheAppUiModelMapper;
import com.caltarix.presentation.myaccount.mapper.MyPreferencesWidgetUiModelMapper;
import com.caltarix.presentation.myaccount.mapper.QuestionsUiModelMapper;
import com.caltarix.presentation.myaccount.model.EditCreditCardParams;
import com.caltarix.presentation.mytrips.FlightDetailsNavigatorPageModel;
import com.caltarix.presentation.mytrips.MyTripsDetailsPageModel;
import com.caltarix.presentation.postpurchaseancillaries.SeatSelectedParameter;
import com.caltarix.presentation.settings.SettingsAccountPresenter;
import com.caltarix.presentation.settings.SettingsAccountUiMapper;
import com.caltarix.presentation.settings.SettingsPreferencesPresenter;
import com.caltarix.presentation.settings.SettingsPreferencesUiMapper;
import com.caltarix.presentation.settings.SettingsPresenter;
import com.caltarix.presentation.settings.SettingsUiMapper;
import com.caltarix.presentation.splash.OutOfDatePresenter;
import com.caltarix.presentation.splash.OutOfDateUiMapper;
import com.caltarix.presentation.usermoment.UserMomentResourcesProvider;
import com.caltarix.presenter.contracts.navigators.EndpointsConfNavigator;
import com.caltarix.presenter.contracts.navigators.InsurancesNavigatorInterface;
import com.caltarix.pricefreeze.usermoment.presentation.resources.UserMomentPriceFreezeResourcesProvider;
import com.caltarix.prime.benefits.presentation.PrimeBenefitsActivityPresenter;
import com.caltarix.prime.di.PrimeAndroidDependencies;
import com.caltarix.prime.di.PrimeComponent;
import com.caltarix.prime.di.PrimeInjector;
import com.caltarix.prime.hometab.presentation.PrimeTabNonPrimeUserPresenter;
import com.caltarix.prime.hometab.presentation.PrimeTabPendingEmailConfirmationPresenter;
import com.caltarix.prime.hometab.presentation.PrimeTabPresenter;
import com.caltarix.prime.hometab.presentation.PrimeTabPrimeDealsPresenter;
import com.caltarix.prime.hometab.presentation.PrimeTabPrimeUserPresenter;
import com.caltarix.prime.onboarding.presentation.pages.PrimeOnBoardingWelcomePage;
import com.caltarix.qualtrics.QualtricsDependencies;
import com.caltarix.qualtrics.QualtricsInjector;
import com.caltarix.seats.di.SeatsLibraryComponent;
import com.caltarix.seats.domain.interactor.SeatsAvailableInteractor;
import com.caltarix.seats.presentation.validator.ColumnSeatsMapValidator;
import com.caltarix.seats.presentation.validator.PostPurchaseSeatMapValidator;
import com.caltarix.seats.presentation.validator.PrePurchaseSeatMapValidator;
import com.caltarix.share.ShareTheAppAdapterInterface;
import com.caltarix.sharetheapp.di.ShareTheAppInjector;
import com.caltarix.supportpack.di.SupportPackDependencies;
import com.caltarix.supportpack.di.SupportPackInjector;
import com.caltarix.tools.TimeCounterHelper;
import com.caltarix.travelpass.di.TravelPassInjector;
import com.caltarix.trip_summary_toolbar.di.TripSummaryDependencies;
import com.caltarix.trip_summary_toolbar.di.TripSummaryInjector;
import com.caltarix.ui.R;
import com.caltarix.ui.activities.ThemeResolver;
import com.caltarix.ui.di.UiAndroidDependencies;
import com.caltarix.ui.di.UiInjector;
import com.caltarix.ui.di.provider.DeeplinkInteractorProvider;
import com.caltarix.ui.dialog.BlackDialog;
import com.caltarix.app.android.executor.UiThread;
import com.caltarix.ui.image.CaltarixImageLoader;
import com.caltarix.ui.image.glide.GlideImageLoader;
import com.caltarix.ui.navigation.WebViewClassInterface;
import com.caltarix.ui.resources.AndroidResourcesController;
import com.caltarix.ui.utils.PhoneCallProvider;
import com.caltarix.ui.utils.StyledBoldString;
import com.caltarix.ui.webview.closeBehaviours.CloseBehaviour;
import com.caltarix.ui.webview.closeBehaviours.CloseBehaviourType;
import com.caltarix.ui.webview.closeBehaviours.EmptyBehaviour;
import com.caltarix.ui.webview.ui.CaltarixWebViewActivity;
import com.caltarix.wallet.data.net.VouchersNetController;
import com.caltarix.wallet.data.repository.VoucherRepositoryImpl;
import com.ixvadex.cvv_dialog.di.PaymentCommonInjector;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings("checkstyle:ParameterNumber")
public class AndroidDependencyInjector extends Injector implements PrimeAndroidDependencies, IncidentsAndroidDependencies, UiAndroidDependencies, QualtricsDependencies {

    /**
     * Holds the shared instance that getInstance creates lazily and reset replaces; being public
     * and static, it can also be read or assigned from anywhere in the app.
     */
    public static AndroidDependencyInjector mInstance;
    /**
     * Filled on the first provideImageLoader call and returned afterwards, so every consumer of
     * this injector instance shares one Glide loader, including the check-in, notifications and
     * incidents injectors.
     */
    private GlideImageLoader imageLoader;
    /**
     * Backing field for provideStyledBoldString; stays null until an insurance CMS provider is
     * first requested.
     */
    private StyledBoldString styledBoldString;
    /**
     * Created on the first provideGetLocalizablesAdapter call; provideGetLocalizables unwraps it,
     * so all localizable lookups made through that path share one adapter.
     */
    private GetLocalizablesAdapter getLocalizablesAdapter;
    /**
     * Created on the first provideNotificationBookingRepository call around the bookings
     * repository and reused afterwards.
     */
    private NotificationsBookingsRepositoryAdapter notificationsBookingsRepositoryAdapter;
    /**
     * Set by the first getCheckInDependenciesInjector call; the check-in module's collaborators
     * are fixed at that moment.
     */
    private CheckInDependenciesInjector checkinDependenciesInjector;
    /**
     * Set by the first getCoreDomainDependenciesInjector call and only ever assigned there, so it
     * lives as long as this injector instance.
     */
    private CoreDomainDependenciesInjector coreDomainDependenciesInjector;
    /**
     * Set on the first getTripSummaryInjector call with the trip summary dependencies and
     * localizables adapter current at that time.
     */
    private TripSummaryInjector tripSummaryInjector;
    /**
     * Cached wrapper around a PermissionsHelper, created on the first
     * providePermissionsHelperAdapter call.
     */
    private PermissionsHelperAdapter permissionsHelperAdapter;
    /**
     * Created lazily with the localizables interface by getPaymentCommonInjector.
     */
    private PaymentCommonInjector paymentCommonInjector;
    /**
     * Lazy voucher widget injector; its voucher repository is built once, when this injector is
     * created.
     */
    private VouchersWidgetInjector vouchersWidgetInjector;
    /**
     * Lazy voucher card injector bound to the localizables, A/B tests and date helper of its first
     * call.
     */
    private VoucherCardInjector voucherCardInjector;
    /**
     * Lazy voucher list injector; it gets a separate voucher repository from the one given to the
     * widget injector.
     */
    private VouchersListActivityInjector vouchersListActivityInjector;
    /**
     * Shared by every TimeoutCounterWidgetPresenter created through this injector instance.
     */
    private TimeCounterHelper timeCounterHelper;
    /**
     * Lazy share-the-app injector; the market it receives is the one current at creation.
     */
    private ShareTheAppInjector shareTheAppInjector;
    /**
     * Incidents injector created on the first provideOpenTicketDependenciesInjector call.
     */
    private IncidentsDependenciesInjector incidentsDependenciesInjector;
    /**
     * Lazy my-trip-details injector built with segment type and flight booking adapters.
     */
    private MyTripDetailsInjector myTripDetailsInjector;
    /**
     * Lazy incidents core injector; provideOpenTicketDependenciesInjector reads this field
     * directly after forcing its creation.
     */
    private IncidentsCoreDependenciesInjector incidentsCoreDependenciesInjector;
    /**
     * Formatter shared by all results mappers built from this injector instance.
     */
    private DurationFormatter durationFormatter;
    /**
     * Lazy travel pass injector; provideTravelPassPage goes through it.
     */
    private TravelPassInjector travelPassInjector;
    /**
     * Lazy Qualtrics injector built with the application and this instance.
     */
    private QualtricsInjector qualtricsInjector;
    /**
     * Lazy chatbot injector; provideChatBotMMBInterface forces its creation to reach the chatbot
     * metadata store.
     */
    private ChatBotDependenciesInjector chatBotDependenciesInjector;
    /**
     * Lazy manage-my-booking injector; the three manage-my-booking page providers go through it.
     */
    private ManageMyBookingInjector manageMyBookingInjector;
    /**
     * Lazy AppsFlyer injector wrapping the cached controller.
     */
    private AppsFlyerInjector appsFlyerInjector;
    /**
     * Cached controller shared by the onboarding dependencies and the AppsFlyer injector.
     */
    private AppsFlyerController appsFlyerController;

    /**
     * Returns the stored instance, creating it on the first call; later calls get that same object
     * until reset swaps it out. The annotation marks this static accessor as discouraged for new
     * code.
     */
    @Deprecated
    public static AndroidDependencyInjector getInstance() {
        if (mInstance == null) {
            mInstance = new AndroidDependencyInjector();
        }
        return mInstance;
    }

    /**
     * Discards the stored instance and immediately builds a new one, so every lazily cached field
     * starts empty again; objects handed out earlier still point at collaborators from the old
     * instance.
     */
    public static void reset() {
        mInstance = null;
        getInstance();
    }

    /**
     * Builds the UI module injector on first use, passing this object as its Android dependencies
     * plus the Prime injector; the uiInjector field is inherited, so a value already set there is
     * returned unchanged.
     */
    @Override
    public UiInjector getUiInjector() {
        if (uiInjector == null) {
            uiInjector = new UiInjector(this, getPrimeInjector());
        }
        return uiInjector;
    }

    /**
     * Asks the configuration for the market on every call instead of storing it, so providers
     * built later use whatever market the configuration holds at that time.
     */
    @Override
    public Market provideCurrentMarket() {
        return configurationInjector.provideConfiguration().getCurrentMarket();
    }

    /**
     * Creates the helper on first use and returns the same one afterwards.
     */
    @Override
    public TimeCounterHelper provideTimeCounterHelper() {
        if (timeCounterHelper == null) {
            timeCounterHelper = new TimeCounterHelperImpl();
        }
        return timeCounterHelper;
    }

    /**
     * Builds a new manager per call on the caller's context, not the injector's, together with
     * localizables, A/B test and tracking collaborators.
     */
    public BookingFlowNotificationManager provideBookingFlowNotificationManager(Context context) {
        return new BookingFlowNotificationManager(provideLocalizableInteractor(), context, provideABTestController(),
                provideTrackerController());
    }

    /**
     * Returns a new PrimeInjector wired back to this object on every call, so nothing held by one
     * returned injector is seen by the next; provideHotelsUrlBuilder and the pre-trip mapper each
     * get their own.
     */
    @Override
    public PrimeInjector providePrimeInjector() {
        return new PrimeInjector(this);
    }

    /**
     * Looks the Dagger Prime component up through a context extension function instead of
     * constructing it, so its lifetime is managed outside this class;
     * provideChangeMarketInteractor pulls the CD31 interactors from it.
     */
    @Override
    public PrimeComponent provideDaggerPrimeInjector() {
        return ContextExtensionsKt.getPrimeComponent(context);
    }

    /**
     * Delegates to the seats library component returned by getSeatsLibraryInjector;
     * provideSeatsAvailable exposes the same lookup under the interface name.
     */
    public SeatsAvailableInteractor provideSeatsAvailableInteractor() {
        return getSeatsLibraryInjector().seatsAvailableInteractor();
    }

    /**
     * Like the Prime component, the seats library component is fetched through a context extension
     * rather than created here.
     */
    @Override
    public SeatsLibraryComponent provideDaggerSeatsInjector() {
        return ContextExtensionsKt.getSeatsLibraryComponent(context);
    }

    /**
     * Fetches the ancillaries Dagger component through the injector's context.
     */
    @Override
    public AncillariesComponent provideDaggerAncillariesComponent() {
        return ContextExtensionsKt.getAncillariesComponent(context);
    }

    /**
     * Wraps this instance in a new dependencies object per call; provideSupportPackInjector, which
     * itself builds a new injector each time, consumes one.
     */
    @Override
    public SupportPackDependencies provideSupportPackDependencies() {
        return new SupportPackDependenciesImpl(this);
    }

    /**
     * A new wrapper per call, but getTripSummaryInjector only asks for one while building its
     * cached injector.
     */
    @Override
    public TripSummaryDependencies provideTripSummaryDependencies() {
        return new TripSummaryDependenciesImpl(this);
    }

    /**
     * Consumed by provideInboxInjector the first time it builds the inbox injector.
     */
    @Override
    public InboxDependencies provideInboxDependencies() {
        return new InboxDependenciesImpl(this);
    }

    /**
     * Bundles the Facebook events logger, Firebase performance, preferences and the cached
     * AppsFlyer controller; provideOnboardingInjector asks for this while building its cached
     * injector.
     */
    @Override
    public OnboardingDependencies provideOnboardingDependencies() {
        return new OnboardingDependenciesImpl(this,
                getDataInjector().provideFacebookAppEventsLogger(),
                getDataInjector().provideFirebasePerformance(),
                providePreferencesController(),
                provideAppsFlyerController());
    }

    /**
     * Builds a date helper for the injector's context and the market current at call time. It
     * reads the coreDataDependenciesInjector field directly, so getCoreDataDependenciesInjector or
     * another assignment must have filled it first; many presenters call this, some more than once
     * per construction.
     */
    @Override
    public DateHelperInterface provideDateHelper() {
        return coreDataDependenciesInjector.provideDateHelper(
                context,
                configurationInjector.provideConfiguration().getCurrentMarket()
        );
    }

    /**
     * The MissingPermission lint warning is suppressed for this method; the helper is built on the
     * given activity with a fresh date helper.
     */
    @Override
    @SuppressLint("MissingPermission")
    public CalendarHelperInterface provideCalendarHelper(Activity activity) {
        return new CalendarHelper(activity, provideDateHelper());
    }

    /**
     * One page class serves both the Page and the AutoPage contract; each call builds a new
     * instance for the supplied activity.
     */
    @Override
    public Page<WebViewPageModel> provideWebViewPageWithExtras(Activity activity) {
        return new WebViewPageWithExtras(activity);
    }

    /**
     * AutoPage view of WebViewPageWithExtras; the voluntary change and cancellation past-trip
     * mappers use this form.
     */
    @Override
    public AutoPage<WebViewPageModel> provideAutoWebViewPageWithExtras(Activity activity) {
        return new WebViewPageWithExtras(activity);
    }

    /**
     * Both consent helpers come from the cached onboarding injector, so whichever is requested
     * first also builds that injector with its full dependency set.
     */
    public HomeScreenConsentHelper provideHomeScreenConsentHelper() {
        return provideOnboardingInjector().provideHomeScreenConsentHelper();
    }

    public ApplicationConsentHelper provideConsentHelper() {
        return provideOnboardingInjector().provideApplicationConsentHelper();
    }

    /**
     * The location controller comes from the data injector and is given the shared executor.
     */
    public LocationControllerInterface provideLocationController() {
        return getDataInjector().provideLocationController(provideExecutor());
    }

    /**
     * Builds a new mapper per call from the cities handler and the current configuration.
     */
    public OldStoredSearchMapperInterface provideStoredSearchOptionsMapper() {
        return new OldStoredSearchMapper(provideCitiesHandler(), configurationInjector.provideConfiguration());
    }

    /**
     * Creates the formatter with the localizables interactor on first use; every
     * ResultToUiModelMapper built later receives this same formatter.
     */
    @Override
    public DurationFormatter provideDurationFormatter() {
        if (durationFormatter == null) {
            durationFormatter = new CaltarixDurationFormatter(provideLocalizableInteractor());
        }
        return durationFormatter;
    }

    /**
     * Each handler is seeded with the static command map from its factory, so identification and
     * credit card validation differ only in that map.
     */
    public RequestValidationHandler provideIdentificationRequestValidationHandler() {
        return new RequestValidationHandler(IdentificationValidationCommandMapFactory.getMap());
    }

    /**
     * Same handler type as the identification one, fed the credit card command map instead.
     */
    public RequestValidationHandler provideCreditCardsRequestValidationHandler() {
        return new RequestValidationHandler(CreditCardValidationCommandMapFactory.getMap());
    }

    /**
     * A new image util per call with no shared state; provideGetCarrierLogoAdapter uses one.
     */
    public BookingImageUtil provideBookingImageUtils() {
        return new BookingImageUtil();
    }

    /**
     * Casts the context to Activity, so a non-activity context throws ClassCastException;
     * provideSearchResultsPage accepts any Context instead.
     */
    @Override
    public Page<Search> provideResultsPage(Context context) {
        return new SearchResultsActivityPage((Activity) context, provideSearchMapper());
    }

    @Override
    public Page<Search> provideSearchResultsPage(Context context) {
        // Accepts a plain Context; provideWeekendDealItemPresenter passes its activity here.
        return new SearchResultsPage(context, provideSearchMapper());
    }

    /**
     * Casts to AppCompatActivity, so any other context throws ClassCastException; the settings
     * preferences and weekend deals presenters pass their activity.
     */
    @Override
    public Page<PaxAndClassConfig> providePaxAndClassSelectionPage(Context context) {
        return new PaxAndClassSelectionPage((AppCompatActivity) context);
    }

    /**
     * Combines a new resident discount controller for the current market with the configuration.
     */
    public SearchMapper provideSearchMapper() {
        return new SearchMapper(provideResidentDiscountsController(), configurationInjector.provideConfiguration());
    }

    /**
     * Each controller is fixed to the market current when it was built;
     * providesHasResidentsDiscountInteractor and provideSearchMapper each get their own.
     */
    @Override
    public ResidentDiscountController provideResidentDiscountsController() {
        return new ResidentDiscountControllerImpl(configurationInjector.provideConfiguration().getCurrentMarket());
    }

    @Override
    public UrlValidator provideUrlValidator() {
        return getDataInjector().provideUrlValidator();
    }

    /**
     * Deep link page built on the caller's context; the non-Prime-user tab presenter also receives
     * one.
     */
    @Override
    public DeepLinkPage<Search> provideSearchPage(Context context) {
        return new SearchPage(context);
    }

    @Override
    public DeepLinkPage<Search> provideSmoothSearchFormPage(Activity activity) {
        return new SmoothSearchFormPage(activity);
    }

    /**
     * Gives each page its own ActivityOptionsHelper; the weekend deals presenter receives this
     * page.
     */
    @Override
    public DeepLinkPage<SmoothSearch> provideSmoothSearchPage(Activity activity) {
        return new SmoothSearchPage(activity, new ActivityOptionsHelper());
    }

    /**
     * Uses the context stored in the injector instead of one supplied by the caller.
     */
    @Override
    public Page<Search> provideEditSearchPage() {
        return new EditSearchPage(context);
    }

    /**
     * Each call creates a fresh GarnofenSDK builder, so no builder state is carried over between
     * pages.
     */
    @Override
    public DeepLinkPage<String> provideCarsPage(Activity activity) {
        // Built the same way as in provideCarsAutoPage, which returns this class as an AutoPage
        // keyed by CarsTouchPoint.
        return new CarsPage(
                activity,
                configurationInjector.provideConfiguration().getCurrentMarket(),
                provideGetPrimeMembershipStatusInteractor(),
                new GarnofenSDK.Builder()
        );
    }

    /**
     * Takes no caller context; the page is built on the injector's stored context with
     * localizables.
     */
    @Override
    public DeepLinkPage<String> provideHotelsPage() {
        return new HotelsPage(context, provideLocalizableInteractor());
    }

    /**
     * getGoLocalInjector creates a new GoLocalInjector on each call, so this page comes from a
     * fresh module injector every time.
     */
    @Override
    public AutoPage<Unit> provideGoLocalPage() {
        return getGoLocalInjector().provideGoLocalPage(context);
    }

    @Override
    public DeepLinkPage<OpenUrlModel> provideStandardWebViewPage() {
        return new StandardWebViewPage(context, provideLocalizableInteractor(), false);
    }

    @Override
    public Page<String> provideConfirmationPage() {
        return new ConfirmationPage(context);
    }

    /**
     * Feedback and payment pages for baggage and seats are thin wrappers over the caller's
     * activity, a new instance per call.
     */
    @Override
    public Page<FeedbackNavigationModel> provideBaggageFeedbackPage(Activity activity) {
        return new BaggageFeedbackPage(activity);
    }

    @Override
    public Page<FeedbackNavigationModel> provideSeatsFeedbackPage(Activity activity) {
        return new SeatsFeedbackPage(activity);
    }

    @Override
    public Page<AncillariesSelectedParameters> provideBaggagePaymentPage(Activity activity) {
        return new BaggagePaymentPage(activity);
    }

    @Override
    public Page<AncillariesSelectedParameters> provideSeatsPaymentPage(Activity activity) {
        return new SeatsPaymentPage(activity);
    }

    /**
     * Page form of MyTripDetails; provideMyTripDetailsAutoPage returns the same class as an
     * AutoPage.
     */
    @Override
    public Page<String> provideMyTripDetails(Activity activity) {
        return new MyTripDetails(activity);
    }

    /**
     * Besides the activity, the deep link page gets the booking-domain interactor and the shared
     * executor.
     */
    @Override
    public DeepLinkPage<String> provideMyTripDetailsDeepLinkPage(Activity activity) {
        return new MyTripDetailsDeepLinkPage(activity, provideGetBookingDomainInteractor(), provideExecutor());
    }

    /**
     * Opened by the confirmation dialog presenter, which builds it for its own activity.
     */
    @Override
    public Page<MyTripsDetailsPageModel> provideMyTripDetailsPage(Activity activity) {
        return new MyTripDetailsPage(activity);
    }

    /**
     * Built on the injector's context with session, visit and dyn-pack URL collaborators; the
     * token controller comes straight from the dataInjector field.
     */
    @Override
    public DeepLinkPage<Search> provideDynpackPage() {
        return new DynpackPage(context, provideLocalizableInteractor(), provideSessionController(), dataInjector.provideTokenController(), provideVisitRepository(), provideGetDynPackUrlInteractor());
    }

    /**
     * Debug and QA pages from here on each wrap the caller's activity or context in a new instance
     * and hold no injector state.
     */
    @Override
    public Page<Void> provideEndpointsConfWithResultPage(Activity activity) {
        return new CaltarixEndpointsConfWithResultPage(activity);
    }

    @Override
    public Page<Void> provideFrontEndEndpointsConfWithResultPage(Activity activity) {
        return new FrontEndEndpointsConfWithResultPage(activity);
    }

    @Override
    public Page<Void> provideLocalizablesUpdaterPage(Context context) {
        return new LocalizablesUpdaterPage(context);
    }

    @Override
    public Page<Void> provideMembershipQAPage(Context context) {
        return new PrimeQAPage(context);
    }

    @Override
    public Page<Void> providePrimeDealsQAPage(Context context) {
        return new PrimeQADealsCheckCallPage(context);
    }

    @Override
    public Page<Void> provideWidgetsDebugActivity(Context context) {
        return new WidgetsDebugPage(context);
    }

    @Override
    public Page<Void> provideBookingBustersDebugPage(Context context) {
        return new BookingBustersDebugPage(context);
    }

    @Override
    public Page<SeatSelectedParameter> provideSeatMapSelectorPage(Activity activity) {
        return new SeatMapSelectorPage(activity);
    }

    /**
     * These three pages are also built by provideMyPreferencesWidgetPresenter and handed to that
     * presenter.
     */
    @Override
    public Page<Void> provideStoredTravellersPage(Activity activity) {
        return new StoredTravellersPage(activity);
    }

    @Override
    public Page<Void> providePaymentMethodsPage(Activity activity) {
        return new PaymentMethodsPage(activity);
    }

    @Override
    public Page<Void> provideSettingsPage(Activity activity) {
        return new SettingsPage(activity);
    }

    @Override
    public Page<FlightDetailsNavigatorPageModel> provideFlightDetailsPage(Activity activity) {
        return new FlightDetailsPage(activity);
    }

    /**
     * Reads the guided login A/B flag on each call, so the page type follows the flag at that
     * moment: true returns the guided page with the context as caller instance, false the classic
     * LoginPage.
     */
    @Override
    public DeepLinkPage<Void> provideLoginPage(Context context) {
        if (provideABTestController().shouldShowGuidedLogin()) {
            return provideGuidedLoginPage(context);
        } else {
            return new LoginPage(context);
        }
    }

    /**
     * Same flag check as provideLoginPage; the caller instance, not a context, is forwarded to
     * whichever page is built.
     */
    @Override
    public Page<Void> provideLoginWithResultPage(Object callerInstance) {
        if (provideABTestController().shouldShowGuidedLogin()) {
            return provideGuidedLoginPage(callerInstance);
        } else {
            return new LoginWithResultPage(callerInstance);
        }
    }

    /**
     * Same guided-login branch as the other login pages; with the flag off the onboarding
     * registration page is built for the activity.
     */
    @Override
    public Page<Void> provideRegisterWithResultPageFromOnboarding(Activity activity) {
        if (provideABTestController().shouldShowGuidedLogin()) {
            return provideGuidedLoginPage(context);
        } else {
            return new RegisterWithResultPageFromOnboarding(activity);
        }
    }

    /**
     * Join-us deep links also switch to the guided login page when the flag is on.
     */
    @Override
    public DeepLinkPage<Void> provideJoinUsPage(Context context) {
        if (provideABTestController().shouldShowGuidedLogin()) {
            return provideGuidedLoginPage(context);
        } else {
            return new JoinUsPage(context);
        }
    }

    @Override
    public DeepLinkPage<Void> provideAppRatePage(Context context) {
        return new AppRatePage(context);
    }

    @Override
    public DeepLinkPage<Void> provideMyTripsPage(Context context) {
        return new MyTripsPage(context);
    }

    /**
     * New chatbot page per call; the chatbot facade, chatbot injector and inbox injector each
     * request one on the injector's context.
     */
    @Override
    public AutoPage<String> provideChatBotPage(Context context) {
        return new ChatbotPage(context);
    }

    @Override
    public AutoPage<Object> provideMyTripsAutoPage() {
        return new MyTripsBottomBarNavPage();
    }

    @Override
    public DeepLinkPage<String> provideAppRateFeedbackPage(Context context) {
        return new AppRateFeedbackPage(context);
    }

    @Override
    public Page<PdfNavigationModel> providePdfViewerPage(Activity activity) {
        return new PdfViewerPager(activity);
    }

    @Override
    public Page<Void> provideQAModePage(Activity activity) {
        return new QAModePage(activity);
    }

    @Override
    public Page<Void> provideLogsOptions(Activity activity) {
        return new LogOptionsPage(activity);
    }

    /**
     * Gets a producer function from the ancillaries component and invokes it with the activity;
     * the resulting page takes a string paired with a no-argument callback.
     */
    @Override
    public AutoPage<Pair<String, Function0<Unit>>> provideCheckInFunnelMock(Activity activity) {
        return getAncillariesComponent().checkinFunnelMockPageProducer().invoke(activity);
    }

    @Override
    public Page<String> provideQAModeWebViewPage(Activity activity) {
        return new QAModeWebViewPage(activity, provideLocalizableInteractor());
    }

    @Override
    public Page<Void> provideABPartitionsPage(Activity activity) {
        return new ABPartitionsPage(activity);
    }

    @Override
    public Page<String> provideWebViewPage(Activity activity) {
        return new WebViewPage(activity);
    }

    @Override
    public AutoPage<String> provideManageMyBookingWebViewPage(Context context) {
        return new ManageMyBookingWebViewPage(context);
    }

    /**
     * The raw Page cast lets CustomerCareViewPage be returned as Page<Map<String, String>>;
     * generics are erased, so no check on the parameter type happens at runtime.
     */
    @Override
    public Page<Map<String, String>> provideCustomerCarePage(Activity activity) {
        return (Page) new CustomerCareViewPage(activity);
    }

    /**
     * AutoPage form of WebViewPage; the trip-day cancelled resource mapper uses it.
     */
    @Override
    public AutoPage<String> provideWebViewAutoPage(Activity activity) {
        return new WebViewPage(activity);
    }

    @Override
    public Page<Void> provideCloseAddPaymentMethodPage(Activity activity) {
        return new CloseAddPaymentMethodPage(activity);
    }

    /**
     * Returns HomePageClearingStack, whereas provideHomeSinglePage returns HomeSinglePage; the
     * settings presenters use this one.
     */
    @Override
    public Page<Void> provideHomePage(Activity activity) {
        return new HomePageClearingStack(activity);
    }

    @Override
    public Page<Void> provideHomeSinglePage(Activity activity) {
        return new HomeSinglePage(activity);
    }

    @Override
    public CheckerInteractorInterface provideCheckerInteractor() {
        return new CheckerInteractor();
    }

    /**
     * Combines Prime hotels eligibility from a new PrimeInjector with localizables, A/B tests and
     * the my-trip-details touch point interactor.
     */
    @Override
    public UrlBuilder provideHotelsUrlBuilder() {
        return new HotelsUrlBuilder(
                providePrimeInjector().provideIsEligibleForPrimeHotelsInteractor(),
                provideLocalizableInteractor(),
                provideABTestController(),
                provideGetMyTripDetailsTouchPointInteractor()
        );
    }

    @Override
    public DeepLinkPage<Void> provideHomeDeepLinkPage(Context context) {
        return new HomePage(context);
    }

    @Override
    public DeepLinkPage<PrimeDeeplinkActionParam> providePrimeOnboardingWelcomePage(Activity activity) {
        return new PrimeOnBoardingWelcomePage(activity);
    }

    @Override
    public Page<Void> provideRelaunchPage(Activity activity) {
        return new RelaunchPage(activity);
    }

    /**
     * Builds a new controller per call for the activity and the market current then; several
     * presenters below call this more than once, so their collaborators hold separate controllers.
     */
    @Override
    public ResourcesController provideResourcesController(Activity activity) {
        return new AndroidResourcesController(activity, configurationInjector.provideConfiguration().getCurrentMarket());
    }

    /**
     * Delegates to the coreDataDependenciesInjector field directly, which must already be set.
     */
    @Override
    public Cipher provideBase64Cipher() {
        return coreDataDependenciesInjector.provideBase64Cipher();
    }

    /**
     * Targets the wallet tab by passing the action_wallet menu id from the UI module's R class.
     */
    @Override
    public DeepLinkPage<Void> provideHomeWalletTabPage(Activity activity) {
        return new HomeTabPage(activity, R.id.action_wallet);
    }

    /**
     * Requires the application to be an CaltarixApp. The cast fails otherwise.
     */
    private GoogleIndexingControllerInterface provideGoogleIndexingController() {
        // Builds a new controller per call with the app's indexing brand id; only the search
        // presenter asks for one.
        return new GoogleIndexingSearchController(application, ((CaltarixApp) application).getAppIndexingBrandId());
    }

    /**
     * Returns the UiThread singleton object rather than a new thread; the image loader and the
     * confirmation membership interactor are built with it.
     */
    @Override
    public PostExecutionThread providePostExecutionThread() {
        return UiThread.INSTANCE;
    }

    /**
     * Creates one Glide loader per injector instance on first use, bound to the injector's context
     * and the UI post-execution thread.
     */
    @Override
    public CaltarixImageLoader<ImageView> provideImageLoader() {
        if (imageLoader == null) {
            imageLoader = new GlideImageLoader(context, providePostExecutionThread());
        }
        return imageLoader;
    }

    /**
     * Gson is configured with serializeNulls, so null fields are written as explicit JSON nulls
     * instead of being left out.
     */
    public HiddenWebViewPresenter provideHiddenWebViewPresenter(HiddenWebViewPresenter.View view) {
        return new HiddenWebViewPresenter(view, new MapUrlToResumeDataRequest(), new GsonBuilder()
                .serializeNulls().create());
    }

    /**
     * The activity supplies only the resource controller; indexing, location, travel type mapping,
     * resident discount checks and default settings come from shared providers.
     */
    public SearchPresenter provideSearchPresenter(SearchPresenter.View view, Activity activity) {
        return new SearchPresenter(view, provideLocalizableInteractor(), provideTrackerController(),
                providePreferencesController(), provideResourcesController(activity), provideGoogleIndexingController(), provideLocationController(),
                provideTravelTypeMapper(), providesHasResidentsDiscountInteractor(), getCoreDataDependenciesInjector().provideDefaultSettingsController(), provideExecutor(),
                provideABTestController());
    }

    /**
     * Picks the endpoints controller by type: when type equals the GraphQL endpoint constant of
     * CaltarixEndpointsConfActivity, the front-end controller is used; any other value, null
     * included, falls back to the standard controller. Objects.equals makes a null type compare
     * false instead of throwing.
     */
    public EndpointsConfPresenter provideEndpointsConfPresenter(EndpointsConfPresenter.View view, EndpointsConfNavigator navigator, String type) {
        EndpointsController endpointsController;
        if (Objects.equals(type, CaltarixEndpointsConfActivity.ENDPOINT_TYPE_GRAPHQL)) {
            endpointsController = provideFrontEndEndpointsController();
        } else {
            endpointsController = provideEndpointsController();
        }
        return new EndpointsConfPresenter(view, navigator, endpointsController);
    }

    /**
     * Looked up from the common data component on each call rather than stored here;
     * provideApolloClient reaches the same component.
     */
    public EndpointsController provideFrontEndEndpointsController() {
        return ContextExtensionsKt.getCommonDataComponent(context).getFrontEndEndpointsController();
    }

    public ApolloClient provideApolloClient() {
        return ContextExtensionsKt.getCommonDataComponent(context).getFrontEndClient();
    }

    /**
     * Besides localizables, tracking and preferences, the edit search presenter gets the
     * interactor that clears membership info.
     */
    public EditSearchPresenter provideEditSearchPresenter(EditSearchPresenter.View view) {
        return new EditSearchPresenter(view, provideLocalizableInteractor(), provideTrackerController(), providePreferencesController(), provideClearMembershipInfoInteractor());
    }

    /**
     * Calls provideResourcesController twice, so the presenter and its special-day interactor each
     * hold a separate controller for the same activity.
     */
    public ResultWaitingPresenter provideResultsWaitingPresenter(ResultWaitingPresenter.View view, Activity activity) {
        return new ResultWaitingPresenter(view, provideLocalizableInteractor(), provideResourcesController(activity),
                provideSpecialDayInteractor(provideResourcesController(activity)), provideTrackerController(), provideABTestController());
    }

    public SearchPaxAndClassPresenter provideSearchPaxAndClassPresenter(SearchPaxAndClassPresenter.View view) {
        return new SearchPaxAndClassPresenter(view, provideLocalizableInteractor(), getCoreDataDependenciesInjector().provideDefaultSettingsController());
    }

    public PassengersSelectorPresenter provideSearchPassengersSelectorPresenter(PassengersSelectorPresenter.View view, Activity activity) {
        return new PassengersSelectorPresenter(view, provideLocalizableInteractor(), provideResourcesController(activity), provideTrackerController(),
                                               getCoreDataDependenciesInjector().provideDefaultSettingsController(), provideABTestController());
    }

    /**
     * A new cabin-class-to-content-key mapper is created for each presenter.
     */
    public CabinClassSelectorPresenter provideCabinClassSelectorPresenter(CabinClassSelectorPresenter.View view) {
        return new CabinClassSelectorPresenter(view, provideLocalizableInteractor(), provideObtainCabinClassesInteractor(), provideCabinToContentKeyMapper());
    }

    public NoResultsSearchViewPresenter provideNoResultsSearchViewPresenter(NoResultsSearchViewPresenter.View view) {
        return new NoResultsSearchViewPresenter(provideLocalizableInteractor(), view);
    }

    /**
     * The view is held through a WeakReference, so the presenter does not keep it reachable and
     * get may return null once the view is collected.
     */
    public FiltersSummaryPresenter provideFiltersSummaryPresenter(FiltersSummaryPresenter.View view) {
        return new FiltersSummaryPresenter(new WeakReference<>(view), provideLocalizableInteractor(), provideTrackerController());
    }

    public SearchResultsPageMapper provideSearchResultsPageMapper() {
        return new SearchResultsPageMapper();
    }

    public InsuranceMandatoryWidgetPresenter provideInsuranceMandatoryWidgetPresenter(InsuranceMandatoryWidgetPresenter.View view) {
        return new InsuranceMandatoryWidgetPresenter(view, provideLocalizableInteractor(), provideTrackerController());
    }

    /**
     * Forwards the caller's values in a different order than they are declared:
     * isEssentialFlightFilterApply comes before resultCount and funnelInfo in the constructor
     * call, so edits to either list must keep them aligned. The market is read at call time and a
     * new price calculator is built.
     */
    public ResultToUiModelMapper provideResultToUiModelMapper(TravelType travelType, int resultCount, String funnelInfo, boolean isEssentialFlightFilterApply, boolean athena, Activity activity, boolean shouldShowResidentDiscounts) {
        return new ResultToUiModelMapper(provideLocalizableInteractor(), provideDateHelper(), provideDurationFormatter(),
                provideResourcesController(activity), provideABTestController(), travelType, isEssentialFlightFilterApply, resultCount, funnelInfo,
                athena, provideCabinToContentKeyMapper(),
                provideConfigurationInjector().provideConfiguration().getCurrentMarket(), provideResultsPriceCalculator(),
                shouldShowResidentDiscounts);
    }

    /**
     * The calculator is fixed to the market current when built; the ODI rating tracker and each
     * results mapper get their own.
     */
    public ResultsPriceCalculator provideResultsPriceCalculator() {
        return new ResultsPriceCalculator(provideConfigurationInjector().provideConfiguration().getCurrentMarket());
    }

    /**
     * Insurance resources depend on A/B tests, so the controller is passed in; the insurances
     * presenter and widget mapper each build one.
     */
    @Override
    public ResourceProvider provideInsuranceResourceProvider() {
        return new InsuranceResourceProvider(provideABTestController());
    }

    @Override
    public MyTripDetailsResourceProvider provideMyTripsDetailsResourceProvider() {
        return new MyTripDetailsResourceProviderImpl();
    }

    @Override
    public GetMyTripDetailsTouchPointInteractor provideGetMyTripDetailsTouchPointInteractor() {
        return new GetMyTripDetailsTouchPointInteractor(provideABTestController());
    }

    /**
     * Returned under the results ResourcesProvider interface, so results code receives the full
     * transparency bottom sheet implementation.
     */
    @Override
    public ResourcesProvider provideFullTransparencyBottomSheetResourcesProvider() {
        return new FullTransparencyBottomSheetResourcesProvider();
    }

    /**
     * Fully qualified return types separate the several ResourceProvider interfaces that share a
     * simple name.
     */
    @Override
    public com.caltarix.presentation.bookingflow.passenger.resource.ResourceProvider providePassengerResourceProvider() {
        return new PassengerResourceProvider(provideABTestController());
    }

    @Override
    public com.caltarix.presentation.bookingflow.payment.resource.ResourceProvider providePaymentResourceProvider() {
        return new PaymentResourceProvider();
    }

    @Override
    public CheckinResourceProvider provideCheckInResourceProvider() {
        return new CheckInResourcesProvider();
    }

    /**
     * Ribbon card resources need the activity, unlike most resource providers here.
     */
    @Override
    public com.caltarix.presentation.home.cards.ribbon.resources.ResourceProvider provideRibbonCardResourceProvider(Activity activity) {
        return new ResourceProviderImpl(activity);
    }

    @Override
    public com.caltarix.presentation.myaccount.resource.ResourceProvider provideMyAccountResourceProvider() {
        return new MyAccountResourceProvider();
    }

    @Override
    public SeatsScreenResourceProvider provideSeatsScreenResourceProvider() {
        return new SeatsScreenResourceProviderImpl();
    }

    @Override
    public com.caltarix.presentation.home.cards.customerservice.resources.ResourceProvider provideCustomerServiceResourceProvider() {
        return new com.caltarix.app.android.home.cards.customerservice.ResourceProviderImpl();
    }

    @Override
    public Fonts provideFonts() {
        return getCoreDataDependenciesInjector().provideFonts();
    }

    /**
     * Built on the injector's context; each user moment mapper asks for its own instance, several
     * times within some mappers.
     */
    @Override
    public com.caltarix.presentation.home.resource.ResourcesProvider provideHomeResourceProvider() {
        return new HomeResourcesProvider(context);
    }

    /**
     * Uses the caller's context; the confirmation dialog presenter passes its activity.
     */
    @Override
    public com.caltarix.presentation.bookingflow.confirmation.resource.ResourcesProvider provideConfirmationResourceProvider(Context context) {
        return new ConfirmationResourcesProvider(context, provideLocalizableInteractor());
    }

    @Override
    public com.caltarix.presentation.ancillaries.ResourceProvider provideBaggageResourceProvider() {
        return new BaggageResourceProvider();
    }

    @Override
    public com.caltarix.presentation.smoothsearch.resource.ResourcesProvider provideSmoothSearchResourcesProvider() {
        return new SmoothSearchResourcesProvider();
    }

    /**
     * Returns the price freeze implementation of UserMomentResourcesProvider for the activity.
     */
    @Override
    public UserMomentResourcesProvider providePriceFreezeResourcesProvider(Activity activity) {
        return new UserMomentPriceFreezeResourcesProvider(activity);
    }

    @Override
    public com.caltarix.mytripdetails.presentation.status.ResourcesProvider provideTripStatusResourcesProvider() {
        return new StatusResourcesProvider();
    }

    /**
     * Each tracker gets a fresh date helper and price calculator along with tracking.
     */
    public OdiRatingTracker provideOdiRatingTracker() {
        return new OdiRatingTracker(provideTrackerController(), provideDateHelper(), provideResultsPriceCalculator());
    }

    public MyPreferencesWidgetUiModelMapper provideMyPreferencesWidgetUiModelMapper() {
        return new MyPreferencesWidgetUiModelMapper(provideLocalizableInteractor());
    }

    /**
     * Stored travellers, settings and payment methods pages are built for the same activity and
     * handed to the presenter alongside the credentials check and tracking.
     */
    public MyPreferencesViewPresenter provideMyPreferencesWidgetPresenter(MyPreferencesViewPresenter.View view, Activity activity) {
        return new MyPreferencesViewPresenter(view, provideStoredTravellersPage(activity), provideSettingsPage(activity),
                providePaymentMethodsPage(activity), provideCheckUserCredentialsInteractor(), provideMyPreferencesWidgetUiModelMapper(), provideTrackerController(), provideABTestController());
    }

    /**
     * ContactUsPage serves both Page and AutoPage; the cancelled pre-trip and trip-day mappers use
     * the AutoPage form.
     */
    @Override
    public Page<Void> provideContactUsPage(Activity activity) {
        return new ContactUsPage(activity);
    }

    @Override
    public DeepLinkPage<String> provideHomePrimeTabPage(Activity activity) {
        return new HomePrimeTabPage(activity);
    }

    @Override
    public AutoPage<Void> provideContactUsAutoPage(Activity activity) {
        return new ContactUsPage(activity);
    }

    /**
     * Accepts any object as its target rather than a Context.
     */
    @Override
    public Page<Void> provideImportTripPage(Object target) {
        return new ImportTripPage(target);
    }

    @Override
    public DeepLinkPage<ImportTripModel> provideImportTripDeepLinkPage(Context context) {
        return new ImportTripDeepLinkPage(context);
    }

    /**
     * Contact us combines Prime membership status with the credentials check and the shared
     * executor.
     */
    public ContactUsPresenter provideContactUsPresenter(ContactUsPresenter.View view) {
        return new ContactUsPresenter(view, provideTrackerController(), provideLocalizableInteractor(), provideGetPrimeMembershipStatusInteractor(),
                provideExecutor(), provideCheckUserCredentialsInteractor());
    }

    public CabinClassToContentKeyMapper provideCabinToContentKeyMapper() {
        return new CabinClassToContentKeyMapper();
    }

    /**
     * Wires tracking, newsletter, saved payment, Prime mode, insurance mapping and validation,
     * travellers and crashlytics collaborators; the support pack option mapper comes from a
     * support pack injector created for this call.
     */
    public CaltarixConfirmationPresenter provideCaltarixConfirmationPresenter(BookingDetail bookingDetail, CaltarixConfirmationPresenter.View view, ShoppingCart shoppingCart) {
        return new CaltarixConfirmationPresenter(provideTrackerController(), provideEcommerceTracker(),
                provideShouldTrackConfirmationMembershipInteractor(), bookingDetail, provideExecutor(), provideSavePaymentMethodInteractor(),
                provideSubscribeUserToNewsletterInteractor(), provideClearSubscriptionToNewsletterInteractor(), provideBookingFlowRepository(),
                provideABTestController(), provideTrackerManager(), provideGetBookingDomainInteractor(), provideCrossSellMapper(),
                view, provideGetPostBookingHotelUrlInteractor(), shoppingCart, provideInsuranceWidgetUiModelMapper(),
                provideInsuranceWidgetV2UiModelMapper(), provideInsuranceValidator(),
                provideSupportPackInjector().provideSupportPackOptionMapper(),
                provideTravellersRepository(), provideSavePrimeModeDataInteractor(), provideGetPrimeMembershipStatusInteractor(),
                provideCrashlyticsController(), providePrimeModeTracker());
    }

    /**
     * Private helper shared by both confirmation presenters; each call builds its own tracker from
     * the market, date helper, search repository, tracking and the pre-purchase itinerary
     * repository.
     */
    private EcommerceTracker provideEcommerceTracker() {
        return new EcommerceTracker(configurationInjector.provideConfiguration().getCurrentMarket(), provideDateHelper(),
                provideSearchRepository(), provideTrackerController(),
                getDataInjector().provideItineraryRepositoryPrePurchase());
    }

    /**
     * Booking values come from the caller; the activity is used only to build the trip details
     * page and the confirmation resources provider, and the shopping cart repository is taken from
     * the dataInjector field.
     */
    public ConfirmationDialogPresenter provideConfirmationDialogPresenter(
            Activity activity,
            ConfirmationDialogPresenter.View view,
            SearchTrackModel searchTrackModel,
            BigDecimal bigDecimal,
            BookingDetail bookingDetail,
            ShoppingCartCollectionOption shoppingCartCollectionOption,
            List<FlightSegment> flightSegmentList,
            InsertCreditCardRequest insertCreditCardRequest
    ) {
        return new ConfirmationDialogPresenter(view,
                provideTrackerController(),
                provideTrackerManager(),
                provideEcommerceTracker(),
                provideSubscribeUserToNewsletterInteractor(),
                provideClearSubscriptionToNewsletterInteractor(),
                provideSavePaymentMethodInteractor(),
                provideSavePrimeModeDataInteractor(),
                provideGetPrimeMembershipStatusInteractor(),
                providePrimeModeTracker(),
                provideShouldTrackConfirmationMembershipInteractor(),
                provideBookingFlowRepository(),
                provideRetrieveCreditCardsInteractor(),
                configurationInjector.provideConfiguration(),
                searchTrackModel,
                bigDecimal,
                bookingDetail,
                shoppingCartCollectionOption,
                flightSegmentList,
                insertCreditCardRequest,
                dataInjector.provideShoppingCartRepository(),
                provideMyTripDetailsPage(activity),
                provideConfirmationResourceProvider(activity)
        );
    }

    /**
     * Built with the background thread executor and the UI post-execution thread, plus the booking
     * flow repository and crashlytics.
     */
    public ShouldTrackConfirmationMembershipInteractor provideShouldTrackConfirmationMembershipInteractor() {
        return new ShouldTrackConfirmationMembershipInteractor(
                provideThreadExecutor(),
                providePostExecutionThread(),
                provideBookingFlowRepository(),
                provideCrashlyticsController()
        );
    }

    public MyAccountHeaderSignedOutPresenter provideMyAccountHeaderSignedOutPresenter(MyAccountHeaderSignedOutPresenter.View view) {
        return new MyAccountHeaderSignedOutPresenter(view, provideTrackerController(), provideLocalizableInteractor());
    }

    public MytripDetailsMapper provideMytripsDetailsMapper() {
        return new MytripDetailsMapper();
    }

    /**
     * Gets the current configuration as a whole, not just the market.
     */
    public SettingsPreferencesUiMapper provideSettingsPreferencesUiMapper() {
        return new SettingsPreferencesUiMapper(provideLocalizableInteractor(), configurationInjector.provideConfiguration());
    }

    /**
     * The presenter holds the market current at construction plus a change-market interactor bound
     * to this activity's resource controller; the caller's coroutine scope and the notifications
     * preferences-changed interactor are passed through.
     */
    public SettingsPreferencesPresenter provideSettingsPreferencesPresenter(SettingsPreferencesPresenter.View view, Activity activity, CoroutineScope coroutineScope) {
        return new SettingsPreferencesPresenter(
                view,
                provideSettingsPreferencesUiMapper(),
                configurationInjector.provideConfiguration().getCurrentMarket(),
                provideChangeMarketInteractor(provideResourcesController(activity), activity),
                providePaxAndClassSelectionPage(activity),
                provideTrackerController(),
                getCoreDataDependenciesInjector().provideDefaultSettingsController(),
                                          provideRelaunchPage(activity),
                coroutineScope,
                getNotificationsInjector().providePreferencesChangedInteractor()
        );
    }

    public CountriesSelectorPage provideCountriesSelectorPage(Activity activity) {
        return new CountriesSelectorPage(activity);
    }

    /**
     * Settings account wires logout, profile, the notifications logged-out interactor and the
     * change password, home and login pages for the activity.
     */
    public SettingsAccountPresenter provideSettingsAccountPresenter(SettingsAccountPresenter.View view, Activity activity) {
        return new SettingsAccountPresenter(view, provideTrackerController(), provideSettingsAccountUiMapper(), provideChangePasswordPage(activity),
                provideHomePage(activity), provideLogoutInteractor(), provideGetUserProfileInteractor(), getNotificationsInjector().provideUserLoggedOutInteractor(), provideLoginPage(activity),
                provideExecutor());
    }

    private SettingsAccountUiMapper provideSettingsAccountUiMapper() {
        return new SettingsAccountUiMapper(provideLocalizableInteractor());
    }

    /**
     * ChangePasswordPage is also built for reset-password deep links through
     * provideResetPasswordDeepLinkPage.
     */
    private ChangePasswordPage provideChangePasswordPage(Activity activity) {
        return new ChangePasswordPage(activity);
    }

    /**
     * The presenter receives both the Prime tab page and the home page, plus remove-account and
     * membership checks.
     */
    public SettingsPresenter provideSettingsPresenter(SettingsPresenter.View view, Activity activity) {
        return new SettingsPresenter(view, provideSettingsUiMapper(), provideSessionController(), provideRemoveAccountInteractor(),
                provideHasUserAnyMembershipInteractor(), provideTrackerController(), provideHomePrimeTabPage(activity), provideHomePage(activity),
                provideExecutor(), provideCheckUserCredentialsInteractor());
    }

    private SettingsUiMapper provideSettingsUiMapper() {
        return new SettingsUiMapper(provideLocalizableInteractor());
    }

    /**
     * Terms, app rate and share-the-app pages feed the about presenter; the share adapter reaches
     * the cached share-the-app injector.
     */
    public AboutTheAppPresenter provideAboutTheAppPresenter(AboutTheAppPresenter.View view, Activity activity) {
        return new AboutTheAppPresenter(view, provideTermsAndConditionsPage(activity), provideAppRatePage(activity),
                provideAboutTheAppUiModelMapper(), provideTrackerController(), provideCheckUserCredentialsInteractor(),
                provideGetPrimeMembershipStatusInteractor(), provideExecutor(), provideShareTheAppPageAdapter());
    }

    @Override
    public Page<Void> provideTermsAndConditionsPage(Activity activity) {
        return new TermsAndConditionsPage(activity);
    }

    private AboutTheAppUiModelMapper provideAboutTheAppUiModelMapper() {
        return new AboutTheAppUiModelMapper(provideLocalizableInteractor());
    }

    /**
     * Questions presenter combines customer care and contact us pages with the help center URL
     * interactor and Prime status.
     */
    public QuestionsPresenter provideQuestionsPresenter(QuestionsPresenter.View view, Activity activity) {
        return new QuestionsPresenter(view, provideQuestionsUiModelMapper(), provideCustomerCarePage(activity),
               provideContactUsPage(activity), provideTrackerController(), provideCheckUserCredentialsInteractor(),
                          provideGetPrimeMembershipStatusInteractor(), provideLocalizableInteractor(), provideExecutor(),
                provideABTestController(), provideCreateHelpCenterUrlInteractor());
    }

    private QuestionsUiModelMapper provideQuestionsUiModelMapper() {
        return new QuestionsUiModelMapper(provideLocalizableInteractor());
    }

    @Override
    public Page<Void> provideOutOfDatePage(Activity activity) {
        return new OutOfDatePage(activity);
    }

    /**
     * Pairs the out-of-date UI mapper with the Play Store page for the activity.
     */
    public OutOfDatePresenter provideOutOfDatePresenter(OutOfDatePresenter.View view, Activity activity) {
        return new OutOfDatePresenter(view, provideOutOfDateUiMapper(), provideGooglePlayStorePage(activity));
    }

    public OutOfDateUiMapper provideOutOfDateUiMapper() {
        return new OutOfDateUiMapper(provideLocalizableInteractor());
    }

    @Override
    public Page<Void> provideGooglePlayStorePage(Activity activity) {
        return new GooglePlayStorePage(activity);
    }

    /**
     * The bottom bar mapper uses this activity's resources and Prime funnel resources with the
     * total price calculator and the current market; the Prime UI mapper is built separately.
     */
    public BottomBarWidgetPresenter provideBottomBarPresenter(BottomBarWidgetPresenter.View view, Activity activity) {
        return new BottomBarWidgetPresenter(view,
                new BottomBarWidgetUiModelMapper(provideResourcesController(activity), providePrimeFunnelResourcesProvider(activity),
                        provideTotalPriceCalculatorInteractor(), provideLocalizableInteractor(), provideCurrentMarket()),
                provideFunnelBarsPrimeUiMapper(activity));
    }

    /**
     * Same presenter class as provideBottomBarPresenter but with the seats screen mapper, which
     * also needs the seat selection interactor and seats CMS and resource providers.
     */
    public BottomBarWidgetPresenter provideSeatsScreenBottomBarPresenter(BottomBarWidgetPresenter.View view, Activity activity) {
        return new BottomBarWidgetPresenter(view,
                new SeatsScreenBottomBarWidgetUiModelMapper(provideSeatSelectedInteractor(),
                        new SeatsScreenCmsProviderImpl(provideLocalizableInteractor()), provideSeatsScreenResourceProvider(),
                        provideResourcesController(activity), providePrimeFunnelResourcesProvider(activity),
                        provideTotalPriceCalculatorInteractor(), provideLocalizableInteractor(), provideCurrentMarket()),
                provideFunnelBarsPrimeUiMapper(activity));
    }

    /**
     * Special day data comes through the activity overload; flex dates resources come from the
     * ResourceProviderImpl in the flex dates package.
     */
    public FlexDatesPresenter provideFlexDatesPresenter(FlexDatesPresenter.View view, Activity activity) {
        return new FlexDatesPresenter(view, provideLocalizableInteractor(), provideABTestController(),
                provideGetPrimeMembershipStatusInteractor(), provideDateHelper(), provideSpecialDayInteractor(activity),
                new com.caltarix.app.android.bookingflow.flexdates.resources.ResourceProviderImpl());
    }

    /**
     * Built with the flight status page for the activity and both trackers.
     */
    public FlightStatusWidgetPresenter provideFlightStatusWidgetPresenter(FlightStatusWidgetPresenter.View view, Activity activity) {
        return new FlightStatusWidgetPresenter(provideFlightStatusPage(activity), provideTrackerController(), provideTrackerManager());
    }

    /**
     * View held weakly; searches come from the get-searches interactor.
     */
    public NewLatestSearchCardPresenter provideNewLatestSearchCardPresenter(NewLatestSearchCardPresenter.View view) {
        return new NewLatestSearchCardPresenter(new WeakReference<>(view), provideLocalizableInteractor(), provideTrackerController(),
                provideGetSearchesInteractor());
    }

    public NewLatestSearchItemPresenter provideNewLatestSearchItemPresenter(NewLatestSearchItemPresenter.View view, Activity activity) {
        return new NewLatestSearchItemPresenter(new WeakReference<>(view), provideDateHelper(), provideResourcesController(activity),
                provideLocalizableInteractor(), provideRemoveHistorySearchesInteractor(), provideStoredSearchMapper(),
                provideTrackerController(), provideCrashlyticsController());
    }

    /**
     * Every timeout widget presenter shares the cached time counter helper.
     */
    public TimeoutCounterWidgetPresenter provideTimeoutCounterWidgetPresenter(TimeoutCounterWidgetPresenter.View view) {
        return new TimeoutCounterWidgetPresenter(view, provideLocalizableInteractor(), provideDateHelper(), provideTimeCounterHelper(),
                providePreferencesController());
    }

    /**
     * Creates a new membership interactor on each call from the membership handler and current
     * market.
     */
    public MembershipInteractor provideMembershipInteractor() {
        return new MembershipInteractor(getDataInjector().provideMembershipHandler(), provideCurrentMarket());
    }

    /**
     * Builds its own weekend deals interactor and next-weekend dates interactor inline; the
     * Prime-logged-in check wraps a fresh membership interactor, and the date helper is requested
     * twice, giving two separate helpers.
     */
    public WeekendDealsPresenter provideWeekendDealsPresenter(WeekendDealsPresenter.View view, Activity activity) {
        return new WeekendDealsPresenter(view, provideExecutor(), provideLocalizableInteractor(),
                new WeekendDealsInteractor(provideFlightSuggestionsRepository(), provideExecutor()),
                new GetNextWeekendDatesInteractor(provideDateHelper()), provideTrackerController(),
                provideSmoothSearchPage(activity), providePaxAndClassSelectionPage(activity),
                getCoreDataDependenciesInjector().provideDefaultSettingsController(),
                new ExposedIsPrimeUserLoggedInForCurrentMarketInteractorAdapter(
                        new IsPrimeUserLoggedInForCurrentMarketInteractor(provideMembershipInteractor())),
                provideLocationRepository(activity), provideManualLocationStore(), provideDateHelper(),
                new WeekendDealsResourceProvider());
    }

    /**
     * The image URL of a destination is the booking image path followed by the booking image file
     * name filled with the destination's IATA code, as on the home deal cards.
     */
    public WeekendDealItemPresenter provideWeekendDealItemPresenter(WeekendDealItemPresenter.View view, Activity activity) {
        // One resource controller supplies both the image path and file name strings, so both are
        // looked up against the same activity resources.
        ResourcesController resourcesController = provideResourcesController(activity);
        return new WeekendDealItemPresenter(new WeakReference<>(view), provideSearchResultsPage(activity), provideUpdateSearchInteractor(),
                new WeekendDealDestinationUiModelMapper(resourcesController.findStringBy(WeekendDealsDealItemPresenter.BOOKING_IMAGE_PATH),
                        resourcesController.findStringBy(WeekendDealsDealItemPresenter.BOOKING_IMAGE_FILENAME),
                        provideLocalizableInteractor(), provideCurrentMarket()),
                provideTrackerController());
    }

    /**
     * provideMembershipInteractor is called twice, so the carousel interactor and the presenter
     * hold different membership interactor instances; the location repository here is the
     * no-argument overload.
     */
    public WeekendDealsContainerPresenter provideWeekendDealsContainerPresenter(WeekendDealsContainerPresenter.View view) {
        return new WeekendDealsContainerPresenter(provideExecutor(),
                new GetWeekendDealsForCarouselInteractor(provideFlightSuggestionsRepository(),
                        new GetNextWeekendDatesInteractor(provideDateHelper()), provideLocationRepository(), provideDateHelper(),
                        provideMembershipInteractor()),
                provideMembershipInteractor(), provideABTestController(), new WeakReference<>(view), provideTrackerController());
    }

    /**
     * Each deal item presenter gets its own WeekendDealsPage for the activity and a weakly held
     * view.
     */
    public WeekendDealsDealItemPresenter provideWeekendDealsDealItemPresenter(WeekendDealsDealItemPresenter.View view, Activity activity) {
        return new WeekendDealsDealItemPresenter(new WeakReference<>(view), provideTrackerController(), provideLocalizableInteractor(),
                provideResourcesController(activity), provideCurrentMarket(), provideDateHelper(), new WeekendDealsPage(activity));
    }

    public WeekendDealsDealsPresenter provideWeekendDealsDealsPresenter(WeekendDealsDealsPresenter.View view, Activity activity) {
        return new WeekendDealsDealsPresenter(new WeakReference<>(view), provideLocalizableInteractor(), provideTrackerController(),
                new WeekendDealsPage(activity));
    }

    public WeekendDealsWeekendItemPresenter provideWeekendDealsWeekendItemPresenter(WeekendDealsWeekendItemPresenter.View view,
            Activity activity) {
        return new WeekendDealsWeekendItemPresenter(new WeakReference<>(view), provideTrackerController(), provideDateHelper(),
                new WeekendDealsPage(activity), provideTrackerManager());
    }

    /**
     * The weekends are counted from the time the presenter is built.
     */
    public WeekendDealsWeekendPresenter provideWeekendDealsWidgetPresenter(WeekendDealsWeekendPresenter.View view, Activity activity) {
        return new WeekendDealsWeekendPresenter(new WeakReference<>(view), provideLocalizableInteractor(), provideTrackerController(),
                new WeekendDealsPage(activity), System.currentTimeMillis(), new GetNextWeekendDatesInteractor(provideDateHelper()),
                provideTrackerManager());
    }

    /**
     * Each call rebuilds all six phase mappers and both page mappers for the activity, so nothing
     * is shared between cards; localizables come through the adapter path.
     */
    public UserMomentCardPresenter provideUserMomentCardPresenter(UserMomentCardPresenter.View view, Activity activity) {
        return new UserMomentCardPresenter(
                view,
                provideUserMomentUiModelMap(activity),
                provideUserMomentPageMap(activity),
                provideBuildUserMomentInteractor(provideGetLocalizables()),
                provideTrackerController(),
                provideExecutor()
        );
    }

    /**
     * The navigator holds the past price freeze and price freeze trip debug pages; assets are read
     * through a provider that holds the activity weakly.
     */
    public PriceFreezeDebugPresenter providePriceFreezeDebugPresenter(Activity activity) {
        return new PriceFreezeDebugPresenter(
                        provideDebugAssetFileProvider(activity),
                        new PriceFreezeDebugNavigator(
                                providePastPriceFreezeDebugPage(activity),
                                providePriceFreezeTripDebugPage(activity)
                        )
        );
    }

    public PastPriceFreezeDebugPresenter providePastPriceFreezeDebugPresenter(PastPriceFreezeDebugPresenter.View view, Activity activity, PriceFreezeProduct priceFreezeProduct) {
        return new PastPriceFreezeDebugPresenter(view, provideMyTripsUiBuilder(activity), priceFreezeProduct);
    }

    public VerticalTimelineViewDebugPresenter provideVerticalTimelineViewDebugPresenter() {
        return new VerticalTimelineViewDebugPresenter();
    }

    /**
     * Cancelled user moments get home resources, localizables and the trip details page.
     */
    private UserMomentUiModelMapper provideUserMomentCancelledUiModelMapper(Activity activity) {
        return new UserMomentCancelledUiModelMapper(
                provideLocalizableInteractor(),
                provideHomeResourceProvider(),
                provideMyTripDetailsAutoPage(activity)
        );
    }

    /**
     * Split into processing, confirmed and cancelled resource mappers; the confirmed one collects
     * every pre-trip action page (hotels, cars, baggage, seats, both check-in variants, the
     * check-in mock and the boarding pass) plus eligibility and feature checks, each built fresh
     * for the activity.
     */
    private UserMomentUiModelMapper provideUserMomentPreTripUiModelMapper(Activity activity) {
        return new UserMomentPreTripUiModelMapper(
                provideLocalizableInteractor(),
                provideGetNextSegmentByDateInteractor(),
                new UserMomentPreTripProcessingResourcesMapper(provideHomeResourceProvider(), provideLocalizableInteractor(),
                        provideMyTripDetailsAutoPage(activity)),
                new UserMomentPreTripConfirmedResourcesMapper(
                        provideHomeResourceProvider(),
                        provideLocalizableInteractor(),
                        provideMyTripDetailsAutoPage(activity),
                        provideGetBookingWithAvailableOptionsInteractor(),
                        provideHotelsAutoPage(activity),
                        provideCarsAutoPage(activity),
                        provideAddBaggageAutoPage(activity),
                        provideSeatSelectorAutoPage(activity),
                        provideCheckinAutoPage(activity, provideLocalizableInteractor()),
                        provideNewCheckinFunnelAutoPage(activity, provideLocalizableInteractor()),
                        provideCheckInFunnelMock(activity),
                        providePostPurchaseSeatMapValidator(),
                        provideBoardingPassAutoPage(activity),
                        provideExecutor(),
                        providePrimeInjector().provideIsEligibleForPrimeHotelsInteractor(),
                        providePrimeFeaturesProvider(),
                        provideABTestController()
                ),
                new UserMomentPreTripCancelledResourcesMapper(provideHomeResourceProvider(), provideLocalizableInteractor(),
                        provideMyTripDetailsAutoPage(activity), provideContactUsAutoPage(activity))
        );
    }

    /**
     * COVID moments also receive the manage-my-booking auto page, which creates the cached
     * manage-my-booking injector on first use, and the open ticket check.
     */
    private UserMomentUiModelMapper provideUserMomentCovidUiModelMapper(Activity activity) {
        return new UserMomentCovidUiModelMapper(
                provideLocalizableInteractor(),
                provideGetNextSegmentByDateInteractor(),
                provideHomeResourceProvider(),
                provideMyTripDetailsAutoPage(activity),
                provideManageMyBookingAutoPage(activity),
                provideExecutor(),
                provideHasOpenTicketInteractorInterface()
        );
    }

    /**
     * Trip day is split into on-time, delayed, diverted and cancelled resource mappers; only
     * on-time and delayed receive the boarding pass page, and the cancelled one gets web view,
     * contact us and help center URL support.
     */
    private UserMomentUiModelMapper provideUserMomentTripDayUiModelMapper(Activity activity) {
        return new UserMomentTripDayUiModelMapper(
                provideLocalizableInteractor(),
                new UserMomentTripDayOnTimeResourcesMapper(provideHomeResourceProvider(), provideLocalizableInteractor(),
                        provideDateHelper(), provideMyTripDetailsAutoPage(activity), provideBoardingPassAutoPage(activity)),
                new UserMomentTripDayDelayedResourcesMapper(provideHomeResourceProvider(), provideLocalizableInteractor(),
                        provideDateHelper(), provideMyTripDetailsAutoPage(activity), provideBoardingPassAutoPage(activity)),
                new UserMomentTripDayDivertedResourcesMapper(provideHomeResourceProvider(), provideLocalizableInteractor(),
                        provideDateHelper(), provideMyTripDetailsAutoPage(activity)),
                new UserMomentTripDayCancelledResourcesMapper(provideHomeResourceProvider(), provideLocalizableInteractor(),
                        provideMyTripDetailsAutoPage(activity), provideWebViewAutoPage(activity),
                        provideContactUsAutoPage(activity), provideCreateHelpCenterUrlInteractor()),
                provideHasBoardingPassInteractor(),
                provideGetBoardingPassInteractor(),
                provideExecutor()
        );
    }

    /**
     * One tracker builder is shared by the resource mappers of a mapper.
     */
    private UserMomentUiModelMapper provideUserMomentIncidentPastTripUiModelMapper(Activity activity) {
        PastTripTrackerBuilder trackerBuilder = new PastTripTrackerBuilder();
        return new UserMomentIncidentPastTripUiModelMapper(
                provideLocalizableInteractor(),
                provideHomeResourceProvider(),
                new RedemptionUserMomentPastTripResourceMapper(provideHomeResourceProvider(), provideLocalizableInteractor(),
                        provideMyTripDetailsAutoPage(activity), trackerBuilder),
                new OpentTicketWaitingUserMomentPastTripResourceMapper(provideHomeResourceProvider(), provideLocalizableInteractor(),
                        provideMyTripDetailsAutoPage(activity), trackerBuilder),
                new AllOpenTicketAcceptedUserMomentPastTripResourceMapper(provideHomeResourceProvider(),
                        provideMyTripDetailsAutoPage(activity), provideRedemptionAwareForResultPage(activity), trackerBuilder),
                new AutoRefundUserMomentPastTripResourceMapper(provideHomeResourceProvider(), provideLocalizableInteractor(),
                        provideMyTripDetailsAutoPage(activity), provideRedemptionAwareForResultPage(activity), trackerBuilder),
                new VoluntaryCancellationUserMomentPastTripResourceMapper(provideHomeResourceProvider(), provideLocalizableInteractor(),
                        provideMyTripDetailsAutoPage(activity), provideGetVoluntaryChangeUrlAdapter(),
                        provideAutoWebViewPageWithExtras(activity), provideDateHelper(), trackerBuilder),
                new VoluntaryChangeUserMomentPastTripResourceMapper(provideHomeResourceProvider(), provideLocalizableInteractor(),
                        provideMyTripDetailsAutoPage(activity), provideGetVoluntaryChangeUrlAdapter(),
                        provideAutoWebViewPageWithExtras(activity), provideDateHelper(), trackerBuilder),
                provideIncidentsCoreDependenciesInjector().provideGetSimpleBookingImportantMessageForUserMomentInteractor(),
                new GetRefundStatusUrlAdapter(provideOpenTicketDependenciesInjector().provideGetRefundStatusUrlInteractor()),
                provideExecutor()
        );
    }

    /**
     * Wraps the voluntary change URL interactor from the cached my-trip-details injector.
     */
    private GetVoluntaryChangeUrlAdapter provideGetVoluntaryChangeUrlAdapter() {
        return new GetVoluntaryChangeUrlAdapter(provideMyTripDetailInjector().provideGetVoluntaryChangeUrlInteractor());
    }

    /**
     * Price freeze moments use the price freeze resources provider for the activity and the
     * summary page.
     */
    private UserMomentUiModelMapper provideUserMomentPriceFreezeUiModelMapper(Activity activity) {
        return new UserMomentPriceFreezeUiModelMapper(
                provideLocalizableInteractor(),
                providePriceFreezeResourcesProvider(activity),
                provideDateHelper(),
                providePriceFreezeSummaryPage(activity)
        );
    }

    /**
     * Keys each UserMomentPhase to its mapper; HashMap.get returns null for a phase not put here,
     * so callers must handle a missing mapper.
     */
    private Map<UserMomentPhase, UserMomentUiModelMapper> provideUserMomentUiModelMap(Activity activity) {
        Map<UserMomentPhase, UserMomentUiModelMapper> mapperMap = new HashMap<>();
        mapperMap.put(UserMomentPhase.PRE_TRIP, provideUserMomentPreTripUiModelMapper(activity));
        mapperMap.put(UserMomentPhase.COVID, provideUserMomentCovidUiModelMapper(activity));
        mapperMap.put(UserMomentPhase.TRIP_DAY, provideUserMomentTripDayUiModelMapper(activity));
        mapperMap.put(UserMomentPhase.CANCELLED, provideUserMomentCancelledUiModelMapper(activity));
        mapperMap.put(UserMomentPhase.INCIDENT_PAST_TRIP, provideUserMomentIncidentPastTripUiModelMapper(activity));
        mapperMap.put(UserMomentPhase.PRICE_FREEZE, provideUserMomentPriceFreezeUiModelMapper(activity));

        return mapperMap;
    }

    /**
     * Keys are exact Class objects, so a subclass of Booking or PriceFreezeProduct is a different
     * key and would not match these entries.
     */
    private Map<Class<? extends TripProduct>, UserMomentPageMapper> provideUserMomentPageMap(Activity activity) {
        Map<Class<? extends TripProduct>, UserMomentPageMapper> tripProductMap = new HashMap<>();
        tripProductMap.put(Booking.class, provideUserMomentBookingPageMapper(activity));
        tripProductMap.put(PriceFreezeProduct.class, provideUserMomentPriceFreezePageMapper(activity));

        return tripProductMap;
    }

    private UserMomentPageMapper provideUserMomentBookingPageMapper(Activity activity) {
        return new UserMomentBookingPageMapper(provideMyTripDetailsAutoPage(activity));
    }

    private UserMomentPageMapper provideUserMomentPriceFreezePageMapper(Activity activity) {
        return new UserMomentPriceFreezePageMapper(providePriceFreezeSummaryPage(activity));
    }

    public UserMomentBottomViewPresenter provideUserMomentBottomViewPresenter(UserMomentBottomViewPresenter.View view) {
        return new UserMomentBottomViewPresenter(view);
    }

    public FlightStatusViewPresenter provideFlightStatusPresenter(FlightStatusViewPresenter.View view) {
        return new FlightStatusViewPresenter(view, provideGetStatusUrlInteractor(), provideLocalizableInteractor(), provideTrackerController());
    }

    public UserMomentCTAChipPresenter provideUserMomentCTAChipPresenter(UserMomentCTAChipPresenter.View view) {
        return new UserMomentCTAChipPresenter(view, provideTrackerController());
    }

    public UserMomentCTAPresenter provideUserMomentCTAPresenter(UserMomentCTAPresenter.View view) {
        return new UserMomentCTAPresenter(view, provideTrackerController());
    }

    public PrimeUserMomentCTAPresenter providePrimeUserMomentCTAPresenter(PrimeUserMomentCTAPresenter.View view, UserMomentCTAUiModel uiModel) {
        return new PrimeUserMomentCTAPresenter(view, uiModel, provideTrackerController());
    }

    public UserMomentBottomViewBasicInfoPresenter provideUserMomentBottomViewBasicInfoPresenter(UserMomentBottomViewBasicInfoPresenter.View view) {
        return new UserMomentBottomViewBasicInfoPresenter(view, provideTrackerController());
    }

    public StatePresenter provideCaltarixCountriesPresenter(StatePresenter.View view) {
        return new StatePresenter(view, provideGetStateListInteractor());
    }

    /**
     * AutoPage form of MyTripDetails; the user moment mappers request many of these, each a new
     * instance.
     */
    @Override
    public AutoPage<String> provideMyTripDetailsAutoPage(Activity activity) {
        return new MyTripDetails(activity);
    }

    /**
     * Returned as a raw AutoPage, so the compiler does not check its parameter type.
     */
    @Override
    public AutoPage provideRedemptionAwareForResultPage(Activity activity) {
        return new RedemptionAwareForResultPage(activity);
    }

    @Override
    public Page<Void> provideFlightStatusPage(Activity activity) {
        return new FlightStatusPage(activity);
    }

    /**
     * The standalone hotels flag is read from the dataInjector's A/B controller on every call;
     * when it is on, a HotelsAutoPage is built and the Prime hotels page is not consulted.
     */
    @Override
    public AutoPage<String> provideHotelsAutoPage(Activity activity) {
        if (dataInjector.provideABTestController().shouldLaunchHotelStandalone()) {
            return new HotelsAutoPage(
                    activity,
                    provideLocalizableInteractor(),
                    provideSessionController(),
                    provideTokenControllerInterface(),
                    provideVisitRepository());
        } else {
            // Falls back to the standard hotels page when Prime provides none
            AutoPage<String> primeAutoPage = getPrimeInjector().providePrimeHotelsPage(activity);
            return primeAutoPage == null ? new HotelsAutoPage(
                    activity,
                    provideLocalizableInteractor(),
                    provideSessionController(),
                    provideTokenControllerInterface(),
                    provideVisitRepository()) : primeAutoPage;
        }
    }

    /**
     * AutoPage counterpart of provideCarsPage, built the same way with a fresh GarnofenSDK
     * builder.
     */
    @Override
    public AutoPage<CarsTouchPoint> provideCarsAutoPage(Activity activity) {
        return new CarsPage(
                activity,
                configurationInjector.provideConfiguration().getCurrentMarket(),
                provideGetPrimeMembershipStatusInteractor(),
                new GarnofenSDK.Builder()
        );
    }

    @Override
    public AutoPage<String> provideAddBaggageAutoPage(Activity activity) {
        return new AddBaggagePage(activity);
    }

    @Override
    public AutoPage<String> provideSeatSelectorAutoPage(Activity activity) {
        return new SeatSelectorPage(activity);
    }

    /**
     * Builds the interactor on a new resident discount controller for the current market.
     */
    @Override
    public HasResidentDiscountInteractor providesHasResidentsDiscountInteractor() {
        return new HasResidentDiscountInteractor(provideResidentDiscountsController());
    }

    @Override
    public DeepLinkPage<Void> provideAddPaymentMethodPage(Activity activity) {
        return new AddPaymentMethodPage(activity);
    }

    /**
     * Takes the localizables interactor from the caller; the pre-trip confirmed mapper passes
     * provideLocalizableInteractor().
     */
    @Override
    public AutoPage<String> provideCheckinAutoPage(Activity activity, GetLocalizablesInteractor getLocalizables) {
        return new CheckinAutoPage(activity, getLocalizables);
    }

    @Override
    public AutoPage<String> provideNewCheckinFunnelAutoPage(Activity activity, GetLocalizablesInteractor getLocalizables) {
        return new NewCheckinFunnelAutoPage(activity, provideGetLocalizables());
    }

    @Override
    public AutoPage<Pair<String, String>> provideBoardingPassAutoPage(Activity activity) {
        return new BoardingPassAutoPage(activity);
    }

    @Override
    public AutoPage<String> provideDefaultInboxAutoPage(Activity activity) {
        return new DefaultInboxAutoPage(activity);
    }

    /**
     * Wires the mapper, CMS provider, the available options, selection, update and price
     * interactors, the tracker and the executor; a second CMS provider is created inside the
     * mapper.
     */
    public HandLuggageWidgetPresenter provideHandLuggageWidgetPresenter(HandLuggageWidgetPresenter.View view) {
        return new HandLuggageWidgetPresenter(
                view,
                provideHandLuggageUiModelMapper(),
                provideHandLuggageCMSProvider(),
                provideGetAvailableHandLuggageOptionsInteractor(),
                provideGetHandLuggageSelectionInteractor(),
                provideUpdateHandLuggageSelectionInteractor(),
                provideGetHandLuggagePriceInteractor(),
                provideHandLuggageTracker(),
                provideExecutor());
    }

    public HandLuggageOptionPresenter provideHandLuggageOptionPresenter(HandLuggageOptionPresenter.View view) {
        return new HandLuggageOptionPresenter(
                view,
                provideHandLuggageCMSProvider(),
                configurationInjector.provideConfiguration().getCurrentMarket());
    }

    /**
     * Same interactors as the widget presenter; the market is read at call time.
     */
    public HandLuggageSelectionPagePresenter provideHandLuggageSelectionPagePresenter(HandLuggageSelectionPagePresenter.View view) {
        return new HandLuggageSelectionPagePresenter(
                view,
                provideGetAvailableHandLuggageOptionsInteractor(),
                provideGetHandLuggageSelectionInteractor(),
                provideUpdateHandLuggageSelectionInteractor(),
                provideGetHandLuggagePriceInteractor(),
                configurationInjector.provideConfiguration().getCurrentMarket(),
                provideHandLuggageUiModelMapper(),
                provideHandLuggageCMSProvider(),
                provideHandLuggageTracker(),
                provideExecutor());
    }

    /**
     * Tracks with the pre-purchase itinerary repository from the data injector.
     */
    @Override
    public HandLuggageTracker provideHandLuggageTracker() {
        return new HandLuggageTrackerImpl(
                provideTrackerController(),
                getDataInjector().provideItineraryRepositoryPrePurchase());
    }

    /**
     * Built with the post-purchase seat map validator alongside tracking.
     */
    @Override
    public SeatsWidgetTracker provideMyTripDetailsSeatsWidgetTracker() {
        return new MyTripDetailsSeatsWidgetTrackerImpl(provideTrackerController(), providePostPurchaseSeatMapValidator());
    }

    @Override
    public Page<Void> provideBenefitsPage(Activity activity) {
        return new PrimeBenefitsPage(activity);
    }

    @Override
    public Page<EditCreditCardParams> provideEditCreditCardPageWithTransitionAnimation(Activity activity) {
        return new EditCreditCardPageWithTransitionAnimation(activity);
    }

    @Override
    public Page<Long> provideEditCreditCardPage(Activity activity) {
        return new EditCreditCardPage(activity);
    }

    /**
     * The mapper and the presenter each get their own CMS provider instance.
     */
    private HandLuggageUiModelMapper provideHandLuggageUiModelMapper() {
        return new HandLuggageUiModelMapper(
                provideHandLuggageResourceProvider(),
                configurationInjector.provideConfiguration().getCurrentMarket(),
                provideHandLuggageCMSProvider()
        );
    }

    private HandluggageCMSProvider provideHandLuggageCMSProvider() {
        return new HandluggageCMSProviderImpl(provideLocalizableInteractor());
    }

    /**
     * Fully qualified because another ResourceProviderImpl, the ribbon card one, is imported.
     */
    private com.caltarix.app.android.ancillaries.handluggage.resource.ResourceProviderImpl provideHandLuggageResourceProvider() {
        return new com.caltarix.app.android.ancillaries.handluggage.resource.ResourceProviderImpl(provideABTestController());
    }

    /**
     * Results presenter gets the get, update and save flight search results operations; saving is
     * passed as a plain function.
     */
    public SearchResultsPresenter provideCaltarixSearchResultsPresenter(SearchResultsPresenter.View view) {
        return new SearchResultsPresenter(view, provideTrackerController(), provideABTestController(), provideLocalizableInteractor(),
                provideGetFlightSearchResultsInteractor(), provideUpdateFlightSearchResultsInteractor(), provideSaveFlightSearchResultsInteractor());
    }

    /**
     * Returned as Function0<Unit>, so the presenter only invokes it; the interactor is built with
     * the flight search results repository from dataInjector and the executor.
     */
    private Function0<Unit> provideSaveFlightSearchResultsInteractor() {
        return new SaveFlightSearchResultsInteractor(dataInjector.provideFlightSearchResultsRepository(), provideExecutor());
    }

    /**
     * Prime tab presenters are produced by the Prime injector; this class only adds the pages,
     * scope and activity they need.
     */
    public PrimeTabPresenter providePrimeTabPresenter(PrimeTabPresenter.View view, CoroutineScope coroutineScope, Activity activity) {
        return getPrimeInjector().providePrimeTabPresenter(view, coroutineScope, activity);
    }

    /**
     * Adds search, web view and login pages for the activity; the login page follows the guided
     * login flag.
     */
    public PrimeTabNonPrimeUserPresenter provideNonPrimeUserTabPresenter(BigDecimal bigDecimal, PrimeTabNonPrimeUserPresenter.View view, Activity activity) {
        return getPrimeInjector().providePrimeTabNonPrimeUserPresenter(
                bigDecimal,
                view,
                provideSearchPage(activity),
                provideWebViewPage(activity),
                provideLoginPage(activity),
                activity
        );
    }

    public PrimeTabPendingEmailConfirmationPresenter providePrimeTabPendingEmailConfirmationPresenter(PrimeTabPendingEmailConfirmationPresenter.View view, Activity activity) {
        return getPrimeInjector().providePrimeTabPendingEmailConfirmationPresenter(view, activity);
    }

    public BookingFunnelContainerPresenter provideBookingFunnelContainerPresenter(BookingFunnelContainerPresenter.View view) {
        return new BookingFunnelContainerPresenter(view, provideABTestController());
    }

    public PrimeTabPrimeUserPresenter providePrimeMemberViewPresenter(PrimeTabPrimeUserPresenter.View view, Activity activity, CoroutineScope coroutineScope) {
        return getPrimeInjector().providePrimeMemberViewPresenter(view, activity, coroutineScope);
    }

    @Override
    public NotificationManager provideNotificationManager(Context context) {
        return getNotificationsInjector().provideNotificationManager(context);
    }

    /**
     * Combines add and remove products, tracker, CMS and resource providers, available insurances,
     * the widget mapper and the pricing breakdown repository; the market is read at call time.
     */
    public InsurancesPresenterV2 provideInsurancesPresenterV2(InsurancesPresenterV2.View view,
        InsurancesNavigatorInterface insurancesNavigatorInterface) {
        return new InsurancesPresenterV2(
            view,
            insurancesNavigatorInterface,
            provideAddProductsInteractor(),
            provideRemoveProductsInteractor(),
            provideInsuranceV2Tracker(),
            provideInsurancesViewV2CmsProvider(),
            provideInsuranceResourceProvider(),
            provideABTestController(),
            configurationInjector.provideConfiguration().getCurrentMarket(), provideGetAvailableInsurancesInteractor(),
            provideInsuranceWidgetV2UiModelMapper(), provideExecutor(),
            providePricingBreakdownModeRepository()
        );
    }

    @Override
    public InsuranceV2Tracker provideInsuranceV2Tracker() {
        return new InsuranceV2TrackerImpl(provideTrackerController(), providePreferencesController());
    }

    /**
     * Interface entry point that reuses provideSeatsAvailableInteractor.
     */
    @Override
    public SeatsAvailableInteractor provideSeatsAvailable() {
        return provideSeatsAvailableInteractor();
    }

    /**
     * New phone call provider per call over the localizables interface; the manage-my-booking and
     * incidents injectors each get one.
     */
    @Override
    public PhoneCallProvider providePhoneCallProvider() {
        return new PhoneCallProviderImpl(provideGetLocalizables());
    }

    /**
     * Shares the cached StyledBoldString with any other insurance CMS provider built here.
     */
    private InsurancesViewV2CmsProvider provideInsurancesViewV2CmsProvider() {
        return new InsurancesViewV2CmsProviderImpl(provideLocalizableInteractor(), provideStyledBoldString());
    }

    /**
     * Copies the field to a local, creates a StyledBoldString on the injector's context only when
     * it is null, then stores the local back; the first call creates it and later calls reuse it.
     */
    private StyledBoldString provideStyledBoldString() {
        StyledBoldString tempStyledStringWrapper = styledBoldString;
        if (tempStyledStringWrapper == null) {
            tempStyledStringWrapper = new StyledBoldString(context);
        }
        styledBoldString = tempStyledStringWrapper;
        return styledBoldString;
    }

    /**
     * Resource and CMS providers are new per call; the market is read at call time.
     */
    public InsuranceWidgetV2UiModelMapper provideInsuranceWidgetV2UiModelMapper() {
        return new InsuranceWidgetV2UiModelMapper(
            provideInsuranceResourceProvider(),
            provideInsuranceWidgetV2CmsProvider(),
            configurationInjector.provideConfiguration().getCurrentMarket()
        );
    }

    @Override
    public MyTripSeatsCardResourceProvider provideMyTripSeatsCardResourceProvider() {
        return new MyTripSeatsCardResourceProviderImpl(context);
    }

    @Override
    public Page<Void> provideScanCardPage(Activity activity) {
        return new ScanCardPage(activity);
    }

    /**
     * Passes the home deep link page for the activity and the disableDeepLink flag to the Prime
     * injector's presenter factory.
     */
    public PrimeBenefitsActivityPresenter providePrimePurchasePresenter(PrimeBenefitsActivityPresenter.View view, Activity activity, boolean disableDeepLink) {
        return getPrimeInjector().providePrimeBenefitsActivityPresenter(
                view,
                disableDeepLink,
                provideHomeDeepLinkPage(activity),
                activity
        );
    }

    @Override
    public InsuranceWidgetV2CmsProvider provideInsuranceWidgetV2CmsProvider() {
        return new InsuranceWidgetV2CmsProviderImpl(provideLocalizableInteractor());
    }

    /**
     * Created on first use with the localizables interactor; the check-in and trip summary
     * injectors receive this cached adapter.
     */
    @Override
    public GetLocalizablesAdapter provideGetLocalizablesAdapter() {
        if (getLocalizablesAdapter == null) {
            getLocalizablesAdapter = new GetLocalizablesAdapter(provideLocalizableInteractor());
        }
        return getLocalizablesAdapter;
    }

    /**
     * Converts the activity into a resource controller first, then delegates to the
     * ResourcesController overload, so the result matches calling that overload directly.
     */
    @Override
    public SpecialDayInteractor provideSpecialDayInteractor(Activity activity) {
        return provideSpecialDayInteractor(provideResourcesController(activity));
    }

    /**
     * Unwraps the localizables interface from the cached adapter, so every caller goes through the
     * same adapter instance.
     */
    @Override
    public GetLocalizablesInterface provideGetLocalizables() {
        return provideGetLocalizablesAdapter().provideLocalizables();
    }

    /**
     * Wraps the seats library's pre-purchase validator, built from the pre-purchase seats A/B
     * controller, the booking flow repository adapted to the seats map repository interface and a
     * column validator.
     */
    @Override
    public SeatsMapValidator<List<TravellerRequiredFields>> providePrePurchaseSeatMapValidator() {
        return new SeatsMapValidatorAdapter(new PrePurchaseSeatMapValidator(providePrePurchaseSeatsAbTestController(),
            new SeatsMapRepositoryAdapter(provideBookingFlowRepository()),
            new ColumnSeatsMapValidator()));
    }

    /**
     * Post-purchase validation needs only the post-purchase seats A/B controller.
     */
    @Override
    public SeatsMapValidator<Booking> providePostPurchaseSeatMapValidator() {
        return new SeatsMapValidatorAdapter<>(
            new PostPurchaseSeatMapValidator(providePostPurchaseSeatsAbTestController()));
    }

    /**
     * Returns a producer rather than a page; callers invoke it with an activity to obtain the
     * check-in payment page.
     */
    @Override
    public Function1<Activity, Page<AncillariesSelectedParameters>> provideCheckinPaymentPageNavigatorProducer() {
        return new CheckinPaymentPageProducer();
    }

    /**
     * Created on first use around a PermissionsHelper built at that time; later calls return the
     * same adapter.
     */
    @Override
    public PermissionsHelperInterface providePermissionsHelperAdapter() {
        if (permissionsHelperAdapter == null) {
            permissionsHelperAdapter = new PermissionsHelperAdapter(providePermissionsHelper());
        }
        return permissionsHelperAdapter;
    }

    /**
     * Built once. Java evaluates the arguments left to right, and the first two read the
     * coreDataDependenciesInjector field directly, so that field must be set before the first
     * call. The check-in funnel page is produced from the ancillaries component for the injector
     * context and passed as a raw AutoPage.
     */
    public CheckInDependenciesInjector getCheckInDependenciesInjector() {
        if (checkinDependenciesInjector == null) {
            checkinDependenciesInjector = new CheckInDependenciesInjector(
                    coreDataDependenciesInjector.provideTinkCipher(),
                    coreDataDependenciesInjector.provideGson(),
                    context,
                    provideGetLocalizablesAdapter(),
                    getDataInjector().provideTrackerController(),
                    provideCheckInAutoPageCreator(),
                    provideNewCheckInFunnelAutoPageCreator(),
                    provideClearCheckInDataInteractorModule(),
                    (AutoPage) getAncillariesComponent().checkinFunnelPageProducer().invoke(context),
                    dataInjector.provideCheckInStatusNetControllerV5(),
                    provideExecutor(),
                    provideImageLoader(),
                    provideCheckInDependencies(),
                    provideCrashlyticsController(),
                    provideABTestController()
            );
        }
        return checkinDependenciesInjector;
    }

    private CheckInDependencies provideCheckInDependencies() {
        return new CheckInDependenciesImpl(this);
    }

    /**
     * Built once with the data injector's tracker, A/B and preference controllers, the open ticket
     * check, the chatbot interface, cipher, repositories, IO dispatcher and phone call provider;
     * the date helper and market are those current at that first call.
     */
    @Override
    public ManageMyBookingInjector getManageMyBookingInjector() {
        if (manageMyBookingInjector == null) {
            manageMyBookingInjector = new ManageMyBookingInjector(
                    getDataInjector().provideTrackerController(),
                    provideExecutor(),
                    getDataInjector().serviceProvider(),
                    getDataInjector().provideHeaderHelper(),
                    provideGetLocalizables(),
                    getDataInjector().providePreferencesController(),
                    provideDateHelper(),
                    provideGetOpenTicketInteractorMMBInterface(),
                    provideCurrentMarket(),
                    provideManageMyBookingDependencies(),
                    getDataInjector().provideABTestController(),
                    provideChatBotMMBInterface(),
                    provideBase64Cipher(),
                    getDataInjector().provideManageMyBookingBookingsRepositoryAdapter(),
                    provideBookingsRepository(),
                    provideCrashlyticsController(),
                    provideIODispatcher(),
                    providePhoneCallProvider()
            );
        }
        return manageMyBookingInjector;
    }

    /**
     * Building this interface also builds the cached chatbot injector, which supplies the last
     * chatbot metadata store; each call makes a new facade.
     */
    @Override
    public ChatBotProviderInterface provideChatBotMMBInterface() {
        return new ChatBotMMBInterfaceAdapter(
                provideGetLocalizables(),
                provideTrackerController(),
                provideExecutor(),
                provideConfigurationInjector().provideConfiguration(),
                getChatBotDependenciesInjector().provideLastChatbotMetadataWithBookingDataStore(),
                provideChatBotFacade()
        );
    }

    /**
     * The facade bundles stored-booking lookup, customer service queue, metadata provider and a
     * chatbot page on the injector's context.
     */
    private ChatBotFacade provideChatBotFacade() {
        return new ChatBotFacade(
                provideGetStoredBookingInteractor(),
                provideGetCSQueueInteractor(),
                provideChatBotMetadataProvider(),
                provideChatBotPage(context)
        );
    }

    private GetStoredBookingInteractor provideGetStoredBookingInteractor() {
        return new GetStoredBookingInteractor(dataInjector.provideBookingsRepository(), provideCrashlyticsController());
    }

    private ChatBotMetadataProvider provideChatBotMetadataProvider() {
        return new ChatBotMetadataProvider(configurationInjector.provideConfiguration(), dataInjector.provideGson());
    }

    /**
     * Adapts the has-incidents interactor from the cached incidents injector for
     * manage-my-booking.
     */
    public HasIncidentsInteractorMMBInterface provideGetOpenTicketInteractorMMBInterface() {
        return new IncidentsInteractorMMBInterfaceAdapter(provideOpenTicketDependenciesInjector().provideHasIncidentsInteractor());
    }

    public ManageMyBookingDependencies provideManageMyBookingDependencies() {
        return new ManageMyBookingDependenciesImpl(this);
    }

    /**
     * Passes a method reference for the metadata sender, so provideSendChatbotMetadataAdapter runs
     * only when the chatbot module invokes it, not while this injector is built.
     */
    public ChatBotDependenciesInjector getChatBotDependenciesInjector() {
        if (chatBotDependenciesInjector == null) {
            chatBotDependenciesInjector = new ChatBotDependenciesInjector(
                    provideGetLocalizables(),
                    this::provideSendChatbotMetadataAdapter,
                    provideTrackerController(),
                    getDataInjector().providePreferencesController(),
                    getDataInjector().provideGson(),
                    provideChatBotPage(context)
            );
        }
        return chatBotDependenciesInjector;
    }

    /**
     * Hands the application and configuration injector to the static chatbot initializer; it does
     * not touch the cached chatbot injector.
     */
    public void doChatBotProviderInit() {
        ChatBot.provideChatBotInitializer(application, provideConfigurationInjector());
    }

    /**
     * Check-in page creators wrap localizables: the legacy creator takes the interactor and the
     * new funnel creator takes the interface.
     */
    private CheckInAutoPageCreator provideCheckInAutoPageCreator() {
        return new CheckInAutoPageAdapter(provideLocalizableInteractor());
    }

    private NewCheckInFunnelAutoPageCreator provideNewCheckInFunnelAutoPageCreator() {
        return new NewFunnelAutoPageAdapter(provideGetLocalizables());
    }

    private ClearCheckInDataInteractorInterface provideClearCheckInDataInteractorModule() {
        return new ClearCheckInDataInteractorAdapter();
    }

    /**
     * Built once from the executor, application, a base API URL string, the data injector,
     * configuration injector and app name; methods that read coreDataDependenciesInjector directly
     * rely on this having run.
     */
    @Override
    public CoreDataDependenciesInjector getCoreDataDependenciesInjector() {
        if (coreDataDependenciesInjector == null) {
            coreDataDependenciesInjector = new CoreDataDependenciesInjector(
                    provideExecutor(),
                    application,
                    "https://api.example/mobile-api/",
                    getDataInjector(),
                    configurationInjector,
                    provideAppName()
            );
        }
        return coreDataDependenciesInjector;
    }

    /**
     * Java evaluates arguments left to right, so the first argument reads the
     * coreDataDependenciesInjector field before the second calls getCoreDataDependenciesInjector;
     * that field must be set before the first call here.
     */
    public CoreDomainDependenciesInjector getCoreDomainDependenciesInjector() {
        if (coreDomainDependenciesInjector == null) {
            coreDomainDependenciesInjector = new CoreDomainDependenciesInjector(
                    coreDataDependenciesInjector.provideNetTool(),
                    getCoreDataDependenciesInjector(),
                    provideConfigurationInjector()
            );
        }
        return coreDomainDependenciesInjector;
    }

    /**
     * The helper and its dialog mapper each request the localizables interface and the
     * configuration.
     */
    public PermissionsHelper providePermissionsHelper() {
        return new PermissionsHelper(
                configurationInjector.provideConfiguration(),
                provideGetLocalizables(),
                providePermissionsDialogUiMapper());
    }

    private PermissionsDialogUiMapper providePermissionsDialogUiMapper() {
        return new PermissionsDialogUiMapper(provideGetLocalizables(), configurationInjector.provideConfiguration());
    }

    public EmailSender provideEmailSender() {
        return new EmailSender(provideConfigurationInjector().provideConfiguration());
    }

    public UICarrierMapper provideUICarrierMapper() {
        return new UICarrierMapper(provideConfigurationInjector().provideConfiguration());
    }

    /**
     * Adapts the Prime injector's resource provider for the activity to the booking flow
     * interface.
     */
    @Override
    public PrimeFunnelResourcesProvider providePrimeFunnelResourcesProvider(Activity activity) {
        return new PrimeFunnelResourcesProviderAdapter(getPrimeInjector().providePrimeResourcesProvider(activity));
    }

    @Override
    public Page<Void> provideDebugPage(Activity activity) {
        return new DebugPage(activity);
    }

    /**
     * Wraps a special-day interactor built on a new resource controller for the activity.
     */
    @Override
    public BlackDialogSpecialDayInteractor provideBlackDialogSpecialDayInteractor(Activity activity) {
        return new BlackDialogSpecialDayInteractorAdapter(provideSpecialDayInteractor(provideResourcesController(activity)));
    }

    /**
     * Built once; later calls do not pick up changes to the trip summary dependencies or
     * localizables.
     */
    public TripSummaryInjector getTripSummaryInjector() {
        if (tripSummaryInjector == null) {
            tripSummaryInjector = new TripSummaryInjector(
                    provideTripSummaryDependencies(),
                    provideGetLocalizablesAdapter()
            );
        }
        return tripSummaryInjector;
    }

    /**
     * Creates a new offers injector on each call; nothing built by one call is reused by the next.
     */
    @Override
    public OffersInjector getOffersInjector() {
        return new OffersInjector(new OffersDependenciesImpl(this));
    }

    @Override
    public GoLocalInjector getGoLocalInjector() {
        return new GoLocalInjector(new GoLocalDependenciesImpl(this));
    }

    /**
     * Built once with the injector's context, localizables, tracking and the market current at
     * that moment.
     */
    public ShareTheAppInjector getShareTheAppInjector() {
        if (shareTheAppInjector == null) {
            shareTheAppInjector = new ShareTheAppInjector(
                    context,
                    provideGetLocalizables(),
                    provideTrackerController(),
                    configurationInjector.provideConfiguration().getCurrentMarket()
            );

        }
        return shareTheAppInjector;
    }

    public ShareTripDetailsModelMapper provideShareTripDetailsModelMapper() {
        return new ShareTripDetailsModelMapper(configurationInjector.provideConfiguration());
    }

    /**
     * Adapts the has-incidents interactor from the cached incidents injector, which may be created
     * on this call.
     */
    @Override
    public HasIncidentsInteractorInterface provideHasOpenTicketInteractorInterface() {
        return new HasIncidentsInteractorInterfaceAdapter(provideOpenTicketDependenciesInjector()
                .provideHasIncidentsInteractor());
    }

    /**
     * Wraps the share profile action from the cached share-the-app injector.
     */
    public ShareTheAppAdapterInterface provideShareTheAppPageAdapter() {
        return new ShareTheAppAdapter(getShareTheAppInjector().provideShareProfileAction());
    }

    public PaymentCommonInjector getPaymentCommonInjector() {
        if (paymentCommonInjector == null) {
            paymentCommonInjector = new PaymentCommonInjector(provideGetLocalizables());
        }
        return paymentCommonInjector;
    }

    /**
     * Created once; the voucher list injector receives the same collaborators but its own voucher
     * repository, since provideVoucherRepository builds a new one per call.
     */
    public VouchersWidgetInjector getVouchersWidgetInjector() {
        if (vouchersWidgetInjector == null) {
            vouchersWidgetInjector =
                    new VouchersWidgetInjector(provideGetLocalizables(), provideABTestController(), provideAddProductsInteractor(),
                            provideRemoveProductsInteractor(), providePricingBreakdownModeRepository(), provideExecutor(),
                            provideSessionController(), provideTrackerController(), providePreferencesController(),
                            getDataInjector().provideShoppingCartRepository(), getDataInjector().provideShoppingCartValidator(), getDataInjector().provideTrustDefenderController(),
                            provideCrashlyticsController(), getDataInjector().provideAddVoucherNetController(), getDataInjector().provideRemoveVoucherNetController(),
                            provideVoucherRepository());
        }

        return vouchersWidgetInjector;
    }

    public VouchersListActivityInjector provideVouchersListActivityInjector() {
        if (vouchersListActivityInjector == null) {
            vouchersListActivityInjector =
                    new VouchersListActivityInjector(provideGetLocalizables(), provideABTestController(), provideAddProductsInteractor(),
                            provideRemoveProductsInteractor(), providePricingBreakdownModeRepository(), provideExecutor(),
                            provideSessionController(), provideTrackerController(), providePreferencesController(),
                            getDataInjector().provideShoppingCartRepository(), getDataInjector().provideShoppingCartValidator(), getDataInjector().provideTrustDefenderController(),
                            provideCrashlyticsController(), getDataInjector().provideAddVoucherNetController(), getDataInjector().provideRemoveVoucherNetController(),
                            provideVoucherRepository());
        }

        return vouchersListActivityInjector;
    }

    /**
     * Each call builds a new repository with its own vouchers net controller from the service
     * provider and header helper, plus preferences, Gson and A/B tests.
     */
    private VoucherRepository provideVoucherRepository() {
        return new VoucherRepositoryImpl(
                new VouchersNetController(getDataInjector().serviceProvider(),
                getDataInjector().provideHeaderHelper()), providePreferencesController(),
                dataInjector.provideGson(),
                dataInjector.provideABTestController()
        );
    }

    /**
     * Creates a new support pack injector on each call with the application context, the domain
     * injector and new dependencies.
     */
    @Override
    public SupportPackInjector provideSupportPackInjector() {
        return new SupportPackInjector(application.getApplicationContext(), provideSupportPackDomainInjector(), provideSupportPackDependencies());
    }

    public VoucherCardInjector getVoucherCardInjector() {
        if (voucherCardInjector == null) {
            voucherCardInjector = new VoucherCardInjector(provideGetLocalizables(), provideABTestController(), provideDateHelper());
        }
        return voucherCardInjector;
    }

    /**
     * Built once with segment type and flight booking adapters plus this instance.
     */
    @Override
    public MyTripDetailsInjector provideMyTripDetailInjector() {
        if (myTripDetailsInjector == null) {
            myTripDetailsInjector = new MyTripDetailsInjector(new MyTripDetailsDependenciesImpl(
                    provideSegmentTypeBuilderAdapter(),
                    provideGetFlightBookingAdapter(),
                    this
            ));
        }
        return myTripDetailsInjector;
    }

    /**
     * Requires the application context to be an CaltarixApp. The cast fails otherwise.
     */
    @Override
    public GetStoredBookingInteractor provideDomainGetStoredBookingInteractor() {
        return ((CaltarixApp) context.getApplicationContext()).provideCommonDomainComponent().getStoredBookingInteractor();
    }

    /**
     * Built once with date, domain and header helpers, the network client, crashlytics and the
     * data injector's provideBimLocalDataSource result.
     */
    @Override
    public IncidentsCoreDependenciesInjector provideIncidentsCoreDependenciesInjector() {
        if (incidentsCoreDependenciesInjector == null) {
            incidentsCoreDependenciesInjector = new IncidentsCoreDependenciesInjector(
                        provideDateHelper(),
                        provideDomainHelper(),
                        provideHeaderHelper(),
                        getDataInjector().provideNetClient(),
                        provideCrashlyticsController(),
                        dataInjector.provideBimLocalDataSource());

        }
        return incidentsCoreDependenciesInjector;
    }

    /**
     * Built once. It receives the SplashNavigator class object, the cached image loader, the
     * default settings controller and a theme wrapper from
     * provideAlwaysNonPrimeContextThemeWrapper.
     */
    @Override
    public NotificationsInjector getNotificationsInjector() {
        if (notificationsInjector == null) {
            notificationsInjector =
                    new NotificationsInjector(provideGetLocalizablesAdapter().provideLocalizables(), provideConfigurationInjector()
                            .provideConfiguration(), provideSessionController(), SplashNavigator.class, providePreferencesController(),
                            getDataInjector().serviceProvider(), getDataInjector().provideHeaderHelper(), provideExecutor(),
                            getCoreDataDependenciesInjector().provideDefaultSettingsController(),
                            provideTrackerController(),
                            provideImageLoader(),
                            new NotificationsDependenciesImpl(this),
                            provideAlwaysNonPrimeContextThemeWrapper()
                    );
        }
        return notificationsInjector;
    }
    /**
     * ThemeResolver is given a supplier that always returns FALSE, so the theme it resolves does
     * not vary between calls; the wrapper applies that theme over the injector's context.
     */
    private ContextThemeWrapper provideAlwaysNonPrimeContextThemeWrapper() {
        ContextThemeWrapper contextThemeWrapper;
        Resources.Theme alwaysStandardTheme = new ThemeResolver(context, () -> Boolean.FALSE).resolveTheme();
        contextThemeWrapper = new ContextThemeWrapper(context, alwaysStandardTheme);
        return contextThemeWrapper;
    }

    /**
     * Passes a method reference, so a new logout interactor is built each time the login module
     * asks for one; a new LoginInjector is returned on every call.
     */
    public LoginInjector getLoginInjector() {
        return new LoginInjector(this::provideLogoutInteractor);
    }

    @Override
    public NotificationsBookingsRepository provideNotificationBookingRepository() {
        if (notificationsBookingsRepositoryAdapter == null) {
            notificationsBookingsRepositoryAdapter = new NotificationsBookingsRepositoryAdapter(provideBookingsRepository());
        }
        return notificationsBookingsRepositoryAdapter;
    }

    @Override
    public AutoPage<Void> provideConversationPage(Activity activity) {
        return new ConversationPage(activity);
    }

    /**
     * Deep link conversations get the chatbot MMB interface, which builds the cached chatbot
     * injector if needed.
     */
    @Override
    public DeepLinkPage<InitChatbotModel> provideConversationDeepLinkPage(Activity activity) {
        return new ConversationDeeplinkPage(activity, provideChatBotMMBInterface());
    }

    /**
     * Goes through the cached travel pass injector, creating it on first use.
     */
    @Override
    public Page<Void> provideTravelPassPage(Context context) {
        return provideTravelPassInjector().provideCovidCertsPage(context);
    }

    @Override
    public DeepLinkPage<ResetPasswordModel> provideResetPasswordDeepLinkPage(Context context) {
        // ChangePasswordPage also serves reset-password deep links, built here on the caller's
        // context.
        return new ChangePasswordPage(context);
    }

    @Override
    public Page<Unit> provideUserMomentDebugPage(Activity activity) {
        return new UserMomentDebugPage(activity);
    }


    public UserMomentDetailsDebugPage provideUserMomentDetailsDebugPage(Activity activity) {
        return new UserMomentDetailsDebugPage(activity);
    }

    @Override
    public Page<Unit> providePriceFreezeDebugPage(Activity activity) {
        return new PriceFreezeDebugPage(activity);
    }

    @Override
    public Page<Unit> provideVerticalTimelineDebugPage(Activity activity) {
        return new VerticalTimeLineDebugPage(activity);
    }

    @Override
    public Page<Unit> provideMockResponseDebugPage(Activity activity) {
        return new MockResponseDebugPage(activity);
    }

    /**
     * A new MockRepository per call on the caller's context.
     */
    @Override
    public MockRepository provideMockRepository(Context context) {
        return new MockRepository(context);
    }

    @Override
    public Page<Unit> providePriceFreezeTripDebugPage(Activity activity) {
        return new PriceFreezeTripDebugPage(activity);
    }

    @Override
    public Page<PriceFreezeProduct> providePastPriceFreezeDebugPage(Activity activity) {
        return new PastPriceFreezeDebugPage(activity);
    }

    /**
     * The three manage-my-booking pages delegate to the cached injector, so the first one
     * requested builds it.
     */
    @Override
    public PageWithResult<PageModel, Boolean> provideManageMyBookingPage(Activity activity) {
        return getManageMyBookingInjector().provideManageMyBookingPage(activity);
    }

    @Override
    public AutoPage<PageModel> provideManageMyBookingAutoPage(Context context) {
        return getManageMyBookingInjector().provideManageMyBookingAutoPage(context);
    }

    @Override
    public PageWithResult<WebViewPageModel, Boolean> provideNewModificationAwareWebviewPage(Activity activity) {
        return getManageMyBookingInjector().provideNewModificationAwareWebviewPage(activity);
    }

    @Override
    public RefundAlternativesConsentPage provideRefundAlternativesConsentPage(Activity activity) {
        return new RefundAlternativesConsentPage(activity);
    }

    @Override
    public Page<String> provideArticlePage(Context context) {
        return new ArticlePage(context);
    }

    public AboutContactUsPresenter provideAboutContactUsPresenter(AboutContactUsPresenter.View view) {
        return new AboutContactUsPresenter(view, provideABTestController(), provideGetPrimeMembershipStatusInteractor());
    }

    /**
     * DialogHelperAdapter satisfies both dialog helper interfaces; each call makes a separate
     * instance.
     */
    @Override
    public DialogHelperInterface provideDialogHelper(Activity activity) {
        return new DialogHelperAdapter(activity);
    }

    public LoadingDialogHelperInterface provideLoadingDialogHelper(Activity activity) {
        return new DialogHelperAdapter(activity);
    }

    public PaymentPageInteractor providePaymentPageInteractor() {
        return new PaymentPageInteractor();
    }

    /**
     * Guarantee and insurances page interactors are built the same way from available insurances
     * and the insurance validator.
     */
    public GuaranteePageInteractor provideGuaranteePageInteractor() {
        return new GuaranteePageInteractor(provideGetAvailableInsurancesInteractor(), provideInsuranceValidator());
    }

    public InsurancesPageInteractor provideInsurancesPageInteractor() {
        return new InsurancesPageInteractor(provideGetAvailableInsurancesInteractor(), provideInsuranceValidator());
    }

    /**
     * The router gets one page interactor per funnel step (Prime ancillary, payment, support pack,
     * seats screen, guarantee and insurances) plus the insurances screen page, the caller's
     * coroutine scope, Prime features and A/B tests.
     */
    public BookingFunnelRouter provideBookingFunnelRouter(Activity activity, CoroutineScope coroutineScope) {
        return new BookingFunnelRouter(activity,
            getPrimeInjector().providePrimeAncillaryPageInteractor(),
            providePaymentPageInteractor(),
            provideSupportPackDomainInjector().provideSupportPackPageInteractor(),
            provideSeatsScreenPageInteractor(),
            provideGuaranteePageInteractor(),
            provideInsurancesPageInteractor(),
            provideInsurancesScreenFunnel(activity),
            coroutineScope,
            getPrimeInjector().providePrimeFeaturesProvider(),
            provideABTestController()
        );
    }

    /**
     * New adapter per call; the incidents and my-trip-details injectors and the flight section
     * provider each get one.
     */
    public SegmentTypeBuilderAdapter provideSegmentTypeBuilderAdapter() {
        return new SegmentTypeBuilderAdapter(provideSegmentTypeBuilder());
    }

    public GetFlightBookingAdapter provideGetFlightBookingAdapter() {
        return new GetFlightBookingAdapter(provideLegacyGetStoredBookingInteractor());
    }

    /**
     * Carrier logos need the booking image util, the injector's context and the configuration
     * injector.
     */
    public OpenTicketViewInterfaceAdapter provideGetCarrierLogoAdapter() {
        return new OpenTicketViewInterfaceAdapter(
                provideBookingImageUtils(),
                context,
                provideConfigurationInjector());
    }

    /**
     * Arguments are evaluated left to right: provideIncidentsCoreDependenciesInjector() is called
     * as an earlier argument, so the incidentsCoreDependenciesInjector field read directly further
     * down is already set, even on the very first call.
     */
    @Override
    public IncidentsDependenciesInjector provideOpenTicketDependenciesInjector() {
        if (incidentsDependenciesInjector == null) {
            incidentsDependenciesInjector = new IncidentsDependenciesInjector(
                    provideDateHelper(),
                    provideHeaderHelper(),
                    provideConfigurationInjector().provideConfiguration(),
                    provideCurrentMarket(),
                    provideGetLocalizables(),
                    provideSegmentTypeBuilderAdapter(),
                    provideGetFlightBookingAdapter(),
                    provideBookingsRepository(),
                    providePhoneCallProvider(),
                    provideImageLoader(),
                    provideGetCarrierLogoAdapter(),
                    provideExecutor(),
                    this,
                    dataInjector,
                    provideIncidentsCoreDependenciesInjector(),
                    provideTrackerController(),
                    provideABTestController(),
                    dataInjector.provideCrashlyticsController(),
                    getDataInjector().serviceProvider(),
                    incidentsCoreDependenciesInjector.provideBookingImportantMessagesRepositoryImpl(),
                    provideDomainGetStoredBookingInteractor());
        }
        return incidentsDependenciesInjector;
    }

    public FiltersPresenter provideFiltersPresenter(FiltersPresenter.View view) {
        return new FiltersPresenter(view, provideGetFlightSearchResultsInteractor(), provideUpdateFlightSearchResultsInteractor());
    }

    /**
     * Accepts any Context and returns the ancillaries page that the booking funnel router uses as
     * its insurances screen.
     */
    public AutoPage<InsurancesParameters> provideInsurancesScreenFunnel(Context context) {
        return new BookingFlowAncillariesPage(context);
    }

    /**
     * Wired with caches to invalidate, default settings, notifications provider updates for the
     * activity, membership and subscription clearing, device ID, Prime preferences and mode
     * tracking, and the CD31 save and get interactors from the Dagger Prime component; the market
     * passed in is the one current when the interactor is built.
     */
    @Override
    public ChangeMarketInteractor provideChangeMarketInteractor(ResourcesController resourcesController, Activity activity) {
        return new ChangeMarketInteractor(provideExecutor(), getDataInjector().provideLocalizablesRepository(), provideUpdateAppVersionCacheInteractor(),
                provideCachesToInvalidate(), provideConfigurationInjector().provideConfiguration().getCurrentMarket(),
                                          provideConfigurationInjector(), getCoreDataDependenciesInjector().provideDefaultSettingsController(),
                                          provideTrackerController(), provideSpecialDayInteractor(resourcesController),
                getNotificationsInjector().provideUpdateNotificationsProvidersInteractor(activity),
                provideClearMembershipInfoInteractor(),
                provideClearSubscriptionOffersInteractorAdapter(),
                getDataInjector().providePreferencesController(), getDataInjector().provideDeviceIDProvider(),
                provideGetPrimeMembershipStatusInteractor(),
                provideGetPrimePreferencesInteractor(),
                providePrimeModeTracker(),
                provideDaggerPrimeInjector().savePrimeCD31Interactor(),
                provideDaggerPrimeInjector().getPrimeCD31Interactor(),
                provideABTestController()
        );
    }

    /**
     * Built from the data injector's user network controller, DB handler, session, preferences and
     * credit cards repository, plus the notifications module's MSL repository.
     */
    @Override
    public LoginInteractor provideLoginInteractor() {
        return new LoginInteractor(getDataInjector().provideUserNetController(), getDataInjector().provideUserCreateOrUpdateDBHandler(),
                getDataInjector().provideSessionController(), provideTravellerDetailInteractor(), getDataInjector().providePreferencesController(),
                provideUpdateCitiesInteractor(), provideBookingsRepository(), getNotificationsInjector().provideMSLProviderNotificationsRepository(),
                                   provideExecutor(), providePrimeMembershipUpdateHandler(),
                getDataInjector().provideCreditCardsRepository());
    }

    @Override
    public ExposedLoginInteractor provideExposedLoginInteractor() {
        return new LoginInteractorAdapter(provideLoginInteractor());
    }

    /**
     * Logout reaches session, searches, membership, preferences, bookings, credit cards and price
     * freeze data through the data injector, plus the MSL notifications repository and default
     * user properties tracking.
     */
    @Override
    public LogoutInteractor provideLogoutInteractor() {
        return new LogoutInteractor(getDataInjector().provideSessionController(),
                                    getDataInjector().provideSearchesHandler(),
                                    provideVisitUserInteractor(),
                                    getDataInjector().provideMembershipHandler(),
                                    getDataInjector().provideSiftScienceController(),
                                    getDataInjector().providePreferencesController(),
                                    provideBookingsRepository(),
                                    getDataInjector().provideTrackerController(),
                getNotificationsInjector().provideMSLProviderNotificationsRepository(), provideExecutor(),
                provideGetPrimeMembershipStatusInteractor(),
                getDataInjector().provideIsPrimeSharedPreferenceDataSourceAdapter(),
                getDataInjector().provideCreditCardsRepository(),
                provideTrackDefaultUserPropertiesInteractor(),
                getDataInjector().provideExposedPriceFreezeRepository()
        );
    }

    @Override
    public CheckOutTracker provideCheckOutParameter() {
        return new CheckOutTracker(
                getDataInjector().provideTrackerController(),
                provideConfigurationInjector().provideConfiguration()
        );
    }

    /**
     * Combines registration, visit, logout, session, add products, booking flow, subscription
     * offer and pricing repositories; each call builds a fresh logout interactor.
     */
    public AddSubscriptionInteractor provideAddSubscriptionInteractor() {
        return new AddSubscriptionInteractor(
                provideRegisterUserPasswordInteractor(),
                provideVisitUserInteractor(),
                provideLogoutInteractor(),
                getDataInjector().provideSessionController(),
                provideAddProductsInteractor(),
                provideBookingFlowRepository(),
                providePrimeSubscriptionOfferRepositoryAdapter(),
                                                    providePricingBreakdownModeRepository()
        );
    }

    @Override
    public ExposedAddSubscriptionInteractor provideExposedAddSubscriptionInteractor() {
        return new AddSubscriptionInteractorAdapter(provideAddSubscriptionInteractor());
    }

    /**
     * Wraps the CaltarixWebViewActivity class in an adapter and returns the class reference it
     * exposes.
     */
    @Override
    public WebViewClassInterface provideWebViewActivityInterface() {
        return new WebViewClassAdapter(CaltarixWebViewActivity.class).provideWebViewClass();
    }

    /**
     * Gets a new support pack injector and the seat screen view from the ancillaries component.
     */
    public BookingFunnelStepFactory provideBookingFunnelStepFactory() {
        return new BookingFunnelStepFactory(
                provideSupportPackInjector(),
                getAncillariesComponent().ancillariesSeatScreenView()
        );
    }

    /**
     * The three BlackDialog overloads differ in the icon resource and Prime flag; the two-argument
     * icon form carries no Override annotation.
     */
    @Override
    public BlackDialog provideBlackDialog(Activity activity, boolean isPrime) {
        return new BlackDialog(activity, isPrime);
    }

    public BlackDialog provideBlackDialog(Activity activity, int iconRes) {
        return new BlackDialog(activity, iconRes);
    }

    @Override
    public BlackDialog provideBlackDialog(Activity activity, int iconRes, boolean isPrime) {
        return new BlackDialog(activity, iconRes, isPrime);
    }

    @Override
    public DeeplinkInteractorProvider provideUiDeeplinkInteractor(Activity activity) {
        return new DeeplinkInteractorProviderAdapter(provideDeeplinkInteractor(activity));
    }

    /**
     * Reads the app_name string from the Qualtrics library's R class through the application
     * context; the core data injector is built with this name.
     */
    @Override
    public String provideAppName() {
        return application.getApplicationContext().getString(com.qualtrics.R.string.app_name);
    }

    /**
     * Open ticket code shares the general A/B test controller.
     */
    @Override
    public ABTestController provideOpenTicketAbTestController() {
        return provideABTestController();
    }

    /**
     * Built once on first use; the inboxInjector field is inherited, so a value already set there
     * is returned as is.
     */
    public InboxInjector provideInboxInjector() {
        if (inboxInjector == null) {
            inboxInjector = new InboxInjector(provideInboxDependencies(), provideChatBotPage(context));
        }

        return inboxInjector;
    }

    /**
     * Built once with the application and this instance as its dependencies.
     */
    public QualtricsInjector provideQualtricsInjector() {
        if (qualtricsInjector == null) {
            qualtricsInjector = new QualtricsInjector(application, this);
        }
        return qualtricsInjector;
    }

    /**
     * Built once with the BuildConfig.TESTING flag, session, trackers and the deep link parameter
     * extractor.
     */
    public OnboardingInjector provideOnboardingInjector() {
        if (onboardingInjector == null) {
            onboardingInjector = new OnboardingInjector(
                    provideGetLocalizables(),
                    provideTrackerController(),
                    provideOnboardingDependencies(),
                    application,
                    provideCrashlyticsController(),
                    BuildConfig.TESTING,
                    provideSessionController(),
                    provideTrackerManager(),
                    provideGenericDeeplinkParamExtractorInterface()
            );
        }
        return onboardingInjector;
    }

    /**
     * Built once; it reads coreDataDependenciesInjector and dataInjector directly for the cipher
     * and Gson, so the core data field must be set first.
     */
    public TravelPassInjector provideTravelPassInjector() {
        if (travelPassInjector == null) {
            travelPassInjector = new TravelPassInjector(
                    provideGetLocalizables(),
                    provideDateHelper(),
                    coreDataDependenciesInjector.provideBase64Cipher(),
                    dataInjector.provideGson(),
                    providePreferencesController(),
                    provideTrackerController(),
                    provideExecutor(),
                    provideABTestController()
            );
        }

        return travelPassInjector;
    }

    public Page<Void> provideOnboardingQAPage(Context context) {
        return new OnboardingQAPage(context);
    }

    /**
     * Passes the caller instance and the HomeContainerView class object to the guided login page.
     */
    public DeepLinkPage<Void> provideGuidedLoginPage(Object callerInstance) {
        return new GuidedLoginPage(callerInstance, HomeContainerView.class);
    }

    public OnboardingRouter provideOnboardingRouter(AppCompatActivity activity, CoroutineScope coroutineScope) {
        return provideOnboardingInjector().provideOnboardingRouter(activity, coroutineScope);
    }

    /**
     * Created once from a new AppsFlyerFacade, the application, localizables repository, UTM
     * cookie interactor and executor; onboarding and the AppsFlyer injector share it.
     */
    @Override
    public AppsFlyerController provideAppsFlyerController() {
        if (appsFlyerController == null) {
            appsFlyerController = new AppsFlyerControllerImpl(
                    provideAppsFlyerLib(),
                    application,
                    getDataInjector().provideLocalizablesRepository(),
                    provideCreateUtmCookieInteractor(),
                    provideExecutor()
            );
        }
        return appsFlyerController;
    }

    /**
     * Returns a producer; callers apply it to an activity to get the credit card form page.
     */
    @Override
    public Function1<Activity, Page<CreditCardForm>> provideCreditCardFormpage() {
        return new CreditCardFormPageProducer();
    }

    public AppsFlyerInjector provideAppsFlyerInjector() {
        if (appsFlyerInjector == null) {
            appsFlyerInjector = new AppsFlyerInjector(
                    provideAppsFlyerController()
            );
        }
        return appsFlyerInjector;
    }

    private AppsFlyerFacade provideAppsFlyerLib() {
        return new AppsFlyerFacade();
    }

    /**
     * Refresh token interactor from the data injector, given the shared executor.
     */
    public RefreshTokenInteractor provideRefreshTokenInteractor() {
        return dataInjector.provideRefreshTokenInteractor(provideExecutor());
    }

    public PrimeTabPrimeDealsPresenter providePrimeTabPrimeDealsPresenter(PrimeTabPrimeDealsPresenter.View view, CoroutineScope coroutineScope) {
        return getPrimeInjector().providePrimeMemberPrimeDealsPresenter(view, coroutineScope);
    }

    @Override
    public FlightSectionViewProvider provideFlightSectionViewProvider() {
        return new FlightSectionViewProviderAdapter(provideSegmentTypeBuilderAdapter());
    }

    /**
     * The seats screen step uses the pre-purchase seat map validator and the shopping cart
     * repository adapted for ancillaries.
     */
    public BookingFunnelPageInteractor provideSeatsScreenPageInteractor() {
        return new SeatsScreenPageInteractor(providePrePurchaseSeatMapValidator(),
            new AncillariesShoppingCartRepositoryAdapter(provideShoppingCartRepository()));
    }

    /**
     * Fetches localizables and the date helper once so the builder and the price freeze text
     * generator share them; the past trip text generator uses the injector's context.
     */
    public MyTripsUiModelBuilder provideMyTripsUiBuilder(Activity activity) {
        GetLocalizablesInteractor localizablesInteractor = provideLocalizableInteractor();
        DateHelperInterface dateHelperInterface = provideDateHelper();
        return new MyTripsUiModelBuilder(
                localizablesInteractor, provideSpecialDayInteractor(activity), dateHelperInterface, activity,
                provideMyTripsListResourcesProvider(),
                new PastTripTextGenerator(context),
                new PriceFreezeTextGenerator(localizablesInteractor, dateHelperInterface));
    }

    /**
     * Holds the activity through a WeakReference, so the provider does not keep it alive.
     */
    public DebugAssetFileProvider provideDebugAssetFileProvider(Activity activity) {
        return new DebugAssetFileProviderImpl(new WeakReference<>(activity));
    }

    private MyTripsResourcesProvider provideMyTripsListResourcesProvider() {
        return new MyTripsResourcesProvider();
    }

    /**
     * Maps each close behaviour type to its implementation; for example, HOTELS gives a
     * HotelTripCloseDetailsBehaviour with the import trip deep link page for the activity. A type
     * without a case gets EmptyBehaviour, and a null type throws NullPointerException at the
     * switch.
     */
    @Override
    public CloseBehaviour provideCloseWebViewBehaviour(Activity activity, CloseBehaviourType type) {
        switch (type) {
            case HOTELS:
                return provideHotelsCloseBehaviour(activity);
            case CHECKIN_FUNNEL:
                return provideCheckinCloseBehaviour();
            case NEW_MODIFICATION_AWARE:
                return provideNewModificationAwareCloseBehaviour();
            case REDEMPTION_AWARE:
                return provideRedemptionAwareCloseBehaviour();
            case RESOLVE_FEEDBACK:
                return provideResolvedFeedbackCloseBehaviour();
            case LEGACY_CHECKIN_FUNNEL:
                return provideLegacyCheckinCloseBehaviour();
            default:
                return new EmptyBehaviour();
        }
    }

    private CloseBehaviour provideHotelsCloseBehaviour(Activity activity) {
        return new HotelTripCloseDetailsBehaviour(provideGenericDeeplinkParamExtractorInterface(), provideImportTripDeepLinkPage(activity));
    }

    private CloseBehaviour provideCheckinCloseBehaviour() {
        return new NewCheckinCloseBehaviour();
    }

    private CloseBehaviour provideLegacyCheckinCloseBehaviour() {
        return new LegacyCheckinCloseBehaviour();
    }

    private CloseBehaviour provideResolvedFeedbackCloseBehaviour() {
        return new ResolvedFeedbackCloseBehaviour();
    }

    private CloseBehaviour provideNewModificationAwareCloseBehaviour() {
        return new NewModificationAwareCloseBehaviour();
    }

    private CloseBehaviour provideRedemptionAwareCloseBehaviour() {
        return new RedemptionAwareCloseBehaviour();
    }

    /**
     * Returns this object, since the class implements PrimeAndroidDependencies itself.
     */
    @Override
    public PrimeAndroidDependencies providePrimeAndroidDependencies() {
        return this;
    }

    /**
     * Returns this object, since the class implements UiAndroidDependencies itself.
     */
    @Override
    public UiAndroidDependencies provideUiAndroidDependencies() {
        return this;
    }
}
