package com.caltarix.domain.adapter;

import kotlin.jvm.functions.Function1;

/**
 * Plain function with one argument that takes the data to save.
 */
public interface ExposedSavePrimeModeDataInteractor extends Function1 {
  @Override
  Object invoke(Object primeModeData);
}
