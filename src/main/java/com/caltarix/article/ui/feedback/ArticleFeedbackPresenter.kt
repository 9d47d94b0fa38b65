/*
 * Collects the feedback widget's texts from the CMS provider in one IO-dispatcher block and
 * delivers them to the view in the view's scope. Yes and no clicks only record a tracking event,
 * and the view itself switches to its thanks panel.
 */
package com.caltarix.article.ui.feedback

import com.caltarix.article.cms.ArticleCmsProvider
import com.caltarix.article.tracking.ArticleTracker
import com.caltarix.domain.di.common.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArticleFeedbackPresenter(
    private val view: View,
    private val viewScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val tracker: ArticleTracker,
    private val cmsProvider: ArticleCmsProvider
) {
    fun onInit() {
        viewScope.launch {
            view.render(
                withContext(ioDispatcher) {
                    // All four CMS reads run one after another inside the single IO block, so the
                    // view renders once with every text present.
                    ArticleFeedbackUiModel(
                        title = cmsProvider.getFeedbackTitle(),
                        yesText = cmsProvider.getYesText(),
                        noText = cmsProvider.getNoText(),
                        thanksText = cmsProvider.getThanksText()
                    )
                }
            )
        }
    }

    /**
     * No state is kept here, so repeated clicks are tracked each time.
     */
    fun onYesClicked() {
        tracker.trackYes()
    }

    fun onNoClicked() {
        tracker.trackNo()
    }

    interface View {
        fun render(model: ArticleFeedbackUiModel)
    }
}
