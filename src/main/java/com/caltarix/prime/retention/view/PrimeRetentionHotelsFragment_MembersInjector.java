/*
 * Dagger members injector that sets the presenter field of a PrimeRetentionHotelsFragment from a
 * provider.
 */
package com.caltarix.prime.retention.view;

import com.caltarix.prime.retention.presentation.PrimeRetentionHotelsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeRetentionHotelsFragment_MembersInjector implements MembersInjector<PrimeRetentionHotelsFragment> {
  private final Provider<PrimeRetentionHotelsPresenter> presenterProvider;

  public PrimeRetentionHotelsFragment_MembersInjector(
      Provider<PrimeRetentionHotelsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrimeRetentionHotelsFragment> create(
      Provider<PrimeRetentionHotelsPresenter> presenterProvider) {
    return new PrimeRetentionHotelsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrimeRetentionHotelsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so code can assign a presenter directly without a provider; it writes the field as
   * given, null included.
   */
  public static void injectPresenter(PrimeRetentionHotelsFragment instance,
      PrimeRetentionHotelsPresenter presenter) {
    instance.presenter = presenter;
  }
}
