/*
 * Value object for one baggage option, made of a piece count, a kilo count and a price, with
 * checks that sort it into one of three shapes.
 */
package com.caltarix.bookingflow.passenger.entity;

import java.math.BigDecimal;
import java.util.Objects;

public class BaggageItem {

  private final Integer pieces;
  private final Integer kilos;
  private final BigDecimal price;

  public BaggageItem(Integer pieces, Integer kilos, BigDecimal price) {
    this.pieces = pieces;
    this.kilos = kilos;
    this.price = price;
  }

  public Integer getPieces() {
    return pieces;
  }

  public Integer getKilos() {
    return kilos;
  }

  public BigDecimal getPrice() {
    return price;
  }

  /**
   * These three checks are mutually exclusive and treat a null count as zero: pieces only, pieces
   * with kilos, or kilos only. With both counts zero or null, all three return false.
   */
  public boolean hasBaggageWithoutKilos() {
    return pieces != null && pieces.intValue() > 0 && (kilos == null || kilos.intValue() == 0);
  }

  public boolean hasBaggageWithKilos() {
    return pieces != null && pieces.intValue() > 0 && kilos != null && kilos.intValue() > 0;
  }

  public boolean hasBaggageWithKilosAndWithoutPieces() {
    return (pieces == null || pieces.intValue() == 0) && kilos != null && kilos.intValue() > 0;
  }

  /**
   * Compares pieces and kilos only, so two options that differ just in price are equal; for
   * example, (1, null, 10) equals (1, null, 20).
   */
  @Override
  public boolean equals(Object object) {
    if (!(object instanceof BaggageItem)) {
      return false;
    }

    BaggageItem baggageItem = (BaggageItem) object;
    return Objects.equals(this.getPieces(), baggageItem.getPieces()) && Objects.equals(this.getKilos(), baggageItem.getKilos());
  }

  /**
   * Built from the same two fields as equals, with a null field hashing to 0. For example, pieces
   * 1 and kilos 23 give 37 * (37 + 1) + 23 = 1429.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    hashCode = 37 * hashCode + Objects.hashCode(pieces);
    hashCode = 37 * hashCode + Objects.hashCode(kilos);
    return hashCode;
  }
}
