/*
 * Builds ArticleFeedbackPresenter objects from its view, a view coroutine scope, an IO dispatcher,
 * an ArticleTracker and the article CMS provider. get() draws a value from each of the five
 * providers on every call and hands them to newInstance, which invokes the constructor. create()
 * builds the factory from providers. Its dependencies are those of the chat presenter minus the
 * chat bot page, in the same parameter order.
 */
package com.caltarix.article.ui.feedback;

import com.caltarix.article.cms.ArticleCmsProvider;
import com.caltarix.article.tracking.ArticleTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ArticleFeedbackPresenter_Factory implements Factory<ArticleFeedbackPresenter> {
  private final Provider<ArticleFeedbackPresenter.View> viewProvider;

  private final Provider<CoroutineScope> viewScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ArticleTracker> trackerProvider;

  private final Provider<ArticleCmsProvider> cmsProvider;

  /**
   * Providers are stored unchanged and are not resolved here, so building the factory creates none
   * of the dependencies.
   */
  public ArticleFeedbackPresenter_Factory(Provider<ArticleFeedbackPresenter.View> viewProvider,
      Provider<CoroutineScope> viewScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ArticleTracker> trackerProvider, Provider<ArticleCmsProvider> cmsProvider) {
    this.viewProvider = viewProvider;
    this.viewScopeProvider = viewScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.trackerProvider = trackerProvider;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public ArticleFeedbackPresenter get() {
    // Every call queries all five providers anew. If any provider throws, no presenter is created
    // and the exception propagates to the caller.
    return newInstance(viewProvider.get(), viewScopeProvider.get(), ioDispatcherProvider.get(), trackerProvider.get(), cmsProvider.get());
  }

  public static ArticleFeedbackPresenter_Factory create(
      Provider<ArticleFeedbackPresenter.View> viewProvider,
      Provider<CoroutineScope> viewScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ArticleTracker> trackerProvider, Provider<ArticleCmsProvider> cmsProvider) {
    return new ArticleFeedbackPresenter_Factory(viewProvider, viewScopeProvider, ioDispatcherProvider, trackerProvider, cmsProvider);
  }

  public static ArticleFeedbackPresenter newInstance(ArticleFeedbackPresenter.View view,
      CoroutineScope viewScope, CoroutineDispatcher ioDispatcher, ArticleTracker tracker,
      ArticleCmsProvider cmsProvider) {
    return new ArticleFeedbackPresenter(view, viewScope, ioDispatcher, tracker, cmsProvider);
  }
}
