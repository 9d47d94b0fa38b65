package com.caltarix.domain.entities.bookingflow;

import java.io.Serializable;
import java.util.List;

/**
 * What the booking asks of one traveller: which details are required, the identifications accepted, the resident discounts, the frequent flyer airlines and the bags they can add.
 */
public class TravellerRequiredFields implements Serializable {

  private TravellerType travellerType;
  private RequiredField needsTitle;
  private RequiredField needsName;
  private RequiredField needsBirthDate;
  private RequiredField needsNationality;
  private RequiredField needsCountryOfResidence;
  private RequiredField needsIdentification;
  private RequiredField needsIdentificationCountry;
  private RequiredField needsIdentificationExpirationDate;
  private List<TravellerIdentificationType> identificationTypes;
  private List<ResidentGroupContainer> residentGroups;
  private List<AirlineGroup> frequentFlyerAirlineGroups;
  private List<BaggageConditions> baggageConditions;

  public TravellerType getTravellerType() {
    return travellerType;
  }

  public RequiredField getNeedsTitle() {
    return needsTitle;
  }

  public RequiredField getNeedsName() {
    return needsName;
  }

  public RequiredField getNeedsBirthDate() {
    return needsBirthDate;
  }

  public RequiredField getNeedsNationality() {
    return needsNationality;
  }

  public RequiredField getNeedsCountryOfResidence() {
    return needsCountryOfResidence;
  }

  public RequiredField getNeedsIdentification() {
    return needsIdentification;
  }

  public RequiredField getNeedsIdentificationCountry() {
    return needsIdentificationCountry;
  }

  public RequiredField getNeedsIdentificationExpirationDate() {
    return needsIdentificationExpirationDate;
  }

  public List<TravellerIdentificationType> getIdentificationTypes() {
    return identificationTypes;
  }

  public List<ResidentGroupContainer> getResidentGroups() {
    return residentGroups;
  }

  public List<AirlineGroup> getFrequentFlyerAirlineGroups() {
    return frequentFlyerAirlineGroups;
  }

  public List<BaggageConditions> getBaggageConditions() {
    return baggageConditions;
  }
}
