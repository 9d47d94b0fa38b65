/*
 * Declares an injector for the carousel widget. Its builder collects a presenter view, a coroutine
 * scope, a Friday date and a weekend number, the same types the presenter factory reads from
 * providers.
 */
package com.caltarix.prime.di.deals;

import com.caltarix.prime.deals.view.PrimeDealsCarouselWidget;
import com.caltarix.prime.deals.view.PrimeDealsCarouselWidgetPresenter;

import java.util.Date;

import kotlinx.coroutines.CoroutineScope;

public interface PrimeDealsCarouselWidgetSubComponent {

  void inject(PrimeDealsCarouselWidget target);

  interface Builder {

    Builder view(PrimeDealsCarouselWidgetPresenter.View view);

    Builder coroutineScope(CoroutineScope coroutineScope);

    Builder friday(Date date);

    Builder weekendNumber(int weekendNumber);

    PrimeDealsCarouselWidgetSubComponent build();
  }
}
