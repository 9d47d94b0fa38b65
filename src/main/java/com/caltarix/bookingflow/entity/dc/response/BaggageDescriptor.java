package com.caltarix.bookingflow.entity.dc.response;

import java.io.Serializable;

/**
 * A baggage allowance: number of pieces and the kilos allowed per piece.
 */
public class BaggageDescriptor implements Serializable {

  private int pieces;
  private int kilos;

  public int getPieces() {
    return pieces;
  }

  public int getKilos() {
    return kilos;
  }
}
