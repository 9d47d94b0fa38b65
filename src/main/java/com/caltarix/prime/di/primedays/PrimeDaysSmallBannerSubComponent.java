/*
 * Declares an injector for the small banner view whose builder needs only the presenter view
 * before build().
 */
package com.caltarix.prime.di.primedays;

import com.caltarix.prime.primedays.presentation.PrimeDaysSmallBannerPresenter;
import com.caltarix.prime.primedays.view.PrimeDaysSmallBannerView;

public interface PrimeDaysSmallBannerSubComponent {

  void inject(PrimeDaysSmallBannerView view);

  interface Builder {

    Builder view(PrimeDaysSmallBannerPresenter.View view);

    PrimeDaysSmallBannerSubComponent build();
  }
}
