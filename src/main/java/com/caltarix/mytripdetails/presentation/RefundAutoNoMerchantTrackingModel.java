package com.caltarix.mytripdetails.presentation;

public final class RefundAutoNoMerchantTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the screen is empty, so no screen is tracked.
   */
  public RefundAutoNoMerchantTrackingModel() {
    super("flexTickNO-refund-auto-no-merchant", "");
  }
}
