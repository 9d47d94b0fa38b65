/*
 * A clickable call-to-action element for the home user-moment area that shows a title and subtitle
 * and reports taps to its presenter. The layout is inflated before the presenter is obtained from
 * the dependency injector with this view and the CTA model. The click listener reads the lateinit
 * presenter only when tapped, and construction has set it by then.
 */
package com.caltarix.app.android.home.cards.usermoment

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.presentation.home.cards.usermoment.PrimeUserMomentCTAPresenter
import com.caltarix.presentation.home.model.UserMomentCTAUiModel
import com.caltarix.ui.extensions.inflateView
import com.travellink.R

class PrimeUserMomentCTA(context: Context, ctaModel: UserMomentCTAUiModel) :
    ConstraintLayout(context), PrimeUserMomentCTAPresenter.View {

    private lateinit var presenter: PrimeUserMomentCTAPresenter

    init {
        createLayout()
        presenter = context.getDependencyInjector().providePrimeUserMomentCTAPresenter(this, ctaModel)
    }

    private fun createLayout() {
        inflateView(R.layout.prime_home_user_moment_cta, true)
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setOnClickListener { presenter.onCTAClicked() }
    }

    /**
     * Looks both text views up by id on each call instead of caching them.
     */
    override fun renderModel(title: String, subtitle: String) {
        findViewById<TextView>(R.id.CTAText).text = title
        findViewById<TextView>(R.id.primeCTAText).text = subtitle
    }
}
