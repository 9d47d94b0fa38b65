/*
 * Lets any implementer hand out a PrimeInjector to code that needs one.
 */
package com.caltarix.prime.di;

public interface PrimeInjectorProvider {
  PrimeInjector getPrimeInjector();
}
