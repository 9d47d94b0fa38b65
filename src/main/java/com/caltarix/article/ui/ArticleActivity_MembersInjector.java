/*
 * Sets the presenter field on an ArticleActivity that was created outside Dagger. injectMembers
 * pulls one ArticlePresenter from the stored provider and hands it to injectPresenter.
 */
package com.caltarix.article.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleActivity_MembersInjector implements MembersInjector<ArticleActivity> {
  private final Provider<ArticlePresenter> presenterProvider;

  public ArticleActivity_MembersInjector(Provider<ArticlePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArticleActivity> create(
      Provider<ArticlePresenter> presenterProvider) {
    return new ArticleActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArticleActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ArticleActivity instance, ArticlePresenter presenter) {
    // Writes the field directly rather than through a setter, so the presenter field must be
    // visible from this package.
    instance.presenter = presenter;
  }
}
