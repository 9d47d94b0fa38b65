/*
 * Produces one insurance card for each insurance on the booking. Each card has four items in fixed
 * order: type, policy number, price and a terms and conditions link. map loops over the booking's
 * insurances and calls one builder method per item. The header title is fetched once and shared by
 * every card. An empty insurance list yields an empty card list, and the presenter calls this
 * mapper only when the list is not empty.
 */
package com.caltarix.presentation.bookingdetails;

import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceURLType;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.entities.mytrips.BookingDomainExtensionKt;
import com.caltarix.domain.entities.mytrips.Insurance;
import com.caltarix.domain.resources.ResourcesController;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingdetails.model.BookingDetailsCardUiModel;
import com.caltarix.presentation.bookingdetails.model.BookingDetailsItemUiModel;
import com.caltarix.tools.Mapper;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BookingDetailsInsuranceCardMapper extends Mapper<Booking, List<BookingDetailsCardUiModel>> {

  private final GetLocalizablesInteractor getLocalizablesInteractor;
  private final Market market;
  private final ResourcesController resourcesController;

  public BookingDetailsInsuranceCardMapper(GetLocalizablesInteractor getLocalizablesInteractor, Market market, ResourcesController resourcesController) {
    this.getLocalizablesInteractor = getLocalizablesInteractor;
    this.market = market;
    this.resourcesController = resourcesController;
  }

  @Override
  public List<BookingDetailsCardUiModel> map(Booking booking) {
    List<BookingDetailsItemUiModel> items;
    List<Insurance> insurances;
    String headerTitle;

    insurances = booking.getInsurances();
    headerTitle = getLocalizablesInteractor.getString("insurancemodule_header_labeltitle");
    // Cards collect here in the same order as booking.getInsurances().
    List<BookingDetailsCardUiModel> insurancesList = new ArrayList<>();

    for (Insurance insurance : insurances) {
      BookingDetailsItemUiModel insuranceTypeItem = buildInsuranceTypeItem(insurance);
      BookingDetailsItemUiModel insurancePolicyNumberItem = buildInsurancePolicyNumberItem(insurance);
      BookingDetailsItemUiModel insurancePriceItem = buildInsurancePriceItem(booking, insurance);
      BookingDetailsItemUiModel insuranceTermsAndConditionsItem = buildInsuranceTermAndConditionsItem(booking, insurance);

      // A new item list is built on each pass, so no two cards share an item list.
      items = new ArrayList<BookingDetailsItemUiModel>() {{
        add(insuranceTypeItem);
        add(insurancePolicyNumberItem);
        add(insurancePriceItem);
        add(insuranceTermsAndConditionsItem);
      }};

      insurancesList.add(new BookingDetailsCardUiModel(headerTitle, booking.getIdentifier(), items));
    }

    return insurancesList;
  }

  /**
   * The insurance name comes from a localizable key built from the lower-cased policy identifier.
   * For example, identifier "ABC" gives "insurancesviewcontroller_abc_title", so every policy
   * identifier needs a matching localizable entry.
   */
  private BookingDetailsItemUiModel buildInsuranceTypeItem(Insurance insurance) {
    String titleKey = String.format("%s%s%s", "insurancesviewcontroller_", insurance.getPolicyIdentifier().toLowerCase(), "_title");

    return new BookingDetailsItemUiModel.Builder(getLocalizablesInteractor.getString("insurancemodule_type"), getLocalizablesInteractor.getString(titleKey))
      .icon(resourcesController.getInsuranceTypeIcon())
      .build();
  }

  private BookingDetailsItemUiModel buildInsurancePolicyNumberItem(Insurance insurance) {
    return new BookingDetailsItemUiModel.Builder(getLocalizablesInteractor.getString("insurancemodule_policy_number"), insurance.getPolicyIdentifier())
      .icon(resourcesController.getBookingReferenceIcon())
      .build();
  }

  /**
   * Shows the insurance's full price as the main value and a per-passenger chip as the second
   * subtitle. The per-passenger figure is the total divided by the booking's traveller count: 60.0
   * over 3 travellers gives 20.0. That figure is formatted in the booking's locale and followed by
   * the localized passenger label.
   */
  private BookingDetailsItemUiModel buildInsurancePriceItem(Booking booking, Insurance insurance) {
    double totalPriceAmount = insurance.getPrice().doubleValue();
    double priceAmount = totalPriceAmount / booking.getTravellers().size();
    String passengerChip = String.format("%s %s", market.getLocaleEntity().getLocalizedCurrencyValue(priceAmount, booking.getLocale().toString()),
      getLocalizablesInteractor.getString("insurancesviewcontroller_selectinsurancecell_passenger"));
    String totalPriceTitle = getLocalizablesInteractor.getString("mytrips_details_trips_card_total_price");
    String price = market.getLocaleEntity().getLocalizedCurrencyValue(totalPriceAmount, booking.getLocale().toString());

    return new BookingDetailsItemUiModel.Builder(totalPriceTitle, price)
      .secondSubtitle(passengerChip)
      .icon(resourcesController.getTotalPriceIcon())
      .build();
  }

  /**
   * Prefers the EXTENDED conditions URL and falls back to BASIC when EXTENDED is absent or maps to
   * null. The item is marked as a link and flagged with whether the booking is a past trip. The
   * presenter reads that flag to choose the analytics category when the link is tapped.
   */
  private BookingDetailsItemUiModel buildInsuranceTermAndConditionsItem(Booking booking, Insurance insurance) {
    Map<InsuranceURLType, URL> conditionsUrls = insurance.getConditionsUrls();
    URL url;

    if (conditionsUrls.get(InsuranceURLType.EXTENDED) != null) {
      url = insurance.getConditionsUrls().get(InsuranceURLType.EXTENDED);
    } else {
      url = insurance.getConditionsUrls().get(InsuranceURLType.BASIC);
    }

    return new BookingDetailsItemUiModel.Builder(getLocalizablesInteractor.getString("insurancemodule_terms_conditions_button"), url.toString())
      .isPastBooking(BookingDomainExtensionKt.isPastTrip(booking))
      .asLink()
      .build();
  }
}
