/*
 * A waiting screen shown while results load: it builds its child views, takes a presenter and
 * image loader from the application's dependency injector, and shows either an animated map or a
 * background image. After construction, init() fills fixed preview texts in the layout editor;
 * otherwise it asks the presenter to map its view model and starts a handler loop that raises the
 * combinations number every LAP_TIME milliseconds. render(), the ResultWaitingPresenter.View
 * callback, picks map or background and fills the texts and the airline counter. The map needs the
 * model to allow it and coordinates set beforehand through setOriginAndDestination; onStop ends
 * the loop and stops the map.
 */
package com.caltarix.app.android.bookingflow.results;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.ui.widgets.OdometerWidget;
import com.caltarix.app.android.lib.utils.ChamferedRectangle;
import com.caltarix.domain.entities.geo.Coordinates;
import com.caltarix.presentation.bookingflow.results.ResultWaitingPresenter;
import com.caltarix.presentation.bookingflow.results.model.ResultsWaitingUiModel;
import com.caltarix.ui.R;
import com.caltarix.ui.image.CaltarixImageLoader;

import java.util.List;
import java.util.Locale;
import java.util.Random;

public class ResultsWaitingView extends LinearLayout implements ResultWaitingPresenter.View {

  /**
   * Loads the background image from url; used only when the map is not chosen.
   */
  private CaltarixImageLoader<ImageView> imageLoader;
  private ResultWaitingPresenter presenter;

  //region Views
  private OdometerWidget counterAirlines;
  private TextView destinations;
  private TextView combinations;
  private TextView informativeMessage;
  private TextView combinationsTitle;
  private TextView combinationsSubtitle;
  private ImageView background;
  private ImageView loadingImageView;
  private LinearLayout container;
  private LinearLayout loaderContainer;
  private WaitingMapView waitingMapView;
  //endregion

  private Runnable counterUpdater;
  /**
   * Created in initDependencies with new Handler(), so it posts counter ticks to the looper of the
   * thread that built the view.
   */
  private Handler handler;

  //region Edit Mode Values
  private static final String EDIT_MODE_DESTINATIONS = "TOKYO";
  /**
   * Placeholder texts shown only in the layout editor preview by initInEditMode.
   */
  private static final String EDIT_MODE_COMBINATIONS = "288";
  private static final String EDIT_MODE_INFORMATIVE_MESSAGE = "Getting the best deals to";
  private static final String EDIT_MODE_COMBINATIONS_TITLE = "CREATING";
  private static final String EDIT_MODE_COMBINATIONS_SUBTITLE = "combinations";
  //endregion

  private static final int LAP_TIME = 40;
  /**
   * The combinations display starts at INITIAL_COMBINATIONS and is capped at MAX_COMBINATIONS;
   * each tick adds a random 0 to 499, since nextInt(MAX_RANGE_COMBINATIONS_NUMBER) excludes 500.
   */
  private static final int INITIAL_COMBINATIONS = 1;
  private static final int MAX_COMBINATIONS = 1200000;
  private static final int MAX_RANGE_COMBINATIONS_NUMBER = 500;
  /**
   * The airline odometer starts at 100 and is given 549 as its target.
   */
  private static final int FIRST_NUMBER_AIRLINES_COUNTER = 100;
  private static final int MAX_AIRLINES_NUMBER = 549;

  /**
   * Set by setBackgroundUrl and read by setBackground, so it must be set before render.
   */
  private String url;

  /**
   * Running total advanced by updateCounter; it keeps growing across render calls.
   */
  private int numberOfCombinations = INITIAL_COMBINATIONS;
  /**
   * Both stay null until setOriginAndDestination gets a non-empty list, and null coordinates rule
   * out the map.
   */
  private LatLng originCoordinates;
  private LatLng destinationCoordinates;

  /**
   * Both constructors run initComponent, so views and dependencies exist before init() or render
   * is called.
   */
  public ResultsWaitingView(Context context) {
    super(context);
    initComponent();
  }

  public ResultsWaitingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initComponent();
  }


  /**
   * Html.fromHtml turns markup in the string into styled text.
   */
  public void setDestinations(String destinations) {
    Spanned text = Html.fromHtml(destinations);
    this.destinations.setText(text);
  }

  public void setBackground() {
    imageLoader.load(background, url, R.drawable.trip_default_placeholder_image);
  }

  /**
   * Falls back to the background image when the model disallows the map or any device or distance
   * check fails.
   */
  private void showWaitingView(ResultsWaitingUiModel viewModel) {
    if (viewModel.shouldShowMap() && mapConstraintsAreFit()) {
      showMap();
    } else {
      setBackground();
    }
  }

  /**
   * SphericalUtil gives metres, so 9,000,000 m becomes 9000 km, over the 7100 km limit, and the
   * background is used instead.
   */
  private boolean mapConstraintsAreFit() {
    if (originCoordinates != null && destinationCoordinates != null) {
      // Distance in kilometres
      double distanceBetween = SphericalUtil.computeDistanceBetween(originCoordinates, destinationCoordinates) / 1000;
      return distanceBetween <= 7100.0 && isWifiConnected()
          && areSystemAnimationsEnabled() && coordinatesAreCorrect();
    }
    return false;
  }

  /**
   * The map replaces both the background image and the loader container.
   */
  private void showMap() {
    background.setVisibility(GONE);
    waitingMapView.setVisibility(VISIBLE);
    loaderContainer.setVisibility(GONE);
    waitingMapView.onStart();
  }

  @Override
  public void render(ResultsWaitingUiModel waitingUiModel) {
    showWaitingView(waitingUiModel);
    renderLoadingDialog(waitingUiModel);
    renderInformativeMessage(waitingUiModel);
    renderCombinations(waitingUiModel);
    renderCounter(waitingUiModel);
  }


  private void renderLoadingDialog(ResultsWaitingUiModel waitingUiModel) {
    loadingImageView.setImageResource(waitingUiModel.getLoadingIcon());
  }

  private void renderCombinations(ResultsWaitingUiModel waitingUiModel) {
    combinationsTitle.setText(waitingUiModel.getWaitingCombinationsTitle());
    combinationsSubtitle.setText(waitingUiModel.getWaitingCombinationsSubtitle());
    renderCombinationsNumber(INITIAL_COMBINATIONS);
  }

  /**
   * Locale.US keeps the digits in ASCII form whatever the device locale.
   */
  private void renderCombinationsNumber(int number) {
    combinations.setText(String.format(Locale.US, "%d", number));
  }

  private void renderInformativeMessage(ResultsWaitingUiModel waitingUiModel) {
    Spanned text = Html.fromHtml(waitingUiModel.getWaitingInformativeMessage());
    informativeMessage.setText(text);
  }

  /**
   * Header and footer come from the model; counting parameters are fixed constants, and the
   * animation starts on every render.
   */
  private void renderCounter(ResultsWaitingUiModel waitingUiModel) {
    counterAirlines.setTextHeader(waitingUiModel.getWaitingTitle());
    counterAirlines.setTextFooter(waitingUiModel.getWaitingSubtitle());
    counterAirlines.setTargetNumber(MAX_AIRLINES_NUMBER);
    counterAirlines.setTargetInterval(LAP_TIME);
    counterAirlines.setInitialNumber(FIRST_NUMBER_AIRLINES_COUNTER);
    counterAirlines.startAnimation();
  }

  /**
   * Must be called after construction; only this method starts the counter loop.
   */
  public void init() {
    if (isInEditMode()) {
      initInEditMode();
    } else {
      setLayout();
    }
  }

  private void initInEditMode() {
    destinations.setText(EDIT_MODE_DESTINATIONS);
    combinations.setText(EDIT_MODE_COMBINATIONS);
    informativeMessage.setText(EDIT_MODE_INFORMATIVE_MESSAGE);
    combinationsTitle.setText(EDIT_MODE_COMBINATIONS_TITLE);
    combinationsSubtitle.setText(EDIT_MODE_COMBINATIONS_SUBTITLE);
    container.setBackground(new ChamferedRectangle());
  }

  /**
   * The chamfered background is applied here as well as in preview, so both look the same.
   */
  private void setLayout() {
    container.setBackground(new ChamferedRectangle());
    presenter.mapViewModel();
    initCounter();
  }

  /**
   * The first tick runs LAP_TIME (40 ms) after init.
   */
  private void initCounter() {
    counterUpdater = this::updateCounter;
    handler.postDelayed(counterUpdater, LAP_TIME);
  }

  /**
   * Example: a total of 1000 plus a draw of 321 shows 1321; at about 250 per tick the 1,200,000
   * cap takes roughly 4800 ticks, about 192 seconds, after which the number stays fixed while
   * ticks keep reposting.
   */
  private void updateCounter() {
    int numberOfCombinations = this.numberOfCombinations + new Random().nextInt(MAX_RANGE_COMBINATIONS_NUMBER);
    if (numberOfCombinations > MAX_COMBINATIONS) {
      numberOfCombinations = MAX_COMBINATIONS;
    }
    this.numberOfCombinations = numberOfCombinations;
    renderCombinationsNumber(numberOfCombinations);
    handler.postDelayed(counterUpdater, LAP_TIME);
  }

  /**
   * The presenter is bound to this view and its activity.
   */
  private void initDependencies() {
    // Assumes the application is an CaltarixApp and the context is an Activity; any other context
    // throws ClassCastException.
    AndroidDependencyInjector dependencyInjector = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector();
    presenter = dependencyInjector.provideResultsWaitingPresenter(this, (Activity) getContext());
    imageLoader = dependencyInjector.provideImageLoader();
    handler = new Handler();
  }

  /**
   * All child lookups happen right after inflation so every field is set before initDependencies
   * and any later call.
   */
  private void initComponent() {
    inflate(getContext(), com.travellink.R.layout.layout_results_waiting, this);
    destinations = findViewById(com.travellink.R.id.destinations);
    combinations = findViewById(com.travellink.R.id.number_combinations);
    informativeMessage = findViewById(com.travellink.R.id.informative_message);
    counterAirlines = findViewById(com.travellink.R.id.counter_airlines);
    combinationsTitle = findViewById(com.travellink.R.id.combinations_title);
    combinationsSubtitle = findViewById(com.travellink.R.id.combinations_subtitle);
    background = findViewById(com.travellink.R.id.waiting_background);
    loadingImageView = findViewById(com.travellink.R.id.loadingImageView);
    container = findViewById(com.travellink.R.id.counter_container);
    loaderContainer = findViewById(com.travellink.R.id.loaderContainer);
    waitingMapView = findViewById(com.travellink.R.id.mapView);
    initDependencies();
  }

  /**
   * Removing the pending callback stops the self-reposting tick loop.
   */
  public void onStop() {
    handler.removeCallbacks(counterUpdater);
    counterUpdater = null;
    waitingMapView.onStop();
  }

  public void onDestroy() {
    waitingMapView.onDestroy();
  }

  /**
   * The presenter is skipped in the layout editor, where no dependencies apply.
   */
  public void onResume() {
    if (!isInEditMode()) {
      presenter.onAttachedToWindow();
    }
  }

  /**
   * An animator duration scale of 0 means animations are turned off; an unset value defaults to 1,
   * counting as enabled.
   */
  private boolean areSystemAnimationsEnabled() {
    return Settings.Global.getFloat(getContext().getContentResolver(),
        Settings.Global.ANIMATOR_DURATION_SCALE, 1) != 0f;
  }

  private boolean isWifiConnected() {
    ConnectivityManager connManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    // getNetworkInfo is deprecated and may return null on devices without Wi-Fi, which counts as
    // not connected.
    NetworkInfo wifiInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    return wifiInfo != null && wifiInfo.isConnected();
  }

  /**
   * Both coordinates must be present before the map is chosen.
   */
  private boolean coordinatesAreCorrect() {
    return originCoordinates != null && destinationCoordinates != null;
  }

  /**
   * A non-empty list is read as origin at index 0 and destination at index 1, so it needs at least
   * two entries; an empty list keeps earlier coordinates, and the map view always gets the list
   * and colours.
   */
  public void setOriginAndDestination(List<Coordinates> mapCoordinates, List<String> numberColors) {
    if (!mapCoordinates.isEmpty()) {
      Coordinates originCoordinates = mapCoordinates.get(0);
      Coordinates destinationCoordinates = mapCoordinates.get(1);
      this.originCoordinates = new LatLng(originCoordinates.getLatitude(), originCoordinates.getLongitude());
      this.destinationCoordinates = new LatLng(destinationCoordinates.getLatitude(), destinationCoordinates.getLongitude());
    }
    waitingMapView.setOriginAnDestination(mapCoordinates, numberColors);
  }

  /**
   * Only stores the url; it takes effect at the next setBackground.
   */
  public void setBackgroundUrl(String url) {
    this.url = url;
  }
}
