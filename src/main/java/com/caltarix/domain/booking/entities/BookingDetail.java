/*
 * Mutable aggregate of one booking: basic info, buyer, travellers, price, itinerary and insurance
 * bookings, post-sale service options and an optional accommodation part, plus status, locale,
 * comment, currency, owners and several flags. It only holds data: the no-argument constructor
 * leaves every reference null and every flag false, and setters fill them, so readers must expect
 * any field to be unset. BookingsRepository.saveBooking takes it as input. With no equals or
 * hashCode, two details compare by identity.
 */
package com.caltarix.domain.booking.entities;

import com.caltarix.domain.booking.entities.accommodation.AccommodationBooking;
import com.caltarix.domain.entities.bookingflow.Money;
import com.caltarix.domain.entities.mytrips.PostsellServiceOptionBooking;

import java.util.Collection;
import java.util.List;

public class BookingDetail {

  private BookingBasicInfo bookingBasicInfo;
  private Buyer buyer;
  /**
   * Raw status string, kept apart from the enum in displayStatus; nothing here keeps the two in
   * step.
   */
  private String bookingStatus;
  private List<Traveller> travellers;
  /**
   * Stored independently of currencyCode; this class does not reconcile the Money value with that
   * string.
   */
  private Money price;
  private ItineraryProviderBookings itineraryBookings;
  private InsuranceProviderBookings insuranceBookings;
  private String userSessionLocale;
  private String bookingUserComment;
  private boolean sod;
  /**
   * Typed as a general Collection, so whether duplicates or order are kept depends on the
   * implementation the setter receives.
   */
  private Collection<String> owners;
  private boolean enrichedBooking;
  private boolean travelCompanionNotifications;
  /**
   * Stays null until set, since nothing defaults it to one of the three DisplayStatus values.
   */
  private DisplayStatus displayStatus;
  private String currencyCode;
  private List<PostsellServiceOptionBooking> postsellServiceOptionBookings;
  private AccommodationBooking accommodationBooking;

  public BookingDetail() {
  }

  public BookingBasicInfo getBookingBasicInfo() {
    return bookingBasicInfo;
  }

  public void setBookingBasicInfo(BookingBasicInfo bookingBasicInfo) {
    this.bookingBasicInfo = bookingBasicInfo;
  }

  public String getBookingStatus() {
    return bookingStatus;
  }

  public void setBookingStatus(String bookingStatus) {
    this.bookingStatus = bookingStatus;
  }

  public Buyer getBuyer() {
    return buyer;
  }

  public void setBuyer(Buyer buyer) {
    this.buyer = buyer;
  }

  public InsuranceProviderBookings getInsuranceBookings() {
    return insuranceBookings;
  }

  public void setInsuranceBookings(InsuranceProviderBookings insuranceBookings) {
    this.insuranceBookings = insuranceBookings;
  }

  public ItineraryProviderBookings getItineraryBookings() {
    return itineraryBookings;
  }

  public void setItineraryBookings(ItineraryProviderBookings itineraryBookings) {
    this.itineraryBookings = itineraryBookings;
  }

  public Money getPrice() {
    return price;
  }

  public void setPrice(Money price) {
    this.price = price;
  }

  /**
   * Returns the stored list itself, so changes made through it alter this booking.
   */
  public List<Traveller> getTravellers() {
    return travellers;
  }

  public void setTravellers(List<Traveller> travellers) {
    this.travellers = travellers;
  }

  public String getUserSessionLocale() {
    return userSessionLocale;
  }

  public void setUserSessionLocale(String userSessionLocale) {
    this.userSessionLocale = userSessionLocale;
  }

  public String getBookingUserComment() {
    return bookingUserComment;
  }

  public void setBookingUserComment(String bookingUserComment) {
    this.bookingUserComment = bookingUserComment;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }

  public boolean isSod() {
    return sod;
  }

  public void setSod(boolean sod) {
    this.sod = sod;
  }

  public Collection<String> getOwners() {
    return owners;
  }

  /**
   * Keeps the given collection as is, so a null argument leaves owners null.
   */
  public void setOwners(Collection<String> owners) {
    this.owners = owners;
  }

  public boolean isEnrichedBooking() {
    return enrichedBooking;
  }

  public void setEnrichedBooking(boolean enrichedBooking) {
    this.enrichedBooking = enrichedBooking;
  }

  public boolean isTravelCompanionNotifications() {
    return travelCompanionNotifications;
  }

  public void setTravelCompanionNotifications(boolean travelCompanionNotifications) {
    this.travelCompanionNotifications = travelCompanionNotifications;
  }

  public DisplayStatus getDisplayStatus() {
    return displayStatus;
  }

  public void setDisplayStatus(DisplayStatus displayStatus) {
    this.displayStatus = displayStatus;
  }

  public List<PostsellServiceOptionBooking> getPostsellServiceOptionBookings() {
    return postsellServiceOptionBookings;
  }

  /**
   * Stored without copying, like the other list fields.
   */
  public void setPostsellServiceOptionBookings(List<PostsellServiceOptionBooking> postsellServiceOptionBookings) {
    this.postsellServiceOptionBookings = postsellServiceOptionBookings;
  }

  /**
   * The hotel part of the booking; null when the booking has none.
   */
  public AccommodationBooking getAccommodationBooking() {
    return accommodationBooking;
  }

  public void setAccommodationBooking(AccommodationBooking accommodationBooking) {
    this.accommodationBooking = accommodationBooking;
  }
}
