/*
 * Dagger members injector that sets the presenter field on an existing
 * BaggageMerchandisingTooltip. create wraps a single Provider, and injectMembers asks that
 * Provider for a presenter on every call and hands it to the static injectPresenter.
 */
package com.caltarix.baggageInFunnel.view;

import com.caltarix.baggageInFunnel.presentation.BaggageMerchandisingTooltipPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaggageMerchandisingTooltip_MembersInjector implements MembersInjector<BaggageMerchandisingTooltip> {
   private final Provider<BaggageMerchandisingTooltipPresenter> presenterProvider;

   public BaggageMerchandisingTooltip_MembersInjector(Provider<BaggageMerchandisingTooltipPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<BaggageMerchandisingTooltip> create(Provider<BaggageMerchandisingTooltipPresenter> presenter) {
      return new BaggageMerchandisingTooltip_MembersInjector(presenter);
   }

   @Override
   public void injectMembers(BaggageMerchandisingTooltip instance) {
      injectPresenter(instance, presenterProvider.get());
   }

   /**
    * Assigns the field directly, so the tooltip's presenter field must be accessible from this
    * package. A caller that already has a presenter can use this method without any Provider.
    */
   public static void injectPresenter(BaggageMerchandisingTooltip instance, BaggageMerchandisingTooltipPresenter presenter) {
      instance.presenter = presenter;
   }
}
