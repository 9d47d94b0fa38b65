package com.caltarix.domain.entities.shoppingcart.response;

import java.io.Serializable;
import java.util.List;

/**
 * The result of checking each traveller's resident discount.
 */
public class ResidentsValidation implements Serializable {

  private List<TravellerResidentValidation> travellersResidentValidation;

  public List<TravellerResidentValidation> getTravellersResidentValidation() {
    return travellersResidentValidation;
  }
}
