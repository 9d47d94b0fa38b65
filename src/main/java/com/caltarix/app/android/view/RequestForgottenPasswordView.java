package com.caltarix.app.android.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.navigator.RequestForgottenPasswordNavigator;
import com.caltarix.app.android.view.helpers.DialogHelper;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.RequestForgottenPasswordPresenter;
import com.travellink.R;

/**
 * The password recovery form: the user's e-mail, checked as it is typed, and the button that asks
 * for the recovery instructions. The e-mail the screen was opened with fills the field.
 */
public class RequestForgottenPasswordView extends BaseView<RequestForgottenPasswordPresenter>
    implements RequestForgottenPasswordPresenter.View {

  private static final String USER_EMAIL = "USER_EMAIL";

  private TextInputLayout mTilRecoverMail;
  private EditText mTxtRecoverMail;
  private Button mBtnRecoverPassword;
  private TextView mTxtTitle;
  private TextView mTxtParagraph;
  private DialogHelper mDialogHelper;

  public static RequestForgottenPasswordView newInstance(String userEmail) {
    RequestForgottenPasswordView fragment = new RequestForgottenPasswordView();
    Bundle args = new Bundle();
    args.putString(USER_EMAIL, userEmail);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onResume() {
    super.onResume();
    mTracker.trackAnalyticsScreen("/A_app/login/password_recovery/");
  }

  @Override
  public RequestForgottenPasswordPresenter getPresenter() {
    // The hosting activity must be a RequestForgottenPasswordNavigator, or the cast throws.
    return AndroidDependencyInjector.getInstance().provideRequestForgottenPasswordPresenter(this,
        (RequestForgottenPasswordNavigator) getActivity());
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.layout_password_recovery;
  }

  @Override
  public void initComponent(View v) {
    mTilRecoverMail = v.findViewById(R.id.tilRecoverMail);
    mTxtRecoverMail = v.findViewById(R.id.txtRecoverMail);
    mBtnRecoverPassword = v.findViewById(R.id.btnRecoverPassword);
    mTxtTitle = v.findViewById(R.id.txt_vw_pass_recovery_title);
    mTxtParagraph = v.findViewById(R.id.txt_vw_reset_pass_paragraph1);
    mDialogHelper = new DialogHelper(getActivity());
    Bundle bundle = getArguments();
    String email = bundle == null ? null : bundle.getString(USER_EMAIL);
    mTxtRecoverMail.setText(email == null ? "" : email);
    mBtnRecoverPassword.setEnabled(false);
  }

  @Override
  public void initOneCMSText(View v) {
    GetLocalizablesInteractor localizables = dependencyInjector.provideLocalizableInteractor();
    mTxtTitle.setText(localizables.getString("login_forgot_password_title"));
    mTxtParagraph.setText(localizables.getString("login_forgot_password_description"));
    mTilRecoverMail.setHint(localizables.getString("sso_form_shadowtext_email"));
    mBtnRecoverPassword.setText(localizables.getString("login_forgot_password_button_primary"));
  }

  @Override
  public void setListeners() {
    mTxtRecoverMail.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        mPresenter.validateUsernameFormat(s.toString());
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    mBtnRecoverPassword.setOnClickListener(view -> {
      mPresenter.requestForgottenPassword(mTxtRecoverMail.getText().toString());
      mTracker.trackAnalyticsEvent("sso_pwd_recovery", "pwd_recovery_email", "recover_password_clicks");
    });
    // The form starts from the e-mail it was opened with, so the button follows its format too.
    mPresenter.validateUsernameFormat(mTxtRecoverMail.getText().toString());
  }

  private String getString(String key) {
    return dependencyInjector.provideLocalizableInteractor().getString(key);
  }

  @Override
  public void showProgress(String mail) {
    mDialogHelper.showDialog(getString("login_forgot_password_button_primary"));
  }

  @Override
  public void hideProgress() {
    mDialogHelper.hideDialog();
  }

  @Override
  public void setUsernameError() {
    mDialogHelper.hideDialog();
    mTilRecoverMail.setError(getString("sso_email_incorrect_format_error"));
  }

  @Override
  public void setUsernameEmpty() {
    mDialogHelper.hideDialog();
    mTilRecoverMail.setError(getString("sso_email_incorrect_format_error"));
  }

  @Override
  public void showUnknownError() {
    mDialogHelper.showErrorDialog(getString("sso_error_server"));
  }

  @Override
  public void showUserDoesNotExistError() {
    mTilRecoverMail.setError(getString("sso_form_error_email_noregisteroractive"));
  }

  /**
   * The account signs in with a social network, so it has no password to recover.
   */
  @Override
  public void showConnectionErrorTryFacebookOrGooglePlus(String userAccountProvider) {
    mDialogHelper.showAlert(getString("login_email_social_account_title"));
  }

  @Override
  public void showAuthError() {
    mDialogHelper.showAuthErrorDialog(this, () -> mPresenter.onAuthOkClicked());
  }

  @Override
  public void onLogoutError(ErrorCode errorCode, String message) {
    Log.e(errorCode.name(), message);
  }

  @Override
  public void showAccountInactiveError(String userAccountProvider) {
    mDialogHelper.showAlert(getString("sso_error_account_not_activated_title"),
        getString("sso_error_account_not_activated_msg"));
  }

  /**
   * isValid is the format check's result: the error shows while the format is not valid.
   */
  @Override
  public void showEmailFormatError(boolean isValid) {
    mTilRecoverMail.setError(isValid ? null : getString("sso_email_incorrect_format_error"));
  }

  @Override
  public void enableButton(boolean enableButton) {
    mBtnRecoverPassword.setEnabled(enableButton);
  }
}
