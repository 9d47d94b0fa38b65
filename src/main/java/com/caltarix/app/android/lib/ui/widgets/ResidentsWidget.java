package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.caltarix.app.android.view.custom.search.SearchResidentsView;

/**
 * The resident discount switch of the search form, under the name the search layouts give it.
 */
public class ResidentsWidget extends SearchResidentsView {

  public ResidentsWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
