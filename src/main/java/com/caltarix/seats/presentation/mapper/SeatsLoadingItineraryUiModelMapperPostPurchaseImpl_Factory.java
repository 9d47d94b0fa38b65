/*
 * Dagger factory producing the post-purchase loading itinerary mapper, whose only dependency is a
 * localizables source fetched through a provider.
 */
package com.caltarix.seats.presentation.mapper;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatsLoadingItineraryUiModelMapperPostPurchaseImpl_Factory implements Factory<SeatsLoadingItineraryUiModelMapperPostPurchaseImpl> {
  private final Provider<GetLocalizablesInterface> localizablesProvider;

  public SeatsLoadingItineraryUiModelMapperPostPurchaseImpl_Factory(
      Provider<GetLocalizablesInterface> localizablesProvider) {
    this.localizablesProvider = localizablesProvider;
  }

  @Override
  public SeatsLoadingItineraryUiModelMapperPostPurchaseImpl get() {
    // Fetches the localizables on each call and builds a separate mapper every time; the factory
    // keeps no reference to what it returns.
    return newInstance(localizablesProvider.get());
  }

  public static SeatsLoadingItineraryUiModelMapperPostPurchaseImpl_Factory create(
      Provider<GetLocalizablesInterface> localizablesProvider) {
    return new SeatsLoadingItineraryUiModelMapperPostPurchaseImpl_Factory(localizablesProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a localizables object.
   */
  public static SeatsLoadingItineraryUiModelMapperPostPurchaseImpl newInstance(
      GetLocalizablesInterface localizables) {
    return new SeatsLoadingItineraryUiModelMapperPostPurchaseImpl(localizables);
  }
}
