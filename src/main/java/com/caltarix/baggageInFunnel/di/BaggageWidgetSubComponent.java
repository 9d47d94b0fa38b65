/*
 * Injects a BaggageWidgetView. The Builder takes the widget presenter's view and a coroutine
 * scope, then build() returns the subcomponent used to fill it.
 */
package com.caltarix.baggageInFunnel.di;

import com.caltarix.baggageInFunnel.presentation.presenter.BaggageWidgetPresenter;
import com.caltarix.baggageInFunnel.view.widget.BaggageWidgetView;

import kotlinx.coroutines.CoroutineScope;

public interface BaggageWidgetSubComponent {

  void inject(BaggageWidgetView baggageWidgetView);

  interface Builder {
    Builder view(BaggageWidgetPresenter.View view);
    Builder scope(CoroutineScope scope);
    BaggageWidgetSubComponent build();
  }
}
