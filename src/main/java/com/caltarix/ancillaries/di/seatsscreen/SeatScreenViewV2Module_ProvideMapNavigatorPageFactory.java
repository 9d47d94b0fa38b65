/*
 * Supplies the seat-map AutoPage typed on SeatSelectedParameter through Dagger's Factory
 * interface. Calling get() reads the SeatScreenPresenter view from its provider and passes it,
 * with the module, to the static provideMapNavigatorPage. That method calls the module's method of
 * the same name and rejects a null page.
 */
package com.caltarix.ancillaries.di.seatsscreen;

import com.caltarix.ancillaries.presentation.seatscreen.SeatScreenPresenter;
import com.caltarix.ancillaries.presentation.view.checkin.navigation.SeatSelectedParameter;
import com.caltarix.domain.navigation.AutoPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeatScreenViewV2Module_ProvideMapNavigatorPageFactory implements Factory<AutoPage<SeatSelectedParameter>> {
  private final SeatScreenViewV2Module module;

  private final Provider<SeatScreenPresenter.View> viewProvider;

  public SeatScreenViewV2Module_ProvideMapNavigatorPageFactory(SeatScreenViewV2Module module,
      Provider<SeatScreenPresenter.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public AutoPage<SeatSelectedParameter> get() {
    // The view provider is read on every call, so the page is built from whatever view the
    // provider returns at that moment.
    return provideMapNavigatorPage(module, viewProvider.get());
  }

  public static SeatScreenViewV2Module_ProvideMapNavigatorPageFactory create(
      SeatScreenViewV2Module module, Provider<SeatScreenPresenter.View> viewProvider) {
    return new SeatScreenViewV2Module_ProvideMapNavigatorPageFactory(module, viewProvider);
  }

  /**
   * Static so the module call works without a factory instance; a null page from the module throws
   * NullPointerException here.
   */
  public static AutoPage<SeatSelectedParameter> provideMapNavigatorPage(
      SeatScreenViewV2Module instance, SeatScreenPresenter.View view) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapNavigatorPage(view));
  }
}
