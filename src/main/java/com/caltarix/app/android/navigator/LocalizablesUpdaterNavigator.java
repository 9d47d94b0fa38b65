/*
 * An activity that hosts LocalizablesUpdaterView in its single container, with the onecms_options
 * title and up navigation enabled on the action bar.
 */
package com.caltarix.app.android.navigator;

import android.os.Bundle;

import com.caltarix.app.android.view.LocalizablesUpdaterView;
import com.caltarix.presenter.contracts.navigators.LocalizablesUpdaterNavigatorInterface;
import com.travellink.R;

public class LocalizablesUpdaterNavigator extends BaseNavigator
    implements LocalizablesUpdaterNavigatorInterface {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(R.string.onecms_options);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setContentView(R.layout.activity_single_view);
    replaceFragment(R.id.fl_container, LocalizablesUpdaterView.newInstance());
  }
}
