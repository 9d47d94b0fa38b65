/*
 * Opens the passenger and cabin class selection screen for a result: the Activity class comes from
 * CaltarixApp, and the config travels as an Intent extra.
 */
package com.caltarix.app.android.view.custom.search;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.domain.navigation.Page;
import com.caltarix.presentation.bookingflow.search.model.PaxAndClassConfig;

public class PaxAndClassSelectionPage implements Page<PaxAndClassConfig> {

  private final AppCompatActivity activity;

  public PaxAndClassSelectionPage(AppCompatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void navigate(PaxAndClassConfig config) {
    CaltarixApp application = (CaltarixApp) activity.getApplication();
    Intent intent = new Intent(activity, application.getPaxAndClassSelectionActivityClass());
    intent.putExtra("EXTRA_PAX_AND_CLASS_CONFIG", config);

    // The caller's onActivityResult must match this request code to receive the selection.
    activity.startActivityForResult(intent, 502);
  }

}
