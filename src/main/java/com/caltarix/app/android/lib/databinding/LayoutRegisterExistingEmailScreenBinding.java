/*
 * Binds the register-existing-email layout, whose ScrollView root contains a login button, a
 * show-password checkbox, email and password EditTexts each paired with a TextInputLayout, a
 * blocked-account image and five CustomTextViews. inflate builds the view tree and hands it to
 * bind; bind fetches twelve children by id in a fixed order and constructs the binding only if
 * every lookup returns a view. Otherwise it throws a NullPointerException naming the first id that
 * came back empty, so code holding an instance can use any field without null checks.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutRegisterExistingEmailScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AppCompatCheckBox cbShowPassword;

  /**
   * The EditText and the TextInputLayout below are separate fields with separate ids; bind
   * requires both, so removing either from the layout makes binding fail.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextInputLayout etEmailLayout;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final ImageView imgVwBlockedAccount;

  @NonNull
  public final CustomTextView tvAlreadyRegistered;

  @NonNull
  public final CustomTextView tvError;

  @NonNull
  public final CustomTextView tvPasswordMin;

  @NonNull
  public final CustomTextView tvWrongMailFormat;

  @NonNull
  public final CustomTextView txtRequestForgottenPassword;

  /**
   * Takes the root and the twelve children in the order bind finds them; it runs no checks,
   * leaving nulls to bind.
   */
  private LayoutRegisterExistingEmailScreenBinding(@NonNull ScrollView rootView,
      @NonNull Button btnLogin, @NonNull AppCompatCheckBox cbShowPassword,
      @NonNull EditText etEmail, @NonNull TextInputLayout etEmailLayout,
      @NonNull EditText etPassword, @NonNull TextInputLayout etPasswordLayout,
      @NonNull ImageView imgVwBlockedAccount, @NonNull CustomTextView tvAlreadyRegistered,
      @NonNull CustomTextView tvError, @NonNull CustomTextView tvPasswordMin,
      @NonNull CustomTextView tvWrongMailFormat,
      @NonNull CustomTextView txtRequestForgottenPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbShowPassword = cbShowPassword;
    this.etEmail = etEmail;
    this.etEmailLayout = etEmailLayout;
    this.etPassword = etPassword;
    this.etPasswordLayout = etPasswordLayout;
    this.imgVwBlockedAccount = imgVwBlockedAccount;
    this.tvAlreadyRegistered = tvAlreadyRegistered;
    this.tvError = tvError;
    this.tvPasswordMin = tvPasswordMin;
    this.tvWrongMailFormat = tvWrongMailFormat;
    this.txtRequestForgottenPassword = txtRequestForgottenPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterExistingEmailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout parameters, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterExistingEmailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent influence the root's layout parameters without
    // attaching it; attachment is done by the addView below.
    View root = inflater.inflate(R.layout.layout_register_existing_email_screen, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterExistingEmailScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.btnLogin;
      // Lookups go in field order and break out at the first miss; if both etEmail and tvError
      // were absent, only etEmail would appear in the error, and tvError would be reported only
      // after etEmail is restored.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cbShowPassword;
      AppCompatCheckBox cbShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbShowPassword == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etEmailLayout;
      TextInputLayout etEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (etEmailLayout == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordLayout;
      TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      // A missing view here gives a message ending in id/img_vw_blocked_account, the id's own form
      // rather than the field name imgVwBlockedAccount.
      id = R.id.img_vw_blocked_account;
      ImageView imgVwBlockedAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgVwBlockedAccount == null) {
        break missingId;
      }

      id = R.id.tvAlreadyRegistered;
      CustomTextView tvAlreadyRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyRegistered == null) {
        break missingId;
      }

      id = R.id.tvError;
      CustomTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvPasswordMin;
      CustomTextView tvPasswordMin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordMin == null) {
        break missingId;
      }

      id = R.id.tvWrongMailFormat;
      CustomTextView tvWrongMailFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongMailFormat == null) {
        break missingId;
      }

      id = R.id.txtRequestForgottenPassword;
      CustomTextView txtRequestForgottenPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestForgottenPassword == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if bind receives another view type, even
      // after all twelve lookups pass.
      return new LayoutRegisterExistingEmailScreenBinding((ScrollView) rootView, btnLogin,
          cbShowPassword, etEmail, etEmailLayout, etPassword, etPasswordLayout, imgVwBlockedAccount,
          tvAlreadyRegistered, tvError, tvPasswordMin, tvWrongMailFormat,
          txtRequestForgottenPassword);
    }
    // id still holds the constant of the lookup that failed, so getResourceName names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
