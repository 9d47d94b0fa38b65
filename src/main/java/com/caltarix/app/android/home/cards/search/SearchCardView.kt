/*
 * A vertical home-screen search card that shows content pushed by its presenter and animates that
 * content while the screen scrolls. During construction the presenter supplies the current
 * campaign, which picks the theme used to inflate the layout and resolve the background. After
 * that, the presenter calls back through the View methods to fill in the flight text and product
 * rows and to toggle the greeting and logo. A scrolling owner calls performAnimation with scroll
 * deltas; on the first such call the view measures distances from laid-out child positions, caches
 * them, and uses them to move the products and search box and crossfade the description into the
 * hint. storedHintText keeps the original hint so it can be restored when scrolling back.
 */
package com.caltarix.app.android.home.cards.search

import android.animation.ObjectAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.HomeSearchCardContentBinding
import com.caltarix.app.android.lib.databinding.HomeSearchCardExtendedProductsItemBinding
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.presentation.home.cards.search.Models
import com.caltarix.presentation.home.cards.search.SearchCardPresenter
import com.caltarix.ui.R
import com.caltarix.ui.extensions.getAttributeId
import com.caltarix.ui.extensions.inflateView
import com.caltarix.ui.extensions.scanForActivity
import com.caltarix.ui.widgets.cards.RefreshableCardView

class SearchCardView : LinearLayout, SearchCardPresenter.View, RefreshableCardView {

    var onTabSelected: (() -> Unit)? = null

    /**
     * Created lazily, but first read in the constructor to get the campaign, so the presenter is
     * built with this view before mainBinding is assigned.
     */
    private val presenter: SearchCardPresenter by lazy {
        context.getDependencyInjector().provideSearchCardPresenter(this, context.scanForActivity())
    }

    /**
     * -1 means not yet measured. These are filled on the first animation frame because they depend
     * on laid-out child positions, and once set they are never recomputed.
     */
    private var distanceInPixelsToSwap = -1
    private var distanceForFadeOut = -1
    private var fadeOutOffset = -1

    private val themedContext: Context
    private val mainBinding: HomeSearchCardContentBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = VERTICAL

        val currentCampaign = presenter.currentCampaign
        // Only the Prime and BlackFriday campaigns get a themed wrapper; every other campaign uses
        // the plain context and its default style.
        themedContext = when (currentCampaign) {
            SpecialDayInteractor.SpecialDaysCampaign.Prime -> ContextThemeWrapper(context, R.style.SearchCardView_PrimeDays)
            SpecialDayInteractor.SpecialDaysCampaign.BlackFriday -> ContextThemeWrapper(context, R.style.SearchCardView_BlackFriday)
            else -> context
        }

        // View.inflate with this as root attaches the layout into the card, so the binding wraps
        // children that already belong to this view.
        mainBinding = HomeSearchCardContentBinding.bind(View.inflate(themedContext, com.travellink.R.layout.home_search_card_content, this))

        val themedResources = themedContext.resources
        // The drawable comes from the scv_background attribute of the themed context, so each
        // campaign style can supply its own background.
        background = ContextCompat.getDrawable(
            context,
            themedResources.getAttributeId(
                R.attr.scv_background,
                themedContext
            )
        )

        transitionName = context.getString(com.travellink.R.string.smooth_search_widget_transition_tag)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.onStart()
    }

    private fun setPrimeLogoAlpha(alpha: Float) {
        mainBinding.rootSearch.primeLogo?.let {
            it.alpha = alpha
        }
    }

    override fun showFlightsContent(flights: Models.FlightsTypeUIModel) {
        with(mainBinding.rootSearch) {
            // The greeting is only made visible when the model carries a message; otherwise its
            // layout default visibility stays.
            flights.greetingsMessage?.let { message ->
                greetingsMessage.apply {
                    visibility = View.VISIBLE
                    text = message
                }
            }
            actionContainer.setOnClickListener { flights.action() }
            // The description arrives as HTML markup and is rendered as styled text.
            description.text = Html.fromHtml(flights.description)
            hint.text = flights.hint
            if (flights.showDarkPrimeLogo) {
                primeLogo.setImageResource(R.drawable.ic_prime_logo_negative)
            }
        }
    }

    override fun updateProducts(rows: List<List<Models.SearchTypeUIModel>>, productsHeader: String) {
        drawExpandedRows(rows, productsHeader)
        // The presenter is notified only after both rows have been rebuilt.
        presenter.onProductsUpdated()
    }

    override fun refresh() {
        presenter.onRefresh()
    }

    override fun setGreetingsMessage(message: String) {
        with(mainBinding.rootSearch) {
            greetingsMessage?.text = message
        }
    }

    // Moves the products and search box up while scrolling, fading the question text into the hint.
    private fun performExtendedSwapAnimation(deltaSumY: Int, deltaY: Int) {
        // Returns without touching any view when the two deltas cancel out. This also covers the
        // case where both are zero, which would otherwise make distanceFactor NaN.
        if (deltaSumY == -deltaY) {
            return
        }

        if (distanceInPixelsToSwap == -1) {
            distanceInPixelsToSwap = calculateDistanceInPixelsToSwap()
        }
        if (distanceForFadeOut == -1) {
            distanceForFadeOut = calculateDistanceForFadeOut()
        }

        if (fadeOutOffset == -1) {
            fadeOutOffset =
                deltaY / distanceInPixelsToSwap * distanceForFadeOut
        }

        // With deltaY = -10 and deltaSumY = 40, the factor is -0.25 + 1 = 0.75, so the translation
        // is 75% of distanceInPixelsToSwap.
        val distanceFactor = (deltaY / deltaSumY.toFloat()) + 1

        val alphaDistanceRelation: Float = deltaSumY / distanceInPixelsToSwap.toFloat()
        val fadeDistance: Float = alphaDistanceRelation * distanceForFadeOut

        // Example: with distanceInPixelsToSwap = 200, distanceForFadeOut = 50, deltaSumY = 100 and
        // deltaY = -10, the fade distance is 0.5 * 50 = 25. This alpha is then (25 - 90) / 25 =
        // -2.6, and questionAlpha is (-10 + 75) / 75 ≈ 0.87.
        val extendedTextAlpha = (fadeDistance - (deltaSumY + deltaY)) / fadeDistance

        val questionAlpha = (deltaY + (deltaSumY - fadeDistance)) / (deltaSumY - fadeDistance)

        val translation = distanceInPixelsToSwap * distanceFactor
        mainBinding.rootProducts.root.translationY = translation
        with(mainBinding.rootSearch) { actionContainer.translationY = translation }

        // A positive alpha keeps the full question (description, greeting, hint and logo) at that
        // alpha. Otherwise the question and logo are hidden and only the hint shows, now carrying
        // the description text.
        if (extendedTextAlpha > 0) {
            showQuestionWithAlpha(extendedTextAlpha)
            setPrimeLogoAlpha(extendedTextAlpha)
        } else {
            hideQuestionWithAlpha(questionAlpha)
            setPrimeLogoAlpha(0f)
            mainBinding.rootSearch.hint.alpha = questionAlpha
            mainBinding.rootSearch.description.alpha = 0f
        }
    }

    private fun calculateDistanceInPixelsToSwap(): Int {
        with(mainBinding.rootSearch) {
            return when {
                // Measures from the top of the greeting when it is visible, or else from the prime
                // logo, to the top of the action container, and subtracts the common_size_four
                // dimension.
                greetingsMessage.visibility == View.VISIBLE -> greetingsMessage.top
                else -> {
                    primeLogo.top
                }
            } - actionContainer.top - resources.getDimensionPixelSize(R.dimen.common_size_four)
        }
    }

    private fun calculateDistanceForFadeOut(): Int {
        with(mainBinding.rootSearch) { return description.bottom - actionContainer.bottom }
    }

    private fun showQuestionWithAlpha(alpha: Float) {
        with(mainBinding.rootSearch) {
            description.alpha = alpha
            greetingsMessage.alpha = alpha
            hint.alpha = alpha

            // Puts back the hint text saved by hideQuestionWithAlpha, if any, replacing the
            // description text shown while hidden.
            storedHintText?.let { hint.text = it }
        }
    }

    private fun hideQuestionWithAlpha(alpha: Float) {
        with(mainBinding.rootSearch) {
            description.alpha = 0f
            greetingsMessage.alpha = 0f
            hint.alpha = alpha

            // Saves the original hint only once, before it is first overwritten. Without this
            // guard, later frames would save the description text instead.
            if (storedHintText.isNullOrEmpty()) {
                storedHintText = hint.text.toString()
            }
            // The description is flattened to a single line so it fits in the hint.
            hint.text = description.text.toString().replace(LINE_BREAK, SPACE)
        }
    }

    /**
     * Entry point for the scrolling owner. deltaSumY is the accumulated scroll and deltaY the
     * latest step.
     */
    fun performAnimation(deltaSumY: Int, deltaY: Int) {
        performExtendedSwapAnimation(deltaSumY, deltaY)
    }

    fun fadeContentAnim() {
        with(mainBinding.rootSearch) {
            // All four views restart from fully transparent and fade in together over
            // FADE_ANIM_DURATION (150 ms).
            val alphaAnimHint = ObjectAnimator.ofFloat(hint, "alpha", FULL_TRANSPARENT, FULL_ALPHA)
            alphaAnimHint.duration = FADE_ANIM_DURATION
            val alphaAnimGreetings = ObjectAnimator.ofFloat(greetingsMessage, "alpha", FULL_TRANSPARENT, FULL_ALPHA)
            alphaAnimGreetings.duration = FADE_ANIM_DURATION
            val alphaAnimDesc = ObjectAnimator.ofFloat(description, "alpha", FULL_TRANSPARENT, FULL_ALPHA)
            alphaAnimDesc.duration = FADE_ANIM_DURATION
            val alphaAnimSearchIcon = ObjectAnimator.ofFloat(searchIcon, "alpha", FULL_TRANSPARENT, FULL_ALPHA)
            alphaAnimSearchIcon.duration = FADE_ANIM_DURATION

            alphaAnimHint.start()
            alphaAnimGreetings.start()
            alphaAnimDesc.start()
            alphaAnimSearchIcon.start()
        }
    }

    /**
     * The greeting and prime logo are kept mutually exclusive: hiding one shows the other.
     */
    override fun hidePrimeLogo() {
        with(mainBinding.rootSearch) {
            greetingsMessage?.visibility = View.VISIBLE
            primeLogo?.visibility = View.GONE
        }
    }

    override fun showPrimeLogo() {
        with(mainBinding.rootSearch) {
            greetingsMessage?.visibility = View.GONE
            primeLogo?.visibility = View.VISIBLE
        }
    }

    override fun showList() {
        // The list is shown only when the context resolves to an AppCompatActivity; otherwise the
        // call does nothing.
        val list = SearchCardProductsListFragment()
        (context.scanForActivity() as? AppCompatActivity)?.supportFragmentManager?.let { list.show(it, LIST_FRAGMENT_TAG) }
    }

    private fun drawExpandedRows(rows: List<List<Models.SearchTypeUIModel>>, productHeader: String) {
        with(mainBinding.rootProducts) {
            // Both rows are cleared and hidden first, so repeated updates never stack duplicate
            // items.
            listOf(row1, row2).forEach { row ->
                row.visibility = View.GONE
                row.removeAllViews()
            }

            // zip pairs only as many lists as there are rows. With three lists the third is
            // dropped, and with one list row2 stays hidden.
            listOf(row1, row2).zip(rows).forEach { (row, products) -> addProductsToRow(products, row) }

            rootProducts.visibility = View.VISIBLE
            this.productHeader.text = productHeader
        }
    }

    private fun addProductsToRow(products: List<Models.SearchTypeUIModel>, row: LinearLayout) =
        products.forEach { product ->
            addExpandedSearchItem(product, row)
        }

    private fun addExpandedSearchItem(product: Models.SearchTypeUIModel, row: LinearLayout) {
        // A row becomes visible only when it receives at least one item, so an empty products list
        // leaves it hidden.
        row.visibility = View.VISIBLE
        val searchCardContentItemView = mainBinding.rootProducts.root.inflateView(com.travellink.R.layout.home_search_card_extended_products_item, false)
        val searchCardContentItemViewLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // Weight 1 for every item splits the row's width evenly among its products.
        searchCardContentItemViewLayoutParams.weight = PRODUCT_WEIGHT
        searchCardContentItemView.layoutParams = searchCardContentItemViewLayoutParams
        // Each inflated item gets a fresh generated id so sibling items do not share the layout's
        // id.
        searchCardContentItemView.id = View.generateViewId()
        searchCardContentItemView.setOnClickListener {
            product.action()
        }
        with(HomeSearchCardExtendedProductsItemBinding.bind(searchCardContentItemView)) {
            val productResId = product.icon
            this.product.setImageDrawable(ContextCompat.getDrawable(searchCardContentItemView.context, productResId))
            title.text = Html.fromHtml(product.title)
            // The badge is shown per product according to its primeData flag.
            primeBadge.visibility = if (product.primeData.showPrimeBadge) View.VISIBLE else View.GONE
        }
        searchCardContentItemView.requestLayout()
        row.addView(searchCardContentItemView)
    }

    companion object {
        private const val LIST_FRAGMENT_TAG = "SearchCardProductsListFragment"
        private const val PRODUCT_WEIGHT = 1f
        private const val DISTANCE_NOT_INITIALIZED = -1
        private const val LINE_BREAK = "\n"
        private const val SPACE = " "
        private const val FULL_ALPHA = 1f
        private const val FULL_TRANSPARENT = 0f
        private const val FADE_ANIM_DURATION = 150L
    }

    /**
     * Null until the hint is first replaced during scrolling. It then holds the original hint text
     * for showQuestionWithAlpha to restore.
     */
    private var storedHintText: String? = null
}
