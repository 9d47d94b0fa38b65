/*
 * Implemented by whatever holds the PriceFreezeComponent, so that callers can request it.
 */
package com.caltarix.pricefreeze.common.di;

public interface PriceFreezeComponentProvider {
    PriceFreezeComponent providePriceFreezeComponent();
}
