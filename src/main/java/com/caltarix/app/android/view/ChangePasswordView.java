/*
 * A password-change screen that collects the current, new and repeated password and hands every
 * decision to a ChangePasswordPresenter. newInstance stores an optional token and email, which
 * onCreateView reads back and passes to the presenter's init. Text watchers on all three fields
 * ask the presenter to validate on every edit and enable or disable the reset button. A reset
 * click sends the three texts to changePasswordAction, and the presenter answers through the View
 * callbacks below, which set field errors, show the progress dialog and report the result. The
 * result dialog's callback finishes the navigator.
 */
package com.caltarix.app.android.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.view.helpers.DialogHelper;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.presentation.ChangePasswordPresenter;
import com.caltarix.presenter.contracts.navigators.AccountPreferencesNavigatorInterface;
import com.travellink.R;

public class ChangePasswordView extends BaseView<ChangePasswordPresenter> implements ChangePasswordPresenter.View {

  private AccountPreferencesNavigatorInterface navigator;

  private EditText mEditTextCurrentPassword;
  private EditText mEditTextNewPassword;
  private EditText mEditTextRepeatPassword;
  private Button mBtnReset;
  private TextInputLayout mInputCurrent;
  private TextInputLayout mInputNew;
  private TextInputLayout mInputRepeat;
  private CheckBox mCheckSwap;
  private DialogHelper mMakingActionDialog;

  /**
   * Both values are optional, and a null one is left out of the bundle, so the matching getString
   * in onCreateView yields null. The values are stored with putSerializable and read back with
   * getString, which works because the stored objects are Strings.
   */
  public static ChangePasswordView newInstance(String key, String userEmail) {
    Bundle args = new Bundle();
    if (userEmail != null) {
      args.putSerializable("change_password_mail", userEmail);
    }
    if (key != null) {
      args.putSerializable("change_password_token", key);
    }
    ChangePasswordView changePasswordView = new ChangePasswordView();
    changePasswordView.setArguments(args);
    return changePasswordView;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // The hosting activity must implement AccountPreferencesNavigatorInterface, or this cast
    // throws ClassCastException. getPresenter wires this navigator into the presenter, and
    // passwordChanged later calls finishNavigator on it.
    navigator = (AccountPreferencesNavigatorInterface) getActivity();

    //toolbar
    String changePasswordTitle = dependencyInjector.provideLocalizableInteractor().getString("sso_changepassword_title");
    ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(changePasswordTitle);
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    //notify presenter
    String changePasswordToken = null;
    String changePasswordEmail = null;
    // When the fragment has no arguments, both token and email stay null and the presenter is
    // initialised with two nulls.
    Bundle arguments = getArguments();
    if (arguments != null) {
      changePasswordToken = arguments.getString("change_password_token");
      changePasswordEmail = arguments.getString("change_password_mail");
    }
    // The token comes first and the email second, in the order the presenter's init expects.
    mPresenter.init(changePasswordToken, changePasswordEmail);

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // This runs on every resume, so coming back to the screen records the screen view again.
    mTracker.trackAnalyticsScreen("/A_app/myinfo/account/password/");
  }

  @Override
  public ChangePasswordPresenter getPresenter() {
    // A new presenter is built from the injector on each call, wired to this view, the navigator
    // field that onCreateView fills from the activity, and the activity itself.
    return AndroidDependencyInjector.getInstance().provideChangePasswordPresenter(this, navigator, getActivity());
  }

  @Override
  public void initComponent(View view) {
    mEditTextCurrentPassword = view.findViewById(R.id.edit_text_password_current_password);
    mEditTextNewPassword = view.findViewById(R.id.edit_text_password_new_password);
    mEditTextRepeatPassword = view.findViewById(R.id.edit_text_password_repeat_password);
    mCheckSwap = view.findViewById(R.id.checkbox_change_password);
    mBtnReset = view.findViewById(R.id.button_reset_password);
    mInputCurrent = view.findViewById(R.id.input_current_password);
    mInputNew = view.findViewById(R.id.input_new_password);
    mInputRepeat = view.findViewById(R.id.input_repeat_password);
    // This one helper serves the progress dialog, the result dialog and the auth error dialog.
    mMakingActionDialog = new DialogHelper(getActivity());
  }

  @Override
  public void initOneCMSText(View view) {
    // The hints and labels come from localizable interactor keys rather than Android string
    // resources.
    mInputCurrent.setHint(dependencyInjector.provideLocalizableInteractor().getString("sso_changepassword_current"));
    mInputNew.setHint(dependencyInjector.provideLocalizableInteractor().getString("sso_changepassword_new"));
    mInputRepeat.setHint(dependencyInjector.provideLocalizableInteractor().getString("sso_changepassword_repeat"));
    mBtnReset.setText(dependencyInjector.provideLocalizableInteractor().getString("sso_changepassword_reset"));
    mCheckSwap.setText(dependencyInjector.provideLocalizableInteractor().getString("sso_show_password"));
  }

  @Override
  public void setListeners() {
    // The raw text of all three fields goes to the presenter, including empty strings. The click
    // event is tracked right after the call, whatever the outcome turns out to be.
    mBtnReset.setOnClickListener(view -> {
      mPresenter.changePasswordAction(mEditTextCurrentPassword.getText().toString(), mEditTextNewPassword.getText().toString(),
        mEditTextRepeatPassword.getText().toString());
      mTracker.trackAnalyticsEvent("my_data_acc_details", "account_summary", "change_password_clicks");
    });

    //Shows password
    mCheckSwap.setOnCheckedChangeListener((buttonView, isChecked) -> {
      // Both branches set TYPE_CLASS_TEXT plus the variation flag for visible or hidden mode.
      int inputType;
      if (isChecked) {
        inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
      } else {
        inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
      }
      // The same input type goes to all three fields, so one checkbox shows or hides every
      // password together.
      changeTypeEditText(inputType);
    });

    // Each field gets its own watcher instance, and all of them behave the same way.
    mEditTextCurrentPassword.addTextChangedListener(createPasswordTextWatcher());
    mEditTextNewPassword.addTextChangedListener(createPasswordTextWatcher());
    mEditTextRepeatPassword.addTextChangedListener(createPasswordTextWatcher());
  }

  /**
   * Only onTextChanged acts: each keystroke in any field re-validates the whole form, not just the
   * field that changed.
   */
  private TextWatcher createPasswordTextWatcher() {
    return new TextWatcher() {

      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A valid form clears the errors on all three layouts before the button is enabled. An
        // invalid form disables the button and sets its text to white but leaves any existing
        // error messages in place.
        if (validatePasswords()) {
          resetErrors();
          mBtnReset.setEnabled(true);
        } else {
          mBtnReset.setEnabled(false);
          mBtnReset.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        }
      }
    };
  }

  private void resetErrors() {
    mInputCurrent.setError(null);
    mInputNew.setError(null);
    mInputRepeat.setError(null);
  }

  @Override
  public void invalidFormatCurrentPassword() {
    // Html.fromHtml lets the localized format message carry markup. The same message key is used
    // for the current, new and repeat fields.
    mInputCurrent.setError(Html.fromHtml(
      dependencyInjector.provideLocalizableInteractor().getString("sso_form_error_password_format")));
  }

  @Override
  public void invalidFormatNewPassword() {
    mInputNew.setError(Html.fromHtml(
      dependencyInjector.provideLocalizableInteractor().getString("sso_form_error_password_format")));
  }

  @Override
  public void invalidFormatRepeatPassword() {
    mInputRepeat.setError(Html.fromHtml(
      dependencyInjector.provideLocalizableInteractor().getString("sso_form_error_password_format")));
  }

  @Override
  public void invalidConcurrentPassword() {
    // The wrong-password message is set as plain text, without HTML parsing.
    mInputCurrent.setError(dependencyInjector.provideLocalizableInteractor().getString("sso_password_wrong"));
  }

  @Override
  public void newPasswordMatch(boolean isOk) {
    // Only the repeat field's error changes here; the other two layouts keep whatever error they
    // had.
    if (isOk) {
      mInputRepeat.setError(null);
    } else {
      mInputRepeat.setError(dependencyInjector.provideLocalizableInteractor().getString("sso_repeat_password_error"));
    }
  }

  @Override
  public void showChangingPasswordDialog() {
    mMakingActionDialog.showDialog(dependencyInjector.provideLocalizableInteractor().getString("sso_changepassword_reset"));
  }

  @Override
  public void newPasswordIsTheSame(boolean isEqual) {
    // When the passwords are equal, the error goes on the new field and the current field's error
    // is cleared. When they differ, the new and repeat errors are cleared and the current field's
    // error is left untouched.
    if (isEqual) {
      mInputNew.setError(dependencyInjector.provideLocalizableInteractor().getString("sso_new_password_equal_error"));
      mInputCurrent.setError(null);
    } else {
      mInputNew.setError(null);
      mInputRepeat.setError(null);
    }
  }

  @Override
  public void changeCurrentPasswordVisibility(boolean visible) {
    // GONE also removes the layout's space, so the remaining fields move up.
    if (visible) {
      mInputCurrent.setVisibility(View.VISIBLE);
    } else {
      mInputCurrent.setVisibility(View.GONE);
    }
  }

  @Override
  public void passwordChanged(boolean isOk) {
    String message;
    if (isOk) {
      message = dependencyInjector.provideLocalizableInteractor().getString("sso_password_change_success");
      mTracker.trackAnalyticsEvent("my_data_acc_details", "account_summary", "change_password_successful");
    } else {
      message = dependencyInjector.provideLocalizableInteractor().getString("sso_password_change_fail");
      mTracker.trackAnalyticsEvent("my_data_acc_details", "account_summary", "change_password_failure");
    }

    // The failure icon comes from the ui module's resources, while the success icon comes from the
    // app's own.
    int imageResource = isOk ? R.drawable.ok_process : com.caltarix.ui.R.drawable.hud_wrong_info;

    // On success and on failure alike, dismissing the result dialog calls finishNavigator and so
    // closes this flow.
    mMakingActionDialog.showDoneDialog(getActivity(), message, imageResource, () -> navigator.finishNavigator());
  }

  /**
   * The password rules live in the presenter, and this method only supplies the current text of
   * the three fields.
   */
  private boolean validatePasswords() {
    return mPresenter.validatePasswords(mEditTextCurrentPassword.getText().toString(), mEditTextNewPassword.getText().toString(),
      mEditTextRepeatPassword.getText().toString());
  }

  private void changeTypeEditText(int inputType) {
    mEditTextCurrentPassword.setInputType(inputType);
    mEditTextNewPassword.setInputType(inputType);
    mEditTextRepeatPassword.setInputType(inputType);
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.sso_change_password;
  }

  @Override
  public void showAuthError() {
    // Confirming the auth error dialog is forwarded to the presenter's onAuthOkClicked.
    mMakingActionDialog.showAuthErrorDialog(this, () -> mPresenter.onAuthOkClicked());
  }

  @Override
  public void onLogoutError(ErrorCode errorCode, String errorMessage) {
    // The error code's name serves as the log tag, so errorCode must be non-null or name() throws.
    Log.e(errorCode.name(), errorMessage);
  }
}
