/*
 * Shows vehicle options as selectable cards in a RecyclerView, with an optional header row holding
 * a clear button and an optional footer row holding expand and collapse buttons. The owner calls
 * showData to supply the options, then reacts to the four callback properties. Selection lives on
 * each Option's isChecked, which binding reads and card taps write. The header's clear button is
 * stored on every Option so that content holders can show or hide it. When a header is present,
 * content positions are shifted by one.
 */
package garnofen.core.ui.modules.filters.views.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.helpers.loadWithGlide
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.ui.modules.filters.Option
import garnofen.core.utils.getColorFromAttr
import com.google.android.material.card.MaterialCardView

/**
 * hasHeader and hasFooter each add one row to getItemCount and decide whether position 0 and the
 * last position become header and footer.
 */
class VehicleFilterAdapter(
    private val hasHeader: Boolean,
    private val hasFooter: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be set through showData before the RecyclerView asks for the item count, otherwise the
     * lateinit access throws; holders change isChecked and clearButton on these items directly.
     */
    private lateinit var filters: List<Option>
    /**
     * Read only when a footer is bound, to pick the visible button; footer taps swap the buttons
     * without changing this flag.
     */
    private var isExpanded = false
    var clearClickListener: (() -> Unit)? = null
    /**
     * Called with no arguments on every card tap, whether the card was selected or deselected; the
     * receiver has to read isChecked from the options.
     */
    var onCarSelectedClickListener: (() -> Unit)? = null

    /**
     * The expand callback always receives true and the collapse callback always receives false.
     */
    var expandSizeClickListener: ((isExpanded: Boolean) -> Unit)? = null
    var collapseSizeClickListener: ((isExpanded: Boolean) -> Unit)? = null

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_CONTENT = 1
        private const val TYPE_FOOTER = 2
    }

    /**
     * Maps each view type from getItemViewType to its holder and layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> CarViewHolderHeader(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.ct_filter_car_size_header_item,
                    parent,
                    false
                )
            )
            TYPE_CONTENT -> CarViewHolderContent(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.ct_filter_car_size_item,
                    parent,
                    false
                )
            )
            TYPE_FOOTER -> CarViewHolderFooter(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.ct_filter_car_size_footer_item, parent, false)
            )
            else -> CarViewHolderContent(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.ct_filter_car_size_footer_item,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Dispatches on the holder's class rather than on position, so header and footer rows never
     * index into filters.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CarViewHolderHeader) {
            // Every option is pointed at the same header clear button, so the last listener set
            // wins; it unchecks every option before the full rebind redraws all
            // cards.
            filters.forEach { Option ->
                holder.setClearButton(Option)
                Option.clearButton?.setOnClickListener {
                    filters.forEach { it.isChecked = false }
                    clearClickListener?.invoke()
                    // On the rebind, each card goes through setDefaultCardState because isChecked
                    // is now false, which also resets carSelectedSwitch on its holder.
                    notifyDataSetChanged()
                }
            }
        } else if (holder is CarViewHolderFooter) {
            // Button listeners are attached again on every footer bind.
            if (isExpanded) holder.showCollapseSizeButton() else holder.showExpandSizeButton()
            (holder as CarViewHolderFooter).expandSizeButtonClickListener()
            (holder as CarViewHolderFooter).collapseSizeButtonClickListener()
        } else {
            // With a header, adapter position 1 maps to filters[0]; without one, position 1 maps
            // to filters[1].
            val position = if (hasHeader) {
                position - 1
            } else {
                position
            }
            val filter = filters[position]

            (holder as CarViewHolderContent).apply {
                // Drawing from isChecked keeps recycled holders showing the state of the option
                // now bound to them.
                when {
                    filter.isChecked -> setSelectedCardState(filter)
                    else -> setDefaultCardState(filter)
                }
                setCarClickListener(filter)
                // A missing data object gives 0, which setCarSizeTitle skips.
                setCarSizeTitle(filter.vehicleFiltersData?.localisedNameId ?: 0)
                setCarImage(filter.vehicleFiltersData?.vehicleImageUrl)
                setBaggageText(filter.vehicleFiltersData?.numberOfBags?.toLocalisedString())
                setPassengersText(filter.vehicleFiltersData?.numberOfPassengers?.toLocalisedString())
            }
        }
    }

    /**
     * With 5 options, a header and a footer, the count is 7.
     */
    override fun getItemCount(): Int {
        var count = filters.size
        if (hasHeader) {
            count++
        }
        if (hasFooter) {
            count++
        }
        return count
    }

    /**
     * The header is tested first, so with both rows and an empty list (count 2), position 0 is the
     * header and position 1 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            hasHeader && isHeaderPosition(position) -> TYPE_HEADER
            hasFooter && isFooterPosition(position) -> TYPE_FOOTER
            else -> TYPE_CONTENT
        }
    }

    /**
     * Depends on itemCount, so it moves whenever the size of filters changes.
     */
    private fun isFooterPosition(position: Int) = position == itemCount - 1

    /**
     * Stores the list reference and flag only; nothing notifies the RecyclerView here.
     */
    fun showData(data: List<Option>, isExpanded: Boolean) {
        filters = data
        this.isExpanded = isExpanded
    }

    private fun isHeaderPosition(position: Int) = position == 0

    inner class CarViewHolderHeader(view: View) : RecyclerView.ViewHolder(view) {

        private val clearButton: TextView = view.findViewById(R.id.clearButton)

        /**
         * Each header bind overwrites the option's clearButton with this holder's view.
         */
        fun setClearButton(filterOption: Option) {
            filterOption.clearButton = clearButton
        }
    }

    inner class CarViewHolderContent(private val view: View) : RecyclerView.ViewHolder(view) {
        private val sizeName: TextView = view.findViewById(R.id.sizeTitle)
        private val imageViewVehicle: ImageView = view.findViewById(R.id.carImage)
        private val baggageText: TextView = view.findViewById(R.id.baggageText)
        private val passengersText: TextView = view.findViewById(R.id.passengersText)
        private val cardView: MaterialCardView = view.findViewById(R.id.carCard)
        private val selectedIcon: ImageView = view.findViewById(R.id.selectedIcon)
        /**
         * Tracks whether the option currently bound here is selected; the tap handler toggles on
         * this value, not on isChecked.
         */
        var carSelectedSwitch = false

        /**
         * A tap toggles the card: selected goes to the default state and hides the clear button,
         * unselected goes to the selected state and shows it.
         */
        fun setCarClickListener(filterOption: Option) {
            cardView.setOnClickListener {
                when {
                    carSelectedSwitch -> {
                        setDefaultCardState(filterOption)
                        hideClearButton()
                        onCarSelectedClickListener?.invoke()
                    }
                    else -> {
                        setSelectedCardState(filterOption)
                        showClearButton()
                        onCarSelectedClickListener?.invoke()
                    }
                }
            }
        }

        // All options share the header's clear button, so the first one is enough
        internal fun showClearButton() {
            filters.forEach {
                it.clearButton?.visibility = VISIBLE
                return
            }
        }

        /**
         * Uses the same early return as showClearButton; with an empty list nothing is hidden.
         */
        internal fun hideClearButton() {
            filters.forEach {
                it.clearButton?.visibility = GONE
                return
            }
        }

        /**
         * Besides styling, this writes isChecked = true, so calling it from a tap changes the data
         * that the next bind reads.
         */
        fun setSelectedCardState(filterOption: Option) {
            filterOption.isChecked = true
            carSelectedSwitch = true
            val cardStrokeWidthPx = view.context.resources.getDimensionPixelSize(R.dimen.small_spacing)
            val cardPaddingLargePx = view.context.resources.getDimensionPixelSize(R.dimen.normal_spacing)
            selectedIcon.visibility = VISIBLE

            cardView.setStrokeColor(view.context.getColorFromAttr(R.attr.colorSecondaryVariant))
            cardView.strokeWidth = cardStrokeWidthPx
            // Each side is inset by small_spacing plus normal_spacing, so the content sits inside
            // the stroke width added above.
            cardView.setContentPadding(
                cardStrokeWidthPx + cardPaddingLargePx,
                cardStrokeWidthPx + cardPaddingLargePx,
                cardStrokeWidthPx + cardPaddingLargePx,
                cardStrokeWidthPx + cardPaddingLargePx
            )
            // Binding a checked option therefore reveals the clear button through that option's
            // own reference.
            filterOption.clearButton?.visibility = VISIBLE
        }

        /**
         * Writes isChecked = false and hides the selection marks.
         */
        fun setDefaultCardState(filterOption: Option) {
            filterOption.isChecked = false
            carSelectedSwitch = false
            selectedIcon.visibility = GONE
            cardView.setStrokeColor(
                ContextCompat.getColor(view.context, R.color.ct_transparent)
            )
            // A transparent colour and a zero width remove the stroke; invalidate asks the card to
            // redraw.
            cardView.strokeWidth = 0
            cardView.invalidate()
        }

        fun setCarSizeTitle(carSizeTitle: Int) {
            // A value of 0 is treated as no resource id, and the title text is left as it was.
            if (carSizeTitle != 0) {
                sizeName.text = view.context.getString(carSizeTitle)
            }
        }

        fun setCarImage(carImage: String?) {
            // A null URL leaves the current image in place; otherwise the helper loads it into the
            // view.
            if (carImage != null) {
                loadWithGlide(view.context, imageViewVehicle, carImage)
            }
        }

        fun setBaggageText(baggageText: String?) {
            // A null count clears the text.
            this.baggageText.text = baggageText
        }

        fun setPassengersText(passengersText: String?) {
            this.passengersText.text = passengersText
        }
    }

    inner class CarViewHolderFooter(view: View) : RecyclerView.ViewHolder(view) {

        private val expandSizeButton: Button = view.findViewById(R.id.expandButton)
        private val collapseSizeButton: Button = view.findViewById(R.id.collapseButton)

        fun expandSizeButtonClickListener() {
            // Reports true to the owner and swaps the buttons at once; the adapter's isExpanded is
            // not changed, so a later rebind uses the value from the last showData.
            expandSizeButton.setOnClickListener {
                expandSizeClickListener?.invoke(true)
                showCollapseSizeButton()
            }
        }

        fun showExpandSizeButton() {
            collapseSizeButton.visibility = GONE
            expandSizeButton.visibility = VISIBLE
        }

        fun showCollapseSizeButton() {
            expandSizeButton.visibility = GONE
            collapseSizeButton.visibility = VISIBLE
        }

        fun collapseSizeButtonClickListener() {
            // Mirrors the expand listener, reporting false and showing the expand button again.
            collapseSizeButton.setOnClickListener {
                collapseSizeClickListener?.invoke(false)
                showExpandSizeButton()
            }
        }
    }
}
