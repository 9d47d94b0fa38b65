/*
 * Holds the empty-field validation state for one search leg, with an EmptyError for the city
 * fields and one for the date fields, where NONE means no error.
 */
package com.caltarix.bookingflow.search.entity;

public class ValidationError {

  private EmptyError cityError;
  private EmptyError dateError = EmptyError.NONE;
  /**
   * Defaults to 0 until setLeg is called.
   */
  private int leg;

  {
    cityError = EmptyError.NONE;
  }

  public void setCityError(EmptyError cityError) {
    this.cityError = cityError;
  }

  public EmptyError getCityError() {
    return cityError;
  }

  public EmptyError getDateError() {
    return dateError;
  }

  public void setDateError(EmptyError dateError) {
    this.dateError = dateError;
  }

  public int getLeg() {
    return leg;
  }

  public void setLeg(int leg) {
    this.leg = leg;
  }

  /**
   * True for ARRIVAL, DEPARTURE or BOTH, since only NONE counts as no error.
   */
  public boolean isCityError() {
    return cityError != EmptyError.NONE;
  }

  public boolean isDateError() {
    return dateError != EmptyError.NONE;
  }

  public enum EmptyError {
    NONE, ARRIVAL, DEPARTURE, BOTH
  }
}
