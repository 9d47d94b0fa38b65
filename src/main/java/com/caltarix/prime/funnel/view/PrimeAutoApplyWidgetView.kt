/*
 * Shows a card that stays hidden until its presenter pushes a UI model, then fills a gradient card
 * with a title and a description in which the discount text is tinted green. The presenter comes
 * from the application's prime injector and runs on the hosting activity's lifecycle scope. This
 * view never starts the presenter itself; the presenter calls populateView, and taps on the card
 * go back to it through onWidgetClicked.
 */
package com.caltarix.prime.funnel.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.caltarix.prime.R
import com.caltarix.prime.di.PrimeInjectorProvider
import com.caltarix.prime.funnel.presentation.PrimeAutoApplyWidgetPresenter
import com.caltarix.prime.funnel.presentation.model.PrimeAutoApplyWidgetUiMapper
import com.caltarix.ui.activities.LocaleAwareActivity

class PrimeAutoApplyWidgetView(context: Context) : ConstraintLayout(context),
    PrimeAutoApplyWidgetPresenter.View {

    private val presenter: PrimeAutoApplyWidgetPresenter

    init {
        inflate(context, R.layout.prime_auto_apply_widget_view, this)
        // Hidden from creation, so nothing shows until the presenter calls populateView.
        visibility = View.GONE

        // The application context must implement PrimeInjectorProvider, or this cast throws during
        // construction.
        val primeInjector = (context.applicationContext as PrimeInjectorProvider).primeInjector
        // The view's context must be a LocaleAwareActivity, and the presenter's coroutines are
        // tied to that activity's lifecycle.
        presenter = primeInjector.providePrimeAutoApplyWidgetPresenter(
            (context as LocaleAwareActivity).lifecycleScope,
            this
        )
    }

    override fun populateView(uiModel: PrimeAutoApplyWidgetUiMapper.PrimeAutoApplyWidgetUiModel) {
        visibility = View.VISIBLE
        setBackgroundResource(R.drawable.prime_background_gradient)
        findViewById<TextView>(R.id.titleTextView).text = uiModel.title
        findViewById<TextView>(R.id.descriptionTextView).run {
            text = SpannableString(uiModel.description).apply {
                // Only the first occurrence of the discount is colored; for description "Save 10%
                // now" and discount "10%" the span runs from index 5 to 8, covering the three
                // characters of "10%".
                val discountFirstCharacterIndex = indexOf(uiModel.discount)
                val discountColor = ContextCompat.getColor(context, R.color.semantic_green_50)
                val discountColorSpan = ForegroundColorSpan(discountColor)
                val discountLastCharacterIndex = discountFirstCharacterIndex + uiModel.discount.length

                setSpan(
                    discountColorSpan,
                    discountFirstCharacterIndex,
                    discountLastCharacterIndex,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Each populateView call replaces the previous listener, so repeated updates still report
        // one click per tap.
        setOnClickListener { presenter.onWidgetClicked() }
    }
}
