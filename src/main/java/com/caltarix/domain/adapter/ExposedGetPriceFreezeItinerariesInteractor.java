package com.caltarix.domain.adapter;

import kotlin.jvm.functions.Function2;

/**
 * Suspend function taking one argument; the continuation is passed last.
 */
public interface ExposedGetPriceFreezeItinerariesInteractor extends Function2 {
  @Override
  Object invoke(Object argument, Object continuation);
}
