/*
 * A checked exception whose message embeds an MslError's message and code.
 */
package com.caltarix.presentation.bookingflow.payment.tracker;

import com.caltarix.domain.entities.error.MslError;

public final class ResumeBookingErrorException extends Exception {

  public ResumeBookingErrorException(MslError mslError) {
    // A null error puts the text null in both parts rather than throwing.
    super("Check Error Msl -  numError: + "
        + ((mslError != null) ? mslError.getMessage() : null)
        + " + ErrorCode : "
        + ((mslError != null) ? mslError.getCode() : null));
  }
}
