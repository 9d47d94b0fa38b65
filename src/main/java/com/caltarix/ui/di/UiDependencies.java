/*
 * Lists further UI needs: the Android-side dependencies, a dynpack URL interactor and page,
 * clipboard copying, and a prime-theme check.
 */
package com.caltarix.ui.di;

import com.caltarix.domain.bookingflow.interactor.GetDynPackUrlInteractor;
import com.caltarix.domain.core.clipboard.CopyToClipboardController;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.navigation.Page;

import kotlin.jvm.functions.Function0;

public interface UiDependencies {

  UiAndroidDependencies provideUiAndroidDependencies();

  GetDynPackUrlInteractor provideGetDynPackUrlInteractor();

  Page<Search> provideDynpackPage();

  CopyToClipboardController provideCopyToClipboardController();

  /**
   * Returned as a no-argument Kotlin function, so the Boolean is read each time it is invoked.
   */
  Function0<Boolean> provideShouldUsePrimeThemeInteractor();
}
