/*
 * A login screen variant for an email that is already registered. newInstance stores the email in
 * the fragment arguments. initComponent pre-fills the inherited username field with that email and
 * sets the inherited mail-format flag to true. initOneCMSText fills the hints, button texts and an
 * explanatory label from the localizable interactor, putting the same email into the label.
 * setListeners reuses the inherited legacy login listeners, and onResume reports an analytics
 * screen path on every resume.
 */
package com.caltarix.app.android.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.travellink.R;

public class UserAlreadyRegisteredView extends LoginView {

  private static final String USER_EMAIL = "USER_EMAIL";

  /**
   * The email is carried in the arguments Bundle, so getEmail can read it back whenever the view
   * needs it.
   */
  public static UserAlreadyRegisteredView newInstance(String email) {
    UserAlreadyRegisteredView userAlreadyRegisteredView = new UserAlreadyRegisteredView();
    Bundle args = new Bundle();
    args.putString(USER_EMAIL, email);
    userAlreadyRegisteredView.setArguments(args);
    return userAlreadyRegisteredView;
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.layout_register_existing_email_screen;
  }

  @Override
  public void initComponent(View view) {
    super.initComponent(view);
    // getEmail is read again here, after the parent's initComponent has run, so the same arguments
    // drive both the field and the label.
    this.mUsername.setText(getEmail());
    this.mIsMailFormatCorrect = true;
  }

  @Override
  public void setListeners() {
    setLoginLegacyListeners();
  }

  /**
   * Returns an empty string when there are no arguments or no USER_EMAIL key, so callers get no
   * null in those cases. A key stored with a null value still returns null.
   */
  private String getEmail() {
    String email = "";
    Bundle arguments = getArguments();
    if (arguments != null && arguments.containsKey(USER_EMAIL)) {
      email = arguments.getString(USER_EMAIL);
    }

    return email;
  }

  @Override
  public void initOneCMSText(View view) {
    TextInputLayout mEmailLayout = view.findViewById(R.id.etEmailLayout);
    TextInputLayout mPasswordLayout = view.findViewById(R.id.etPasswordLayout);

    mEmailLayout.setHint(dependencyInjector.provideLocalizableInteractor().getString(
            "sso_form_shadowtext_email"));
    mPasswordLayout.setHint(dependencyInjector.provideLocalizableInteractor().getString(
            "sso_form_shadowtext_password"));
    mBtnLogin.setText(dependencyInjector.provideLocalizableInteractor().getString(
            "sso_login_button"));
    mCbShowPassword.setText(dependencyInjector.provideLocalizableInteractor().getString(
            "sso_show_password"));

    TextView tvAlreadyRegisteredLabel = view.findViewById(R.id.tvAlreadyRegistered);
    // The email is passed as a format argument to the localized string, so the label names the
    // address that was typed in.
    tvAlreadyRegisteredLabel.setText(dependencyInjector.provideLocalizableInteractor().getString(
            "sso_registerinfo_already_registered_fbgoogle", getEmail()));
  }

  @Override
  public void onResume() {
    super.onResume();
    mTracker.trackAnalyticsScreen("/A_app/register/email_already_used/");
  }
}
