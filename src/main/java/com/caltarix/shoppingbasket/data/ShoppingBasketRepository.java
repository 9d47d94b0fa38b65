/*
 * Contract for obtaining, filling, checking out and resuming a shopping basket. Each operation
 * except clearing returns an Either that pairs a specific error type with its result.
 */
package com.caltarix.shoppingbasket.data;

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

public interface ShoppingBasketRepository {

  /**
   * Takes a numeric search id plus device id and currency strings; failures arrive as
   * CreateShoppingBasketError.
   */
  Either<CreateShoppingBasketError, ShoppingBasket> acquireShoppingBasket(
      long searchId, String deviceId, String currency);

  /**
   * Returns nothing, so callers cannot learn from this call whether clearing worked.
   */
  void cleanShoppingBasket();

  Either<SetAncillariesError, SetAncillariesResponse> addAncillaries(
      long bookingId, AncillaryPurchaseData ancillaryPurchaseData);

  Either<CheckoutAncillariesError, CheckOut> checkOutAncillaries(
      AncillaryPurchaseData ancillaryPurchaseData);

  Either<ResumeError, CheckOut> acquireResumeShoppingBasket(ResumeData resumeData);
}
