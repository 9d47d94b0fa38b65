/*
 * Fragment confirming that password-recovery instructions were sent to the email kept in its
 * arguments. initComponent finds the views and shows the email, initOneCMSText sets the button
 * label on the button found there, and setListeners makes the button ask the presenter to open the
 * login page. The presenter gets the hosting activity as its navigator, so the host has to
 * implement RequestForgottenPasswordNavigator.
 */
package com.caltarix.app.android.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.navigator.RequestForgottenPasswordNavigator;
import com.caltarix.presentation.RequestForgottenPasswordInstructionsSentPresenter;
import com.travellink.R;

public class RequestForgottenPasswordInstructionsSentView extends BaseView<RequestForgottenPasswordInstructionsSentPresenter>
    implements RequestForgottenPasswordInstructionsSentPresenter.View{

  /**
   * Argument key written by newInstance and update and read by getEmail.
   */
  private static final String USER_EMAIL = "USER_EMAIL";

  private Button mGoToLoginButton;
  private TextView mTxtEmail;

  public static RequestForgottenPasswordInstructionsSentView newInstance(String userEmail) {
    RequestForgottenPasswordInstructionsSentView fragment = new RequestForgottenPasswordInstructionsSentView();
    Bundle args = new Bundle();
    args.putString(USER_EMAIL, userEmail);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Writes into the existing arguments, so the fragment must have been made by newInstance; the
   * new email is shown only when initComponent next reads it.
   */
  public void update(String userEmail) {
    getArguments().putString(USER_EMAIL, userEmail);
  }
  
  @Override 
  public void onResume() {
    super.onResume();
    mTracker.trackAnalyticsScreen("/A_app/login/password_recovery/sent/");
  }

  @Override
  public RequestForgottenPasswordInstructionsSentPresenter getPresenter() {
    AndroidDependencyInjector dependencyInjector = AndroidDependencyInjector.getInstance();
    // The cast throws ClassCastException if the hosting activity is not a
    // RequestForgottenPasswordNavigator.
    return dependencyInjector.provideRequestForgottenPasswordIntructionsSentPresenter(this,
        (RequestForgottenPasswordNavigator) getActivity());
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.layout_restore_pass_instructions;
  }

  @Override
  public void initComponent(View v) {
    mGoToLoginButton = (Button) v.findViewById(R.id.btnGoToLogin);
    mTxtEmail = (TextView) v.findViewById(R.id.txt_vw_blocked_acc_email);
    mTxtEmail.setText(getEmail());
  }

  @Override
  public void initOneCMSText(View v) {
    // Uses mGoToLoginButton, which initComponent assigns, so this must run after initComponent.
    mGoToLoginButton.setText(dependencyInjector.provideLocalizableInteractor().getString("sso_login_button"));
  }

  @Override
  public void setListeners() {
    mGoToLoginButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Navigation is requested first; the analytics event is logged afterwards on the same
        // click.
        mPresenter.goToLoginPage();
        mTracker.trackAnalyticsEvent("sso_pwd_recovery_sent",
            "pwd_recovery", "go_to_login");
      }
    });
  }

  private String getEmail() {
    Bundle bundle = getArguments();
    // With no arguments this gives an empty string; arguments without the key give null from
    // getString.
    return bundle == null ? "" : bundle.getString(USER_EMAIL);
  }
}
