/*
 * Base banner view that each subclass fills in through populateView. initPresenter asks the Prime
 * injector for the results or the summary presenter, chosen by type, and passes it this view and
 * the context as an Activity.
 */
package com.caltarix.prime.primedays.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.prime.common.extensions.getPrimeInjector
import com.caltarix.prime.primedays.presentation.SpecialDaysBannerPresenter
import com.caltarix.prime.primedays.presentation.SpecialDaysBannerUiModel

@SuppressLint("ViewConstructor")
abstract class SpecialDaysBannerView(
    private val bannerContext: Context,
    private val type: Type
) : ConstraintLayout(bannerContext), SpecialDaysBannerPresenter.View {

    /**
     * Call this once after construction, as the provider does. The context must be an Activity, or
     * the cast throws a ClassCastException.
     */
    fun initPresenter() {
        when (type) {
            Type.RESULTS -> bannerContext.getPrimeInjector().provideSpecialDaysBannerResultsPresenter(
                this,
                bannerContext as Activity
            )
            Type.SUMMARY -> bannerContext.getPrimeInjector().provideSpecialDaysBannerSummaryPresenter(
                this,
                bannerContext as Activity
            )
        }
    }

    abstract override fun populateView(uiModel: SpecialDaysBannerUiModel)

    enum class Type {
        RESULTS,
        SUMMARY
    }
}
