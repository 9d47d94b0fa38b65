/*
 * A LinearLayout that draws the seats widget of a booking flow and serves as the View of
 * SeatWidgetPresenter. It inflates its layout and wires clicks first, then gets the market and
 * presenter by injection through the hosting activity's component. Each attach starts the
 * presenter and asks it to refresh. The presenter then calls back to show either the default "add
 * seats" body or one row per section, with a legal line and a summed price. Navigation goes out
 * through navigationListener, and clearing seats runs through an alert bottom sheet.
 */
package com.caltarix.seats.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.caltarix.domain.entities.Market
import com.caltarix.seats.R
import com.caltarix.seats.databinding.SeatsLayoutPassengersSeatsWidgetMiddleV2Binding
import com.caltarix.seats.di.seatsLibraryComponent
import com.caltarix.seats.presentation.SeatWidgetPresenter
import com.caltarix.seats.presentation.model.SeatsBottomSheetAlertUiModel
import com.caltarix.seats.presentation.model.SeatsDefaultInfoWidgetUiModel
import com.caltarix.seats.presentation.model.SeatsWidgetUiModel
import com.caltarix.seats.view.interfaces.ListenerSeatMapSelectorNavigator
import com.caltarix.ui.extensions.asHtmlSpan
import com.caltarix.ui.extensions.scanForActivity
import java.math.BigDecimal
import java.util.Objects
import javax.inject.Inject

class SeatsWidgetViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val navigationListener: ListenerSeatMapSelectorNavigator
) : LinearLayout(context, attrs, defStyleAttr), SeatWidgetPresenter.View, SeatSectionViewV2.SeatSectionViewListener {

    /**
     * attachToRoot is true, so the inflated rows become children of this view while it is being
     * constructed.
     */
    private val binding = SeatsLayoutPassengersSeatsWidgetMiddleV2Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The lateinit fields are set only if the injection chain below completes; reading them
     * otherwise throws.
     */
    @Inject
    lateinit var currentMarket: Market
    @Inject
    lateinit var presenter: SeatWidgetPresenter
    /**
     * Holds the alert most recently built by showClearAlertDialog and is replaced on each call.
     */
    private var seatNagAlert: AlertBottomSheet? = null
    private var seatSelection: String? = null
    private var seatsCongrats: String? = null

    init {
        // Running the layout setup before injection works because the click lambdas read presenter
        // only when a click happens.
        initLayout()
        initDependencyInjection()
    }

    private fun initDependencyInjection() {
        // Every step is a safe call, so a missing activity or component silently skips injection.
        context.scanForActivity()?.seatsLibraryComponent()?.seatsWidgetSubComponent()?.bookingId(
            null
        )?.view(this)?.build()?.inject(
            this
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so reattaching reinitialises the presenter and triggers a fresh
        // refresh.
        presenter.initPresenter(
            bookingId = null
        )
        refreshSeatSectionSelected()
    }

    private fun initLayout() = with(binding) {
        seatsPriceRowV2.llCancelButton.setOnClickListener {
            presenter.onCancelButtonClicked()
        }
        seatsPriceMiddleRowV2.btnAddAncillaries.setOnClickListener {
            // Position 0 opens the seat map at the first section.
            navigationListener.navigateToSeatMapSectionView(0)
        }
        ivSeatsMiddle.setOnClickListener {
            navigationListener.navigateToSeatMapSectionView(0)
        }
    }

    fun refreshSeatSectionSelected() {
        presenter.onRefresh()
    }

    /**
     * Header texts come from values cached by showDefaultBodyMiddleSeat; if that never ran with a
     * model, they are null.
     */
    override fun showHeaderSeatsSelected() = with(binding) {
        headerWidget.ivSeats.setImageResource(presenter.getSeatsHeaderImage())
        headerWidget.tvHeaderSeats.text = seatSelection
        headerWidget.tvContentSeats.text = seatsCongrats?.asHtmlSpan()
        headerWidget.tvContentSeats.setTextColor(ContextCompat.getColor(context, R.color.semantic_green_50))
        vSeparator.isVisible = false
        headerWidget.tvHeaderNews.isVisible = false
        headerWidget.clSeatsHeader.isVisible = true
    }

    override fun addSeatsSection(seats: List<SeatsWidgetUiModel>) = with(binding) {
        // Clearing first makes repeated calls rebuild the rows instead of appending duplicates.
        llDynamicsRows.removeAllViews()
        seats.forEachIndexed { index, seatsWidgetUiModel ->
            updateSeatSection(
                seatsWidgetUiModel,
                index
            )
        }
        llDynamicsRows.isVisible = true
    }

    private fun updateSeatSection(
        seatsWidgetUiModel: SeatsWidgetUiModel,
        index: Int
    ) {
        // The string argument is SEAT_SECTION plus the index, for example "SeatSection2" for the
        // third row. Passing this routes row clicks to onClickModifyOrAdd.
        binding.llDynamicsRows.addView(SeatSectionViewV2(context, seatsWidgetUiModel, this, SEAT_SECTION + index))
    }

    override fun addLegalViewWithTotalPrice(seats: List<SeatsWidgetUiModel>, pricePlus: String) {
        binding.seatsLegalRowV2.llSeatLegalRow.isVisible = true
        // pricePlus is used as a format pattern, and the localized section total is substituted
        // into it.
        binding.seatsPriceRowV2.tvPriceSeats.text = String.format(pricePlus, getPriceWithCurrency(seats))
    }

    private fun getTotalSeatsPrice(list: List<SeatsWidgetUiModel>): Double {
        // Folding from BigDecimal.ZERO gives 0 for an empty list. Sections priced 12.50 and 7.25
        // sum to 19.75, which is converted to Double only after summing.
        val totalPrice = list.map { it.getTotalSectionSeatsPrice() }.fold(BigDecimal.ZERO, BigDecimal::add)
        return totalPrice.toDouble()
    }

    private fun getPriceWithCurrency(list: List<SeatsWidgetUiModel>): String {
        return currentMarket.localeEntity.getLocalizedCurrencyValue(getTotalSeatsPrice(list))
    }

    override fun addPriceRow(price: String) {
        showPriceRow(price)
    }

    private fun showPriceRow(price: String) = with(binding.seatsPriceRowV2) {
        tvRemoval.text = price
        rlPriceRow.visibility = VISIBLE
    }

    override fun hidePriceRow() = with(binding) {
        seatsPriceRowV2.rlPriceRow.isVisible = false
    }

    override fun showClearAlertDialog(uiModelBottomSheet: SeatsBottomSheetAlertUiModel) {
        val listener = object : AlertBottomSheet.OnClickBottomSheetAlert {

            override fun onNegativeClickAlert() {
                // The presenter clears the seats before the listener is told about the removal.
                presenter.onClearSeats()
                navigationListener.onRemoveSeatsClicked()
            }

            override fun onPositiveClickAlert() {
                navigationListener.onKeepSeatsClicked()
            }
        }

        seatNagAlert = AlertBottomSheet(Objects.requireNonNull(context), listener).also {
            it.initContentAndDialog(uiModelBottomSheet)
        }
        // Reported as soon as the sheet is built, before either button is pressed.
        navigationListener.onSeatNagShown()
    }

    override fun onClickModifyOrAdd(position: Int) {
        navigationListener.navigateToSeatMapSectionView(position)
    }

    /**
     * A null model leaves every text unchanged, but the visibility switch to the default body
     * still happens.
     */
    override fun showDefaultBodyMiddleSeat(uiModel: SeatsDefaultInfoWidgetUiModel?) = with(binding) {
        uiModel?.run {
            headerWidget.tvHeaderSeats.text = header
            headerWidget.tvContentSeats.text = headerContent
            tvHeaderSeatsMiddle.text = headerMiddleNew
            tvContentSeatsMiddle.text = headerMiddleContent
            // The qualifier is needed because inside run an unqualified seatSelection resolves to
            // the model's own property. seatsCongrats needs none, since the model names its field
            // seatCongrats.
            this@SeatsWidgetViewV2.seatSelection = uiModel.seatSelection
            seatsCongrats = uiModel.seatCongrats
            seatsLegalRowV2.tvLegalSeats.text = uiModel.legal
            seatsPriceRowV2.tvTotalPrice.text = uiModel.totalPrice
            seatsPriceMiddleRowV2.tvFrom.text = uiModel.priceMiddleFrom
            seatsPriceMiddleRowV2.btnAddAncillaries.text = uiModel.ctaButton
        }
        seatsLegalRowV2.llSeatLegalRow.isVisible = false
        headerWidget.clSeatsHeader.isVisible = false
        llDynamicsRows.isVisible = false
        seatsPriceMiddleRowV2.rlPriceMiddleRow.isVisible = true
        layoutPassengersSeatsHeaderWidgetMiddle.isVisible = true
    }

    override fun hideDefaultBodyMiddleSeat() = with(binding) {
        layoutPassengersSeatsHeaderWidgetMiddle.isVisible = false
        seatsPriceMiddleRowV2.rlPriceMiddleRow.isVisible = false
    }

    override fun hideAddAncillariesRow() = with(binding) {
        seatsPriceMiddleRowV2.rlPriceMiddleRow.isVisible = false
    }

    /**
     * A null seatsPrice leaves the previous text in place. With a pricePlus, the two-argument
     * localizer is used.
     */
    override fun showMinimumPrice(seatsPrice: Double?, pricePlus: String?) {
        binding.seatsPriceMiddleRowV2.run {
            if (seatsPrice != null) {
                if (pricePlus != null) {
                    tvPriceMinSeats.text = currentMarket.localeEntity.getLocalizedCurrencyValue(
                        seatsPrice,
                        pricePlus
                    )
                } else {
                    tvPriceMinSeats.text = currentMarket.localeEntity.getLocalizedCurrencyValue(seatsPrice)

                }
            }
        }
    }

    override fun showMultiPaxAircraft() {
        // The image for more than one passenger replaces the single-passenger image set by
        // showOnePaxAircraft.
        binding.ivSeatsMiddle.setImageResource(R.drawable.ic_seat_middle_two_paxs)
    }

    override fun showOnePaxAircraft() {
        binding.ivSeatsMiddle.setImageResource(R.drawable.ic_seat_middle)
    }

    companion object {
        private const val SEAT_SECTION = "SeatSection"
    }
}
