package com.caltarix.bookingflow.entity.shoppingcart.request;

import com.caltarix.domain.entities.PricingBreakdownMode;

/**
 * The booking call for a shopping cart: its id (also sent as the client's reference), how
 * the price is broken down, the invoice wanted and the payment data.
 */
public class BookingRequest {

  private long bookingId;
  private String clientBookingReferenceId;
  private PricingBreakdownMode sortCriteria;
  private InvoiceRequest invoice;
  private PaymentDataRequest paymentData;

  public long getBookingId() {
    return bookingId;
  }

  public void setBookingId(long bookingId) {
    this.bookingId = bookingId;
  }

  public String getClientBookingReferenceId() {
    return clientBookingReferenceId;
  }

  public void setClientBookingReferenceId(String clientBookingReferenceId) {
    this.clientBookingReferenceId = clientBookingReferenceId;
  }

  public PricingBreakdownMode getSortCriteria() {
    return sortCriteria;
  }

  public void setSortCriteria(PricingBreakdownMode sortCriteria) {
    this.sortCriteria = sortCriteria;
  }

  public InvoiceRequest getInvoice() {
    return invoice;
  }

  public void setInvoice(InvoiceRequest invoice) {
    this.invoice = invoice;
  }

  public PaymentDataRequest getPaymentData() {
    return paymentData;
  }

  public void setPaymentData(PaymentDataRequest paymentData) {
    this.paymentData = paymentData;
  }
}
