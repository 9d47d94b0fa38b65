/*
 * Suspending call, exposed to Java through a Continuation, that fetches price-freeze products. The
 * flag passes the MVP4 setting, and errors come back as MslError.
 */
package com.caltarix.domain.adapter;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ExposedGetPriceFreezeItinerariesInteractor {
  Object invoke(boolean priceFreezeMvp4Enabled,
      Continuation<? super Either<MslError, List<PriceFreezeProduct>>> continuation);
}
