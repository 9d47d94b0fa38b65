/*
 * Drives the payment step's method-selection form: it decides which collection methods and stored
 * cards the View shows, records which method the user picks, and builds the card request either
 * from typed fields or from the selected saved-card presenter. configurePaymentFormView filters
 * and sorts the cart's collection options, primes the BIN checker, then draws one row per option.
 * onRefreshPaymentFormWidgetView repeats that after hiding every non-card widget. The
 * on...Selected handlers all write the shared collectionMethodType field, which getCardNumber,
 * hasValidMethodSelected and the request builders read later. Changing the card expiry date starts
 * an asynchronous subscription-offer lookup whose result decides which blocking-BIN messages the
 * View shows.
 */
package com.caltarix.presentation.bookingflow.payment;

import com.caltarix.domain.adapter.BlockingBinsTouchpoint;
import com.caltarix.domain.adapter.ExposedBlockingBINsInteractor;
import com.caltarix.domain.adapter.ExposedGetSubscriptionOfferInteractor;
import com.caltarix.domain.adapter.ExposedIsSubscriptionAttachedToShoppingCartInteractor;
import com.caltarix.domain.adapter.ExposedSaveIsEligibleForSubscriptionInteractor;
import com.caltarix.domain.common.tracking.BlockingBinsTrackingOrigin;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.common.tracking.ExposedPrimeBlockingBinsTracker;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.comparators.ShoppingCartCollectionOptionComparator;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.core.Result;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.core.session.entity.CreditCard;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.entities.prime.MembershipSubscriptionOffer;
import com.caltarix.domain.entities.shoppingcart.request.CreditCardCollectionDetailsParametersRequest;
import com.caltarix.domain.entities.shoppingcart.request.StoredCreditCardCollectionDetailsParametersRequest;
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType;
import com.caltarix.domain.entities.shoppingcart.response.CreditCardType;
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.payment.interactors.RetrieveCreditCardsInteractor;
import com.caltarix.domain.payment.interactors.TrackIfUserIsReadyToPayWithGooglePayInteractor;
import com.caltarix.presentation.bookingflow.payment.cms.PaymentCmsProvider;
import com.caltarix.presentation.bookingflow.payment.interactor.PaymentMethodOrderCreditCardsByLastUsageInteractor;
import com.caltarix.presentation.bookingflow.payment.model.PaymentHelpInfoUiModel;
import com.caltarix.presenter.listeners.PaymentWidgetFormListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public class PaymentFormWidgetPresenter {

  /**
   * Labels passed to trackCVVTooltip by onClickCVVInfoTooltip. The card-family check picks which
   * one is sent.
   */
  private static final String TRACK_CVV_3_DIGITS = "3_digits";
  private static final String TRACK_CVV_4_DIGITS = "4_digits";
  private static final String TRACK_CVV_NO_CARD = "no_card";
  /**
   * Prefix that getCreditCardFromSavePaymentMethod puts before the digits the selected saved card
   * exposes.
   */
  private static final String CREDITCARD_OBFUSCATED = "************";
  /**
   * Inclusive bounds on input length that userHasCopyAndPasteCreditCard uses. Together with the
   * max they accept lengths 12 through 19.
   */
  private static final int MIN_CREDIT_CARD_SIZE = 12;
  private static final int MAX_CREDIT_CARD_SIZE = 19;
  /**
   * Start of the non-fatal report message sent when no subscription offer comes back. The result
   * of the attachment interactor is appended to it.
   */
  private static final String MEMBERSHIP_NON_FATAL_MESSAGE = "isSubscriptionAttachedToShoppingCart: ";
  /**
   * onClickCVVInfoTooltip compares the tooltip's current visibility with this value. A match opens
   * the tooltip; any other value closes it.
   */
  private static final int VISIBILITY_GONE = 8;

  private final ABTestController abTestController;

  private BinCheckPresenter binCheckPresenter;
  private CollectionMethodType collectionMethodType;
  private View paymentFormWidgetView;
  private PaymentWidgetFormListener paymentWidgetFormListener;
  private SessionController sessionController;
  private PaymentMethodOrderCreditCardsByLastUsageInteractor orderCreditCardsByLastUsageInteractor;
  private TrackerController trackerController;
  /**
   * Read only once, in the constructor, and never reloaded here. Whether it is empty decides
   * radio-button visibility, the separator and several tracking events.
   */
  private List<CreditCard> userCreditCards;
  /**
   * Holds the options of the last configure or refresh call. It becomes an empty list when the
   * input is null or any option has a null method type.
   */
  private List<ShoppingCartCollectionOption> mShoppingCartCollectionOptions;
  private TrackIfUserIsReadyToPayWithGooglePayInteractor checkIfUserIsReadyToPayWithGooglePayInteractor;
  /**
   * Input length seen on the previous runBinCheck call. It starts at 0, which the paste check
   * reads as an empty field.
   */
  private int previousCardLength = 0;
  private PaymentCmsProvider paymentCmsProvider;
  private ExposedGetSubscriptionOfferInteractor getSubscriptionOfferInteractor;
  private DateHelperInterface dateHelper;
  private ExposedBlockingBINsInteractor shouldShowBlockingBINsInteractor;
  private ExposedSaveIsEligibleForSubscriptionInteractor saveIsEligibleForSubscriptionInteractor;
  private ExposedPrimeBlockingBinsTracker primeBlockingBinsTracker;
  private Executor executor;
  private CrashlyticsController crashlytics;
  private ExposedIsSubscriptionAttachedToShoppingCartInteractor isSubscriptionAttachedToShoppingCartInteractor;

  /**
   * Filled only through addSavedPaymentMethodPresenter and never cleared here. Registration order
   * matters, because the first presenter that reports itself selected is the one used.
   */
  private List<SavedPaymentMethodFormPresenter> savedPaymentMethodFormPresenters = new ArrayList<>();

  /**
   * Stores the collaborators and reads the user's stored cards once, here, which is the only place
   * userCreditCards is set.
   */
  public PaymentFormWidgetPresenter(View paymentFormWidgetView, BinCheckPresenter binCheckPresenter,
      SessionController sessionController,
      PaymentMethodOrderCreditCardsByLastUsageInteractor orderCreditCardsByLastUsageInteractor,
      PaymentWidgetFormListener paymentWidgetFormListener, TrackerController trackerController,
      ABTestController abTestController,
      TrackIfUserIsReadyToPayWithGooglePayInteractor checkIfUserIsReadyToPayWithGooglePayInteractor,
      RetrieveCreditCardsInteractor retrieveCreditCardsInteractor, PaymentCmsProvider paymentCmsProvider,
      ExposedGetSubscriptionOfferInteractor getSubscriptionOfferInteractor, DateHelperInterface dateHelper,
      ExposedBlockingBINsInteractor shouldShowBlockingBINsInteractor,
      ExposedSaveIsEligibleForSubscriptionInteractor saveIsEligibleForSubscriptionInteractor,
      ExposedPrimeBlockingBinsTracker primeBlockingBinsTracker,
      Executor executor, CrashlyticsController crashlytics,
      ExposedIsSubscriptionAttachedToShoppingCartInteractor isSubscriptionAttachedToShoppingCartInteractor
  ) {
    this.paymentFormWidgetView = paymentFormWidgetView;
    this.binCheckPresenter = binCheckPresenter;
    // Defaults to card so that getCardNumber and hasValidMethodSelected treat the typed card form
    // as active before the user picks anything.
    collectionMethodType = CollectionMethodType.CREDITCARD;
    this.paymentWidgetFormListener = paymentWidgetFormListener;
    this.sessionController = sessionController;
    this.orderCreditCardsByLastUsageInteractor = orderCreditCardsByLastUsageInteractor;
    this.trackerController = trackerController;
    this.abTestController = abTestController;
    this.checkIfUserIsReadyToPayWithGooglePayInteractor = checkIfUserIsReadyToPayWithGooglePayInteractor;
    userCreditCards = retrieveCreditCardsInteractor.invoke();
    this.paymentCmsProvider = paymentCmsProvider;
    this.getSubscriptionOfferInteractor = getSubscriptionOfferInteractor;
    this.dateHelper = dateHelper;
    this.shouldShowBlockingBINsInteractor = shouldShowBlockingBINsInteractor;
    this.saveIsEligibleForSubscriptionInteractor = saveIsEligibleForSubscriptionInteractor;
    this.primeBlockingBinsTracker = primeBlockingBinsTracker;
    this.executor = executor;
    this.crashlytics = crashlytics;
    this.isSubscriptionAttachedToShoppingCartInteractor = isSubscriptionAttachedToShoppingCartInteractor;
  }

  /**
   * Forwards the validation result and does nothing when no listener was given.
   */
  public void fireValidationsListener(boolean validationsWereOK) {
    if (paymentWidgetFormListener != null) {
      paymentWidgetFormListener.onPaymentWidgetValidation(validationsWereOK);
    }
  }

  /**
   * Rebuilds the method list from the cart options. Alternative methods get a radio row, with a
   * fee and a separator when they are not last. Card options only add the matching stored-card
   * rows. The card radio, the card separator and the save switch are then set from what was drawn
   * and from the stored cards.
   */
  public void configurePaymentFormView(List<ShoppingCartCollectionOption> shoppingCartCollectionOptions) {
    mShoppingCartCollectionOptions = shoppingCartCollectionOptions;
    // Becomes true only when at least one non-card row is drawn. Card options skip the assignment
    // through continue.
    boolean paymentMethodsConfigured = false;

    // Sorting happens in place on the caller's list, so that list must be mutable. A null list, or
    // any option with a null type, replaces the whole list with an empty one, so no rows are
    // drawn.
    if (shouldSortShoppingCartCollectionOptions()) {
      sortShoppingCartCollectionOptions();
    } else {
      mShoppingCartCollectionOptions = Collections.emptyList();
    }
    // The BIN checker receives the filtered and sorted list, which may be the empty replacement.
    refreshBinCheck(mShoppingCartCollectionOptions);

    for (int i = 0; i < mShoppingCartCollectionOptions.size(); i++) {
      ShoppingCartCollectionOption cartCollectionOption = mShoppingCartCollectionOptions.get(i);
      final CreditCardType creditCardType = cartCollectionOption.getMethod().getCreditCardType();
      boolean isLast = false;

      // Uses the last index of the whole list, even when that last option is a card. For three
      // options only index 2 counts as last, so only rows at 0 and 1 get a separator.
      if (i == mShoppingCartCollectionOptions.size() - 1) {
        isLast = true;
      }

      if (cartCollectionOption.getMethod().getType() == CollectionMethodType.PAYPAL) {
        showPaypal(cartCollectionOption.getFee(), isLast);
      } else if (cartCollectionOption.getMethod().getType() == CollectionMethodType.BANKTRANSFER) {
        showBankTransfer(isLast);
      } else if (cartCollectionOption.getMethod().getType() == CollectionMethodType.TRUSTLY) {
        showTrustly(cartCollectionOption.getFee(), isLast);
      } else if (cartCollectionOption.getMethod().getType() == CollectionMethodType.KLARNA) {
        showKlarna(cartCollectionOption.getFee(), isLast);
      } else if (cartCollectionOption.getMethod().getType() == CollectionMethodType.IDEAL && abTestController.isIdealActive()) {
        showIDeal(cartCollectionOption.getFee(), isLast);
      } else if (cartCollectionOption.getMethod().getType() == CollectionMethodType.SOFORT && abTestController.isSofortActive()) {
        showSofort(cartCollectionOption.getFee(), isLast);
      } else if (shouldShowGooglePay(cartCollectionOption.getMethod().getType())) {
        showGooglePay(cartCollectionOption.getFee(), isLast);
      } else { //normal CC payment
        if (shouldShowStoredCreditCard(creditCardType)) {
          addSavePaymentMethod(creditCardType.getCode());
        }
        continue;
      }

      paymentMethodsConfigured = true;
    }

    // The card radio is hidden only when no alternative method was drawn and the user has no
    // stored cards. In every other case it is shown.
    if (!paymentMethodsConfigured && userCreditCards.isEmpty()) {
      paymentFormWidgetView.hideCreditCardRadioButton();
    } else {
      paymentFormWidgetView.showCreditCardRadioButton();
    }

    // When only cards are on offer but stored cards exist, the card separator is hidden.
    if (!paymentMethodsConfigured && !userCreditCards.isEmpty()) {
      paymentFormWidgetView.hideCreditCardSeparator();
    }

    // The save-payment switch is shown only when the session has credentials.
    if (sessionController.getCredentials() != null) {
      paymentFormWidgetView.showSavePaymentMethodSwitch();
    }
  }

  /**
   * A row can only be matched to stored cards when both the type and its code are present.
   */
  private boolean shouldShowStoredCreditCard(CreditCardType creditCardType) {
    return creditCardType != null && creditCardType.getCode() != null;
  }

  private void addSavePaymentMethod(String creditCardTypeCode) {
    if (haveStoredCreditCards(userCreditCards)) {
      whenTravelerHasStoredCreditCards(userCreditCards, creditCardTypeCode);
    }
  }

  /**
   * Treats a null list the same as an empty one.
   */
  private boolean haveStoredCreditCards(List<CreditCard> paymentMethodsCreditCards) {
    return (paymentMethodsCreditCards != null && !paymentMethodsCreditCards.isEmpty());
  }

  /**
   * Reorders a copy of the list by last use through the interactor before showing it. Only the
   * parameter is reassigned, so the userCreditCards field keeps its original order.
   */
  private void whenTravelerHasStoredCreditCards(List<CreditCard> paymentMethodsCreditCards, String creditCardTypeCode) {

    paymentMethodsCreditCards = orderCreditCardsByLastUsageInteractor.invoke(paymentMethodsCreditCards);
    showSavedCreditCard(paymentMethodsCreditCards, creditCardTypeCode);
  }

  /**
   * Shows, unchecked, every stored card whose type id equals the option's code. Each matching card
   * option runs this loop again.
   */
  private void showSavedCreditCard(List<CreditCard> paymentMethodsCreditCards, String creditCardTypeCode) {
    for (CreditCard creditCard : paymentMethodsCreditCards) {
      if (creditCardTypeCode.equals(creditCard.getCreditCardTypeId())) {
        paymentFormWidgetView.showSavedPaymentMethodRow(creditCard, false);
      }
    }
  }

  /**
   * The type test comes first, so the readiness interactor runs only for options of this type. The
   * A/B flag is checked last.
   */
  private boolean shouldShowGooglePay(CollectionMethodType type) {
    return type == CollectionMethodType.GOOGLEPAY && checkIfUserIsReadyToPayWithGooglePay() && abTestController.shouldShowGooglePay();
  }

  private boolean checkIfUserIsReadyToPayWithGooglePay() {
    // Ready only when the interactor's result equals Result.success(), which relies on Result's
    // equals.
    return checkIfUserIsReadyToPayWithGooglePayInteractor.invoke().equals(Result.success());
  }

  private void sortShoppingCartCollectionOptions() {
    Collections.sort(mShoppingCartCollectionOptions, new ShoppingCartCollectionOptionComparator());
  }

  /**
   * Returns a boxed Boolean that is false for a null list or for any option with a null type.
   */
  private Boolean shouldSortShoppingCartCollectionOptions() {
    return mShoppingCartCollectionOptions != null && !checkIfCollectionOptionsTypeIsNull();
  }

  private Boolean checkIfCollectionOptionsTypeIsNull() {
    // Stops at the first null type. An empty list gives false, so it still gets sorted.
    for (ShoppingCartCollectionOption shoppingCartCollectionOption : mShoppingCartCollectionOptions) {
      if (shoppingCartCollectionOption.getMethod().getType() == null) {
        return true;
      }
    }
    return false;
  }

  /**
   * Each show... helper draws its radio row the same way. A non-null fee is passed as a double,
   * which drops the BigDecimal precision. A separator is added only when the row is not the last
   * option.
   */
  private void showPaypal(BigDecimal fee, boolean paypalIsLast) {
    paymentFormWidgetView.showPaypalRadioButton();
    if (fee != null) {
      paymentFormWidgetView.setPaypalFee(fee.doubleValue());
    }
    if (!paypalIsLast) {
      paymentFormWidgetView.showPaypalSeparator();
    }
  }

  private void showGooglePay(BigDecimal fee, boolean paypalIsLast) {
    paymentFormWidgetView.showGooglePayRadioButton();
    if (fee != null) {
      paymentFormWidgetView.setGooglePayFee(fee.doubleValue());
    }
    if (!paypalIsLast) {
      paymentFormWidgetView.showSofortSeparator(); //TODO need to check separator
    }
  }

  /**
   * Bank transfer takes no fee, so only the radio and the separator are handled.
   */
  private void showBankTransfer(boolean isBankLast) {
    paymentFormWidgetView.showBankTransferRadioButton();
    if (!isBankLast) {
      paymentFormWidgetView.showBankTransferSeparator();
    }
  }

  private void showTrustly(BigDecimal fee, boolean trustlyIsLast) {
    paymentFormWidgetView.showTrustlyRadioButton();
    if (fee != null) {
      paymentFormWidgetView.setTrustlyFee(fee.doubleValue());
    }
    if (!trustlyIsLast) {
      paymentFormWidgetView.showTrustlySeparator();
    }
  }

  private void showKlarna(BigDecimal fee, boolean klarnaIsLast) {
    paymentFormWidgetView.showKlarnaRadioButton();
    if (fee != null) {
      paymentFormWidgetView.setKlarnaFee(fee.doubleValue());
    }
    if (!klarnaIsLast) {
      paymentFormWidgetView.showKlarnaSeparator();
    }
  }

  private void showIDeal(BigDecimal fee, boolean idealIsLast) {
    paymentFormWidgetView.showIdealRadioButton();
    if (fee != null) {
      paymentFormWidgetView.setIdealFee(fee.doubleValue());
    }
    if (!idealIsLast) {
      paymentFormWidgetView.showIDealSeparator();
    }
  }

  private void showSofort(BigDecimal fee, boolean sofortIsLast) {
    paymentFormWidgetView.showSofortRadioButton();
    if (fee != null) {
      paymentFormWidgetView.setSofortFee(fee.doubleValue());
    }
    if (!sofortIsLast) {
      paymentFormWidgetView.showSofortSeparator();
    }
  }

  /**
   * Sends suffix 1 when stored cards exist and 0 otherwise, and only when the session has
   * credentials.
   */
  public void trackLoggedUserWithPaymentMethods() {
    if (sessionController.getCredentials() != null) {
      if (!userCreditCards.isEmpty()) {
        trackerController.trackAnalyticsEvent("flights_pay_page", "payment_details", "saved_payment_displayed_1");
      } else {
        trackerController.trackAnalyticsEvent("flights_pay_page", "payment_details", "saved_payment_displayed_0");
      }
    }
  }

  /**
   * Keeps the configured order and only card-type options. It needs configure or refresh to have
   * run first, because iterating a null list throws.
   */
  public List<ShoppingCartCollectionOption> createListForCreditCardSpinner() {
    List<ShoppingCartCollectionOption> creditCardSpinnerArray = new ArrayList<>();
    for (ShoppingCartCollectionOption shoppingCartCollectionOption : mShoppingCartCollectionOptions) {
      if (shoppingCartCollectionOption.getMethod().getType() == CollectionMethodType.CREDITCARD) {
        creditCardSpinnerArray.add(shoppingCartCollectionOption);
      }
    }
    return creditCardSpinnerArray;
  }

  /**
   * In both cases the whitespace-stripped content goes to checkBin. The length is saved afterwards
   * so the next call can compare against it. For example, 0 followed by 16 meets the paste test.
   */
  public void runBinCheck(CharSequence pasteContent, int inputLength) {
    String lines;

    if (userHasCopyAndPasteCreditCard(previousCardLength, inputLength)) {
      lines = removeWhiteSpaces(pasteContent.toString());
      checkBin(lines);
    } else {
      lines = removeWhiteSpaces(pasteContent.toString());
      checkBin(lines);
    }
    previousCardLength = inputLength;
  }

  /**
   * Removes every whitespace character matched by the regex \s, so "1234 5678" becomes "12345678".
   * A null argument throws.
   */
  private String removeWhiteSpaces(String creditCardNumberFormatted) {
    final String removeType = "\\s";
    final String by = "";
    return creditCardNumberFormatted.replaceAll(removeType, by);
  }

  public void checkBin(String creditCardNumber) {
    binCheckPresenter.checkBin(creditCardNumber);
  }

  /**
   * Ignores a null selection. It passes false as the detection flag, so selecting from the spinner
   * never tracks a BIN-check success.
   */
  public void onCreditCardSelectedItemSpinner(String creditCardCode) {
    if (creditCardCode == null) {
      return;
    }
    paymentFormWidgetView.trackBinCheckNoDetected();
    updateCVVValidator(creditCardCode, false);
    paymentFormWidgetView.setCreditCardCode(creditCardCode);
  }

  /**
   * A null code, or the "??" marker for an undetected code, changes nothing. Otherwise it picks
   * the CVV validator, tracks success when it applies, and always notifies pricing. For example,
   * "VI" detected by BIN gets the normal validator, is tracked and fires the listener. "VI_LOCAL"
   * does the same without tracking.
   */
  public void updateCVVValidator(String creditCardTypeDetectedFromCard, boolean isBinDetected) {
    final String notDetectedPaymentMethod = "??";
    if (creditCardTypeDetectedFromCard != null && !creditCardTypeDetectedFromCard.equals(notDetectedPaymentMethod)) {
      if (isAmericanExpress(creditCardTypeDetectedFromCard)) {
        paymentFormWidgetView.updateCVVAmexValidator();
      } else {
        paymentFormWidgetView.updateCVVNormalValidator();
      }

      if (haveToTrackBinCheckSuccess(creditCardTypeDetectedFromCard, isBinDetected)) {
        paymentFormWidgetView.trackBinCheckSuccess();
      }

      fireUpdatePricingBreakdownListener(creditCardTypeDetectedFromCard);
    }
  }

  /**
   * Exact matches only, so a code such as "AX_OTHER" counts as non-Amex.
   */
  public boolean isAmericanExpress(String creditCardTypeDetectedFromCard) {
    return creditCardTypeDetectedFromCard != null
            && ("AX".equals(creditCardTypeDetectedFromCard) || "AX_LOCAL".equals(creditCardTypeDetectedFromCard));
  }

  /**
   * Uses contains, so any code with "LOCAL" anywhere in it is never tracked as a success.
   */
  private boolean haveToTrackBinCheckSuccess(String creditCardTypeDetectedFromCard, boolean isBinDetected) {
    final String paymentMethodLocal = "LOCAL";
    return creditCardTypeDetectedFromCard != null && isBinDetected && !creditCardTypeDetectedFromCard.contains(paymentMethodLocal);
  }

  /**
   * Typed-card pricing updates go through this callback. Saved cards use the saved-method callback
   * below. Both do nothing when there is no listener.
   */
  public void fireUpdatePricingBreakdownListener(String creditCardTypeDetectedFromCard) {
    if (paymentWidgetFormListener != null) {
      paymentWidgetFormListener.onPaymentMethodSelected(creditCardTypeDetectedFromCard);
    }
  }

  public void fireUpdateSavedPaymentMethodPricingBreakdownListener(String creditCardTypeDetectedFromCard) {
    if (paymentWidgetFormListener != null) {
      paymentWidgetFormListener.onSavedPaymentMethodSelected(creditCardTypeDetectedFromCard);
    }
  }

  /**
   * Masks every character except the last four. A 16-digit number becomes 12 asterisks and its
   * last 4 digits, and a number of 4 characters or fewer comes back unmasked. It returns null
   * whenever getCardNumber does.
   */
  public String getCardNumberObfuscated() {
    final String creditCardNumber = getCardNumber();
    if (creditCardNumber == null) {
      return null;
    }
    StringBuilder creditCardNumberObfuscatedBuilder = new StringBuilder();
    final char asterisks = '*';
    for (int i = 0; i < creditCardNumber.length(); i++) {
      if (i < creditCardNumber.length() - 4) {
        creditCardNumberObfuscatedBuilder.append(asterisks);
      } else {
        creditCardNumberObfuscatedBuilder.append(creditCardNumber.charAt(i));
      }
    }
    return creditCardNumberObfuscatedBuilder.toString();
  }

  /**
   * Returns the stripped typed number only when card is the active method and no saved card is
   * selected. In every other case it returns null.
   */
  public String getCardNumber() {
    if (collectionMethodType == CollectionMethodType.CREDITCARD && !isStoredCreditCardSelected()) {
      final String rawCardNumber = paymentFormWidgetView.getCreditCardNumber();
      return removeWhiteSpaces(rawCardNumber);
    }
    return null;
  }

  /**
   * Has three outcomes. With no saved card selected it builds the request from the form and tracks
   * that stored cards were not used. With a saved card whose CVV is invalid it scrolls to the
   * error and returns null, which callers must handle. Otherwise it tracks saved-card use and lets
   * that presenter build the request.
   */
  public CreditCardCollectionDetailsParametersRequest createCreditCardRequest() {
    final SavedPaymentMethodFormPresenter savedPaymentMethodPresenterSelected = getSavedPaymentMethodPresenterSelected();

    if (savedPaymentMethodPresenterSelected == null) {
      CreditCardCollectionDetailsParametersRequest creditCardCollectionDetailsParametersRequest = createCreditCardRequestFromForm();
      checkIfHaveToTrackStoreMethodNotUsed();
      return creditCardCollectionDetailsParametersRequest;
    } else {
      if (!savedPaymentMethodPresenterSelected.isCVVInfoValid()) {
        savedPaymentMethodPresenterSelected.scrollToCVVFieldWithError();
        return null;
      } else {
        final String trackEvent = "payment_method_selected_CC_saved_used";
        trackerController.trackAnalyticsEvent("flights_pay_page", "payment_details", trackEvent);
        return savedPaymentMethodPresenterSelected.createCreditCardRequest();
      }
    }
  }

  /**
   * Sends the event only when the user has stored cards, so users without any are not counted as
   * skipping them.
   */
  public void checkIfHaveToTrackStoreMethodNotUsed() {
    if (!userCreditCards.isEmpty()) {
      final String trackEvent = "payment_method_selected_CC_saved_used_not";
      trackerController.trackAnalyticsEvent("flights_pay_page", "payment_details", trackEvent);
    }
  }

  /**
   * Expects a saved card to be selected, because the selected presenter is dereferenced without a
   * check. It sends the card id as a string together with the CVV entered for it.
   */
  public StoredCreditCardCollectionDetailsParametersRequest createStoredCreditCardRequest() {
    final SavedPaymentMethodFormPresenter savedPaymentMethodPresenterSelected = getSavedPaymentMethodPresenterSelected();
    return new StoredCreditCardCollectionDetailsParametersRequest(savedPaymentMethodPresenterSelected
        .getCreditCardId().toString(), savedPaymentMethodPresenterSelected.getSavedPaymentMethodCVV());
  }

  /**
   * Only the card number is whitespace-stripped. Owner, CVV, detected type code and expiry are
   * copied exactly as the View returns them.
   */
  private CreditCardCollectionDetailsParametersRequest createCreditCardRequestFromForm() {
    CreditCardCollectionDetailsParametersRequest creditCardCollectionDetailsParametersRequest = new CreditCardCollectionDetailsParametersRequest();
    final String creditCardNumber = paymentFormWidgetView.getCreditCardNumber();
    creditCardCollectionDetailsParametersRequest.setCardNumber(removeWhiteSpaces(creditCardNumber));

    creditCardCollectionDetailsParametersRequest.setCardOwner(paymentFormWidgetView.getCreditCardOwner());
    creditCardCollectionDetailsParametersRequest.setCardSecurityNumber(paymentFormWidgetView.getCVV());
    creditCardCollectionDetailsParametersRequest.setCardTypeCode(paymentFormWidgetView.getPaymentMethodCodeDetected());

    creditCardCollectionDetailsParametersRequest.setCardExpirationMonth(paymentFormWidgetView.getExpirationMonth());
    creditCardCollectionDetailsParametersRequest.setCardExpirationYear(paymentFormWidgetView.getExpirationYear());
    return creditCardCollectionDetailsParametersRequest;
  }

  /**
   * Returns the first registered presenter that reports itself selected, or null when none does.
   */
  private SavedPaymentMethodFormPresenter getSavedPaymentMethodPresenterSelected() {
    SavedPaymentMethodFormPresenter savedPaymentMethodPresenterSelected = null;
    for (SavedPaymentMethodFormPresenter savedPaymentMethodFormPresenter : savedPaymentMethodFormPresenters) {
      if (savedPaymentMethodFormPresenter.isSelectedThisSavedPaymentMethod()) {
        savedPaymentMethodPresenterSelected = savedPaymentMethodFormPresenter;
        break;
      }
    }
    return savedPaymentMethodPresenterSelected;
  }

  public CollectionMethodType getCollectionMethodTypeDetected() {
    return collectionMethodType;
  }

  /**
   * A visibility equal to VISIBILITY_GONE opens the tooltip with Amex, Visa/Mastercard or generic
   * content and the matching tracking label. Any other value closes it.
   */
  public void onClickCVVInfoTooltip(int visibilityTooltip, String creditCardTypeSpinner) {
    if (visibilityTooltip == VISIBILITY_GONE) {
      if (isAmericanExpress(creditCardTypeSpinner)) {
        paymentFormWidgetView.showCVVTooltipAMEX();
        paymentFormWidgetView.trackCVVTooltip(TRACK_CVV_4_DIGITS);
      } else if (isMasterCardOrVisa(creditCardTypeSpinner)) {
        paymentFormWidgetView.showCVVTooltipVisaOrMastercard();
        paymentFormWidgetView.trackCVVTooltip(TRACK_CVV_3_DIGITS);
      } else {
        paymentFormWidgetView.showCVVTooltipAllTypes();
        paymentFormWidgetView.trackCVVTooltip(TRACK_CVV_NO_CARD);
      }
      paymentFormWidgetView.showCVVTooltip();
    } else {
      paymentFormWidgetView.hideCVVTooltip();
    }
  }

  /**
   * Exact match against the ten listed codes, and null gives false. Amex codes are not in the
   * list, so the caller tests Amex first.
   */
  public boolean isMasterCardOrVisa(String creditCardTypeSpinner) {
    final String paymentMethodVisaLocal = "VI_LOCAL";
    final String paymentMethodMasterCardLocal = "MD_LOCAL";
    final String paymentMethodVisa = "VI";
    final String paymentMethodVisaDebit = "VD";
    final String paymentMethodVisaElectron = "VE";
    final String paymentMethodVisaElectronDeprecated = "E1";
    final String paymentMethodMasterCard = "MA";
    final String paymentMethodMastercardDebit = "CA";
    final String paymentMethodMasterCardDeprecated = "MD";
    final String paymentMethodMasterCardPurchasing = "MP";

    return creditCardTypeSpinner != null &&
        (creditCardTypeSpinner.equals(paymentMethodVisaLocal) ||
            creditCardTypeSpinner.equals(paymentMethodMasterCardLocal) ||
            creditCardTypeSpinner.equals(paymentMethodVisa) ||
            creditCardTypeSpinner.equals(paymentMethodVisaDebit) ||
            creditCardTypeSpinner.equals(paymentMethodVisaElectron) ||
            creditCardTypeSpinner.equals(paymentMethodVisaElectronDeprecated) ||
            creditCardTypeSpinner.equals(paymentMethodMasterCard) ||
            creditCardTypeSpinner.equals(paymentMethodMastercardDebit) ||
            creditCardTypeSpinner.equals(paymentMethodMasterCardDeprecated) ||
            creditCardTypeSpinner.equals(paymentMethodMasterCardPurchasing));
  }

  /**
   * Each selection handler follows the same order. It clears saved-card rows and all radios,
   * checks this method, shows its widget, stores the type, and notifies the listener. Last it
   * reports validation, always true for methods that need no typed input.
   */
  public void onBankTransferSelected() {
    unCheckSavedPaymentMethodRadioButtons();
    paymentFormWidgetView.setPaymentMethodsUnchecked();
    paymentFormWidgetView.setBankTransferChecked();
    paymentFormWidgetView.showBankTransferWidget();
    collectionMethodType = CollectionMethodType.BANKTRANSFER;

    fireOnCollectionOptionSelected(collectionMethodType);
    onSelectedCollectionMethod(true);
  }

  private void fireOnCollectionOptionSelected(CollectionMethodType collectionMethodType) {
    paymentWidgetFormListener.onCollectionOptionSelected(collectionMethodType);
  }

  /**
   * Reports the given validity straight to the listener.
   */
  public void onSelectedCollectionMethod(boolean isFormValid) {
    paymentWidgetFormListener.onPaymentWidgetValidation(isFormValid);
  }

  /**
   * Unlike the other methods, validity here depends on whether the View reports the card field as
   * focused.
   */
  public void onCreditCardSelected() {
    unCheckSavedPaymentMethodRadioButtons();
    paymentFormWidgetView.setPaymentMethodsUnchecked();
    paymentFormWidgetView.setCreditCardChecked();
    paymentFormWidgetView.showCreditCardWidget();
    collectionMethodType = CollectionMethodType.CREDITCARD;

    fireOnCollectionOptionSelected(collectionMethodType);
    onSelectedCollectionMethod(paymentFormWidgetView.isCreditCardFocused());
  }

  public void onPaypalSelected() {
    unCheckSavedPaymentMethodRadioButtons();
    paymentFormWidgetView.setPaymentMethodsUnchecked();
    paymentFormWidgetView.setPaypalChecked();
    paymentFormWidgetView.showPaypalWidget();
    collectionMethodType = CollectionMethodType.PAYPAL;

    fireOnCollectionOptionSelected(collectionMethodType);
    onSelectedCollectionMethod(true);
  }

  public void onGooglePaySelected() {
    unCheckSavedPaymentMethodRadioButtons();
    paymentFormWidgetView.setPaymentMethodsUnchecked();
    paymentFormWidgetView.setGooglePayChecked();
    paymentFormWidgetView.showGooglePayWidget();
    collectionMethodType = CollectionMethodType.GOOGLEPAY;

    fireOnCollectionOptionSelected(collectionMethodType);
    onSelectedCollectionMethod(true);

  }

  public void onTrustlySelected() {
    unCheckSavedPaymentMethodRadioButtons();
    paymentFormWidgetView.setPaymentMethodsUnchecked();
    paymentFormWidgetView.setTrustlyChecked();
    paymentFormWidgetView.showTrustlyWidget();
    collectionMethodType = CollectionMethodType.TRUSTLY;

    fireOnCollectionOptionSelected(collectionMethodType);
    onSelectedCollectionMethod(true);
  }

  public void onKlarnaSelected() {
    unCheckSavedPaymentMethodRadioButtons();
    paymentFormWidgetView.setPaymentMethodsUnchecked();
    paymentFormWidgetView.setKlarnaChecked();
    paymentFormWidgetView.showKlarnaWidget();
    collectionMethodType = CollectionMethodType.KLARNA;

    fireOnCollectionOptionSelected(collectionMethodType);
    onSelectedCollectionMethod(true);
  }

  public void onIdealSelected() {
    unCheckSavedPaymentMethodRadioButtons();
    paymentFormWidgetView.setPaymentMethodsUnchecked();
    paymentFormWidgetView.setIdealChecked();
    paymentFormWidgetView.showIdealWidget();
    collectionMethodType = CollectionMethodType.IDEAL;

    fireOnCollectionOptionSelected(collectionMethodType);
    onSelectedCollectionMethod(true);
  }

  public void onSofortSelected() {
    unCheckSavedPaymentMethodRadioButtons();
    paymentFormWidgetView.setPaymentMethodsUnchecked();
    paymentFormWidgetView.setSofortChecked();
    paymentFormWidgetView.showSofortWidget();
    collectionMethodType = CollectionMethodType.SOFORT;

    fireOnCollectionOptionSelected(collectionMethodType);
    onSelectedCollectionMethod(true);
  }

  /**
   * Only changes the stored type. The View and the listener are not touched.
   */
  public void setCreditCardCollectionType() {
    collectionMethodType = CollectionMethodType.CREDITCARD;
  }

  /**
   * Registration order decides precedence in getSavedPaymentMethodPresenterSelected and in the
   * default choice.
   */
  public void addSavedPaymentMethodPresenter(SavedPaymentMethodFormPresenter savedPaymentMethodFormPresenter) {
    savedPaymentMethodFormPresenters.add(savedPaymentMethodFormPresenter);
  }

  /**
   * Clears the radio on every registered saved-card row.
   */
  public void unCheckSavedPaymentMethodRadioButtons() {
    for (SavedPaymentMethodFormPresenter savedPaymentMethodFormPresenter : savedPaymentMethodFormPresenters) {
      savedPaymentMethodFormPresenter.unCheckRadioButton();
    }
  }

  /**
   * Picks the first registered saved card that is neither expired nor rejected. It selects that
   * card, hides the typed-card form, sends the card's code to pricing and returns true. If none
   * qualifies it checks the new-card radio and returns false.
   */
  public Boolean checkDefaultSavedPaymentMethodRadioButton() {
    for (SavedPaymentMethodFormPresenter savedPaymentMethodFormPresenter : savedPaymentMethodFormPresenters) {
      if (!savedPaymentMethodFormPresenter.isCreditCardExpired() && savedPaymentMethodFormPresenter.isCreditCardAccepted()) {
        savedPaymentMethodFormPresenter.initDefaultRadioButton();
        paymentFormWidgetView.hideCreditCardWidget();
        paymentFormWidgetView.savedPaymentMethodWasSelected();
        fireUpdateSavedPaymentMethodPricingBreakdownListener(savedPaymentMethodFormPresenter.getCreditCardCode());
        return true;
      }
    }
    paymentFormWidgetView.setCreditCardChecked();
    return false;
  }

  public boolean isStorePaymentMethodChecked() {
    return paymentFormWidgetView.isStoreMethodCheck();
  }

  /**
   * Order matters. The fields and spinner are reset first, then every alternative widget is hidden
   * before configure redraws from the new list. Saved rows are refreshed last against the same
   * options. configurePaymentFormView runs refreshBinCheck again with the filtered list.
   */
  public void onRefreshPaymentFormWidgetView(List<ShoppingCartCollectionOption> shoppingCartCollectionOptions) {
    mShoppingCartCollectionOptions = shoppingCartCollectionOptions;
    clearCreditCardFields();
    refreshCreditCardSpinner();
    refreshBinCheck(shoppingCartCollectionOptions);
    refreshPaymentMethods();
    refreshSavedPaymentMethods(shoppingCartCollectionOptions);
  }

  private void clearCreditCardFields() {
    paymentFormWidgetView.clearCreditCardFields();
  }

  private void refreshCreditCardSpinner() {
    paymentFormWidgetView.initCreditCardSpinner();
  }

  private void refreshBinCheck(List<ShoppingCartCollectionOption> shoppingCartCollectionOptions) {
    binCheckPresenter.initPresenter(shoppingCartCollectionOptions);
  }

  /**
   * configure only ever shows widgets. Hiding them all first keeps methods missing from the new
   * options hidden.
   */
  private void refreshPaymentMethods() {
    paymentFormWidgetView.hideBankTransfer();
    paymentFormWidgetView.hideTrustlyWidget();
    paymentFormWidgetView.hidePaypalWidget();
    paymentFormWidgetView.hideKlarnaWidget();
    paymentFormWidgetView.hideIdealWidget();
    paymentFormWidgetView.hideSofortWidget();
    paymentFormWidgetView.hideGooglePayWidget();
    configurePaymentFormView(mShoppingCartCollectionOptions);
  }

  private void refreshSavedPaymentMethods(List<ShoppingCartCollectionOption> shoppingCartCollectionOptions) {
    for (SavedPaymentMethodFormPresenter savedPaymentMethodFormPresenter : savedPaymentMethodFormPresenters) {
      savedPaymentMethodFormPresenter.refreshRow(shoppingCartCollectionOptions);
    }
  }

  /**
   * Any non-card method counts as valid. For card, it runs the View's full field validation when
   * no saved card is selected. With a saved card it fails, after scrolling to the error, only when
   * that card's CVV is invalid.
   */
  public boolean hasValidMethodSelected() {
    if (getCollectionMethodTypeDetected() == CollectionMethodType.CREDITCARD) {
      SavedPaymentMethodFormPresenter savedPaymentMethodPresenterSelected = getSavedPaymentMethodPresenterSelected();
      if (getSavedPaymentMethodPresenterSelected() == null) {
        return paymentFormWidgetView.validateAllFieldsContinuesButtonAlwaysActive();
      } else {
        if (!savedPaymentMethodPresenterSelected.isCVVInfoValid()) {
          savedPaymentMethodPresenterSelected.scrollToCVVFieldWithError();
          return false;
        }
      }
    }
    return true;
  }

  public void scrollToCVVWithError() {
    paymentFormWidgetView.scrollToCVVWithError();
  }

  public void scrollToCreditCardNameWithError() {
    paymentFormWidgetView.scrollToCreditCardNameWithError();
  }

  public void scrollToCreditCardWithError() {
    paymentFormWidgetView.scrollToCreditCardWithError();
  }

  public boolean isStoredCreditCardSelected() {
    return getSavedPaymentMethodPresenterSelected() != null;
  }

  /**
   * Expects a saved card to be selected, because the selected presenter is dereferenced without a
   * check.
   */
  public String getCreditCardFromSavePaymentMethod() {
    return CREDITCARD_OBFUSCATED + getSavedPaymentMethodPresenterSelected().getCreditCardNumber();
  }

  /**
   * Builds the help model from four CMS strings, passed in the order title, header, info and
   * button.
   */
  public PaymentHelpInfoUiModel getPaymentPsd2InfoUiModel() {
    return new PaymentHelpInfoUiModel(paymentCmsProvider.get3DSHelpDialogTitle(), paymentCmsProvider.get3DSHelpDialogHeader(),
        paymentCmsProvider.get3DSHelpDialogInfo(), paymentCmsProvider.get3DSHelpDialogButton());
  }

  /**
   * Each of these psd2 events uses the same page and popup category and differs only in its label.
   */
  public void trackPsd2ModalOnOpen() {
    trackerController.trackAnalyticsEvent("flights_pay_page", "psd2_popup", "psd2_doubleprotection_onload");
  }

  public void trackPsd2ModalOnCloseButtonClicked() {
    trackerController.trackAnalyticsEvent("flights_pay_page", "psd2_popup", "psd2_ok_click");
  }

  public void trackPsd2ModalOnTouchOutsideDialog() {
    trackerController.trackAnalyticsEvent("flights_pay_page", "psd2_popup", "psd2_backgroundscreen_click");
  }

  /**
   * Besides the click event, this also records a screen view for the info page.
   */
  public void trackPsd2InfoMessageMoreInfoButton() {
    trackerController.trackAnalyticsEvent("flights_pay_page", "psd2_popup", "psd2_moreinfo_click");
    trackerController.trackAnalyticsScreen("/BF/flights/psd2-info/");
  }

  /**
   * Each change starts a new asynchronous offer lookup. A check runs once that lookup returns.
   */
  public void onExpirationDateChanged(String month, String year) {
    getMembershipSubscriptionOffer(month, year);
  }

  private void getMembershipSubscriptionOffer(String month, String year) {
    // The executor runs the interactor and hands its result to the callback, which must return
    // Kotlin's Unit.
    executor.enqueueAndDispatch(() -> getSubscriptionOfferInteractor.invoke(), membershipSubscriptionOffer -> {
          checkExpiringBlockingBin(membershipSubscriptionOffer, month, year);
          return Unit.INSTANCE;
        }
    );
  }

  /**
   * Parses the expiry as "MM-yy" and counts the days from now until it. An offer is eligible only
   * when its months times 30 is less than that count. For example, a 12-month offer gives 360, so
   * a card 400 days from expiry qualifies and one 300 days away does not.
   */
  private void checkExpiringBlockingBin(MembershipSubscriptionOffer membershipSubscriptionOffer, String month, String year) {
    String dateStr = month + "-" + year;
    long creditCardExpirationDate = dateHelper.dateToMiliseconds(dateStr, "MM-yy");
    long currentDate = dateHelper.getCurrentSystemMillis();
    int daysBetweenDates = dateHelper.daysBetween(currentDate, creditCardExpirationDate);

    // With no offer, no eligibility is saved. A non-fatal report records whether a subscription is
    // attached to the cart.
    if (membershipSubscriptionOffer != null) {
      boolean canApplySubscription = (membershipSubscriptionOffer.getDurationInMonths() * 30) < daysBetweenDates;
      saveIsEligibleForSubscriptionInteractor.invoke(BlockingBinsTouchpoint.EXPIRING_DATE, canApplySubscription);
    } else {
      crashlytics.trackNonFatal(new Exception(MEMBERSHIP_NON_FATAL_MESSAGE + isSubscriptionAttachedToShoppingCartInteractor.invoke()));
    }

    // NO_VALID always tracks, but removes the subscription only when the A/B flag is on.
    // NOT_APPLICABLE hides the messages whatever the flag says.
    switch (shouldShowBlockingBINsInteractor.invoke(BlockingBinsTouchpoint.EXPIRING_DATE)) {
      case NO_VALID:
        primeBlockingBinsTracker.trackExpiringCreditCardShown(BlockingBinsTrackingOrigin.PAYMENT);
        if (abTestController.shouldShowBlockingBINs()) {
          paymentFormWidgetView.removeSubscription(BlockingBinsTouchpoint.EXPIRING_DATE);
        }
        break;
      case VALID:
        // Unlike NO_VALID, both the tracking and the view update here depend on the A/B test.
        if (abTestController.shouldShowBlockingBINs()) {
          primeBlockingBinsTracker.trackEligibleExpiringDateShown(BlockingBinsTrackingOrigin.PAYMENT);
          paymentFormWidgetView.applySubscription(BlockingBinsTouchpoint.EXPIRING_DATE);
        }
        break;
      case NOT_APPLICABLE:
        paymentFormWidgetView.hideBlockingBinsMessages(BlockingBinsTouchpoint.EXPIRING_DATE);
        break;
    }
  }

  /**
   * Treats a jump from an empty field (previous length 0) straight to 12 through 19 characters as
   * a paste. For example, 0 then 16 gives true, 15 then 16 gives false, and 0 then 5 gives false.
   */
  private boolean userHasCopyAndPasteCreditCard(int previousCardLength, int inputLength) {
    return previousCardLength == 0 && (inputLength >= MIN_CREDIT_CARD_SIZE && inputLength <= MAX_CREDIT_CARD_SIZE);
  }

  /**
   * Contract the form screen implements. The presenter reads typed values through it, such as card
   * number, owner, CVV, expiry and detected type code. It pushes back visibility, checked state,
   * fees, CVV validators, scrolls and tracking.
   */
  public interface View {
    void showCreditCardRadioButton();

    void showBankTransferRadioButton();

    void showGooglePayRadioButton();

    void hideCreditCardRadioButton();

    void showPaypalRadioButton();

    void showTrustlyRadioButton();

    void showKlarnaRadioButton();

    void showIdealRadioButton();

    void showSofortRadioButton();

    void hideCreditCardSeparator();

    void setPaymentMethodsUnchecked();

    void setCreditCardChecked();

    void showCreditCardWidget();

    void hideCreditCardWidget();

    void hideTrustlyWidget();

    void hideKlarnaWidget();

    void hideIdealWidget();

    void hideBankTransfer();

    void unCheckRadioButtons(Object radioButton);

    void hidePaypalWidget();

    void hideGooglePayWidget();

    void hideSofortWidget();

    int getPaymentMethodSpinnerVisibility();

    String getCreditCardNumber();

    String getCreditCardOwner();

    String getCVV();

    void setCreditCardCode(String creditCardTypeSpinner);

    void setCreditCardTypeFromSpinner();

    void setCreditCardPaymentType();

    void setPaypalChecked();

    void setTrustlyChecked();

    void setKlarnaChecked();

    void setIdealChecked();

    void setSofortChecked();

    void setBankTransferChecked();

    void setGooglePayChecked();

    void showBankTransferSeparator();

    void showGooglePayWidget();

    void showBankTransferWidget();

    void showTrustlySeparator();

    void showKlarnaSeparator();

    void showIDealSeparator();

    void showSofortSeparator();

    void showPaypalSeparator();

    /**
     * The presenter calls these fee setters only for non-null fees, passing
     * BigDecimal.doubleValue().
     */
    void setKlarnaFee(Double fee);

    void setIdealFee(Double fee);

    void setSofortFee(Double fee);

    void setPaypalFee(Double fee);

    void setTrustlyFee(Double fee);

    void setGooglePayFee(Double fee);

    void updateCVVAmexValidator();

    void updateCVVNormalValidator();

    void onCheckAllValidations(boolean isValid);

    /**
     * hasValidMethodSelected uses this result directly when card is active and no saved card is
     * selected.
     */
    boolean validateAllFieldsContinuesButtonAlwaysActive();

    boolean validateExpirationDate();

    String getPaymentMethodCodeDetected();

    void showSavePaymentMethodSwitch();

    /**
     * The presenter always passes false here, so stored-card rows start unchecked.
     */
    void showSavedPaymentMethodRow(CreditCard creditCard, boolean checked);

    void showCVVTooltip();

    void showCVVTooltipVisaOrMastercard();

    void showCVVTooltipAllTypes();

    void showCVVTooltipAMEX();

    void hideCVVTooltip();

    boolean isStoreMethodCheck();

    void scrollToCVVWithError();

    void scrollToCreditCardNameWithError();

    void scrollToCreditCardWithError();

    void showTrustlyWidget();

    void showKlarnaWidget();

    void showIdealWidget();

    void showSofortWidget();

    void showPaypalWidget();

    void trackCVVTooltip(String tracking);

    void trackBinCheckNoDetected();

    void trackBinCheckSuccess();

    void initCreditCardSpinner();

    String getExpirationMonth();

    String getExpirationYear();

    /**
     * onCreditCardSelected uses this result as the validation value it reports to the listener.
     */
    boolean isCreditCardFocused();

    void clearCreditCardFields();

    void savedPaymentMethodWasSelected();

    /**
     * checkExpiringBlockingBin calls each of these three with the EXPIRING_DATE touchpoint.
     */
    void applySubscription(BlockingBinsTouchpoint blockingBinsTouchpoint);

    void removeSubscription(BlockingBinsTouchpoint blockingBinsTouchpoint);

    void hideBlockingBinsMessages(BlockingBinsTouchpoint blockingBinsTouchpoint);
  }
}
