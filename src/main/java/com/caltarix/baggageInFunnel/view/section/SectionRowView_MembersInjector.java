/*
 * Dagger members injector that assigns a GlideImageLoader to an existing SectionRowView. create
 * wraps the loader Provider, and injectMembers takes one loader from it per call and writes it
 * through the static injectImageLoader. That method needs the view's imageLoader field to be
 * accessible from this package.
 */
package com.caltarix.baggageInFunnel.view.section;

import com.caltarix.ui.image.glide.GlideImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectionRowView_MembersInjector implements MembersInjector<SectionRowView> {
   private final Provider<GlideImageLoader> imageLoaderProvider;

   public SectionRowView_MembersInjector(Provider<GlideImageLoader> imageLoaderProvider) {
      this.imageLoaderProvider = imageLoaderProvider;
   }

   public static MembersInjector<SectionRowView> create(Provider<GlideImageLoader> imageLoader) {
      return new SectionRowView_MembersInjector(imageLoader);
   }

   @Override
   public void injectMembers(SectionRowView instance) {
      injectImageLoader(instance, imageLoaderProvider.get());
   }

   public static void injectImageLoader(SectionRowView instance, GlideImageLoader imageLoader) {
      instance.imageLoader = imageLoader;
   }
}
