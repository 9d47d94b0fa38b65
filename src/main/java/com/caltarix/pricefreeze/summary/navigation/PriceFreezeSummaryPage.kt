package com.caltarix.pricefreeze.summary.navigation

import android.content.Context
import android.content.Intent
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.pricefreeze.summary.presentation.view.PriceFreezeSummaryView
import com.caltarix.pricefreeze.summary.presentation.view.PriceFreezeSummaryViewKt

/**
 * Opens the summary of the price freeze whose id is set as the parameter. No Activity is held, so
 * NEW_TASK is needed.
 */
class PriceFreezeSummaryPage(private val context: Context) : AutoPage<String> {
    private var priceFreezeId: String? = null

    override fun setParams(params: String) {
        priceFreezeId = params
    }

    override fun navigate() {
        Intent(context, PriceFreezeSummaryView::class.java).apply {
            putExtra(PriceFreezeSummaryViewKt.PRICE_FREEZE_ID, priceFreezeId)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(this)
        }
    }
}
