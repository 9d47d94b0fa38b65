/*
 * Resolves the price-freeze component from the Activity's application and reaches the summary
 * subcomponent builder through it.
 */
package com.caltarix.pricefreeze.common.di

import android.app.Activity
import com.caltarix.pricefreeze.summary.di.PriceFreezeSummarySubComponent

fun Activity.priceFreezeComponent(): PriceFreezeComponent {
    // Throws, naming the context, if the application is not a provider.
    val component = applicationContext as? PriceFreezeComponentProvider
    return component?.providePriceFreezeComponent()
        ?: error("PriceFreezeComponentProvider not implemented: $applicationContext")
}

fun Activity.summaryViewComponentBuilder(): PriceFreezeSummarySubComponent.Builder {
    return priceFreezeComponent().summarySubcomponentBuilder()
}
