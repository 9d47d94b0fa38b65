package com.caltarix.app.android.view;

import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.presenter.RegisterViewPresenter;
import com.caltarix.presenter.contracts.navigators.RegisterNavigatorInterface;
import com.caltarix.presenter.contracts.views.RegisterViewInterface;
import com.caltarix.tools.CheckerTool;
import com.travellink.R;

/**
 * The sign-up form: e-mail and password (sign-up is enabled once the e-mail is well formed and
 * the password meets the rules), the newsletter choice, and sign-up with Facebook or Google.
 */
public class RegisterView extends SocialLoginHelperView implements RegisterViewInterface {

  private EditText mEmail;
  private EditText mPassword;
  private Button mBtnSignUp;
  private Button mBtnFacebook;
  private Button mBtnGoogle;
  private CheckBox mCbShowPassword;
  private CheckBox mCbNewsletter;

  public static RegisterView newInstance() {
    return new RegisterView();
  }

  @Override
  public void onResume() {
    super.onResume();
    mTracker.trackAnalyticsScreen("/A_app/register/");
    mPresenter.init();
  }

  @Override
  public RegisterViewPresenter getPresenter() {
    return AndroidDependencyInjector.getInstance()
        .provideRegisterPresenter(this, (RegisterNavigatorInterface) getActivity());
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.layout_register_view;
  }

  @Override
  public void initComponent(View view) {
    mEmail = view.findViewById(R.id.etEmail);
    mPassword = view.findViewById(R.id.etPassword);
    mBtnSignUp = view.findViewById(R.id.btnSignUp);
    mBtnFacebook = view.findViewById(R.id.btnFacebookSignUp);
    mBtnGoogle = view.findViewById(R.id.btnGoogleSignUp);
    mCbShowPassword = view.findViewById(R.id.cbShowPassword);
    mCbNewsletter = view.findViewById(R.id.cbSubscribeNewsletter);
    enableSignUpButton(false);
  }

  @Override
  public void initOneCMSText(View view) {
    ((TextInputLayout) view.findViewById(R.id.etEmailLayout)).setHint(getString("sso_form_shadowtext_email"));
    ((TextInputLayout) view.findViewById(R.id.etPasswordLayout)).setHint(getString("sso_form_shadowtext_password"));
    ((TextView) view.findViewById(R.id.tvOr)).setText(getString("common_or"));
    ((TextView) view.findViewById(R.id.tvPasswordMin)).setText(Html.fromHtml(getString("sso_form_error_password_format")));
    mBtnSignUp.setText(getString("sso_register"));
    mBtnFacebook.setText(getString("sso_registerinfo_signin_facebook"));
    mBtnGoogle.setText(getString("sso_registerinfo_signin_google"));
    mCbShowPassword.setText(getString("sso_show_password"));
  }

  @Override
  public void setListeners() {
    TextWatcher validation = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        enableSignUpButton(mPresenter.validateUsernameFormat(mEmail.getText().toString().trim())
            && CheckerTool.checkPassword(mPassword.getText().toString().trim()));
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    mEmail.addTextChangedListener(validation);
    mPassword.addTextChangedListener(validation);
    mCbShowPassword.setOnCheckedChangeListener((buttonView, isChecked) -> mPassword.setInputType(isChecked
        ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
    mBtnSignUp.setOnClickListener(view -> {
      showProgress();
      ((RegisterViewPresenter) mPresenter).register(mEmail.getText().toString().trim(),
          mPassword.getText().toString().trim(), mCbNewsletter.isChecked());
    });
    mBtnFacebook.setOnClickListener(view -> facebookRegister());
    mBtnGoogle.setOnClickListener(view -> googlePlusRegister());
  }

  public void facebookRegister() {
    showProgress();
    mPresenter.trackFacebookRegisterAttempt();
    registerFacebook();
  }

  public void googlePlusRegister() {
    showProgress();
    mPresenter.trackGoogleRegisterAttempt();
    registerGoogle();
  }

  @Override
  public void enableSignUpButton(boolean enabled) {
    mBtnSignUp.setEnabled(enabled);
  }

  @Override
  public void showUserAlreadyExist() {
    dialogHelper.showErrorDialog(getString("sso_error_already_used"));
  }

  @Override
  public void showRegisterFail() {
    dialogHelper.showErrorDialog(getString("sso_error_server"));
  }

  @Override
  public void updateGoogleSignInVisibility(boolean enabled) {
    mBtnGoogle.setVisibility(enabled ? View.VISIBLE : View.GONE);
  }
}
