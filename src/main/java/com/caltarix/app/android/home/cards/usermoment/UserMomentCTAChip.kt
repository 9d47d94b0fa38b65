/*
 * A chip that can be inflated from XML, with its presenter deciding whether it appears. setData
 * passes the model to the presenter, which either calls renderModel to show text and a background
 * or calls hide. A click sends the same model back through onChipClicked. Until setData is called,
 * the presenter is not created and the chip keeps its inflated state.
 */
package com.caltarix.app.android.home.cards.usermoment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.presentation.home.cards.usermoment.UserMomentCTAChipPresenter
import com.caltarix.presentation.home.model.UserMomentCTAChipUiModel
import com.caltarix.ui.extensions.inflateView
import com.travellink.R

class UserMomentCTAChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), UserMomentCTAChipPresenter.View {

    private val presenter: UserMomentCTAChipPresenter by lazy {
        context.getDependencyInjector().provideUserMomentCTAChipPresenter(this)
    }

    init {
        createLayout()
    }

    private fun createLayout() {
        inflateView(R.layout.home_user_moment_cta_chip, true)
    }

    fun setData(chipModel: UserMomentCTAChipUiModel) {
        presenter.setData(chipModel)
        // Each call replaces the previous listener, so a click always reports the latest model.
        setOnClickListener { presenter.onChipClicked(chipModel) }
    }

    override fun renderModel(text: String, @DrawableRes backgroundRes: Int) {
        // Made visible on every render, so a chip hidden earlier by hide comes back when the
        // presenter renders new content.
        visibility = View.VISIBLE
        findViewById<TextView>(R.id.ctaText).text = text
        // -1 skips the change, so any background set earlier stays in place.
        if (backgroundRes != -1) {
            setBackgroundResource(backgroundRes)
        }
    }

    override fun hide() {
        // GONE removes the chip from layout, so neighbouring views close the gap.
        visibility = View.GONE
    }
}
