/*
 * A screen shown when an email is already tied to a Facebook account, offering to sign in with
 * Facebook instead. newInstance stores the email, which initComponent shows; initOneCMSText fills
 * the localized texts. The parentClass argument, either "Register" or "Login", decides which
 * screen view onResume tracks and which event the button click tracks. The click itself starts
 * loginFacebook from the parent SocialLoginHelperView.
 */
package com.caltarix.app.android.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.presentation.FacebookAlreadyRegisteredPresenter;
import com.caltarix.presenter.contracts.navigators.SocialLoginNavigatorInterface;
import com.travellink.R;

public class FacebookAlreadyRegisteredView extends SocialLoginHelperView implements FacebookAlreadyRegisteredPresenter.View {

  private Button mButtonFacebookAlreadyRegistered;
  private static final String USER_EMAIL = "USER_EMAIL";
  private static final String PARENT_CLASS_REGISTER = "Register";
  private static final String PARENT_CLASS_LOGIN = "Login";
  /**
   * This argument key holds "Register" or "Login". With any other value, or none, no screen view
   * and no click event is tracked.
   */
  private static final String PARENT_CLASS_NAME_STRING_KEY = "parentClass";

  public static FacebookAlreadyRegisteredView newInstance(String userEmail) {
    FacebookAlreadyRegisteredView mFacebookAlreadyRegisteredView = new FacebookAlreadyRegisteredView();
    Bundle args = new Bundle();
    args.putString(USER_EMAIL, userEmail);
    mFacebookAlreadyRegisteredView.setArguments(args);
    return mFacebookAlreadyRegisteredView;
  }

  /**
   * Gives "" when there are no arguments. If arguments exist but lack the key, getString returns
   * null.
   */
  private String getEmail() {
    Bundle args = getArguments();
    return args != null ? args.getString(USER_EMAIL) : "";
  }

  @Override
  public void onResume() {
    super.onResume();
    // The "" default keeps equals from running on null when the parentClass entry is absent.
    if (getArguments().getString(PARENT_CLASS_NAME_STRING_KEY, "").equals(PARENT_CLASS_REGISTER)) {
      mTracker.trackAnalyticsScreen("/A_app/register/email_already_used/");
    } else if (getArguments().getString(PARENT_CLASS_NAME_STRING_KEY, "").equals(PARENT_CLASS_LOGIN)) {
      mTracker.trackAnalyticsScreen("/A_app/login/wrong_type/");
    }
  }

  @Override
  public FacebookAlreadyRegisteredPresenter getPresenter() {
    // The hosting activity must implement SocialLoginNavigatorInterface for this cast to succeed.
    return AndroidDependencyInjector.getInstance()
      .provideFacebookRegisteredPresenter(this, (SocialLoginNavigatorInterface) getActivity());
  }

  @Override
  public void initComponent(View view) {
    mButtonFacebookAlreadyRegistered = view.findViewById(R.id.btnFacebookAlreadyRegistered);
    // The first paragraph shows the email, and initOneCMSText fills the second paragraph with the
    // localized explanation.
    TextView alreadyRegistered = view.findViewById(R.id.txt_vw_restore_pass_paragraph1);
    alreadyRegistered.setText(getEmail());
  }

  @Override
  public void setListeners() {
    mButtonFacebookAlreadyRegistered.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The Facebook login starts before the tracking event is sent. Registration uses a fixed
        // category, while login uses getSSOTrackingCategory.
        loginFacebook();
        if (getArguments().getString(PARENT_CLASS_NAME_STRING_KEY, "").equals(PARENT_CLASS_REGISTER)) {
          mTracker.trackAnalyticsEvent("sso_register", "register_form",
            "sso_email_already_used_facebook_login");
        } else if (getArguments().getString(PARENT_CLASS_NAME_STRING_KEY, "").equals(PARENT_CLASS_LOGIN)) {
          mTracker.trackAnalyticsEvent(getSSOTrackingCategory(), "sign_in",
            "sso_email_already_used_facebook_login");
        }
      }
    });
  }

  @Override
  public void initOneCMSText(View view) {
    TextView mTextViewAlreadyRegistered = view.findViewById(R.id.txt_vw_restore_pass_paragraph2);
    // The second argument, "facebook", names the provider inside the message that Facebook and
    // Google share.
    mTextViewAlreadyRegistered.setText(dependencyInjector.provideLocalizableInteractor()
      .getString("sso_registerinfo_already_registered_fbgoogle", "facebook"));

    mButtonFacebookAlreadyRegistered.setText(
      dependencyInjector.provideLocalizableInteractor().getString("sso_registerinfo_signin_facebook"));
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.layout_facebook_already_registered_view;
  }

  /**
   * No Google control is bound on this screen, so this update has nothing to change.
   */
  @Override
  public void updateGoogleSignInVisibility(boolean googleSignInVisibility) {

  }
}
