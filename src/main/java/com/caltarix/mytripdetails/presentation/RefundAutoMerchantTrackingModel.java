package com.caltarix.mytripdetails.presentation;

public final class RefundAutoMerchantTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the screen is empty, so no screen is tracked.
   */
  public RefundAutoMerchantTrackingModel() {
    super("flexTickNO-refund-auto-merchant", "");
  }
}
