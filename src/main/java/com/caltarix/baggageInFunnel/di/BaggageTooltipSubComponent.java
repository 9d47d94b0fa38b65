/*
 * Injects a BaggageMerchandisingTooltip. The Builder takes the tooltip presenter's view and a
 * coroutine scope, then build() returns the subcomponent whose inject() fills the tooltip.
 */
package com.caltarix.baggageInFunnel.di;

import com.caltarix.baggageInFunnel.presentation.BaggageMerchandisingTooltipPresenter;
import com.caltarix.baggageInFunnel.view.BaggageMerchandisingTooltip;

import kotlinx.coroutines.CoroutineScope;

public interface BaggageTooltipSubComponent {

  void inject(BaggageMerchandisingTooltip baggageMerchandisingTooltip);

  interface Builder {
    Builder view(BaggageMerchandisingTooltipPresenter.View view);
    Builder scope(CoroutineScope scope);
    BaggageTooltipSubComponent build();
  }
}
