/*
 * A search-form field for a date, laid out like the city field. When empty it shows a large hint;
 * otherwise it shows a small top hint over the formatted date, with an error line below.
 * Construction reads the type attribute, inflates and binds the layout, then either fills preview
 * labels in the layout editor or builds a SearchDatePresenter through the app's dependency
 * injector, configured with the type and the current market id. The presenter holds the date and
 * its validity and drives the view through the callbacks, while invalidate re-applies setTexts and
 * showDateData.
 */
package com.caltarix.app.android.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.presentation.bookingflow.search.SearchDatePresenter;
import com.caltarix.presenter.contracts.views.SearchFormView;

import java.util.Date;

public class SearchDateView extends LinearLayout implements SearchFormView<Date>, SearchDatePresenter.View {
  
  /**
   * The velocity in pixels per second along X given to the error spring when it starts.
   */
  private static final int ERROR_ANIMATION_VELOCITY = 7000;
  private static final String EDIT_MODE_LABEL_DEPARTURE = "Departure";
  private static final String EDIT_MODE_LABEL_RETURN = "Return";
  
  /**
   * 0 when the attribute is absent. In edit mode, 0 selects the departure label and any other
   * value selects the return label.
   */
  private int type = 0;
  private SearchDatePresenter presenter;
  private AndroidDependencyInjector dependencyInjector;
  
  private TextView mainHint;
  private LinearLayout dateDataLayout;
  private TextView topHint;
  private TextView dateData;
  private TextView errorMessage;
  
  
  public SearchDateView(Context context) {
    this(context, null);
  }
  
  public SearchDateView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs);
    inflateLayout();
    initComponent();
    // The preview path sets only fixed labels and creates no presenter or dependencies.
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
   * After the presenter stores the date, invalidate refreshes texts and visibilities through
   * setLayout, and requestLayout remeasures the changed children.
   */
  @Override public void setData(Date data) {
    presenter.setDate(data);
    invalidate();
    requestLayout();
  }
  
  @Override
  public Date getData() {
    return presenter.getDate();
  }
  
  /**
   * Both hints and the error message take the same text; setReturnTexts behaves identically.
   */
  @Override public void setDepartureTexts(String text) {
    setHints(text);
    setErrorMessage(text);
  }
  
  @Override public void setReturnTexts(String text) {
    setHints(text);
    setErrorMessage(text);
  }
  
  @Override public void hideMainHint() {
    mainHint.setVisibility(INVISIBLE);
  }
  
  @Override public void showMainHint() {
    mainHint.setVisibility(VISIBLE);
  }
  
  /**
   * INVISIBLE keeps the layout space, so switching between the hint and the date does not change
   * the field's size.
   */
  @Override public void hideDateDataLayout() {
    dateDataLayout.setVisibility(INVISIBLE);
  }
  
  @Override public void showDateDataLayout() {
    dateDataLayout.setVisibility(VISIBLE);
  }
  
  @Override public void hideErrorMessageLayout() {
    errorMessage.setVisibility(INVISIBLE);
  }
  
  @Override public void showErrorMessageLayout() {
    errorMessage.setVisibility(VISIBLE);
    startErrorAnimation();
  }
  
  @Override public void setDateText(String text) {
    dateData.setText(text);
  }
  
  /**
   * Every redraw request re-queries the presenter, so any invalidate call also updates the texts
   * and the date display.
   */
  @Override public void invalidate() {
    super.invalidate();
    setLayout();
  }
  
  private void startErrorAnimation() {
    // A final position of 0 combined with a strong initial velocity makes the message swing right
    // and spring back to rest.
    SpringAnimation animationX = new SpringAnimation(errorMessage, DynamicAnimation.TRANSLATION_X, 0f);
    animationX.setStartVelocity(ERROR_ANIMATION_VELOCITY);
    animationX.start();
  }
  
  private void initAttributes(Context context, AttributeSet attrs) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchDateView, 0, 0);
    try {
      type = typedArray.getInt(0, 0);
    } finally {
      typedArray.recycle();
    }
  }
  
  private void inflateLayout() {
    inflate(getContext(), com.travellink.R.layout.layout_search_date_view, this);
  }
  
  private void initComponent() {
    mainHint = (TextView) findViewById(com.travellink.R.id.main_hint);
    dateDataLayout = (LinearLayout) findViewById(com.travellink.R.id.data_layout);
    topHint = (TextView) findViewById(com.travellink.R.id.top_hint);
    dateData = (TextView) findViewById(com.travellink.R.id.date_data);
    errorMessage = (TextView) findViewById(com.travellink.R.id.error_message);
  }
  
  private void initInEditMode() {
    if (type == 0) setHints(EDIT_MODE_LABEL_DEPARTURE);
    else setHints(EDIT_MODE_LABEL_RETURN);
    showMainHint();
    hideDateDataLayout();
    hideErrorMessageLayout();
  }
  
  private void initDependencies(Context context) {
    dependencyInjector = ((CaltarixApp)context.getApplicationContext()).getDependencyInjector();
    presenter = getPresenter();
  }
  
  private void initOneCMSText() {
    presenter.initOneCMSText();
  }
  
  private void setLayout() {
    presenter.setTexts();
    presenter.showDateData();
  }
  
  private void setHints(String text) {
    mainHint.setText(text);
    topHint.setText(text);
  }
  
  /**
   * The market id is read from the current configuration each time a presenter is built, and
   * setCurrentMarket is called after setType.
   */
  private SearchDatePresenter getPresenter() {
    SearchDatePresenter presenter = dependencyInjector.provideSearchDatePresenter(this);
    presenter.setType(type);
    presenter.setCurrentMarket(dependencyInjector.provideConfigurationInjector().provideConfiguration().getCurrentMarket().getMarketId());
    return presenter;
  }

  private void setErrorMessage(String text) {
    errorMessage.setText(text);
  }
}
