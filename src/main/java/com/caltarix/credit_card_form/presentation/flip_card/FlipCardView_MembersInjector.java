package com.caltarix.credit_card_form.presentation.flip_card;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter field of a FlipCardView.
 */
public final class FlipCardView_MembersInjector implements MembersInjector<FlipCardView> {
  private final Provider<FlipCardPresenter> presenterProvider;

  public FlipCardView_MembersInjector(Provider<FlipCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FlipCardView> create(Provider<FlipCardPresenter> presenterProvider) {
    return new FlipCardView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FlipCardView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FlipCardView instance, FlipCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
