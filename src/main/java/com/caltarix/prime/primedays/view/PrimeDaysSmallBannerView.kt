/*
 * Small prime-days banner that shows only a subtitle taken from its presenter's model. The
 * JvmOverloads constructor lets it be inflated from XML. Construction inflates the layout, injects
 * the presenter through a Dagger subcomponent with this view as its View, then starts the
 * presenter.
 */
package com.caltarix.prime.primedays.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.prime.common.extensions.primeComponent
import com.caltarix.prime.databinding.ViewPrimeDaysSmallBannerBinding
import com.caltarix.prime.primedays.presentation.PrimeDaysSmallBannerPresenter
import com.caltarix.prime.primedays.presentation.model.PrimeDaysSmallBannerUiModel

internal class PrimeDaysSmallBannerView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr), PrimeDaysSmallBannerPresenter.View {

    lateinit var presenter: PrimeDaysSmallBannerPresenter

    private val binding = ViewPrimeDaysSmallBannerBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Must run before initPresenter, which would otherwise hit the still-uninitialized
        // lateinit presenter and throw.
        initializeDependencies()
        presenter.initPresenter()
    }

    override fun populateView(uiModel: PrimeDaysSmallBannerUiModel) {
        binding.primeDaysSmallBannerSubtitle.text = uiModel.subtitle
    }

    private fun initializeDependencies() {
        context.primeComponent()
            .primeDaysSmallBannerSubComponentBuilder()
            .view(this)
            .build()
            .inject(this)
    }
}
