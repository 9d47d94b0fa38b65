/*
 * Declares no members, so implementers gain no methods from it.
 */
package com.caltarix.presenter.contracts.views.holder;

public interface AppRateCardHolderInterface {
}
