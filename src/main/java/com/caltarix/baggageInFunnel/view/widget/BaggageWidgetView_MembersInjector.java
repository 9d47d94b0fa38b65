/*
 * Sets the presenter on a BaggageWidgetView after the view is constructed, taking the value from
 * the supplied Provider each time injectMembers runs.
 */
package com.caltarix.baggageInFunnel.view.widget;

import com.caltarix.baggageInFunnel.presentation.presenter.BaggageWidgetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaggageWidgetView_MembersInjector implements MembersInjector<BaggageWidgetView> {
  private final Provider<BaggageWidgetPresenter> presenterProvider;

  public BaggageWidgetView_MembersInjector(Provider<BaggageWidgetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaggageWidgetView> create(
      Provider<BaggageWidgetPresenter> presenterProvider) {
    return new BaggageWidgetView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BaggageWidgetView instance) {
    // Calls the provider's get() once per injection, so whether several views share one presenter
    // depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BaggageWidgetView instance,
      BaggageWidgetPresenter presenter) {
    // Assigns the field directly, so BaggageWidgetView must keep presenter non-private and visible
    // within this package.
    instance.presenter = presenter;
  }
}
