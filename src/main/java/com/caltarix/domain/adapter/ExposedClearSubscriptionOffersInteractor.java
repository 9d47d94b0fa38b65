package com.caltarix.domain.adapter;

import kotlin.jvm.functions.Function1;

/**
 * Suspend function with no arguments; its only parameter is the continuation.
 */
public interface ExposedClearSubscriptionOffersInteractor extends Function1 {
  @Override
  Object invoke(Object continuation);
}
