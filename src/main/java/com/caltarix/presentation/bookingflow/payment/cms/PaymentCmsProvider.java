/*
 * Declares no-argument getters that each return one String for the payment flow: banner, 3DS help
 * and awareness dialogs, retry dialog and PSD texts; implementations choose each string's source.
 */
package com.caltarix.presentation.bookingflow.payment.cms;

public interface PaymentCmsProvider {
  String getBannerFollowInstructions();
  String get3DSHelpDialogTitle();
  String get3DSHelpDialogHeader();
  String get3DSHelpDialogInfo();
  String get3DSHelpDialogButton();
  String get3DSPaymentScreenTitle();
  String getAwareness3DSDialogTitle();
  String getAwareness3DSDialogSubtitle();
  String getAwareness3DSDialogClose();
  String getAwareness3DSDialogContinue();

  String getPaymentRetryDialogTitle();
  String getPaymentRetryDialogSubTitle();
  String getPaymentRetryDialogButtonAlert();

  String getPSDTitle();
  String getPSDDescription();
  String getPSDMoreInfo();
}
