/*
 * Supplies integer ids for a return arrow and a one-way arrow.
 */
package com.caltarix.presentation.ancillaries;

public interface ResourceProvider {

  int getReturnArrow();

  int getOneWayArrow();
}
