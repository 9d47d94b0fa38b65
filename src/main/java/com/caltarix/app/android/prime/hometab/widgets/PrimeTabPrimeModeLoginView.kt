package com.caltarix.app.android.prime.hometab.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.caltarix.app.android.lib.databinding.ViewPrimeTabPrimeModeLoginBinding
import com.caltarix.prime.common.extensions.getPrimeInjector
import com.caltarix.prime.hometab.presentation.widgets.PrimeTabPrimeModeLoginPresenter
import com.caltarix.prime.hometab.presentation.widgets.PrimeTabPrimeModeLoginUiModel

/**
 * The Prime mode card of the member view: asks a Prime mode user to log in. It stays hidden
 * unless the presenter finds Prime mode data and populates it; a tap opens the login.
 */
class PrimeTabPrimeModeLoginView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), PrimeTabPrimeModeLoginPresenter.View {

    private val binding = ViewPrimeTabPrimeModeLoginBinding.inflate(LayoutInflater.from(context), this)

    // Built after the binding: the presenter populates the view while it is constructed.
    private val presenter: PrimeTabPrimeModeLoginPresenter? = if (isInEditMode) {
        null
    } else {
        visibility = GONE
        context.getPrimeInjector().providePrimeTabPrimeModeLoginPresenter(this, context)
    }

    init {
        orientation = VERTICAL
        setOnClickListener { presenter?.onLoginCtaClick() }
    }

    override fun populateView(uiModel: PrimeTabPrimeModeLoginUiModel) {
        binding.primeTabPrimeModeLoginTitle.text = uiModel.title
        binding.primeTabPrimeModeLoginText.text = uiModel.text
        visibility = VISIBLE
    }
}
