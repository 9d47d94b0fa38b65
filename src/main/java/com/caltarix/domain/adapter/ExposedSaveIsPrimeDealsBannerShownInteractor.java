package com.caltarix.domain.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Plain function with one argument: whether the Prime deals banner has been shown.
 */
public interface ExposedSaveIsPrimeDealsBannerShownInteractor extends Function1<Boolean, Unit> {
  @Override
  Unit invoke(Boolean isShown);
}
