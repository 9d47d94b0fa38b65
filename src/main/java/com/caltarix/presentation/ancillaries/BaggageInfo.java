/*
 * Mutable holder for one baggage section's purchase, segment type and listener. These are three of
 * the five arguments that BaggagePerSectionPresenter.init takes, so one instance can carry what a
 * section needs.
 */
package com.caltarix.presentation.ancillaries;

import com.caltarix.domain.entities.mytrips.BaggagePurchaseInfo;
import com.caltarix.presenter.model.BookingSegmentType;

public class BaggageInfo {

  /**
   * Each field starts as a constructor argument and can be replaced through its setter, and none
   * of them is checked for null.
   */
  private BaggagePurchaseInfo baggagePurchaseInfo;
  private BookingSegmentType bookingSegmentType;
  private BaggagePerSectionPresenter.BaggageListener baggageListener;

  public BaggageInfo(BaggagePurchaseInfo baggagePurchaseInfo,
      BookingSegmentType bookingSegmentType,
      BaggagePerSectionPresenter.BaggageListener baggageListener) {
    this.baggagePurchaseInfo = baggagePurchaseInfo;
    this.bookingSegmentType = bookingSegmentType;
    this.baggageListener = baggageListener;
  }

  public BaggagePurchaseInfo getBaggagePurchaseInfo() {
    return baggagePurchaseInfo;
  }

  public void setBaggagePurchaseInfo(BaggagePurchaseInfo baggagePurchaseInfo) {
    this.baggagePurchaseInfo = baggagePurchaseInfo;
  }

  public BookingSegmentType getBookingSegmentType() {
    return bookingSegmentType;
  }

  public void setBookingSegmentType(BookingSegmentType bookingSegmentType) {
    this.bookingSegmentType = bookingSegmentType;
  }

  public BaggagePerSectionPresenter.BaggageListener getBaggageListener() {
    return baggageListener;
  }

  public void setBaggageListener(BaggagePerSectionPresenter.BaggageListener baggageListener) {
    this.baggageListener = baggageListener;
  }
}
