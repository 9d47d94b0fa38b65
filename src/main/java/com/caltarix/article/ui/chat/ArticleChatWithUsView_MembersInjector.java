/*
 * Fills the presenter field of an ArticleChatWithUsView after the view exists. injectMembers takes
 * one presenter from the stored provider, and injectPresenter assigns it.
 */
package com.caltarix.article.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleChatWithUsView_MembersInjector implements MembersInjector<ArticleChatWithUsView> {
  private final Provider<ArticleChatWithUsPresenter> presenterProvider;

  public ArticleChatWithUsView_MembersInjector(Provider<ArticleChatWithUsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArticleChatWithUsView> create(
      Provider<ArticleChatWithUsPresenter> presenterProvider) {
    return new ArticleChatWithUsView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArticleChatWithUsView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ArticleChatWithUsView instance,
      ArticleChatWithUsPresenter presenter) {
    // The assignment bypasses any setter, so the field must be visible within this package.
    // Calling injectPresenter again replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
