package com.caltarix.app.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.common.BaseCustomComponentInterface;

/**
 * Base of the widgets that have their own presenter. Construction inflates the component layout
 * (unless it is NO_COMPONENT_LAYOUT), then calls initComponent, builds the presenter through
 * setPresenter and finally calls initOneCMSText. In the layout editor there is no injector and no
 * presenter.
 */
public abstract class BaseCustomWidget<P> extends LinearLayout implements BaseCustomComponentInterface {

  public AndroidDependencyInjector dependencyInjector;
  public GetLocalizablesInteractor getLocalizablesInteractor;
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
    if (!isInEditMode()) {
      dependencyInjector = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector();
      getLocalizablesInteractor = dependencyInjector.provideLocalizableInteractor();
    }
    int componentLayout = getComponentLayout();
    if (componentLayout != NO_COMPONENT_LAYOUT) {
      inflate(getContext(), componentLayout, this);
    }
    initComponent();
    if (!isInEditMode()) {
      presenter = setPresenter();
    }
    initOneCMSText();
  }

  public abstract P setPresenter();
}
