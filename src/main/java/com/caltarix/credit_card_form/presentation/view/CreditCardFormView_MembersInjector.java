/*
 * Injects a presenter and a tracker into a CreditCardFormView through Dagger's MembersInjector
 * contract. The two providers are held from construction. Each injectMembers call pulls one value
 * from each provider and hands it to a static setter that assigns the view's field directly. Those
 * fields must stay reachable from this package.
 */
package com.caltarix.credit_card_form.presentation.view;

import com.caltarix.credit_card_form.presentation.presenter.CreditCardFormPresenter;
import com.caltarix.domain.common.tracking.TrackerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditCardFormView_MembersInjector implements MembersInjector<CreditCardFormView> {
  private final Provider<CreditCardFormPresenter> presenterProvider;

  private final Provider<TrackerController> trackerProvider;

  public CreditCardFormView_MembersInjector(Provider<CreditCardFormPresenter> presenterProvider,
      Provider<TrackerController> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CreditCardFormView> create(
      Provider<CreditCardFormPresenter> presenterProvider,
      Provider<TrackerController> trackerProvider) {
    return new CreditCardFormView_MembersInjector(presenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(CreditCardFormView instance) {
    // Providers are read on every call, so whether a view gets a shared or a new object depends on
    // how each provider is bound. The presenter is set before the tracker.
    injectPresenter(instance, presenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Callers that already hold a presenter can use these setters directly, without a provider.
   */
  public static void injectPresenter(CreditCardFormView instance,
      CreditCardFormPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTracker(CreditCardFormView instance, TrackerController tracker) {
    instance.tracker = tracker;
  }
}
