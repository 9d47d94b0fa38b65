/*
 * Fetches a booking's important messages for a language and its refund URL for a locale.
 */
package com.caltarix.domain.incidents;

import java.util.List;

public interface BookingImportantMessagesRepository {

  List<BookingMessage> getBookingImportantMessages(String bookingId, String language);

  String getRefundUrl(String bookingId, String locale);
}
