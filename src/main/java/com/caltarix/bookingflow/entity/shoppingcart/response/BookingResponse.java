package com.caltarix.bookingflow.entity.shoppingcart.response;

import com.caltarix.data.entity.BaseResponse;
import com.caltarix.data.entity.contract.UserInteractionNeededResponse;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown;
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption;

import java.util.List;

/**
 * The answer to a booking or resume call: its status, the booking made, the payment options to
 * retry with, and what the user still has to do (3-D Secure, bank transfer).
 */
public class BookingResponse extends BaseResponse {

  private BookingResponseStatus status;
  private PricingBreakdown pricingBreakdown;
  private List<ShoppingCartCollectionOption> collectionOptions;
  private BankTransferResponse bankTransferResponse;
  private List<BankTransferData> bankTransferData;
  private UserInteractionNeededResponse userInteractionNeededResponse;
  private BookingDetail bookingDetail;
  private List<MarketingRevenueDataAdapter> marketingRevenue;
  private List<FlowError> flowErrors;

  /**
   * An answer that holds only what is set on it afterwards, such as a booking made up for QA.
   */
  public BookingResponse() {
  }

  public BookingResponse(BookingResponseStatus status, PricingBreakdown pricingBreakdown,
      List<ShoppingCartCollectionOption> collectionOptions, BankTransferResponse bankTransferResponse,
      UserInteractionNeededResponse userInteractionNeededResponse) {
    this.status = status;
    this.pricingBreakdown = pricingBreakdown;
    this.collectionOptions = collectionOptions;
    this.bankTransferResponse = bankTransferResponse;
    this.userInteractionNeededResponse = userInteractionNeededResponse;
  }

  public BookingResponseStatus getStatus() {
    return status;
  }

  public PricingBreakdown getPricingBreakdown() {
    return pricingBreakdown;
  }

  public List<ShoppingCartCollectionOption> getCollectionOptions() {
    return collectionOptions;
  }

  public void setCollectionOptions(List<ShoppingCartCollectionOption> collectionOptions) {
    this.collectionOptions = collectionOptions;
  }

  public BankTransferResponse getBankTransferResponse() {
    return bankTransferResponse;
  }

  public List<BankTransferData> getBankTransferData() {
    return bankTransferData;
  }

  public UserInteractionNeededResponse getUserInteractionNeededResponse() {
    return userInteractionNeededResponse;
  }

  public BookingDetail getBookingDetail() {
    return bookingDetail;
  }

  public void setBookingDetail(BookingDetail bookingDetail) {
    this.bookingDetail = bookingDetail;
  }

  public List<MarketingRevenueDataAdapter> getMarketingRevenue() {
    return marketingRevenue;
  }

  public void setMarketingRevenue(List<MarketingRevenueDataAdapter> marketingRevenue) {
    this.marketingRevenue = marketingRevenue;
  }

  public List<FlowError> getFlowErrors() {
    return flowErrors;
  }
}
