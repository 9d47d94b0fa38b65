/*
 * Wires the article screen's objects together. A Builder collects the coroutine scope, three view
 * callbacks, a booking id and two parent components, and build checks that all of them are
 * present. The constructor stores them and sets up a memoized CMS text provider. Each inject call
 * then builds a fresh presenter for the activity, feedback view or chat view and hands it to that
 * target's members injector. Presenters and trackers are created anew on every call, while the CMS
 * provider is created once per component and shared by all three presenters.
 */
package com.caltarix.article.di;

import com.caltarix.article.cms.ArticleCmsProvider;
import com.caltarix.article.tracking.ArticleTracker;
import com.caltarix.article.ui.ArticleActivity;
import com.caltarix.article.ui.ArticleActivity_MembersInjector;
import com.caltarix.article.ui.ArticlePresenter;
import com.caltarix.article.ui.chat.ArticleChatWithUsPresenter;
import com.caltarix.article.ui.chat.ArticleChatWithUsView;
import com.caltarix.article.ui.chat.ArticleChatWithUsView_MembersInjector;
import com.caltarix.article.ui.feedback.ArticleFeedbackPresenter;
import com.caltarix.article.ui.feedback.ArticleFeedbackView;
import com.caltarix.article.ui.feedback.ArticleFeedbackView_MembersInjector;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.di.common.CommonDomainComponent;
import com.caltarix.domain.di.navigation.NavPagesComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerArticleComponent implements ArticleComponent {
  private final CommonDomainComponent commonDomainComponent;

  private final CoroutineScope coroutineScope;

  private final ArticlePresenter.View articleView;

  private final ArticleFeedbackPresenter.View feedbackView;

  private final ArticleChatWithUsPresenter.View chatView;

  private final String bookingId;

  private final NavPagesComponent navPagesComponent;

  private final DaggerArticleComponent articleComponent = this;

  private Provider<GetLocalizablesInterface> getLocalizableInterfaceProvider;

  /**
   * Memoized source of CMS texts, assigned only in initialize and read by every presenter factory
   * method.
   */
  private Provider<ArticleCmsProvider> provideCmsProvider;

  private DaggerArticleComponent(ArticleModule articleModule,
      CommonDomainComponent commonDomainComponentParam,
      NavPagesComponent navPagesComponentParam, CoroutineScope coroutineScopeParam,
      ArticlePresenter.View articleViewParam, ArticleFeedbackPresenter.View feedbackViewParam,
      ArticleChatWithUsPresenter.View chatViewParam, String bookingIdParam) {
    this.commonDomainComponent = commonDomainComponentParam;
    this.coroutineScope = coroutineScopeParam;
    this.articleView = articleViewParam;
    this.feedbackView = feedbackViewParam;
    this.chatView = chatViewParam;
    this.bookingId = bookingIdParam;
    this.navPagesComponent = navPagesComponentParam;
    // The provider fields are set here, after the plain fields. The presenter factories below read
    // provideCmsProvider, which would still be null if initialize were not run.
    initialize(articleModule, commonDomainComponentParam, navPagesComponentParam, coroutineScopeParam, articleViewParam, feedbackViewParam, chatViewParam, bookingIdParam);
  }

  /**
   * Entry point for building a component; the Builder's constructor is private.
   */
  public static ArticleComponent.Builder builder() {
    return new Builder();
  }

  private ArticleTracker articleTracker() {
    // Builds a new tracker on every call, so each presenter gets its own instance. Each value
    // taken from CommonDomainComponent goes through checkNotNullFromComponent, which throws
    // NullPointerException if the parent component returns null.
    return new ArticleTracker(bookingId, Preconditions.checkNotNullFromComponent(commonDomainComponent.getGlobalScope()), Preconditions.checkNotNullFromComponent(commonDomainComponent.getIoDispatcher()), Preconditions.checkNotNullFromComponent(commonDomainComponent.getTrackerController()));
  }

  private ArticlePresenter articlePresenter() {
    // The presenter gets the shared CMS provider, a fresh tracker and the IO dispatcher. Calling
    // this method again creates a second presenter rather than reusing the first.
    return new ArticlePresenter(articleView, provideCmsProvider.get(), articleTracker(), coroutineScope, Preconditions.checkNotNullFromComponent(commonDomainComponent.getIoDispatcher()));
  }

  private ArticleFeedbackPresenter articleFeedbackPresenter() {
    return new ArticleFeedbackPresenter(feedbackView, coroutineScope, Preconditions.checkNotNullFromComponent(commonDomainComponent.getIoDispatcher()), articleTracker(), provideCmsProvider.get());
  }

  private ArticleChatWithUsPresenter articleChatWithUsPresenter() {
    // Unlike the other two presenters, the chat presenter also needs the chat bot page from
    // NavPagesComponent, which is null-checked the same way.
    return new ArticleChatWithUsPresenter(chatView, coroutineScope, Preconditions.checkNotNullFromComponent(commonDomainComponent.getIoDispatcher()), articleTracker(), provideCmsProvider.get(), Preconditions.checkNotNullFromComponent(navPagesComponent.provideChatBotPage()));
  }

  private void initialize(final ArticleModule articleModule,
      final CommonDomainComponent commonDomainComponentParam,
      final NavPagesComponent navPagesComponentParam, final CoroutineScope coroutineScopeParam,
      final ArticlePresenter.View articleViewParam,
      final ArticleFeedbackPresenter.View feedbackViewParam,
      final ArticleChatWithUsPresenter.View chatViewParam, final String bookingIdParam) {
    this.getLocalizableInterfaceProvider = new com_caltarix_domain_di_common_CommonDomainComponent_getLocalizableInterface(commonDomainComponentParam);
    // DoubleCheck caches the first result, so the module's provideCmsProvider and the localizables
    // lookup run at most once per component, and all three presenters share that one
    // ArticleCmsProvider. Without the wrapper, each presenter call would build a new one.
    this.provideCmsProvider = DoubleCheck.provider(ArticleModule_ProvideCmsProviderFactory.create(articleModule, getLocalizableInterfaceProvider));
  }

  @Override
  public void inject(ArticleActivity articleActivity) {
    injectArticleActivity(articleActivity);
  }

  @Override
  public void inject(ArticleFeedbackView articleFeedbackView) {
    injectArticleFeedbackView(articleFeedbackView);
  }

  @Override
  public void inject(ArticleChatWithUsView articleChatWithUsView) {
    injectArticleChatWithUsView(articleChatWithUsView);
  }

  private ArticleActivity injectArticleActivity(ArticleActivity instance) {
    // Each inject call makes a new presenter, so injecting the same activity twice replaces its
    // presenter with a different instance.
    ArticleActivity_MembersInjector.injectPresenter(instance, articlePresenter());
    return instance;
  }

  private ArticleFeedbackView injectArticleFeedbackView(ArticleFeedbackView instance) {
    ArticleFeedbackView_MembersInjector.injectPresenter(instance, articleFeedbackPresenter());
    return instance;
  }

  private ArticleChatWithUsView injectArticleChatWithUsView(ArticleChatWithUsView instance) {
    ArticleChatWithUsView_MembersInjector.injectPresenter(instance, articleChatWithUsPresenter());
    return instance;
  }

  public static final class Builder implements ArticleComponent.Builder {
    private CoroutineScope coroutineScope;

    private ArticlePresenter.View articleView;

    private ArticleFeedbackPresenter.View feedbackView;

    private ArticleChatWithUsPresenter.View chatView;

    private String bookingId;

    private CommonDomainComponent commonDomainComponent;

    private NavPagesComponent navPagesComponent;

    private Builder() {
    }

    @Override
    public DaggerArticleComponent.Builder coroutineScope(CoroutineScope coroutineScope) {
      // Each setter rejects null at once with a NullPointerException, so a missing value fails
      // where it is passed rather than later in build.
      this.coroutineScope = Preconditions.checkNotNull(coroutineScope);
      return this;
    }

    @Override
    public DaggerArticleComponent.Builder articleView(ArticlePresenter.View articleView) {
      this.articleView = Preconditions.checkNotNull(articleView);
      return this;
    }

    @Override
    public DaggerArticleComponent.Builder feedbackView(
        ArticleFeedbackPresenter.View feedbackView) {
      this.feedbackView = Preconditions.checkNotNull(feedbackView);
      return this;
    }

    @Override
    public DaggerArticleComponent.Builder chatView(ArticleChatWithUsPresenter.View chatView) {
      this.chatView = Preconditions.checkNotNull(chatView);
      return this;
    }

    @Override
    public DaggerArticleComponent.Builder bookingId(String bookingId) {
      this.bookingId = Preconditions.checkNotNull(bookingId);
      return this;
    }

    @Override
    public DaggerArticleComponent.Builder commonDomainComponent(
        CommonDomainComponent commonDomainComponent) {
      this.commonDomainComponent = Preconditions.checkNotNull(commonDomainComponent);
      return this;
    }

    @Override
    public DaggerArticleComponent.Builder navPagesComponent(NavPagesComponent navPagesComponent) {
      this.navPagesComponent = Preconditions.checkNotNull(navPagesComponent);
      return this;
    }

    @Override
    public ArticleComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the type of any value that was
      // never set, checked in this order. For example, if only bookingId is missing, the first
      // four checks pass and the fifth fails for String.
      Preconditions.checkBuilderRequirement(coroutineScope, CoroutineScope.class);
      Preconditions.checkBuilderRequirement(articleView, ArticlePresenter.View.class);
      Preconditions.checkBuilderRequirement(feedbackView, ArticleFeedbackPresenter.View.class);
      Preconditions.checkBuilderRequirement(chatView, ArticleChatWithUsPresenter.View.class);
      Preconditions.checkBuilderRequirement(bookingId, String.class);
      Preconditions.checkBuilderRequirement(commonDomainComponent, CommonDomainComponent.class);
      Preconditions.checkBuilderRequirement(navPagesComponent, NavPagesComponent.class);
      // A new ArticleModule is made for each built component, so module state is never shared
      // between components.
      return new DaggerArticleComponent(new ArticleModule(), commonDomainComponent, navPagesComponent, coroutineScope, articleView, feedbackView, chatView, bookingId);
    }
  }

  /**
   * Adapts the parent component's localizables getter into a Provider so that it can feed the CMS
   * factory.
   */
  public static final class com_caltarix_domain_di_common_CommonDomainComponent_getLocalizableInterface implements Provider<GetLocalizablesInterface> {
    private final CommonDomainComponent commonDomainComponent;

    public com_caltarix_domain_di_common_CommonDomainComponent_getLocalizableInterface(
        CommonDomainComponent commonDomainComponent) {
      this.commonDomainComponent = commonDomainComponent;
    }

    @Override
    public GetLocalizablesInterface get() {
      // Asks the parent component for the localizables each time get is called, and throws
      // NullPointerException if it returns null. Caching comes only from the DoubleCheck around
      // the CMS factory, not from here.
      return Preconditions.checkNotNullFromComponent(commonDomainComponent.getLocalizableInterface());
    }
  }
}
