/*
 * Empty class with no members or provisions.
 */
package com.caltarix.pricefreeze.common.di;

public final class PriceFreezeModule {

}
