/*
 * Implements the domain TrackerController by routing each call to one of four constructor-injected
 * back ends. Most analytics calls go to GAnalyticsController, funnel and user events go to
 * FacebookTracker, performance traces go to FirebaseController, and navigation actions go to
 * ForterController. The class keeps no state of its own beyond these references, so every method
 * is a thin forward. initTracker registers Forter's activity lifecycle callbacks on the
 * Application and passes false to the analytics opt-out; it is the only method that uses the
 * Application.
 */
package com.caltarix.dataodigeo.tracker;

import android.app.Application;

import com.forter.mobile.fortersdk.integrationkit.ForterActivityLSCallbacks;
import com.caltarix.dataodigeo.tracker.facebook.FacebookTracker;
import com.caltarix.dataodigeo.tracker.firebase.FirebaseController;
import com.caltarix.dataodigeo.tracker.forter.ForterController;
import com.caltarix.dataodigeo.tracker.googleAnalytics.GAnalyticsController;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.common.tracking.entity.UserProperty;
import com.caltarix.domain.common.tracking.entity.UserPropertyParam;
import com.caltarix.domain.common.tracking.entity.checkout.CheckOutTrackerParam;
import com.caltarix.domain.entities.search.CabinClass;
import com.caltarix.domain.entities.tracking.AddPaymentInfoTransaction;
import com.caltarix.domain.entities.tracking.AnalyticsHit;
import com.caltarix.domain.entities.tracking.Transaction;
import com.caltarix.domain.entities.tracking.ViewItemTransaction;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

public class TrackerControllerImpl implements TrackerController {

	/**
	 * Search type code for multi-trip searches; the four funnel methods forward to the Facebook
	 * tracker only when the search type differs from it.
	 */
	private static final String MULTITRIP = "M";
	/**
	 * Single key under which every trace argument is stored, whether it is set when a trace starts
	 * or afterwards.
	 */
	private static final String PERFORMANCE_TRACE_ARGUMENT = "firebaseTraceArgument";

	private final GAnalyticsController analyticsController;
	private final ForterController forterController;
	private final FacebookTracker facebookController;
	private final FirebaseController firebaseController;
	private final Application application;


	public TrackerControllerImpl(Application application, GAnalyticsController analyticsController, FacebookTracker facebookTracker,
			FirebaseController firebaseController, ForterController forterController) {
		this.application = application;
		this.facebookController = facebookTracker;
		this.analyticsController = analyticsController;
		this.firebaseController = firebaseController;
		this.forterController = forterController;
	}

	@Override
	public void setMarket(String market, String deviceID) {
		analyticsController.changeMarket(market, deviceID);
	}

	@Override
	public String obtainAnalyticsClientId() {
		return analyticsController.getClientID();
	}

	@Override
	public void initTracker() {
		// Android invokes registered lifecycle callbacks only for activity events that happen
		// after registration, so activities already running at this point are not reported.
		application.registerActivityLifecycleCallbacks(new ForterActivityLSCallbacks());
		analyticsController.setOptOut(false);
	}


	@Override
	public void setUpDeepLinkConfiguration(String fabricClientId, String appsFlyerDevKey, String branchAppId) {
		analyticsController.attachDeepLinkCustomParams(fabricClientId, appsFlyerDevKey, branchAppId);
	}

	/**
	 * Only category, action and label reach analytics. The screen name and all the login and
	 * option flags are accepted but not forwarded, and the same holds for the join-us, login and
	 * password-request methods below.
	 */
	@Override
	public void trackRegisterPage(String category, String action, String label, String screenName, boolean isFacebookLogin, boolean isGoogleLogin, boolean customerNationMismatchActive, boolean rememberMeOptionActive, boolean newsletterOptionActive) {
		trackAnalyticsEvent(category, action, label);
	}

	@Override
	public void trackJoinUsButtons(String screenName, boolean isFacebookLogin, boolean isGoogleLogin, String category, String action, String label) {
		trackAnalyticsEvent(category, action, label);
	}

	@Override
	public void trackLoginPage(String category, String action, String label, String screenName, boolean loginViaFacebookButton, boolean loginViaGoogleButton, boolean forgotPassword, boolean closeButton, boolean goToRegisterButton,
			boolean googleSmartLockShown) {
		trackAnalyticsEvent(category, action, label);
	}

	@Override
	public void trackLoginRequestPassPage(String category, String action, String label, boolean closeButton, boolean emailAddressField, boolean requestPasswordButton, boolean backButton, boolean backMobileButton,
			boolean invalidEmailAddressError) {
		trackAnalyticsEvent(category, action, label);
	}

	@Override
	public void trackAnalyticsScreen(String screenName) {
		analyticsController.trackScreen(screenName);
	}

	@Override
	public void trackAnalyticsEvent(String eventCategory, String eventAction, String eventLabel) {
		// Delegates to the four-argument overload with a null screen name.
		trackAnalyticsEvent(null, eventCategory, eventAction, eventLabel);
	}

	@Override
	public void trackAnalyticsEvent(String screenName, String eventCategory, String eventAction, String eventLabel) {
		analyticsController.trackEvent(screenName, eventCategory, eventAction, eventLabel);
	}

	@Override
	public void trackAnalyticsEvent(String eventCategory, String eventAction, String eventLabel, Long eventValue) {
		// This overload also passes a null screen name, but calls the five-argument trackEvent on
		// the analytics controller so the numeric value is included.
		analyticsController.trackEvent(null, eventCategory, eventAction, eventLabel, eventValue);
	}

	@Override
	public void trackAnalyticsHit(AnalyticsHit analyticsHit) {
		analyticsController.trackAnalyticsHit(analyticsHit);
	}

	@Override
	public <ParamType extends UserPropertyParam> void setUserProperty(UserProperty<ParamType> userProperty) {
		analyticsController.setUserProperty(userProperty);
	}

	@Override
	public void trackEcommerceHit(Transaction transaction) {
		analyticsController.trackEcommerceHit(transaction);
	}

	/**
	 * Facebook tracking; multi-trip searches ("M") are not tracked.
	 */
	@Override
	public void trackSearchResultsReached(String searchType, int numAdults, int numChildren, int numInfants, List<String> fromCode,
			List<String> toCode, List<String> date, CabinClass travelClass, boolean onlyDirectFlight, float cheapestPrice, String cheapestCurrency) {
		// searchType must not be null, because equals is called on it; a search type of "M" is
		// dropped, while any other value is forwarded.
		if (!searchType.equals(MULTITRIP)) {
			facebookController.trackSearchEvent(date, fromCode, toCode, numAdults, numChildren, numInfants, travelClass, onlyDirectFlight, cheapestPrice, cheapestCurrency);
		}
	}

	/**
	 * Same multi-trip guard, forwarding the summary step as a view-content event without price
	 * data.
	 */
	@Override
	public void trackSummaryReached(String searchType, int numAdults, int numChildren, int numInfants, List<String> fromCode, List<String> toCode,
			List<String> date, CabinClass travelClass, boolean onlyDirectFlight) {
		if (!searchType.equals(MULTITRIP)) {
			facebookController.trackViewContentEvent(date, fromCode, toCode, numAdults, numChildren, numInfants, travelClass, onlyDirectFlight);
		}
	}

	/**
	 * Reaching the payment page maps to the checkout-initiated event, behind the same guard.
	 */
	@Override
	public void trackPaymentReached(String searchType, int numAdults, int numChildren, int numInfants, List<String> fromCode,
			List<String> toCode, List<String> date, CabinClass travelClass, boolean onlyDirectFlight) {
		if (!searchType.equals(MULTITRIP)) {
			facebookController.trackInitiateCheckoutEvent(date, fromCode, toCode, numAdults, numChildren, numInfants, travelClass, onlyDirectFlight);
		}
	}

	/**
	 * A successful payment becomes a purchase event carrying the amount and currency; multi-trip
	 * bookings are skipped here too.
	 */
	@Override
	public void trackPaymentSuccessful(String searchType, int numAdults, int numChildren, int numInfants, List<String> fromCode,
			List<String> toCode, List<String> date, CabinClass travelClass, boolean onlyDirectFlight, BigDecimal amount, Currency currency) {
		if (!searchType.equals(MULTITRIP)) {
			facebookController.trackPurchaseEvent(date, fromCode, toCode, numAdults, numChildren, numInfants, travelClass, onlyDirectFlight, amount, currency);
		}
	}

	@Override
	public void trackAppLaunched() {
		facebookController.trackAppLaunched();
	}

	//USER
	@Override
	public void trackSignUp() {
		facebookController.trackSignUp();
	}

	@Override
	public void trackHotels(){
		facebookController.trackHotels();
	}

	@Override
	public void trackCars(){
		facebookController.trackCars();
	}

	/**
	 * Free-form event name passed straight to the Facebook tracker, with no parameters.
	 */
	@Override
	public void trackFacebookEvent(String eventName) {
		facebookController.trackEvent(eventName);
	}

	//PERFORMANCE
	@Override
	public void startFirebaseFlowLoadingTrace(String traceName) {
		// The stop method takes no name, so the Firebase controller decides which trace it ends.
		firebaseController.start(traceName);
	}

	@Override
	public void stopFirebaseFlowLoadingTrace() {
		firebaseController.stop();
	}

	@Override
	public void startFirebaseFlowLoadingTraceWithParameters(String traceName, String traceParameterValue) {
		// start runs before putArguments, so the argument is put only after the named trace has
		// begun.
		firebaseController.start(traceName);
		firebaseController.putArguments(PERFORMANCE_TRACE_ARGUMENT, traceParameterValue);
	}

	@Override
	public void putArgumentInFirebaseTrace(String traceParameterValue) {
		// Uses the same key as the start-with-parameters variant, so both write the same argument
		// name.
		firebaseController.putArguments(PERFORMANCE_TRACE_ARGUMENT, traceParameterValue);
	}

	@Override
	public void trackForterAction(String category, String action) {
		// Category and action are handed to Forter as a navigation record.
		forterController.trackNavigation(category, action);
	}

	@Override
	public void trackAnalyticsSearchResultsScreen(String screenName, String device, int countryId, String locale) {
		analyticsController.trackAnalyticsSearchResultsScreen(screenName, device, countryId, locale);
	}

	@Override
	public void trackCheckout(CheckOutTrackerParam checkout) {
		// The checkout, add-payment-info and view-item events all go to the analytics controller,
		// not to the Facebook tracker.
		analyticsController.trackAnalyticsCheckOut(checkout);
	}

	@Override
	public void trackAddPaymentInfo(AddPaymentInfoTransaction addPaymentInfo) {
		analyticsController.trackAddPaymentInfo(addPaymentInfo);
	}

	@Override
	public void trackViewItemEvent(ViewItemTransaction viewItemTransaction) {
		analyticsController.trackViewItemEvent(viewItemTransaction);
	}
}
