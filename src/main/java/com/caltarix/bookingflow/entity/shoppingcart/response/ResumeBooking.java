/*
 * Mutable holder that names the booking to resume by numeric id, together with the pricing
 * breakdown mode and the resume data to apply to it.
 */
package com.caltarix.bookingflow.entity.shoppingcart.response;

import com.caltarix.domain.entities.PricingBreakdownMode;

public class ResumeBooking {

    /**
     * This is a primitive long, so an id that was never set reads as 0 rather than null.
     */
    private long bookingId;
    private PricingBreakdownMode pricingBreakdownMode;
    private ResumeDataRequest resumeData;

    public long getBookingId() {
        return this.bookingId;
    }

    public void setBookingId(long bookingId) {
        this.bookingId = bookingId;
    }

    public ResumeDataRequest getResumeData() {
        return this.resumeData;
    }

    public void setResumeData(ResumeDataRequest resumeData) {
        this.resumeData = resumeData;
    }

    public PricingBreakdownMode getPricingBreakdownMode() {
        return this.pricingBreakdownMode;
    }

    public void setPricingBreakdownMode(PricingBreakdownMode pricingBreakdownMode) {
        this.pricingBreakdownMode = pricingBreakdownMode;
    }

}
