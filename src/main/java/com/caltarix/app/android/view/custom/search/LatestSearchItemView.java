/*
 * Card for one stored flight search, showing a destination image, a route line, dates, a passenger
 * count and the last seen price and date. A stored search given to setData goes to the presenter,
 * which calls back the overloaded setData with a ready UI model; the view only draws that model.
 * The route line is a spannable string in which each arrow is an image span, and segments that
 * share a city are chained. The mode is read when the model is drawn, so it must be set before
 * data arrives. It picks a multi-line route with price details or a one-line route without them.
 */
package com.caltarix.app.android.view.custom.search;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.domain.entities.user.StoredSearch;
import com.caltarix.presentation.bookingflow.search.LatestSearchItemPresenter;
import com.caltarix.presentation.bookingflow.search.model.LatestSearchItemUiModel;
import com.caltarix.ui.extensions.ContextExtensionsKt;
import com.caltarix.ui.image.CaltarixImageLoader;
import com.caltarix.ui.utils.ViewUtils;
import com.caltarix.ui.view.CenteredImageSpan;
import com.travellink.R;

import java.util.List;

public class LatestSearchItemView extends LinearLayout implements LatestSearchItemPresenter.View {
  /**
   * The middle character of this separator is later covered by the arrow image span, and the
   * spaces around it act as padding.
   */
  private static final String CITIES_SEPARATOR = " # ";
  /**
   * Goes between segments that do not connect: a bullet between double spaces.
   */
  private static final String SEGMENTS_SEPARATOR = "  \u2022  ";
  private ImageView destinationImage;
  private TextView originDestination;
  private TextView dates;
  private ImageView iconPassengers;
  private TextView numberPassengers;
  private TextView lastSeenPrice;
  private TextView lastSeenDate;
  private LatestSearchItemViewMode mode;
  private Context context;
  private LatestSearchItemPresenter presenter;
  private CaltarixImageLoader imageLoader;

  public LatestSearchItemView(Context context) {
    super(context);
    // Kept because the image spans, resources and activity lookup all use the context this view
    // was built with.
    this.context = context;
    init();
  }

  public LatestSearchItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    init();
  }

  public void setData(StoredSearch data) {
    // The presenter owns the search, so getData returns what the presenter holds rather than a
    // field of this view.
    presenter.setSearch(data);
  }

  public StoredSearch getData() {
    return presenter.getSearch();
  }

  public void setMode(LatestSearchItemViewMode mode) {
    this.mode = mode;
  }

  public LatestSearchItemViewMode getMode() {
    return this.mode;
  }

  private void init() {
    inflateLayout();
    initComponent();
    // In the layout editor preview only the layout is inflated; the presenter and image loader
    // stay null.
    if (!isInEditMode()) {
      initDependencies();
    }
  }

  private void inflateLayout() {
    inflate(getContext(), R.layout.layout_latest_search_item_view, this);
  }

  private void initComponent() {
    destinationImage = (ImageView) findViewById(R.id.destination_image_latest_search);
    originDestination = (TextView) findViewById(R.id.origin_destination_latest_search);
    dates = (TextView) findViewById(R.id.dates_latest_search);
    iconPassengers = (ImageView) findViewById(R.id.icon_passenger_latest_search);
    numberPassengers = (TextView) findViewById(R.id.number_passengers_latest_search);
    lastSeenPrice = (TextView) findViewById(R.id.last_seen_price);
    lastSeenDate = (TextView) findViewById(R.id.last_seen_date);
  }

  private void initDependencies() {
    AndroidDependencyInjector dependencyInjector =
        ((CaltarixApp) context.getApplicationContext()).getDependencyInjector();
    presenter = dependencyInjector.provideLatestSearchItemPresenter(this, ContextExtensionsKt.scanForActivity(context));
    imageLoader = dependencyInjector.provideImageLoader();
  }

  /**
   * Every field is filled first and the mode applied last, so IN_HOME hides the price even when
   * setLastSeenPriceText has just shown it.
   */
  @Override
  public void setData(LatestSearchItemUiModel latestSearchItemUiModel) {
    setOriginDestination(latestSearchItemUiModel.getOriginDestinations(), latestSearchItemUiModel.getTripArrowResourceId());
    setDestinationImage(latestSearchItemUiModel.getIata());
    setDatesText(latestSearchItemUiModel.getDates());
    setIconPassengersImage(latestSearchItemUiModel.getIconPassengers());
    setNumberPassengerText(latestSearchItemUiModel.getNumPassengers());
    setLastSeenPriceText(latestSearchItemUiModel.getLastSeenPrice());
    setLastSeenDate(latestSearchItemUiModel.getLastSeenDate());
    setLayoutByMode();
  }

  private void setLastSeenDate(String lastSeenDate) {
    this.lastSeenDate.setText(lastSeenDate);
  }

  private void setLastSeenPriceText(String lastPricePrice) {
    // Visibility is set both ways, so repeated setData calls follow the current price rather than
    // an earlier one.
    if (lastPricePrice.isEmpty()) {
      lastSeenPrice.setVisibility(GONE);
    } else {
      lastSeenPrice.setVisibility(VISIBLE);
      lastSeenPrice.setText(lastPricePrice);
    }
  }

  private void setOriginDestination(List<List<String>> originDestinationList, int tripDrawable) {
    SpannableStringBuilder spannableDrawOriginDestination = new SpannableStringBuilder();
    // Empty means no segment has been drawn yet, so the first segment gets no segment separator
    // and never joins a previous city.
    String previousDestination = "";
    for (List<String> originDestination : originDestinationList) {
      // Each inner list is read as origin at index 0 and destination at index 1. For example,
      // [A,B],[B,C],[D,E] gives A # B # C  •  D # E, with each # drawn as the arrow.
      drawOriginDestinationRow(spannableDrawOriginDestination, originDestination.get(0), originDestination.get(1), previousDestination, tripDrawable);
      previousDestination = originDestination.get(1);
    }
    // A null mode is treated as IN_SEARCH.
    boolean isInSearch = (mode == null) || (mode == LatestSearchItemViewMode.IN_SEARCH);
    if (isInSearch) {
      setOriginDestinationMultiline(spannableDrawOriginDestination);
    } else {
      setOriginDestinationSingleLine(spannableDrawOriginDestination);
    }
  }

  private void setOriginDestinationMultiline(SpannableStringBuilder spannableDrawOriginDestination) {
    originDestination.setText(spannableDrawOriginDestination, TextView.BufferType.SPANNABLE);
  }

  private void setOriginDestinationSingleLine(SpannableStringBuilder spannableDrawOriginDestination) {
    // One-line mode cuts the route off at the end with an ellipsis.
    originDestination.setEllipsize(TextUtils.TruncateAt.END);
    originDestination.setMaxLines(1);
    originDestination.setText(spannableDrawOriginDestination);
  }

  private void drawOriginDestinationRow(SpannableStringBuilder spannableDrawOriginDestination, String origin,
      String destination, String previousDestination, int tripDrawable) {
    // A segment that starts where the previous one ended adds only an arrow and its destination.
    // For example, A to B then B to C reads A → B → C.
    if (isOriginEqualsPreviousDestination(origin, previousDestination)) {
      drawOnlyDestination(spannableDrawOriginDestination, destination, tripDrawable);
    } else {
      drawSegmentSeparator(spannableDrawOriginDestination, previousDestination);
      drawOriginDestination(spannableDrawOriginDestination, origin, destination, tripDrawable);
    }
  }

  private boolean isOriginEqualsPreviousDestination(String origin, String previousDestination) {
    // The empty check stops a first segment whose origin is an empty string from counting as
    // connected.
    return !previousDestination.isEmpty() && origin.equals(previousDestination);
  }

  private void drawOriginDestination(SpannableStringBuilder spannableDrawOriginDestination, String origin,
      String destination, int tripDrawable) {
    spannableDrawOriginDestination.append(origin);
    addCitiesSeparator(spannableDrawOriginDestination);
    addArrowImage(spannableDrawOriginDestination, tripDrawable);
    spannableDrawOriginDestination.append(destination);
  }

  private void drawOnlyDestination(SpannableStringBuilder spannableDrawOriginDestination, String destination,
      int tripDrawable) {
    addCitiesSeparator(spannableDrawOriginDestination);
    addArrowImage(spannableDrawOriginDestination, tripDrawable);
    spannableDrawOriginDestination.append(destination);
  }

  private void drawSegmentSeparator(SpannableStringBuilder spannableDrawOriginDestination, String previousDestination) {
    if (shouldAddSegmentSeparator(previousDestination)) {
      addSegmentsSeparator(spannableDrawOriginDestination);
    }
  }

  private void addArrowImage(SpannableStringBuilder spannableDrawOriginDestination, int tripDrawable) {
    // Spans the second-to-last character, the # that addCitiesSeparator just appended. It must
    // therefore run right after that append and before the destination text is added.
    spannableDrawOriginDestination.setSpan(new CenteredImageSpan(context, tripDrawable),
        spannableDrawOriginDestination.length() - 2, spannableDrawOriginDestination.length() - 1,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
  }

  private void addCitiesSeparator(SpannableStringBuilder spannableDrawOriginDestination) {
    spannableDrawOriginDestination.append(CITIES_SEPARATOR);
  }

  private boolean shouldAddSegmentSeparator(String previousDestination) {
    return !previousDestination.isEmpty();
  }

  private void addSegmentsSeparator(SpannableStringBuilder spannableDrawOriginDestination) {
    spannableDrawOriginDestination.append(SEGMENTS_SEPARATOR);
  }

  private void setDestinationImage(String iata) {
    // The dimension resource is cast down to whole pixels for the corner radius.
    int radius = (int) context.getResources().getDimension(com.caltarix.ui.R.dimen.latest_search_radius_round_icon);
    String imageUrl = ViewUtils.getCardImage(context, iata);
    // The image URL is derived from the IATA code, and the placeholder drawable is shown in the
    // meantime.
    imageLoader.loadCenterCroppedRoundedTransformation(destinationImage, imageUrl,
        com.caltarix.ui.R.drawable.trip_default_placeholder_image, radius);
  }

  private void setDatesText(String datesText) {
    dates.setText(datesText);
  }

  private void setIconPassengersImage(int iconPassengersDrawable) {
    iconPassengers.setImageResource(iconPassengersDrawable);
  }

  private void setNumberPassengerText(String numberPassengersText) {
    numberPassengers.setText(numberPassengersText);
  }

  private void setLayoutByMode() {
    // With no mode set nothing is hidden, matching the IN_SEARCH treatment of null above.
    if (mode == null) {
      return;
    }
    if (mode == LatestSearchItemViewMode.IN_HOME) {
      lastSeenPrice.setVisibility(GONE);
      lastSeenDate.setVisibility(GONE);
    }
  }

  /**
   * Callback that receives the stored search behind a tapped card.
   */
  public interface OnLatestSearchClickListener {
    void onClick(StoredSearch data);
  }

  /**
   * Callback that receives the stored search behind a long-pressed card.
   */
  public interface OnLatestSearchLongPressListener {
    void onLongPress(StoredSearch data);
  }

  /**
   * IN_SEARCH keeps a multi-line route with price and date. IN_HOME uses a one-line route and
   * hides both price and date.
   */
  public enum LatestSearchItemViewMode {
    IN_SEARCH,
    IN_HOME
  }
}
