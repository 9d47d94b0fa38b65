/*
 * Loads the chat prompt text from the CMS provider and hands it to the view, and turns a click
 * into a tracking event followed by navigation to the chat bot page. The CMS read runs on the IO
 * dispatcher, and rendering resumes in the view's scope.
 */
package com.caltarix.article.ui.chat

import com.caltarix.article.cms.ArticleCmsProvider
import com.caltarix.article.tracking.ArticleTracker
import com.caltarix.domain.di.common.IoDispatcher
import com.caltarix.domain.navigation.AutoPage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArticleChatWithUsPresenter(
    private val view: View,
    private val viewScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val tracker: ArticleTracker,
    private val cmsProvider: ArticleCmsProvider,
    private val chatBotPage: AutoPage<String>
) {
    fun onInit() {
        viewScope.launch {
            withContext(ioDispatcher) { cmsProvider.getChatWithUsText() }.let(view::render)
        }
    }

    fun onClicked() {
        // The click is tracked before navigation starts.
        tracker.trackChatWithUsClicked()
        chatBotPage.navigate()
    }

    interface View {
        fun render(text: String)
    }
}
