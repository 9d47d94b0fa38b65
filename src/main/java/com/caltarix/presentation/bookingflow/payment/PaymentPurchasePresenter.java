/*
 * Drives the purchase-confirmation widget on the payment step. It records whether explicit
 * acceptance is required and whether the user ticked it, tracks clicks on the terms, shows or
 * hides the purchase button and hands the continue action to a listener.
 * checkIfContinuesButtonShouldBeActive must run before validateExplicitAcceptance for the
 * acceptance rule to take effect.
 */
package com.caltarix.presentation.bookingflow.payment;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.presenter.listeners.PaymentPurchaseListener;

@SuppressWarnings("PMD.UncommentedEmptyMethod")
public class PaymentPurchasePresenter {

  private View paymentPurchaseWidgetView;
  private PaymentPurchaseListener paymentPurchaseListener;
  private TrackerController trackerController;

  /**
   * Updated from the view's checkbox callback and false until the first call.
   */
  private boolean isExplicitAcceptanceChecked;
  /**
   * Set only by initViews; while it is false, validateExplicitAcceptance returns true whatever the
   * checkbox state.
   */
  private boolean needsExplicitAcceptance;

  public PaymentPurchasePresenter(View paymentPurchaseWidgetView,
      TrackerController trackerController) {
    this.paymentPurchaseWidgetView = paymentPurchaseWidgetView;
    this.trackerController = trackerController;
  }

  public void setPaymentPurchaseListener(PaymentPurchaseListener paymentPurchaseListener) {
    this.paymentPurchaseListener = paymentPurchaseListener;
  }

  public void onExplicitAcceptanceChecked(boolean isExplicitAcceptanceChecked){
    this.isExplicitAcceptanceChecked = isExplicitAcceptanceChecked;
  }

  /**
   * Sends an analytics event and a screen view before opening the terms dialog.
   */
  public void onTACClick() {
    trackerController
        .trackAnalyticsEvent("flights_pay_page", "confirm_purchase",
            "general_conditions_clicks");
    trackerController.trackAnalyticsScreen("/BF/A_app/flights/payment/terms/");
    paymentPurchaseWidgetView.openConditionsDialog();
  }

  /**
   * Requires setPaymentPurchaseListener to have been called first, otherwise the listener field is
   * null.
   */
  public void onContinueButtonClick() {
    paymentPurchaseListener.onPaymentPurchaseContinue();
  }

  public void configureButtonsVisibility(boolean purchaseEnabled) {
    if (purchaseEnabled) {
      paymentPurchaseWidgetView.showButton();
    } else {
      paymentPurchaseWidgetView.hideButton();
    }
  }

  /**
   * The Boolean is unboxed when passed to initViews, so a null argument throws a
   * NullPointerException; the button is then made always active whether acceptance is needed or
   * not.
   */
  public void checkIfContinuesButtonShouldBeActive(Boolean needsExplicitAcceptance) {
    initViews(needsExplicitAcceptance);
    paymentPurchaseWidgetView.setContinuesButtonAlwaysActive();
  }

  private void initViews(boolean needsExplicitAcceptance) {
    this.needsExplicitAcceptance = needsExplicitAcceptance;
    if (needsExplicitAcceptance) {
      paymentPurchaseWidgetView.initExplicitViews();
    } else {
      paymentPurchaseWidgetView.initNonExplicitViews();
    }
  }

  /**
   * Fails only when acceptance is required and unchecked: needs=true with checked=false highlights
   * the checkbox and returns false, and every other combination returns true.
   */
  public boolean validateExplicitAcceptance() {
    if (needsExplicitAcceptance && !isExplicitAcceptanceChecked) {
      paymentPurchaseWidgetView.highlightExplicitAcceptance();
      return false;
    } else {
      return true;
    }
  }

  public interface View {

    void setContinueButtonEnable(boolean isEnable);

    void showButton();

    void hideButton();

    void setContinuesButtonAlwaysActive();

    void openConditionsDialog();

    void initExplicitViews();

    void initNonExplicitViews();

    void highlightExplicitAcceptance();
  }
}
