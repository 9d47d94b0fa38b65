/*
 * Shows the screen for a blocked legacy account. The email given to newInstance travels in the
 * fragment arguments, is read back in onCreate, and is filled into the localized message. The
 * single button asks the presenter to go to login and then logs an analytics event. initOneCMSText
 * and setListeners use the widgets that initComponent looks up, so initComponent must run before
 * either of them.
 */
package com.caltarix.app.android.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.presentation.LegacyUserPresenter;
import com.caltarix.presenter.contracts.navigators.LoginNavigatorInterface;
import com.travellink.R;

public class LegacyUserView extends BaseView<LegacyUserPresenter> implements LegacyUserPresenter.View {

  /**
   * Bundle key that carries the email from newInstance to onCreate.
   */
  private static final String USER_EMAIL = "USER_EMAIL";
  private Button mBtnGoToLogin;
  private TextView mTvMessage;
  private String mEmail;

  /**
   * Stores the email in the arguments rather than a field, because Android keeps fragment
   * arguments when it re-creates the fragment.
   */
  public static LegacyUserView newInstance(String email) {
    LegacyUserView fragment = new LegacyUserView();
    Bundle args = new Bundle();
    args.putString(USER_EMAIL, email);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onResume() {
    super.onResume();
    mTracker.trackAnalyticsScreen("/A_app/login/account_blocked_legacy/");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the key is missing, the default "" is used instead of null. getArguments() is assumed
    // non-null, which holds when the fragment is built through newInstance.
    mEmail = getArguments().getString(USER_EMAIL, "");
  }

  @Override
  public LegacyUserPresenter getPresenter() {
    // The hosting activity must implement LoginNavigatorInterface, or this cast throws
    // ClassCastException.
    return AndroidDependencyInjector.getInstance().provideLegacyUserPresenter(this, ((LoginNavigatorInterface) getActivity()));
  }

  @Override
  public void initComponent(View view) {
    mBtnGoToLogin = view.findViewById(R.id.btnLogIn);
    mTvMessage = view.findViewById(R.id.txt_vw_reset_pass_paragraph2);
  }

  @Override
  public void setListeners() {
    mBtnGoToLogin.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mPresenter.goToLogin();
        mTracker.trackAnalyticsEvent("sso_blocked_legacy", "sso_blocked", "go_to_login");
      }
    });
  }

  @Override
  public void initOneCMSText(View view) {
    // The stored email fills the parameter of the localized message, so an empty email yields the
    // message with an empty slot.
    mTvMessage.setText(dependencyInjector.provideLocalizableInteractor().getString("sso_signin_error_password_mail", mEmail));
    mBtnGoToLogin.setText(dependencyInjector.provideLocalizableInteractor().getString("sso_login_button"));
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.layout_reset_password;
  }
}
