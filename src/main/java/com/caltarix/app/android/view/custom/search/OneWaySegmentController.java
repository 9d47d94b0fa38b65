/*
 * Builds and drives the one-way leg of the flight search form: it inflates the leg layout, wires
 * the origin and destination city views, the flip button and the departure date view, and opens
 * the location or date pickers on tap. generateSegmentViews must run first, because it assigns
 * every view and dependency field that the other methods read. Data moves both ways through
 * Segment objects: setSegments and setDates fill the views, and obtainSegments reads them back.
 * Validation runs in two forms: one clears equal cities and shows errors, the other only reports.
 * RoundSegmentController reuses this flow by overriding the instanceSegment, fillSegment,
 * collectDates, obtainDatesFor, obtainTravelType, obtainFlipEventType and obtainLayoutId hooks.
 */
package com.caltarix.app.android.view.custom.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.view.custom.SearchCityView;
import com.caltarix.app.android.view.custom.SearchDateView;
import com.caltarix.bookingflow.search.entity.ValidationError;
import com.caltarix.data.entity.FlightsDirection;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.search.DateSelectionConfig;
import com.caltarix.domain.entities.search.SearchEditMode;
import com.caltarix.domain.entities.search.Segment;
import com.caltarix.domain.entities.search.SmoothSearch;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.domain.utils.DateUtils;
import com.caltarix.presentation.bookingflow.search.callback.FlipSegmentListener;
import com.caltarix.presentation.bookingflow.search.contract.SegmentsController;
import com.caltarix.presenter.contracts.views.SearchFormView;
import com.travellink.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("PMD.GodClass")
public class OneWaySegmentController implements SegmentsController<View, ViewGroup> {

  /**
   * Index of the only leg this controller writes. setOrigin and setDestination ignore any other
   * lineNumber, and errors and picker configs are tagged with it.
   */
  private static final int FIRST_SEGMENT = 0;
  private static final String FLIP_EVENT_TYPE = "oneway";
  /**
   * These public fields stay null until generateSegmentViews assigns them.
   */
  public TrackerController tracker;
  public SearchCityView origin;
  public SearchCityView destination;
  public SearchDateView departureDate;
  public FlipSegmentListener flipListener;
  public ABTestController abTestController;
  public AndroidDependencyInjector dependencyInjector;

  @Override
  public View generateSegmentViews(ViewGroup container) {
    // attachToRoot is false, so the caller must add the returned view to the container itself.
    View view = LayoutInflater.from(container.getContext()).inflate(obtainLayoutId(), container, false);

    // Tracker and injector come from the application context, so the container's context must
    // belong to an CaltarixApp or the cast fails.
    tracker = ((CaltarixApp) container.getContext().getApplicationContext()).getDependencyInjector().provideTrackerController();
    dependencyInjector = ((CaltarixApp) container.getContext().getApplicationContext()).getDependencyInjector();
    abTestController = dependencyInjector.provideABTestController();

    // The origin, destination and departureDate ids must exist in the layout from obtainLayoutId,
    // or findViewById returns null and the listener calls below fail.
    origin = view.findViewById(R.id.origin);
    origin.setOnClickListener(v -> originClicked());
    destination = view.findViewById(R.id.destination);
    destination.setOnClickListener(v -> destinationClicked());
    FlipButton flipButton = view.findViewById(com.caltarix.ui.R.id.flip);
    // The leg index is captured here and reported with every flip of this button.
    configureFlipButton(flipButton, origin, destination, FIRST_SEGMENT);
    departureDate = view.findViewById(R.id.departureDate);
    departureDate.setOnClickListener(v -> departureDateClicked());

    return view;
  }

  @Override
  public void checkDataValidityAndShowErrorsIfAny(SegmentsController.Callback callback) {
    // Clears both city views when they hold equal cities, or are both empty, before the checks
    // read them.
    removeCitiesIfEquals(origin, destination);
    // All three checks run before the result is combined, so every invalid field shows its own
    // error rather than only the first one.
    boolean isOriginValid = checkFormFieldValidityAndShowErrorIfAny(origin);
    boolean isDestinationValid = checkFormFieldValidityAndShowErrorIfAny(destination);
    boolean isDepartureValid = checkFormFieldValidityAndShowErrorIfAny(departureDate);

    if (isOriginValid && isDestinationValid && isDepartureValid) {
      callback.onSuccess();
    } else {
      // Errors for the single leg are merged into one ValidationError inside a one-element list.
      callback.onError(Collections.singletonList(processError(isOriginValid, isDestinationValid, isDepartureValid, FIRST_SEGMENT)));
    }
  }

  @Override
  public boolean checkDataValidity() {
    // Unlike the method above, this check leaves the views alone and shows no errors; equal cities
    // just make the result false.
    boolean checkAreNotSameCities = checkAreNotSameCities(origin, destination);
    boolean isOriginValid = checkFormFieldValidity(origin);
    boolean isDestinationValid = checkFormFieldValidity(destination);
    boolean isDepartureValid = checkFormFieldValidity(departureDate);

    return checkAreNotSameCities && isOriginValid && isDestinationValid && isDepartureValid;
  }

  @Override
  public void setSegments(List<Segment> segments) {
    // An empty list leaves every view unchanged.
    if (segments.isEmpty()) {
      return;
    }
    Segment firstSegment = segments.get(FIRST_SEGMENT);
    setOrigin(firstSegment.getOrigin(), FIRST_SEGMENT);
    setDestination(firstSegment.getDestination(), FIRST_SEGMENT);

    List<Date> dates = new ArrayList<>();
    // The single-segment flag is forwarded to obtainDatesFor; the base version ignores it, while
    // the round version uses it to add a null return placeholder.
    boolean singleSegment = segments.size() == 1;
    // Dates from every segment are joined in order, but setDates only reads the leading entries.
    // For example, two segments with outbound dates d1 and d2 give [d1, d2], and this class uses
    // only d1.
    for (Segment segment : segments) {
      dates.addAll(obtainDatesFor(segment, singleSegment));
    }

    setDates(dates);
  }

  @Override
  public List<Segment> obtainSegments() {
    return Collections.singletonList(fillSegment(instanceSegment()));
  }

  @Override
  public void setInitialCity(City fromCity) {
    // A city already chosen in the origin view is kept, and the initial city is ignored.
    if (origin.isValid()) {
      return;
    }

    origin.setData(fromCity);
  }

  @Override
  public void setOrigin(City city, int lineNumber) {
    // The call is skipped only when both the view and the incoming city are empty; a null city
    // still clears a filled origin.
    boolean isCityInitialAndEmpty = origin.getData() == null && city == null;
    if (lineNumber == FIRST_SEGMENT && !isCityInitialAndEmpty) {
      origin.setData(city);
    }
  }

  @Override
  public void setDestination(City city, int lineNumber) {
    boolean isCityInitialAndEmpty = destination.getData() == null && city == null;
    if (lineNumber == FIRST_SEGMENT && !isCityInitialAndEmpty) {
      destination.setData(city);
    }
  }

  @Override
  public void setDates(List<Date> dates) {
    if (dates.isEmpty()) {
      return;
    }
    // A null or already expired first date clears the departure view instead of showing a past
    // date.
    if (dates.get(0) == null || DateUtils.isExpired(dates.get(0).getTime())) {
      departureDate.setData(null);
    } else {
      departureDate.setData(dates.get(0));
    }
  }

  @Override
  public void setFlipSegmentListener(FlipSegmentListener listener) {
    this.flipListener = listener;
  }

  private void configureFlipButton(FlipButton flipButton, SearchCityView origin, SearchCityView destination, int lineNumber) {
    flipButton.setFlipEventType(obtainFlipEventType());
    flipButton.setOrigin(origin);
    flipButton.setDestination(destination);
    // flipListener is read when the flip happens, not when the button is set up, so a listener
    // registered after generateSegmentViews still receives flips.
    flipButton.setFlipCitiesListener((from, to) -> {
      if (flipListener != null) {
        flipListener.onFlip(from, to, lineNumber);
      }
    });
  }

  /**
   * Returns the view's validity and shows the view's error message only when it is invalid.
   */
  public boolean checkFormFieldValidityAndShowErrorIfAny(SearchFormView<?> formView) {
    boolean isFormItemValid = formView.isValid();

    if (!isFormItemValid) {
      formView.showErrorMessage();
    }

    return isFormItemValid;
  }

  public boolean checkFormFieldValidity(SearchFormView<?> formView) {
    return formView.isValid();
  }

  public Segment instanceSegment() {
    return new Segment();
  }

  /**
   * Writes into the given segment in place and returns the same object, so an override can call
   * super and then add its own fields.
   */
  public Segment fillSegment(Segment segment) {
    segment.setOrigin(origin.getData());
    segment.setDestination(destination.getData());
    segment.setDepartureDate(departureDate.getData());
    return segment;
  }

  /**
   * City errors map as follows: both invalid gives BOTH, only origin invalid gives DEPARTURE, and
   * only destination invalid gives ARRIVAL. The date error is set only when the departure is
   * invalid. For example, a valid origin with an empty destination and date gives city ARRIVAL and
   * date DEPARTURE.
   */
  public ValidationError processError(boolean isOriginValid, boolean isDestinationValid, boolean isDepartureValid, int lineNumber) {
    ValidationError validationErrors = new ValidationError();
    validationErrors.setLeg(lineNumber);
    if (!isOriginValid && !isDestinationValid) {
      validationErrors.setCityError(ValidationError.EmptyError.BOTH);
    } else if (!isOriginValid) {
      validationErrors.setCityError(ValidationError.EmptyError.DEPARTURE);
    } else if (!isDestinationValid) {
      validationErrors.setCityError(ValidationError.EmptyError.ARRIVAL);
    }

    if (!isDepartureValid) {
      validationErrors.setDateError(ValidationError.EmptyError.DEPARTURE);
    }

    return validationErrors;
  }

  /**
   * Always returns two slots: index 0 holds the departure, which may be null, and index 1 is a
   * null return slot that the round override may fill.
   */
  public ArrayList<Date> collectDates() {
    Date departure = departureDate.getData();
    ArrayList<Date> dates = new ArrayList<>();
    dates.add(departure);
    dates.add(null);
    return dates;
  }

  /**
   * isSingleLine is not used here; each segment contributes only its outbound date.
   */
  public List<Date> obtainDatesFor(Segment segment, boolean isSingleLine) {
    return Collections.singletonList(segment.getOutboundDate());
  }

  public TravelType obtainTravelType() {
    return TravelType.SIMPLE;
  }

  public String obtainFlipEventType() {
    return FLIP_EVENT_TYPE;
  }

  public int obtainLayoutId() {
    return R.layout.widget_segment_oneway;
  }

  private void originClicked() {
    navigateToLocationPickerWith(origin, SearchEditMode.ORIGIN);
  }

  private void destinationClicked() {
    navigateToLocationPickerWith(destination, SearchEditMode.DESTINATION);
  }

  @SuppressWarnings("checkstyle:MagicNumber")
  private void navigateToLocationPickerWith(SearchCityView searchCityView, SearchEditMode editMode) {
    // The city view's context is cast to Activity, so the view must be hosted directly in an
    // Activity context.
    dependencyInjector.provideSmoothSearchPage((Activity) searchCityView.getContext()).navigate(new SmoothSearch(editMode, 0));
  }

  private void departureDateClicked() {
    ArrayList<Date> dates = collectDates();
    // The picker receives the leg index, this controller's travel type and the two-slot date list
    // from collectDates.
    DateSelectionConfig config = new DateSelectionConfig(FIRST_SEGMENT, obtainTravelType(), dates);
    new DateSelectionPage((Activity) origin.getContext(), FlightsDirection.DEPARTURE).navigate(config);
  }

  public void removeCitiesIfEquals(SearchCityView originView, SearchCityView destinationView) {
    // Objects.equals treats two nulls as equal, so two empty views also pass through here and are
    // set to null again.
    if (Objects.equals(originView.getData(), destinationView.getData())) {
      originView.setData(null);
      destinationView.setData(null);
    }
  }

  public boolean checkAreNotSameCities(SearchCityView originView, SearchCityView destinationView) {
    return !Objects.equals(originView.getData(), destinationView.getData());
  }

}
