/*
 * Drives one baggage section. init maps the purchase into trip and baggage UI models and shows
 * both. After that, each onClickBaggage remaps the baggage model, tells the listener and sends an
 * analytics event. A flag records whether a real option is chosen, and it switches later event
 * wording from "added"/"add" to "modified"/"modify". init must run before any click or tracking
 * call, because those read the fields it sets.
 */
package com.caltarix.presentation.ancillaries;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.entities.mytrips.AncillaryApplicationLevel;
import com.caltarix.domain.entities.mytrips.BaggageOption;
import com.caltarix.domain.entities.mytrips.BaggagePurchaseInfo;
import com.caltarix.domain.entities.mytrips.FlightSegment;
import com.caltarix.domain.entities.mytrips.TripType;
import com.caltarix.presentation.ancillaries.mapper.BaggageItemUiModelMapper;
import com.caltarix.presentation.ancillaries.mapper.TripInformationUiModelMapper;
import com.caltarix.presentation.ancillaries.uiModel.BaggageUiModel;
import com.caltarix.presentation.ancillaries.uiModel.TripInformationUiModel;
import com.caltarix.presentation.mytrips.triptype.MultitripSegmentType;
import com.caltarix.presenter.model.BookingSegmentType;

import java.math.BigDecimal;
import java.util.Locale;

public class BaggagePerSectionPresenter {

  private final View view;

  private final TripInformationUiModelMapper tripInformationMapper;
  private BaggageItemUiModelMapper baggageItemMapper;

  private BaggagePurchaseInfo baggagePurchaseInfo;
  private BaggageListener baggageListener;
  private BookingSegmentType bookingSegmentType;
  private Locale locale;
  private TripType tripType;
  private TrackerController trackerController;

  /**
   * Read only by the two tracking methods, so it changes event wording and never what the view
   * shows.
   */
  private boolean baggageAlreadySelected;

  public BaggagePerSectionPresenter(View view,
      TripInformationUiModelMapper tripInformationMapper,
      BaggageItemUiModelMapper baggageItemMapper, TrackerController trackerController) {
    this.view = view;
    this.tripInformationMapper = tripInformationMapper;
    this.baggageItemMapper = baggageItemMapper;
    this.trackerController = trackerController;

    baggageAlreadySelected = false;
  }

  public void init(BaggagePurchaseInfo baggagePurchaseInfo, BookingSegmentType bookingSegmentType,
      BaggageListener baggageListener, TripType tripType, Locale locale) {
    this.baggagePurchaseInfo = baggagePurchaseInfo;
    this.baggageListener = baggageListener;
    this.bookingSegmentType = bookingSegmentType;
    this.locale = locale;
    this.tripType = tripType;

    // A null option maps the section with nothing chosen. onClickBaggage makes the same call when
    // it resets the choice.
    BaggageUiModel baggageModel = baggageItemMapper.map(baggagePurchaseInfo, null, locale);
    TripInformationUiModel tripInformationModel = tripInformationMapper.map(baggagePurchaseInfo,
        bookingSegmentType);

    view.showTripInformation(tripInformationModel);
    view.showBaggage(baggageModel);
  }

  public void onClickBaggage(int position) {
    // Any position at or beyond the option count means "no baggage": with 3 options, position 3
    // clears the selection. A negative position takes the else branch, where get throws
    // IndexOutOfBoundsException.
    if (position >= baggagePurchaseInfo.getBaggageOptions().size()) {
      BaggageUiModel baggageModel = baggageItemMapper.map(baggagePurchaseInfo, null, locale);
      view.showBaggage(baggageModel);
      baggageListener.clearSelectedBaggage(baggagePurchaseInfo);
      // Tracked before the flag is reset, so clearing after an earlier pick is reported as
      // modified_…_add:0_pri:0.
      trackSelectBaggage(0, new BigDecimal(0));
      baggageAlreadySelected = false;
    } else {
      BaggageOption baggageOption = baggagePurchaseInfo.getBaggageOptions().get(position);

      BaggageUiModel baggageModel = baggageItemMapper.map(baggagePurchaseInfo, baggageOption,
          locale);
      view.showBaggage(baggageModel);
      baggageListener.onSelectBaggage(baggagePurchaseInfo, baggageOption);
      // Tracked before the flag is set, so the first pick reports "added_" and every later pick
      // reports "modified_".
      trackSelectBaggage(baggageOption.getPieces(), baggageOption.getPrice().getAmount());
      baggageAlreadySelected = true;
    }
  }

  private void trackSelectBaggage(int pieces, BigDecimal price) {
    // When the level is not SEGMENT, the cast throws and the catch drops only the event; the view
    // and listener are already updated. Example: a first pick of 2 pieces at 30 for traveller 1 on
    // a return trip with no included bags gives added_baggage_pax:1_seg:{AAA,BBB}_add:2_pri:30.
    // The price is printed by BigDecimal.toString, so its scale shows.
    try {
      AncillaryApplicationLevel.SEGMENT segmentLevel =
          (AncillaryApplicationLevel.SEGMENT) baggagePurchaseInfo.getLevel();

      FlightSegment segment = segmentLevel.getSegment();

      String action =
          String.format(baggageAlreadySelected ? "modified_%s_pax:%s_seg:%s_add:%s_pri:%s"
              : "added_%s_pax:%s_seg:%s_add:%s_pri:%s", buildKindOfBaggage(),
              buildNumberOfTraveller(), buildSegment(segment), pieces, price);
      trackerController.trackAnalyticsEvent("my_trips", "area_baggage_add_bags", action);
    } catch (ClassCastException e) {
      // Only segment-level baggage is tracked
    }
  }

  /**
   * Requires a SEGMENT-level purchase. This method has no catch, so any other level throws
   * ClassCastException to the caller.
   */
  public void trackAddBaggage() {
    AncillaryApplicationLevel.SEGMENT segmentLevel =
        (AncillaryApplicationLevel.SEGMENT) baggagePurchaseInfo.getLevel();

    FlightSegment segment = segmentLevel.getSegment();

    String action = String.format(baggageAlreadySelected ? "modify_%s_pax:%s_seg:%s"
        : "add_%s_pax:%s_seg:%s", buildKindOfBaggage(), buildNumberOfTraveller(),
        buildSegment(segment));

    trackerController.trackAnalyticsEvent("my_trips", "area_baggage", action);
  }

  private String buildKindOfBaggage() {
    // Any included baggage turns the prefix into extra_baggage: one included bag gives
    // extra_baggage, and none gives baggage.
    int count = baggagePurchaseInfo.getBaggageIncluded().size();

    if (count == 0) {
      return "baggage";
    } else {
      return "extra_baggage";
    }
  }

  private String buildNumberOfTraveller() {
    // The pax value is the traveller's numeric id, not a count of travellers.
    return Integer.toString(baggagePurchaseInfo.getTraveller().getId());
  }

  private String buildSegment(FlightSegment segment) {
    // RETURN gives {from,to} airport IATA codes, and MULTIDESTINATION gives {MD-n} with a leg
    // number counted from 1, so index 0 becomes MD-1. Every other trip type gives OW. A null
    // tripType throws NullPointerException at the switch.
    switch (tripType) {
      case RETURN:
        return String.format("{%s,%s}", segment.getFrom().getAirportIataCode(),
            segment.getTo().getAirportIataCode());
      case MULTIDESTINATION:
        // Multi-destination needs the segment type given to init to be a MultitripSegmentType,
        // otherwise this cast throws.
        MultitripSegmentType multitripSegmentType = (MultitripSegmentType) bookingSegmentType;
        return String.format("{MD-%s}", multitripSegmentType.getSegmentIndex() + 1);
      default:
        return "OW";
    }
  }

  /**
   * Implemented by the screen. In this class showTripInformation is called only from init, while
   * showBaggage runs on init and on every click.
   */
  public interface View {
    void showTripInformation(TripInformationUiModel tripInformationModel);

    void showBaggage(BaggageUiModel baggageModel);
  }

  /**
   * Each call carries the purchase it belongs to, so the receiver can tell which section's
   * selection changed or was cleared.
   */
  public interface BaggageListener {

    void onSelectBaggage(BaggagePurchaseInfo baggagePurchaseInfo, BaggageOption baggageOption);

    void clearSelectedBaggage(BaggagePurchaseInfo baggagePurchaseInfo);
  }
}
