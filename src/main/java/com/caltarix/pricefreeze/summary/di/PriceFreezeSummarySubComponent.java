/*
 * Injection entry point: inject fills a PriceFreezeSummaryView, and the nested Builder's build()
 * creates the component.
 */
package com.caltarix.pricefreeze.summary.di;

import com.caltarix.pricefreeze.summary.presentation.view.PriceFreezeSummaryView;

public interface PriceFreezeSummarySubComponent {
  void inject(PriceFreezeSummaryView view);

  public interface Builder {
    PriceFreezeSummarySubComponent build();
  }
}
