/*
 * Home-page countdown banner: it sizes itself to full width with fixed margins, inflates its
 * layout, starts the presenter and routes taps on the banner to presenter.onClick with Type.HOME;
 * populateView starts the countdown and shows the title.
 */
package com.caltarix.prime.primedays.view

import android.annotation.SuppressLint
import android.app.Activity
import com.caltarix.prime.R
import com.caltarix.prime.databinding.ViewPrimeDaysHomeCountdownBannerBinding
import com.caltarix.prime.primedays.presentation.model.PrimeDaysCountdownBannerUiModel

@SuppressLint("ViewConstructor")
internal class PrimeDaysHomeCountdownBannerView constructor(activity: Activity) : PrimeDaysCountdownBannerView(activity) {
    private lateinit var binding: ViewPrimeDaysHomeCountdownBannerBinding

    init {
        inflateLayout()
        // Runs after inflateLayout so binding is set if the presenter calls populateView straight
        // away; presenter itself was injected by the base constructor.
        presenter.initPresenter()
        initListeners()
    }

    private fun inflateLayout() {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = resources.getDimensionPixelSize(R.dimen.common_size_three)
            marginEnd = resources.getDimensionPixelSize(R.dimen.common_size_two)
            marginStart = resources.getDimensionPixelSize(R.dimen.common_size_two)
        }

        binding = ViewPrimeDaysHomeCountdownBannerBinding.bind(
            inflate(
                context,
                R.layout.view_prime_days_home_countdown_banner,
                this
            )
        )
    }

    private fun initListeners() {
        binding.run {
            root.setOnClickListener { presenter.onClick(Type.HOME) }
        }
    }

    override fun populateView(uiModel: PrimeDaysCountdownBannerUiModel) {
        val time = uiModel.endDate
        setCountdownTimer(time, binding)
        binding.primeDaysCountdownBannerTitle.text = uiModel.title
        // lineCount is only known after layout, so the check is posted; a title that wraps to two
        // or more lines is shrunk to 12sp.
        binding.primeDaysCountdownBannerTitle.post {
            if (binding.primeDaysCountdownBannerTitle.lineCount > 1) {
                binding.primeDaysCountdownBannerTitle.textSize = 12f
            }
        }
    }
}
