/*
 * Lets any implementer hand out a PrimeComponent to code that needs one.
 */
package com.caltarix.prime.di;

public interface PrimeComponentProvider {
  PrimeComponent providePrimeComponent();
}
