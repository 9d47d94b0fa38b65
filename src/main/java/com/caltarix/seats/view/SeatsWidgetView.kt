/*
 * Builds a seat-selection widget as a LinearLayout and is driven by an injected
 * SeatWidgetPresenter, which calls back through SeatWidgetPresenter.View to switch between the
 * default body, the selected-seats header, per-section seat rows and the price and legal rows. The
 * constructor inflates the layout and wires clicks before injection, and the presenter is first
 * used on attach, where initPresenter runs before onRefresh. showDefaultBodyMiddleSeat caches
 * texts in seatSelection and seatsCongrats, which showHeaderSeatsSelected later reads, so it must
 * run first for those texts to be non-null. Navigation, keep or remove seat choices and nag
 * display go out through navigationListener.
 */
package com.caltarix.seats.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.caltarix.domain.entities.Market
import com.caltarix.seats.R
import com.caltarix.seats.databinding.SeatsLayoutPassengersSeatsWidgetMiddleBinding
import com.caltarix.seats.di.seatsLibraryComponent
import com.caltarix.seats.presentation.SeatWidgetPresenter
import com.caltarix.seats.presentation.model.SeatsBottomSheetAlertUiModel
import com.caltarix.seats.presentation.model.SeatsDefaultInfoWidgetUiModel
import com.caltarix.seats.presentation.model.SeatsWidgetUiModel
import com.caltarix.seats.view.interfaces.ListenerSeatMapSelectorNavigator
import com.caltarix.ui.extensions.asHtmlSpan
import com.caltarix.ui.extensions.scanForActivity
import java.math.BigDecimal
import java.util.Objects.requireNonNull
import javax.inject.Inject

class SeatsWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val navigationListener: ListenerSeatMapSelectorNavigator,
    val bookingId: String?,
) : LinearLayout(context, attrs, defStyleAttr), SeatWidgetPresenter.View, SeatSectionView.SeatSectionViewListener {

    /**
     * Set by initDependencyInjection. The click lambdas only read it when clicked, and
     * onAttachedToWindow reads it on attach, so it must be injected before either happens.
     */
    @Inject lateinit var presenter: SeatWidgetPresenter

    private val binding: SeatsLayoutPassengersSeatsWidgetMiddleBinding
    /**
     * Cached from the default info model and shown as HTML in the header once seats are selected.
     */
    private var seatsCongrats: String? = null
    private var seatSelection: String? = null
    /**
     * Holds the most recent alert; each showClearAlertDialog call replaces it.
     */
    private var seatNagAlert: AlertBottomSheet? = null

    @Inject lateinit var currentMarket: Market

    companion object {
        /**
         * Prefix for each seat section view's tag, so index 2 gets the tag "SeatSection2".
         */
        private const val SEAT_SECTION = "SeatSection"
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout directly into this LinearLayout.
        binding = SeatsLayoutPassengersSeatsWidgetMiddleBinding.inflate(inflater, this, true)
        initLayout()
        initDependencyInjection()
    }

    private fun initDependencyInjection() {
        // Every step is null-safe, so if no activity or component is found the chain stops and
        // nothing is injected.
        context.scanForActivity()?.seatsLibraryComponent()?.seatsWidgetSubComponent()?.bookingId(bookingId)?.view(this)
            ?.build()?.inject(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // initPresenter receives the booking id before onRefresh asks the presenter to push state
        // into the view.
        presenter.initPresenter(bookingId)
        refreshSeatSectionSelected()
    }

    private fun initLayout() {
        binding.seatsPriceRow.llCancelButton.setOnClickListener { presenter.onCancelButtonClicked() }
        binding.seatsPriceMiddleRow.btnAddAncillaries.setOnClickListener {
            // Both the add button and the seat image open the seat map at position 0, while
            // onClickModifyOrAdd opens it at a section's own position.
            navigationListener.navigateToSeatMapSectionView(
                0
            )
        }
        binding.ivSeatsMiddle.setOnClickListener {
            navigationListener.navigateToSeatMapSectionView(
                0
            )
        }
    }

    fun refreshSeatSectionSelected() {
        presenter.onRefresh()
    }

    override fun showHeaderSeatsSelected() {
        val seatsHeaderWidgetBinding = binding.seatsHeaderWidget
        seatsHeaderWidgetBinding.ivSeats.setImageResource(presenter.getSeatsHeaderImage())
        seatsHeaderWidgetBinding.tvHeaderSeats.text = seatSelection
        seatsHeaderWidgetBinding.tvContentSeats.text = seatsCongrats?.asHtmlSpan()
        seatsHeaderWidgetBinding.tvContentSeats.setTextColor(ContextCompat.getColor(context, R.color.semantic_green_50))
        binding.vSeparator.visibility = View.GONE
        seatsHeaderWidgetBinding.tvHeaderNews.visibility = View.GONE
        seatsHeaderWidgetBinding.clSeatsHeader.visibility = View.VISIBLE
    }

    override fun addSeatsSection(seats: List<SeatsWidgetUiModel>) {
        // Clearing first keeps repeated refreshes from stacking duplicate sections.
        binding.llDynamicsRows.removeAllViews()
        seats.forEachIndexed { index, seatsWidgetUiModel -> updateSeatSection(seatsWidgetUiModel, index) }
        binding.llDynamicsRows.visibility = View.VISIBLE
    }

    private fun updateSeatSection(seatsWidgetUiModel: SeatsWidgetUiModel, index: Int) {
        // Each section reports modify or add clicks back through onClickModifyOrAdd on this view.
        binding.llDynamicsRows.addView(
            SeatSectionView(
                context = context,
                seatSelectionWidgetUiModel = seatsWidgetUiModel,
                seatSectionViewLister = this,

                tag = "$SEAT_SECTION$index"
            )
        )
    }

    override fun addLegalViewWithTotalPrice(
        seats: List<SeatsWidgetUiModel>,
        pricePlus: String
    ) {
        binding.seatsLegalRow.llSeatLegalRow.visibility = View.VISIBLE
        val totalSeatsPriceWithCurrency = getPriceWithCurrency(seats)
        // pricePlus is a format pattern that receives the localized total, so a pattern of "+%s"
        // yields the total with a plus sign in front.
        val priceRowString: String = String.format(pricePlus, totalSeatsPriceWithCurrency)
        binding.seatsPriceRow.tvPriceSeats.text = priceRowString
    }

    /**
     * Sums the section prices as BigDecimal and converts to Double only at the end, so sections of
     * 10.50 and 4.25 give 14.75, and an empty list gives 0.0.
     */
    private fun getTotalSeatsPrice(seats: List<SeatsWidgetUiModel>): Double = seats
        .map { it.getTotalSectionSeatsPrice() }
        .fold(BigDecimal.ZERO) { acc, num -> acc.add(num) }.toDouble()

    private fun getPriceWithCurrency(seats: List<SeatsWidgetUiModel>) =
        currentMarket.localeEntity.getLocalizedCurrencyValue(getTotalSeatsPrice(seats))

    // The price row is only shown when there is no booking id
    override fun addPriceRow(removal: String) {
        // The return inside let leaves addPriceRow when bookingId is set, so the elvis branch runs
        // only when bookingId is null.
        bookingId?.let { return }
            ?: showPriceRow(removal)
    }

    private fun showPriceRow(removal: String?) {
        binding.seatsPriceRow.tvRemoval.text = removal
        binding.seatsPriceRow.rlPriceRow.visibility = View.VISIBLE
    }

    override fun hidePriceRow() {
        binding.seatsPriceRow.rlPriceRow.visibility = View.GONE
    }

    override fun showClearAlertDialog(uiModelBottomSheetAlert: SeatsBottomSheetAlertUiModel) {
        // Positive keeps the seats; negative clears them in the presenter before telling the
        // listener they were removed.
        val onClickBottomSheetAlert = object : AlertBottomSheet.OnClickBottomSheetAlert {
            override fun onPositiveClickAlert() {
                navigationListener.onKeepSeatsClicked()
            }

            override fun onNegativeClickAlert() {
                presenter.onClearSeats()
                navigationListener.onRemoveSeatsClicked()
            }
        }
        seatNagAlert = AlertBottomSheet(requireNonNull(context), onClickBottomSheetAlert)
        seatNagAlert?.initContentAndDialog(uiModelBottomSheetAlert)
        // Reported after the alert content and dialog are set up.
        navigationListener.onSeatNagShown()
    }

    override fun onClickModifyOrAdd(position: Int) {
        navigationListener.navigateToSeatMapSectionView(position)
    }

    override fun showDefaultBodyMiddleSeat(defaultInfoWidget: SeatsDefaultInfoWidgetUiModel?) {
        // A null model leaves every text unchanged, but the visibility changes below still apply.
        defaultInfoWidget?.let {
            with(binding.seatsHeaderWidget) {
                tvHeaderSeats.text = it.header
                tvContentSeats.text = it.headerContent
            }
            binding.seatsLegalRow.tvLegalSeats.text = it.legal
            binding.seatsPriceRow.tvTotalPrice.text = it.totalPrice
            binding.tvHeaderSeatsMiddle.text = it.headerMiddleNew
            binding.tvContentSeatsMiddle.text = it.headerMiddleContent
            binding.seatsPriceMiddleRow.tvFrom.text = it.priceMiddleFrom
            binding.seatsPriceMiddleRow.btnAddAncillaries.text = it.ctaButton
            seatSelection = it.seatSelection
            seatsCongrats = it.seatCongrats
        }
        // Returns to the default state: the legal row, selected header and dynamic rows are
        // hidden, and the middle promo and price rows are shown.
        binding.seatsLegalRow.llSeatLegalRow.visibility = View.GONE
        binding.seatsHeaderWidget.clSeatsHeader.visibility = View.GONE
        binding.llDynamicsRows.visibility = View.GONE
        binding.seatsPriceMiddleRow.rlPriceMiddleRow.visibility = View.VISIBLE
        binding.layoutPassengersSeatsHeaderWidgetMiddle.visibility = View.VISIBLE
    }

    override fun hideDefaultBodyMiddleSeat() {
        binding.layoutPassengersSeatsHeaderWidgetMiddle.visibility = View.GONE
        // Also hides the add-ancillaries price row, the same row hideAddAncillariesRow hides.
        binding.seatsPriceMiddleRow.rlPriceMiddleRow.visibility = View.GONE
    }

    override fun hideAddAncillariesRow() {
        binding.seatsPriceMiddleRow.rlPriceMiddleRow.visibility = View.GONE
    }

    override fun showMinimumPrice(price: Double?, pricePlus: String?) {
        // A null price returns early and keeps whatever minimum price text was shown before.
        price ?: return
        val minimumPriceWidget = binding.seatsPriceMiddleRow
        // With pricePlus the localized value is built from that pattern; without it, only the
        // plain localized currency value is shown.
        if (pricePlus != null) {
            minimumPriceWidget.tvPriceMinSeats.text =
                currentMarket.localeEntity.getLocalizedCurrencyValue(price, pricePlus)
        } else {
            minimumPriceWidget.tvPriceMinSeats.text =
                currentMarket.localeEntity.getLocalizedCurrencyValue(price)
        }
    }

    override fun showMultiPaxAircraft() {
        // Only the middle seat image changes; the click listener on it is unchanged.
        binding.ivSeatsMiddle.setImageResource(R.drawable.ic_seat_middle_two_paxs)
    }

    override fun showOnePaxAircraft() {
        binding.ivSeatsMiddle.setImageResource(R.drawable.ic_seat_middle)
    }
}
