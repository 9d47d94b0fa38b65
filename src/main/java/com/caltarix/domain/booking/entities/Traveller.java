package com.caltarix.domain.booking.entities;

import java.util.Calendar;
import java.util.List;

/**
 * A passenger of the booking, with the bags and seats they hold.
 */
public class Traveller {

  private Integer numPassenger;
  private String travellerType;
  private String title;
  private String name;
  private String middleName;
  private String firstLastName;
  private String secondLastName;
  private String travellerGender;
  private Calendar dateOfBirth;
  private String nationalityCountryCode;
  private String countryCodeOfResidence;
  private String identification;
  private Calendar identificationExpirationDate;
  private String identificationIssueCountryCode;
  private String boardingType;
  private List<Baggage> baggages;
  private List<Seat> seats;
  private List<BaggagePurchaseOption> baggagePurchaseOptions;

  public Integer getNumPassenger() {
    return numPassenger;
  }

  public void setNumPassenger(Integer numPassenger) {
    this.numPassenger = numPassenger;
  }

  public String getTravellerType() {
    return travellerType;
  }

  public void setTravellerType(String travellerType) {
    this.travellerType = travellerType;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getMiddleName() {
    return middleName;
  }

  public void setMiddleName(String middleName) {
    this.middleName = middleName;
  }

  public String getFirstLastName() {
    return firstLastName;
  }

  public void setFirstLastName(String firstLastName) {
    this.firstLastName = firstLastName;
  }

  public String getSecondLastName() {
    return secondLastName;
  }

  public void setSecondLastName(String secondLastName) {
    this.secondLastName = secondLastName;
  }

  public String getTravellerGender() {
    return travellerGender;
  }

  public void setTravellerGender(String travellerGender) {
    this.travellerGender = travellerGender;
  }

  public Calendar getDateOfBirth() {
    return dateOfBirth;
  }

  public void setDateOfBirth(Calendar dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  public String getNationalityCountryCode() {
    return nationalityCountryCode;
  }

  public void setNationalityCountryCode(String nationalityCountryCode) {
    this.nationalityCountryCode = nationalityCountryCode;
  }

  public String getCountryCodeOfResidence() {
    return countryCodeOfResidence;
  }

  public void setCountryCodeOfResidence(String countryCodeOfResidence) {
    this.countryCodeOfResidence = countryCodeOfResidence;
  }

  public String getIdentification() {
    return identification;
  }

  public void setIdentification(String identification) {
    this.identification = identification;
  }

  public Calendar getIdentificationExpirationDate() {
    return identificationExpirationDate;
  }

  public void setIdentificationExpirationDate(Calendar identificationExpirationDate) {
    this.identificationExpirationDate = identificationExpirationDate;
  }

  public String getIdentificationIssueCountryCode() {
    return identificationIssueCountryCode;
  }

  public void setIdentificationIssueCountryCode(String identificationIssueCountryCode) {
    this.identificationIssueCountryCode = identificationIssueCountryCode;
  }

  public String getBoardingType() {
    return boardingType;
  }

  public void setBoardingType(String boardingType) {
    this.boardingType = boardingType;
  }

  public List<Baggage> getBaggages() {
    return baggages;
  }

  public void setBaggages(List<Baggage> baggages) {
    this.baggages = baggages;
  }

  public List<Seat> getSeats() {
    return seats;
  }

  public void setSeats(List<Seat> seats) {
    this.seats = seats;
  }

  public List<BaggagePurchaseOption> getBaggagePurchaseOptions() {
    return baggagePurchaseOptions;
  }

  public void setBaggagePurchaseOptions(List<BaggagePurchaseOption> baggagePurchaseOptions) {
    this.baggagePurchaseOptions = baggagePurchaseOptions;
  }
}
