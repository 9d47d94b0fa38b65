package com.caltarix.domain.adapter;

import kotlin.jvm.functions.Function1;

/**
 * Java view of a Kotlin suspend function with no arguments; its only parameter is the
 * continuation.
 */
public interface ExposedBlockingBINsInteractor extends Function1 {
  @Override
  Object invoke(Object continuation);
}
