/*
 * Builds and manages a multi-leg search form. Each leg is a row in a container with origin,
 * destination and departure-date widgets. The widgets are kept in three parallel lists, so that
 * index i in each list matches child i of the container. The add button adds rows up to the
 * configured maximum; per-row remove buttons take rows away, and those buttons are hidden again
 * when the count falls to the minimum. Each change renumbers titles and fixes the first row's
 * decoration. generateSegmentViews must run before any setter, because it creates the container,
 * the add button and the injected collaborators. Setters can grow the form by simulating add
 * clicks, and a destination also becomes the next leg's origin.
 */
package com.caltarix.app.android.view.custom.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.view.custom.SearchCityView;
import com.caltarix.app.android.view.custom.SearchDateView;
import com.caltarix.bookingflow.search.entity.ValidationError;
import com.caltarix.data.entity.FlightsDirection;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.search.DateSelectionConfig;
import com.caltarix.domain.entities.search.SearchEditMode;
import com.caltarix.domain.entities.search.Segment;
import com.caltarix.domain.entities.search.SmoothSearch;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.domain.utils.DateUtils;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.search.contract.SegmentsController;
import com.travellink.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MultiSegmentController extends OneWaySegmentController {

  private static final String FLIP_EVENT_TYPE = "multidestination";
  private static final String TITLE_FORMAT = "%s %d";
  /**
   * Resolved once per instance and used for the button labels and leg titles.
   */
  private final GetLocalizablesInteractor localizables = AndroidDependencyInjector.getInstance().provideLocalizableInteractor();
  private static final int FIRST_POSITION = 0;

  private ViewGroup segmentContainer;
  private Button addButton;
  /**
   * The parallel widget lists, always appended together in configureWidgets and removed together
   * in onRemoveClicked.
   */
  private final
  List<SearchCityView> origins;
  private final List<SearchCityView> destinations;
  private final List<SearchDateView> departureDates;
  private final int minNumberOfSegments;
  private final int maxNumberOfSegments;

  public MultiSegmentController() {
    super();
    // The leg limits are read once from configuration at construction, and the lists are presized
    // to the minimum.
    Configuration configuration = AndroidDependencyInjector.getInstance().provideConfigurationInjector().provideConfiguration();
    minNumberOfSegments = configuration.getMinNumberOfLegs();
    maxNumberOfSegments = configuration.getMaxNumberOfLegs();

    origins = new ArrayList<>(minNumberOfSegments);
    destinations = new ArrayList<>(minNumberOfSegments);
    departureDates = new ArrayList<>(minNumberOfSegments);
  }

  @Override public void checkDataValidityAndShowErrorsIfAny(SegmentsController.Callback callback) {
    List<ValidationError> errors = new ArrayList<>();
    for (int index = 0; index < origins.size(); index++) {
      // Runs before the field checks so that they see the row after any equal-city handling.
      removeCitiesIfEquals(origins.get(index), destinations.get(index));

      boolean isOriginValid = checkFormFieldValidityAndShowErrorIfAny(origins.get(index));
      boolean isDestinationValid = checkFormFieldValidityAndShowErrorIfAny(destinations.get(index));
      boolean isDepartureDateValid = checkFormFieldValidityAndShowErrorIfAny(departureDates.get(index));

      if (!isOriginValid || !isDestinationValid || !isDepartureDateValid) {
        // At most one error per invalid leg; the index tells the receiver which leg failed.
        errors.add(processError(isOriginValid, isDestinationValid, isDepartureDateValid, index));
      }
    }

    // The callback receives exactly one of onSuccess or onError per call.
    if (errors.isEmpty()) {
      callback.onSuccess();
    } else {
      callback.onError(errors);
    }
  }

  @Override public boolean checkDataValidity() {
    boolean isValid = true;
    // Each row's field checks are computed into locals before being combined, so every row is
    // checked even after an earlier row fails.
    for (int index = 0; index < origins.size(); index++) {
      boolean areNotEqualCities = checkAreNotSameCities(origins.get(index), destinations.get(index));
      boolean isOriginValid = checkFormFieldValidity(origins.get(index));
      boolean isDestinationValid = checkFormFieldValidity(destinations.get(index));
      boolean isDepartureDateValid = checkFormFieldValidity(departureDates.get(index));

      isValid = isValid && areNotEqualCities && isOriginValid && isDestinationValid && isDepartureDateValid;
    }
    return isValid;
  }

  @Override public void setSegments(List<Segment> segments) {
    // An empty list leaves the current form untouched, including its dates.
    if (segments.isEmpty()) {
      return;
    }
    List<Date> segmentsDate = new ArrayList<>();
    for (int index = 0; index < segments.size(); index++) {
      Segment segment = segments.get(index);
      // setOrigin and setDestination may add rows, so row count follows the segment list up to the
      // maximum.
      setOrigin(segment.getOrigin(), index);
      setDestination(segment.getDestination(), index);
      segmentsDate.add(segment.getOutboundDate());
    }
    // Dates are applied after the loop, once all rows that can exist have been drawn.
    setDates(segmentsDate);
  }

  @Override public List<Segment> obtainSegments() {
    List<Segment> segments = new ArrayList<>(origins.size());
    for (int index = 0; index < origins.size(); index++) {
      Segment segment = new Segment();
      segment.setOrigin(origins.get(index).getData());
      segment.setDestination(destinations.get(index).getData());
      segment.setDepartureDate(departureDates.get(index).getData());
      segments.add(segment);
    }
    return segments;
  }

  @Override public void setInitialCity(City city) {
    SearchCityView view = origins.get(FIRST_POSITION);
    // The first origin is filled only when it does not already hold valid data.
    if (view.isValid()) {
      return;
    }
    view.setData(city);
  }

  @Override public void setOrigin(City city, int segmentIndex) {
    drawNewSegmentsIfAppropriate(segmentIndex, origins);
    // The index can still exceed the list size when growth stopped at the maximum. A null city is
    // ignored on an empty field but clears a filled one.
    if ((segmentIndex >= origins.size()) || ((origins.get(segmentIndex).getData() == null) && (city == null))) {
      return;
    }
    origins.get(segmentIndex).setData(city);
  }

  @Override public void setDestination(City city, int segmentIndex) {
    drawNewSegmentsIfAppropriate(segmentIndex, destinations);
    if ((segmentIndex >= destinations.size()) || ((destinations.get(segmentIndex).getData() == null) && (city == null))) {
      return;
    }
    destinations.get(segmentIndex).setData(city);

    // The destination is copied to the next leg's origin only if that leg exists. For example,
    // with three rows, setting leg 0's destination also sets leg 1's origin, and no new row is
    // drawn.
    if (segmentContainer.getChildCount() > segmentIndex + 1) {
      setOrigin(city, segmentIndex + 1);
    }
  }

  @Override public void setDates(List<Date> dates) {
    if (dates.isEmpty()) {
      return;
    }
    // Iterates over rows, not dates, so extra rows are cleared. With three rows and two dates, row
    // 2 is emptied; null or expired dates also empty their row.
    for (int index = 0; index < departureDates.size(); index++) {
      if ((index >= dates.size()) || (dates.get(index) == null) || (DateUtils.isExpired(dates.get(index).getTime()))) {
        departureDates.get(index).setData(null);
      } else {
        departureDates.get(index).setData(dates.get(index));
      }
    }
  }

  @Override public View generateSegmentViews(ViewGroup parent) {
    View rootView = LayoutInflater.from(parent.getContext()).inflate(obtainLayoutId(), parent, false);
    // Fills inherited collaborators used later by navigation; the location picker relies on
    // dependencyInjector being set here.
    dependencyInjector = ((CaltarixApp) parent.getContext().getApplicationContext()).getDependencyInjector();
    abTestController = dependencyInjector.provideABTestController();
    tracker = dependencyInjector.provideTrackerController();
    drawInitialSegments(rootView);
    configureAddButton(rootView);
    return rootView;
  }

  @Override
  public ArrayList<Date> collectDates() {
    // Entries are null for rows without a chosen date.
    ArrayList<Date> dates = new ArrayList<>(departureDates.size());
    for (SearchDateView dateView : departureDates) {
      dates.add(dateView.getData());
    }
    return dates;
  }

  private void drawNewSegmentsIfAppropriate(int segmentIndex, List segments) {
    // A hidden add button means the maximum is reached, so no growth is attempted.
    if (addButton.getVisibility() == View.GONE) {
      return;
    }

    int numberOfTypedSegments = segments.size();
    // Clicks add until the index fits, stopping if the button hides or a click adds no row. With
    // two rows and index 3, two clicks give four rows; with a maximum of three, the loop returns
    // after one click and the caller's size check then skips the index.
    while (segmentIndex >= segments.size()) {
      addButton.performClick();

      int current = segments.size();
      if ((addButton.getVisibility() == View.GONE) || (numberOfTypedSegments == current)) {
        return;
      }
      numberOfTypedSegments = current;
    }
  }

  private void configureAddButton(View rootView) {
    addButton = rootView.findViewById(R.id.btnAddAnotherLeg);
    addButton.setText(localizables.getString("searchviewcontroller_labeladdanotherleg"));
    addButton.setOnClickListener(view -> onAddButtonClicked());
  }

  private void onAddButtonClicked() {
    // The child count is the index the new row will have.
    drawSegment(segmentContainer.getChildCount());
    showRemoveButtons();
    // Exact equality works because each click adds one row and the button hides as soon as the
    // maximum is hit.
    if (isMaxNumberOfSegmentsReached()) {
      addButton.setVisibility(View.GONE);
    }
  }

  private boolean isMaxNumberOfSegmentsReached() {
    return segmentContainer.getChildCount() == maxNumberOfSegments;
  }

  private void showRemoveButtons() {
    for (int index = 0; index < segmentContainer.getChildCount(); index++) {
      View view = segmentContainer.getChildAt(index);
      Button removeButton = view.findViewById(R.id.removeButton);
      removeButton.setText(localizables.getString("promocode_deletebutton"));
      removeButton.setVisibility(View.VISIBLE);
      // Each listener captures the row view rather than an index, so the index found at click time
      // stays correct after earlier rows are removed.
      removeButton.setOnClickListener(v -> onRemoveClicked(view));
    }
  }

  private void onRemoveClicked(View view) {
    // The container position matches the parallel lists, so the same index is removed from all
    // three.
    int removeIndex = segmentContainer.indexOfChild(view);
    segmentContainer.removeView(view);
    origins.remove(removeIndex);
    destinations.remove(removeIndex);
    departureDates.remove(removeIndex);
    // After a removal the form is below the maximum again, so adding is re-enabled.
    addButton.setVisibility(View.VISIBLE);
    int numberOfSegments = segmentContainer.getChildCount();
    // Only rows from the removed position onward need new numbers. Removing index 1 of four rows
    // retitles the new rows 1 and 2 as legs 2 and 3.
    renameTitles(removeIndex, numberOfSegments);
    if (numberOfSegments == minNumberOfSegments) {
      hideRemoveButtons(numberOfSegments);
    }
    if (removeIndex == FIRST_POSITION) {
      // The row that became first loses its top margin and separator, matching how the first row
      // is drawn.
      removeInterElementDecorationFor(segmentContainer.getChildAt(FIRST_POSITION));
    }
  }

  private void renameTitles(int fromIndex, int numberOfSegments) {
    for (int index = fromIndex; index < numberOfSegments; index++) {
      View viewWithChangingTitle = segmentContainer.getChildAt(index);
      TextView segmentTitle = viewWithChangingTitle.findViewById(R.id.segmentTitle);
      // The label comes first, followed by the 1-based leg number, formatted with Locale.US.
      segmentTitle.setText(String.format(Locale.US, TITLE_FORMAT, localizables.getString("common_leg"), index + 1));
    }
  }

  private void hideRemoveButtons(int numberOfSegments) {
    for (int index = 0; index < numberOfSegments; index++) {
      Button removeButton = segmentContainer.getChildAt(index).findViewById(R.id.removeButton);
      removeButton.setVisibility(View.GONE);
    }
  }

  private void removeInterElementDecorationFor(View firstSegment) {
    removeMargin(firstSegment);
    removeSeparator(firstSegment);
  }

  private void drawInitialSegments(View rootView) {
    segmentContainer = rootView.findViewById(R.id.segmentContainer);
    for (int segmentIndex = 0; segmentIndex < minNumberOfSegments; segmentIndex++) {
      drawSegment(segmentIndex);
    }
  }

  private void drawSegment(int index) {
    // Inflated without attaching, so the title is set before addView places the row in the
    // container.
    View segment = LayoutInflater.from(segmentContainer.getContext()).inflate(R.layout.widget_segment_multidest, segmentContainer, false);
    configureTitle(index, segment);
    segmentContainer.addView(segment);
    // The row must already be in the container and the lists must have one entry per earlier row,
    // so that list index and child index stay aligned.
    configureWidgets(segment, index);
  }

  private void configureTitle(int index, View segment) {
    TextView title = segment.findViewById(R.id.segmentTitle);
    title.setText(String.format(Locale.US, TITLE_FORMAT, localizables.getString("common_leg"), index + 1));
  }

  private void configureWidgets(View segment, int segmentIndex) {
    SearchCityView origin = segment.findViewById(R.id.origin);
    // Must run before this row's destination is appended, so the previous leg's destination is the
    // last list entry.
    linkOriginWithLastDestination(origin);
    SearchCityView destination = segment.findViewById(R.id.destination);
    FlipButton flipButton = segment.findViewById(com.caltarix.ui.R.id.flip);
    configureFlipButton(segment, flipButton, origin, destination);
    SearchDateView departureDate = segment.findViewById(R.id.departureDate);

    origin.setOnClickListener(v -> originClicked(segment));
    destination.setOnClickListener(v -> destinationClicked(segment));
    departureDate.setOnClickListener(v -> departureDateClicked(segment));

    origins.add(origin);
    destinations.add(destination);
    departureDates.add(departureDate);

    if (segmentIndex == FIRST_POSITION) {
      removeInterElementDecorationFor(segment);
    }
  }

  private void linkOriginWithLastDestination(SearchCityView origin) {
    int lastDestinationIndex = destinations.size() - 1;
    if (lastDestinationIndex >= 0) {
      origin.setData(destinations.get(lastDestinationIndex).getData());
    }
  }

  private void configureFlipButton(View segment, FlipButton flipButton, SearchCityView origin, SearchCityView destination) {
    flipButton.setFlipEventType(obtainFlipEventType());
    flipButton.setOrigin(origin);
    flipButton.setDestination(destination);
    flipButton.setFlipCitiesListener((originCity, destinationCity) -> {
      if (flipListener != null) {
        // The leg index is looked up at flip time, so it stays right after removals.
        flipListener.onFlip(originCity, destinationCity, segmentContainer.indexOfChild(segment));
      }
    });
  }

  private void originClicked(View view) {
    int index = segmentContainer.indexOfChild(view);
    navigateToLocationPickerWith(SearchEditMode.ORIGIN, index);
  }

  private void destinationClicked(View view) {
    int index = segmentContainer.indexOfChild(view);
    navigateToLocationPickerWith(SearchEditMode.DESTINATION, index);
  }

  private void navigateToLocationPickerWith(SearchEditMode editMode, int index) {
    dependencyInjector
        .provideSmoothSearchPage((Activity) segmentContainer.getContext())
        .navigate(new SmoothSearch(editMode, index));
  }

  private void departureDateClicked(View view) {
    int segmentIndex = segmentContainer.indexOfChild(view);
    // Only the first leg opens the picker as a departure; every later leg uses the return
    // direction.
    FlightsDirection direction = segmentIndex == FIRST_POSITION ? FlightsDirection.DEPARTURE : FlightsDirection.RETURN;
    // The picker receives every leg's current date, including nulls for empty rows.
    DateSelectionConfig dateSelectionConfig = new DateSelectionConfig(segmentIndex, TravelType.MULTIDESTINATION, collectDates());

    new DateSelectionPage((Activity) segmentContainer.getContext(), direction).navigate(dateSelectionConfig);
  }

  private void removeMargin(View segment) {
    // Assumes the row's layout params are LinearLayout params; the cast fails otherwise.
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) segment.getLayoutParams();
    layoutParams.setMargins(0, 0, 0, 0);
    segment.setLayoutParams(layoutParams);
  }

  private void removeSeparator(View segment) {
    segment.findViewById(R.id.separator).setVisibility(View.GONE);
  }

  /**
   * Overrides the parent's event type for flips in multi-leg rows.
   */
  @Override public String obtainFlipEventType() {
    return FLIP_EVENT_TYPE;
  }

  @Override public int obtainLayoutId() {
    return R.layout.widget_segment_multidest_container;
  }
}
