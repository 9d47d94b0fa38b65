/*
 * A horizontal carousel of weekend deals that injects its presenter at construction and hands it
 * the origin and filter updates. When the presenter pushes a UI model, the widget shows either a
 * RecyclerView of deal cards or a no-results message, swapping ConstraintLayout constraints
 * between the two. In either case it tells the delegate the weekend has loaded. The nested adapter
 * binds each card's prices, discount chip, destination image and a disclaimer text with an inline
 * diamond icon. Item clicks go back through the presenter, tagged with this widget's index in its
 * parent. The top deal label for the first card is enabled by the caller only after deals exist.
 */
package com.caltarix.prime.deals.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.passengers.Passengers
import com.caltarix.prime.R
import com.caltarix.prime.common.extensions.dealsSubComponent
import com.caltarix.prime.common.extensions.primeComponent
import com.caltarix.prime.databinding.PrimeDealsCarouselWidgetBinding
import com.caltarix.prime.databinding.PrimeDealsViewholderBinding
import com.caltarix.prime.deals.view.PrimeDealsCarouselWidgetPresenter.PrimeDealsCarouselTrackingModel
import com.caltarix.ui.extensions.changeVisibility
import com.caltarix.ui.extensions.setStyledCurrency
import com.caltarix.ui.image.glide.GlideImageLoader
import com.caltarix.ui.utils.ViewUtils
import com.caltarix.ui.widgets.colors.SemanticType
import java.util.Date
import javax.inject.Inject

/**
 * There are no standard view constructors, so the widget can only be built in code with its
 * delegate, week number and Friday date.
 */
@SuppressLint("ViewConstructor")
class PrimeDealsCarouselWidget(
    context: Context,
    private val delegate: PrimeDealsDelegate,
    private val weekNumber: Int,
    private val friday: Date,
    primeDealsOrigin: Int
) : ConstraintLayout(context), PrimeDealsCarouselWidgetPresenter.View, PrimeDealsWidgetTopDeal {

    /**
     * This field and the two below stay unset until initializeDependencies runs in init, so
     * nothing may touch them before construction finishes.
     */
    @Inject
    lateinit var presenter: PrimeDealsCarouselWidgetPresenter

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var glideImageLoader: GlideImageLoader

    /**
     * The binding is inflated and attached to this layout, so its root is this widget.
     */
    private val binding = PrimeDealsCarouselWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Snapshot of the constraints as inflated, before the no-results path rewires the date label;
     * populateDeals reapplies it to undo that change.
     */
    private val defaultConstraints = ConstraintSet().apply { clone(binding.root) }
    private var spacingDecoration: HorizontalSpaceItemDecorator? = null
    private lateinit var dealsAdapter: PrimeDealsCarouselAdapter

    /**
     * Becomes true once either the deals list or the no-results message has been shown, whichever
     * branch ran.
     */
    private var loadedDeals = false

    /**
     * MAX_VALUE until deals are populated, so a widget with no deals compares as more expensive
     * than any widget with real prices.
     */
    private var minPrice: Double = Double.MAX_VALUE

    override fun getMinPrice() = minPrice

    /**
     * Injection must come first: calling the presenter before inject would throw because the
     * lateinit property is still unset.
     */
    init {
        initializeDependencies()
        presenter.updatePrimeDealsOrigin(primeDealsOrigin)
    }

    /**
     * The context is cast to LifecycleOwner, so creating the widget with any other context throws
     * ClassCastException. The presenter's coroutines are bound to that lifecycle's scope.
     */
    private fun initializeDependencies() {
        context.primeComponent()
            .dealsSubComponent()
            .dealsCarouselWidgetSubComponentBuilder()
            .view(this)
            .coroutineScope((context as LifecycleOwner).lifecycleScope)
            .weekendNumber(weekNumber)
            .friday(friday)
            .build()
            .inject(this)
    }

    /**
     * The no-results widget text is set on every call, even when deals exist, so it is ready if a
     * later update comes back empty.
     */
    override fun populateView(uiModel: PrimeDealsCarouselWidgetUiModel) {
        binding.apply {
            weekendDateTextView.text = uiModel.weekendTitle
            with(noResultsFlatMessageWidget) {
                title = uiModel.noSuggestionsTitle
                message = uiModel.noSuggestionsMessage
                type = SemanticType.INFORMATIVE
            }
            // This empty check also guards populateDeals, whose minOf throws
            // NoSuchElementException on an empty list.
            if (uiModel.deals.isEmpty()) {
                showNoDealsMessage()
            } else {
                populateDeals(uiModel.deals)
            }
        }
    }

    override fun trackOnCarouselItemClicked(trackingModel: PrimeDealsCarouselTrackingModel) {
        delegate.trackOnCarouselItemClick(trackingModel)
    }

    private fun populateDeals(dealItems: List<PrimeDealsCarouselItemUiModel>) {
        loadedDeals = true
        val dealsCarouselRecyclerView = binding.weekendDealsCarouselRecyclerView
        defaultConstraints.applyTo(binding.root)
        dealsCarouselRecyclerView.changeVisibility(showView = true)
        binding.noResultsFlatMessageWidget.changeVisibility(showView = false)
        // A new adapter is built on each population. Its click callback adds this widget's current
        // child index in its parent, so the widget must be attached to a ViewGroup when a card is
        // tapped.
        dealsAdapter = PrimeDealsCarouselAdapter(dealItems, glideImageLoader, configuration.currentMarket) { trackingModel ->
            presenter.onCarouselItemClick(trackingModel.copy(positionInParent = (parent as ViewGroup).indexOfChild(this@PrimeDealsCarouselWidget)))
        }
        // For example, items priced 120.0, 89.5 and 150.0 give a minPrice of 89.5.
        minPrice = dealItems.minOf { it.primePriceValue }
        dealsCarouselRecyclerView.adapter = dealsAdapter
        // A fresh horizontal, non-reversed layout manager replaces any earlier one along with the
        // adapter.
        dealsCarouselRecyclerView.layoutManager = LinearLayoutManager(dealsCarouselRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        // The previous decoration is replaced each time deals are populated. The item count is
        // captured here, so the end spacing goes on the last item of this list.
        spacingDecoration?.let { dealsCarouselRecyclerView.removeItemDecoration(it) }
        spacingDecoration = HorizontalSpaceItemDecorator(
                dealsCarouselRecyclerView.context.resources.getDimensionPixelSize(R.dimen.prime_deals_carousel_item_horizontal_spacing),
                dealsCarouselRecyclerView.context.resources.getDimensionPixelSize(R.dimen.common_size_three),
                dealItems.size
            )
        // The non-null assertion is safe here because the field was assigned on the line above.
        dealsCarouselRecyclerView.addItemDecoration(spacingDecoration!!)
        // The delegate is notified only after the adapter, layout manager and spacing are all in
        // place.
        delegate.onWeekendLoaded()
    }

    /**
     * This path also counts as loaded, so the delegate is told the weekend finished even though it
     * has nothing to show.
     */
    private fun showNoDealsMessage() {
        loadedDeals = true
        with(binding) {
            ConstraintSet().apply {
                val constraintLayout = root
                clone(constraintLayout)
                // The date label's bottom is anchored to the message's top while the list is
                // hidden; populateDeals restores the original anchoring through
                // defaultConstraints.
                connect(weekendDateTextView.id, ConstraintSet.BOTTOM, noResultsFlatMessageWidget.id, ConstraintSet.TOP)
                applyTo(constraintLayout)
            }
            weekendDealsCarouselRecyclerView.changeVisibility(showView = false)
            noResultsFlatMessageWidget.changeVisibility(showView = true)
        }
        delegate.onWeekendLoaded()
    }

    /**
     * Binds a fixed list of deal cards. topDealActive starts false and is read on each bind, so
     * after enableTopDeal, only a rebind shows the label.
     */
    class PrimeDealsCarouselAdapter(
        private val dealItems: List<PrimeDealsCarouselItemUiModel>,
        private val glideImageLoader: GlideImageLoader,
        private val currentMarket: Market,
        private val onItemClickListener: (PrimeDealsCarouselTrackingModel) -> Unit
    ) : RecyclerView.Adapter<PrimeDealsCarouselAdapter.PrimeDealsViewHolder>() {

        private var topDealActive: Boolean = false

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrimeDealsViewHolder {
            val binding = PrimeDealsViewholderBinding.inflate(LayoutInflater.from(parent.context))
            return PrimeDealsViewHolder(binding, glideImageLoader, currentMarket, onItemClickListener)
        }

        override fun onBindViewHolder(holder: PrimeDealsViewHolder, position: Int) {
            // The flag is passed at bind time, which is why a notifyItemChanged after
            // enableTopDeal is enough to reveal the label.
            holder.bind(dealItems[position], position, topDealActive)
        }

        override fun getItemCount() = dealItems.size

        class PrimeDealsViewHolder(
            private val binding: PrimeDealsViewholderBinding,
            private val glideImageLoader: GlideImageLoader,
            private val currentMarket: Market,
            private val onItemClickListener: (PrimeDealsCarouselTrackingModel) -> Unit
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: PrimeDealsCarouselItemUiModel, position: Int, topDealActive: Boolean) {
                with(binding) {
                    gradientImageView.setImageDrawable(provideGradientBackground())
                    // Turns the two-character sequence backslash-n in the source text into real
                    // line breaks.
                    topDealTextView.text = item.topDealDisclaimer.replace("\\n", "\n")
                    destinationNameTextView.text = item.destination
                    tripTypeTextView.text = item.destinationSubTitle
                    primePriceTextView.apply {
                        setStyledCurrency(item.primePrice, currentMarket)
                        setPrimePriceTextColor(this)
                    }
                    primePriceTagTextView.text =
                        providePrimePriceTagTextWithPrimeDiamond(primePriceTagTextView.lineHeight, item.primePriceDisclaimer)
                    discountChip.apply {
                        text = item.discountPercentage
                        // The chip shows only above the threshold: a discount of 10 hides it and
                        // 15 shows it.
                        changeVisibility(item.discount > DISCOUNT_PRICE_AMOUNT_THRESHOLD)
                    }
                    slashedPriceTextView.apply {
                        text = item.slashedPrice
                        // OR-ing keeps any existing paint flags and adds strike-through.
                        paintFlags = slashedPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        // This must run after the chip's visibility is set, because the slashed
                        // price simply mirrors it.
                        changeVisibility(discountChip.isVisible)
                    }
                    loadDestinationImage(item.destinationIata)
                    // Only the card at position 0 gets the label, and only once the adapter's top
                    // deal flag is on.
                    topDealTextView.changeVisibility(position == TOP_DEAL_POSITION && topDealActive)
                    // The tracking model reads visibility when the click happens, so it reports
                    // what the user saw at that moment.
                    root.setOnClickListener {
                        onItemClickListener(
                            PrimeDealsCarouselTrackingModel(
                                position = position,
                                discount = item.discount,
                                isTopDeal = topDealTextView.isVisible,
                                isDiscountChipVisible = discountChip.isVisible
                            )
                        )
                    }
                }
            }

            private fun loadDestinationImage(destinationIata: String) {
                glideImageLoader.load(
                    binding.backgroundImageView,
                    ViewUtils.getDestinationImage(binding.root.context, destinationIata),
                    R.drawable.plane_image_loader
                )
            }

            private fun setPrimePriceTextColor(view: TextView) {
                // This reads the holder's own position property rather than the bind argument; the
                // first card gets the secondary colour and every other card gets neutral.
                val primePriceTextColor = if (position == 0) R.color.edreams_secondary_50 else R.color.neutral_0
                view.setTextColor(ContextCompat.getColor(binding.root.context, primePriceTextColor))
            }

            /**
             * The diamond is sized to 0.75 of the line height, so a 40 px line gives a 30 by 30
             * icon. If the drawable cannot be loaded, the non-null assertion throws.
             */
            private fun providePrimePriceTagTextWithPrimeDiamond(lineHeight: Int, primePriceDisclaimerDesc: String): SpannableStringBuilder {
                val spannable = SpannableStringBuilder(primePriceDisclaimerDesc)
                val diamond = AppCompatResources.getDrawable(binding.root.context, R.drawable.ic_prime_diamond)
                diamond?.setBounds(0, 0, (lineHeight * DIAMOND_ALTERNATIVE_SIZE).toInt(), (lineHeight * DIAMOND_ALTERNATIVE_SIZE).toInt())
                val primeDiamondImageSpan = HorizontalSpaceItemDecorator.DiamondImageSpan(diamond!!, ImageSpan.ALIGN_BOTTOM)

                // The text "i" plus two spaces is inserted at the start. The span then covers only
                // the "i", which draws as the diamond, and the spaces separate it from the
                // disclaimer.
                spannable.insert(PRIME_TO_DISCLAIMER_OFFSET, "$DISCLAIMER_DECORATOR  ")
                spannable.setSpan(
                    primeDiamondImageSpan,
                    PRIME_TO_DISCLAIMER_OFFSET,
                    PRIME_TO_DISCLAIMER_OFFSET + DISCLAIMER_DECORATOR.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return spannable
            }

            @Suppress("MagicNumber")
            private fun provideGradientBackground(): GradientDrawable {
                // A diagonal gradient, top-left to bottom-right, through six translucent black
                // stops that lighten in the middle and darken toward the corner.
                return GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    intArrayOf(
                        ContextCompat.getColor(binding.root.context, R.color.black_alpha_50),
                        ContextCompat.getColor(binding.root.context, R.color.black_alpha_40),
                        ContextCompat.getColor(binding.root.context, R.color.black_alpha_20),
                        ContextCompat.getColor(binding.root.context, R.color.black_alpha_20),
                        ContextCompat.getColor(binding.root.context, R.color.black_alpha_65),
                        ContextCompat.getColor(binding.root.context, R.color.black_alpha_75),
                    )
                )
            }
        }

        /**
         * This only flips the flag; the caller must notify the changed item for it to appear.
         */
        fun enableTopDeal() {
            topDealActive = true
        }

        companion object {
            private const val TOP_DEAL_POSITION = 0
            private const val DISCOUNT_PRICE_AMOUNT_THRESHOLD = 10
            private const val PRIME_TO_DISCLAIMER_OFFSET = 0
            private const val DISCLAIMER_DECORATOR = "i"
            private const val DIAMOND_ALTERNATIVE_SIZE = 0.75
        }
    }

    /**
     * dealsAdapter is lateinit, so this may only be called after populateDeals has run. Rebinding
     * item 0 is enough because only that position can show the label.
     */
    override fun enableTopDeal() {
        dealsAdapter.enableTopDeal()
        dealsAdapter.notifyItemChanged(0)
    }

    override fun loadedDeals() = loadedDeals

    /**
     * With no adapter yet, for example before data arrives or on the no-results path, the widget
     * reports itself empty.
     */
    override fun isEmpty() = if (this::dealsAdapter.isInitialized) dealsAdapter.itemCount == 0 else true

    override fun loadedDealsSize() = if (this::dealsAdapter.isInitialized) dealsAdapter.itemCount else 0

    /**
     * Example with spacing 8, end spacing 16 and size 3: item 0 gets left 0 and right 8, item 1
     * gets 8 and 8, item 2 gets 8 and 16. Adjacent cards are therefore 16 apart.
     */
    class HorizontalSpaceItemDecorator(
        private val horizontalSpacing: Int,
        private val endHorizontalSpacing: Int,
        private val size: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // The first item gets no left inset, so the carousel starts flush with its parent.
            if (parent.getChildLayoutPosition(view) != 0) {
                outRect.left = horizontalSpacing
            }
            // size is fixed when the decoration is created, so the end spacing lands on whichever
            // item sits at index size - 1.
            if (parent.getChildLayoutPosition(view) == size - 1) {
                outRect.right = endHorizontalSpacing
            } else {
                outRect.right = horizontalSpacing
            }
        }

        /**
         * Replaces ImageSpan's drawing to place the diamond relative to the font's full
         * top-to-bottom height instead of pure bottom alignment.
         */
        class DiamondImageSpan(private val diamond: Drawable, verticalAlignment: Int) : ImageSpan(diamond, verticalAlignment) {
            override fun draw(
                canvas: Canvas,
                text: CharSequence?,
                start: Int,
                end: Int,
                x: Float,
                top: Int,
                y: Int,
                bottom: Int,
                paint: Paint
            ) {
                // save and restore keep the translation from leaking into later drawing on the
                // same canvas.
                canvas.save()
                val halfDiamondHeight = diamond.intrinsicHeight / 2
                val fontTop = paint.fontMetricsInt.top
                val fontBottom = paint.fontMetricsInt.bottom
                // For example, with bottom 100, bounds bottom 30, font top -40, font bottom 10 and
                // intrinsic height 48, the result is 100 - 30 - (25 - 24) = 69.
                val yPos = bottom - diamond.bounds.bottom - ((fontBottom - fontTop) / 2 - halfDiamondHeight)
                canvas.translate(x, yPos.toFloat())
                diamond.draw(canvas)
                canvas.restore()
            }
        }
    }

    /**
     * Forwards a new origin to the presenter, the same call init makes with the constructor value.
     */
    override fun updatePrimeDeals(primeDealsOrigin: Int) {
        presenter.updatePrimeDealsOrigin(primeDealsOrigin)
    }

    /**
     * Passenger and origin filter changes go straight to the presenter, which is expected to push
     * a fresh UI model back through populateView.
     */
    fun updateFiltersInfo(passengers: Passengers, originCity: City) {
        presenter.updateFilterInfo(passengers, originCity)
    }
}
