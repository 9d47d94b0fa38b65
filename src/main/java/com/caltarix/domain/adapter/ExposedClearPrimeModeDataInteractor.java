/*
 * No-argument function that clears stored Prime mode data, returning Unit.
 */
package com.caltarix.domain.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ExposedClearPrimeModeDataInteractor extends Function0<Unit> {
  @Override
  Unit invoke();
}
