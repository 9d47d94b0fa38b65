package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.interactors.GetLocalizablesInteractor;

/**
 * Full-screen message shown when there is nothing to show because the connection is lost, with a
 * button to try again that the listener hears.
 */
public class EmptyViewWidget extends LinearLayout {

  private static final String TITLE = "noconnectioninformationview_title";
  private static final String SUBTITLE = "noconnectioninformationview_subtitle";
  private static final String BUTTON = "noconnectioninformationview_button";

  private EmptyViewWidgetListener emptyListener;

  public interface EmptyViewWidgetListener {
    void clickEmptyViewButton();
  }

  public EmptyViewWidget(Context context) {
    super(context);
    init();
  }

  public EmptyViewWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    setOrientation(VERTICAL);
    inflate(getContext(), R.layout.layout_widget_empty_view, this);
    Button button = findViewById(R.id.button_empty_view_action);
    button.setOnClickListener(view -> {
      if (emptyListener != null) {
        emptyListener.clickEmptyViewButton();
      }
    });
    if (!isInEditMode()) {
      GetLocalizablesInteractor localizables = ((CaltarixApp) getContext().getApplicationContext())
          .getDependencyInjector().provideLocalizableInteractor();
      ((TextView) findViewById(R.id.text_empty_view_title)).setText(localizables.getString(TITLE));
      ((TextView) findViewById(R.id.text_empty_view_subtitle)).setText(localizables.getString(SUBTITLE));
      button.setText(localizables.getString(BUTTON));
    }
  }

  public void setEmptyListener(EmptyViewWidgetListener emptyListener) {
    this.emptyListener = emptyListener;
  }
}
