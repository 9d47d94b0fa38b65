/*
 * Presenter for a booking summary screen that drives a passive View, creates the shopping cart
 * through the executor and controls when the flow may move on to launchPAXScreen. The continue
 * click and a successful cart creation can arrive in either order. Two boolean flags let whichever
 * comes second launch the next screen, and a loading dialog shows while the click waits. It also
 * compares the cart total with the search total and reports any difference as a non-fatal tagged
 * by prime status. Other methods choose which widgets to draw from the current Step.
 */
package com.caltarix.presentation.bookingflow.summary;

import com.caltarix.bookingflow.interactor.CreateShoppingCartInteractor;
import com.caltarix.bookingflow.summary.exceptions.TotalPriceSummaryFromResultsException;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.bookingflow.entity.error.ShoppingCartError;
import com.caltarix.domain.bookingflow.entity.shoppingcart.freeze.CreateShoppingCartPriceFreezeRequestModel;
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.CreateShoppingCartRequestModel;
import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.Step;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.shoppingcart.SearchCriteria;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;
import com.caltarix.domain.entities.shoppingcart.response.MessageResponse;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown;
import com.caltarix.bookingflow.interactor.TotalPriceCalculatorInteractor;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.interactors.VisitUserInteractor;
import com.caltarix.presentation.bookingflow.summary.model.VinAlertUiModel;
import com.caltarix.presentation.bookingflow.summary.model.VinWidgetUiModel;
import com.caltarix.presentation.bookingflow.summary.tracker.ViewItemTracker;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;

public class SummaryPresenter {

  /**
   * Threshold for classifying a price difference: up to and including 0.01 counts as one cent,
   * anything larger as different prices.
   */
  private static final double ONE_CENT = 0.01;
  /**
   * Labels passed to TotalPriceSummaryFromResultsException; getPriceNonFatalException picks one of
   * the four.
   */
  private static final String DIFFERENT_PRICES_WITHOUT_PRIME = "differentPrices_withoutPrime";
  private static final String DIFFERENT_PRICES_WITH_PRIME = "differentPrices_withPrime";
  private static final String ONE_CENT_WITHOUT_PRIME = "1cent_withoutPrime";
  private static final String ONE_CENT_WITH_PRIME = "1cent_withPrime";

  private final CreateShoppingCartInteractor createShoppingCartInteractor;
  private final VisitUserInteractor visitUserInteractor;
  private final TrackerController trackerController;
  private final CrashlyticsController crashlyticsController;
  private final ABTestController abTestController;
  private final GetLocalizablesInteractor localizablesInteractor;
  private final TotalPriceCalculatorInteractor totalPriceCalculatorInteractor;
  private final Market market;
  private final Executor executor;
  private final ExposedGetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractor;
  private final PreferencesControllerInterface preferencesController;
  private final SpecialDayInteractor specialDayInteractor;
  private final View view;
  private final ViewItemTracker viewItemTracker;

  /**
   * Becomes true only after a cart is created with no error and no messages; nothing shown here
   * sets it back to false.
   */
  private boolean requestsToContinueCompleted = false;

  /**
   * Records that the user asked to continue while the cart may still be pending; cleared after
   * launching so a later completion does not launch the screen again.
   */
  private boolean onContinueButtonClicked = false;

  public SummaryPresenter(View view, CreateShoppingCartInteractor createShoppingCartInteractor,
      TrackerController trackerController, CrashlyticsController crashlyticsController,
      ABTestController abTestController, GetLocalizablesInteractor localizablesInteractor,
      TotalPriceCalculatorInteractor totalPriceCalculatorInteractor, Market market,
      VisitUserInteractor visitUserInteractor, Executor executor,
      ExposedGetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractor,
      PreferencesControllerInterface preferencesController,
      SpecialDayInteractor specialDayInteractor, ViewItemTracker viewItemTracker) {
    this.view = view;
    this.createShoppingCartInteractor = createShoppingCartInteractor;
    this.visitUserInteractor = visitUserInteractor;
    this.trackerController = trackerController;
    this.crashlyticsController = crashlyticsController;
    this.abTestController = abTestController;
    this.localizablesInteractor = localizablesInteractor;
    this.totalPriceCalculatorInteractor = totalPriceCalculatorInteractor;
    this.market = market;
    this.executor = executor;
    this.getPrimeMembershipStatusInteractor = getPrimeMembershipStatusInteractor;
    this.preferencesController = preferencesController;
    this.specialDayInteractor = specialDayInteractor;
    this.viewItemTracker = viewItemTracker;
  }

  /**
   * Does nothing when false; otherwise tracks the shown event and builds the widget from three
   * localized strings.
   */
  public void initVirtualInterlineWidget(boolean containsVirtualInterline) {
    if (containsVirtualInterline) {
      trackerController.trackAnalyticsEvent("flights_summary", "vin", "vin_widget_shown");
      String title = localizablesInteractor.getString("vinbanner_title");
      String text = localizablesInteractor.getString("vinbanner_subtitle");
      String cta = localizablesInteractor.getString("vinbanner_cta");

      VinWidgetUiModel vinWidgetUiModel = new VinWidgetUiModel(title, text, cta);
      view.showVinWidget(vinWidgetUiModel);
    }
  }

  /**
   * Tracks the click and opens an alert built from two localized strings.
   */
  public void onClickVinMoreInfo() {
    trackerController.trackAnalyticsEvent("flights_summary", "vin_widget", "vin_widget_click");
    String title = localizablesInteractor.getString("vinbanner_modalview_text");
    String cta = localizablesInteractor.getString("vinbanner_modalview_cta_ok");
    VinAlertUiModel alertUiModel = new VinAlertUiModel(title, cta);
    view.showVinAlert(alertUiModel);
  }

  /**
   * Closes the alert opened by onClickVinMoreInfo and tracks it as a close event.
   */
  public void onClickVinMoreInfoBtn() {
    trackerController.trackAnalyticsEvent("flights_summary", "vin_widget", "vin_widget_close");
    view.closeVinAlert();
  }

  /**
   * The total is computed for Step.SUMMARY from the breakdown the view currently holds, then
   * formatted with the market's locale.
   */
  public String getTotalPrice() {
    double totalPrice = totalPriceCalculatorInteractor.getTotalPrice(view.getPricingBreakdown(), Step.SUMMARY);
    return market.getLocaleEntity()
        .getLocalizedCurrencyValue(totalPrice);
  }

  /**
   * Tracking runs before the flag is set; continueToNextPage then either launches now or shows the
   * loading dialog and leaves the launch to onAllRequestsCompleted.
   */
  public void onContinueButtonClicked() {
    trackEventSummaryContinue();
    onContinueButtonClicked = true;
    continueToNextPage();
  }

  /**
   * Acts only after a continue click, so a cart that finishes first just sets its flag and waits
   * silently.
   */
  private void continueToNextPage() {
    if (onContinueButtonClicked) {
      if (areAllRequestsCompleted()) {
        view.hideLoadingDialog();
        view.launchPAXScreen();
        onContinueButtonClicked = false;
      } else {
        view.showLoadingDialog();
      }
    }
  }

  /**
   * A null cart or null search total skips the check entirely; otherwise the comparison runs in
   * the callback once prime membership status resolves.
   */
  public void checkTotalPrices(ShoppingCart createShoppingCartOutModel, BigDecimal totalPriceFromSearch) {
    if (createShoppingCartOutModel != null && totalPriceFromSearch != null) {
      executor.enqueueAndDispatch(getPrimeMembershipStatusInteractor, primeMembershipStatus -> {
        // Example: cart 120.50 against search 118.00 gives 2.5, which is above ONE_CENT and is
        // reported as a different-prices non-fatal.
        double differenceBetweenPrices = Math.abs(createShoppingCartOutModel.getTotalPrice()
            .doubleValue() - totalPriceFromSearch.doubleValue());
        // Only an exact zero difference goes unreported.
        if (differenceBetweenPrices != 0) {
          boolean isUserAPrimeMember = primeMembershipStatus.isPrime();
          crashlyticsController.trackNonFatal(getPriceNonFatalException(differenceBetweenPrices, isUserAPrimeMember));
        }
        // The callback has a Kotlin function type, so it must return Unit.
        return Unit.INSTANCE;
      });
    }
  }

  /**
   * Chooses among four labels from two tests, e.g. a 0.005 difference for a prime member yields
   * ONE_CENT_WITH_PRIME.
   */
  private Exception getPriceNonFatalException(double differenceBetweenPrices, boolean isUserAPrimeMember) {
    if (differenceBetweenPrices > ONE_CENT) {
      return isUserAPrimeMember ? new TotalPriceSummaryFromResultsException(DIFFERENT_PRICES_WITH_PRIME)
          : new TotalPriceSummaryFromResultsException(DIFFERENT_PRICES_WITHOUT_PRIME);
    } else {
      return isUserAPrimeMember ? new TotalPriceSummaryFromResultsException(ONE_CENT_WITH_PRIME)
          : new TotalPriceSummaryFromResultsException(ONE_CENT_WITHOUT_PRIME);
    }
  }

  /**
   * Only hides the dialog; both flags keep their values, so a pending continue still launches when
   * the cart completes.
   */
  public void onStop() {
    view.hideLoadingDialog();
  }

  private boolean areAllRequestsCompleted() {
    return requestsToContinueCompleted;
  }

  /**
   * The A/B flag selects the plain or the price-freeze request; the request model is read from the
   * view inside the lambda, and both responses fold into the same handlers.
   */
  public void performCreateShoppingCartRequest() {
    if (!abTestController.showShoppingCartWithPriceFreeze()) {
      executor.enqueueAndDispatch(() -> createShoppingCartInteractor.createShoppingCart(view.getCreateShoppingCartRequestModel()),
          response -> response.fold(this::handleError, this::handleSuccess));
    } else {
      executor.enqueueAndDispatch(() -> createShoppingCartInteractor.createShoppingCartWithPriceFreeze(view.getCreateShoppingCartPriceFreezeRequestModel()),
          response -> response.fold(this::handleError, this::handleSuccess));
    }
  }

  /**
   * A successful response can still carry an error or messages, which are shown instead of
   * proceeding. On success the view gets the cart first, then the flag is set, which may launch
   * the next screen, then the totals are checked and tracked.
   */
  private Unit handleSuccess(ShoppingCart shoppingCart) {
    if (shouldShowErrorDialog(shoppingCart)) {
      view.hideLoadingDialog();
      view.showErrorDialog(shoppingCart.getMessages(), shoppingCart.getError());
    } else {
      view.onCreateShoppingCartSuccess(shoppingCart);
      onAllRequestsCompleted();
      view.checkTotalPriceWithResults(shoppingCart);
      trackSummary(shoppingCart);
    }
    return Unit.INSTANCE;
  }

  /**
   * A null or empty message list does not count as an error.
   */
  private boolean shouldShowErrorDialog(ShoppingCart shoppingCart) {
    return (shoppingCart.getError() != null) || (shoppingCart.getMessages() != null && !shoppingCart.getMessages()
        .isEmpty());
  }

  /**
   * The error's details are discarded in favour of a general error; the completion flag stays
   * false, so continuing stays blocked until a later request succeeds.
   */
  private Unit handleError(ShoppingCartError error) {
    view.hideLoadingDialog();
    view.showErrorDialog(MslError.from(ErrorCode.GENERAL_ERROR));
    return Unit.INSTANCE;
  }

  /**
   * Setting the flag before continueToNextPage is what lets an earlier continue click go through
   * now.
   */
  private void onAllRequestsCompleted() {
    requestsToContinueCompleted = true;
    continueToNextPage();
  }

  /**
   * The trace is started with the stored selected-airlines preference as its parameter.
   */
  private void trackEventSummaryContinue() {
    trackerController.startFirebaseFlowLoadingTraceWithParameters("summaryToPassengerTrace",
        preferencesController.getStringValue("booking_flow_airlines_selected"));
    trackerController.trackAnalyticsEvent("flights_summary", "navigation_elements", "continue_clicks_bottom");
  }

  /**
   * Tracks the cart total with the market's currency code.
   */
  private void trackSummary(ShoppingCart shoppingCart) {
    viewItemTracker.track(shoppingCart.getTotalPrice(), market.getLocaleEntity()
        .getCurrencyCode());
  }

  /**
   * RESULTS draws the top brief; every other step hides it.
   */
  public void initTopBrief(Step step) {
    if (step == Step.RESULTS) {
      view.drawTopBriefInfo();
    } else {
      view.hideTopBrief();
    }
  }

  /**
   * Only RESULTS draws the bar; other steps leave it untouched.
   */
  public void initBottomBar(Step step) {
    if (step == Step.RESULTS) {
      view.drawBottomBarWidget();
    }
  }

  /**
   * Visibility is set first, then the widget is drawn regardless of step.
   */
  public void initPricingBreakdown(Step step) {
    setPriceBreakdownVisibility(step);
    drawPricingBreakdownWidget();
  }

  private void setPriceBreakdownVisibility(Step step) {
    if (!shouldHidePriceBreakDownAndPassengerInfo(step)) {
      view.showPriceBreakdown();
    } else {
      view.hidePriceBreakdown();
    }
  }

  /**
   * Shared by the price breakdown, insurance, passenger and buyer widgets, which are all
   * suppressed only on RESULTS.
   */
  private boolean shouldHidePriceBreakDownAndPassengerInfo(Step step) {
    return step == Step.RESULTS;
  }

  /**
   * The support pack is hidden on both RESULTS and PASSENGER.
   */
  private boolean shouldHideSupportPackInfo(Step step) {
    return step == Step.RESULTS || step == Step.PASSENGER;
  }

  private void performVisitUser() {
    visitUserInteractor.loginVisitUser();
  }

  public void drawInsuranceWidgetAndPassengerWidget(Step step) {
    if (!shouldHidePriceBreakDownAndPassengerInfo(step)) {
      view.drawInsurancesWidget();
      view.drawPassengersWidget();
    }
  }

  public void drawSupportPackWidget(Step step) {
    if (!shouldHideSupportPackInfo(step)) {
      view.drawSupportPackWidget();
    }
  }

  public void drawPricingBreakdownWidget() {
    view.drawPricingBreakdownWidget();
  }

  public void drawBuyerWidget(Step step) {
    if (!shouldHidePriceBreakDownAndPassengerInfo(step)) {
      view.drawBuyerWidget();
    }
  }

  /**
   * The Long is unboxed for the comparison, so null throws NullPointerException. The view shows
   * only for a non-zero count when the free-rebooking test is off.
   */
  public void shouldShowFreeCancellation(Long freeCancellationDays) {
    if (freeCancellationDays != 0 && !abTestController.shouldShowFreeRebooking()) {
      view.drawFreeCancellationView(freeCancellationDays);
      trackFreeCancellationSummary();
    }
  }

  public boolean showShoppingCartWithPriceFreeze() {
    return abTestController.showShoppingCartWithPriceFreeze();
  }

  public void trackFreeCancellationSummary() {
    trackerController.trackAnalyticsEvent("flights_summary", "free_cancellation_message", "free_cancellation_shown");
  }

  public void trackForterNavigationType() {
    trackerController.trackForterAction("PRODUCT", "Summary");
  }

  public void initBars(Step step) {
    view.initToolBar();
    initTopBrief(step);
  }

  /**
   * Needs both an active prime-days period and a current campaign. The A/B flag then picks the
   * countdown banner over the campaign banner.
   */
  public void checkPrimeDays() {
    if (isInPrimeDays()) {
      if (abTestController.isPrimeDays4Enabled()) {
        view.addPrimeDaysCountdownBanner();
      } else {
        SpecialDayInteractor.SpecialDaysCampaign specialDaysCampaign = specialDayInteractor.getCurrentCampaign();
        view.addSpecialDaysBanner(specialDaysCampaign);
      }
    }
  }

  /**
   * getCurrentCampaign is called here and again in checkPrimeDays, so the banner uses a second
   * lookup.
   */
  private Boolean isInPrimeDays() {
    return (specialDayInteractor.isInPrimeDays() && specialDayInteractor.getCurrentCampaign() != null);
  }

  /**
   * Implemented by the screen; the presenter reads request models and pricing from it and tells it
   * what to draw.
   */
  public interface View {

    void showLoadingDialog();

    void hideLoadingDialog();

    void showErrorDialog(MslError error);

    void showErrorDialog(List<MessageResponse> messages, MslError error);

    void showVinWidget(VinWidgetUiModel vinWidgetUiModel);

    void showVinAlert(VinAlertUiModel vinAlertUiModel);

    void closeVinAlert();

    void initToolBar();

    void drawBottomBarWidget();

    void drawTopBriefInfo();

    void drawInsurancesWidget();

    void drawPassengersWidget();

    void hideTopBrief();

    void showPriceBreakdown();

    void hidePriceBreakdown();

    PricingBreakdown getPricingBreakdown();

    void launchPAXScreen();

    void checkTotalPriceWithResults(ShoppingCart shoppingCart);

    void drawSupportPackWidget();

    void drawPricingBreakdownWidget();

    void drawBuyerWidget();

    void drawFreeCancellationView(Long freeCancellationDays);

    Long getBookingId();

    void onCreateShoppingCartSuccess(ShoppingCart shoppingCart);

    CreateShoppingCartRequestModel getCreateShoppingCartRequestModel();

    CreateShoppingCartPriceFreezeRequestModel getCreateShoppingCartPriceFreezeRequestModel();

    void addSpecialDaysBanner(SpecialDayInteractor.SpecialDaysCampaign specialDaysCampaign);

    void addPrimeDaysCountdownBanner();

    SearchCriteria buildSearchCriteria();
  }
}
