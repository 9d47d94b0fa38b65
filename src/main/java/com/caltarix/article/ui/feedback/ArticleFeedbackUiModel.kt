/*
 * Holds the four CMS texts that the feedback view renders in one pass.
 */
package com.caltarix.article.ui.feedback

data class ArticleFeedbackUiModel(
    val title: String,
    val yesText: String,
    val noText: String,
    val thanksText: String
)
