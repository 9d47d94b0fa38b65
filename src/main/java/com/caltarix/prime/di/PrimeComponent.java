/*
 * Describes the prime feature's dependency graph. A Builder takes the application, four components
 * from other layers, a page factory and a membership status interactor, and build() then yields
 * the component. The built component hands out builders for child subcomponents covering deals,
 * prime days banners, retention and QA. It also exposes single objects directly, such as the
 * configuration, a string store for the last teaser shown, CD31 save and get, the banner-shown
 * flags, tracking, and the subscription offer interactors.
 */
package com.caltarix.prime.di;

import android.app.Activity;
import android.app.Application;

import com.caltarix.data.di.CommonDataComponent;
import com.caltarix.domain.core.storage.Store;
import com.caltarix.domain.di.common.CommonDomainComponent;
import com.caltarix.domain.di.navigation.NavPagesComponent;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.search.SmoothSearch;
import com.caltarix.domain.navigation.Page;
import com.caltarix.prime.common.domain.interactor.GetPrimeCD31Interactor;
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor;
import com.caltarix.prime.common.domain.interactor.SavePrimeCD31Interactor;
import com.caltarix.prime.di.deals.PrimeDealsSubComponent;
import com.caltarix.prime.di.primedays.PrimeDaysCountdownBannerSubComponent;
import com.caltarix.prime.di.primedays.PrimeDaysSmallBannerSubComponent;
import com.caltarix.prime.di.qa.PrimeQASubComponent;
import com.caltarix.prime.di.retention.PrimeRetentionFunnelSubComponent;
import com.caltarix.prime.hometab.domain.interactor.PrimeEnableAutoRenewalInFrontendApiInteractor;
import com.caltarix.prime.primedeals.domain.interactors.IsPrimeDealsBannerShownInteractor;
import com.caltarix.prime.primedeals.domain.interactors.SaveIsPrimeDealsBannerShownInteractor;
import com.caltarix.prime.primedeals.domain.tracking.PrimeDealsTracker;
import com.caltarix.prime.retention.domain.GetRetentionFlowTypeInteractor;
import com.caltarix.prime.subscription.domain.interactors.ClearSubscriptionOffersInteractor;
import com.caltarix.prime.subscription.domain.interactors.GetSubscriptionOffersInteractor;
import com.caltarix.ui.di.CommonUiComponent;

import kotlin.jvm.functions.Function1;

/**
 * A scope annotation like this one makes each scoped binding in the graph exist once per built
 * component instance.
 */
@PrimeScope
public interface PrimeComponent {
  /**
   * Every setter returns the builder so calls can be chained, and build() comes last, after the
   * inputs it needs are set.
   */
  interface Builder {
    Builder application(Application application);

    Builder commonDataComponent(CommonDataComponent component);

    Builder commonDomainComponent(CommonDomainComponent component);

    Builder navPagesComponent(NavPagesComponent component);

    Builder commonUiComponent(CommonUiComponent component);

    /**
     * Takes a Kotlin function instead of a page, so a Page<SmoothSearch> can be made later for
     * whichever Activity asks for it.
     */
    Builder getSmoothSearchPage(Function1<? super Activity, ? extends Page<SmoothSearch>> smoothSearchPage);

    /**
     * The membership status interactor is handed in from outside the graph instead of being built
     * inside it.
     */
    Builder getPrimeMembershipStatusInteractor(GetPrimeMembershipStatusInteractor primeMembershipStatusInteractor);

    PrimeComponent build();
  }

  /**
   * Child builders like this one create subcomponents that can use this component's bindings as
   * well as their own.
   */
  PrimeDealsSubComponent.Builder primeDealsSubComponentBuilder();

  PrimeDaysSmallBannerSubComponent.Builder primeDaysSmallBannerSubComponentBuilder();

  PrimeRetentionFunnelSubComponent.Builder primeRetentionFunnelSubcomponentBuilder();

  PrimeDaysCountdownBannerSubComponent.Builder primeDaysCountdownBannerSubComponentBuilder();

  Configuration getConfiguration();
  /**
   * PrimeModule.provideLastDayTeaserWasShownStore builds a store of this type from a
   * PreferencesController and a Gson.
   */
  Store<String> provideLastDayTeaserWasShownStore();

  PrimeQASubComponent.Builder primeQASubComponentBuilder();

  SavePrimeCD31Interactor savePrimeCD31Interactor();

  GetPrimeCD31Interactor getPrimeCD31Interactor();

  GetRetentionFlowTypeInteractor getRetentionFlowTypeInteractor();

  SaveIsPrimeDealsBannerShownInteractor getSaveIsPrimeDealsBannerShownInteractor();

  IsPrimeDealsBannerShownInteractor getIsPrimeDealsBannerShownInteractor();

  PrimeDealsTracker getPrimeDealsTracker();

  ClearSubscriptionOffersInteractor clearSubscriptionOffersInteractor();
  GetSubscriptionOffersInteractor getSubscriptionOffersInteractor();

  PrimeEnableAutoRenewalInFrontendApiInteractor providePrimeEnableAutoRenewalInFrontendApiInteractor();
}
