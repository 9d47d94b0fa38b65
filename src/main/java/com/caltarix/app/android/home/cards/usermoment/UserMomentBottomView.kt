/*
 * Builds the bottom section of a home user-moment card: basic info, a list of HTML-rendered info
 * lines, a list of CTA elements, an optional legend and price-freeze info. Callers push data
 * through setData to the presenter, which answers through the View methods to fill, show or hide
 * each section. The binding is inflated in init, but the presenter is created lazily, so the
 * injector is not touched until initialize or setData runs. Sections are hidden with GONE so they
 * take no space, while the whole view is hidden with INVISIBLE so it keeps its size.
 */
package com.caltarix.app.android.home.cards.usermoment

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.HomeUserMomentBottomViewBinding
import com.caltarix.presentation.home.cards.usermoment.UserMomentBottomViewPresenter
import com.caltarix.presentation.home.model.PrimeAdditionalData
import com.caltarix.presentation.home.model.UserMomentBottomViewBasicInfoUiModel
import com.caltarix.presentation.home.model.UserMomentBottomViewPriceFreezeUiModel
import com.caltarix.presentation.home.model.UserMomentBottomViewUiModel
import com.caltarix.presentation.home.model.UserMomentCTAUiModel
import com.caltarix.ui.extensions.dp2px
import com.travellink.R

class UserMomentBottomView
@JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), UserMomentBottomViewPresenter.View {

    init {
        createLayout()
    }

    private lateinit var binding: HomeUserMomentBottomViewBinding

    // Lazy, so the injector is looked up on first use instead of during construction; later calls
    // reuse the same presenter.
    private val presenter: UserMomentBottomViewPresenter by lazy {
        context.getDependencyInjector().provideUserMomentBottomViewPresenter(this)
    }

    private fun createLayout() {
        binding = HomeUserMomentBottomViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun initialize() {
        presenter.initialize()
    }

    fun setData(bottomViewUiModel: UserMomentBottomViewUiModel) {
        presenter.setData(bottomViewUiModel)
    }

    override fun showBasicInfo(viewBasicInfoUiModel: UserMomentBottomViewBasicInfoUiModel) {
        binding.bottomViewBasicInfo.setData(viewBasicInfoUiModel)
    }

    // Clears earlier lines first, so repeated calls replace the list instead of appending; an
    // empty list leaves the container empty.
    override fun showEnrichedInfo(enrichedInfo: List<String>) {
        binding.bottomViewEnrichedInfo.removeAllViews()

        enrichedInfo.forEach {
            val textView = inflateInfoView(it)
            binding.bottomViewEnrichedInfo.addView(textView)
        }
    }

    // Inflates the template with no parent, so its root must be a TextView or the cast throws.
    // Gives it full width and a 5 dp top margin converted to pixels, and renders the string as
    // HTML, so tags in it become styling.
    private fun inflateInfoView(text: String): TextView {
        val textView = inflate(context, R.layout.home_user_moment_bottom_view_enriched_info_template, null) as TextView

        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, resources.dp2px(5), 0, 0)

        textView.layoutParams = layoutParams
        textView.text = Html.fromHtml(text)
        return textView
    }

    // Rebuilds the CTA container from scratch: a model whose additionalData is PrimeAdditionalData
    // gets a PrimeUserMomentCTA, and any other model gets a UserMomentCTA. For example, a prime
    // model followed by a plain one yields the prime element, then the plain one, each with a 20
    // dp top margin.
    @Suppress("ComplexMethod")
    override fun showCtaList(ctaList: List<UserMomentCTAUiModel>) {
        binding.bottomViewCtaList.removeAllViews()

        for (cta in ctaList) {
            val ctaView = if (cta.additionalData is PrimeAdditionalData) {
                PrimeUserMomentCTA(context, cta)
            } else {
                UserMomentCTA(context, cta)
            }
            (ctaView.layoutParams as MarginLayoutParams).setMargins(0, ctaView.resources.dp2px(20), 0, 0)
            binding.bottomViewCtaList.addView(ctaView)
        }

        binding.bottomViewCtaList.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun showLegend(text: String) {
        binding.legend.text = text
        binding.legend.visibility = VISIBLE
    }

    override fun showPriceFreezeInfo(priceFreezeInfo: UserMomentBottomViewPriceFreezeUiModel) {
        binding.bottomViewPriceFreezeInfo.setDate(priceFreezeInfo)
    }

    override fun hideLegend() {
        binding.legend.visibility = GONE
    }

    override fun setVisible() {
        visibility = VISIBLE
    }

    override fun setInvisible() {
        visibility = INVISIBLE
    }

    override fun setBasicInfoVisible() {
        binding.bottomViewBasicInfo.visibility = VISIBLE
    }

    override fun setBasicInfoInvisible() {
        binding.bottomViewBasicInfo.visibility = GONE
    }

    override fun setEnrichedInfoVisible() {
        binding.bottomViewEnrichedInfo.visibility = VISIBLE
    }

    override fun setEnrichedInfoInvisible() {
        binding.bottomViewEnrichedInfo.visibility = GONE
    }

    override fun setCtaListVisible() {
        binding.bottomViewCtaList.visibility = VISIBLE
    }

    override fun setCtaListInvisible() {
        binding.bottomViewCtaList.visibility = GONE
    }

    override fun setPriceFreezeInfoVisible() {
        binding.bottomViewPriceFreezeInfo.visibility = VISIBLE
    }

    override fun setPriceFreezeInfoInvisible() {
        binding.bottomViewPriceFreezeInfo.visibility = GONE
    }
}
