/*
 * Constructs ArticleChatWithUsPresenter from six dependencies: its view, a view coroutine scope,
 * an IO dispatcher, an ArticleTracker, the article CMS provider and an AutoPage<String> for the
 * chat bot page. Each get() resolves all six providers and forwards the values to newInstance,
 * which calls the constructor, so one presenter is built per call. create() wraps the providers
 * into a factory, and newInstance serves callers that already hold the values.
 */
package com.caltarix.article.ui.chat;

import com.caltarix.article.cms.ArticleCmsProvider;
import com.caltarix.article.tracking.ArticleTracker;
import com.caltarix.domain.navigation.AutoPage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ArticleChatWithUsPresenter_Factory implements Factory<ArticleChatWithUsPresenter> {
  private final Provider<ArticleChatWithUsPresenter.View> viewProvider;

  private final Provider<CoroutineScope> viewScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ArticleTracker> trackerProvider;

  private final Provider<ArticleCmsProvider> cmsProvider;

  /**
   * The binding must be for AutoPage<String> exactly, because a provider with another type
   * argument does not match this field's type.
   */
  private final Provider<AutoPage<String>> chatBotPageProvider;

  public ArticleChatWithUsPresenter_Factory(
      Provider<ArticleChatWithUsPresenter.View> viewProvider,
      Provider<CoroutineScope> viewScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ArticleTracker> trackerProvider, Provider<ArticleCmsProvider> cmsProvider,
      Provider<AutoPage<String>> chatBotPageProvider) {
    this.viewProvider = viewProvider;
    this.viewScopeProvider = viewScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.trackerProvider = trackerProvider;
    this.cmsProvider = cmsProvider;
    this.chatBotPageProvider = chatBotPageProvider;
  }

  @Override
  public ArticleChatWithUsPresenter get() {
    // Argument order follows the constructor: view, scope, dispatcher, tracker, CMS, chat bot
    // page. This differs from ArticlePresenter_Factory, where the CMS provider and tracker come
    // before the scope.
    return newInstance(viewProvider.get(), viewScopeProvider.get(), ioDispatcherProvider.get(), trackerProvider.get(), cmsProvider.get(), chatBotPageProvider.get());
  }

  public static ArticleChatWithUsPresenter_Factory create(
      Provider<ArticleChatWithUsPresenter.View> viewProvider,
      Provider<CoroutineScope> viewScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ArticleTracker> trackerProvider, Provider<ArticleCmsProvider> cmsProvider,
      Provider<AutoPage<String>> chatBotPageProvider) {
    return new ArticleChatWithUsPresenter_Factory(viewProvider, viewScopeProvider, ioDispatcherProvider, trackerProvider, cmsProvider, chatBotPageProvider);
  }

  public static ArticleChatWithUsPresenter newInstance(ArticleChatWithUsPresenter.View view,
      CoroutineScope viewScope, CoroutineDispatcher ioDispatcher, ArticleTracker tracker,
      ArticleCmsProvider cmsProvider, AutoPage<String> chatBotPage) {
    return new ArticleChatWithUsPresenter(view, viewScope, ioDispatcher, tracker, cmsProvider, chatBotPage);
  }
}
