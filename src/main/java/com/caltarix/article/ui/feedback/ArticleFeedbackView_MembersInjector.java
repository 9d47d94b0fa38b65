/*
 * Injects an ArticleFeedbackPresenter into an existing ArticleFeedbackView. injectMembers takes
 * one presenter from the provider, and injectPresenter writes it into the view's field.
 */
package com.caltarix.article.ui.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleFeedbackView_MembersInjector implements MembersInjector<ArticleFeedbackView> {
  private final Provider<ArticleFeedbackPresenter> presenterProvider;

  public ArticleFeedbackView_MembersInjector(Provider<ArticleFeedbackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArticleFeedbackView> create(
      Provider<ArticleFeedbackPresenter> presenterProvider) {
    return new ArticleFeedbackView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArticleFeedbackView instance) {
    // The provider is resolved once per injectMembers call, so injecting the same view twice
    // fetches a second presenter and overwrites the first.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ArticleFeedbackView instance,
      ArticleFeedbackPresenter presenter) {
    instance.presenter = presenter;
  }
}
