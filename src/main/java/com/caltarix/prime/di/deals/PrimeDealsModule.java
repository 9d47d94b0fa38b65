/*
 * Module class with no members, so it contributes no provide methods.
 */
package com.caltarix.prime.di.deals;

public final class PrimeDealsModule {

}
