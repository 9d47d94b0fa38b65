/*
 * Extends the one-way leg controller into a round trip by adding a return date view. It supplies
 * its own layout and flip event type, builds RoundSegment objects and adds the return date to
 * validation, date restore and the date picker list. Each date picker opened here gets a two-slot
 * list of departure and return dates.
 */
package com.caltarix.app.android.view.custom.search;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.caltarix.app.android.view.custom.SearchDateView;
import com.caltarix.bookingflow.search.entity.ValidationError;
import com.caltarix.data.entity.FlightsDirection;
import com.caltarix.domain.entities.search.DateSelectionConfig;
import com.caltarix.domain.entities.search.RoundSegment;
import com.caltarix.domain.entities.search.Segment;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.domain.utils.DateUtils;
import com.caltarix.presentation.bookingflow.search.contract.SegmentsController;
import com.travellink.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class RoundSegmentController extends OneWaySegmentController {

  private static final String FLIP_EVENT_TYPE = "return";
  private SearchDateView returnDate;

  @Override
  public View generateSegmentViews(ViewGroup container) {
    // super inflates the layout from the overridden obtainLayoutId, so the returnDate id must
    // exist in the round layout.
    View view = super.generateSegmentViews(container);
    returnDate = view.findViewById(R.id.returnDate);
    returnDate.setOnClickListener(v -> returnDateClicked());
    return view;
  }

  @Override
  public void checkDataValidityAndShowErrorsIfAny(SegmentsController.Callback callback) {
    removeCitiesIfEquals(origin, destination);
    boolean isOriginValid = checkFormFieldValidityAndShowErrorIfAny(origin);
    boolean isDestinationValid = checkFormFieldValidityAndShowErrorIfAny(destination);
    boolean isDepartureValid = checkFormFieldValidityAndShowErrorIfAny(departureDate);
    boolean isReturnValid = checkFormFieldValidityAndShowErrorIfAny(returnDate);

    if (isOriginValid && isDestinationValid && isDepartureValid && isReturnValid) {
      callback.onSuccess();
    } else {

      // Return date errors are merged into the departure result. If the departure is also invalid,
      // the date error becomes BOTH; if only the return is invalid, it becomes ARRIVAL.
      ValidationError validationError = processError(isOriginValid, isDestinationValid, isDepartureValid, 0);

      if (!isReturnValid) {
        if (validationError.getDateError() == ValidationError.EmptyError.DEPARTURE) {
          validationError.setDateError(ValidationError.EmptyError.BOTH);
        } else {
          validationError.setDateError(ValidationError.EmptyError.ARRIVAL);
        }
      }
      callback.onError(Collections.singletonList(validationError));
    }
  }

  @Override
  public boolean checkDataValidity() {
    // The return check is computed before super runs, but it neither changes views nor shows
    // errors.
    boolean isReturnValid = checkFormFieldValidity(returnDate);
    return super.checkDataValidity() && isReturnValid;
  }

  @Override
  public void setDates(List<Date> dates) {
    super.setDates(dates);

    // When the list has no second entry, the return date is treated as absent.
    Date returnD = dates.size() > 1 ? dates.get(1) : null;

    // super runs first, so an expired departure it has just cleared also clears the return. An
    // empty list keeps the departure but still clears the return.
    if (returnD == null || departureDate.getData() == null || DateUtils.isExpired(returnD.getTime())) {
      returnDate.setData(null);
    } else {
      returnDate.setData(returnD);
    }
  }

  @Override
  public Segment instanceSegment() {
    return new RoundSegment();
  }

  @Override
  public Segment fillSegment(Segment segment) {
    ((RoundSegment) super.fillSegment(segment)).setReturnDate(returnDate.getData());
    return segment;
  }

  @Override
  public ArrayList<Date> collectDates() {
    ArrayList<Date> dates = super.collectDates();
    Date returnD = returnDate.getData();
    if (returnD == null) {
      return dates;
    }
    final long returnTime = returnD.getTime();
    // The return fills slot 1 only when its time is positive and not earlier than the departure.
    // For example, a departure on day 10 with a return on day 12 gives [10, 12], while a return on
    // day 8 gives [10, null].
    if (returnTime > 0 && dates.get(0).getTime() <= returnTime) {
      dates.set(1, returnD);
    }
    return dates;
  }

  @Override
  public List<Date> obtainDatesFor(Segment segment, boolean isSingleLine) {
    List<Date> dates = new ArrayList<>();
    dates.add(segment.getOutboundDate());
    // A plain segment in a one-segment list gets a null return placeholder. With several plain
    // segments nothing is added, so the second segment's outbound date lands at index 1 and
    // setDates uses it as the return.
    if (segment instanceof RoundSegment) {
      dates.add(((RoundSegment) segment).getReturnDate());
    } else if (isSingleLine) {
      dates.add(null);
    }
    return dates;
  }

  @Override
  public TravelType obtainTravelType() {
    return TravelType.ROUND;
  }

  @Override
  public String obtainFlipEventType() {
    return FLIP_EVENT_TYPE;
  }

  @Override
  public int obtainLayoutId() {
    return R.layout.widget_segment_round;
  }

  private void returnDateClicked() {
    ArrayList<Date> dates = collectDates();
    // Opens the same picker as the departure, on leg 0, but with the RETURN direction.
    DateSelectionConfig config = new DateSelectionConfig(0, TravelType.ROUND, dates);
    new DateSelectionPage((Activity) returnDate.getContext(), FlightsDirection.RETURN).navigate(config);
  }
}
