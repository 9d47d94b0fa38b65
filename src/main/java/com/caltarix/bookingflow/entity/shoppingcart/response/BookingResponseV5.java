/*
 * Response that extends BaseResponse and bundles a booking's status, collection options, bank
 * transfer, pricing breakdown, user-interaction request, velocity, detail and marketing data. Each
 * field is final and assigned once in the constructor, then exposed by a plain getter. No argument
 * is checked, so any of them may be null.
 */
package com.caltarix.bookingflow.entity.shoppingcart.response;

import com.caltarix.data.entity.BaseResponse;
import com.caltarix.data.entity.contract.UserInteractionNeededResponse;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown;
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption;

import java.util.List;

public final class BookingResponseV5 extends BaseResponse {

    private final BookingResponseStatusV5 statusResponse;
    private final List<ShoppingCartCollectionOption> collectionOptions;
    private final BankTransferResponse bankTransfer;
    private final PricingBreakdown pricingBreakdown;
    private final UserInteractionNeededResponse userInteractionNeededResponse;
    private final Velocity velocity;
    private final BookingDetailV5 bookingDetail;
    private final Marketing marketing;

    public BookingResponseV5(
        BookingResponseStatusV5 statusResponse,
        List<? extends ShoppingCartCollectionOption> collectionOptions,
        BankTransferResponse bankTransfer,
        PricingBreakdown pricingBreakdown,
        UserInteractionNeededResponse userInteractionNeededResponse,
        Velocity velocity,
        BookingDetailV5 bookingDetail,
        Marketing marketing
    ) {
        this.statusResponse = statusResponse;
        // The cast is unchecked and makes no copy. The caller's list, whose elements may be a
        // subtype of ShoppingCartCollectionOption, is stored as the same object that
        // getCollectionOptions later returns.
        this.collectionOptions = (List<ShoppingCartCollectionOption>) collectionOptions;
        this.bankTransfer = bankTransfer;
        this.pricingBreakdown = pricingBreakdown;
        this.userInteractionNeededResponse = userInteractionNeededResponse;
        this.velocity = velocity;
        this.bookingDetail = bookingDetail;
        this.marketing = marketing;
    }

    public final BookingResponseStatusV5 getStatusResponse() {
        return statusResponse;
    }

    /**
     * Returns the stored list itself, so it reflects any later changes made to the list passed to
     * the constructor.
     */
    public final List<ShoppingCartCollectionOption> getCollectionOptions() {
        return collectionOptions;
    }

    public final BankTransferResponse getBankTransfer() {
        return bankTransfer;
    }

    public final PricingBreakdown getPricingBreakdown() {
        return pricingBreakdown;
    }

    public final UserInteractionNeededResponse getUserInteractionNeededResponse() {
        return userInteractionNeededResponse;
    }

    public final Velocity getVelocity() {
        return velocity;
    }

    public final BookingDetailV5 getBookingDetail() {
        return bookingDetail;
    }

    public final Marketing getMarketing() {
        return marketing;
    }
}
