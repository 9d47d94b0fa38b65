/*
 * Shows the result screen for a finished flight booking and reports the matching analytics.
 * onCreate reads the booking, cart, search, payment and bank-transfer data from the launching
 * intent and gets services from the app's dependency injector. It then binds the shared views in
 * init and branches on the booking status. A REJECTED booking hides the booking content and can
 * offer a phone call. Any other status fills the flight, passenger, payment, insurance, support
 * pack, price and cross-sell sections and tracks the transaction. The presenter builds some
 * sections itself and hands them back through the View callbacks (draw, hide and
 * showXSellingCards), and onResume repeats the CONTRACT-only steps.
 */
package com.caltarix.app.android.lib.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caltarix.app.android.bookingflow.BookingInfoViewModel;
import com.caltarix.app.android.bookingflow.insurance.FlexibleDatesWidget;
import com.caltarix.app.android.bookingflow.insurance.GuaranteeWidget;
import com.caltarix.app.android.bookingflow.insurance.InsuranceSummaryWidget;
import com.caltarix.app.android.bookingflow.view.PassengersSummaryWidgetView;
import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.config.SearchOptions;
import com.caltarix.app.android.lib.mappers.ShareTripDetailsModelMapper;
import com.caltarix.app.android.lib.models.BookingMessages;
import com.caltarix.app.android.lib.models.dto.MessageResponseDTO;
import com.caltarix.app.android.lib.models.dto.custom.MessageCode;
import com.caltarix.app.android.lib.ui.widgets.ConfirmationBuyerInfoWidget;
import com.caltarix.app.android.lib.ui.widgets.ConfirmationHeader;
import com.caltarix.app.android.lib.ui.widgets.PassengerResidenceAcreditationWidget;
import com.caltarix.app.android.lib.ui.widgets.UnfoldingBankTransferInfo;
import com.caltarix.app.android.lib.ui.widgets.VelocityInformationWidget;
import com.caltarix.app.android.lib.ui.widgets.WhatsNextWidget;
import com.caltarix.app.android.lib.ui.widgets.base.TwoTextsDetailsBreakdown;
import com.caltarix.app.android.lib.utils.exceptions.BookingDetailException;
import com.caltarix.app.android.lib.utils.exceptions.ShoppingCartCollectionOptionException;
import com.caltarix.app.android.mytrips.view.SummaryTravelWidget;
import com.caltarix.app.android.view.helpers.PermissionsHelper;
import com.caltarix.bookingflow.entity.shoppingcart.response.BankTransferData;
import com.caltarix.bookingflow.entity.shoppingcart.response.BankTransferResponse;
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingDetail;
import com.caltarix.bookingflow.entity.shoppingcart.response.ItineraryProviderBooking;
import com.caltarix.bookingflow.entity.shoppingcart.response.MarketingRevenueDataAdapter;
import com.caltarix.domain.entities.bookingflow.Money;
import com.caltarix.bookingflow.insurance.validator.InsuranceTypeValidator;
import com.caltarix.bookingflow.payment.interactor.SavePaymentMethodInteractor;
import com.caltarix.data.configuration.Fonts;
import com.caltarix.domain.bookingflow.interactor.exceptions.ShoppingCartException;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.data.userData.InsertCreditCardRequest;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.bookingflow.SegmentWrapper;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;
import com.caltarix.domain.entities.shoppingcart.response.BookingStatus;
import com.caltarix.domain.entities.shoppingcart.response.Buyer;
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType;
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption;
import com.caltarix.domain.mytrips.BookingCalendarModel;
import com.caltarix.domain.mytrips.SegmentCalendarModel;
import com.caltarix.domain.payment.interactors.RetrieveCreditCardsInteractor;
import com.caltarix.domain.utils.CalendarHelperInterface;
import com.caltarix.mytripdetails.presentation.xsell.CrossSellingPresenter;
import com.caltarix.mytripdetails.view.LegalInformationView;
import com.caltarix.mytripdetails.view.xsell.view.CrossSellingCardsView;
import com.caltarix.presentation.bookingflow.confirmation.CaltarixConfirmationPresenter;
import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetUiModel;
import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetV2UiModel;
import com.caltarix.presentation.bookingflow.search.tracker.SearchTrackModel;
import com.caltarix.presentation.bookingflow.search.tracker.SearchTrackerFlowSession;
import com.caltarix.presentation.supportpack.SupportPackSummaryWidgetUiModel;
import com.caltarix.presentation.xsell.model.CrossSellUiModel;
import com.caltarix.sharetheapp.presentation.BaseShareableWidget;
import com.caltarix.sharetheapp.presentation.model.SourceTripDetails;
import com.caltarix.supportpack.view.SupportPackSummaryWidget;
import com.caltarix.ui.consts.Constants;
import com.caltarix.ui.utils.PhoneCallProvider;
import com.caltarix.ui.utils.ViewUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Handles its own button clicks through onClick and acts as the presenter's View, so the presenter
 * can add insurance, support pack and cross-sell widgets or hide their containers.
 */
public class CaltarixConfirmationActivity extends CaltarixBackgroundAnimatedActivity
		implements View.OnClickListener, CaltarixConfirmationPresenter.View {

	private static final String DD_MM_YYYY = "dd/MM/yyyy";

	private static final String HH_MM = "HH:mm";

	/**
	 * Source of the booking status for getStatusConfirmation and for every status branch below.
	 * onCreate, init and track all dereference it, so the BOOKING_DETAILS extra must be present.
	 */
	private BookingDetail bookingDetail;
	private BookingInfoViewModel bookingInfo;
	private SearchOptions mSearchOptions;
	private Button buttonAction;
	private Button addCalenderButton;
	private ImageView imvPhoneIcon;
	/**
	 * Card-number string from the intent, passed with the buyer to the buyer-info widget in
	 * setViews. It is read after init and before setViews, which is the only place it is used.
	 */
	private String mCardNumberObfuscated;
	private ConfirmationBuyerInfoWidget confirmationBuyerInfoWidget;
	private ConfirmationHeader confirmationHeader;
	private WhatsNextWidget newWidget;
	private RelativeLayout mPhoneCard;
	private ScrollView mScrollView;
	private Configuration configuration;
	private CrashlyticsController crashlyticsController;
	private PermissionsHelper permissionsHelper;
	private AndroidDependencyInjector injector;
	private Fonts fonts;
	private PhoneCallProvider phoneCallProvider;
	private CalendarHelperInterface mCalendarHelper;
	private SearchTrackModel mSearchTrackModel;
	private List<MarketingRevenueDataAdapter> marketingRevenueDataAdapterList;
	/**
	 * Selected payment option, which may be null. setViews then shows an empty card label and
	 * trackTransaction skips the presenter call; both report a non-fatal instead.
	 */
	private ShoppingCartCollectionOption mShoppingCartCollectionOption;
	private ShoppingCart shoppingCart;
	private CaltarixConfirmationPresenter presenter;
	private SavePaymentMethodInteractor savePaymentMethodInteractor;
	private ABTestController abTestController;

	private RetrieveCreditCardsInteractor retrieveCreditCardsInteractor;
	private CaltarixApp caltarixApp;
	/**
	 * Localized support phone number, set in init. The REJECTED branch in onCreate checks it for
	 * emptiness, so init must run before that check.
	 */
	private String phoneNumber;
	private LinearLayout crossSellingContainer;

	private InsuranceTypeValidator insuranceTypeValidator;
	/**
	 * Card the user asked to save during payment. When it is non-null, onResume asks the presenter
	 * to store it for CONTRACT bookings, and trackSavedPaymentMethod uses it to choose an event.
	 */
	private InsertCreditCardRequest creditCardToSave;
	private ShareTripDetailsModelMapper shareTripDetailsModelMapper;
	private BaseShareableWidget shareableWidget;

	/**
	 * Bank-transfer data and response; drawIncompleteBooking shows the transfer form only when
	 * both are non-null.
	 */
	private List<BankTransferData> bankTransferData;
	private BankTransferResponse bankTransferResponse;

	private SessionController sessionController;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		caltarixApp = ((CaltarixApp) getApplication());
		injector = ((CaltarixApp) getApplication()).getDependencyInjector();
		setContentView(R.layout.activity_confirmation);

		abTestController = injector.provideABTestController();
		crashlyticsController = injector.provideCrashlyticsController();
		permissionsHelper = injector.providePermissionsHelper();
		phoneCallProvider = injector.providePhoneCallProvider();
		fonts = injector.provideFonts();
		configuration = injector.provideConfigurationInjector().provideConfiguration();
		sessionController = injector.provideSessionController();
		savePaymentMethodInteractor = injector.provideSavePaymentMethodInteractor();
		// Every extra is read by its literal key, so these keys must match the ones the launching
		// screen puts into the intent.
		creditCardToSave = (InsertCreditCardRequest) getIntent().getSerializableExtra("saved_payment_method");

		mSearchOptions = (SearchOptions) getIntent().getSerializableExtra("SEARCH_OPTIONS_DATA");
		shoppingCart = (ShoppingCart) getIntent().getSerializableExtra("shopping_cart");
		mShoppingCartCollectionOption = (ShoppingCartCollectionOption) getIntent().getSerializableExtra("collection_option_selected");
		mSearchTrackModel = SearchTrackerFlowSession.getInstance().getSearchTrackHelper();
		mCalendarHelper = injector.provideCalendarHelper(this);
		bookingDetail = (BookingDetail) getIntent().getSerializableExtra("BOOKING_DETAILS");
		bookingInfo = (BookingInfoViewModel) getIntent().getSerializableExtra("booking_info");
		// Unchecked cast of a serialized list. A null list is allowed, because getMarketingRevenue
		// treats it as zero revenue.
		marketingRevenueDataAdapterList =
				(List<MarketingRevenueDataAdapter>) getIntent().getExtras().getSerializable("MARKETING_REVENUE");
		// The presenter is built with the booking detail and cart, so both extras must be read
		// before this line.
		presenter = injector.provideCaltarixConfirmationPresenter(bookingDetail, this, shoppingCart);
		retrieveCreditCardsInteractor = injector.provideRetrieveCreditCardsInteractor();
		shareTripDetailsModelMapper = injector.provideShareTripDetailsModelMapper();

		addCalenderButton = (Button) findViewById(R.id.btnConfirmationAddToCalendar);
		shareableWidget = (BaseShareableWidget) findViewById(R.id.shareable_widget);
		insuranceTypeValidator = injector.provideInsuranceValidator();
		// init needs fonts, abTestController and bookingDetail (the legal view checks its status),
		// so it runs only after those are assigned.
		init();
		// These extras are read after init but before the status branch, because setViews and
		// drawIncompleteBooking consume them.
		mCardNumberObfuscated = getIntent().getStringExtra(Constants.CREDIT_CARD_NUMBER_OBFUSCATED);
		bankTransferData = (List<BankTransferData>) getIntent().getExtras().getSerializable("bank_transfer_data");
		bankTransferResponse = (BankTransferResponse) getIntent().getSerializableExtra("bank_transfer_response");
		// A rejected booking keeps only the header, the phone card and the legal area hidden by
		// init. No transaction tracking or newsletter subscription happens for it.
		if (getStatusConfirmation() == BookingStatus.REJECTED) {
			findViewById(R.id.layout_container_confirmation).setVisibility(View.GONE);
			shareableWidget.setVisibility(View.GONE);
			addCalenderButton.setVisibility(View.GONE);
			confirmationHeader.setStatusConfirmation(getStatusConfirmation());
			buttonAction.setVisibility(View.GONE);
			// The phone card is revealed only when the localized number is non-empty; otherwise it
			// keeps its layout default.
			if (!phoneNumber.isEmpty()) {
				mPhoneCard.setVisibility(View.VISIBLE);
			}
		} else {
			// Non-rejected bookings fill every section, then report the transaction with the
			// ABSOLUTE marketing revenue and subscribe the buyer to the newsletter.
			setViews(confirmationBuyerInfoWidget, buttonAction);
			trackTransaction(getMarketingRevenue(), bookingDetail.getPrice(), mShoppingCartCollectionOption);
			presenter.subscribeUserToNewsletterInteractor(bookingDetail.getBuyer());
		}
		// These run for every status, including REJECTED.
		track();
		presenter.stopFirebaseFlowLoadingTrace();
		prepareForSharingTheApp();
		postGAEventShareTrip();
	}


	@Override
	public void onResume() {
		super.onResume();
		// The presenter receives the current status on each resume, not only after creation.
		presenter.onResume(getStatusConfirmation());
		// The velocity widget is redrawn and the card save is requested again on every resume
		// while the booking is CONTRACT and a card is pending.
		if (getStatusConfirmation() == BookingStatus.CONTRACT) {
			drawVelocityInformationWidget();

			if (creditCardToSave != null) {
				presenter.saveCreditCard(creditCardToSave);
			}
		}
	}

	/**
	 * Presenter callback that picks one of two events. With a card to save and no stored cards it
	 * sends "saved_used". With no card to save, a logged-in session and no stored cards it sends
	 * "saved_used_not". For example, a card to save plus one stored card sends nothing.
	 */
	@Override
	public void trackSavedPaymentMethod() {
		if (creditCardToSave != null && userHasNoCreditCardsStored()) {
			mTracker.trackAnalyticsEvent("flights_pay_page",
					"payment_details", "payment_method_selected_CC_saved_used");
		} else if (userDoesNotWantToStoreCreditCard()) {
			mTracker.trackAnalyticsEvent("flights_pay_page",
					"payment_details", "payment_method_selected_CC_saved_used_not");
		}
	}

	/**
	 * Runs the retrieve interactor on each call and returns true when it gives an empty
	 * collection.
	 */
	private boolean userHasNoCreditCardsStored() {
		return retrieveCreditCardsInteractor.invoke().isEmpty();
	}

	private boolean userDoesNotWantToStoreCreditCard() {
		// The && order means the stored-card lookup runs only when no card is pending and session
		// credentials exist.
		return creditCardToSave == null && sessionController.getCredentials() != null && userHasNoCreditCardsStored();
	}

	@Override
	public final String getActivityTitle() {
		return dependencyInjector.provideLocalizableInteractor()
				.getString("confirmationviewcontroller_title");
	}

	/**
	 * CONTRACT and PENDING both report payment success, with different session-event categories.
	 * Every status then sends the confirmation event, and REJECTED always reports zero revenue.
	 */
	private void track() {
		switch (getStatusConfirmation()) {
		case CONTRACT:
			trackPaymentSuccessfull(mSearchTrackModel);
			mTracker.trackAnalyticsEvent("flight_confirmation_page_confirmed",
					"launch_events", "session_with_active_bookings");
			break;
		case PENDING:
			trackPaymentSuccessfull(mSearchTrackModel);
			mTracker.trackAnalyticsEvent("flight_confirmation_page_pending",
					"launch_events", "session_with_active_bookings");
			break;
		default:
			break;
		}
		BigDecimal marketingRevenue =
				getStatusConfirmation() == BookingStatus.REJECTED ? BigDecimal.ZERO : getMarketingRevenue();
		presenter.trackConfirmationEvent(shoppingCart, marketingRevenue);
	}

	/**
	 * The parameter shadows the field of the same name. When no search-tracking model exists, the
	 * payment event is dropped and a non-fatal carrying the booking detail is recorded. The price
	 * currency comes from the current market configuration.
	 */
	private void trackPaymentSuccessfull(SearchTrackModel mSearchTrackModel) {
		if (mSearchTrackModel != null) {
			mTracker.trackPaymentSuccessful(mSearchTrackModel.getFlightType(), mSearchTrackModel.getAdults(),
					mSearchTrackModel.getKids(), mSearchTrackModel.getInfants(), mSearchTrackModel.getOrigins(),
					mSearchTrackModel.getDestinations(), mSearchTrackModel.getDates(), mSearchTrackModel.getCabinClass(),
					mSearchTrackModel.wantsDirectFlights(), shoppingCart.getTotalPrice(),
					Currency.getInstance(configuration.getCurrentMarket().getCurrency()));
		} else {
			crashlyticsController.trackNonFatal(BookingDetailException.newInstance(bookingDetail));
		}
	}

	/**
	 * Returns the value of the first entry whose type is ABSOLUTE. For example, [PERCENT 5,
	 * ABSOLUTE 12.50, ABSOLUTE 3] gives 12.50. A null list or a list with no ABSOLUTE entry gives
	 * zero.
	 */
	private BigDecimal getMarketingRevenue() {
		if (marketingRevenueDataAdapterList == null) {
			return BigDecimal.ZERO;
		}
		for (MarketingRevenueDataAdapter marketingRevenueDataAdapter : marketingRevenueDataAdapterList) {
			if (marketingRevenueDataAdapter.getType().equals("ABSOLUTE")) {
				return marketingRevenueDataAdapter.getValue();
			}
		}
		return BigDecimal.ZERO;
	}

	/**
	 * Binds the views that both the rejected and the successful layouts use and sets their
	 * localized texts. The phone number read here is also substituted into the call button label.
	 */
	private void init() {
		mPhoneCard = (RelativeLayout) findViewById(R.id.cardPhone);
		confirmationHeader = (ConfirmationHeader) findViewById(R.id.header_confirmation);
		newWidget = (WhatsNextWidget) findViewById(R.id.whatsnew_confirmation);
		confirmationBuyerInfoWidget = (ConfirmationBuyerInfoWidget) findViewById(R.id.confirmationBuyerInfoWidget);
		crossSellingContainer = findViewById(R.id.crossSellingContainer);

		buttonAction = (Button) findViewById(R.id.btnGoToMyTrips);
		buttonAction.setTypeface(fonts.getBold());
		buttonAction.setOnClickListener(this);

		buttonAction.setText(dependencyInjector.provideLocalizableInteractor()
				.getString("confirmationviewcontroller_gotomytripsbutton"));

		mScrollView = (ScrollView) findViewById(R.id.scroll_confirmation);
		TextView pricingBreakdownTitle = (TextView) findViewById(R.id.tvPriceBreakdownTitle);
		pricingBreakdownTitle.setText(dependencyInjector.provideLocalizableInteractor()
				.getString("pricingbreakdown_pricebreakdown"));

		TextView myTripsInformation = (TextView) findViewById(R.id.txtMyTripsInformation);
		myTripsInformation.setText(Html.fromHtml(dependencyInjector.provideLocalizableInteractor()
				.getString("crosssellingmodule_mytrips_information")));

		phoneNumber = dependencyInjector.provideLocalizableInteractor()
				.getString("confirmationviewcontroller_phonepayment_phone_number");
		setPhoneIcon();
		TextView textPhone = (TextView) findViewById(R.id.tvPhoneTitle);
		textPhone.setText(dependencyInjector.provideLocalizableInteractor()
				.getString("confirmationviewcontroller_phonepayment_title"));
		TextView textPhoneSubtitle = (TextView) findViewById(R.id.tvPhoneSubtitle);
		textPhoneSubtitle.setText(dependencyInjector.provideLocalizableInteractor()
				.getString("confirmationviewcontroller_phonepayment_subtitle"));
		Button buttonPhone = (Button) findViewById(R.id.btnPhoneCall);
		buttonPhone.setText(dependencyInjector.provideLocalizableInteractor()
				.getString("confirmationviewcontroller_phonepayment_button", phoneNumber));
		TextView textPhoneDescription = (TextView) findViewById(R.id.tvPhoneDescription);
		textPhoneDescription.setText(Html.fromHtml(dependencyInjector.provideLocalizableInteractor()
				.getString("confirmationviewcontroller_phonepayment_button_subtitle")));
		// The call button dials the localized number and logs a rejected-booking event, since the
		// phone card is only revealed for REJECTED bookings.
		buttonPhone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				phoneCallProvider.makeCall(phoneNumber, CaltarixConfirmationActivity.this);
				mTracker.trackAnalyticsEvent("flights_confirmation_page_rejected",
						"booking_rejected", "call_now_clicks");
			}
		});

		LegalInformationView legalInformationView = (LegalInformationView) this.findViewById(R.id.legalInformationView);
		// Legal information is hidden for rejected bookings and initialised with this activity
		// otherwise.
		if (bookingDetail.getBookingStatus() == BookingStatus.REJECTED) {
			legalInformationView.setVisibility(View.GONE);
		} else {
			legalInformationView.init(this);
		}
	}

	private void setPhoneIcon() {
		imvPhoneIcon = (ImageView) findViewById(R.id.imvPhoneIcon);
		// The A/B test flag chooses between the two phone icons.
		if (abTestController.showNewIcons()) {
			imvPhoneIcon.setImageResource(R.drawable.ic_booking_rejected_call);
		} else {
			imvPhoneIcon.setImageResource(R.drawable.icon_phone_widget);
		}
	}

	/**
	 * The parameters are the same objects as the fields of the same names. The card label is the
	 * card type name for credit cards and the method type value for other methods. For example, a
	 * transfer method gives its type value, not a card name.
	 */
	private void setViews(ConfirmationBuyerInfoWidget confirmationBuyerInfoWidget, Button buttonAction) {

		String cardNumber = "";

		if (mShoppingCartCollectionOption != null) {
			if (mShoppingCartCollectionOption.getMethod().getType() == CollectionMethodType.CREDITCARD) {
				cardNumber = mShoppingCartCollectionOption.getMethod().getCreditCardType().getName();
			} else {
				cardNumber = mShoppingCartCollectionOption.getMethod().getType().value();
			}
		} else {
			crashlyticsController.trackNonFatal(ShoppingCartCollectionOptionException.newInstance(null));
		}

		final Buyer buyer = shoppingCart.getBuyer();

		// Status and email are set here as defaults; showContract and showPending set them again
		// with the booking references.
		newWidget.setStatus(getStatusConfirmation());
		newWidget.setEmailConfirmation(buyer.getMail());
		drawFlightsWidgets();
		addCalenderButton.setOnClickListener(this);
		addCalenderButton.setText(dependencyInjector.provideLocalizableInteractor()
				.getString("confirmationviewcontroller_addcalendar_button"));
		drawPassengersWidget();
		confirmationBuyerInfoWidget.setBuyerPayment(buyer, cardNumber, mCardNumberObfuscated);
		drawInsurances();
		drawSupportPack();
		drawPricingBreakdownWidget();
		drawResidenceAcreditationWidget();
		// showStatus runs before drawIncompleteBooking, so the bank-transfer check has the last
		// word on the buyer widget's visibility.
		showStatus();
		drawIncompleteBooking();
		buttonAction.setOnClickListener(this);
		// The My Trips event is sent here, while the screen is drawn; the button click itself
		// sends no event.
		trackEventGoToMyTrips();
		// The presenter answers asynchronously through showXSellingCards, which appends the cards
		// to crossSellingContainer.
		presenter.createXSellingCards();
	}

	/**
	 * Statuses other than CONTRACT and PENDING leave the layout as setViews drew it.
	 */
	private void showStatus() {
		if (getStatusConfirmation() == BookingStatus.CONTRACT) {
			showContract();
		} else if (getStatusConfirmation() == BookingStatus.PENDING) {
			showPending();
		}
	}

	/**
	 * A confirmed booking hides the additional-information block and lists its booking references
	 * in the what's-next widget.
	 */
	private void showContract() {
		drawVelocityInformationWidget();

		findViewById(R.id.layout_aditional_info_confirmation).setVisibility(View.GONE);
		confirmationHeader.setStatusConfirmation(BookingStatus.CONTRACT);
		newWidget.setStatus(BookingStatus.CONTRACT);
		newWidget.setBookingReference(getClientBookingIds());
		newWidget.setEmailConfirmation(shoppingCart.getBuyer().getMail());
	}

	/**
	 * A pending booking shows the additional-information block and hides the calendar button.
	 */
	private void showPending() {
		confirmationHeader.setStatusConfirmation(BookingStatus.PENDING);
		findViewById(R.id.layout_aditional_info_confirmation).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.tvAditionalInformationTitle)).setText(dependencyInjector.provideLocalizableInteractor()
				.getString("additionalinfomodule_header_labeltitle"));
		addCalenderButton.setVisibility(View.GONE);
		newWidget.setStatus(BookingStatus.PENDING);
		newWidget.setEmailConfirmation(shoppingCart.getBuyer().getMail());
		newWidget.setBookingReference(getClientBookingIds());
	}

	/**
	 * On Android M and later the booking is added only when both calendar permissions are already
	 * granted. Otherwise a request with code 1 goes out and onRequestPermissionsResult calls this
	 * method again. The add-to-calendar event is sent on every call, including the ones that only
	 * request permission.
	 */
	private void addToCalendar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Read permission is only asked once write permission is available
			if (permissionsHelper.askForPermissionIfNeeded(Manifest.permission.WRITE_CALENDAR, this,
					"permission_calendar_booking_message", 1, true)
					&& permissionsHelper.askForPermissionIfNeeded(Manifest.permission.READ_CALENDAR, this,
					"permission_calendar_booking_message", 1, true)) {
				// Segment models come from the presenter and are wrapped with the buyer's email
				// and the booking id as a string.
				List<SegmentCalendarModel> segmentsCalendar = presenter.createSegmentCalendarViewModel();
				mCalendarHelper.addBookingToCalendar(new BookingCalendarModel(bookingDetail.getBuyer().getMail(),
						String.valueOf(bookingDetail.getBookingBasicInfo().getId()), segmentsCalendar));
			}

		} else {
			List<SegmentCalendarModel> segmentsCalendar = presenter.createSegmentCalendarViewModel();
			mCalendarHelper.addBookingToCalendar(new BookingCalendarModel(bookingDetail.getBuyer().getMail(),
					String.valueOf(bookingDetail.getBookingBasicInfo().getId()), segmentsCalendar));
		}
		trackEventAddToCalendar();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
		// Code 1 matches the requests in addToCalendar. Only the first result is checked, and a
		// grant calls addToCalendar again, which may then ask for the read permission.
		if (requestCode == 1) {

			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				mTracker.trackAnalyticsEvent("app_permissions",
						"permissions_alert", "calendar_access_allow");
				addToCalendar();
			} else {
				mTracker.trackAnalyticsEvent("app_permissions",
						"permissions_alert", "calendar_access_deny");
			}

		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * Adds one summary widget per segment wrapper, indexed 0, 1, 2 in list order, each padded as a
	 * separator. A null or empty list adds nothing.
	 */
	private void drawFlightsWidgets() {

		List<SegmentWrapper> segmentWrappers = bookingInfo.getSegmentsWrappers();
		if (segmentWrappers != null && !segmentWrappers.isEmpty()) {
			LinearLayout flightsWidgetsContainer = (LinearLayout) findViewById(R.id.layout_for_flights_confirmation);
			int index = 0;
			for (SegmentWrapper segmentWrapper : segmentWrappers) {
				SummaryTravelWidget widget =
						new SummaryTravelWidget(this, segmentWrapper, mSearchOptions.getTravelType(), index++);
				setSeparator(widget);
				flightsWidgetsContainer.addView(widget);
			}
		}

	}

	/**
	 * Uses the booking detail price when present and falls back to the cart total otherwise.
	 */
	private void drawPricingBreakdownWidget() {
		double price = bookingDetail.getPrice() != null ?
				bookingDetail.getPrice().getAmount().doubleValue() : shoppingCart.getTotalPrice().doubleValue();
		((TwoTextsDetailsBreakdown) findViewById(R.id.text_confirmation_total_price)).setPricePrincipal(price);
	}

	private void drawInsurances() {
		presenter.showInsurancesWidgetsIfNeeded(shoppingCart);
	}

	private void drawSupportPack() {
		presenter.showSupportPackWidgetsIfNeeded(shoppingCart);
	}

	/**
	 * Presenter callback used when no insurance widget applies.
	 */
	@Override
	public void hideWidgetContainer() {
		((LinearLayout) findViewById(R.id.layout_for_insurance_confirmation)).setVisibility(View.GONE);
	}

	@Override
	public void hideSupportPackContainer() {
		((LinearLayout) findViewById(R.id.layout_for_supportpack_confirmation)).setVisibility(View.GONE);
	}

	/**
	 * Picks the flexible-dates widget or the guarantee widget from the policy type, hides its
	 * options in both cases and appends it. Each call adds one more widget, then the container is
	 * shown.
	 */
	@Override
	public void drawWidgetInsurance(InsuranceWidgetUiModel insuranceWidgetUiModel) {
		LinearLayout insurancesContainer = findViewById(R.id.layout_for_insurance_confirmation);
		if (insuranceTypeValidator.isFlexibleDates(insuranceWidgetUiModel.getPolicy())) {
			FlexibleDatesWidget flexibleDatesWidget = new FlexibleDatesWidget(this, insuranceWidgetUiModel, null, false);
			flexibleDatesWidget.hideSelectableOptions();
			ViewUtils.setSeparator(flexibleDatesWidget, getApplicationContext());
			insurancesContainer.addView(flexibleDatesWidget);
		} else {
			GuaranteeWidget guaranteeWidget = new GuaranteeWidget(this, insuranceWidgetUiModel, null, false);
			guaranteeWidget.hideSelectableOptions();
			ViewUtils.setSeparator(guaranteeWidget, getApplicationContext());
			insurancesContainer.addView(guaranteeWidget);
		}
		insurancesContainer.setVisibility(View.VISIBLE);
	}

	/**
	 * The summary widget is read-only here: its selectable options and exclusions are hidden
	 * before it is appended.
	 */
	@Override
	public void drawWidgetInsuranceV2(InsuranceWidgetV2UiModel insuranceWidgetV2UiModel) {
		LinearLayout insurancesContainer = findViewById(R.id.layout_for_insurance_confirmation);
		InsuranceSummaryWidget insuranceSummaryWidget = new InsuranceSummaryWidget(this, insuranceWidgetV2UiModel);
		insuranceSummaryWidget.hideSelectableOptions();
		ViewUtils.setSeparator(insuranceSummaryWidget, getApplicationContext());
		insuranceSummaryWidget.hideExclusionsContainer();
		insurancesContainer.addView(insuranceSummaryWidget);
		insurancesContainer.setVisibility(View.VISIBLE);
	}

	/**
	 * Appends a read-only support pack summary and shows its container.
	 */
	@Override
	public void drawSupportPack(SupportPackSummaryWidgetUiModel supportPackUiModel) {
		LinearLayout supportpackContainer = findViewById(R.id.layout_for_supportpack_confirmation);
		SupportPackSummaryWidget supportPackSummaryWidget = new SupportPackSummaryWidget(this, supportPackUiModel);
		supportPackSummaryWidget.hideExclusionsContainer();
		supportPackSummaryWidget.hideSelectableOptions();
		supportpackContainer.addView(supportPackSummaryWidget);
		supportpackContainer.setVisibility(View.VISIBLE);
	}

	/**
	 * Reads the messages extra again on each call and copies its list into a new BookingMessages.
	 * The loop does not stop at a match, so the last VEL_001 or VEL_002 description wins. For
	 * example, [VEL_001 "A", other, VEL_002 "B"] shows "B". The widget is shown only on a match
	 * and is never hidden here.
	 */
	private void drawVelocityInformationWidget() {
		BookingMessages bookingMessages = (BookingMessages) getIntent().getSerializableExtra("EXTRA_BOOKING_MESSAGES");
		if (bookingMessages != null && bookingMessages.getMessages() != null) {
			BookingMessages velocity = new BookingMessages();
			velocity.setMessages(bookingMessages.getMessages());
			boolean valid = false;
			String velInfo = "";
			if (velocity.getMessages() != null && !velocity.getMessages().isEmpty()) {
				for (int i = 0; i < velocity.getMessages().size(); i++) {
					if (velocity.getMessages().get(i).getCode()
							.equalsIgnoreCase(MessageCode.VEL_001.getMessageCode())
							|| velocity.getMessages().get(i)
									.getCode()
									.equalsIgnoreCase(MessageCode.VEL_002.getMessageCode())) {
						velInfo = velocity.getMessages().get(i).getDescription();
						valid = true;

					}
				}

			}
			if (valid) {
				((VelocityInformationWidget) findViewById(R.id.confirmationVelocityInformationWidget)).setVisibility(
						View.VISIBLE);
				((VelocityInformationWidget) findViewById(R.id.confirmationVelocityInformationWidget)).setText(velInfo);
			}
		}
	}

	/**
	 * Runs only for resident searches and passes the segments, the itinerary legend's resident
	 * validation and section results, and the travellers to the accreditation widget.
	 */
	private void drawResidenceAcreditationWidget() {
		if (mSearchOptions.isResident()) {

			PassengerResidenceAcreditationWidget passengerResidenceAcreditationWidget =
					(PassengerResidenceAcreditationWidget) findViewById(R.id.residence_acreditation_confirmation);
			passengerResidenceAcreditationWidget.setVisibility(View.VISIBLE);
			passengerResidenceAcreditationWidget.setShoppingCart(bookingInfo.getSegmentsWrappers(),
					mSearchOptions, bookingDetail.getItineraryBookings().getLegend().getResidentsValidation(),
					bookingDetail.getItineraryBookings().getLegend().getSectionResults(),
					shoppingCart.getTravellers());
		}
	}

	/**
	 * The passengers widget loads its own data; nothing from this activity is passed in.
	 */
	private void drawPassengersWidget() {
		PassengersSummaryWidgetView passengersSummaryWidgetView =
				findViewById(R.id.passengers_widget_confirmation);
		passengersSummaryWidgetView.loadPassengersInfo();
	}

	/**
	 * The menu has a single go-home item whose title is localized.
	 */
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		final MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.menu_goto_home, menu);
		final MenuItem item = menu.findItem(R.id.menu_item_goto_home_activity);
		item.setTitle(dependencyInjector.provideLocalizableInteractor()
				.getString("slidehome_notrip_mainmessage"));
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public final boolean onOptionsItemSelected(final MenuItem item) {
		final int id = item.getItemId();

		// The toolbar up button only finishes the activity. The menu item tracks the click per
		// status, then opens home.
		if (id == android.R.id.home) {
			finish();
			return true;
		} else if (id == R.id.menu_item_goto_home_activity) {
			trackEventGoHome();
			gotoHome();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * CLEAR_TOP makes an existing home activity come to the front with the activities above it
	 * finished.
	 */
	private void gotoHome() {
		Intent intent = new Intent(this, caltarixApp.getHomeActivity());
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	/**
	 * Top padding only, using the shared separator dimension.
	 */
	private void setSeparator(View v) {
		v.setPadding(0, getResources().getDimensionPixelSize(R.dimen.separator_general_widgets), 0, 0);
	}

	/**
	 * super finishes this activity, and then home is started, so back always leads home.
	 */
	@Override
	public final void onBackPressed() {
		super.onBackPressed();
		gotoHome();
	}

	/**
	 * My Trips opens home with the actionGoToTrips flag and CLEAR_TOP; the calendar button starts
	 * the permission-aware add.
	 */
	@Override
	public final void onClick(final View view) {
		int id = view.getId();
		if (id == R.id.btnGoToMyTrips) {
			Intent mStartActivity = new Intent(this, caltarixApp.getHomeActivity());
			mStartActivity.putExtra("actionGoToTrips", true);
			mStartActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(mStartActivity);
		} else if (id == R.id.btnConfirmationAddToCalendar) {
			addToCalendar();
		}
	}

	/**
	 * Maps the booking, the search and the cart total into the shareable model, tagged with the
	 * CONFIRMATION source.
	 */
	private void prepareForSharingTheApp() {
		shareableWidget.viewLoaded(shareTripDetailsModelMapper.from(bookingInfo, mSearchOptions,
				shoppingCart.getTotalPrice().doubleValue(), SourceTripDetails.CONFIRMATION));
	}

	/**
	 * Sent on each onCreate, whatever the booking status.
	 */
	private void postGAEventShareTrip() {
		mTracker.trackAnalyticsEvent("flight_confirmation_page_confirmed",
				"trip_details", "share");
	}

	/**
	 * Read from the booking detail on every call, so all status checks agree.
	 */
	public final BookingStatus getStatusConfirmation() {
		return bookingDetail.getBookingStatus();
	}

	/**
	 * Sends at most one event, matching the current status; other statuses send nothing.
	 */
	private void trackEventGoHome() {
		if (getStatusConfirmation() == BookingStatus.CONTRACT) {
			mTracker.trackAnalyticsEvent("flight_confirmation_page_confirmed",
					"navigation_elements", "home_clicks");
		}
		if (getStatusConfirmation() == BookingStatus.REJECTED) {
			mTracker.trackAnalyticsEvent("flight_confirmation_page_rejected",
					"booking_rejected", "home_clicks");
		}
		if (getStatusConfirmation() == BookingStatus.PENDING) {
			mTracker.trackAnalyticsEvent("flight_confirmation_page_pending",
					"booking_pending", "home_clicks");
		}
	}

	private void trackEventAddToCalendar() {

		mTracker.trackAnalyticsEvent("flight_confirmation_page_confirmed",
				"booking_confirmed", "add_to_calendar_clicks");
	}

	private void trackEventGoToMyTrips() {
		if (getStatusConfirmation() == BookingStatus.CONTRACT) {
			mTracker.trackAnalyticsEvent("flight_confirmation_page_confirmed",
					"booking_confirmed", "my_trips_clicks");
		} else if (getStatusConfirmation() == BookingStatus.PENDING) {
			mTracker.trackAnalyticsEvent("flight_confirmation_page_pending",
					"booking_pending", "my_trips_clicks");
		}
	}

	/**
	 * Both bank-transfer extras present means the transfer form replaces the buyer-info widget.
	 * Only the first data entry is used, so the list must hold at least one item.
	 */
	private void drawIncompleteBooking() {
		if (bankTransferData != null && bankTransferResponse != null) {
			findViewById(R.id.form_incomplete_booking).setVisibility(View.VISIBLE);
			confirmationBuyerInfoWidget.setVisibility(View.GONE);
			UnfoldingBankTransferInfo banktransferInfo =
					(UnfoldingBankTransferInfo) findViewById(R.id.banktransfer_wrapper);
			banktransferInfo.setData(bankTransferData.get(0), bankTransferResponse, shoppingCart.getTotalPrice());
		} else {
			findViewById(R.id.form_incomplete_booking).setVisibility(View.GONE);
			confirmationBuyerInfoWidget.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * @return bookingId - Pnr
	 */
	private List<String> getClientBookingIds() {

		// The set removes duplicate PNRs. Each line is the booking id, followed by " - PNR" when
		// the PNR is neither null nor the text "null". For example, id 123 with PNRs ABC, ABC and
		// null gives "123 - ABC" and "123" in hash order. No itinerary bookings gives an empty
		// list.
		Set<String> aux = new HashSet<>();
		if (bookingDetail.getItineraryBookings() != null) {
			for (ItineraryProviderBooking booking : bookingDetail.getItineraryBookings().getBookings()) {
				aux.add(booking.getPnr());
			}
		}
		List<String> ids = new ArrayList<>();
		for (String pnr : aux.toArray(new String[aux.size()])) {
			String line = String.valueOf(bookingDetail.getBookingBasicInfo().getId());
			if (pnr != null && !pnr.equals("null")) {
				line += " - " + pnr;
			}
			ids.add(line);
		}
		return ids;
	}

	/**
	 * The first argument is the marketing revenue. A null price skips tracking entirely, while a
	 * missing payment option records a non-fatal for the cart instead.
	 */
	private void trackTransaction(BigDecimal commissionConfiguration, Money totalPrice,
			ShoppingCartCollectionOption shoppingCartCollectionOption) {
		if (totalPrice != null) {
			if (shoppingCartCollectionOption != null) {
				presenter.trackTransaction(commissionConfiguration, totalPrice.getCurrency(),
						shoppingCartCollectionOption, shoppingCart, mSearchOptions.getFlightSegments());
			} else {
				crashlyticsController.trackNonFatal(ShoppingCartException.newInstance(shoppingCart));
			}
		}
	}

	/**
	 * Presenter callback. When the flag is set, the passed model is replaced by a fixed one built
	 * in place; either model is rendered as a confirmation-touchpoint cards view with the tracker
	 * and the cars and hotels pages, and then appended.
	 */
	@Override
	public void showXSellingCards(CrossSellUiModel cars, boolean withHardcodedData) {
		CrossSellUiModel crossSellUiModel = cars;

		if (withHardcodedData) {
			crossSellUiModel = new CrossSellUiModel("SIN", "SIN", Long.parseLong("1579331400000"),
					Long.parseLong("1579565100000"), Long.parseLong("1579561500000"), 0, 2, 2, "RETURN",
					"http://widgets.hotels.com/airport_search.do?widgetTarget=XSellWidgetPlace"
							+ "&airportArrival=SIN&widgetID=103&q-check-in=2020-01-18&q-check-out=2020-01-21"
							+ "&q-rooms=1&q-room-0-adults=2&q-room-0-children=0&locale=es_ES"
							+ "&cur=SAR&wapb3=%7Cc.506941%7Cl.es_ES%7Ct.appandroid%7Cs.androidapp_mytrips"
							+ "&flightNumOfPassengers=2&flightOutboundDate=2020-01-18&flightInboundDate=2020-01-21"
							+ "&flightAirportOrigin=KUL&flightPurchaseDate=2020-01-17"
							+ "&token=YOUR_TOKEN");
		}
		CrossSellingCardsView crossSellingCardsView =
				new CrossSellingCardsView(this, crossSellUiModel, dependencyInjector.provideTrackerController(),
						dependencyInjector.provideCarsAutoPage(this), dependencyInjector.provideHotelsAutoPage(this),
						CrossSellingPresenter.XSellingTouchpoint.CONFIRMATION);
		crossSellingContainer.addView(crossSellingCardsView);
	}

}
