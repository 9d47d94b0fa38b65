/*
 * A call-to-action view built in code with its model passed to the constructor. init inflates the
 * layout and then calls setData, which hands the model to a lazily created presenter. The
 * presenter renders the text and background through renderModel, and clicks pass the model back to
 * it.
 */
package com.caltarix.app.android.home.cards.usermoment

import android.content.Context
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.presentation.home.cards.usermoment.UserMomentCTAPresenter
import com.caltarix.presentation.home.model.UserMomentCTAUiModel
import com.caltarix.ui.extensions.inflateView
import com.travellink.R

class UserMomentCTA(context: Context, ctaModel: UserMomentCTAUiModel):
    ConstraintLayout(context), UserMomentCTAPresenter.View {

    private val presenter: UserMomentCTAPresenter by lazy {
        context.getDependencyInjector().provideUserMomentCTAPresenter(this)
    }

    init {
        createLayout()
        // Runs after createLayout, so ctaText already exists by the time renderModel can look it
        // up.
        setData(ctaModel)
    }

    private fun createLayout() {
        // Set before inflation so the view sizes to its content in both directions.
        layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)
        inflateView(R.layout.home_user_moment_cta, true)
    }

    fun setData(ctaModel: UserMomentCTAUiModel) {
        presenter.setData(ctaModel)
        // The listener captures this model, so a later setData replaces both the content and what
        // a click reports.
        setOnClickListener { presenter.onCTAClicked(ctaModel) }
    }

    override fun renderModel(text: String, @DrawableRes backgroundRes: Int) {
        findViewById<TextView>(R.id.ctaText).text = text
        // -1 means the default background is kept
        if (backgroundRes != -1) {
            // A later -1 leaves whatever background was set earlier, not the layout's original
            // one.
            setBackgroundResource(backgroundRes)
        }
    }
}
