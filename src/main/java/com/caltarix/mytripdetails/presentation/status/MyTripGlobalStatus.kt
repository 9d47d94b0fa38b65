/*
 * Picks which status cards the trip details screen shows for one booking, turning flight issues
 * and the booking's own state into MyTripStatusStrategy objects. getPresentationStatus seeds a
 * shared StatusInformation.Builder with booking data, sorts the issues in place by priority
 * ordinal and passes them to addStatusToShow. addStatusToShow walks them in that order, appends
 * strategies, and stops at the first branch that breaks. Several factory helpers call build() on
 * the shared builder after the walk has set the current flight status on it. When no issue yields
 * a strategy, the booking status string chooses between confirmed, cancelled and pending cards.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.getDepartureDate
import com.caltarix.domain.entities.mytrips.sections
import com.caltarix.domain.utils.DurationFormatter
import com.caltarix.mytripdetails.domain.GetLastBookingUpdateInterface
import com.caltarix.mytripdetails.domain.openticket.MostRelevantStatus
import com.caltarix.mytripdetails.model.MyTripFlightStatus
import com.caltarix.mytripdetails.model.MyTripFlightStatus.StatusPriority
import com.caltarix.presentation.bookingdetails.GetManageMyBookingLastUpdateInteractor
import java.util.Collections

/**
 * The collaborators are forwarded into strategy constructors, except abTestController, which is
 * queried to decide whether resolved incidents get a card.
 */
class MyTripGlobalStatus(
    val configuration: Configuration,
    val localizables: GetLocalizablesInterface,
    val getLastBookingUpdateInterface: GetLastBookingUpdateInterface,
    val resourcesProvider: ResourcesProvider,
    val durationFormatter: DurationFormatter,
    val getManageMyBookingLastUpdateInteractor: GetManageMyBookingLastUpdateInteractor,
    val trackerController: TrackerController,
    val abTestController: ABTestController,
) {

    /**
     * The returned list is never empty: it holds the strategies chosen from the issues, or a
     * single booking status card. The builder carries bookingId, buyer email and departure date
     * into every StatusInformation built later.
     */
    fun getPresentationStatus(mytripsStatsIssues: List<MyTripFlightStatus>, booking: Booking): List<MyTripStatusStrategy> {
        // booking.status is compared as a string in getBookingStatus, against the string forms of
        // BookingDisplayStatus values.
        val bookingStatus = booking.status.toString()
        // Exactly 1 section picks the generic single-flight variant for cancel, divert and delay
        // cards; 0 or 2 or more picks the per-flight variant.
        val numberOfSegments = booking.sections.size
        val statusInformationBuilder = StatusInformation.Builder()
            .bookingId(booking.identifier)
            .buyerEmail(booking.buyer.mail)
            .departureDate(booking.getDepartureDate)

        val statusList: MutableList<MyTripStatusStrategy> = mutableListOf()
        if (mytripsStatsIssues.isNotEmpty()) {
            // Sorting reorders the caller's list itself, so afterwards the issue with the lowest
            // StatusPriority ordinal sits at index 0 and is handled first.
            sortByPriority(mytripsStatsIssues)
            addStatusToShow(mytripsStatsIssues, statusInformationBuilder, statusList, numberOfSegments, bookingStatus)
        }
        // Also empty when issues produced nothing, for example when the only issue is a RESOLVED
        // incident and shouldShowResolvedIncidents() is false; that incident's flight status stays
        // on the builder used here.
        if (statusList.isEmpty()) {
            statusList.add(getBookingStatus(bookingStatus, statusInformationBuilder))
        }
        return statusList
    }

    /**
     * Mutates both statusList and the shared builder. A break ends the whole walk, while continue,
     * or a branch that adds nothing, moves on to the next issue. Diverted, delayed, manage-booking
     * and other priorities only add a card while the list is still empty. Example: if the sorted
     * issues are [incident REFUND_AUTO_MERCHANT, cancel], the merchant refund card is added and
     * the walk continues. The cancel card is then inserted at index 0, giving [cancel, merchant
     * refund].
     */
    private fun addStatusToShow(
        mytripsStatsIssues: List<MyTripFlightStatus>,
        statusInformationBuilder: StatusInformation.Builder,
        statusList: MutableList<MyTripStatusStrategy>,
        numberOfSegments: Int,
        bookingStatus: String
    ) {
        for (myTripStatus in mytripsStatsIssues) {
            when (myTripStatus.statusPriority) {
                StatusPriority.STATUS_CANCEL_PRIORITY -> {
                    // Index 0 puts the cancel card ahead of refund cards collected earlier; the
                    // last argument is true exactly when such cards already exist, and the walk
                    // ends here.
                    statusList.add(0, getCancelStatus(mytripsStatsIssues, numberOfSegments, statusList.isNotEmpty()))
                    break
                }
                StatusPriority.STATUS_DIVERTED_PRIORITY -> {
                    // When the list already holds a card this issue is skipped, and since the
                    // break sits inside the if, the walk goes on with the next issue.
                    if (statusList.size <= 0) {
                        // The issue must be set before the factory call because the single-issue
                        // variants call build() and read the current flight status.
                        statusInformationBuilder.myTripFlightStatus(myTripStatus)
                        statusList.add(getDivertedStatus(mytripsStatsIssues, numberOfSegments, statusInformationBuilder))
                        break
                    }
                }
                StatusPriority.STATUS_DELAYED_PRIORITY -> {
                    if (statusList.size <= 0) {
                        statusInformationBuilder.myTripFlightStatus(myTripStatus)
                        statusList.add(getDelayedStatus(mytripsStatsIssues, numberOfSegments, statusInformationBuilder))
                        break
                    }
                }
                StatusPriority.STATUS_INCIDENT -> {
                    // The description is read back through the builder, so this incident stays set
                    // on it for any later build(), including the fallback in
                    // getPresentationStatus.
                    statusInformationBuilder.myTripFlightStatus(myTripStatus)
                    val flightStatus = statusInformationBuilder.myTripFlightStatus
                    if (flightStatus != null) {
                        // valueOf needs the description to match a MostRelevantStatus constant
                        // name exactly; any other text throws IllegalArgumentException.
                        when (val mostRelevantStatus = MostRelevantStatus.valueOf(flightStatus.description)) {
                            MostRelevantStatus.CONTACT_AIRLINE -> {
                                statusList.add(getIncidentExceptionStatus())
                                break
                            }
                            MostRelevantStatus.RESOLVED -> {
                                // With the A/B flag off nothing is added and the walk moves on to
                                // the next issue.
                                if (abTestController.shouldShowResolvedIncidents()) {
                                    // bookingId comes from booking.identifier set at the start;
                                    // the !! requires it to be non-null.
                                    statusList.add(getResolvedStatus(statusInformationBuilder.build().bookingId!!))
                                    break
                                }
                            }
                            MostRelevantStatus.RESOLVED_BY_CUSTOMER -> {
                                statusList.add(getResolvedByCustomerStatus())
                                break
                            }
                            MostRelevantStatus.REFUND_WAITING_CONSENT -> {
                                statusList.add(getAlternativeRefundStatus(MostRelevantStatus.REFUND_WAITING_CONSENT, statusInformationBuilder.build()))
                                break
                            }
                            // These refund kinds use continue, so later issues can still add
                            // cards; isMix is true only for REFUND_AUTO_MIX.
                            MostRelevantStatus.REFUND_AUTO_MERCHANT, MostRelevantStatus.REFUND_AUTO_MIX -> {
                                statusList.add(getManualRefundMerchant(mostRelevantStatus == MostRelevantStatus.REFUND_AUTO_MIX))
                                continue
                            }
                            MostRelevantStatus.REFUND_AUTO_NO_MERCHANT -> {
                                statusList.add(getManualRefundNonMerchant())
                                continue
                            }
                            MostRelevantStatus.TOUCHLESS -> {
                                statusList.add(getTouchlessStatus())
                                break
                            }
                            // This case has no break, so after adding the card the walk continues,
                            // the same as the continue cases above.
                            MostRelevantStatus.REFUND_AUTO_PROCESSING -> {
                                statusList.add(getDetailedRefundStatus(MostRelevantStatus.REFUND_AUTO_PROCESSING))
                            }
                            MostRelevantStatus.REFUND_PROCESSING, MostRelevantStatus.REFUND_AIRLINE_PENDING, MostRelevantStatus.REFUND_AIRLINE_APPROVED, MostRelevantStatus.REFUND_FINALIZING -> {
                                statusList.add(getDetailedRefundStatus(mostRelevantStatus))
                                break
                            }
                            else -> {
                                statusList.add(getOpenTicketStatus(statusInformationBuilder))
                                break
                            }
                        }
                    }
                }
                StatusPriority.STATUS_MMB_CHANGE_PRIORITY, StatusPriority.STATUS_MMB_CANCEL_PRIORITY -> {
                    if (statusList.size <= 0) {
                        statusInformationBuilder.myTripFlightStatus(myTripStatus)
                        statusList.add(getManageBookingFlightStatus(statusInformationBuilder))
                        break
                    }
                }
                else -> {
                    // Any priority not listed above, when it is the first to produce a card, gives
                    // the booking status card and ends the walk.
                    if (statusList.size <= 0) {
                        statusList.add(getBookingStatus(bookingStatus, statusInformationBuilder))
                        break
                    }
                }
            }
        }
    }

    private fun getResolvedByCustomerStatus(): ResolvedByCustomerStatus {
        return ResolvedByCustomerStatus(
            localizables, resourcesProvider
        )
    }

    private fun getResolvedStatus(bookingId: String): MyTripStatusStrategy {
        return ResolvedStatus(
            localizables, resourcesProvider, bookingId
        )
    }

    private fun getManualRefundNonMerchant(): ManualRefundStatusNoMerchant {
        return ManualRefundStatusNoMerchant(
            localizables, resourcesProvider
        )
    }

    private fun getManualRefundMerchant(isMix: Boolean): ManualRefundStatusMerchant {
        return ManualRefundStatusMerchant(
            isMix, localizables, resourcesProvider
        )
    }

    /**
     * Precedence is several issue types first, then a single-section booking, else the per-flight
     * card. For example, issues [DELAYED, DIVERTED] on a 1-section booking still give
     * SeveralIssuesDelayedStatus.
     */
    private fun getDelayedStatus(
        myTripsStatsIssues: List<MyTripFlightStatus>,
        numberOfSegments: Int,
        statusInformationBuilder: StatusInformation.Builder,
    ): MyTripStatusStrategy {
        return when {
            hasMoreThanOneIssueType(myTripsStatsIssues) ->
                SeveralIssuesDelayedStatus(localizables, resourcesProvider)
            numberOfSegments == 1 -> {
                GenericFlightDelayedStatus(
                    localizables,
                    getLastBookingUpdateInterface,
                    resourcesProvider,
                    durationFormatter,
                    statusInformationBuilder.build()
                )
            }
            else -> {
                FlightDelayedStatus(
                    localizables,
                    getLastBookingUpdateInterface,
                    resourcesProvider,
                    durationFormatter,
                    statusInformationBuilder.build()
                )
            }
        }
    }

    /**
     * Uses the same precedence as getDelayedStatus; the single-issue variants receive the built
     * StatusInformation holding the diverted issue.
     */
    private fun getDivertedStatus(
        myTripsStatsIssues: List<MyTripFlightStatus>,
        numberOfSegments: Int,
        statusInformationBuilder: StatusInformation.Builder,
    ): MyTripStatusStrategy {
        return when {
            hasMoreThanOneIssueType(myTripsStatsIssues) ->
                SeveralIssuesDivertedStatus(localizables, resourcesProvider)
            numberOfSegments == 1 -> {
                GenericFlightDivertedStatus(
                    localizables,
                    getLastBookingUpdateInterface,
                    resourcesProvider,
                    statusInformationBuilder.build()
                )
            }
            else -> {
                FlightDivertedStatus(
                    localizables,
                    getLastBookingUpdateInterface,
                    resourcesProvider,
                    statusInformationBuilder.build()
                )
            }
        }
    }

    /**
     * Cancel cards take no StatusInformation, so the builder plays no part here; isFirst is
     * forwarded unchanged to whichever variant is chosen.
     */
    private fun getCancelStatus(
        myTripsStatsIssues: List<MyTripFlightStatus>,
        numberOfSegments: Int,
        isFirst: Boolean
    ): MyTripStatusStrategy {
        return when {
            hasMoreThanOneIssueType(myTripsStatsIssues) ->
                SeveralIssuesCancelledStatus(localizables, resourcesProvider, isFirst)
            numberOfSegments == 1 -> {
                GenericFlightCancelledStatus(
                    localizables,
                    resourcesProvider,
                    isFirst
                )
            }
            else -> {
                FlightCancelledStatus(
                    localizables,
                    resourcesProvider,
                    isFirst
                )
            }
        }
    }

    /**
     * The built information carries the MMB change or cancel issue set on the builder just before
     * this call.
     */
    private fun getManageBookingFlightStatus(statusInformationBuilder: StatusInformation.Builder): ManageBookingFlightStatus {
        return ManageBookingFlightStatus(
            localizables,
            resourcesProvider,
            trackerController,
            statusInformationBuilder.build()
        )
    }

    private fun getOpenTicketStatus(statusInformationBuilder: StatusInformation.Builder): OpenTicketStatus {
        return OpenTicketStatus(
            localizables,
            resourcesProvider,
            statusInformationBuilder.build()
        )
    }

    private fun getIncidentExceptionStatus(): IncidentExceptionStatus {
        return IncidentExceptionStatus(
            localizables,
            resourcesProvider
        )
    }

    private fun getDetailedRefundStatus(status: MostRelevantStatus): DetailedRefundStatus {
        return DetailedRefundStatus(
            localizables, resourcesProvider, status
        )
    }

    private fun getAlternativeRefundStatus(status: MostRelevantStatus, information: StatusInformation): AlternativeRefundStatus {
        return AlternativeRefundStatus(localizables, resourcesProvider, status, information)
    }

    private fun getTouchlessStatus(): TouchlessStatus {
        return TouchlessStatus(
            localizables,
            resourcesProvider
        )
    }

    /**
     * CONTRACT gives the confirmed card and REJECT the cancelled card. Any other string, including
     * an unrecognised one, gives the pending card.
     */
    fun getBookingStatus(bookingStatus: String, statusInformationBuilder: StatusInformation.Builder): MyTripStatusStrategy {
        return when (bookingStatus) {
            BookingDisplayStatus.CONTRACT.toString() -> {
                BookingConfirmedStatus(
                    configuration,
                    localizables, resourcesProvider, statusInformationBuilder.build()
                )
            }
            BookingDisplayStatus.REJECT.toString() -> {
                BookingCancelledStatus(
                    configuration,
                    localizables,
                    resourcesProvider,
                    statusInformationBuilder.build()
                )
            }
            else -> {
                BookingPendingStatus(
                    configuration,
                    localizables,
                    resourcesProvider,
                    statusInformationBuilder.build()
                )
            }
        }
    }

    /**
     * Counts entries, not distinct priorities: [DELAYED, DELAYED] gives 2 and returns true, while
     * [CANCEL, INCIDENT] gives 1 and returns false. The three filtered lists are joined only to
     * take their combined size.
     */
    private fun hasMoreThanOneIssueType(myTripsStatsIssues: List<MyTripFlightStatus>): Boolean {
        return (
            myTripsStatsIssues.filter { it.statusPriority == StatusPriority.STATUS_CANCEL_PRIORITY }
                .plus(myTripsStatsIssues.filter { it.statusPriority == StatusPriority.STATUS_DIVERTED_PRIORITY })
                .plus(myTripsStatsIssues.filter { it.statusPriority == StatusPriority.STATUS_DELAYED_PRIORITY })
            ).size > 1
    }

    // Sorts the given list in place by priority ordinal
    private fun sortByPriority(myTripsStatsIssues: List<MyTripFlightStatus>) {
        // Subtracting ordinals orders the issues ascending. Collections.sort is stable, so issues
        // with equal priority keep their incoming order. Because the sort writes into the list,
        // the caller's list must be mutable at runtime.
        Collections.sort(myTripsStatsIssues) { myTripsStatus1, myTripsStatus2 -> myTripsStatus1.statusPriority.ordinal - myTripsStatus2.statusPriority.ordinal }
    }
}
