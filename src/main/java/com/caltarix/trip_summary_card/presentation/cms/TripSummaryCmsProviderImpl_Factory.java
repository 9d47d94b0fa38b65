/*
 * Builds TripSummaryCmsProviderImpl instances for the injection framework, passing each one the
 * localizables lookup taken from a provider.
 */
package com.caltarix.trip_summary_card.presentation.cms;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripSummaryCmsProviderImpl_Factory implements Factory<TripSummaryCmsProviderImpl> {
  private final Provider<GetLocalizablesInterface> getLocalizablesInteractorProvider;

  public TripSummaryCmsProviderImpl_Factory(
      Provider<GetLocalizablesInterface> getLocalizablesInteractorProvider) {
    this.getLocalizablesInteractorProvider = getLocalizablesInteractorProvider;
  }

  @Override
  public TripSummaryCmsProviderImpl get() {
    return newInstance(getLocalizablesInteractorProvider.get());
  }

  /**
   * Wraps the provider in a new factory; the provider is not called until get runs.
   */
  public static TripSummaryCmsProviderImpl_Factory create(
      Provider<GetLocalizablesInterface> getLocalizablesInteractorProvider) {
    return new TripSummaryCmsProviderImpl_Factory(getLocalizablesInteractorProvider);
  }

  /**
   * Lets callers that already hold a lookup build the implementation directly, without a Provider.
   */
  public static TripSummaryCmsProviderImpl newInstance(
      GetLocalizablesInterface getLocalizablesInteractor) {
    return new TripSummaryCmsProviderImpl(getLocalizablesInteractor);
  }
}
