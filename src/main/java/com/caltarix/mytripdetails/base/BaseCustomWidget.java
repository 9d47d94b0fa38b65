package com.caltarix.mytripdetails.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.caltarix.mytripdetails.di.MyTripDetailsInjector;
import com.caltarix.mytripdetails.di.MyTripDetailsInjectorProvider;
import com.caltarix.presentation.common.BaseCustomComponentInterface;

/**
 * Base of the trip details widgets that have their own presenter, built from the trip details
 * injector. Construction inflates the component layout (unless it is NO_COMPONENT_LAYOUT), then
 * calls initComponent, builds the presenter through setPresenter and finally calls
 * initOneCMSText. The application must implement MyTripDetailsInjectorProvider.
 */
public abstract class BaseCustomWidget<P> extends LinearLayout implements BaseCustomComponentInterface {

  public P presenter;

  public BaseCustomWidget(Context context) {
    super(context);
    init();
  }

  public BaseCustomWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    int componentLayout = getComponentLayout();
    if (componentLayout != NO_COMPONENT_LAYOUT) {
      inflate(getContext(), componentLayout, this);
    }
    initComponent();
    presenter = setPresenter();
    initOneCMSText();
  }

  public MyTripDetailsInjector getInjector() {
    return ((MyTripDetailsInjectorProvider) getContext().getApplicationContext()).getMyTripsDetailsInjector();
  }

  public abstract P setPresenter();
}
