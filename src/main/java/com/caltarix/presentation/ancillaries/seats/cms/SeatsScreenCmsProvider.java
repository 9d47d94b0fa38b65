/*
 * Supplies two text values as CharSequence, so implementations may return styled or plain text.
 */
package com.caltarix.presentation.ancillaries.seats.cms;

public interface SeatsScreenCmsProvider {

  CharSequence getWithRandomSeats();

  CharSequence getCountinue();
}
