/*
 * Groups an option id, the baggage already included, the extra options on offer and a baggage fee.
 * Equality uses Objects.equals on every field, so nulls are handled and lists compare element by
 * element in order. Because BaggageOption keeps identity equality, non-empty option lists match
 * only when they hold the same instances in the same order.
 */
package com.caltarix.domain.booking.entities;

import com.caltarix.domain.entities.bookingflow.Money;

import java.util.List;
import java.util.Objects;

public class BaggagePurchaseOption {

  private int id;
  private List<BaggageDescription> baggageIncluded;
  private List<BaggageOption> baggageOptions;
  private Money baggageFee;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public List<BaggageDescription> getBaggageIncluded() {
    return baggageIncluded;
  }

  public void setBaggageIncluded(List<BaggageDescription> baggageIncluded) {
    this.baggageIncluded = baggageIncluded;
  }

  public List<BaggageOption> getBaggageOptions() {
    return baggageOptions;
  }

  public void setBaggageOptions(List<BaggageOption> baggageOptions) {
    this.baggageOptions = baggageOptions;
  }

  public Money getBaggageFee() {
    return baggageFee;
  }

  public void setBaggageFee(Money baggageFee) {
    this.baggageFee = baggageFee;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BaggagePurchaseOption that = (BaggagePurchaseOption) o;
    return id == that.id &&
            Objects.equals(baggageIncluded, that.baggageIncluded) &&
            Objects.equals(baggageOptions, that.baggageOptions) &&
            Objects.equals(baggageFee, that.baggageFee);
  }

  @Override public int hashCode() {

    // Combines the same four fields that equals checks, with id boxed, so equal instances always
    // share a hash.
    return Objects.hash(id, baggageIncluded, baggageOptions, baggageFee);
  }
}
