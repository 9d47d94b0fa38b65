/*
 * Declares the article feature's injection entry points: one inject method each for the activity,
 * the feedback view and the chat view, and each of these receives its presenter. The nested
 * Builder collects the values those presenters need before build creates the component.
 */
package com.caltarix.article.di;

import com.caltarix.article.ui.ArticleActivity;
import com.caltarix.article.ui.ArticlePresenter;
import com.caltarix.article.ui.chat.ArticleChatWithUsPresenter;
import com.caltarix.article.ui.chat.ArticleChatWithUsView;
import com.caltarix.article.ui.feedback.ArticleFeedbackPresenter;
import com.caltarix.article.ui.feedback.ArticleFeedbackView;
import com.caltarix.domain.di.common.CommonDomainComponent;
import com.caltarix.domain.di.navigation.NavPagesComponent;

import kotlinx.coroutines.CoroutineScope;

@ArticleScope
public interface ArticleComponent {


    void inject(ArticleActivity articleActivity);

    void inject(ArticleFeedbackView articleFeedbackView);

    void inject(ArticleChatWithUsView articleChatWithUsView);

    /**
     * DaggerArticleComponent's build requires all seven setters to have been called with non-null
     * values; otherwise it throws.
     */
    interface Builder {
        Builder coroutineScope(CoroutineScope coroutineScope);

        Builder articleView(ArticlePresenter.View articleView);

        Builder feedbackView(ArticleFeedbackPresenter.View feedbackView);

        Builder chatView(ArticleChatWithUsPresenter.View chatView);

        Builder bookingId(String bookingId);

        Builder commonDomainComponent(CommonDomainComponent component);

        Builder navPagesComponent(NavPagesComponent component);
        ArticleComponent build();
    }
}
