/*
 * Declares the booking data operations: reading booking information by id and email with an
 * optional forced refresh, removing cached data by pnr, looking up the last update time, checking
 * whether email and invoice items should be shown, and requesting invoice or confirmation emails.
 * Results come wrapped in Either alongside an error type.
 */
package com.caltarix.managemybooking.domain;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.DomainError;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.managemybooking.ManageBookingInformation;
import com.caltarix.managemybooking.domain.model.SendEmailResponse;

public interface ManageMyBookingRepository {

    void removeManageMyBookingCache(String pnr);

    long getLastUpdate(String bookingId);

    boolean checkIfValidEmailItemToShowInView(String invoiceEmailId);

    boolean checkIfValidInvoiceItemToShowInView(String invoiceInfo);

    Either<MslError, ManageBookingInformation> getManageBookingInformation(String bookingId, String email, boolean forceUpdate);

    Either<DomainError, SendEmailResponse> requestInvoiceEmail(String bookingId);

    Either<DomainError, SendEmailResponse> resendConfirmationEmail(String bookingId);
}
