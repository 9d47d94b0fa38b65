package com.caltarix.domain.adapter;

import kotlin.jvm.functions.Function1;

/**
 * Gives the blocking-BINs state that applies at a touchpoint of the payment.
 */
public interface ExposedBlockingBINsInteractor extends Function1<BlockingBinsTouchpoint, BlockingBinsState> {
  @Override
  BlockingBinsState invoke(BlockingBinsTouchpoint touchpoint);
}
