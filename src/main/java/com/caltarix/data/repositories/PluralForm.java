/*
 * The plural categories a quantity can map to for text selection.
 */
package com.caltarix.data.repositories;

public enum PluralForm {
  ZERO, ONE, TWO, FEW, MANY, OTHER
}
