/*
 * Loads the article texts from the CMS provider and hands them to the view, and forwards resume
 * and back events to the tracker.
 */
package com.caltarix.article.ui

import com.caltarix.article.cms.ArticleCmsProvider
import com.caltarix.article.tracking.ArticleTracker
import com.caltarix.domain.di.common.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArticlePresenter(
    private val view: View,
    private val cmsProvider: ArticleCmsProvider,
    private val tracker: ArticleTracker,
    private val viewScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    interface View {
        fun renderText(model: ArticleUiModel)
    }

    fun onInit() {
        viewScope.launch {
            // The three provider reads run on ioDispatcher; the coroutine then returns to
            // viewScope's context before renderText is called.
            val model = withContext(ioDispatcher) {
                ArticleUiModel(
                    toolbarText = cmsProvider.toolbarText,
                    title = cmsProvider.title,
                    body = cmsProvider.body
                )
            }
            view.renderText(model)
        }
    }

    fun onBackArrowPressed() {
        tracker.trackBackArrowPressed()
    }

    fun onResume() {
        // Called on every resume, so the screen view is tracked again each time the activity comes
        // back to the foreground.
        tracker.trackScreen()
    }
}
