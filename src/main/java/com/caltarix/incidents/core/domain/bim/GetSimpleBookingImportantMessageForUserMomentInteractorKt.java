/*
 * Defines one shared BIMFilter, built once when the class is initialized, that groups four status
 * lists: booking message, modification, cancellation and cancellation refund statuses. The field
 * is package-private, so only code in this package can read it.
 */
package com.caltarix.incidents.core.domain.bim;

import com.caltarix.domain.incidents.BIMFilter;
import com.caltarix.domain.incidents.BookingMessageStatus;
import com.caltarix.domain.incidents.BookingModificationStatus;
import com.caltarix.domain.incidents.CancellationRefundStatus;
import com.caltarix.domain.incidents.CancellationStatus;

import kotlin.collections.CollectionsKt;

public final class GetSimpleBookingImportantMessageForUserMomentInteractorKt {
  /**
   * The four lists go to BIMFilter positionally: 8 booking message statuses, then 4 modification
   * statuses, 4 cancellation statuses and 3 refund statuses. To add a status, put it in the array
   * of the matching enum type; each listOf keeps the order of its array.
   */
  static final BIMFilter userMomentFilter = new BIMFilter(
      CollectionsKt.listOf(new BookingMessageStatus[] {BookingMessageStatus.OPEN_TICKET_PENDING, BookingMessageStatus.ALL_OPEN_TICKET_PENDING, BookingMessageStatus.REDEMPTION_PENDING, BookingMessageStatus.ALL_REDEMPTION_PENDING, BookingMessageStatus.REFUND_WITH_STATUS, BookingMessageStatus.OPEN_TICKET_ACCEPTED, BookingMessageStatus.ALL_OPEN_TICKET_ACCEPTED, BookingMessageStatus.MODIFICATION }),
      CollectionsKt.listOf(new BookingModificationStatus[] {BookingModificationStatus.REQUESTED, BookingModificationStatus.PRIORITISING, BookingModificationStatus.PROCESSING, BookingModificationStatus.REVIEWING }),
      CollectionsKt.listOf(new CancellationStatus[] {CancellationStatus.OPEN_TICKET_PENDING, CancellationStatus.REDEMPTION_PENDING, CancellationStatus.REFUND_WITH_STATUS, CancellationStatus.OPEN_TICKET_ACCEPTED }),
      CollectionsKt.listOf(new CancellationRefundStatus[] {CancellationRefundStatus.REFUND_PROCESSING, CancellationRefundStatus.REFUND_AIRLINE_PENDING, CancellationRefundStatus.REFUND_AIRLINE_APPROVED }));
}
