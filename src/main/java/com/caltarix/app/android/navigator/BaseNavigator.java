package com.caltarix.app.android.navigator;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.helpers.ABTestHelper;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presenter.BaseNavigatorInterface;
import com.caltarix.ui.activities.LocaleAwareActivity;

/**
 * Base of the activities that host a screen's fragments and move the user between screens. The
 * dependencies are set before super.onCreate, so they are there for everything a subclass does in
 * onCreate. The toolbar's Up button goes through onHomeUpButtonPressed, which goes back unless a
 * subclass overrides it.
 */
public abstract class BaseNavigator extends LocaleAwareActivity implements BaseNavigatorInterface {

  public AndroidDependencyInjector dependencyInjector;
  public TrackerController tracker;
  public GetLocalizablesInteractor getLocalizablesInteractor;
  public ABTestHelper abTestHelper;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    dependencyInjector = ((CaltarixApp) getApplicationContext()).getDependencyInjector();
    tracker = dependencyInjector.provideTrackerController();
    getLocalizablesInteractor = dependencyInjector.provideLocalizableInteractor();
    abTestHelper = dependencyInjector.provideABTestHelper();
    super.onCreate(savedInstanceState);
  }

  /**
   * Shows the fragment in the container in place of the current one.
   */
  public void replaceFragment(int containerId, Fragment fragment) {
    getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
  }

  /**
   * Shows the fragment in the container; with addToBackStack, Back returns to the previous one.
   */
  public void replaceFragmentWithBackStack(int containerId, Fragment fragment, boolean addToBackStack) {
    if (addToBackStack) {
      replaceFragmentWithBackStack(containerId, fragment, (String) null);
    } else {
      replaceFragment(containerId, fragment);
    }
  }

  /**
   * Shows the fragment in the container and keeps the previous one on the back stack under the
   * tag.
   */
  public void replaceFragmentWithBackStack(int containerId, Fragment fragment, String tag) {
    getSupportFragmentManager().beginTransaction()
        .replace(containerId, fragment, tag)
        .addToBackStack(tag)
        .commit();
  }

  @Override
  public void setNavigationTitle(String title) {
    setTitle(title);
  }

  /**
   * Shows the Up button in the action bar, with the given icon, or the theme's back arrow for 0.
   */
  public void setUpToolbarButton(int drawableRes) {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      if (drawableRes != 0) {
        actionBar.setHomeAsUpIndicator(drawableRes);
      } else {
        actionBar.setHomeAsUpIndicator(null);
      }
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  /**
   * Shows the Up button in the action bar with the given icon.
   */
  public void setUpToolbarButton(Drawable drawable) {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setHomeAsUpIndicator(drawable);
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  public void onHomeUpButtonPressed() {
    onBackPressed();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onHomeUpButtonPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * The session is no longer valid: the screen closes.
   */
  @Override
  public void onAuthProblem() {
    finish();
  }
}
