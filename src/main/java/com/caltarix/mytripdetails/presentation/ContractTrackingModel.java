package com.caltarix.mytripdetails.presentation;

public final class ContractTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the second argument is null.
   */
  public ContractTrackingModel() {
    super("contract", null);
  }
}
