/*
 * Message codes for past-trip cards, grouped into open ticket, refund, voluntary cancellation and
 * voluntary modification states. Each code is a fixed literal, so a changed value produces a
 * different tracked message.
 */
package com.caltarix.presentation.home.tracker;

public final class PastTripTrackMessage {
    public final static PastTripTrackMessage INSTANCE = new PastTripTrackMessage();

    /**
     * Open-ticket codes share the flexTick prefix; the accepted and redemption codes both start
     * with flexTickYES.
     */
    public final static String MESSAGE_OPEN_TICKETED_REJECTED = "flexTickNO-refund";
    public final static String MESSAGE_OPEN_TICKET_WAITING = "flexTickwait-cancel";
    public final static String MESSAGE_OPEN_TICKET_ACCEPTED = "flexTickYES-accepted";
    /**
     * The refund codes are single lowercase words with no prefix.
     */
    public final static String MESSAGE_REFUND_AIRLINE_PENDING = "refundairlinepending";
    public final static String MESSAGE_REFUND_AIRLINE_APPROVED = "refundairlineapproved";
    public final static String MESSAGE_REFUND_FINALIZING = "refundfinalizing";
    public static final String MESSAGE_REFUND_PROCESSING = "refundprocessing";
    public final static String MESSAGE_OPEN_TICKET_REDEMPTION = "flexTickYES-redemption";
    /**
     * Voluntary cancellation codes use the voluntcanc- prefix, and the voluntary modification
     * codes below use voluntchange-.
     */
    public final static String MESSAGE_VOLUNTARY_CANCELLATION_REQUESTED = "voluntcanc-cancelReq";
    public final static String MESSAGE_VOLUNTARY_CANCELLATION_PRIORITIZING = "voluntcanc-cancelPrior";
    public static final String MESSAGE_VOLUNTARY_CANCELLATION_SENT_TO_AIRLINE = "voluntcanc-cancelAir";
    public static final String MESSAGE_VOLUNTARY_CANCELLATION_PENDING_FOR_AIRLINE = "voluntcanc-cancelPendAir";
    public static final String MESSAGE_VOLUNTARY_CANCELLATION_AGENT_REVIEW = "voluntcanc-cancelAgentRev";
    public static final String MESSAGE_VOLUNTARY_CANCELLATION_PROCESSED = "voluntcanc-cancelProc";
    public final static String MESSAGE_VOLUNTARY_MODIFICATION_REQUESTED= "voluntchange-changeReq";
    public final static String MESSAGE_VOLUNTARY_MODIFICATION_PROCESSING = "voluntchange-changeProc";
    public final static String MESSAGE_VOLUNTARY_MODIFICATION_PRIORITIZED = "voluntchange-changePrior";
    public final static String MESSAGE_VOLUNTARY_MODIFICATION_AGENT_REVIEW = "voluntchange-changeAgentRev";

    private PastTripTrackMessage() {
    }
}
