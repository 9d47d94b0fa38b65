/*
 * Dagger members injector for BaggagePerSectionOptionsFragment. create wraps a presenter Provider,
 * and injectMembers pulls one presenter from it per call and assigns it through injectPresenter.
 * The fragment's presenter field only receives this value when injectMembers runs on the already
 * built fragment.
 */
package com.caltarix.baggageInFunnel.view;

import com.caltarix.baggageInFunnel.view.section.BaggagePerSectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaggagePerSectionOptionsFragment_MembersInjector implements MembersInjector<BaggagePerSectionOptionsFragment> {
   private final Provider<BaggagePerSectionPresenter> presenterProvider;

   public BaggagePerSectionOptionsFragment_MembersInjector(Provider<BaggagePerSectionPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<BaggagePerSectionOptionsFragment> create(
      Provider<BaggagePerSectionPresenter> presenter) {
      return new BaggagePerSectionOptionsFragment_MembersInjector(presenter);
   }

   @Override
   public void injectMembers(BaggagePerSectionOptionsFragment instance) {
      injectPresenter(instance, presenterProvider.get());
   }

   /**
    * Writes the field directly, which compiles only while the fragment's presenter field is
    * reachable from this package.
    */
   public static void injectPresenter(BaggagePerSectionOptionsFragment instance,
      BaggagePerSectionPresenter presenter) {
      instance.presenter = presenter;
   }
}
