/*
 * A home-screen card that sets its own background, margins and layout, gets its presenter lazily
 * from the application's injector, and lets that presenter drive it. The presenter is started
 * during construction, receives each click, and sends a HomeCardUiModel back through render.
 */
package com.caltarix.golocal.ui

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.golocal.R
import com.caltarix.golocal.databinding.HomeEntryPointBinding
import com.caltarix.golocal.di.GoLocalInjectorProvider
import com.caltarix.golocal.presentation.GoLocalHomeCardPresenter
import com.caltarix.golocal.ui.cards.destination.HomeCardUiModel
import com.caltarix.ui.extensions.scanForActivity

class GoLocalHomeCardView(context: Context) : ConstraintLayout(context), GoLocalHomeCardPresenter.View {

    /**
     * Lazy because the children only exist after inflateLayout has run in init.
     */
    private val binding by lazy { HomeEntryPointBinding.bind(this) }

    private val injector by lazy {
        (context.applicationContext as GoLocalInjectorProvider).goLocalInjector
    }

    private val presenter by lazy {
        // The double-bang throws if scanForActivity returns null, so the card must be created with
        // a context that leads to an Activity.
        injector.provideGoLocalHomeCardPresenter(this, context.scanForActivity()!!)
    }

    init {
        // Inflation must come first: if the presenter calls render from onInitComponent, render
        // reads children through binding and needs them to exist.
        inflateLayout()
        initComponent()
    }

    private fun inflateLayout() {
        setBackgroundResource(R.drawable.entry_point_bg)
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        lp.topMargin = resources.getDimensionPixelSize(R.dimen.common_size_three)

        val twoCommonSize = resources.getDimensionPixelSize(R.dimen.common_size_two)
        lp.rightMargin = twoCommonSize
        lp.leftMargin = twoCommonSize
        layoutParams = lp

        inflate(context, R.layout.home_entry_point, this)
    }

    private fun initComponent() {
        presenter.onInitComponent()
        setOnClickListener { presenter.onClicked() }
    }

    override fun render(model: HomeCardUiModel) {
        binding.title.text = model.title
        binding.subtitle.text = model.subtitle
        binding.img.setImageResource(model.illustration)
    }
}
