/*
 * Checked exception whose message summarises a booking response that needs user interaction to
 * resume. The message gives the response status plus the HTML code, redirect URL and JavaScript
 * snippet of that interaction, and prints the text null for any part that is missing.
 */
package com.caltarix.presentation.bookingflow.payment.tracker;

import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponse;
import com.caltarix.data.entity.contract.UserInteractionNeededResponse;

public final class ResumeBookingException extends Exception {

  public ResumeBookingException(BookingResponse bookingResponse) {
    super(buildMessage(bookingResponse));
  }

  private static String buildMessage(BookingResponse bookingResponse) {
    // A null response gives a null interaction, so every part below prints as null instead of
    // throwing.
    final UserInteractionNeededResponse interaction =
        bookingResponse != null ? bookingResponse.getUserInteractionNeededResponse() : null;
    final StringBuilder builder = new StringBuilder();
    builder.append("ResumeBooking : ")
        .append(bookingResponse != null ? bookingResponse.getStatus() : null)
        .append(" + htmlCode:  ").append(
        interaction != null
            ? interaction.getHtmlCode()
            : null)
        .append(" + redirectUrl: ").append(
        interaction != null ? interaction
            .getRedirectUrl() : null)
        .append(" + snippet: ").append(
        interaction != null ? interaction
            .getJavascriptSnippet() : null);

    return builder.toString();
  }
}
