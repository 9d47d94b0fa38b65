/*
 * Builds the booking reference card. It holds one item with the booking identifier as the brand
 * reference, then one airline reference item for each PNR group returned by the booking extension
 * getAllPnrs. buildPnrList collapses each group to a display string, and all items sit under one
 * localized header.
 */
package com.caltarix.presentation.bookingdetails;

import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.entities.mytrips.BookingDomainExtensionKt;
import com.caltarix.domain.resources.ResourcesController;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingdetails.model.BookingDetailsCardUiModel;
import com.caltarix.presentation.bookingdetails.model.BookingDetailsItemUiModel;
import com.caltarix.tools.Mapper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BookingDetailsBookingReferenceCardMapper extends Mapper<Booking, BookingDetailsCardUiModel> {

  private final GetLocalizablesInteractor getLocalizablesInteractor;
  private final ResourcesController resourcesController;

  public BookingDetailsBookingReferenceCardMapper(GetLocalizablesInteractor getLocalizablesInteractor, ResourcesController resourcesController) {
    this.getLocalizablesInteractor = getLocalizablesInteractor;
    this.resourcesController = resourcesController;
  }

  @Override
  public BookingDetailsCardUiModel map(Booking booking) {
    List<BookingDetailsItemUiModel> items;
    List<List<String>> pnrList;
    String headerTitle;
    String bookingId;

    bookingId = String.valueOf(booking.getIdentifier());
    // The groups are copied into a new list, so the loop runs over its own snapshot of what
    // getAllPnrs returned.
    pnrList = new LinkedList<>(BookingDomainExtensionKt.getAllPnrs(booking));

    BookingDetailsItemUiModel brandReferenceItem = new BookingDetailsItemUiModel.Builder(getLocalizablesInteractor.getString("bookinginformationmodule_brand_reference"), bookingId)
      .icon(resourcesController.getBookingReferenceIcon())
      .build();

    items = new ArrayList<BookingDetailsItemUiModel>() {{
      add(brandReferenceItem);
    }};

    // Airline items follow the order getAllPnrs gave. If it returns no groups, the card has only
    // the brand reference item.
    for (List list : pnrList) {
      items.add(new BookingDetailsItemUiModel.Builder(getLocalizablesInteractor.getString("bookinginformationmodule_airline_reference"), buildPnrList(list))
        .icon(resourcesController.getBookingReferenceAirlineIcon())
        .build());
    }

    headerTitle = getLocalizablesInteractor.getString("bookinginformationmodule_header_labeltitle");

    return new BookingDetailsCardUiModel(headerTitle, booking.getIdentifier(), items);
  }

  /**
   * Reads the first two entries of a group. When the second is non-null and differs from the
   * first, both are joined with a comma, so [ABC123, XYZ789] gives "ABC123, XYZ789". When they are
   * equal or the second is null, only the first is shown, so [ABC123, ABC123] gives "ABC123".
   */
  private String buildPnrList(List<String> pnrList) {
    if (pnrList.get(1) != null && !pnrList.get(0).equals(pnrList.get(1))) {
      return pnrList.get(0) + ", " + pnrList.get(1);
    } else {
      return pnrList.get(0);
    }
  }
}
