/*
 * Declares an injector for the countdown banner view. Its builder collects a presenter view, a
 * coroutine scope, an Activity and a ResourcesController; the Activity is the same type the smooth
 * search page factory takes.
 */
package com.caltarix.prime.di.primedays;

import android.app.Activity;

import com.caltarix.domain.resources.ResourcesController;
import com.caltarix.prime.primedays.presentation.PrimeDaysCountdownBannerPresenter;
import com.caltarix.prime.primedays.view.PrimeDaysCountdownBannerView;

import kotlinx.coroutines.CoroutineScope;

public interface PrimeDaysCountdownBannerSubComponent {

  void inject(PrimeDaysCountdownBannerView target);

  interface Builder {

    Builder view(PrimeDaysCountdownBannerPresenter.View view);

    Builder viewScope(CoroutineScope viewScope);

    Builder activity(Activity activity);

    Builder androidResourcesController(ResourcesController resourcesController);

    PrimeDaysCountdownBannerSubComponent build();
  }

}
