/*
 * Declares the price-freeze data source as Kotlin suspend functions. Each fetch takes a
 * Continuation and returns Object, which is either an Either of MslError or itinerary data, or the
 * coroutine suspension marker.
 */
package com.caltarix.pricefreeze.common.domain;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.pricefreeze.PriceFreezeListQuery;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PriceFreezeRepository {

    @Nullable
    Object getItinerariesList(
        boolean isSkipCache,
        @NotNull Continuation<? super Either<? extends MslError, ? extends List<PriceFreezeListQuery.PriceFreezeItinerary>>> continuation
    );

    @Nullable
    Object getItineraryById(
        @NotNull String productId,
        boolean isSkipCache,
        @NotNull Continuation<? super Either<? extends MslError, PriceFreezeListQuery.PriceFreezeItinerary>> continuation
    );

    /**
     * Takes no Continuation and returns nothing, so it runs as a plain synchronous call.
     */
    void clearCache();

}
