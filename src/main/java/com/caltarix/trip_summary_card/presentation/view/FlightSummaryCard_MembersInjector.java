/*
 * Fills the injectable fields of an existing FlightSummaryCard: injectMembers resolves the image
 * loader and the presenter from their providers and assigns each through a static setter.
 */
package com.caltarix.trip_summary_card.presentation.view;

import com.caltarix.trip_summary_card.presentation.presenter.FlightSummaryCardPresenter;
import com.caltarix.ui.image.glide.GlideImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightSummaryCard_MembersInjector implements MembersInjector<FlightSummaryCard> {
  private final Provider<GlideImageLoader> glideImageLoaderProvider;

  private final Provider<FlightSummaryCardPresenter> presenterProvider;

  /**
   * Providers are stored but not called until injectMembers runs.
   */
  public FlightSummaryCard_MembersInjector(Provider<GlideImageLoader> glideImageLoaderProvider,
      Provider<FlightSummaryCardPresenter> presenterProvider) {
    this.glideImageLoaderProvider = glideImageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FlightSummaryCard> create(
      Provider<GlideImageLoader> glideImageLoaderProvider,
      Provider<FlightSummaryCardPresenter> presenterProvider) {
    return new FlightSummaryCard_MembersInjector(glideImageLoaderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FlightSummaryCard instance) {
    // The image loader is assigned before the presenter; each call fetches fresh values from the
    // providers and overwrites whatever the fields held.
    injectGlideImageLoader(instance, glideImageLoaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which needs the field to be non-private and reachable from this
   * package, so the card must keep it that way.
   */
  public static void injectGlideImageLoader(FlightSummaryCard instance,
      GlideImageLoader glideImageLoader) {
    instance.glideImageLoader = glideImageLoader;
  }

  public static void injectPresenter(FlightSummaryCard instance,
      FlightSummaryCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
