/*
 * Declares the shopping-basket operations of the ancillaries flow: creating a basket for a
 * booking, resuming one, adding ancillaries to a cart, checking them out into a CheckOut, and
 * cleaning up. Each fallible operation reports failure through its own error type on the Either's
 * left side.
 */
package com.caltarix.ancillaries.domain.repository.shoppingbasket;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchaseData;
import com.caltarix.domain.entities.ancillaries.common.SetAncillariesResponse;
import com.caltarix.domain.entities.payment.CheckoutAncillariesError;
import com.caltarix.domain.entities.payment.CreateShoppingBasketError;
import com.caltarix.domain.entities.payment.SetAncillariesError;
import com.caltarix.domain.entities.shoppingbasket.CheckOut;
import com.caltarix.domain.entities.shoppingbasket.ResumeData;
import com.caltarix.domain.entities.shoppingbasket.ResumeError;
import com.caltarix.domain.entities.shoppingbasket.ShoppingBasket;

public interface AncillariesShoppingBasketRepository {

  Either<ResumeError, CheckOut> acquireResumeShoppingBasket(ResumeData resumeData);

  Either<SetAncillariesError, SetAncillariesResponse> addAncillaries(long idShoppingCart,
      AncillaryPurchaseData ancillaryPurchases);

  Either<CheckoutAncillariesError, CheckOut> checkOutAncillaries(
      AncillaryPurchaseData ancillaryPurchaseData);

  /**
   * Takes the booking id as a long, unlike the String id used by AncillariesBookingsRepository,
   * along with a locale country ISO code and a currency code.
   */
  Either<CreateShoppingBasketError, ShoppingBasket> acquireShoppingBasket(long bookingId,
      String localeCountryIso, String currencyCode);

  void cleanShoppingBasket();
}
