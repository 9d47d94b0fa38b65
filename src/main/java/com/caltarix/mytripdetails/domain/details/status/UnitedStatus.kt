/*
 * Defines every status a booking can show as a subclass of one sealed class. Each subclass fixes a
 * statusPriority category and a default numeric priority, and may carry its own data such as a
 * route, an email or a BookingMessageSemantic. All instances hold seven base values set once
 * through the base constructor, and six of them take part in equality. Equality is layered: the
 * base equals compares the concrete class and those six values, and subclasses with extra data
 * call it first and then compare their own fields, with hashCode built to match.
 * isVoluntaryCancellation sorts an instance by its concrete type alone, through a when over six
 * MMB cancel states.
 */
package com.caltarix.mytripdetails.domain.details.status

import com.caltarix.domain.incidents.BookingMessageSemantic
import com.caltarix.mytripdetails.model.MyTripFlightStatus
import java.util.Objects

/**
 * The base defaults are a null statusPriority, priority Int.MAX_VALUE (2147483647), a fresh
 * BasicBookingInfo(), needsHeader false and both flags true. A subclass that passes only
 * basicInfo, like the three Global states, keeps all of them. Every value here is a val, so a
 * status cannot change these after construction; only the var fields declared in some subclasses
 * can change.
 */
sealed class UnitedStatus constructor(
    val statusPriority: MyTripFlightStatus.StatusPriority? = null,
    val priority: Int = Int.MAX_VALUE,
    val basicInfo: BasicBookingInfo = BasicBookingInfo(),
    val needsHeader: Boolean = false,
    val doesNotSupportNextStatus: Boolean = true,
    val isNotLonelyStatus: Boolean = true,
    val buyerEmail: String = ""
) {

    /**
     * With statusPriority left null and priority at Int.MAX_VALUE, two GlobalRequest instances
     * compare equal exactly when their basicInfo values are equal, because every other compared
     * value is a default.
     */
    class GlobalRequest(basicInfo: BasicBookingInfo) : UnitedStatus(basicInfo = basicInfo)

    /**
     * Built the same way as GlobalRequest, but the javaClass check in the base equals keeps a
     * GlobalContract from equalling a GlobalRequest or GlobalRejected made from the same
     * basicInfo.
     */
    class GlobalContract(basicInfo: BasicBookingInfo) : UnitedStatus(basicInfo = basicInfo)

    class GlobalRejected(basicInfo: BasicBookingInfo) : UnitedStatus(basicInfo = basicInfo)

    /**
     * Uses priority Int.MAX_VALUE - 1 (2147483646) and sets isNotLonelyStatus to false. There is
     * no equals override, so departure and arrival are not compared. Two instances for different
     * routes with equal basicInfo therefore compare equal and share a hash.
     */
    class IssueNoRemarked(basicInfo: BasicBookingInfo, val departure: String, val arrival: String) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.NO_REMARKED_STATUS,
        priority = Int.MAX_VALUE - 1,
        basicInfo = basicInfo,
        isNotLonelyStatus = false
    )

    /**
     * Uses priority Int.MAX_VALUE - 2 (2147483645). The route and description default to empty
     * strings and delayedTime to 0, so a caller must supply only basicInfo, email and
     * hasOnlyOneSection. None of the own fields count toward equality. Because areThereMoreIssues
     * is a var outside equals and hashCode, changing it while the instance sits in a HashSet or
     * serves as a HashMap key leaves lookups working.
     */
    class IssueDelayedPriority(
        basicInfo: BasicBookingInfo,
        val email: String,
        val departure: String = "",
        val arrival: String = "",
        val description: String = "",
        val delayedTime: Long = 0,
        val hasOnlyOneSection: Boolean,
        var areThereMoreIssues: Boolean = false
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_DELAYED_PRIORITY,
        priority = Int.MAX_VALUE - 2,
        basicInfo = basicInfo,
        isNotLonelyStatus = false
    )

    /**
     * Uses priority Int.MAX_VALUE - 3 (2147483644). Unlike the delayed state, every route and
     * description field is required here. As with the delayed state, none of them, nor the mutable
     * areThereMoreIssues, take part in equality.
     */
    class IssueDivertedPriority(
        basicInfo: BasicBookingInfo,
        val email: String,
        val departure: String,
        val arrival: String,
        val description: String,
        val hasOnlyOneSection: Boolean,
        var areThereMoreIssues: Boolean = false
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_DIVERTED_PRIORITY,
        priority = Int.MAX_VALUE - 3,
        basicInfo = basicInfo,
        isNotLonelyStatus = false
    )

    /**
     * Uses priority Int.MAX_VALUE - 4 (2147483643). Unlike the delayed, diverted and no-remarked
     * states around it, this one leaves isNotLonelyStatus at its default of true. It has two
     * mutable fields, areThereMoreIssues and isSimplified. Both sit outside equality, so flipping
     * either after construction does not change equals or hashCode.
     */
    class IssueCancelPriority(
        basicInfo: BasicBookingInfo,
        val departure: String,
        val arrival: String,
        val description: String,
        val hasOnlyOneSection: Boolean,
        var areThereMoreIssues: Boolean = false,
        var isSimplified: Boolean = false,
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_CANCEL_PRIORITY,
        priority = Int.MAX_VALUE - 4,
        basicInfo = basicInfo,
    )

    /**
     * The four MMB change states share STATUS_MMB_CHANGE_PRIORITY and a default priority of
     * Int.MAX_VALUE - 5 (2147483642). Priority and needsHeader are constructor parameters, though,
     * and both are compared in the base equals. Two Requested instances with the same email but
     * priorities 2147483642 and 10 are therefore unequal.
     */
    class IssueMmbChangePriorityRequested(
        basicInfo: BasicBookingInfo,
        val userEmail: String,
        priority: Int = Int.MAX_VALUE - 5,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_MMB_CHANGE_PRIORITY,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader,
        isNotLonelyStatus = false
    ) {
        // super.equals runs first and accepts only this class with matching header fields. The
        // `is` check that follows smart-casts other so the own fields can be compared, since the
        // other MMB change states share the same statusPriority and default priority.
        override fun equals(other: Any?): Boolean {
            // semantic is nullable, and == on two nulls is true, so two instances built without a
            // semantic still match on that field.
            return super.equals(other) && other is IssueMmbChangePriorityRequested &&
                userEmail == other.userEmail &&
                semantic == other.semantic
        }

        override fun hashCode(): Int {
            // Both terms are multiplied by 31 and the sum wraps silently on Int overflow, which
            // only changes the hash value. Equal instances have equal base values, userEmail and
            // semantic, so they always get equal hashes, as equals requires.
            return super.hashCode() * 31 +
                Objects.hash(userEmail, semantic) * 31
        }
    }

    /**
     * Has the same parameters, defaults and equality rules as the Requested change state. Only the
     * class differs, and the base javaClass check alone keeps instances of the two apart.
     */
    class IssueMmbChangePriorityPrioritizing(
        basicInfo: BasicBookingInfo,
        val userEmail: String,
        priority: Int = Int.MAX_VALUE - 5,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_MMB_CHANGE_PRIORITY,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader,
        isNotLonelyStatus = false
    ) {
        /**
         * Compares userEmail and semantic only after super.equals has confirmed that the other
         * object is also a Prioritizing instance with matching base values.
         */
        override fun equals(other: Any?): Boolean {
            return super.equals(other) && other is IssueMmbChangePriorityPrioritizing &&
                userEmail == other.userEmail &&
                semantic == other.semantic
        }

        override fun hashCode(): Int {
            return super.hashCode() * 31 +
                Objects.hash(userEmail, semantic) * 31
        }
    }

    /**
     * Another MMB change state with the same shape; its equals and hashCode follow the same
     * two-step pattern as the states before it.
     */
    class IssueMmbChangePriorityProcessing(
        basicInfo: BasicBookingInfo,
        val userEmail: String,
        priority: Int = Int.MAX_VALUE - 5,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_MMB_CHANGE_PRIORITY,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader,
        isNotLonelyStatus = false
    ) {
        override fun equals(other: Any?): Boolean {
            return super.equals(other) && other is IssueMmbChangePriorityProcessing &&
                userEmail == other.userEmail &&
                semantic == other.semantic
        }

        override fun hashCode(): Int {
            return super.hashCode() * 31 +
                Objects.hash(userEmail, semantic) * 31
        }
    }

    /**
     * This is the last MMB change state. Like the other three, it sets isNotLonelyStatus to false
     * and leaves doesNotSupportNextStatus at true.
     */
    class IssueMmbChangePriorityReviewing(
        basicInfo: BasicBookingInfo,
        val userEmail: String,
        priority: Int = Int.MAX_VALUE - 5,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_MMB_CHANGE_PRIORITY,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader,
        isNotLonelyStatus = false
    ) {
        override fun equals(other: Any?): Boolean {
            return super.equals(other) && other is IssueMmbChangePriorityReviewing &&
                userEmail == other.userEmail &&
                semantic == other.semantic
        }

        override fun hashCode(): Int {
            return super.hashCode() * 31 +
                Objects.hash(userEmail, semantic) * 31
        }
    }

    /**
     * No equals override exists for this class or the other MMB cancel states, so userEmail and
     * semantic play no part in equality. Any two instances of one of these states with the same
     * header fields compare equal.
     */
    class IssueMmbCancelPriorityRequested(
        basicInfo: BasicBookingInfo,
        val userEmail: String,
        priority: Int = Int.MAX_VALUE - 6,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_MMB_CANCEL_PRIORITY,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader,
        isNotLonelyStatus = false
    )

    /**
     * Every MMB cancel state defaults to priority Int.MAX_VALUE - 6 (2147483641), one below the
     * MMB change states, and all use STATUS_MMB_CANCEL_PRIORITY.
     */
    class IssueMmbCancelPriorityPrioritizing(
        basicInfo: BasicBookingInfo,
        val userEmail: String,
        priority: Int = Int.MAX_VALUE - 6,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_MMB_CANCEL_PRIORITY,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader,
        isNotLonelyStatus = false
    )

    /**
     * This state appears in the isVoluntaryCancellation list, so that method returns true for it.
     */
    class IssueMmbCancelPriorityProcessing(
        basicInfo: BasicBookingInfo,
        val userEmail: String,
        priority: Int = Int.MAX_VALUE - 6,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_MMB_CANCEL_PRIORITY,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader,
        isNotLonelyStatus = false
    )

    /**
     * This state is not in the isVoluntaryCancellation list, so that method returns false for it,
     * even though its category and default priority match the states that are listed.
     */
    class IssueMmbCancelPriorityFinalizing(
        basicInfo: BasicBookingInfo,
        val userEmail: String,
        priority: Int = Int.MAX_VALUE - 6,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_MMB_CANCEL_PRIORITY,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader,
        isNotLonelyStatus = false
    )

    /**
     * Takes no needsHeader or semantic parameter, so needsHeader is false for every instance. Two
     * Reviewing instances can differ in equality only through basicInfo and priority.
     */
    class IssueMmbCancelPriorityReviewing(
        basicInfo: BasicBookingInfo,
        val userEmail: String,
        priority: Int = Int.MAX_VALUE - 6,
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_MMB_CANCEL_PRIORITY,
        priority = priority,
        basicInfo = basicInfo,
        isNotLonelyStatus = false
    )

    /**
     * This state and the pending-authorization state after it are the last two entries in the
     * isVoluntaryCancellation list.
     */
    class IssueMmbCancelPrioritySentToAirline(
        basicInfo: BasicBookingInfo,
        val userEmail: String,
        priority: Int = Int.MAX_VALUE - 6,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_MMB_CANCEL_PRIORITY,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader,
        isNotLonelyStatus = false
    )

    class IssueMmbCancelPriorityPendingAirlineAuthorization(
        basicInfo: BasicBookingInfo,
        val userEmail: String,
        priority: Int = Int.MAX_VALUE - 6,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_MMB_CANCEL_PRIORITY,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader,
        isNotLonelyStatus = false
    )

    /**
     * Its category, priority default and flags match the listed cancel states, yet
     * isVoluntaryCancellation returns false for it, because that method tests only concrete types.
     */
    class IssueMmbCancelPriorityApprovedAirlineAuthorization(
        basicInfo: BasicBookingInfo,
        val userEmail: String,
        priority: Int = Int.MAX_VALUE - 6,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_MMB_CANCEL_PRIORITY,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader,
        isNotLonelyStatus = false
    )

    /**
     * This and every Incident state after it use STATUS_INCIDENT with a default priority of
     * Int.MAX_VALUE - 7 (2147483640), the lowest default in this class. They keep
     * isNotLonelyStatus at true. Most of them add only semantic to equality.
     */
    class IssueIncidentOpenticketWaiting(
        basicInfo: BasicBookingInfo,
        priority: Int = Int.MAX_VALUE - 7,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_INCIDENT,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader
    ) {
        override fun equals(other: Any?): Boolean {
            return super.equals(other) &&
                other is IssueIncidentOpenticketWaiting &&
                semantic == other.semantic
        }

        override fun hashCode(): Int {
            // Objects.hash wraps its arguments in an array and applies Arrays.hashCode. For a null
            // semantic that gives 31 * 1 + 0 = 31, so the second term is 31 * 31 = 961, added to
            // 31 times the base hash.
            return super.hashCode() * 31 +
                Objects.hash(semantic) * 31
        }
    }

    /**
     * Requires buyerEmail and passes it to the base, but has no semantic and no equals override.
     * Since the base equals ignores buyerEmail, two rejections for different buyers with equal
     * base values compare equal.
     */
    class IssueIncidentOpenticketRejected(
        basicInfo: BasicBookingInfo,
        priority: Int = Int.MAX_VALUE - 7,
        buyerEmail: String
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_INCIDENT,
        priority = priority,
        basicInfo = basicInfo,
        buyerEmail = buyerEmail,
    )

    /**
     * Its equality adds semantic to the base values. Unlike the rejected open-ticket state, it
     * takes no buyerEmail, so that field stays at the base default.
     */
    class IssueIncidentOpenticketAcceptedAll(
        basicInfo: BasicBookingInfo,
        priority: Int = Int.MAX_VALUE - 7,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_INCIDENT,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader
    ) {
        override fun equals(other: Any?): Boolean {
            return super.equals(other) &&
                other is IssueIncidentOpenticketAcceptedAll &&
                semantic == other.semantic
        }

        override fun hashCode(): Int {
            return super.hashCode() * 31 +
                Objects.hash(semantic) * 31
        }
    }

    class IssueIncidentRedemptionInProgress(
        basicInfo: BasicBookingInfo,
        priority: Int = Int.MAX_VALUE - 7,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_INCIDENT,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader
    ) {
        override fun equals(other: Any?): Boolean {
            return super.equals(other) &&
                other is IssueIncidentRedemptionInProgress &&
                semantic == other.semantic
        }

        override fun hashCode(): Int {
            return super.hashCode() * 31 +
                Objects.hash(semantic) * 31
        }
    }


    /**
     * This is the first of seven refund states that require buyerEmail and forward it to the base.
     * In each of them, equals compares semantic but not buyerEmail, so the buyer address never
     * separates two otherwise equal instances.
     */
    class IssueIncidentRefundRequested(
        basicInfo: BasicBookingInfo,
        priority: Int = Int.MAX_VALUE - 7,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
        buyerEmail: String
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_INCIDENT,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader,
        buyerEmail = buyerEmail
    ) {
        override fun equals(other: Any?): Boolean {
            return super.equals(other) &&
                other is IssueIncidentRefundRequested &&
                semantic == other.semantic
        }

        override fun hashCode(): Int {
            return super.hashCode() * 31 +
                Objects.hash(semantic) * 31
        }
    }

    /**
     * Has the same shape as the requested refund state; the trailing comma after buyerEmail in the
     * base call is allowed Kotlin syntax and changes nothing.
     */
    class IssueIncidentRefundProcessing(
        basicInfo: BasicBookingInfo,
        priority: Int = Int.MAX_VALUE - 7,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
        buyerEmail: String
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_INCIDENT,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader,
        buyerEmail = buyerEmail,
    ) {
        override fun equals(other: Any?): Boolean {
            return super.equals(other) &&
                other is IssueIncidentRefundProcessing &&
                semantic == other.semantic
        }

        override fun hashCode(): Int {
            return super.hashCode() * 31 +
                Objects.hash(semantic) * 31
        }
    }

    /**
     * Its parameters match the other buyerEmail refund states, and its equals adds semantic only.
     */
    class IssueIncidentRefundPrioritising(
        basicInfo: BasicBookingInfo,
        priority: Int = Int.MAX_VALUE - 7,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
        buyerEmail: String
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_INCIDENT,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader,
        buyerEmail = buyerEmail

    ) {
        override fun equals(other: Any?): Boolean {
            return super.equals(other) &&
                other is IssueIncidentRefundPrioritising &&
                semantic == other.semantic
        }

        override fun hashCode(): Int {
            return super.hashCode() * 31 +
                Objects.hash(semantic) * 31
        }
    }

    /**
     * The three Airline refund states that follow share this shape and differ from each other only
     * by class, which the base javaClass check enforces.
     */
    class IssueIncidentRefundAirlineRequested(
        basicInfo: BasicBookingInfo,
        priority: Int = Int.MAX_VALUE - 7,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
        buyerEmail: String
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_INCIDENT,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader,
        buyerEmail = buyerEmail
    ) {
        override fun equals(other: Any?): Boolean {
            return super.equals(other) &&
                other is IssueIncidentRefundAirlineRequested &&
                semantic == other.semantic
        }

        override fun hashCode(): Int {
            return super.hashCode() * 31 +
                Objects.hash(semantic) * 31
        }
    }

    class IssueIncidentRefundAirlinePending(
        basicInfo: BasicBookingInfo,
        priority: Int = Int.MAX_VALUE - 7,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
        buyerEmail: String
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_INCIDENT,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader,
        buyerEmail = buyerEmail
    ) {
        override fun equals(other: Any?): Boolean {
            return super.equals(other) &&
                other is IssueIncidentRefundAirlinePending &&
                semantic == other.semantic
        }

        override fun hashCode(): Int {
            return super.hashCode() * 31 +
                Objects.hash(semantic) * 31
        }
    }

    class IssueIncidentRefundAirlineApproved(
        basicInfo: BasicBookingInfo,
        priority: Int = Int.MAX_VALUE - 7,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
        buyerEmail: String
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_INCIDENT,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader,
        buyerEmail = buyerEmail
    ) {
        override fun equals(other: Any?): Boolean {
            return super.equals(other) &&
                other is IssueIncidentRefundAirlineApproved &&
                semantic == other.semantic
        }

        override fun hashCode(): Int {
            return super.hashCode() * 31 +
                Objects.hash(semantic) * 31
        }
    }

    /**
     * This is the last refund state that takes buyerEmail, and its equality adds semantic to the
     * base values as the others do.
     */
    class IssueIncidentRefundFinalizing(
        basicInfo: BasicBookingInfo,
        priority: Int = Int.MAX_VALUE - 7,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
        buyerEmail: String
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_INCIDENT,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader,
        buyerEmail = buyerEmail
    ) {
        override fun equals(other: Any?): Boolean {
            return super.equals(other) &&
                other is IssueIncidentRefundFinalizing &&
                semantic == other.semantic
        }

        override fun hashCode(): Int {
            return super.hashCode() * 31 +
                Objects.hash(semantic) * 31
        }
    }

    /**
     * This is one of four states, with AutoMerchant, AutoNoMerchant and AutoMix, that set
     * doesNotSupportNextStatus to false. It has no needsHeader or semantic parameter and no equals
     * override, so only basicInfo and priority can tell two instances apart.
     */
    class IssueIncidentRefundAutoProcessing(
        basicInfo: BasicBookingInfo,
        priority: Int = Int.MAX_VALUE - 7,
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_INCIDENT,
        priority = priority,
        basicInfo = basicInfo,
        doesNotSupportNextStatus = false
    )

    /**
     * It shares the doesNotSupportNextStatus value of false with AutoProcessing. Unlike that
     * state, it takes needsHeader and semantic, and compares semantic in equals.
     */
    class IssueIncidentRefundAutoMerchant(
        basicInfo: BasicBookingInfo,
        priority: Int = Int.MAX_VALUE - 7,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_INCIDENT,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader,
        doesNotSupportNextStatus = false
    ) {
        override fun equals(other: Any?): Boolean {
            return super.equals(other) &&
                other is IssueIncidentRefundAutoMerchant &&
                semantic == other.semantic
        }

        override fun hashCode(): Int {
            return super.hashCode() * 31 +
                Objects.hash(semantic) * 31
        }
    }

    /**
     * This state matches AutoMerchant field for field; only its class keeps the two unequal.
     */
    class IssueIncidentRefundAutoNoMerchant(
        basicInfo: BasicBookingInfo,
        priority: Int = Int.MAX_VALUE - 7,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_INCIDENT,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader,
        doesNotSupportNextStatus = false
    ) {
        override fun equals(other: Any?): Boolean {
            return super.equals(other) &&
                other is IssueIncidentRefundAutoNoMerchant &&
                semantic == other.semantic
        }

        override fun hashCode(): Int {
            return super.hashCode() * 31 +
                Objects.hash(semantic) * 31
        }
    }

    /**
     * This is the last of the four states with doesNotSupportNextStatus set to false. Its equality
     * follows the same semantic-only pattern.
     */
    class IssueIncidentRefundAutoMix(
        basicInfo: BasicBookingInfo,
        priority: Int = Int.MAX_VALUE - 7,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_INCIDENT,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader,
        doesNotSupportNextStatus = false
    ) {
        override fun equals(other: Any?): Boolean {
            return super.equals(other) &&
                other is IssueIncidentRefundAutoMix &&
                semantic == other.semantic
        }

        override fun hashCode(): Int {
            return super.hashCode() * 31 +
                Objects.hash(semantic) * 31
        }
    }

    /**
     * The parameter order differs from its neighbours: email comes second, priority fifth and pnr
     * last. A caller passing arguments by position must follow this order. This is the one
     * Incident state that compares more than semantic.
     */
    class IssueIncidentRefundWaitingConsent(
        basicInfo: BasicBookingInfo,
        val email: String,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
        priority: Int = Int.MAX_VALUE - 7,
        val pnr: String? = null
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_INCIDENT,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader
    ) {
        /**
         * Adds email, semantic and pnr to the base check. pnr is nullable, and two nulls match.
         */
        override fun equals(other: Any?): Boolean {
            return super.equals(other) &&
                other is IssueIncidentRefundWaitingConsent &&
                email == other.email &&
                semantic == other.semantic &&
                pnr == other.pnr
        }

        override fun hashCode(): Int {
            // Objects.hash over three fields mixes each in turn as 31 * previous + hash, with null
            // counting as 0. Equal email, semantic and pnr therefore always produce equal inner
            // hashes.
            return super.hashCode() * 31 +
                Objects.hash(email, semantic, pnr) * 31
        }
    }

    /**
     * This state has the plain Incident shape: base values plus semantic in equality, with
     * needsHeader and priority open to the caller.
     */
    class IssueIncidentContactAirline(
        basicInfo: BasicBookingInfo,
        priority: Int = Int.MAX_VALUE - 7,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_INCIDENT,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader
    ) {
        override fun equals(other: Any?): Boolean {
            return super.equals(other) &&
                other is IssueIncidentContactAirline &&
                semantic == other.semantic
        }

        override fun hashCode(): Int {
            return super.hashCode() * 31 +
                Objects.hash(semantic) * 31
        }
    }

    /**
     * Requires userEmail and puts it after semantic in the parameter list, with priority last.
     */
    class IssueIncidentTouchless(
        basicInfo: BasicBookingInfo,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
        val userEmail: String,
        priority: Int = Int.MAX_VALUE - 7
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_INCIDENT,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader
    ) {
        /**
         * Only semantic is compared here, not userEmail, so two instances for different users with
         * equal base values and semantic compare equal.
         */
        override fun equals(other: Any?): Boolean {
            return super.equals(other) &&
                other is IssueIncidentTouchless &&
                semantic == other.semantic
        }

        override fun hashCode(): Int {
            return super.hashCode() * 31 +
                Objects.hash(semantic) * 31
        }
    }

    /**
     * This state and the customer-resolved state after it have identical fields. Only the
     * javaClass check in the base equals keeps them apart.
     */
    class IssueIncidentResolved(
        basicInfo: BasicBookingInfo,
        priority: Int = Int.MAX_VALUE - 7,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_INCIDENT,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader
    ) {
        override fun equals(other: Any?): Boolean {
            return super.equals(other) &&
                other is IssueIncidentResolved &&
                semantic == other.semantic
        }

        override fun hashCode(): Int {
            return super.hashCode() * 31 +
                Objects.hash(semantic) * 31
        }
    }

    /**
     * Its equality adds semantic to the base values, like IssueIncidentResolved.
     */
    class IssueIncidentResolvedByCustomer(
        basicInfo: BasicBookingInfo,
        priority: Int = Int.MAX_VALUE - 7,
        needsHeader: Boolean = false,
        val semantic: BookingMessageSemantic? = null,
    ) : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_INCIDENT,
        priority = priority,
        basicInfo = basicInfo,
        needsHeader = needsHeader
    ) {
        override fun equals(other: Any?): Boolean {
            return super.equals(other) &&
                other is IssueIncidentResolvedByCustomer &&
                semantic == other.semantic
        }

        override fun hashCode(): Int {
            return super.hashCode() * 31 +
                Objects.hash(semantic) * 31
        }
    }

    /**
     * Takes no parameters. basicInfo is a fresh BasicBookingInfo() for each instance, and whether
     * two instances compare equal depends on that class's own equals.
     */
    class IssueIncidentUnknown : UnitedStatus(
        statusPriority = MyTripFlightStatus.StatusPriority.STATUS_INCIDENT,
        priority = Int.MAX_VALUE - 7
    )

    /**
     * Equality here covers the concrete subclass and the shared header fields. It ignores
     * buyerEmail and any subclass fields. Two instances of a subclass with no override, such as
     * GlobalRequest, compare equal when these six values match. Subclasses that carry data of
     * their own override equals to add a type check and their fields.
     */
    override fun equals(other: Any?): Boolean {
        /**
         * The `is` test also rejects null, so equals(null) is false. Comparing javaClass rather
         * than using `is` keeps the check symmetric across subclasses: an IssueIncidentResolved
         * never equals an IssueIncidentResolvedByCustomer, whichever side is called.
         */
        return other is UnitedStatus &&
            javaClass == other.javaClass &&
            basicInfo == other.basicInfo &&
            needsHeader == other.needsHeader &&
            statusPriority == other.statusPriority &&
            priority == other.priority &&
            doesNotSupportNextStatus == other.doesNotSupportNextStatus &&
            isNotLonelyStatus == other.isNotLonelyStatus
    }

    /**
     * Lists exactly the six values that equals compares and leaves buyerEmail out of both. Equal
     * instances therefore always hash alike. Any value added here must also be compared in equals,
     * or equal instances could hash apart.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            basicInfo,
            needsHeader,
            statusPriority,
            priority,
            doesNotSupportNextStatus,
            isNotLonelyStatus
        )
    }

    /**
     * The when tests only concrete types, so the flags, priority and semantic play no part. The
     * six cancel states listed return true. The Finalizing and ApprovedAirlineAuthorization cancel
     * states, and every state outside the cancel group, fall to else and return false.
     */
    fun isVoluntaryCancellation() = when (this) {
        is UnitedStatus.IssueMmbCancelPriorityRequested,
        is UnitedStatus.IssueMmbCancelPriorityPrioritizing,
        is UnitedStatus.IssueMmbCancelPriorityProcessing,
        is UnitedStatus.IssueMmbCancelPriorityReviewing,
        is UnitedStatus.IssueMmbCancelPrioritySentToAirline,
        is UnitedStatus.IssueMmbCancelPriorityPendingAirlineAuthorization -> true

        else -> false
    }
}
