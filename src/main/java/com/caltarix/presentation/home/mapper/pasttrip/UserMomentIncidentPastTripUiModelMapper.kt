/*
 * Builds the home-screen card for a past Booking that has an incident, in three parts: the top,
 * middle and bottom views. Each public entry point runs findMostRelevantMessage on the executor,
 * which fetches the booking's important message. The dispatched step then branches on the
 * message's subtype and status and picks one of six resource mappers, which supply the CMS keys,
 * chip background, chip action and tracking. Results go back through the caller's callback rather
 * than as return values, and a non-Booking product never reaches the executor. Every middle view
 * model shares the two text colours read once at construction.
 */
package com.caltarix.presentation.home.mapper.pasttrip

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.entities.mytrips.destination
import com.caltarix.domain.incidents.BIMRequestParams
import com.caltarix.domain.incidents.BookingCancellationType
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.domain.incidents.BookingMessageStatus
import com.caltarix.domain.incidents.CancellationStatus
import com.caltarix.incidents.core.domain.bim.GetSimpleBookingImportantMessageForUserMomentInteractor
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.home.mapper.UserMomentResourcesMapper
import com.caltarix.presentation.home.mapper.UserMomentUiModelMapper
import com.caltarix.presentation.home.model.UserMomentBottomViewUiModel
import com.caltarix.presentation.home.model.UserMomentCTAChipUiModel
import com.caltarix.presentation.home.model.UserMomentMiddleViewUiModel
import com.caltarix.presentation.home.model.UserMomentTopViewUiModel
import com.caltarix.presentation.home.model.UserMomentTrackingUiModel
import com.caltarix.presentation.home.model.UserMomentUiModel
import com.caltarix.presentation.home.resource.ResourcesProvider

/**
 * All six resource mappers have the same type, so the order of constructor arguments decides which
 * branch uses which set of keys and actions. Swapping two arguments compiles but shows the wrong
 * texts.
 */
class UserMomentIncidentPastTripUiModelMapper(
    private val localizables: GetLocalizablesInteractor,
    private val resourcesProvider: ResourcesProvider,
    private val redemptionResourcesMapper: UserMomentResourcesMapper,
    private val openticketwaitingResourceMapper: UserMomentResourcesMapper,
    private val openticketAcceptedResourceMapper: UserMomentResourcesMapper,
    private val autoRefundPastTripResourceMapper: UserMomentResourcesMapper,
    private val voluntaryCancellationUserMomentPastTripResourceMapper: UserMomentResourcesMapper,
    private val voluntaryChangeUserMomentPastTripResourceMapper: UserMomentResourcesMapper,
    private val getBookingImportantMessage: GetSimpleBookingImportantMessageForUserMomentInteractor,
    private val getRefundStatusUrl: GetRefundStatusUrl,
    private val executor: Executor
) : UserMomentUiModelMapper {

    /**
     * Both colours come from the redemption mapper even when the card is a cancellation,
     * modification, refund or open-ticket card. They are read once, when the mapper is
     * constructed.
     */
    val titleTextColor = redemptionResourcesMapper.getMiddleViewTitleTextColor()
    val mainTextColor = redemptionResourcesMapper.getMiddleViewMainTextColor()

    /**
     * Only the top view is produced here, and only for a Booking. Any other TripProduct gets no
     * callback at all.
     */
    override fun map(tripProduct: TripProduct, asyncFun: (UserMomentUiModel) -> Unit) {
        if (tripProduct is Booking) {
            mapTopView(tripProduct, asyncFun)
        }
    }

    /**
     * The lookup runs through the executor, and its Either result goes to the closure object
     * together with the callback, this mapper and the booking.
     */
    override fun mapMiddleView(tripProduct: TripProduct, asyncFun: (UserMomentMiddleViewUiModel) -> Unit) {
        if (tripProduct is Booking) {
            executor.enqueueAndDispatch(
                { findMostRelevantMessage(tripProduct) },
                UserMomentIncidentPastTripUiModelMapperMapMiddleViewClosure(asyncFun, this, tripProduct)
            )
        }
    }

    /**
     * The request is keyed by the booking identifier plus the buyer's e-mail. The interactor is
     * called directly through its invoke operator.
     */
    private fun findMostRelevantMessage(booking: Booking): Either<MslError, BookingMessage> {
        val params = BIMRequestParams(booking.identifier, booking.buyer.mail)
        return getBookingImportantMessage(params)
    }

    /**
     * This is reached only for a REFUND_WITH_STATUS cancellation whose type is VOLUNTARY. The
     * main-text key depends on the message, and this chip has no tracking model, unlike the
     * open-ticket and auto-refund chips.
     */
    private fun buildCancellationModel(tripProduct: TripProduct, message: BookingMessage): UserMomentMiddleViewUiModel {
        val title = localizables.getString(voluntaryCancellationUserMomentPastTripResourceMapper.getMiddleViewTitleCMSKey())
        val mainText = localizables.getString(voluntaryCancellationUserMomentPastTripResourceMapper.getMiddleViewMainCMSKey(message))
        val ctaChip = localizables.getString(voluntaryCancellationUserMomentPastTripResourceMapper.getMiddleViewCtaChipTextCMSKey())
        val ctaChipBg = voluntaryCancellationUserMomentPastTripResourceMapper.getMiddleViewCtaChipBg()
        val ctaChipAction = voluntaryCancellationUserMomentPastTripResourceMapper.getMiddleViewCtaChipAction(tripProduct)
        val uiModel = UserMomentCTAChipUiModel(ctaChip, ctaChipBg, ctaChipAction)
        return UserMomentMiddleViewUiModel(
            title = title,
            titleColor = titleTextColor,
            main = mainText,
            mainColor = mainTextColor,
            chip = uiModel
        )
    }

    /**
     * This has the same shape as buildCancellationModel but uses the voluntary-change mapper. It
     * is used for every BookingModificationMessage.
     */
    private fun buildModificationModel(tripProduct: TripProduct, message: BookingMessage): UserMomentMiddleViewUiModel {
        val title = localizables.getString(voluntaryChangeUserMomentPastTripResourceMapper.getMiddleViewTitleCMSKey())
        val mainText = localizables.getString(voluntaryChangeUserMomentPastTripResourceMapper.getMiddleViewMainCMSKey(message))
        val ctaChip = localizables.getString(voluntaryChangeUserMomentPastTripResourceMapper.getMiddleViewCtaChipTextCMSKey())
        val ctaChipBg = voluntaryChangeUserMomentPastTripResourceMapper.getMiddleViewCtaChipBg()
        val ctaChipAction = voluntaryChangeUserMomentPastTripResourceMapper.getMiddleViewCtaChipAction(tripProduct)
        val uiModel = UserMomentCTAChipUiModel(ctaChip, ctaChipBg, ctaChipAction)
        return UserMomentMiddleViewUiModel(
            title = title,
            titleColor = titleTextColor,
            main = mainText,
            mainColor = mainTextColor,
            chip = uiModel
        )
    }

    /**
     * A null message, or any subtype other than the two handled here, yields the fallback model.
     * That model has an empty title and main text and no chip, but the colours are still set.
     */
    internal fun buildMiddleViewUiModel(tripProduct: TripProduct, message: BookingMessage?): UserMomentMiddleViewUiModel {
        return when (message) {
            is BookingMessage.SimpleBookingCancellationMessage -> configureCancellation(tripProduct, message)
            is BookingMessage.BookingModificationMessage -> configureVoluntaryModification(tripProduct, message)
            else -> createUserMomentMiddleViewUiModel()
        }
    }

    /**
     * Statuses not listed here also fall back to the empty model, so the middle view always
     * returns something, even when nothing is shown.
     */
    private fun configureCancellation(tripProduct: TripProduct, message: BookingMessage.SimpleBookingCancellationMessage): UserMomentMiddleViewUiModel {
        return when (message.cancellationStatus) {
            // A pending redemption shows only a title and main text, with no chip.
            CancellationStatus.REDEMPTION_PENDING -> {
                val title = localizables.getString(redemptionResourcesMapper.getMiddleViewTitleCMSKey())
                val mainText = localizables.getString(redemptionResourcesMapper.getMiddleViewMainCMSKey())
                createUserMomentMiddleViewUiModel(title, mainText)
            }
            CancellationStatus.OPEN_TICKET_PENDING -> {
                val title = localizables.getString(openticketwaitingResourceMapper.getMiddleViewTitleCMSKey())
                val mainText = localizables.getString(openticketwaitingResourceMapper.getMiddleViewMainCMSKey())
                val ctaChip = localizables.getString(openticketwaitingResourceMapper.getMiddleViewCtaChipTextCMSKey())
                val ctaChipBg = openticketwaitingResourceMapper.getMiddleViewCtaChipBg()
                val ctaChipAction = openticketwaitingResourceMapper.getMiddleViewCtaChipAction(tripProduct)
                // The tracking model is built from fixed screen, area and label strings plus the
                // booking identifier. The cast requires tripProduct to be a Booking; mapMiddleView
                // guarantees this, but a direct caller of the internal buildMiddleViewUiModel does
                // not.
                val uiModel = openticketwaitingResourceMapper.getTrackingInformation(
                    "Home",
                    "mtt_area",
                    "flexTickwait-cancel",
                    (tripProduct as Booking).identifier
                )
                val ctaChipUiModel = UserMomentCTAChipUiModel(ctaChip, ctaChipBg, ctaChipAction, uiModel)
                createUserMomentMiddleViewUiModel(title, mainText, ctaChipUiModel)
            }
            CancellationStatus.OPEN_TICKET_ACCEPTED -> createOpenTicketAcceptedMiddleViewUiModel(tripProduct, message)
            CancellationStatus.REFUND_WITH_STATUS -> createRefundWithStatusMiddleViewUiModel(tripProduct, message)
            else -> createUserMomentMiddleViewUiModel()
        }
    }

    /**
     * For a refund with status, the cancellation type chooses the branch. VOLUNTARY reuses the
     * voluntary-cancellation card, and any other type builds the automatic-refund card with a
     * link.
     */
    private fun createRefundWithStatusMiddleViewUiModel(
        tripProduct: TripProduct,
        message: BookingMessage.SimpleBookingCancellationMessage
    ) = if (message.cancellationType == BookingCancellationType.VOLUNTARY) {
        buildCancellationModel(tripProduct, message)
    } else {
        val booking = tripProduct as Booking
        val title = localizables.getString(autoRefundPastTripResourceMapper.getMiddleViewTitleCMSKey())
        val mainText = localizables.getString(autoRefundPastTripResourceMapper.getMiddleViewMainCMSKey(message))
        val ctaChip = localizables.getString(autoRefundPastTripResourceMapper.getMiddleViewCtaChipTextCMSKey())
        val ctaChipBg = autoRefundPastTripResourceMapper.getMiddleViewCtaChipBg()
        // The pair holds the refund URL for this booking and buyer, plus the title of the web
        // page. It is passed to the chip action as contactDetail.
        val urlRedirect = with(booking) {
            Pair(
                getRefundStatusUrl.getRefundUrl(identifier, buyer.mail),
                getRefundStatusUrl.getRefundWebPageTitle()
            )
        }
        val ctaChipAction = autoRefundPastTripResourceMapper.getMiddleViewCtaChipAction(tripProduct, contactDetail = urlRedirect)
        // This is the only tracking call in the middle view that also receives the message.
        val ctaBottomTrackingUiModel = autoRefundPastTripResourceMapper.getTrackingInformation(
            "Home",
            "mtt_area",
            "flexTickwait-cancel",
            booking.identifier,
            message
        )
        val ctaChipUiModel = UserMomentCTAChipUiModel(
            text = ctaChip, chipBackground = ctaChipBg, action = ctaChipAction, actionTrackingUiModel = ctaBottomTrackingUiModel)
        createUserMomentMiddleViewUiModel(title, mainText, ctaChipUiModel)
    }

    private fun createOpenTicketAcceptedMiddleViewUiModel(
        tripProduct: TripProduct,
        message: BookingMessage.SimpleBookingCancellationMessage
    ): UserMomentMiddleViewUiModel {
        val incidents = message.incidents
        // A link exists only when there is at most one incident. With two or more incidents the
        // URL is null; with none, firstOrNull gives null; with exactly one, it is that incident's
        // flexible-ticket redemption URL, if set.
        val urlRedirect = if (incidents.size > 1) null else incidents.firstOrNull()?.flexibleTicket?.redemptionFlowUrl
        // A null or empty URL gives no pair. The chip action then receives a null contactDetail,
        // and the tracking model below is skipped as well.
        val urlRedirectPair = if (urlRedirect.isNullOrEmpty()) null else Pair(
            urlRedirect, localizables.getString("openticket_consent_general_title")
        )

        val booking = tripProduct as Booking
        val title = localizables.getString(openticketAcceptedResourceMapper.getMiddleViewTitleCMSKey())
        val mainText = localizables.getString(openticketAcceptedResourceMapper.getMiddleViewMainCMSKey())
        val ctaChip = localizables.getString(openticketAcceptedResourceMapper.getMiddleViewCtaChipTextCMSKey())
        val ctaChipBg = openticketAcceptedResourceMapper.getMiddleViewCtaChipBg()
        val ctaChipAction = openticketAcceptedResourceMapper.getMiddleViewCtaChipAction(tripProduct, contactDetail = urlRedirectPair)
        // Tracking is attached only when the chip actually carries a redirect pair.
        val ctaBottomTrackingUiModel = urlRedirectPair?.let {
            openticketAcceptedResourceMapper.getTrackingInformation(
                "Home",
                "mtt_area",
                "flexTickwait-cancel",
                booking.identifier
            )
        }
        val ctaChipUiModel = UserMomentCTAChipUiModel(
            text = ctaChip, chipBackground = ctaChipBg, action = ctaChipAction, actionTrackingUiModel = ctaBottomTrackingUiModel)
        return createUserMomentMiddleViewUiModel(title, mainText, ctaChipUiModel)
    }

    /**
     * When called with no arguments, this produces the empty fallback used for unhandled messages
     * and statuses.
     */
    private fun createUserMomentMiddleViewUiModel(
        title: String = "",
        mainText: String = "",
        ctaChipUiModel: UserMomentCTAChipUiModel? = null
    ) = UserMomentMiddleViewUiModel(
        title = title,
        titleColor = titleTextColor,
        main = mainText,
        mainColor = mainTextColor,
        chip = ctaChipUiModel
    )

    private fun configureVoluntaryModification(tripProduct: TripProduct, message: BookingMessage.BookingModificationMessage): UserMomentMiddleViewUiModel =
        buildModificationModel(tripProduct, message)

    /**
     * This mapper never calls asyncFun itself. It hands the callback to the chosen resource
     * mapper, which decides the bottom model and the two optional tracking models.
     */
    override fun mapBottomView(
        tripProduct: TripProduct,
        asyncFun: (TripProduct, UserMomentBottomViewUiModel, UserMomentTrackingUiModel?, UserMomentTrackingUiModel?) -> Unit
    ) {
        if (tripProduct is Booking) {
            executor.enqueueAndDispatch(
                { findMostRelevantMessage(tripProduct) },
                { it.map { buildBottomUiModel(tripProduct, it, asyncFun) } }
            )
        }
    }

    private fun buildBottomUiModel(
        tripProduct: TripProduct,
        message: BookingMessage,
        function: (TripProduct, UserMomentBottomViewUiModel, UserMomentTrackingUiModel?, UserMomentTrackingUiModel?) -> Unit
    ) {
        // A message that is neither a cancellation nor a modification produces no bottom callback.
        // This differs from the middle view, which still returns an empty model.
        if (message is BookingMessage.SimpleBookingCancellationMessage) {
            configureCancellationForBottomView(tripProduct, message, function)
        } else if (message is BookingMessage.BookingModificationMessage) {
            configureModificationForBottomView(tripProduct, message, function)
        }
    }

    private fun configureCancellationForBottomView(
        tripProduct: TripProduct,
        message: BookingMessage.SimpleBookingCancellationMessage,
        function: (TripProduct, UserMomentBottomViewUiModel, UserMomentTrackingUiModel?, UserMomentTrackingUiModel?) -> Unit
    ) {
        // Unlisted statuses do nothing, so the callback never fires for them.
        when (message.cancellationStatus) {
            CancellationStatus.REDEMPTION_PENDING -> redemptionResourcesMapper.getBottomViewUiModel(tripProduct, function)
            CancellationStatus.OPEN_TICKET_PENDING -> openticketwaitingResourceMapper.getBottomViewUiModel(tripProduct, function)
            CancellationStatus.OPEN_TICKET_ACCEPTED -> openticketAcceptedResourceMapper.getBottomViewUiModel(tripProduct, function)
            // Only the refund-with-status branch and the modification branch pass the message on
            // to the resource mapper.
            CancellationStatus.REFUND_WITH_STATUS -> autoRefundPastTripResourceMapper.getBottomViewUiModel(tripProduct, function, message)
            else -> {}
        }
    }

    private fun configureModificationForBottomView(
        tripProduct: TripProduct,
        message: BookingMessage.BookingModificationMessage,
        function: (TripProduct, UserMomentBottomViewUiModel, UserMomentTrackingUiModel?, UserMomentTrackingUiModel?) -> Unit
    ) {
        voluntaryChangeUserMomentPastTripResourceMapper.getBottomViewUiModel(tripProduct, function, message)
    }

    /**
     * The lookup is repeated for each view, because map, mapMiddleView and mapBottomView each call
     * findMostRelevantMessage separately.
     */
    private fun mapTopView(tripProduct: Booking, asyncFun: (UserMomentUiModel) -> Unit) {
        executor.enqueueAndDispatch(
            { findMostRelevantMessage(tripProduct) },
            { either ->
                either.map { message -> configureTopView(tripProduct, message, asyncFun) }
            }
        )
    }

    private fun configureTopView(tripProduct: Booking, message: BookingMessage, asyncFun: (UserMomentUiModel) -> Unit) {
        // This branch checks the message's overall status, not the cancellation status. Only
        // OPEN_TICKET_ACCEPTED gets the accepted image and a fixed label in the city slot.
        if (message.status == BookingMessageStatus.OPEN_TICKET_ACCEPTED) {
            asyncFun(
                UserMomentUiModel(
                    UserMomentTopViewUiModel(
                        iataBackground = tripProduct.destination.cityIataCode,
                        image = resourcesProvider.getOpenticketAcceptedImage(),
                        title = localizables.getString(openticketAcceptedResourceMapper.getTopViewTitleCMSKey()),
                        city = localizables.getString("user_moment_trip_credit_accepted_flexibility_label"),
                        textColor = resourcesProvider.getTopViewTextColorBasic()
                    )
                )
            )
        } else {
            // Every other status, including modification messages, shows the pending-issue image,
            // the redemption title and the destination city name.
            asyncFun(
                UserMomentUiModel(
                    UserMomentTopViewUiModel(
                        iataBackground = tripProduct.destination.cityIataCode,
                        image = resourcesProvider.getPendingIssueImage(),
                        title = localizables.getString(redemptionResourcesMapper.getTopViewTitleCMSKey()),
                        city = tripProduct.destination.cityName,
                        textColor = resourcesProvider.getTopViewTextColorBasic()
                    )
                )
            )
        }
    }
}
