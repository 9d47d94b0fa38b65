/*
 * Gives Prime preferences either directly through invoke or as a suspending call through await
 * with a Continuation.
 */
package com.caltarix.domain.adapter;

import com.caltarix.domain.entities.prime.PrimePreferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface ExposedGetPrimePreferencesInteractor extends Function0<PrimePreferences> {
  @Override
  PrimePreferences invoke();

  Object await(Continuation<? super PrimePreferences> cont);
}
