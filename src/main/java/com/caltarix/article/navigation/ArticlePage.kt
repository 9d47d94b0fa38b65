/*
 * Opens the article screen for a booking by starting ArticleActivity with the booking id as an
 * intent extra.
 */
package com.caltarix.article.navigation

import android.content.Context
import android.content.Intent
import com.caltarix.article.ui.ArticleActivity
import com.caltarix.article.ui.ArticleActivity.Companion.BOOKING_ID_EXTRA
import com.caltarix.domain.navigation.Page

class ArticlePage(private val context: Context) : Page<String> {
    override fun navigate(bookingId: String) {
        // ArticleActivity reads the id back under the same BOOKING_ID_EXTRA key.
        context.startActivity(
            Intent(context, ArticleActivity::class.java)
                .apply { putExtra(BOOKING_ID_EXTRA, bookingId) }
        )
    }
}
