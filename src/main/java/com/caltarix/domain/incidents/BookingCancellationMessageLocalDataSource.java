/*
 * Local storage contract for a single cancellation message and a list of booking messages. The
 * list save accepts a list of any BookingMessage subtype, while the getter returns
 * List<BookingMessage>.
 */
package com.caltarix.domain.incidents;

import java.util.List;

public interface BookingCancellationMessageLocalDataSource {

  void saveBookingCancellationMessage(
      BookingMessage.BookingCancellationMessage bookingCancellationMessage);

  BookingMessage.BookingCancellationMessage getBookingCancellationMessage();

  void saveBookingMessages(List<? extends BookingMessage> bookingMessages);

  List<BookingMessage> getBookingMessages();
}
