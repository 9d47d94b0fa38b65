/*
 * Mutable pair of piece count and weight in kilos, compared and hashed by both fields.
 */
package com.caltarix.domain.booking.entities;

public class BaggageDescription {

  private int pieces;
  private int kilos;

  public BaggageDescription() {
  }

  public BaggageDescription(int pieces, int kilos) {
    this.pieces = pieces;
    this.kilos = kilos;
  }

  public int getPieces() {
    return pieces;
  }

  public void setPieces(int pieces) {
    this.pieces = pieces;
  }

  public int getKilos() {
    return kilos;
  }

  public void setKilos(int kilos) {
    this.kilos = kilos;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    BaggageDescription that = (BaggageDescription) o;

    if (pieces != that.pieces) return false;
    return kilos == that.kilos;
  }

  @Override public int hashCode() {
    // Hash is 31 times pieces plus kilos: 2 pieces of 23 gives 85, while (0, 31) and (1, 0) both
    // give 31 but stay unequal.
    int result = pieces;
    result = 31 * result + kilos;
    return result;
  }
}
