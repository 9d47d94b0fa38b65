/*
 * Java form of a Kotlin suspend lookup by id: the Continuation receives an Either of MslError or
 * PriceFreezeProduct.
 */
package com.caltarix.domain.entities.mytrips.usecase;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct;

import kotlin.coroutines.Continuation;

public interface GetPriceFreezeItineraryByIdInteractor {

  Object invoke(String id, boolean isItineraryShareable, Continuation<? super Either<? extends MslError,
      PriceFreezeProduct>> continuation);
}
