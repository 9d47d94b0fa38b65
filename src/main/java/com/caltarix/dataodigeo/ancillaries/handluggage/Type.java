/*
 * Enum of three code-named values kept under the hand-luggage ancillaries package.
 */
package com.caltarix.dataodigeo.ancillaries.handluggage;

public enum Type {
  BO_SB,
  BO_PB,
  BO_HB
}
