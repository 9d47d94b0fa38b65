/*
 * A search-form field for picking a city. When empty it shows a large hint; when filled it shows a
 * small top hint over the city text, with an error line below. The constructor reads the type
 * attribute, inflates and binds the layout, then either fills fixed preview labels in the layout
 * editor or obtains a SearchCityPresenter from the app's dependency injector. The presenter owns
 * the city and its validation and calls back into the show, hide and text methods. Every
 * invalidate re-runs setTexts and showCityData, so the display follows the current city.
 */
package com.caltarix.app.android.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.presentation.bookingflow.search.SearchCityPresenter;
import com.caltarix.presenter.contracts.views.SearchFormView;

public class SearchCityView extends LinearLayout implements SearchFormView<City>, SearchCityPresenter.View {
  
  /**
   * The start velocity for the error spring, in pixels per second along X.
   */
  private static final int ERROR_ANIMATION_VELOCITY = 7000;
  private static final String EDIT_MODE_LABEL_ORIGIN = "Origin";
  private static final String EDIT_MODE_LABEL_DESTINATION = "Destination";
  
  /**
   * Read from the type attribute and 0 when absent. In edit mode, 0 picks the origin label and any
   * other value picks the destination label.
   */
  private int type = 0;
  private SearchCityPresenter presenter;
  private AndroidDependencyInjector dependencyInjector;
  
  private TextView mainHint;
  private LinearLayout cityDataLayout;
  private TextView topHint;
  private TextView cityData;
  private TextView errorMessage;

  public SearchCityView(Context context) {
    this(context, null);
  }
  
  public SearchCityView(Context context, AttributeSet attrs) {
    // Order matters here: type must be known before getPresenter passes it on, and the layout must
    // be inflated before initComponent looks up its children.
    super(context, attrs);
    initAttributes(context, attrs);
    inflateLayout();
    initComponent();
    if (isInEditMode()) {
      initInEditMode();
    } else {
      initDependencies(context);
      initOneCMSText();
      setLayout();
    }
  }
  
  @Override public boolean isValid() {
    return presenter.isDataValid();
  }
  
  @Override public void showErrorMessage() {
    presenter.showErrorMessage();
  }
  
  /**
   * Stores the city in the presenter. invalidate then re-runs setLayout to refresh texts and
   * visibilities, and requestLayout remeasures because visibilities may have changed.
   */
  @Override public void setData(City data) {
    presenter.setCity(data);
    invalidate();
    requestLayout();
  }
  
  @Override
  public City getData() {
    return presenter.getCity();
  }
  
  /**
   * The same text fills both hints and the error message; setDestinationTexts does the same.
   */
  @Override public void setOriginTexts(String text) {
    setHints(text);
    setErrorMessage(text);
  }
  
  @Override public void setDestinationTexts(String text) {
    setHints(text);
    setErrorMessage(text);
  }
  
  /**
   * INVISIBLE rather than GONE keeps the view's space, so the field height does not jump between
   * the empty and filled states.
   */
  @Override public void hideMainHint() {
    mainHint.setVisibility(INVISIBLE);
  }
  
  @Override public void showMainHint() {
    mainHint.setVisibility(VISIBLE);
  }
  
  @Override public void hideCityDataLayout() {
    cityDataLayout.setVisibility(INVISIBLE);
  }
  
  @Override public void showCityDataLayout() {
    cityDataLayout.setVisibility(VISIBLE);
  }
  
  @Override public void hideErrorMessageLayout() {
    errorMessage.setVisibility(INVISIBLE);
  }
  
  /**
   * Each call starts a new shake animation on the message.
   */
  @Override public void showErrorMessageLayout() {
    errorMessage.setVisibility(VISIBLE);
    startErrorAnimation();
  }
  
  @Override public void setCityText(String text) {
    cityData.setText(text);
  }
  
  @Override public void invalidate() {
    super.invalidate();
    setLayout();
  }
  
  /**
   * Fades the city text from transparent to opaque over 800 ms, slowing toward the end.
   */
  public void playFlipAnimation() {
    Animation animation = new AlphaAnimation(0.0f, 1.0f);
    animation.setInterpolator(new DecelerateInterpolator());
    animation.setDuration(800);
    cityData.startAnimation(animation);
  }
  
  private void startErrorAnimation() {
    // The spring targets a final translation of 0. Starting at rest with a large rightward
    // velocity, the message overshoots to the right and settles back, producing a shake.
    SpringAnimation animationX = new SpringAnimation(errorMessage, DynamicAnimation.TRANSLATION_X, 0f);
    animationX.setStartVelocity(ERROR_ANIMATION_VELOCITY);
    animationX.start();
  }
  
  private void initAttributes(Context context, AttributeSet attrs) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchCityView, 0, 0);
    try {
      // The try/finally recycles the array even if reading the value throws.
      type = typedArray.getInt(0, 0);
    } finally {
      typedArray.recycle();
    }
  }
  
  private void inflateLayout() {
    inflate(getContext(), com.travellink.R.layout.layout_search_city_view, this);
  }
  
  private void initComponent() {
    mainHint = (TextView) findViewById(com.travellink.R.id.main_hint);
    cityDataLayout = (LinearLayout) findViewById(com.travellink.R.id.data_layout);
    topHint = (TextView) findViewById(com.travellink.R.id.top_hint);
    cityData = (TextView) findViewById(com.travellink.R.id.city_data);
    errorMessage = (TextView) findViewById(com.travellink.R.id.error_message);
  }
  
  private void initInEditMode() {
    if (type == 0) setHints(EDIT_MODE_LABEL_ORIGIN);
    else setHints(EDIT_MODE_LABEL_DESTINATION);
    showMainHint();
    hideCityDataLayout();
    hideErrorMessageLayout();
  }
  
  private void initDependencies(Context context) {
    dependencyInjector = ((CaltarixApp)context.getApplicationContext()).getDependencyInjector();
    presenter = getPresenter();
  }
  
  private void initOneCMSText() {
    presenter.initOneCMSText();
  }
  
  /**
   * The type is pushed into the presenter before it is returned, so later setTexts calls know
   * which field this is.
   */
  private SearchCityPresenter getPresenter() {
    SearchCityPresenter presenter = dependencyInjector.provideSearchCityPresenter(this);
    presenter.setType(type);
    return presenter;
  }
  
  private void setLayout() {
    presenter.setTexts();
    presenter.showCityData();
  }
  
  private void setHints(String text) {
    mainHint.setText(text);
    topHint.setText(text);
  }
  
  private void setErrorMessage(String text) {
    errorMessage.setText(text);
  }
}
