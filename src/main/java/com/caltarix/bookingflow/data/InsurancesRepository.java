package com.caltarix.bookingflow.data;

import com.caltarix.domain.entities.ancillaries.insurances.InsuranceProducts;

import java.net.MalformedURLException;
import java.util.List;

/**
 * Fetches insurance products for a shopping cart id, declaring MalformedURLException. It also
 * tracks a selection of product strings through put, remove, read and clear, and put and remove
 * report a boolean.
 */
public interface InsurancesRepository {

  InsuranceProducts obtain(Long shoppingCartId) throws MalformedURLException;

  boolean putInsurance(String insuranceProduct);

  boolean removeInsurance(String insuranceProduct);

  List<String> getSelection();

  void clearSelection();

}
