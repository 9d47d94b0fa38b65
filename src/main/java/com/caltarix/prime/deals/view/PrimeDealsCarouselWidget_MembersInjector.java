/*
 * Fills the three injectable fields of a PrimeDealsCarouselWidget that already exists, taking
 * values from providers for the image loader, the presenter and the configuration. injectMembers
 * resolves each provider once and writes the fields in the order image loader, presenter,
 * configuration. Each static inject method assigns one field, so those fields must be non-private
 * and reachable from this package. InjectedFieldSignature records which field each method fills.
 */
package com.caltarix.prime.deals.view;

import com.caltarix.domain.entities.Configuration;
import com.caltarix.ui.image.glide.GlideImageLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PrimeDealsCarouselWidget_MembersInjector implements MembersInjector<PrimeDealsCarouselWidget> {
  private final Provider<GlideImageLoader> glideImageLoaderProvider;

  private final Provider<PrimeDealsCarouselWidgetPresenter> presenterProvider;

  private final Provider<Configuration> configurationProvider;

  public PrimeDealsCarouselWidget_MembersInjector(
      Provider<GlideImageLoader> glideImageLoaderProvider,
      Provider<PrimeDealsCarouselWidgetPresenter> presenterProvider,
      Provider<Configuration> configurationProvider) {
    this.glideImageLoaderProvider = glideImageLoaderProvider;
    this.presenterProvider = presenterProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<PrimeDealsCarouselWidget> create(
      Provider<GlideImageLoader> glideImageLoaderProvider,
      Provider<PrimeDealsCarouselWidgetPresenter> presenterProvider,
      Provider<Configuration> configurationProvider) {
    return new PrimeDealsCarouselWidget_MembersInjector(glideImageLoaderProvider, presenterProvider, configurationProvider);
  }

  @Override
  public void injectMembers(PrimeDealsCarouselWidget instance) {
    injectGlideImageLoader(instance, glideImageLoaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  @InjectedFieldSignature("com.caltarix.prime.deals.view.PrimeDealsCarouselWidget.glideImageLoader")
  public static void injectGlideImageLoader(PrimeDealsCarouselWidget instance,
      GlideImageLoader glideImageLoader) {
    // Plain assignment without a null check; whatever the provider returned becomes the field
    // value.
    instance.glideImageLoader = glideImageLoader;
  }

  @InjectedFieldSignature("com.caltarix.prime.deals.view.PrimeDealsCarouselWidget.presenter")
  public static void injectPresenter(PrimeDealsCarouselWidget instance,
      PrimeDealsCarouselWidgetPresenter presenter) {
    // Stores the presenter taken from presenterProvider; a presenter provided without a scope
    // gives each injected widget its own instance.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.caltarix.prime.deals.view.PrimeDealsCarouselWidget.configuration")
  public static void injectConfiguration(PrimeDealsCarouselWidget instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }
}
