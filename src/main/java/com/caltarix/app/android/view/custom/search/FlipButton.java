/*
 * An image button that swaps the origin and destination cities of a flight search. On each click
 * it spins itself half a turn and sends an analytics event saying which of the two city views was
 * valid. It then plays the flip animation on both city views and hands their cities to the
 * listener in reversed order. The origin and destination views must be set before the first click,
 * because the click handler reads them directly. The listener is checked for null and may be left
 * unset.
 */
package com.caltarix.app.android.view.custom.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageButton;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.view.custom.SearchCityView;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.presentation.bookingflow.search.callback.FlipCitiesListener;

public class FlipButton extends AppCompatImageButton {

  private static final int ANIMATION_DURATION_MILLIS = 250;
  private static final float CENTER = 0.5f;
  private static final String FLIP_EVENT_CATEGORY = "flights_search";
  private static final String FLIP_EVENT_ACTION = "searcher_flights";
  private static final String FLIP_EVENT_LABEL_TEMPLATE = "swap_%s_%s-%s";
  private static final String FLIP_EVENT_FILLED = "filled";
  private static final String FLIP_EVENT_EMPTY = "empty";
  private static final int INITIAL_ROTATION_DEG = 0;
  private static final int END_ROTATION_DEG = 180;

  private SearchCityView origin;
  private SearchCityView destination;
  /**
   * Toggled on every click so that successive presses rotate in opposite directions.
   */
  private boolean isSwitched = false;
  private FlipCitiesListener listener;
  private TrackerController tracker;
  private String flipEventType;

  public FlipButton(Context context) {
    super(context);
    init();
  }

  public FlipButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public FlipButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public void setFlipEventType(String flipEventType) {
    this.flipEventType = flipEventType;
  }

  public void setOrigin(SearchCityView origin) {
    this.origin = origin;
  }

  public void setDestination(SearchCityView destination) {
    this.destination = destination;
  }

  public void setFlipCitiesListener(FlipCitiesListener flipCitiesListener) {
    listener = flipCitiesListener;
  }

  private void init() {
    // Every constructor ends here, so whichever one the inflater uses, the tracker is fetched and
    // the click handler attached.
    tracker = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector().provideTrackerController();
    setOnClickListener(view -> performFlip());
  }

  private void performFlip() {
    playFlipAnimation();
    // Fill state is taken from each city view's isValid result at the moment of the click.
    trackFlipButtonPressed(origin.isValid(), destination.isValid());
    origin.playFlipAnimation();
    destination.playFlipAnimation();

    City originCity = origin.getData();
    City destinationCity = destination.getData();

    if (listener != null) {
      // Destination comes first and origin second, which is the swapped order the listener
      // receives.
      listener.onFlip(destinationCity, originCity);
    }
  }

  private void playFlipAnimation() {
    // Odd presses rotate 0 to +180 degrees, even presses 0 to -180.
    float endRotation = isSwitched ? -END_ROTATION_DEG : END_ROTATION_DEG;
    isSwitched = !isSwitched;
    // Both pivots are 0.5 relative to the view itself, so the button spins about its own centre.
    Animation rotateButtonAnimation = new RotateAnimation(INITIAL_ROTATION_DEG, endRotation,
        RotateAnimation.RELATIVE_TO_SELF, CENTER, RotateAnimation.RELATIVE_TO_SELF, CENTER);
    rotateButtonAnimation.setInterpolator(new DecelerateInterpolator());
    rotateButtonAnimation.setDuration(ANIMATION_DURATION_MILLIS);
    startAnimation(rotateButtonAnimation);
  }

  private void trackFlipButtonPressed(boolean isOriginFilled, boolean isDestinationFilled) {
    String originFilledString = isOriginFilled ? FLIP_EVENT_FILLED : FLIP_EVENT_EMPTY;
    String destinationFilledString = isDestinationFilled ? FLIP_EVENT_FILLED : FLIP_EVENT_EMPTY;
    // For example, a flip event type of round with only the origin valid gives the label
    // swap_round_filled-empty.
    String eventLabel = String.format(FLIP_EVENT_LABEL_TEMPLATE, flipEventType, originFilledString, destinationFilledString);
    tracker.trackAnalyticsEvent(FLIP_EVENT_CATEGORY, FLIP_EVENT_ACTION, eventLabel);
  }
}
