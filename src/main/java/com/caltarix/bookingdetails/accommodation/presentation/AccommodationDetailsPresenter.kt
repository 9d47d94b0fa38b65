/*
 * Builds and shows the details screen for one accommodation booking. The presenter loads the
 * booking off the main flow on the IO dispatcher, turns it into one UI model per widget in
 * parallel on the default dispatcher, then hands each model to the View in a fixed order. The
 * models carry click lambdas that call back into the presenter to copy the address, open a map or
 * open the cancellation web page. Closing that web page with a true result triggers refreshStatus,
 * which reloads the booking and redraws only the status messages. bookingId is used both to build
 * the cancellation URL and for every tracker event.
 */
package com.caltarix.bookingdetails.accommodation.presentation

import com.caltarix.bookingdetails.accommodation.domain.CipherInteractor
import com.caltarix.bookingdetails.accommodation.domain.ClipboardTextController
import com.caltarix.bookingdetails.accommodation.view.widgets.address.AddressUiModel
import com.caltarix.bookingdetails.accommodation.view.widgets.address.hasDirections
import com.caltarix.bookingdetails.accommodation.view.widgets.buyerinfo.BuyerInfoUiModel
import com.caltarix.bookingdetails.accommodation.view.widgets.cancellation.CancellationUiModel
import com.caltarix.bookingdetails.accommodation.view.widgets.checkindates.CheckInUiModel
import com.caltarix.bookingdetails.accommodation.view.widgets.paymentsummmary.PaymentSummaryUiModel
import com.caltarix.bookingdetails.accommodation.view.widgets.rooms.MealUiModel
import com.caltarix.bookingdetails.accommodation.view.widgets.rooms.RoomContainerUiModel
import com.caltarix.bookingdetails.accommodation.view.widgets.rooms.RoomUiModel
import com.caltarix.bookingdetails.cms.CmsProvider
import com.caltarix.bookingdetails.di.accommodation.AccommodationDetailsScope
import com.caltarix.bookingdetails.resources.ResourcesProvider
import com.caltarix.common.WebViewPageModel
import com.caltarix.domain.booking.interactor.GetBookingInteractor
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.domain.di.common.DefaultDispatcher
import com.caltarix.domain.di.common.IoDispatcher
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.mytrips.Accommodation
import com.caltarix.domain.entities.mytrips.BoardType
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.Room
import com.caltarix.domain.navigation.PageWithResult
import com.caltarix.presentation.bookingdetails.tracker.BookingDetailsTracker
import com.caltarix.ui.widgets.messages.MessageUIModel
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Call onInit once after the View is attached; the mapToXxx functions are internal so they can be
 * called individually, and each expects a booking whose accommodation is non-null except
 * mapToMessagesUiModel, mapToPaymentUiModel and mapToBuyerInfoUiModel.
 */
class AccommodationDetailsPresenter(
    @AccommodationDetailsScope private val scope: CoroutineScope,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val view: View,
    private val clipboardTextController: ClipboardTextController,
    private val cmsProvider: CmsProvider,
    private val resourcesProvider: ResourcesProvider,
    private val configuration: Configuration,
    private val webViewPage: PageWithResult<WebViewPageModel, Boolean>,
    private val cipherInteractor: CipherInteractor,
    internal val getStoredBookingInteractor: GetStoredBookingInteractor,
    internal val getBookingInteractor: GetBookingInteractor,
    private val tracker: BookingDetailsTracker,
    internal val bookingId: String
) {

    /**
     * Holds the buyer's mail only after onInit has populated every widget; until then, or if
     * loading returns null, it stays the empty constant.
     */
    internal var email: String = EMPTY_EMAIL

    /**
     * Loads the booking and populates every widget; if the load result is null the coroutine ends
     * and the View receives nothing.
     */
    fun onInit() {
        // View calls below run in the scope's own context, because withContext and await return
        // there rather than staying on the IO or default dispatcher.
        scope.launch {
            val booking = withContext(
                ioDispatcher,
                AccommodationDetailsPresenterOnInitBookingResultClosure(this@AccommodationDetailsPresenter)
            ) ?: return@launch
            // Each async starts immediately, so all mappers run concurrently; an exception in any
            // of them fails this launched coroutine and the later view calls are skipped.
            val messagesUiModel = async(
                defaultDispatcher,
                block = AccommodationDetailsPresenterOnInitDeferredMessagesUiModelClosure(this@AccommodationDetailsPresenter, booking)
            )
            val checkInModel = async(
                defaultDispatcher,
                block = AccommodationDetailsPresenterOnInitDeferredCheckInUiModelClosure(this@AccommodationDetailsPresenter, booking)
            )
            val addressModel = async(
                defaultDispatcher,
                block = AccommodationDetailsPresenterOnInitDeferredAddressUiModelClosure(this@AccommodationDetailsPresenter, booking)
            )
            val roomsContainerModel = async(
                defaultDispatcher,
                block = AccommodationDetailsPresenterOnInitDeferredRoomsUiModelClosure(this@AccommodationDetailsPresenter, booking)
            )
            val paymentSummaryModel = async(
                defaultDispatcher,
                block = AccommodationDetailsPresenterOnInitDeferredPaymentSummaryUiModelClosure(this@AccommodationDetailsPresenter, booking)
            )
            val buyerInfoModel = async(
                defaultDispatcher,
                block = AccommodationDetailsPresenterOnInitDeferredBuyerInfoUiModelClosure(this@AccommodationDetailsPresenter, booking)
            )
            // Status messages are shown first; a null result (no matching status) skips
            // populateStatus entirely.
            messagesUiModel.await()?.let { view.populateStatus(it) }
            // The cancellation model is started only after the messages are awaited, so it is the
            // last mapper to begin.
            val cancellationModel = async(
                defaultDispatcher,
                block = AccommodationDetailsPresenterOnInitDeferredCancellationUiModelClosure(this@AccommodationDetailsPresenter, booking)
            )
            // Awaiting in this order fixes the sequence of View calls regardless of which mapper
            // finishes first.
            view.populateCheckInWidget(checkInModel.await())
            showAddressWidget(addressModel.await())
            view.populateRoomsWidget(roomsContainerModel.await())
            view.populatePaymentSummaryWidget(paymentSummaryModel.await())
            view.populateBuyerInfo(buyerInfoModel.await())
            view.populateCancellationWidget(cancellationModel.await())
            email = booking.buyer.mail
        }
    }

    /**
     * Builds the buyer section from CMS texts and the buyer's name, phone and mail; the name is
     * name and surnames joined by one space.
     */
    internal fun mapToBuyerInfoUiModel(booking: Booking): BuyerInfoUiModel {
        with(booking.buyer) {
            return BuyerInfoUiModel(
                sectionTitle = cmsProvider.buyerTitle,
                buyerName = with("$name $surnames") { this },
                buyerPhone = phoneNumber,
                buyerMail = mail,
                disclaimer = cmsProvider.buyerDisclaimer
            )
        }
    }

    /**
     * Formats the price amount with the current market's locale and currency code; the icon and
     * texts do not depend on the booking.
     */
    internal fun mapToPaymentUiModel(booking: Booking): PaymentSummaryUiModel = with(booking.price) {
        PaymentSummaryUiModel(
            priceSummaryTitle = cmsProvider.paymentTitle,
            priceSummaryPriceLabel = cmsProvider.paymentSubtitle,
            priceAmount = configuration.currentMarket.localeEntity.getLocalizedCurrencyValue(amount, currencyCode),
            paymentStatusIcon = resourcesProvider.getPaymentDrawable(),
            paymentStatusLabel = cmsProvider.paymentStatus
        )
    }

    /**
     * Throws if the booking has no accommodation, because of the non-null assertion.
     */
    internal fun mapToRoomsContainerUiModel(booking: Booking): RoomContainerUiModel {
        val accommodation = booking.accommodation!!
        return RoomContainerUiModel(
            title = cmsProvider.roomsTitle,
            rooms = mapRooms(accommodation)
        )
    }

    /**
     * The meal model is computed once and the same instance is shared by every room in the list.
     */
    private fun mapRooms(accommodation: Accommodation): List<RoomUiModel> {
        val meal = mapMeal(accommodation)
        return accommodation.rooms.mapIndexed { index, room ->
            RoomUiModel(
                header = mapHeader(accommodation, index),
                roomDescription = room.description,
                guests = mapGuests(room),
                meal = meal
            )
        }
    }

    /**
     * Headers appear only when numberOfRooms is above 1, for example two rooms get
     * getRoomsHeader(0) and getRoomsHeader(1); with one room the header is null. The check uses
     * numberOfRooms, not the size of the rooms list.
     */
    private fun mapHeader(accommodation: Accommodation, index: Int): String? = if (accommodation.numberOfRooms > 1) {
        cmsProvider.getRoomsHeader(index)
    } else {
        null
    }

    /**
     * The URL is produced once from the CMS cancellation URL, bookingId and buyer mail, and the
     * same value is both shown and captured by the click lambda.
     */
    internal fun mapCancellationUiModel(booking: Booking): CancellationUiModel {
        val url = cipherInteractor(
            url = cmsProvider.cancellationUrl,
            bookingId = bookingId,
            email = booking.buyer.mail
        )
        return CancellationUiModel(
            title = cmsProvider.cancellationTitle,
            cancellationText = cmsProvider.cancellationText,
            url = url,
            callToWebview = {
                onOpenCancellationWebViewButtonClicked(url)
            }
        )
    }

    /**
     * Maps each board type to its text, color and icon; room only is the sole case with the gray
     * color, and UN yields null so no meal is shown.
     */
    private fun mapMeal(accommodation: Accommodation): MealUiModel? = when (accommodation.boardType) {
        BoardType.RO -> MealUiModel(
            mealText = cmsProvider.roomOnly,
            mealColor = resourcesProvider.getGrayMealColor(),
            mealIcon = resourcesProvider.getCupIcon()
        )
        BoardType.HB -> MealUiModel(
            mealText = cmsProvider.halfBoard,
            mealColor = resourcesProvider.getGreenMealColor(),
            mealIcon = resourcesProvider.getForkIcon()
        )
        BoardType.AI -> MealUiModel(
            mealText = cmsProvider.allInclusive,
            mealColor = resourcesProvider.getGreenMealColor(),
            mealIcon = resourcesProvider.getForkIcon()
        )
        BoardType.BB -> MealUiModel(
            mealText = cmsProvider.bedAndBreakfast,
            mealColor = resourcesProvider.getGreenMealColor(),
            mealIcon = resourcesProvider.getCupIcon()
        )
        BoardType.FB -> MealUiModel(
            mealText = cmsProvider.fullBoard,
            mealColor = resourcesProvider.getGreenMealColor(),
            mealIcon = resourcesProvider.getForkIcon()
        )
        BoardType.SC -> MealUiModel(
            mealText = cmsProvider.selfCatering,
            mealColor = resourcesProvider.getGreenMealColor(),
            mealIcon = resourcesProvider.getOvenIcon()
        )
        BoardType.UN -> null
    }

    /**
     * Joins only non-zero counts with a comma and space; for example 2 adults, 0 children and 1
     * infant give the adults text, then the infants text. If all three counts are zero the result
     * is an empty string.
     */
    private fun mapGuests(room: Room): String {
        val list = mutableListOf<String>()
        if (room.adultsNumber > 0) {
            list.add(cmsProvider.getAdults(room.adultsNumber))
        }
        if (room.childNumber > 0) {
            list.add(cmsProvider.getChildren(room.childNumber))
        }
        if (room.infantsNumber > 0) {
            list.add(cmsProvider.getInfants(room.infantsNumber))
        }
        return list.joinToString(GUESTS_SEPARATOR)
    }

    /**
     * Directions are populated only when the model reports them, which in mapToAddressUiModel
     * happens only when coordinates exist.
     */
    private fun showAddressWidget(model: AddressUiModel) {
        view.populateAddressWidget(model)
        if (model.hasDirections()) {
            view.populateDirections(model)
        }
    }

    /**
     * Throws if the booking has no accommodation; with coordinates the model gets both copy and
     * directions actions, without them only the copy text and action are set.
     */
    internal fun mapToAddressUiModel(booking: Booking): AddressUiModel {
        val accommodation = booking.accommodation!!
        return if (accommodation.coordinates != null) {
            AddressUiModel(
                title = cmsProvider.addressTitle,
                message = accommodation.address,
                copyText = cmsProvider.addressCopyCTAText,
                directionsText = cmsProvider.addressDirectionsCTAText,
                copyAction = {
                    onCopyAddressButtonClicked(accommodation.address)
                },
                directionsAction = {
                    onGetDirectionsButtonClicked(accommodation)
                }
            )
        } else {
            AddressUiModel(
                title = cmsProvider.addressTitle,
                message = accommodation.address,
                copyText = cmsProvider.addressCopyCTAText,
                copyAction = {
                    onCopyAddressButtonClicked(accommodation.address)
                }
            )
        }
    }

    /**
     * Copies the address, confirms with a snackbar and tracks the press, in that order.
     */
    private fun onCopyAddressButtonClicked(address: String) {
        clipboardTextController(address)
        view.showSnackBar(cmsProvider.copyToClipboardText)
        tracker.trackOnCopyAddressPressed(bookingId)
    }

    /**
     * Relies on the directions action being attached only when coordinates are non-null; calling
     * it otherwise would throw.
     */
    private fun onGetDirectionsButtonClicked(accommodation: Accommodation) {
        val coordinates = accommodation.coordinates!!
        view.launchMap(coordinates.latitude, coordinates.longitude, accommodation.address)
        tracker.trackOnGetDirectionsPressed(bookingId)
    }

    /**
     * The press is tracked before navigation; a true result from the web page reloads only the
     * status messages.
     */
    private fun onOpenCancellationWebViewButtonClicked(url: String) {
        tracker.trackCancellationOptionsPressed(bookingId)
        webViewPage.navigate(
            pageModel = WebViewPageModel(url = url),
            onResult = { shouldRefreshBooking ->
                if (shouldRefreshBooking) refreshStatus()
            }
        )
    }

    /**
     * Nights are whole days between check-in and check-out dates, for example check-in on day 1
     * and check-out on day 4 of the same month gives 3. Dates use the formatter's default locale,
     * giving abbreviated month, two-digit day and four-digit year.
     */
    internal fun mapToCheckInUiModel(booking: Booking): CheckInUiModel {
        val accommodation = booking.accommodation!!
        val nights = cmsProvider.getNights(ChronoUnit.DAYS.between(accommodation.checkInDate, accommodation.checkOutDate).toInt())
        val formatter = DateTimeFormatter.ofPattern(CHECKIN_DATE_FORMAT)
        return CheckInUiModel(
            checkInText = cmsProvider.checkInText,
            checkOutText = cmsProvider.checkOutText,
            checkInDate = formatter.format(accommodation.checkInDate),
            checkOutDate = formatter.format(accommodation.checkOutDate),
            checkInTime = accommodation.checkIn,
            checkOutTime = accommodation.checkOut,
            nights = nights
        )
    }

    /**
     * The raw CONTRACT booking status combined with a DIDNOTBUY accommodation status takes
     * precedence over the display status and shows the processing message. Otherwise CONTRACT,
     * REQUEST and REJECT map to confirmed, pending and cancelled, and any other display status
     * returns null. A message, when present, is wrapped in a one-element list.
     */
    internal fun mapToMessagesUiModel(booking: Booking): List<MessageUIModel>? {
        val accommodationStatus = booking.accommodation?.status
        val displayStatus = booking.status
        return when {
            booking.bookingStatus == CONTRACT_STATUS && accommodationStatus == DIDNOTBUY_STATUS -> createProcessingRefundMessage()
            else -> when (displayStatus) {
                BookingDisplayStatus.CONTRACT -> createConfirmedMessage(booking)
                BookingDisplayStatus.REQUEST -> createPendingMessage()
                BookingDisplayStatus.REJECT -> createCancelledMessage()
                else -> null
            }
        }?.let { message -> listOf(message) }
    }

    /**
     * The body appends a space, a hash sign and the booking identifier to the CMS body text.
     */
    private fun createConfirmedMessage(booking: Booking) = MessageUIModel(
        backgroundColorId = resourcesProvider.getConfirmedMessageColor(),
        iconId = resourcesProvider.getConfirmedMessageIcon(),
        title = cmsProvider.confirmedMessageTitle,
        body = "${cmsProvider.confirmedMessageBody} #${booking.identifier}"
    )

    private fun createPendingMessage() = MessageUIModel(
        backgroundColorId = resourcesProvider.getPendingMessageColor(),
        iconId = resourcesProvider.getPendingMessageIcon(),
        title = cmsProvider.pendingMessageTitle,
        body = cmsProvider.pendingMessageBody
    )

    /**
     * Reuses the pending color and icon, differing from the pending message only in its texts.
     */
    private fun createProcessingRefundMessage() = MessageUIModel(
        backgroundColorId = resourcesProvider.getPendingMessageColor(),
        iconId = resourcesProvider.getPendingMessageIcon(),
        title = cmsProvider.processingMessageTitle,
        body = cmsProvider.processingMessageBody
    )

    private fun createCancelledMessage() = MessageUIModel(
        backgroundColorId = resourcesProvider.getCancelledMessageColor(),
        iconId = resourcesProvider.getCancelledMessageIcon(),
        title = cmsProvider.cancelledMessageBody
    )

    /**
     * Returns the Job so callers can wait for or cancel the refresh; a null load result ends it
     * without touching the View, and no other widget is redrawn.
     */
    fun refreshStatus(): Job = scope.launch {
        val booking = withContext(
            ioDispatcher,
            AccommodationDetailsPresenterRefreshStatusBookingResultClosure(this@AccommodationDetailsPresenter)
        ) ?: return@launch
        val messagesUiModel = async(
            defaultDispatcher,
            block = AccommodationDetailsPresenterRefreshStatusDeferredMessagesUiModelClosure(this@AccommodationDetailsPresenter, booking)
        )
        messagesUiModel.await()?.let { view.populateStatus(it) }
    }

    companion object {
        private const val GUESTS_SEPARATOR = ", "
        private const val CHECKIN_DATE_FORMAT = "MMM dd yyyy"
        /**
         * Compared with the raw bookingStatus string, separately from the BookingDisplayStatus
         * enum.
         */
        private const val CONTRACT_STATUS = "CONTRACT"
        private const val DIDNOTBUY_STATUS = "DIDNOTBUY"
        private const val EMPTY_EMAIL = ""
    }

    /**
     * Implemented by the screen; every method is called from coroutines in the presenter's scope
     * or from click lambdas built in the mappers.
     */
    interface View {
        fun launchMap(latitude: Double, longitude: Double, address: String)
        fun populateAddressWidget(model: AddressUiModel)
        fun populateCheckInWidget(model: CheckInUiModel)
        fun populateDirections(model: AddressUiModel)
        fun populateStatus(messages: List<MessageUIModel>)
        fun populateRoomsWidget(model: RoomContainerUiModel)
        fun populatePaymentSummaryWidget(model: PaymentSummaryUiModel)
        fun populateBuyerInfo(model: BuyerInfoUiModel)
        fun populateCancellationWidget(model: CancellationUiModel)
        fun showSnackBar(text: String)
    }
}
