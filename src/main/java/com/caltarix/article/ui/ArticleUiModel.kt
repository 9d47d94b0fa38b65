/*
 * Carries the toolbar, title and body texts from presenter to view.
 */
package com.caltarix.article.ui

data class ArticleUiModel(
    val toolbarText: String,
    val title: String,
    val body: String
)
