/*
 * Shows the Prime terms text as formatted HTML, centered with horizontal padding and hidden at
 * creation. The presenter comes from the application's prime injector and is bound to this view
 * and its Activity. Its populateView call sets the text and routes a tap on the text view to the
 * presenter with the model's terms link.
 */
package com.caltarix.prime.funnel.view

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.caltarix.prime.R
import com.caltarix.prime.ancillary.presentation.model.PrimeAncillaryUiModel
import com.caltarix.prime.di.PrimeInjectorProvider
import com.caltarix.prime.funnel.presentation.PrimePaymentTermsAndConditionsPresenter
import com.caltarix.ui.utils.HtmlUtils

class PrimePaymentTermsAndConditionsView constructor(
    context: Context
) : AppCompatTextView(context), PrimePaymentTermsAndConditionsPresenter.View {

    private val presenter: PrimePaymentTermsAndConditionsPresenter

    init {
        // Styling and hiding run before the presenter exists, so the view is in its default state
        // before the presenter can call back.
        initView()
        val primeInjector = (context.applicationContext as PrimeInjectorProvider).primeInjector
        // The context must be an Activity, and the application context must implement
        // PrimeInjectorProvider, or construction throws.
        presenter = primeInjector.providePrimePaymentTermsAndConditionsPresenter(this, context as Activity)
    }

    private fun initView() {
        TextViewCompat.setTextAppearance(this, R.style.Prime_Benefits_Funnel_TermsAndConditions)
        visibility = View.GONE
        val padding = resources.getDimensionPixelSize(R.dimen.common_size_two)
        // Padding is horizontal only; top and bottom are zero.
        setPadding(padding, 0, padding, 0)
        gravity = Gravity.CENTER_HORIZONTAL
    }

    override fun populateView(uiModel: PrimeAncillaryUiModel) {
        text = HtmlUtils.formatHtml(uiModel.primeAncillaryTerms)
        setOnClickListener {
            // The link is taken from the model passed to the latest populateView call, because
            // each call replaces the listener.
            presenter.onClick(uiModel.termsLink)
        }
    }
}
