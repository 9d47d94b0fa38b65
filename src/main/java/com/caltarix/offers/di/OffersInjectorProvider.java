/*
 * Lets a host expose the offers injector through a single getter.
 */
package com.caltarix.offers.di;

public interface OffersInjectorProvider {
    OffersInjector getOffersInjector();
}
