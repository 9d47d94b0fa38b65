/*
 * Immutable pair of a baggage piece count and a weight in kilos, compared by value.
 */
package com.caltarix.domain.entities.mytrips;

@SuppressWarnings("PMD.ShortClassName")
public class BaggageDescriptor {

  private final int pieces;
  private final int kilos;

  public BaggageDescriptor(int pieces, int kilos) {
    this.pieces = pieces;
    this.kilos = kilos;
  }

  public int getPieces() {
    return pieces;
  }

  public int getKilos() {
    return kilos;
  }

  @Override
  public boolean equals(Object obj) {
    // Accepts any BaggageDescriptor, subclasses included; a null argument fails instanceof and
    // yields false.
    if (obj instanceof BaggageDescriptor) {
      BaggageDescriptor bd = (BaggageDescriptor) obj;
      return bd.getKilos() == this.getKilos() && bd.getPieces() == this.getPieces();
    }

    return false;
  }
}
