/*
 * Turns a booking into the billing card: the buyer's full name and email and the booking's total
 * price, each a labelled item with an icon, under a localized header. Labels come from the
 * localizables interactor by key and icons from the resources controller. The price is formatted
 * through the market's locale entity using the booking's own locale.
 */
package com.caltarix.presentation.bookingdetails;

import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.entities.mytrips.Buyer;
import com.caltarix.domain.resources.ResourcesController;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingdetails.model.BookingDetailsCardUiModel;
import com.caltarix.presentation.bookingdetails.model.BookingDetailsItemUiModel;
import com.caltarix.tools.Mapper;

import java.util.ArrayList;
import java.util.List;

public class BookingDetailsBillingInformationCardMapper extends Mapper<Booking, BookingDetailsCardUiModel> {

  private final GetLocalizablesInteractor getLocalizablesInteractor;
  private final Market market;
  private final ResourcesController resourcesController;

  public BookingDetailsBillingInformationCardMapper(GetLocalizablesInteractor getLocalizablesInteractor, Market market, ResourcesController resourcesController) {
    this.getLocalizablesInteractor = getLocalizablesInteractor;
    this.market = market;
    this.resourcesController = resourcesController;
  }

  @Override
  public BookingDetailsCardUiModel map(Booking booking) {
    List<BookingDetailsItemUiModel> items;
    String headerTitle;
    String fullName;
    String email;
    String price;
    Buyer buyer;

    buyer = booking.getBuyer();
    fullName = buyer.getFullName();
    email = buyer.getMail();
    // The amount is turned into a double and formatted with the booking's locale string, not a
    // fixed one, so the currency text follows the booking.
    price = market.getLocaleEntity()
      .getLocalizedCurrencyValue(booking.getPrice().getAmount()
        .doubleValue(), booking.getLocale().toString());
    BookingDetailsItemUiModel buyerNameItem = new BookingDetailsItemUiModel.Builder(getLocalizablesInteractor.getString("buyerdetailsmodule_full_name"), fullName)
      .icon(resourcesController.getBookingAdultPassengerIcon())
      .build();
    BookingDetailsItemUiModel buyerEmailItem = new BookingDetailsItemUiModel.Builder(getLocalizablesInteractor.getString("buyerdetailsmodule_confirmationmail_labeltitle"), email)
      .icon(resourcesController.getEmailIcon())
      .build();
    BookingDetailsItemUiModel totalPriceItem = new BookingDetailsItemUiModel.Builder(getLocalizablesInteractor.getString("mytrips_details_trips_card_total_price"), price)
      .icon(resourcesController.getTotalPriceIcon())
      .build();

    // Items are added in display order: name, then email, then total price. The list is an
    // anonymous ArrayList subclass filled in its instance initializer.
    items = new ArrayList<BookingDetailsItemUiModel>() {{
      add(buyerNameItem);
      add(buyerEmailItem);
      add(totalPriceItem);
    }};
    headerTitle = getLocalizablesInteractor.getString("buyerdetailsmodule_header_labeltitle");

    // The card carries the booking identifier next to the header and items, as the other cards
    // built from the same booking do.
    return new BookingDetailsCardUiModel(headerTitle, booking.getIdentifier(), items);
  }
}
