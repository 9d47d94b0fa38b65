/*
 * Builds the seat-selection navigator page for dependency injection. get() pulls a view from its
 * provider and passes it, with the module, to the static provideMapNavigatorPage. That method
 * delegates to the module and rejects a null result. create() and the static method let component
 * code build pages with or without a factory instance.
 */
package com.caltarix.ancillaries.di.seatsselection;

import com.caltarix.ancillaries.presentation.checkin.SeatSelectionPresenter;
import com.caltarix.ancillaries.presentation.view.checkin.navigation.SeatSelectedParameter;
import com.caltarix.domain.navigation.AutoPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeatsSelectionViewModule_ProvideMapNavigatorPageFactory implements Factory<AutoPage<SeatSelectedParameter>> {
  private final SeatsSelectionViewModule module;

  private final Provider<SeatSelectionPresenter.View> viewProvider;

  public SeatsSelectionViewModule_ProvideMapNavigatorPageFactory(SeatsSelectionViewModule module,
      Provider<SeatSelectionPresenter.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public AutoPage<SeatSelectedParameter> get() {
    // The view is fetched on every call, so each get() builds a page from whatever view the
    // provider supplies at that moment.
    return provideMapNavigatorPage(module, viewProvider.get());
  }

  public static SeatsSelectionViewModule_ProvideMapNavigatorPageFactory create(
      SeatsSelectionViewModule module, Provider<SeatSelectionPresenter.View> viewProvider) {
    return new SeatsSelectionViewModule_ProvideMapNavigatorPageFactory(module, viewProvider);
  }

  public static AutoPage<SeatSelectedParameter> provideMapNavigatorPage(
      SeatsSelectionViewModule instance, SeatSelectionPresenter.View view) {
    // If the module returns null, this throws a NullPointerException here instead of handing null
    // to injection targets.
    return Preconditions.checkNotNullFromProvides(instance.provideMapNavigatorPage(view));
  }
}
