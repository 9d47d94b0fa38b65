/*
 * Turns a trip's UnitedStatus into the message model shown in the details view, or into no message
 * at all. Each status subtype is handed to one function supplied at construction. The mapper adds
 * no text or logic of its own and keeps no state besides those functions, so calls can come in any
 * order and repeated calls give whatever the functions give. The class implements the function
 * type (UnitedStatus) -> MessageUIModel?, so callers can pass it wherever such a lambda is
 * expected and call it as mapper(status).
 */
package com.caltarix.mytripdetails.view.details.status

import com.caltarix.mytripdetails.domain.details.status.UnitedStatus
import com.caltarix.ui.widgets.messages.MessageUIModel

/**
 * Every constructor argument is a single-status message builder, and each is called from exactly
 * one branch of invoke. Some parameters are typed with the concrete subtype they serve, so those
 * functions can read subtype fields directly. Others, such as the refund-airline,
 * refund-processing and MMB cancel/change ones, are typed with plain UnitedStatus. They still
 * receive only their matching subtype, but as the base type, so reaching subtype data there needs
 * a cast inside the function. Parameter names do not always match their subtype word for word:
 * incidentResolvedExternallyMessageStrategy is the one used for IssueIncidentResolvedByCustomer.
 * Check the branch in invoke, not the name, before rewiring one.
 */
class UnitedStatusToMessageMapper(
    private val globalContractStrategy: (UnitedStatus.GlobalContract) -> MessageUIModel,
    private val globalRequestStrategy: (UnitedStatus.GlobalRequest) -> MessageUIModel,
    private val globalRejectedStrategy: (UnitedStatus.GlobalRejected) -> MessageUIModel,

    private val issueCancelPriorityStrategy: (UnitedStatus.IssueCancelPriority) -> MessageUIModel,
    private val issueDivertedPriorityStrategy: (UnitedStatus.IssueDivertedPriority) -> MessageUIModel,
    private val issueDelayedPriorityStrategy: (UnitedStatus.IssueDelayedPriority) -> MessageUIModel,

    private val incidentRefundWaitingConsentMessageStrategy: (UnitedStatus.IssueIncidentRefundWaitingConsent) -> MessageUIModel,
    private val incidentResolvedStrategy: (UnitedStatus.IssueIncidentResolved) -> MessageUIModel,
    private val incidentResolvedExternallyMessageStrategy: (UnitedStatus.IssueIncidentResolvedByCustomer) -> MessageUIModel,

    private val incidentRefundAirlineRequestedStrategy: (UnitedStatus) -> MessageUIModel,
    private val incidentRefundAirlineApprovedStrategy: (UnitedStatus) -> MessageUIModel,
    private val incidentRefundAirlinePendingStrategy: (UnitedStatus) -> MessageUIModel,
    private val incidentRefundAutoProcessingStrategy: (UnitedStatus) -> MessageUIModel,
    private val incidentRefundFinalizingStrategy: (UnitedStatus) -> MessageUIModel,
    private val incidentRefundProcessingStrategy: (UnitedStatus) -> MessageUIModel,
    private val incidentRefundPrioritisingStrategy: (UnitedStatus) -> MessageUIModel,
    private val incidentRefundRequestedStrategy: (UnitedStatus) -> MessageUIModel,
    private val incidentRefundAutoMerchantStrategy: (UnitedStatus) -> MessageUIModel,
    private val incidentRefundAutoNoMerchantStrategy: (UnitedStatus.IssueIncidentRefundAutoNoMerchant) -> MessageUIModel,
    private val incidentRefundAutoMixStrategy: (UnitedStatus) -> MessageUIModel,

    private val incidentContactAirlineStrategy: (UnitedStatus.IssueIncidentContactAirline) -> MessageUIModel,

    private val incidentOpenticketAcceptedAllStrategy: (UnitedStatus.IssueIncidentOpenticketAcceptedAll) -> MessageUIModel,
    private val incidentOpenticketRejectedStrategy: (UnitedStatus.IssueIncidentOpenticketRejected) -> MessageUIModel,
    private val incidentOpenticketWaitingStrategy: (UnitedStatus.IssueIncidentOpenticketWaiting) -> MessageUIModel,
    private val incidentRedemptionInProgressStrategy: (UnitedStatus.IssueIncidentRedemptionInProgress) -> MessageUIModel,
    private val incidentTouchlessMessageStrategy: (UnitedStatus.IssueIncidentTouchless) -> MessageUIModel,

    private val mmbCancelPriorityPendingAirlineAuthorizationMessageStrategy: (UnitedStatus) -> MessageUIModel,
    private val mmbCancelPriorityPrioritizingMessageStrategy: (UnitedStatus) -> MessageUIModel,
    private val mmbCancelPriorityProcessingMessageStrategy: (UnitedStatus) -> MessageUIModel,
    private val mmbCancelPriorityRequestedMessageStrategy: (UnitedStatus) -> MessageUIModel,
    private val mmbCancelPriorityReviewingMessageStrategy: (UnitedStatus) -> MessageUIModel,
    private val mmbCancelPriorityFinalizingMessageStrategy: (UnitedStatus) -> MessageUIModel,
    private val mmbCancelPrioritySentToAirlineMessageStrategy: (UnitedStatus) -> MessageUIModel,
    private val mmbCancelPriorityApprovedAirlineAuthorizationMessageStrategy: (UnitedStatus) -> MessageUIModel,

    private val mmbChangePriorityPrioritizingMessageStrategy: (UnitedStatus) -> MessageUIModel,
    private val mmbChangePriorityProcessingMessageStrategy: (UnitedStatus) -> MessageUIModel,
    private val mmbChangePriorityRequestedMessageStrategy: (UnitedStatus) -> MessageUIModel,
    private val mmbChangePriorityReviewingMessageStrategy: (UnitedStatus) -> MessageUIModel

) : (UnitedStatus) -> MessageUIModel? {
    // The result is chosen by the first is-check that matches. The narrowed status is passed
    // straight to that branch's function, and the function's result is returned unchanged. For
    // example, an IssueMmbChangePriorityReviewing value reaches only
    // mmbChangePriorityReviewingMessageStrategy. IssueIncidentUnknown and IssueNoRemarked are the
    // only branches that return null, meaning no message is shown, so callers must handle a null
    // result. The when is an expression with no else branch, so the compiler requires every
    // UnitedStatus subtype to be covered. Adding a new subtype therefore stops compilation here
    // until a branch is added, either with a new constructor function or with null.
    override fun invoke(status: UnitedStatus): MessageUIModel? = when (status) {
        is UnitedStatus.GlobalContract -> globalContractStrategy(status)
        is UnitedStatus.GlobalRejected -> globalRejectedStrategy(status)
        is UnitedStatus.GlobalRequest -> globalRequestStrategy(status)
        is UnitedStatus.IssueCancelPriority -> issueCancelPriorityStrategy(status)
        is UnitedStatus.IssueDivertedPriority -> issueDivertedPriorityStrategy(status)
        is UnitedStatus.IssueDelayedPriority -> issueDelayedPriorityStrategy(status)
        is UnitedStatus.IssueIncidentContactAirline -> incidentContactAirlineStrategy(status)
        is UnitedStatus.IssueIncidentOpenticketAcceptedAll -> incidentOpenticketAcceptedAllStrategy(status)
        is UnitedStatus.IssueIncidentOpenticketRejected -> incidentOpenticketRejectedStrategy(status)
        is UnitedStatus.IssueIncidentOpenticketWaiting -> incidentOpenticketWaitingStrategy(status)
        is UnitedStatus.IssueIncidentRedemptionInProgress -> incidentRedemptionInProgressStrategy(status)
        is UnitedStatus.IssueIncidentRefundAirlineRequested -> incidentRefundAirlineRequestedStrategy(status)
        is UnitedStatus.IssueIncidentRefundAirlineApproved -> incidentRefundAirlineApprovedStrategy(status)
        is UnitedStatus.IssueIncidentRefundAirlinePending -> incidentRefundAirlinePendingStrategy(status)
        is UnitedStatus.IssueIncidentRefundAutoMerchant -> incidentRefundAutoMerchantStrategy(status)
        is UnitedStatus.IssueIncidentRefundAutoMix -> incidentRefundAutoMixStrategy(status)
        is UnitedStatus.IssueIncidentRefundAutoNoMerchant -> incidentRefundAutoNoMerchantStrategy(status)
        is UnitedStatus.IssueIncidentRefundAutoProcessing -> incidentRefundAutoProcessingStrategy(status)
        is UnitedStatus.IssueIncidentRefundFinalizing -> incidentRefundFinalizingStrategy(status)
        is UnitedStatus.IssueIncidentRefundProcessing -> incidentRefundProcessingStrategy(status)
        is UnitedStatus.IssueIncidentRefundPrioritising -> incidentRefundPrioritisingStrategy(status)
        is UnitedStatus.IssueIncidentRefundRequested -> incidentRefundRequestedStrategy(status)
        is UnitedStatus.IssueIncidentRefundWaitingConsent -> incidentRefundWaitingConsentMessageStrategy(status)
        is UnitedStatus.IssueIncidentResolved -> incidentResolvedStrategy(status)
        is UnitedStatus.IssueIncidentResolvedByCustomer -> incidentResolvedExternallyMessageStrategy(status)
        is UnitedStatus.IssueIncidentTouchless -> incidentTouchlessMessageStrategy(status)
        is UnitedStatus.IssueIncidentUnknown -> null
        is UnitedStatus.IssueMmbCancelPriorityPendingAirlineAuthorization -> mmbCancelPriorityPendingAirlineAuthorizationMessageStrategy(status)
        is UnitedStatus.IssueMmbCancelPriorityPrioritizing -> mmbCancelPriorityPrioritizingMessageStrategy(status)
        is UnitedStatus.IssueMmbCancelPriorityProcessing -> mmbCancelPriorityProcessingMessageStrategy(status)
        is UnitedStatus.IssueMmbCancelPriorityRequested -> mmbCancelPriorityRequestedMessageStrategy(status)
        is UnitedStatus.IssueMmbCancelPriorityReviewing -> mmbCancelPriorityReviewingMessageStrategy(status)
        is UnitedStatus.IssueMmbCancelPriorityFinalizing -> mmbCancelPriorityFinalizingMessageStrategy(status)
        is UnitedStatus.IssueMmbCancelPrioritySentToAirline -> mmbCancelPrioritySentToAirlineMessageStrategy(status)
        is UnitedStatus.IssueMmbCancelPriorityApprovedAirlineAuthorization -> mmbCancelPriorityApprovedAirlineAuthorizationMessageStrategy(status)
        is UnitedStatus.IssueMmbChangePriorityPrioritizing -> mmbChangePriorityPrioritizingMessageStrategy(status)
        is UnitedStatus.IssueMmbChangePriorityProcessing -> mmbChangePriorityProcessingMessageStrategy(status)
        is UnitedStatus.IssueMmbChangePriorityRequested -> mmbChangePriorityRequestedMessageStrategy(status)
        is UnitedStatus.IssueMmbChangePriorityReviewing -> mmbChangePriorityReviewingMessageStrategy(status)
        is UnitedStatus.IssueNoRemarked -> null
    }
}
