/*
 * Holds eight navigation pages and a UrlBuilder that come from outside, and hands each one back
 * unchanged through the NavPagesComponent provide methods. Data moves one way: callers get a
 * Builder from builder(), pass each dependency to its setter, and build() checks that seven of
 * them were set before it passes all eight to the private constructor. Nothing here creates or
 * wraps a page. Every field is final once the component is built, so repeated provide calls on one
 * component return the same object.
 */
package com.caltarix.domain.di.navigation;

import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.home.bottommenu.UrlBuilder;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.DeepLinkPage;
import com.caltarix.domain.navigation.Page;

import dagger.internal.Preconditions;

public final class DaggerNavPagesComponent implements NavPagesComponent {
  private final DaggerNavPagesComponent navPagesComponent = this;

  private final AutoPage<Object> myTripsPage;

  private final DeepLinkPage<Void> loginPage;

  private final DeepLinkPage<Search> searchDeeplinkPage;

  private final UrlBuilder urlBuilder;

  private final AutoPage<String> primeHotelsPage;

  private final Page<Search> searchResultsPage;

  private final DeepLinkPage<Search> searchDynpackDeeplinkPage;

  private final AutoPage<String> chatBotPage;

  /**
   * Private, so instances come only from Builder.build(). The parameter order differs from the
   * field order: chatBotPage is fourth, ahead of urlBuilder. build() must pass its arguments in
   * exactly this order, because a swap between parameters of the same type would still compile.
   * For example, chatBotPage and primeHotelsPage are both AutoPage<String>.
   */
  private DaggerNavPagesComponent(AutoPage<Object> myTripsPage, DeepLinkPage<Void> loginPage,
      DeepLinkPage<Search> searchDeeplinkPage, AutoPage<String> chatBotPage,
      UrlBuilder urlBuilder, AutoPage<String> primeHotelsPage, Page<Search> searchResultsPage,
      DeepLinkPage<Search> searchDynpackDeeplinkPage) {

    this.myTripsPage = myTripsPage;
    this.loginPage = loginPage;
    this.searchDeeplinkPage = searchDeeplinkPage;
    this.urlBuilder = urlBuilder;
    this.primeHotelsPage = primeHotelsPage;
    this.searchResultsPage = searchResultsPage;
    this.searchDynpackDeeplinkPage = searchDynpackDeeplinkPage;
    this.chatBotPage = chatBotPage;
  }

  /**
   * Entry point for making the component; each call returns a new Builder whose fields all start
   * as null.
   */
  public static NavPagesComponent.Builder builder() {
    return new DaggerNavPagesComponent.Builder();
  }

  @Override
  public AutoPage<Object> provideMyTripsPage() {
    return myTripsPage;
  }

  @Override
  public DeepLinkPage<Void> provideLoginPage() {
    return loginPage;
  }

  @Override
  public DeepLinkPage<Search> provideSearchDeeplinkPage() {
    return searchDeeplinkPage;
  }

  @Override
  public UrlBuilder provideHotelUrlsBuilder() {
    return urlBuilder;
  }

  @Override
  public AutoPage<String> providePrimeHotelsPage() {
    return primeHotelsPage;
  }

  @Override
  public Page<Search> provideSearchResultsPage() {
    return searchResultsPage;
  }

  @Override
  public DeepLinkPage<Search> provideSearchDynpackDeeplinkPage() {
    return searchDynpackDeeplinkPage;
  }

  @Override
  public AutoPage<String> provideChatBotPage() {
    return chatBotPage;
  }

  /**
   * Mutable collector for the constructor arguments. build() can be called more than once, and
   * each call gives a separate component that shares the same dependency objects.
   */
  public static final class Builder implements NavPagesComponent.Builder {
    private AutoPage<Object> myTripsPage;

    private DeepLinkPage<Void> loginPage;

    private DeepLinkPage<Search> searchDeeplinkPage;

    private AutoPage<String> chatBotPage;

    private UrlBuilder urlBuilder;

    private AutoPage<String> primeHotelsPage;

    private Page<Search> searchResultsPage;

    private DeepLinkPage<Search> searchDynpackDeeplinkPage;

    private Builder() {
    }

    @Override
    public DaggerNavPagesComponent.Builder myTripsPage(AutoPage<Object> myTripsPage) {
      // Preconditions.checkNotNull rejects null right away with a NullPointerException, so a bad
      // value fails at the setter rather than at build().
      this.myTripsPage = Preconditions.checkNotNull(myTripsPage);
      return this;
    }

    @Override
    public DaggerNavPagesComponent.Builder loginPage(DeepLinkPage<Void> loginPage) {
      this.loginPage = Preconditions.checkNotNull(loginPage);
      return this;
    }

    @Override
    public DaggerNavPagesComponent.Builder searchDeeplinkPage(
        DeepLinkPage<Search> searchDeeplinkPage) {
      this.searchDeeplinkPage = Preconditions.checkNotNull(searchDeeplinkPage);
      return this;
    }

    @Override
    public DaggerNavPagesComponent.Builder chatBotPage(AutoPage<String> chatBotPage) {
      this.chatBotPage = Preconditions.checkNotNull(chatBotPage);
      return this;
    }

    @Override
    public DaggerNavPagesComponent.Builder urlBuilder(UrlBuilder urlBuilder) {
      this.urlBuilder = Preconditions.checkNotNull(urlBuilder);
      return this;
    }

    @Override
    public Builder primeHotelsPage(AutoPage<String> primeHotelsPage) {
      // Unlike the other setters, this one stores the value without a null check, and build() does
      // not require it. If it is never set or is set to null, providePrimeHotelsPage() returns
      // null.
      this.primeHotelsPage = primeHotelsPage;
      return this;
    }

    @Override
    public Builder searchResultsPage(Page<Search> searchResultsPage) {
      this.searchResultsPage = Preconditions.checkNotNull(searchResultsPage);
      return this;
    }

    @Override
    public Builder searchDynpackDeeplinkPage(DeepLinkPage<Search> searchDynpackDeeplinkPage) {
      this.searchDynpackDeeplinkPage = Preconditions.checkNotNull(searchDynpackDeeplinkPage);
      return this;
    }

    @Override
    public NavPagesComponent build() {
      // Each check throws IllegalStateException if its field is still null. The message names only
      // the class passed in, so a missing loginPage, searchDeeplinkPage or
      // searchDynpackDeeplinkPage all report DeepLinkPage. primeHotelsPage is not checked.
      Preconditions.checkBuilderRequirement(myTripsPage, AutoPage.class);
      Preconditions.checkBuilderRequirement(loginPage, DeepLinkPage.class);
      Preconditions.checkBuilderRequirement(searchDeeplinkPage, DeepLinkPage.class);
      Preconditions.checkBuilderRequirement(chatBotPage, AutoPage.class);
      Preconditions.checkBuilderRequirement(urlBuilder, UrlBuilder.class);
      Preconditions.checkBuilderRequirement(searchResultsPage, Page.class);
      Preconditions.checkBuilderRequirement(searchDynpackDeeplinkPage, DeepLinkPage.class);
      return new DaggerNavPagesComponent(myTripsPage, loginPage, searchDeeplinkPage, chatBotPage,
          urlBuilder, primeHotelsPage, searchResultsPage, searchDynpackDeeplinkPage);
    }
  }
}
