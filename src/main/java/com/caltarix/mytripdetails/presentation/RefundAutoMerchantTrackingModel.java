package com.caltarix.mytripdetails.presentation;

public final class RefundAutoMerchantTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the second argument is null.
   */
  public RefundAutoMerchantTrackingModel() {
    super("flexTickNO-refund-auto-merchant", null);
  }
}
