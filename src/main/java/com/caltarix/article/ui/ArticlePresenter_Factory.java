/*
 * Produces ArticlePresenter instances from five providers: the view, the article CMS provider, the
 * ArticleTracker, the view coroutine scope and the IO dispatcher. get() resolves all five on every
 * call and passes them to newInstance, which calls the constructor, so each call builds a new
 * presenter. create() wraps the providers into a factory, and newInstance constructs a presenter
 * directly from ready values.
 */
package com.caltarix.article.ui;

import com.caltarix.article.cms.ArticleCmsProvider;
import com.caltarix.article.tracking.ArticleTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ArticlePresenter_Factory implements Factory<ArticlePresenter> {
  /**
   * The view is supplied through a provider, so a binding for ArticlePresenter.View must exist in
   * the graph that uses this factory.
   */
  private final Provider<ArticlePresenter.View> viewProvider;

  private final Provider<ArticleCmsProvider> cmsProvider;

  private final Provider<ArticleTracker> trackerProvider;

  private final Provider<CoroutineScope> viewScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ArticlePresenter_Factory(Provider<ArticlePresenter.View> viewProvider,
      Provider<ArticleCmsProvider> cmsProvider, Provider<ArticleTracker> trackerProvider,
      Provider<CoroutineScope> viewScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.viewProvider = viewProvider;
    this.cmsProvider = cmsProvider;
    this.trackerProvider = trackerProvider;
    this.viewScopeProvider = viewScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ArticlePresenter get() {
    // Values are pulled in the constructor's parameter order: view, CMS, tracker, scope,
    // dispatcher. If any provider throws, no presenter is built and the exception reaches the
    // caller.
    return newInstance(viewProvider.get(), cmsProvider.get(), trackerProvider.get(), viewScopeProvider.get(), ioDispatcherProvider.get());
  }

  public static ArticlePresenter_Factory create(Provider<ArticlePresenter.View> viewProvider,
      Provider<ArticleCmsProvider> cmsProvider, Provider<ArticleTracker> trackerProvider,
      Provider<CoroutineScope> viewScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ArticlePresenter_Factory(viewProvider, cmsProvider, trackerProvider, viewScopeProvider, ioDispatcherProvider);
  }

  public static ArticlePresenter newInstance(ArticlePresenter.View view,
      ArticleCmsProvider cmsProvider, ArticleTracker tracker, CoroutineScope viewScope,
      CoroutineDispatcher ioDispatcher) {
    return new ArticlePresenter(view, cmsProvider, tracker, viewScope, ioDispatcher);
  }
}
