/*
 * Drives the payment step of the booking flow as a fragment that shows what a PaymentPresenter
 * decides and sends user actions and widget events back to that presenter. newInstance packs the
 * cart, prices, search options and booking info into arguments; onCreate reads them, onCreateView
 * inflates the layout and builds the first widgets, and onViewCreated initializes the presenter
 * with the argument values. Most widgets are built when the presenter calls back into an init or
 * show method, and each one is appended to the same vertical container, so the order of those
 * calls sets the order on screen. The card form can be one of two widgets; the accessors use the
 * older form when it exists and otherwise the newer one. A hidden web view, a PaymentAuthStatus
 * callback set by the host, and a process-wide lifecycle observer carry the remaining shared
 * state.
 */
package com.caltarix.app.android.bookingflow.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.caltarix.app.android.bookingflow.AlertBottomSheet;
import com.caltarix.app.android.bookingflow.BookingInfoViewModel;
import com.caltarix.app.android.bookingflow.payment.BookingRepricingDialogExtraView;
import com.caltarix.app.android.bookingflow.payment.PaymentAcceptanceConditionsView;
import com.caltarix.app.android.bookingflow.payment.PaymentExplicitAcceptanceConditionsView;
import com.caltarix.app.android.bookingflow.pricebreakdown.PriceBreakdownWidget;
import com.caltarix.app.android.bookingflow.view.dialog.BookingOutdatedDialog;
import com.caltarix.app.android.bookingflow.view.dialog.PaymentRetryDialog;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.activities.CaltarixNoConnectionActivity;
import com.caltarix.app.android.lib.config.SearchOptions;
import com.caltarix.app.android.lib.databinding.DialogSessionExpiredBinding;
import com.caltarix.app.android.lib.databinding.DialogTermsAndConditionsBinding;
import com.caltarix.app.android.lib.databinding.LayoutSecureReservationLightBinding;
import com.caltarix.app.android.lib.databinding.PaymentViewBinding;
import com.caltarix.app.android.lib.fragments.MSLErrorUtilsDialogFragment;
import com.caltarix.app.android.lib.utils.Util;
import com.caltarix.app.android.services.OnTaskDelete;
import com.caltarix.app.android.view.BaseView;
import com.caltarix.app.android.view.TACView;
import com.caltarix.bookingflow.entity.shoppingcart.response.ResumeDataRequest;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.Step;
import com.caltarix.domain.entities.bookingflow.Traveller;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;
import com.caltarix.domain.entities.shoppingcart.request.CreditCardCollectionDetailsParametersRequest;
import com.caltarix.domain.entities.shoppingcart.request.StoredCreditCardCollectionDetailsParametersRequest;
import com.caltarix.domain.entities.shoppingcart.response.BookingStatus;
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType;
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption;
import com.caltarix.payment.vouchers.common.presentation.model.VoucherState;
import com.caltarix.payment.vouchers.widget.view.VouchersWidgetView;
import com.caltarix.payment_methods.presentation.model.NewCreditCardSelected;
import com.caltarix.payment_methods.presentation.view.NewPaymentFormWidget;
import com.caltarix.presentation.bookingflow.insurance.entity.BottomSheetAlertUiModel;
import com.caltarix.presentation.bookingflow.payment.PaymentPresenter;
import com.caltarix.presentation.bookingflow.payment.model.BookingRepricingDialogUiModel;
import com.caltarix.presentation.bookingflow.payment.model.SecureReservationUiModel;
import com.caltarix.presentation.prime.model.MembershipPurchaseTraveller;
import com.caltarix.presenter.listeners.PaymentWidgetFormListener;
import com.caltarix.prime.funnel.view.OnLastChanceWidgetDelegate;
import com.caltarix.prime.funnel.view.PrimeAutoApplyWidgetView;
import com.caltarix.prime.funnel.view.PrimeLastChanceWidgetView;
import com.caltarix.prime.funnel.view.PrimePaymentTermsAndConditionsView;
import com.caltarix.prime.primedays.view.PrimeDaysSmallBannerView;
import com.caltarix.prime.purchasewidget.presentation.PrimePurchaseSubscriptionModel;
import com.caltarix.trip_summary_card.presentation.view.TripSummaryCardWidget;
import com.caltarix.trip_summary_toolbar.presentation.view.TripSummaryToolbar;
import com.caltarix.ui.dialog.BlackDialog;
import com.travellink.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Besides the presenter's view contract, this class receives timeout counter events, clicks on the
 * test buttons, payment form events, hidden web view results and Prime last-chance widget updates,
 * and hands nearly all of them straight to mPresenter.
 */
public class PaymentView extends BaseView<PaymentPresenter>
    implements PaymentPresenter.View, TimeoutCounterWidget.Listener, View.OnClickListener, PaymentWidgetFormListener,
    HiddenWebView.HiddenWebviewCallbacks, OnLastChanceWidgetDelegate {

  /**
   * formatFreeCancelationText resizes the text from the first occurrence of this separator to the
   * end.
   */
  private static final String LINE_SEPARATOR = "\n";
  /**
   * Duration passed to showAndDismiss for both the ticket and the insurance repricing messages.
   */
  private static final long REPRICING_TIME = 8000L;
  /**
   * Created lazily by getAlertDialog together with bindingExpiredDialog, and reused for every
   * later showing.
   */
  public AlertDialog alertDialog;
  private BookingInfoViewModel bookingInfo;
  private Market market;
  /**
   * True from onResume until onStop; while false, showTimeOut shows nothing.
   */
  private boolean hasToShowTimeoutDialog;
  private PaymentExplicitAcceptanceConditionsView paymentExplicitAcceptanceConditionsView;

  private HiddenWebView hiddenWebView;
  private Map<Integer, BookingDisplayStatus> mockedBookingStatus;
  /**
   * The three last-known prices come from the arguments and are only passed on to the presenter in
   * initPresenter.
   */
  private double lastInsurancePrice;
  private double lastTicketsPrice;
  private double lastTotalPrice;
  private SearchOptions searchOptions;
  private BlackDialog loadingDialog;
  /**
   * Set only by initPaymentWidget; the delegating accessors below check it first and use
   * newPaymentFormWidget when it is null.
   */
  private PaymentFormWidgetView paymentFormWidget;
  /**
   * Set only by initNewPaymentWidget; several accessors call it without a null check when
   * paymentFormWidget is absent, so one of the two form widgets must exist before they run.
   */
  private NewPaymentFormWidget newPaymentFormWidget;
  private ShoppingCart shoppingCart;
  private PaymentPurchaseWidget paymentPurchaseWidget;
  private PriceBreakdownWidget priceBreakdownWidget;
  private TripSummaryCardWidget tripSummaryCardWidget;
  private Toolbar newToolBar;
  /**
   * Supplied by the host through setPaymentAuthStatus; it is told true when the hidden web view
   * starts and false when it reports back, so it must be set before launchHiddenWebView runs.
   */
  private PaymentAuthStatus callback;
  private PrimePaymentTermsAndConditionsView primeTermsAndConditions;
  private double repricing;
  private PaymentViewBinding binding;
  private PromoCodeWidgetView promoCodeWidget;
  private BookingRepricingDialogExtraView extraViewRepricing;
  /**
   * Becomes true once a timeout dialog has been shown and stays true for the rest of this
   * instance's life.
   */
  private boolean isSessionExpired = false;
  private PrimeLastChanceWidgetView primeLastChanceWidgetView;
  private VouchersWidgetView vouchersWidgetView;
  private PrimeAutoApplyWidgetView primeAutoApplyWidgetView;
  /**
   * Created inside initAlertDialog, so it is null until getAlertDialog has run once; the methods
   * that write dialog text depend on that order.
   */
  private DialogSessionExpiredBinding bindingExpiredDialog;

  /**
   * Fragments are recreated by the framework through a public no-argument constructor, so all
   * input arrives through the arguments bundle built by newInstance.
   */
  public PaymentView() {
    mockedBookingStatus = new HashMap<>();
  }

  /**
   * Set to the same binding as binding in onCreateView and cleared in onDestroy.
   */
  private PaymentViewBinding _binding = null;

  /**
   * The bundle keys written here must match those read in onCreate; total price and repricing are
   * stored as boxed Double serializables, which getDouble still reads back as doubles.
   */
  public static PaymentView newInstance(ShoppingCart shoppingCart,
      double lastTicketsPrice, double lastInsurancePrice, double repricing,
      SearchOptions searchOptions,
      BookingInfoViewModel bookingInfo, double lastTotalPrice) {
    PaymentView paymentView = new PaymentView();
    Bundle bundle = new Bundle();
    bundle.putSerializable("shopping_cart", shoppingCart);
    bundle.putDouble("EXTRA_REPRICING_TICKETS", lastTicketsPrice);
    bundle.putDouble("EXTRA_REPRICING_INSURANCES", lastInsurancePrice);
    bundle.putSerializable("SEARCH_OPTIONS_DATA", searchOptions);
    bundle.putSerializable("booking_info", bookingInfo);
    bundle.putSerializable("EXTRA_REPRICING_TOTAL_PRICE", lastTotalPrice);
    bundle.putSerializable("EXTRA_REPRICING", repricing);
    paymentView.setArguments(bundle);
    return paymentView;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // The cart is read before super.onCreate, unlike the other arguments, so it is already set for
    // anything the base class runs during creation; getPresenter, for one, passes it to the
    // injector.
    shoppingCart = (ShoppingCart) getArguments().getSerializable("shopping_cart");

    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);

    // The market supplies both the currency formatting for the repricing messages and the
    // explicit-acceptance flag given to the purchase widget.
    market = dependencyInjector.provideConfigurationInjector().provideConfiguration().getCurrentMarket();

    lastTicketsPrice = getArguments().getDouble("EXTRA_REPRICING_TICKETS");
    lastInsurancePrice = getArguments().getDouble("EXTRA_REPRICING_INSURANCES");
    repricing = getArguments().getDouble("EXTRA_REPRICING");
    lastTotalPrice = getArguments().getDouble("EXTRA_REPRICING_TOTAL_PRICE");
    searchOptions = (SearchOptions) getArguments().getSerializable("SEARCH_OPTIONS_DATA");
    bookingInfo = (BookingInfoViewModel) getArguments().getSerializable("booking_info");
    mockedBookingStatus.put(R.id.button_new_confirmed_mockup, BookingDisplayStatus.CONTRACT);
    mockedBookingStatus.put(R.id.button_new_pending_mockup, BookingDisplayStatus.REQUEST);
    mockedBookingStatus.put(R.id.button_new_rejected, BookingDisplayStatus.REJECT);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The layout is inflated without the given container; initComponent runs before the root is
    // returned because it reads from binding.
    binding = _binding = PaymentViewBinding.inflate(LayoutInflater.from(getContext()));
    initComponent(binding.getRoot());
    return binding.getRoot();
  }

  /**
   * The presenter is initialized with the argument values before it sets up the bars or the Prime
   * last-chance test; the hidden web view is created here so launchHiddenWebView has a target
   * later.
   */
  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initPresenter();
    mPresenter.initBars();
    initHiddenWebview();
    mPresenter.initPrimeLastChanceAB();
    // Runs after initComponent and the presenter calls above, so the vouchers widget may already
    // be in the container when the auto-apply widget looks up its position.
    initPrimeAutoApplyWidget();
  }

  private void initHiddenWebview() {
    hiddenWebView = new HiddenWebView(getContext(), this);
    hiddenWebView.init();
  }

  /**
   * The flag is set first so a timeout reported by the counter attached below can show its dialog.
   */
  @Override public void onResume() {
    super.onResume();
    hasToShowTimeoutDialog = true;
    mTracker.trackAnalyticsScreen("/BF/A_app/flights/payment/");
    // Needs one of the two form widgets to exist already; when paymentFormWidget is null it calls
    // newPaymentFormWidget directly.
    trackLoggedUserWithPaymentMethods();
    binding.timeoutCounterWidget.attach();
    binding.leftTicketsFunnelWidget.attach();
    mPresenter.trackForterNavigationType();
    // The observer is removed on every resume, so it only reports process transitions between a
    // presenter call to enableForegroundStatusObserver and the next resume or destroy.
    disableForegroundStatusObserver();
  }

  /**
   * Clearing the flag stops showTimeOut from showing a dialog while the screen is not visible; the
   * counter is detached to match the attach in onResume.
   */
  @Override public void onStop() {
    super.onStop();
    hasToShowTimeoutDialog = false;
    if (binding.timeoutCounterWidget != null) {
      binding.timeoutCounterWidget.detach();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (binding.wideningMessage != null) {
      binding.wideningMessage.cleanUp();
    }
    // Dropping the reference means a later hideLoadingDialog finds null and does nothing.
    loadingDialog = null;
    _binding = null;
    // Removed again here in case the observer was re-enabled after the last resume.
    disableForegroundStatusObserver();
  }

  @Override public PaymentPresenter getPresenter() {
    // Each call asks the injector for a presenter bound to this view, the current activity and the
    // cart read in onCreate.
    return dependencyInjector.providePaymentPresenter(this, getActivity(), shoppingCart);
  }

  /**
   * The presenter's init and show calls below call back into this view, and each callback appends
   * its widget to llContainerPayment, so the order of these calls fixes the order of the widgets
   * on screen.
   */
  @UiThread @Override public void initComponent(View view) {
    // Built here but only added to the container when the presenter calls addPrimeConditions; the
    // show and hide methods toggle its visibility.
    primeTermsAndConditions = new PrimePaymentTermsAndConditionsView(requireContext());

    mPresenter.initPriceBreakdown();
    initPromoCodeWidget();
    initPurchaseWidget();
    initMockButtons();

    // Needs promoCodeWidget and paymentPurchaseWidget, so the two init methods above must run
    // first.
    mPresenter.setPresenterWidgets(promoCodeWidget.getPresenter(), paymentPurchaseWidget.getPresenter());

    mPresenter.initTripSummaryWidget();
    mPresenter.shouldShowPrimeDaysSmallBanner();
    mPresenter.shouldShowVouchersPaymentOption();
    mPresenter.initPaymentMethodsWidget();

    // These two are appended after every widget the presenter callbacks above have added.
    // priceBreakdownWidget is never null here because initPriceBreakdownWidget creates it on both
    // of its paths.
    binding.llContainerPayment.addView(promoCodeWidget);
    binding.llContainerPayment.addView(priceBreakdownWidget);

    mPresenter.checkPaymentButtonLayout();
  }

  /**
   * Creates the dialog on first use and returns the same instance afterwards.
   */
  private AlertDialog getAlertDialog() {
    if (alertDialog == null) {
      initAlertDialog();
    }
    return alertDialog;
  }

  private void initAlertDialog() {
    alertDialog = new AlertDialog.Builder(getContext()).create();
    // The dialog can be dismissed by back or an outside tap; its content is the session-expired
    // layout, whose texts are filled in later by the addTextToErrorDialog methods.
    alertDialog.setCancelable(true);
    bindingExpiredDialog =
        DialogSessionExpiredBinding.inflate(LayoutInflater.from(getContext()));
    alertDialog.setView(bindingExpiredDialog.getRoot());
  }

  /**
   * Intentionally empty; this screen does not set any text here.
   */
  @Override public void initOneCMSText(@Nullable View view) {
  }

  @Override public void initPriceBreakdownWidget() {
    // A null cart or price breakdown means the arguments were lost, e.g. after the process was
    // killed in background; the user is sent home with an empty widget and no data is loaded.
    if (userComesFromBackgroundAndProcessIsKilled()) {
      Util.sendToHome(getActivity(), (CaltarixApp) getActivity().getApplication());
      priceBreakdownWidget = new PriceBreakdownWidget(getContext(), null);
      return;
    }
    // On the normal path the widget gets the cart's price breakdown, booking id and
    // free-cancellation limit, and its presenter is handed to the payment presenter.
    priceBreakdownWidget = new PriceBreakdownWidget(getContext(), null);
    priceBreakdownWidget.addData(shoppingCart.getPricingBreakdown(),
        shoppingCart.getBookingId(), Step.PAYMENT,
        searchOptions, getActivity(), shoppingCart.getFreeCancellationLimit());
    mPresenter.setNewPbdPresenterWidget(priceBreakdownWidget.getPresenter());
  }

  /**
   * True only when the cart or its price breakdown is missing and an activity is attached, since
   * sending the user home needs that activity; with no activity attached it returns false.
   */
  private boolean userComesFromBackgroundAndProcessIsKilled() {
    return ((shoppingCart == null || shoppingCart.getPricingBreakdown() == null)
        && getActivity() != null);
  }

  private void initPromoCodeWidget() {
    promoCodeWidget = new PromoCodeWidgetView(getContext(), shoppingCart);
  }

  private void initPurchaseWidget() {
    // The second argument tells the widget whether the current market requires explicit acceptance
    // of the conditions.
    paymentPurchaseWidget = new PaymentPurchaseWidget(getContext(), market.getNeedsExplicitAcceptance(), true);
  }

  private void initMockButtons() {
    // The mock buttons stay hidden outside the test environment; their clicks go to onClick.
    if (dependencyInjector.isTestEnvironment()) {
      binding.mockButtons.getRoot().setVisibility(View.VISIBLE);
    }
  }

  @Override public int getFragmentLayout() {
    return R.layout.payment_view;
  }

  /**
   * All mock buttons share this fragment as their click listener, and onClick tells them apart by
   * view id.
   */
  @Override public void setListeners() {
    binding.timeoutCounterWidget.setListener(this);
    binding.mockButtons.buttonConfirmedMockup.setOnClickListener(this);
    binding.mockButtons.buttonPendingMockup.setOnClickListener(this);
    binding.mockButtons.buttonRejected.setOnClickListener(this);
    binding.mockButtons.mockRepricing.setOnClickListener(this);
    binding.mockButtons.buttonNewConfirmedMockup.setOnClickListener(this);
    binding.mockButtons.buttonNewPendingMockup.setOnClickListener(this);
    binding.mockButtons.buttonNewRejected.setOnClickListener(this);
    binding.mockButtons.mock3dsMockup.setOnClickListener(this);
  }

  @UiThread @Override public void updateTopBrief() {
    // Fills the top brief from the cart's price breakdown for the payment step before making it
    // visible.
    binding.tbPayment.initWidget(shoppingCart.getPricingBreakdown(), Step.PAYMENT);
    binding.tbPayment.setVisibility(View.VISIBLE);
  }

  @UiThread @Override public void hideTopBrief() {
    binding.tbPayment.setVisibility(View.GONE);
  }

  /**
   * The null check means only the first of initToolBar and initTripSummaryCardToolbar inflates a
   * toolbar; any later call to either one does nothing.
   */
  @Override public void initToolBar() {
    if (newToolBar == null) {
      ViewGroup.inflate(getContext(), R.layout.payment_view_toolbar, binding.paymentToolBarContainer);
      newToolBar = (Toolbar) getView().findViewById(R.id.toolbarPayment);

      // The cast needs the view with id toolbarPayment in payment_view_toolbar to be a
      // TripSummaryToolbar.
      TripSummaryToolbar tripSummaryToolbar = (TripSummaryToolbar) newToolBar;
      // Tapping the trip summary asks the presenter to show trip details; the lambda returns
      // Unit.INSTANCE because it implements a Kotlin function type.
      tripSummaryToolbar.show(Step.PAYMENT, () -> {
        mPresenter.showTripDetails();

        return Unit.INSTANCE;
      });

      ((AppCompatActivity) getActivity()).setSupportActionBar(newToolBar);
      ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override public void initTripSummaryCardToolbar() {
    if (newToolBar == null) {
      // Same as initToolBar but with the summary card toolbar layout, and no trip details action
      // is attached.
      ViewGroup.inflate(getContext(), R.layout.payment_view_summary_card_toolbar, binding.paymentToolBarContainer);
      newToolBar = (Toolbar) getView().findViewById(R.id.TripSummaryCardToolbar);

      ((AppCompatActivity) getActivity()).setSupportActionBar(newToolBar);
      ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  public boolean shouldHideOptionMenu() {
    return mPresenter.shouldHideOptionMenu();
  }

  private void initPresenter() {
    // bookingInfo must be present in the arguments, since its full transparency flag is read here.
    mPresenter.initializePresenter(shoppingCart, this.bookingInfo.isFullTransparency(), lastTicketsPrice, lastInsurancePrice,
        repricing, lastTotalPrice);
    // The returned flag is ignored; the call is made only for its effect on the older form widget,
    // and it returns false when that widget does not exist.
    checkDefaultSavedPaymentMethodRadioButton();
    mPresenter.stopFirebaseFlowLoadingTrace();
  }

  @Override public void showLoadingDialog() {
    // Each call replaces loadingDialog, so hideLoadingDialog only reaches the dialog from the most
    // recent show call.
    loadingDialog = new BlackDialog(getActivity(),true, true);
    loadingDialog.show(
      getLocalizablesInteractor.getString("waitingview_booking")
    );
  }

  @Override
  public void showLoadingResumeBooking() {
    // Uses the two-argument BlackDialog constructor and the resume loading text, unlike
    // showLoadingDialog.
    loadingDialog = new BlackDialog(getActivity(),true);
    loadingDialog.show(
        getLocalizablesInteractor.getString("loadingviewcontroller_message_loading")
    );
  }

  @Override
  public void hideLoadingDialog() {
    // Safe to call when no dialog was ever shown or it is already dismissed.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override public void showTimeOut() {
    // Only shown while the screen is between onResume and onStop; the dialog cannot be cancelled,
    // so the user must act on it, and it is only shown when an activity is attached.
    if (hasToShowTimeoutDialog) {
      isSessionExpired = true;
      MSLErrorUtilsDialogFragment mslErrorDialogFragment =
          MSLErrorUtilsDialogFragment.newInstance(null, MslError.from(ErrorCode.SESSION_TIMEOUT));
      if (mslErrorDialogFragment != null && getActivity() != null) {
        mslErrorDialogFragment.setParentScreen(Step.PAYMENT.toString());
        mslErrorDialogFragment.setCancelable(false);
        mslErrorDialogFragment.show(getChildFragmentManager(), "");
      }
    }
  }

  public boolean isSessionExpired() {
    return isSessionExpired;
  }

  @Override public void onClick(View view) {
    // The first three ids send BookingStatus values to the older mocked-response path and the next
    // three send BookingDisplayStatus values to the newer one; mock repricing and mock 3ds trigger
    // their own presenter calls.
    int id = view.getId();

    if (id == R.id.button_confirmed_mockup) {
      mPresenter.processMockedResponse(BookingStatus.CONTRACT);
    } else if (id == R.id.button_pending_mockup) {
      mPresenter.processMockedResponse(BookingStatus.PENDING);
    } else if (id == R.id.button_rejected) {
      mPresenter.processMockedResponse(BookingStatus.REJECTED);
    } else if (id == R.id.mock_repricing) {
      mPresenter.onBookingRepricing();
    } else if (id == R.id.button_new_confirmed_mockup) {
      mPresenter.processNewContractMockedResponse(BookingDisplayStatus.CONTRACT);
    } else if (id == R.id.button_new_pending_mockup) {
      mPresenter.processNewContractMockedResponse(BookingDisplayStatus.REQUEST);
    } else if (id == R.id.button_new_rejected) {
      mPresenter.processNewContractMockedResponse(BookingDisplayStatus.REJECT);
    } else if (id == R.id.mock_3ds_mockup) {
      mPresenter.process3dsButtonResponse();
    }
  }

  @Override public void showRepricingTicketsMessage(double difference) {
    // Starts empty, so a difference of exactly zero still shows and dismisses a blank message.
    CharSequence message = "";

    // The sign picks the text and the absolute value is formatted: a difference of -12.5 formats
    // 12.5 into the lower-price message, while +12.5 uses the higher-price message.
    if (difference < 0) {
      String price =
          market.getLocaleEntity().getLocalizedCurrencyValue(-difference);
      message = getLocalizablesInteractor.getString("repricingwidening_flightrepricing_messagelower", price);
    } else if (difference > 0) {
      String price =
          market.getLocaleEntity().getLocalizedCurrencyValue(difference);
      message = getLocalizablesInteractor.getString("repricingwidening_flightrepricing_messagehigher", price);
    }

    binding.wideningMessage.setText(message.toString());
    binding.wideningMessage.showAndDismiss(REPRICING_TIME);
  }

  @Override public void showRepricingInsuranceMessage(double currentPriceInsurances) {
    // Unlike tickets, the insurance message always uses one text and formats the current insurance
    // price as given.
    String price =
        market.getLocaleEntity().getLocalizedCurrencyValue(currentPriceInsurances);
    CharSequence message =
        getLocalizablesInteractor.getString("repricingwidening_baggagerepricing_message", price);
    binding.wideningMessage.setText(message.toString());
    binding.wideningMessage.showAndDismiss(REPRICING_TIME);
  }

  @Override public void showNoConnectionActivity() {
    mTracker.trackAnalyticsScreen("/BF/A_app/flights/error/noconnection");
    // Tracks the no-connection screen before the no-connection activity is launched with this
    // screen's request value.
    CaltarixNoConnectionActivity.launch(getActivity(), 317);
  }

  @Override public void showOutdatedBookingId() {
    BookingOutdatedDialog dialog = new BookingOutdatedDialog(getActivity());
    dialog.show();
  }

  @Override public void showGeneralMslError() {
    // Same non-cancellable error dialog as showTimeOut, but for a general error and with no
    // activity check.
    MSLErrorUtilsDialogFragment mslErrorDialogFragment =
        MSLErrorUtilsDialogFragment.newInstance(null, MslError.from(ErrorCode.GENERAL_ERROR));
    if (mslErrorDialogFragment != null) {
      mslErrorDialogFragment.setParentScreen(Step.PAYMENT.toString());
      mslErrorDialogFragment.setCancelable(false);
      mslErrorDialogFragment.show(getChildFragmentManager(), "");
    }
  }

  @Override public void showRepricingError() {
    // Same non-cancellable error dialog, with the repricing error code.
    MSLErrorUtilsDialogFragment mslErrorDialogFragment =
        MSLErrorUtilsDialogFragment.newInstance(null, MslError.from(ErrorCode.REPRICING));
    if (mslErrorDialogFragment != null) {
      mslErrorDialogFragment.setParentScreen(Step.PAYMENT.toString());
      mslErrorDialogFragment.setCancelable(false);
      mslErrorDialogFragment.show(getChildFragmentManager(), "");
    }
  }

  @Override public void showVelocityError(String message) {
    // A plain dialog with the given message whose OK button simply cancels it.
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    DialogInterface.OnClickListener cancelListener =
            (dialog, id) -> dialog.cancel();
    builder.setMessage(message)
            .setCancelable(true)
            .setPositiveButton(getLocalizablesInteractor.getString("common_ok"), cancelListener);
    AlertDialog alert = builder.create();
    alert.show();
  }

  @Override public void showPaymentConditions(String text) {
    // Each call adds another conditions view to the end of the container; tapping the conditions
    // link calls onTACClick on the presenter.
    PaymentAcceptanceConditionsView paymentAcceptanceConditionsView = new PaymentAcceptanceConditionsView(getContext());
    paymentAcceptanceConditionsView.showInfo(text);
    paymentAcceptanceConditionsView.setOnTACClickListener(v ->
        mPresenter.onTACClick()
    );
    binding.llContainerPayment.addView(paymentAcceptanceConditionsView);
  }

  @Override public void showExplicitPaymentConditions(String title, String paymentExplicitCondition) {

    // The reference is kept because isAcceptanceConditionsAccepted reads the checkbox state from
    // this view, so this must run before that method is called.
    paymentExplicitAcceptanceConditionsView = new PaymentExplicitAcceptanceConditionsView(getContext());
    paymentExplicitAcceptanceConditionsView.showTitle(title);
    paymentExplicitAcceptanceConditionsView.showInfo(paymentExplicitCondition);
    paymentExplicitAcceptanceConditionsView.setOnTACClickListener(v ->
        mPresenter.onTACClick()
    );
    binding.llContainerPayment.addView(paymentExplicitAcceptanceConditionsView);
  }

  @Override
  public void addPrimeConditions() {
    // The Prime conditions view built in initComponent is appended to the end of the container.
    binding.llContainerPayment.addView(primeTermsAndConditions);
  }

  @Override
  public void openTACDialog(String paymentConditions, String airlineConditions) {
    androidx.appcompat.app.AlertDialog.Builder dialogBuilder =
        new androidx.appcompat.app.AlertDialog.Builder(getContext());
    DialogTermsAndConditionsBinding dialogBinding =
        DialogTermsAndConditionsBinding.inflate(LayoutInflater.from(getContext()));
    dialogBuilder.setView(dialogBinding.getRoot());
    dialogBinding.paymentConditions.setText(paymentConditions);
    dialogBinding.airlineConditions.setText(airlineConditions);
    // The listeners are set after show so they can refer to the shown dialog; each dismisses it
    // before telling the presenter which set of conditions was chosen.
    final androidx.appcompat.app.AlertDialog dialog = dialogBuilder.show();
    dialogBinding.paymentConditions.setOnClickListener(v -> {
      dialog.dismiss();
      mPresenter.onPaymentConditionsClick();
    });
    dialogBinding.airlineConditions.setOnClickListener(v -> {
      dialog.dismiss();
      mPresenter.onAirlineConditionsClick();
    });
  }

  @Override public void initNewPaymentWidget() {
    // The newer form widget receives the cart's collection options and the scroll view, and is
    // appended to the container.
    newPaymentFormWidget = new NewPaymentFormWidget(getContext(), shoppingCart.getCollectionOptions(), binding.nsPayment);
    binding.llContainerPayment.addView(newPaymentFormWidget);
  }

  @Override public void initTripSummaryCardWidget() {
    tripSummaryCardWidget = new TripSummaryCardWidget(getContext());
    // The details button routes to the presenter's trip details navigation; Unit.INSTANCE
    // satisfies the Kotlin function type.
    tripSummaryCardWidget.initDetailsButton(() -> {
      mPresenter.navigateToTripDetails();

      return Unit.INSTANCE;
    });
    tripSummaryCardWidget.setSegments(bookingInfo.getSegmentsWrappers());
    binding.llContainerPayment.addView(tripSummaryCardWidget);
  }

  @Override public void initPaymentWidget() {
    // The older form widget gets this fragment in two listener roles, the collection options, the
    // scroll view and a Prime subscription model built from the booking id, buyer email and
    // traveller names.
    paymentFormWidget = new PaymentFormWidgetView(
        this,
        getContext(),
        shoppingCart.getCollectionOptions(),
        binding.nsPayment,
        Boolean.TRUE,
        this,
        new PrimePurchaseSubscriptionModel(
            shoppingCart.getBookingId(),
            shoppingCart.getBuyer().getMail(),
            generateMembershipPurchaseTravellerList()
        )
    );
    binding.llContainerPayment.addView(paymentFormWidget);
  }

  /**
   * Builds one entry per cart traveller, in cart order, holding the name and first last name; a
   * cart with no travellers gives an empty list.
   */
  private List<MembershipPurchaseTraveller> generateMembershipPurchaseTravellerList() {
    final List<MembershipPurchaseTraveller> membershipAssociatedTravellers = new ArrayList<>();
    for (Traveller traveller : shoppingCart.getTravellers()) {
      membershipAssociatedTravellers.add(new MembershipPurchaseTraveller(
          traveller.getName(), traveller.getFirstLastName())
      );
    }
    return membershipAssociatedTravellers;
  }

  /**
   * Like the other accessors below, it asks the older widget when it exists and otherwise the
   * newer one.
   */
  public CollectionMethodType getCollectionMethodTypeSelected() {
    return paymentFormWidget != null ? paymentFormWidget.getCollectionMethodTypeDetected()
            : newPaymentFormWidget.getCollectionMethodTypeDetected();
  }

  @Override public void openUrl(String url, String title) {
    Intent intent = new Intent(getContext(), TACView.class);
    intent.putExtra("DocumentTitle", title);
    intent.putExtra("linkICF", url);
    // The terms page opens as a separate TACView activity with the title and link as extras;
    // FLAG_ACTIVITY_NEW_TASK starts it in a new task.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }

  @Override public void showFixedBottomBar() {
    // The bottom bar shows the cart's price breakdown, and its continue action calls
    // onPaymentPurchaseContinue on the presenter.
    binding.bottomBarWidgetPayment.initWidget(shoppingCart.getPricingBreakdown(), Step.PAYMENT,
        bookingInfo.isFullTransparency(),
        v -> mPresenter.onPaymentPurchaseContinue());
  }

  @Override public boolean isAcceptanceConditionsAccepted() {
    // Needs showExplicitPaymentConditions to have run. When the box is unchecked, the scroll view
    // jumps to the bottom, where the conditions were appended, before false is returned.
    boolean accepted = paymentExplicitAcceptanceConditionsView.isAccepted();
    if (!accepted) {
      binding.nsPayment.fullScroll(View.FOCUS_DOWN);
    }
    return accepted;
  }

  @Override public void showSecureReservationLayout(SecureReservationUiModel model) {
    // The layout must be set before inflating the ViewStub, and a stub can be inflated only once,
    // so this is meant to run once per view; the chosen layout must match
    // LayoutSecureReservationLightBinding.
    binding.secureReservation.setLayoutResource(model.getLayout());
    LayoutSecureReservationLightBinding secureReservationLightBinding =
        LayoutSecureReservationLightBinding.bind(binding.secureReservation.inflate());
    secureReservationLightBinding.tvPaymentSecureInfo.setText(
        Html.fromHtml(model.getSecureInfo()));
    secureReservationLightBinding.tvPaymentSecuredBy.setText(model.getSecuredBy());
  }

  @Override public void showRepricingDialog(BottomSheetAlertUiModel repricingAlertModel,
      BookingRepricingDialogUiModel repricingDialogModel) {
    // Continue tracks the action and resubmits with the collection method currently selected; back
    // tracks the action and marks the repricing view as shown.
    AlertBottomSheet alert = new AlertBottomSheet(getContext(), new AlertBottomSheet.OnClickBottomSheetAlert() {
      @Override
      public void onPositiveClickAlert() {
        mPresenter.trackRepricingContinuesButton();
        mPresenter
                .onContinueButtonClick(getCollectionMethodTypeSelected());
      }

      @Override
      public void onNegativeClickAlert() {
        mPresenter.trackRepricingBackButton();
        mPresenter.setRepricingViewShown(true);
      }
    });

    // Created before the presenter is asked to fill it, because initRepricingWithTicketLeft and
    // initRepricingWithoutTicketLeft write into this view.
    extraViewRepricing = new BookingRepricingDialogExtraView(getContext());
    mPresenter.initNewRepricingDialog(repricingDialogModel);
    alert.addExtraView(extraViewRepricing);
    mPresenter.trackWhenRepricingAlertIsShown();
    // The extra view is attached and the shown event tracked before the content is set up.
    alert.initContentAndDialogForRepricing(repricingAlertModel);
  }

  @Override public void initRepricingWithoutTicketLeft(
      BookingRepricingDialogUiModel bookingRepricingDialogUiModel) {
    // Needs showRepricingDialog to have created extraViewRepricing first.
    extraViewRepricing.initBookingRepricingWithoutTicketsLeft(bookingRepricingDialogUiModel);
  }

  @Override public void initRepricingWithTicketLeft(
      BookingRepricingDialogUiModel bookingRepricingDialogUiModel) {
    extraViewRepricing.initBookingRepricingWithTicketsLeft(bookingRepricingDialogUiModel);
  }

  @Override public void monitorIfNotificationNeedsToBeCancel() {
    // Starts the OnTaskDelete service only while a context is attached.
    if (getContext() != null) getContext().startService(new Intent(getContext(), OnTaskDelete.class));
  }

  @Override public void showAlertDialog() {
    // Creates the session-expired dialog on first use.
    getAlertDialog().show();
  }

  @Override public void addTextToErrorDialogCheckPaymentButtonText(String checkPaymentDetails) {
    // Needs bindingExpiredDialog, so getAlertDialog must have run before this is called.
    bindingExpiredDialog.btnCancel.setText(checkPaymentDetails);
  }

  @Override public void addTextToErrorDialogTitleAndbody(String expiredTitle, String expiredSubtitle) {
    bindingExpiredDialog.dialogExpiredTitle.setText(expiredTitle);
    bindingExpiredDialog.dialogExpiredSubtitle.setText(expiredSubtitle);
  }

  public void onExternalPaymentFinished(ResumeDataRequest resumeDataRequest) {
    // The false flag is passed on to the presenter unchanged.
    mPresenter.onExternalPaymentFinished(resumeDataRequest, false);
  }

  public void onGooglePayFinished(String googlePayToken) {
    mPresenter.onGooglePayFinished(googlePayToken);
  }

  @Override public void onCollectionOptionSelected(CollectionMethodType collectionOptionSelected) {
    mPresenter.onCollectionOptionSelected(collectionOptionSelected);
  }

  @Override public void onPaymentMethodSelected(String paymentMethodSelected) {
    mPresenter.onPaymentMethodSelected(paymentMethodSelected);
  }

  @Override public void onPaymentWidgetValidation(boolean result) {
    mPresenter.onPaymentWidgetValidation(result);
  }

  @Override
  public void onSavedPaymentMethodSelected(String creditCard) {
    // A saved card goes through the same presenter method as any other payment method choice.
    mPresenter.onPaymentMethodSelected(creditCard);
  }

  @Override public void launchHiddenWebView(String frameWeb) {
    // The host is told a check is in progress before the script is loaded.
    callback.statusChange(true);
    hiddenWebView.loadJavascript(frameWeb);
  }

  /**
   * Success and error are handled the same way: clear the host status, hide loading and pass the
   * resume data to the presenter as an interaction step.
   */
  @Override public void onSuccessHiddenWebview(ResumeDataRequest resumeDataRequest) {
    Log.i("onSuccessHiddenWebview", "Success HiddenWebView");
    callback.statusChange(false);
    hideLoadingDialog();
    mPresenter.addInteractionStep(resumeDataRequest);
  }

  @Override public void onErrorHiddenWebview(ResumeDataRequest resumeDataRequest) {
    Log.i("onErrorHiddenWebview", "Error HiddenWebView");
    callback.statusChange(false);
    hideLoadingDialog();
    mPresenter.addInteractionStep(resumeDataRequest);
  }

  @Override public CharSequence formatFreeCancelationText(String freeCancelationText) {
    // The text must contain a newline; the span covers from that newline to the end. For
    // "Free\nuntil 2 days" the span runs from index 4 to 17. With no newline indexOf gives -1,
    // which setSpan rejects.
    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(freeCancelationText);
    int fontSize =
        getContext().getResources().getDimensionPixelSize(com.caltarix.ui.R.dimen.dialog_price_last_tickets_text_size);
    stringBuilder.setSpan(new AbsoluteSizeSpan(fontSize), freeCancelationText.indexOf(LINE_SEPARATOR),
        freeCancelationText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return stringBuilder;
  }

  /**
   * Must be called by the host before the hidden web view is used, since launchHiddenWebView and
   * both result callbacks call this callback without a null check.
   */
  public void setPaymentAuthStatus(PaymentAuthStatus callback) {
    this.callback = callback;
  }

  /**
   * Receives true when the hidden web view starts and false when it reports success or error.
   */
  public interface PaymentAuthStatus {
    void statusChange(boolean status);
  }

  @Override public StoredCreditCardCollectionDetailsParametersRequest createStoredCreditCardRequest() {
    // Each accessor in this group needs one of the two form widgets to exist; with neither, the
    // fallback call reaches a null field.
    return paymentFormWidget != null ? paymentFormWidget.createStoredCreditCardRequest()
        : newPaymentFormWidget.createStoredCreditCardRequest();
  }

  @Override public String getCreditCardFromSavePaymentMethod() {
    return paymentFormWidget != null ? paymentFormWidget.getCreditCardFromSavePaymentMethod()
            : newPaymentFormWidget.getCreditCardFromSavePaymentMethod();
  }

  @Override public Boolean isStoredCreditCardSelected() {
    return paymentFormWidget != null ? paymentFormWidget.isStoredCreditCardSelected()
            : newPaymentFormWidget.isStoredCreditCardSelected();
  }

  private void trackLoggedUserWithPaymentMethods(){
    if (paymentFormWidget != null) {
      paymentFormWidget.trackLoggedUserWithPaymentMethods();
    }
    else{
      newPaymentFormWidget.trackLoggedUserWithPaymentMethods();
    }
  }

  @Override public Boolean isStorePaymentMethodChecked() {
    return paymentFormWidget != null ? paymentFormWidget.isStoreMethodCheck() :
            newPaymentFormWidget.isStoreMethodCheck() ;
  }

  /**
   * Only the older widget is refreshed; when only the newer widget exists, new collection options
   * are ignored here.
   */
  @Override
  public void onRefreshPaymentFormWidgetView(List<ShoppingCartCollectionOption> collectionOptions) {
    if (paymentFormWidget != null) {
      paymentFormWidget.onRefreshPaymentFormWidgetView(collectionOptions);
    }
  }

  @Override public String getCardNumberObfuscated() {
    // Returns null when only the newer widget exists.
    return paymentFormWidget != null ? paymentFormWidget.getCardNumberObfuscated() : null;
  }

  @Override public boolean hasValidMethodSelected() {
    return paymentFormWidget != null ? paymentFormWidget.hasValidMethodSelected() :
            newPaymentFormWidget.hasValidMethodSelected();
  }

  @Override public CreditCardCollectionDetailsParametersRequest createCreditCardRequest() {
    return paymentFormWidget != null ? paymentFormWidget.createCreditCardRequest()
        : newPaymentFormWidget.createCreditCardRequest();
  }

  public void hideVouchersWidget() {
    // The four show and hide methods below do nothing if their widget has not been created yet.
    if (vouchersWidgetView != null) {
      vouchersWidgetView.hideVouchers();
    }
  }

  public void showVouchersWidget() {
    if (vouchersWidgetView != null) {
      vouchersWidgetView.showVouchers();
    }
  }

  public void hidePromoCodeWidget() {
    if (promoCodeWidget != null) {
      promoCodeWidget.hidePromoCodeWidget();
    }
  }

  public void showPromoCodeWidget() {
    if (promoCodeWidget != null) {
      promoCodeWidget.showPromoCodeWidget();
    }
  }

  @Override public void initVoucherWidgetView() {
    // The listener is attached before the widget is added to the container.
    vouchersWidgetView = new VouchersWidgetView(getContext(), shoppingCart);
    initVouchersWidgetListener();
    binding.llContainerPayment.addView(vouchersWidgetView);
  }

  private void initVouchersWidgetListener() {
    // The lambda's cart parameter hides the field, so the cart from the callback is what reaches
    // the presenter; null arguments and the Loading state are ignored, Applied gives true and any
    // other state gives false.
    vouchersWidgetView.setOnAppliedVoucherChangedListener((dataModel, shoppingCart) -> {
      if (dataModel != null && shoppingCart != null && !(dataModel.getState() instanceof VoucherState.Loading)) {
        onVoucherStateChanged(shoppingCart, dataModel.getState() instanceof VoucherState.Applied);
      }
      return Unit.INSTANCE;
    });
  }

  public void onVoucherStateChanged(ShoppingCart shoppingCart, Boolean applied) {
    mPresenter.onVoucherStateChanged(shoppingCart, applied);
  }

  public void onVouchersWalletChanged(ShoppingCart shoppingCart, Boolean hasErrors) {
    mPresenter.onVouchersWalletChanged(shoppingCart, hasErrors);
  }

  @Override public void updateVouchersWidgetState(ShoppingCart shoppingCart) {
    // Needs initVoucherWidgetView to have run first.
    vouchersWidgetView.updateVouchersState(shoppingCart);
  }

  @Override
  public void initPrimeLastChanceWidget() {
    // Removing an earlier instance lets a repeated call replace the widget instead of stacking a
    // second copy.
    if (primeLastChanceWidgetView != null) {
      binding.llContainerPayment.removeView(primeLastChanceWidgetView);
    }

    primeLastChanceWidgetView = new PrimeLastChanceWidgetView(
        getContext(),
        shoppingCart,
        this
    );

    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    );
    params.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.common_size_two));
    primeLastChanceWidgetView.setLayoutParams(params);

    // The widget goes directly below the vouchers widget; if the vouchers widget is not in the
    // container, indexOfChild gives -1, so it lands at index 0, the top.
    int vouchersWidgetIndex = binding.llContainerPayment.indexOfChild(vouchersWidgetView);
    binding.llContainerPayment.addView(primeLastChanceWidgetView, vouchersWidgetIndex + 1);
  }


  @Override
  public void updatePrimeLastChanceWidget() {
    primeLastChanceWidgetView.updateLastChanceState();
  }

  private void initPrimeAutoApplyWidget() {
    // Positioned the same way as the last-chance widget, so whichever of the two is added later
    // sits directly below the vouchers widget, or at the top if there is none.
    primeAutoApplyWidgetView = new PrimeAutoApplyWidgetView(requireContext());

    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
    );
    // Unlike the last-chance widget, this one also gets a top margin.
    params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.prime_auto_apply_widget_top_margin), 0, getResources().getDimensionPixelSize(R.dimen.common_size_two));
    primeAutoApplyWidgetView.setLayoutParams(params);

    int vouchersWidgetIndex = binding.llContainerPayment.indexOfChild(vouchersWidgetView);
    binding.llContainerPayment.addView(primeAutoApplyWidgetView, vouchersWidgetIndex + 1);
  }

  /**
   * Returns false without touching anything when only the newer form widget exists.
   */
  private Boolean checkDefaultSavedPaymentMethodRadioButton() {
    return (paymentFormWidget != null) ?
            paymentFormWidget.checkDefaultSavedPaymentMethodRadioButton() :
            Boolean.FALSE;
  }

  public void isNewCreditCardAdded(NewCreditCardSelected newCreditCardSelected) {
    // Only the newer form widget is told about a newly added card.
    newPaymentFormWidget.isNewCreditCardAdded(newCreditCardSelected);
  }

  public void onPrimeUserRegistered(ShoppingCart shoppingCart) {
    // The registration and login paths below do the same thing: the presenter gets the updated
    // cart first, then the widget learns the membership was added from outside it.
    mPresenter.onLastChanceWidgetUpdated(shoppingCart);
    primeLastChanceWidgetView.onMembershipAddedExternally();
  }

  public void onPrimeUserLoggedIn(ShoppingCart shoppingCart) {
    mPresenter.onLastChanceWidgetUpdated(shoppingCart);
    primeLastChanceWidgetView.onMembershipAddedExternally();
  }

  @Override public void onLastChanceWidgetStatusUpdated(ShoppingCart shoppingCart) {
    // Called by the last-chance widget itself, so only the presenter needs updating.
    mPresenter.onLastChanceWidgetUpdated(shoppingCart);
  }

  @Override
  public void showPrimeTermsAndConditions() {
    primeTermsAndConditions.setVisibility(View.VISIBLE);
  }

  @Override
  public void hidePrimeTermsAndConditions() {
    primeTermsAndConditions.setVisibility(View.GONE);
  }

  @Override
  public void scrollToBlockingBinsMessage() {
    // Only the older form widget shows the blocking BIN message.
    paymentFormWidget.scrollToBlockingBinsMessage();
  }

  @Override public void showPaymentRetryDialog() {
    // The retry dialog is tracked before it is built; its content comes from the presenter's UI
    // model, and its check-details action is tracked through trackPaymentRetryCheckDetailsButton.
    mPresenter.trackShowPaymentRetry();

    PaymentRetryDialog retryDialog = createPaymentRetryDialog();

    retryDialog.show();
  }

  private PaymentRetryDialog createPaymentRetryDialog() {
    return new PaymentRetryDialog(getContext(), mPresenter.getPaymentRetryDialogUIModel(), () -> {
      trackPaymentRetryCheckDetailsButton();
      return Unit.INSTANCE;
    });
  }

  @Override
  public void showPaymentRetryFlowError(String expiredTitle, String expiredSubtitle, String buttonText) {
    // Makes sure the dialog and bindingExpiredDialog exist before the texts are filled and the
    // button listener is set below.
    getAlertDialog();
    getPresenter().fillBookingFlowErrorDialog(expiredTitle, expiredSubtitle, buttonText);
    // Replaces any earlier button listener; the button tracks the action and dismisses the dialog.
    bindingExpiredDialog.btnCancel.setOnClickListener(v -> {
      mPresenter.trackPaymentRetryCheckPaymentDetailsButton();
      getAlertDialog().dismiss();
    });
    showAlertDialog();
  }

  /**
   * Returns Unit.INSTANCE so it can serve as the result of a Kotlin-typed callback.
   */
  private Unit trackPaymentRetryCheckDetailsButton() {
    mPresenter.trackPaymentRetryCheckDetailsButton();

    return Unit.INSTANCE;
  }

  /**
   * Watches the whole app process through ProcessLifecycleOwner, not this fragment: ON_STOP means
   * the app went to background and ON_START means it returned. When added while the process is
   * already started, the lifecycle replays ON_START to the new observer right away, which is the
   * initial event the counter skips.
   */
  private final LifecycleObserver foregroundStatusObserver = new LifecycleObserver() {
    private int foregroundCounter = 0;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onGoingToForeground() {
      if (foregroundCounter++ > 0) { // Initial transitioning to foreground should always be discarded
        mPresenter.onGoingToForeground();
      }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onGoingToBackground() {
      mPresenter.onGoingToBackground();
    }
  };

  @Override
  public void enableForegroundStatusObserver() {
    // Adding an observer that is already registered does nothing, so repeated calls do not double
    // the callbacks.
    ProcessLifecycleOwner.get().getLifecycle().addObserver(foregroundStatusObserver);
  }

  @Override
  public void showPrimeDaysSmallBanner() {
    // The banner fills the width and is appended to the end of the container.
    final PrimeDaysSmallBannerView primeDaysSmallBannerView = new PrimeDaysSmallBannerView(requireContext());
    primeDaysSmallBannerView.setLayoutParams(new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ));
    binding.llContainerPayment.addView(primeDaysSmallBannerView);
  }

  public void disableForegroundStatusObserver() {
    // Called from onResume and onDestroy, and also public; removing an observer that is not
    // registered does nothing.
    ProcessLifecycleOwner.get().getLifecycle().removeObserver(foregroundStatusObserver);
  }
}
