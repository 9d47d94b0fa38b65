package com.caltarix.mytripdetails.presentation;

public final class RefundAutoNoMerchantTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the second argument is null.
   */
  public RefundAutoNoMerchantTrackingModel() {
    super("flexTickNO-refund-auto-no-merchant", null);
  }
}
