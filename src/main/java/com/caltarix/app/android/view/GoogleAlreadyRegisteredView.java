/*
 * Shows a screen telling the user that their email is already linked to a Google sign-in.
 * newInstance puts the email into the fragment arguments, initComponent binds the button and shows
 * that email, and initOneCMSText fills in the localized texts. Analytics are recorded twice: a
 * screen view on resume, and an event when the button is tapped. Both choose their tracking path
 * from the parent-class argument. The presenter is built by the dependency injector, with the
 * hosting activity passed in as the social login navigator.
 */
package com.caltarix.app.android.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.view.helpers.DialogHelper;
import com.caltarix.presentation.GoogleAlreadyRegisteredPresenter;
import com.caltarix.presenter.contracts.navigators.SocialLoginNavigatorInterface;
import com.travellink.R;

public class GoogleAlreadyRegisteredView extends SocialLoginHelperView implements GoogleAlreadyRegisteredPresenter.View {

  private static final String USER_EMAIL = "USER_EMAIL";
  private static final String PARENT_CLASS_NAME_STRING_KEY = "parentClass";
  private static final String PARENT_CLASS_REGISTER = "Register";
  private static final String PARENT_CLASS_LOGIN = "Login";

  private Button mBtnGoogleLogin;

  /**
   * The email goes into the fragment arguments rather than a field, so it is still there when the
   * system re-creates the fragment.
   */
  public static GoogleAlreadyRegisteredView newInstance (String email) {
    GoogleAlreadyRegisteredView googleAlreadyRegisteredView = new GoogleAlreadyRegisteredView();
    Bundle arguments = new Bundle();
    arguments.putString(USER_EMAIL, email);
    googleAlreadyRegisteredView.setArguments(arguments);
    return googleAlreadyRegisteredView;
  }

  /**
   * Returns an empty string when there are no arguments at all; if arguments exist but lack the
   * key, getString yields null instead.
   */
  private String getEmail () {

    Bundle arguments = getArguments();
    String email = "";
    if (arguments != null) {
      email = arguments.getString(USER_EMAIL);
    }
    return email;
  }

  @Override public GoogleAlreadyRegisteredPresenter getPresenter () {
    // The cast requires the host activity to implement SocialLoginNavigatorInterface, otherwise it
    // throws ClassCastException.
    return AndroidDependencyInjector.getInstance().provideGoogleRegisteredPresenter(this, (SocialLoginNavigatorInterface) getActivity());
  }

  @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onResume () {
    super.onResume();
    // An absent parent-class key defaults to an empty string, which matches neither constant, so
    // no screen is tracked.
    if (getArguments().getString(PARENT_CLASS_NAME_STRING_KEY, "").equals(PARENT_CLASS_REGISTER)) {
      mTracker.trackAnalyticsScreen("/A_app/register/email_already_used/");
    } else if (getArguments().getString(PARENT_CLASS_NAME_STRING_KEY, "").equals(PARENT_CLASS_LOGIN)) {
      mTracker.trackAnalyticsScreen("/A_app/login/wrong_type/");
    }
  }

  @Override public void updateGoogleSignInVisibility (boolean enableGoogleSignIn) {
  }

  @Override public void onSaveInstanceState (Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override public int getFragmentLayout () {
    return R.layout.layout_google_already_registered_view;
  }

  @Override public void initComponent (View view) {
    // mBtnGoogleLogin is assigned only here and is dereferenced in setListeners and
    // initOneCMSText, so this method must run before either of them.
    mBtnGoogleLogin = (Button) view.findViewById(R.id.btnGoogleLogin);
    TextView text = (TextView) view.findViewById(R.id.txt_vw_restore_pass_paragraph1);
    text.setText(getEmail());
    dialogHelper = new DialogHelper(getActivity());
  }

  @Override public void setListeners () {
    // A tap only shows the progress indicator and records the analytics event; nothing else
    // happens in this listener.
    mBtnGoogleLogin.setOnClickListener(view -> {
      showProgress();
      trackAnalytics();

    });
  }

  private void trackAnalytics () {
    // Uses the same parent-class key as onResume; any value other than the two constants records
    // no event.
    if (provideParentClassKey().equals(PARENT_CLASS_REGISTER)) {
      mTracker.trackAnalyticsEvent("sso_register", "register_form", "sso_email_already_used_google_login");
    } else if (provideParentClassKey().equals(PARENT_CLASS_LOGIN)) {
      mTracker.trackAnalyticsEvent(getSSOTrackingCategory(), "sign_in", "sso_email_already_used_google_login");
    }
  }

  private String provideParentClassKey () {
    return getArguments().getString(PARENT_CLASS_NAME_STRING_KEY, "");
  }

  @Override public void initOneCMSText (View view) {
    TextView text = (TextView) view.findViewById(R.id.txt_vw_restore_pass_paragraph2);
    text.setText(dependencyInjector.provideLocalizableInteractor().getString("sso_registerinfo_already_registered_fbgoogle", "googleId"));
    mBtnGoogleLogin.setText(dependencyInjector.provideLocalizableInteractor().getString("sso_registerinfo_signin_google"));
  }
}
