/*
 * Defines a holder of navigation pages through eight accessors: seven pages, typed by their
 * argument (Object, Void, String or Search), plus a UrlBuilder. It also defines a fluent Builder
 * whose setters each return the Builder, so calls can be chained before build().
 */
package com.caltarix.domain.di.navigation;

import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.home.bottommenu.UrlBuilder;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.DeepLinkPage;
import com.caltarix.domain.navigation.Page;

public interface NavPagesComponent {

  AutoPage<Object> provideMyTripsPage();

  DeepLinkPage<Void> provideLoginPage();

  DeepLinkPage<Search> provideSearchDeeplinkPage();

  UrlBuilder provideHotelUrlsBuilder();

  AutoPage<String> providePrimeHotelsPage();

  Page<Search> provideSearchResultsPage();

  DeepLinkPage<Search> provideSearchDynpackDeeplinkPage();

  AutoPage<String> provideChatBotPage();

  /**
   * Setters may be called in any order. Which of them must be called before build() is left to the
   * implementation.
   */
  interface Builder {
    Builder myTripsPage(AutoPage<Object> navPage);

    Builder loginPage(DeepLinkPage<Void> navPage);

    Builder searchDeeplinkPage(DeepLinkPage<Search> navPage);

    Builder chatBotPage(AutoPage<String> navPage);

    Builder urlBuilder(UrlBuilder urlBuilder);

    Builder primeHotelsPage(AutoPage<String> navPage);

    Builder searchResultsPage(Page<Search> navPage);

    Builder searchDynpackDeeplinkPage(DeepLinkPage<Search> navPage);

    NavPagesComponent build();
  }
}
