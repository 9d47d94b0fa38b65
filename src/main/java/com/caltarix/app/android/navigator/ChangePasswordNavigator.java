package com.caltarix.app.android.navigator;

import android.os.Bundle;

import com.caltarix.app.android.view.ChangePasswordView;
import com.caltarix.presenter.contracts.navigators.AccountPreferencesNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.ChangePasswordNavigatorInterface;

/**
 * Hosts the change password form, opened from the settings or from a reset password link, whose
 * token and email travel as extras (both may be absent).
 */
public class ChangePasswordNavigator extends BaseNavigator
    implements ChangePasswordNavigatorInterface, AccountPreferencesNavigatorInterface {

  public static final String EXTRA_TOKEN = "change_password_token";
  public static final String EXTRA_EMAIL = "change_password_mail";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.travellink.R.layout.activity_single_view);
    if (savedInstanceState == null) {
      showChangePasswordView();
    }
  }

  @Override
  public void showChangePasswordView() {
    replaceFragment(com.travellink.R.id.fl_container, ChangePasswordView.newInstance(
        getIntent().getStringExtra(EXTRA_TOKEN), getIntent().getStringExtra(EXTRA_EMAIL)));
  }

  /**
   * The account preferences are the screen below this one.
   */
  @Override
  public void navigateToAccountPreferences() {
    finish();
  }

  @Override
  public void finishNavigator() {
    finish();
  }
}
