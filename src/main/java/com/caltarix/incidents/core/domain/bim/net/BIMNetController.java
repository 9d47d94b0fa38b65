/*
 * Declares the network fetch of a booking's important messages from request parameters, returning
 * an Either of MslError or the list of BookingMessage.
 */
package com.caltarix.incidents.core.domain.bim.net;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.incidents.BIMRequestParams;
import com.caltarix.domain.incidents.BookingMessage;

import java.util.List;

public interface BIMNetController {
  Either<MslError, List<BookingMessage>> obtainBookingImportantMessages(BIMRequestParams params);
}
