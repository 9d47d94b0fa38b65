/*
 * Single-method contract that turns a BigDecimal price into its String form.
 */
package com.caltarix.seats.domain.interactor;

import java.math.BigDecimal;

public interface FormatPriceInteractor {
  String formatPrice(BigDecimal price);
}
