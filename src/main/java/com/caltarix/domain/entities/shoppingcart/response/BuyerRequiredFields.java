package com.caltarix.domain.entities.shoppingcart.response;

import com.caltarix.domain.entities.bookingflow.RequiredField;

import java.io.Serializable;
import java.util.List;

/**
 * Which buyer details the booking requires, and the identifications it accepts.
 */
public class BuyerRequiredFields implements Serializable {

  private RequiredField needsMail;
  private RequiredField needsPhoneNumber;
  private RequiredField needsAlternativePhoneNumber;
  private RequiredField needsAddress;
  private RequiredField needsCityName;
  private RequiredField needsStateName;
  private RequiredField needsZipCode;
  private RequiredField needsCountryCode;
  private RequiredField needsCpf;
  private RequiredField needsDateOfBirth;
  private RequiredField needsIdentification;
  private List<BuyerIdentificationType> identificationTypes;

  public RequiredField getNeedsMail() {
    return needsMail;
  }

  public RequiredField getNeedsPhoneNumber() {
    return needsPhoneNumber;
  }

  public RequiredField getNeedsAlternativePhoneNumber() {
    return needsAlternativePhoneNumber;
  }

  public RequiredField getNeedsAddress() {
    return needsAddress;
  }

  public RequiredField getNeedsCityName() {
    return needsCityName;
  }

  public RequiredField getNeedsStateName() {
    return needsStateName;
  }

  public RequiredField getNeedsZipCode() {
    return needsZipCode;
  }

  public RequiredField getNeedsCountryCode() {
    return needsCountryCode;
  }

  public RequiredField getNeedsCpf() {
    return needsCpf;
  }

  public RequiredField getNeedsDateOfBirth() {
    return needsDateOfBirth;
  }

  public RequiredField getNeedsIdentification() {
    return needsIdentification;
  }

  public List<BuyerIdentificationType> getIdentificationTypes() {
    return identificationTypes;
  }
}
