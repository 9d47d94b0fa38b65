package com.caltarix.mytripdetails.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.mytrips.BookingCalendarModel
import com.caltarix.incidents.openticket.view.OpenTicketContainerView
import com.caltarix.mytripdetails.R
import com.caltarix.mytripdetails.databinding.MyTripsDetailsViewBinding
import com.caltarix.mytripdetails.di.MyTripDetailsInjector
import com.caltarix.mytripdetails.di.MyTripDetailsInjectorProvider
import com.caltarix.mytripdetails.navigation.MyTripDetailsNavigatorInterface
import com.caltarix.mytripdetails.navigation.MyTripDetailsNavigatorInterface.EXTRA_BOOKING_ID
import com.caltarix.mytripdetails.navigation.MyTripDetailsNavigatorInterface.EXTRA_COME_FROM
import com.caltarix.mytripdetails.presentation.MyTripDetailsPresenter
import com.caltarix.mytripdetails.presentation.details.BookingDetailsHeaderUiModel
import com.caltarix.mytripdetails.presentation.details.HeaderState
import com.caltarix.mytripdetails.presentation.emerginglayer.EmergingLayerUiModel
import com.caltarix.mytripdetails.presentation.seats.MyTripSeatsCardUiModel
import com.caltarix.mytripdetails.presentation.xsell.CrossSellingPresenter
import com.caltarix.notifications.presentation.views.NotificationsAlertBottomSheetDialog
import com.caltarix.mytripdetails.view.boardingpass.BoardingPassWidgetView
import com.caltarix.mytripdetails.view.summary.SegmentsSummaryContainerView
import com.caltarix.mytripdetails.view.xsell.view.CrossSellingCardsView
import com.caltarix.presentation.mytrips.ComeFrom
import com.caltarix.presentation.mytrips.FlightDetailsNavigatorPageModel
import com.caltarix.presentation.xsell.model.CrossSellUiModel
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme
import com.caltarix.ui.widgets.messages.MessageUIModel
import com.caltarix.ui.widgets.messages.StatusView

/**
 * Hosts the trip details of one booking (its id comes in EXTRA_BOOKING_ID) and is both the
 * screen's view and its navigator. The presenter decides which cards the container shows.
 */
class MyTripDetailsNavigator : LocaleAwareActivity(), MyTripDetailsNavigatorInterface, MyTripDetailsPresenter.View {

    private lateinit var binding: MyTripsDetailsViewBinding
    private lateinit var presenter: MyTripDetailsPresenter
    private lateinit var bookingId: String
    private var boardingPassWidget: BoardingPassWidgetView? = null
    private var openTicketView: View? = null
    private val statusMessageViews = mutableListOf<View>()
    private var notificationsAlert: NotificationsAlertBottomSheetDialog? = null

    private val injector: MyTripDetailsInjector
        get() = (applicationContext as MyTripDetailsInjectorProvider).myTripsDetailsInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyTripsDetailsViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        bookingId = intent.getStringExtra(EXTRA_BOOKING_ID).orEmpty()
        presenter = injector.provideMyTripDetailsPresenter(this, this, this) { status ->
            presenter.onStatusMessageClicked(status)
        }
        presenter.setComeFrom(intent.getSerializableExtra(EXTRA_COME_FROM) as? ComeFrom)

        binding.swipeRefreshLayout.setOnRefreshListener { presenter.onRefreshBookingStatus() }
        binding.btCalendar.setOnClickListener { presenter.onAddToCalendar() }
        binding.btDetails.setOnClickListener { presenter.onOpenFlightDetails() }
        binding.btManage.setOnClickListener { presenter.onManageMyBookingClicked() }
        binding.legalInformationView.init(this)

        presenter.init(bookingId, false)
    }

    override fun provideScreenTheme(): ScreenTheme = ScreenTheme.NO_ACTIONBAR

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.onNavigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Back goes through the presenter, which tracks it before leaving")
    override fun onBackPressed() {
        presenter.onNavigateBack()
    }

    override fun onDestroy() {
        presenter.finishDetailsView()
        super.onDestroy()
    }

    // Navigator

    override fun setNavigationTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun onAuthProblem() {
        finish()
    }

    override fun navigateBack() {
        finish()
    }

    override fun exitFromNavigator() {
        finish()
    }

    override fun addToCalendar(bookingCalendarModel: BookingCalendarModel) {
        injector.provideCalendarHelper(this).addBookingToCalendar(bookingCalendarModel)
    }

    // View

    override fun isActive(): Boolean = !isFinishing && !isDestroyed

    override fun showLoading() {
        binding.layoutProgress.visibility = View.VISIBLE
    }

    override fun hideRefreshing() {
        binding.layoutProgress.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun setupRefreshBooking() {
        binding.swipeRefreshLayout.isEnabled = true
    }

    override fun disableRefreshBooking() {
        binding.swipeRefreshLayout.isEnabled = false
    }

    override fun showHeader(header: BookingDetailsHeaderUiModel) {
        updateHeader(header)
        injector.provideBookingImageUtils()
            .loadBookingImage(this, injector.provideImageLoader(), binding.ivImgCity, header.imageBooking, false)
    }

    override fun updateHeader(header: BookingDetailsHeaderUiModel) {
        binding.bookingTripOriginDestinationLabelTV.text = header.originDestinationLabel
        // A one-way trip shows only its outbound date.
        binding.outboundInboundDate.text =
            if (header.isOneWay) header.outboundDate else "${header.outboundDate} - ${header.inboundDate}"
        binding.paxCounter.text = header.passengers.toString()
        binding.btDetails.text = header.detailsButtonText
        binding.btManage.text = header.manageButtonText
        binding.btCalendar.visibility = if (header.showCalendarButton) View.VISIBLE else View.GONE
        binding.btManage.visibility = if (header.showManageButton) View.VISIBLE else View.GONE
        showHeaderStatus(header.state)
    }

    override fun showHeaderStatus(status: HeaderState) {
        binding.bookingHeaderStatus.setTextColor(ContextCompat.getColor(this, status.getStateColor(this)))
    }

    override fun clearContainer() {
        binding.cardsContainer.removeAllViews()
        boardingPassWidget = null
        openTicketView = null
        statusMessageViews.clear()
    }

    override fun showSummary(bookingId: String) {
        binding.cardsContainer.addView(SegmentsSummaryContainerView(this, this, bookingId))
    }

    override fun showOpenTicket(bookingId: String) {
        val view = OpenTicketContainerView(this, bookingId)
        view.setOnRenderFinishListener { presenter.onRenderOpenTicketFinished() }
        openTicketView = view
        binding.cardsContainer.addView(view)
    }

    override fun showHelpView(isPastTrip: Boolean) {
        binding.legalInformationView.visibility = View.VISIBLE
    }

    override fun showPurchaseBaggage(booking: Booking?) {
        if (booking == null) return
        // The card's texts (MytripBaggageCardViewData) have no source in the booking; it shows its
        // layout's own texts and leads to the baggage purchase.
        val card = MytripBaggageCardView(this)
        card.setOnClickListener { presenter.navigateToAddBaggage() }
        binding.cardsContainer.addView(card)
    }

    override fun showPurchaseSeats(seatsInfo: MyTripSeatsCardUiModel) {
        val card = MytripSeatsCardView(this)
        card.setData(seatsInfo)
        card.setOnClickListener { presenter.navigateToAddSeats() }
        binding.cardsContainer.addView(card)
    }

    override fun showBoardingPassWidget(bookingId: String) {
        removeBoardingPassWidget()
        val widget = BoardingPassWidgetView(this)
        widget.setUpdateWidgetFunc { presenter.updateBoardingPassWidget(bookingId) }
        boardingPassWidget = widget
        binding.cardsContainer.addView(widget)
        widget.retrieveBoardingPasses(bookingId)
    }

    override fun removeBoardingPassWidget() {
        boardingPassWidget?.let { binding.cardsContainer.removeView(it) }
        boardingPassWidget = null
    }

    override fun navigateToFlightItinerary(flightDetailsNavigatorPageModel: FlightDetailsNavigatorPageModel) {
        injector.provideFlightDetailsPage(this).navigate(flightDetailsNavigatorPageModel)
    }

    override fun navigateToFlightDetail(flightDetailsNavigatorPageModel: FlightDetailsNavigatorPageModel) {
        injector.provideFlightDetailsPage(this).navigate(flightDetailsNavigatorPageModel)
    }

    override fun showCrossSell(crossSell: CrossSellUiModel) {
        binding.cardsContainer.addView(
            CrossSellingCardsView(
                this,
                crossSell,
                injector.provideTrackerController(),
                injector.provideCarsAutoPage(this),
                injector.provideHotelsAutoPage(this),
                CrossSellingPresenter.XSellingTouchpoint.MYTRIPS
            )
        )
    }

    override fun showBookingStatusMessages(statusMessages: List<MessageUIModel>) {
        // Status messages go on top of the cards, in the order given.
        statusMessages.forEachIndexed { index, message ->
            val view = layoutInflater.inflate(R.layout.new_status, binding.cardsContainer, false) as StatusView
            view.setStatus(message)
            statusMessageViews.add(view)
            binding.cardsContainer.addView(view, index)
        }
    }

    override fun clearBookingStatusMessages() {
        statusMessageViews.forEach { binding.cardsContainer.removeView(it) }
        statusMessageViews.clear()
    }

    override fun scrollToFlexibleTicket() {
        openTicketView?.let { view ->
            binding.scrollView.post { binding.scrollView.smoothScrollTo(0, binding.cardsContainer.top + view.top) }
        }
    }

    override fun showNotificationsAlertBottomSheet() {
        notificationsAlert = NotificationsAlertBottomSheetDialog(this).also { it.show() }
    }

    override fun hideNotificationsAlertBottomSheet() {
        notificationsAlert?.dismiss()
        notificationsAlert = null
    }

    override fun showEmergingLayer(bookingId: String, type: EmergingLayerUiModel.EmergingLayerType) {
        presenter.visitedEmergingLayer(bookingId, type)
        EmergingLayerBottomSheetDialog.newInstance(bookingId, type)
            .show(supportFragmentManager, EmergingLayerBottomSheetDialog.TAG)
    }

    override fun showSurvey() {
        presenter.showSurvey(javaClass.simpleName)
    }

    companion object {
        /**
         * The origin is passed on so the screen can tell a new booking (survey) or an open ticket
         * (scroll to it) from any other entry.
         */
        @JvmStatic
        @JvmOverloads
        fun startIntent(context: Context, bookingId: String, comeFrom: ComeFrom? = null): Intent =
            Intent(context, MyTripDetailsNavigator::class.java).apply {
                putExtra(EXTRA_BOOKING_ID, bookingId)
                comeFrom?.let { putExtra(EXTRA_COME_FROM, it) }
            }
    }
}
