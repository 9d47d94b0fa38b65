/*
 * Base for compound LinearLayout components: each constructor inflates the component's layout into
 * the view itself and fetches localization and tracking services from the application's injector.
 * It then calls initComponent and initOneCMSText.
 */
package com.caltarix.app.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.common.BaseCustomComponentInterface;

public abstract class BaseCustomView extends LinearLayout implements BaseCustomComponentInterface {

  public GetLocalizablesInteractor getLocalizablesInteractor;
  public TrackerController trackerController;
  public AndroidDependencyInjector dependencyInjector;

  public BaseCustomView(Context context) {
    super(context);
    init();
  }

  public BaseCustomView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  /**
   * Runs from the superclass constructor, so when initComponent and initOneCMSText are called the
   * subclass's own field initializers have not run yet. A getComponentLayout of -1 skips
   * inflation.
   */
  private void init() {
    if (getComponentLayout() != -1) {
      LinearLayout.inflate(getContext(), getComponentLayout(), this);
    }
    // In the layout editor there is no CaltarixApp, so injection is skipped. The fields stay null
    // there, and initComponent and initOneCMSText must allow for that.
    if (!isInEditMode()) {
      dependencyInjector = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector();
      getLocalizablesInteractor = dependencyInjector.provideLocalizableInteractor();
      trackerController = dependencyInjector.provideTrackerController();
    }
    initComponent();
    initOneCMSText();
  }
}
