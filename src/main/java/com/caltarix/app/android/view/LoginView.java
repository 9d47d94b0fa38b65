/*
 * Runs the email-and-password login screen and offers Facebook and Google sign-in, on top of
 * SocialLoginHelperView. One TextWatcher is shared by both fields. On every keystroke it has the
 * presenter validate both values and caches whether the email format is valid. The focus listener
 * on the email field reads that cached flag, together with a flag for whether the wrong-format
 * label is showing, to decide whether to fade the label in or out. Each login path shows progress,
 * starts the login, and then sends a tracking event whose action ends in "data-local" or "data-no"
 * according to presenter.hasLocalData. The overridden LoginViewInterface methods near the end put
 * results back on screen.
 */
package com.caltarix.app.android.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.view.helpers.PermissionsHelper;
import com.caltarix.presenter.LoginViewPresenter;
import com.caltarix.presenter.SocialLoginPresenter;
import com.caltarix.presenter.contracts.navigators.LoginNavigatorInterface;
import com.caltarix.presenter.contracts.views.LoginViewInterface;
import com.caltarix.ui.extensions.ResourcesExtensionsKt;
import com.caltarix.ui.extensions.ViewExtensionsKt;
import com.travellink.R;

/**
 * Contains the user name and password edit texts, forgotten password text and sign in button
 */
public class LoginView extends SocialLoginHelperView implements LoginViewInterface {

  public Button mBtnLogin;
  public EditText mUsername;
  public AppCompatCheckBox mCbShowPassword;
  private EditText mPassword;
  private TextView mTvPasswordMin;
  private TextView mTxtRequestForgottenPassword;
  private PermissionsHelper permissionsHelper;
  private TextView mTvError;
  private AlphaAnimation fadeIn;
  private AlphaAnimation fadeOut;
  private AlphaAnimation fadeOutPasswordMessage;
  private String userName;
  /**
   * Holds the last email-format result from the text watcher; it is read only when the email field
   * loses focus.
   */
  public Boolean mIsMailFormatCorrect;
  /**
   * Records whether the wrong-format label was last faded in. This lets each fade run only on a
   * real change, never twice in a row.
   */
  private Boolean mIsTvWrongFormatMailVisible;
  private TextView mTvWrongMailFormat;
  private Button mBtnFacebook;
  private Button mBtnGoogle;
  /**
   * Shared by both fields, so a change in either one revalidates the trimmed email and password
   * together. It first resets the password-rule text to the normal blue, which undoes the red set
   * by setPasswordDoesNotValidate as soon as the user types again.
   */
  public TextWatcher onTextChanged = new TextWatcher() {
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      //If the password becomes valid again. The text format could be red if it was shown
      mTvPasswordMin.setTextColor(ContextCompat.getColor(requireContext(), R.color.com_facebook_blue));

      //Validation
      ((LoginViewPresenter) mPresenter)
          .validateUsernameAndPasswordFormat(mUsername.getText().toString().trim(), mPassword.getText().toString().trim());
      // Only the email check is kept in a field; the combined check's outcome is left to the
      // presenter.
      mIsMailFormatCorrect = mPresenter.validateUsernameFormat(mUsername.getText().toString().trim());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      //not used
    }

    @Override
    public void afterTextChanged(Editable s) {
      //not used
    }
  };

  public static LoginView newInstance() {
    return new LoginView();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    permissionsHelper = dependencyInjector.providePermissionsHelper();
  }

  @Override
  public void onResume() {
    super.onResume();
    mTracker.trackAnalyticsScreen("/A_app/login/");
    // init runs on every resume, not just once, so the presenter is set up again each time the
    // screen comes back to the foreground.
    mPresenter.init();
  }

  @Override
  public LoginViewPresenter getPresenter() {
    return AndroidDependencyInjector.getInstance()
        .provideLoginPresenter(this, (LoginNavigatorInterface) getActivity());
  }

  @Override
  public void initComponent(View view) {
    mUsername = view.findViewById(R.id.etEmail);
    mPassword = view.findViewById(R.id.etPassword);

    mBtnLogin = view.findViewById(R.id.btnLogin);
    mBtnFacebook = view.findViewById(R.id.btnFacebookSignUp);
    mBtnGoogle = view.findViewById(R.id.btnGoogleSignUp);
    mTxtRequestForgottenPassword = view.findViewById(R.id.txtRequestForgottenPassword);
    mTvError = view.findViewById(R.id.tvError);
    mCbShowPassword = view.findViewById(R.id.cbShowPassword);
    mTvPasswordMin = view.findViewById(R.id.tvPasswordMin);
    mTvWrongMailFormat = view.findViewById(R.id.tvWrongMailFormat);
    // Both flags start false, so the email counts as invalid until the watcher says otherwise. If
    // the user focuses the empty email field and leaves it, the wrong-format label fades in.
    mIsMailFormatCorrect = mIsTvWrongFormatMailVisible = false;
    // The login button stays disabled until enableLoginButton(true) is called.
    enableLoginButton(false);
  }

  @Override
  public void setListeners() {

    setLoginLegacyListeners();

    // setListeners relies on initComponent having already bound every widget, including the social
    // buttons.
    mBtnFacebook.setOnClickListener(view -> facebookLogin());

    mBtnGoogle.setOnClickListener(view -> googlePlusLogin());

  }

  /**
   * Progress is shown and Google login started before tracking. The fields are read only to report
   * whether each was empty. The four trailing flags mark the method used, in the order password,
   * Facebook, Google, forgotten password, so Google sets the third.
   */
  public void googlePlusLogin() {
    showProgress();
    loginGoogle();

    String username = mUsername.getText().toString().trim();
    String password = mPassword.getText().toString().trim();

    if (mPresenter.hasLocalData()) {
      mTracker.trackLoginPage(getSSOTrackingCategory(), "sign_in", "sign_in_google_data-local",
          "Google+ login tap",
          username.isEmpty(), password.isEmpty(), false, false, true, false);
    } else {
      mTracker.trackLoginPage(getSSOTrackingCategory(), "sign_in", "sign_in_google_data-no", "Google+ login tap",
          username.isEmpty(), password.isEmpty(), false, false, true, false);
    }

  }

  /**
   * Same flow as googlePlusLogin, except the second trailing flag (Facebook) is set.
   */
  public void facebookLogin() {
    showProgress();
    loginFacebook();

    String username = mUsername.getText().toString().trim();
    String password = mPassword.getText().toString().trim();

    if (mPresenter.hasLocalData()) {
      mTracker.trackLoginPage(getSSOTrackingCategory(), "sign_in", "sign_in_facebook_data-local", "Facebook login tap",
          username.isEmpty(), password.isEmpty(), false, true, false, false);
    } else {
      mTracker.trackLoginPage(getSSOTrackingCategory(), "sign_in", "sign_in_facebook_data-no", "Facebook login tap",
          username.isEmpty(), password.isEmpty(), false, true, false, false);
    }
  }

  public void setLoginLegacyListeners() {
    mBtnLogin.setOnClickListener(view -> {
      final String username = mUsername.getText().toString().trim();
      final String password = mPassword.getText().toString().trim();
      // Clears any earlier error before the new attempt, so a stale message does not sit beside
      // the progress indicator.
      hideErrorMessage();
      showProgress();

      ((LoginViewPresenter) mPresenter).loginWithPassword(username, password);

      // Tracking runs right after the login call, before any result arrives, so it records the tap
      // itself and not the outcome.
      if (mPresenter.hasLocalData()) {
        mTracker.trackLoginPage(getSSOTrackingCategory(), "sign_in", "sign_in_caltarix_data-local", "Login tap",
            username.isEmpty(), password.isEmpty(), true, false, false, false);
      } else {
        mTracker.trackLoginPage(getSSOTrackingCategory(), "sign_in", "sign_in_caltarix_data-no", "Login tap",
            username.isEmpty(), password.isEmpty(), true, false, false, false);
      }
    });

    mTxtRequestForgottenPassword.setOnClickListener(view -> {
      String username = mUsername.getText().toString().trim();
      String password = mPassword.getText().toString().trim();
      // Tracks the tap with the fourth flag set, then passes the trimmed email to the presenter.
      mTracker.trackLoginRequestPassPage(getSSOTrackingCategory(), "sign_in", "forgot_password_password_clicks",
          username.isEmpty(), password.isEmpty(), false, false, false, true);
      ((LoginViewPresenter) mPresenter).requestForgottenPassword(username);
    });

    mCbShowPassword.setOnCheckedChangeListener((compoundButton, b) -> {
      // Checked shows the password as plain visible text; unchecked masks it. The tracking event
      // is sent only on the unchecked branch.
      if (b) {
        mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
      } else {
        mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mTracker.trackAnalyticsEvent(getSSOTrackingCategory(), "sign_in", "password_unmask");
      }
    });

    // The same watcher instance is registered on both fields.
    mUsername.addTextChangedListener(onTextChanged);
    mPassword.addTextChangedListener(onTextChanged);

    // The fade animations are built here, before any focus change can fire the listeners below
    // that start them.
    prepareFadeAnimations();

    // Show "minimum password" message when password gets focus
    mPassword.setOnFocusChangeListener((v, hasFocus) -> {
      // The password-rule text fades in on focus and fades out on blur. Its fade-out uses its own
      // animation object, separate from the one used by the email label.
      if (hasFocus) {
        mTvPasswordMin.startAnimation(fadeIn);
      } else {
        mTvPasswordMin.startAnimation(fadeOutPasswordMessage);
      }
    });

    // Display invalid mail message, when mail invalid and loses focus. Else, if mail valid, fade the label out.
    mUsername.setOnFocusChangeListener((v, hasFocus) -> {
      // Regaining focus hides the wrong-format label if it is showing, so no warning appears while
      // the user edits.
      if (hasFocus) {
        if (mIsTvWrongFormatMailVisible) {
          mTvWrongMailFormat.startAnimation(fadeOut);
          mIsTvWrongFormatMailVisible = false;
        }
      } else {
        // On blur, a bad format fades the label in unless it is already shown, and a good format
        // fades it out only if it is shown. In all other cases nothing runs.
        if (!mIsMailFormatCorrect) {
          if (!mIsTvWrongFormatMailVisible) {
            mTvWrongMailFormat.startAnimation(fadeIn);
            mIsTvWrongFormatMailVisible = true;
          }
        } else {
          if (mIsTvWrongFormatMailVisible) {
            mTvWrongMailFormat.startAnimation(fadeOut);
            mIsTvWrongFormatMailVisible = false;
          }
        }

      }
    });
  }

  @Override
  public void initOneCMSText(View view) {
    // Hints go on the TextInputLayout wrappers rather than on the EditTexts.
    final TextInputLayout userNameLayout = view.findViewById(R.id.etEmailLayout);
    final TextInputLayout passwordLayout = view.findViewById(R.id.etPasswordLayout);

    userNameLayout.setHint(dependencyInjector.provideLocalizableInteractor().getString("sso_form_shadowtext_email"));
    passwordLayout.setHint(dependencyInjector.provideLocalizableInteractor().getString("sso_form_shadowtext_password"));
    TextView tvOr = view.findViewById(R.id.tvOr);
    tvOr.setText(dependencyInjector.provideLocalizableInteractor().getString("common_or"));
    mBtnFacebook.setText(dependencyInjector.provideLocalizableInteractor().getString("sso_registerinfo_signin_facebook"));
    mBtnGoogle.setText(dependencyInjector.provideLocalizableInteractor().getString("sso_registerinfo_signin_google"));
    mBtnLogin.setText(dependencyInjector.provideLocalizableInteractor().getString("sso_login_button"));
    mCbShowPassword.setText(dependencyInjector.provideLocalizableInteractor().getString("sso_show_password"));
    mTvWrongMailFormat.setText(dependencyInjector.provideLocalizableInteractor().getString("sso_wrong_email_format"));
    // The password-rule string is parsed as HTML, so markup inside the localized text is rendered.
    mTvPasswordMin.setText(Html.fromHtml(dependencyInjector.provideLocalizableInteractor().getString("sso_form_error_password_format")));
    mTxtRequestForgottenPassword.setText(dependencyInjector.provideLocalizableInteractor().getString("sso_signin_forgot_password"));

  }

  /**
   * Prepares fade-in and fade-out animations for the hint labels (show and hide).
   */
  private void prepareFadeAnimations() {
    // All three fades last 200 ms, and setFillAfter keeps the final alpha after they end. A
    // faded-out label stays invisible through alpha alone, while its view visibility is never
    // changed.
    fadeIn = new AlphaAnimation(0.0f, 1.0f);
    fadeOut = new AlphaAnimation(1.0f, 0.0f);
    fadeOutPasswordMessage = new AlphaAnimation(1.0f, 0.0f);

    fadeOutPasswordMessage.setDuration(200);
    fadeOutPasswordMessage.setFillAfter(true);

    fadeIn.setDuration(200);
    fadeIn.setFillAfter(true);

    fadeOut.setDuration(200);
    fadeOut.setFillAfter(true);
  }

  @Override
  public void setUsernameError() {
    mUsername.setError(dependencyInjector.provideLocalizableInteractor().getString("sso_error_username_incorrect"));
    mTracker.trackAnalyticsEvent(getSSOTrackingCategory(), "sign_in", "sso_email_incorrect_format_error");
  }

  @Override
  public void setCredentialsError() {
    mTvError.setVisibility(View.VISIBLE);
    mTvError.setText(dependencyInjector.provideLocalizableInteractor().getString("sso_signin_error_password_email_incorrect"));
    mTracker.trackAnalyticsEvent(getSSOTrackingCategory(), "sign_in", "sso_wrong_signin_credentials_error");
  }

  @Override
  public void setUserDoesNotExistError() {
    mTvError.setVisibility(View.VISIBLE);
    mTvError.setText(dependencyInjector.provideLocalizableInteractor().getString("sso_form_error_email_noregisteroractive"));
  }

  @Override
  public void setPasswordDoesNotValidate() {
    // Resolves the theme attribute colorNegativeBase to a color resource and paints the password
    // rule in it. The text watcher turns it back to blue on the next change.
    mTvPasswordMin
        .setTextColor(ContextCompat.getColor(requireContext(), ResourcesExtensionsKt.getAttributeId(getContext().getResources(),
            com.caltarix.ui.R.attr.colorNegativeBase, getContext())));
    mTracker.trackAnalyticsEvent(getSSOTrackingCategory(), "sign_in", "sso_pwd_pci_compliance_error");
  }

  @Override
  public void setServerError() {
    // Unlike setCredentialsError, this sends no tracking event.
    mTvError.setText(dependencyInjector.provideLocalizableInteractor().getString("sso_error_server"));
    mTvError.setVisibility(View.VISIBLE);
  }

  @Override
  public void showPendingEmailDialog(String email) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(dependencyInjector.provideLocalizableInteractor().getString("sso_error_account_not_activated_title"));
    builder.setMessage(dependencyInjector.provideLocalizableInteractor().getString("sso_error_account_not_activated_msg", email));
    // The positive button sends the user to the pending-email screen through the presenter; the
    // negative button only closes the dialog.
    builder.setPositiveButton(dependencyInjector.provideLocalizableInteractor().getString("sso_go_to_email"),
        (dialog, which) -> ((LoginViewPresenter) mPresenter).goToEmailPendingScreen());
    builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel());
    builder.show();
  }

  /**
   * Hides the error text view
   */
  public void hideErrorMessage() {
    // INVISIBLE keeps the view's space in the layout, so hiding or showing the error does not
    // shift the form.
    mTvError.setVisibility(View.INVISIBLE);
  }

  @Override
  public void enableLoginButton(boolean enable) {
    mBtnLogin.setEnabled(enable);
  }

  @Override
  public void loginSuccess(String username, String password, String accessToken) {
    // When userName is set, shows a done dialog with the name and reports the credentials to the
    // presenter only after the dialog closes. Tracking runs at once, even when no activity is
    // attached and the dialog is skipped. Otherwise the parent class handles the result.
    if (userName != null) {
      if (getActivity() != null) {
        dialogHelper.showDoneDialog(getActivity(),
            dependencyInjector.provideLocalizableInteractor()
                .getString("prime_opening_screen_login_success_with_name", userName), R.drawable.ok_process,
            () -> mPresenter.onLoginSuccessDialogClosed(username, password, accessToken));
      }

      trackLoginSuccess(username);
    } else {
      super.loginSuccess(username, password, accessToken);
    }
  }

  @Override
  public void updateGoogleSignInVisibility(boolean isVisible) {
    // Shows or hides the Google button through the changeVisibility extension, as the isVisible
    // flag says.
    ViewExtensionsKt.changeVisibility(mBtnGoogle, isVisible);
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.layout_login_view;
  }
}
