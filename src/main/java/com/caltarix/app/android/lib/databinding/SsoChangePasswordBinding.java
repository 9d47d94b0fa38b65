/*
 * Binds a change-password layout. It inflates or receives a view tree rooted at a RelativeLayout,
 * finds eight child views by id (a button, a checkbox, three password edit texts and three
 * TextInputLayouts), and keeps them in public final fields. The inflate overloads funnel into
 * bind, the only caller of the private constructor, so each instance has all eight references set.
 * bind reports the first missing view in its fixed lookup order by throwing a NullPointerException
 * carrying that view's resource name.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.lib.R;

public final class SsoChangePasswordBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind produces it by casting its argument, so a root that is not a
   * RelativeLayout throws a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonResetPassword;

  @NonNull
  public final CheckBox checkboxChangePassword;

  /**
   * The three password edit texts and the three TextInputLayouts are separate fields found by
   * separate ids; the binding does not link an edit text to any layout.
   */
  @NonNull
  public final EditText editTextPasswordCurrentPassword;

  @NonNull
  public final EditText editTextPasswordNewPassword;

  @NonNull
  public final EditText editTextPasswordRepeatPassword;

  @NonNull
  public final TextInputLayout inputCurrentPassword;

  @NonNull
  public final TextInputLayout inputNewPassword;

  @NonNull
  public final TextInputLayout inputRepeatPassword;

  /**
   * Only reachable from bind, so every argument has already been checked for null.
   */
  private SsoChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonResetPassword, @NonNull CheckBox checkboxChangePassword,
      @NonNull EditText editTextPasswordCurrentPassword,
      @NonNull EditText editTextPasswordNewPassword,
      @NonNull EditText editTextPasswordRepeatPassword,
      @NonNull TextInputLayout inputCurrentPassword, @NonNull TextInputLayout inputNewPassword,
      @NonNull TextInputLayout inputRepeatPassword) {
    this.rootView = rootView;
    this.buttonResetPassword = buttonResetPassword;
    this.checkboxChangePassword = checkboxChangePassword;
    this.editTextPasswordCurrentPassword = editTextPasswordCurrentPassword;
    this.editTextPasswordNewPassword = editTextPasswordNewPassword;
    this.editTextPasswordRepeatPassword = editTextPasswordRepeatPassword;
    this.inputCurrentPassword = inputCurrentPassword;
    this.inputNewPassword = inputNewPassword;
    this.inputRepeatPassword = inputRepeatPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned even when a parent is given; with
    // attachToParent true the parent must be non-null for addView, and the view is added before
    // bind can throw.
    View root = inflater.inflate(R.layout.sso_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if the button and checkbox are found but the current-password edit text is not,
    // the third step breaks out with id set to R.id.edit_text_password_current_password.
    missingId: {
      id = R.id.button_reset_password;
      Button buttonResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetPassword == null) {
        break missingId;
      }

      id = R.id.checkbox_change_password;
      CheckBox checkboxChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (checkboxChangePassword == null) {
        break missingId;
      }

      id = R.id.edit_text_password_current_password;
      EditText editTextPasswordCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPasswordCurrentPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_password_new_password;
      EditText editTextPasswordNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPasswordNewPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_password_repeat_password;
      EditText editTextPasswordRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPasswordRepeatPassword == null) {
        break missingId;
      }

      id = R.id.input_current_password;
      TextInputLayout inputCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputCurrentPassword == null) {
        break missingId;
      }

      id = R.id.input_new_password;
      TextInputLayout inputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPassword == null) {
        break missingId;
      }

      id = R.id.input_repeat_password;
      TextInputLayout inputRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputRepeatPassword == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views; the cast to RelativeLayout
      // is the last check that can fail.
      return new SsoChangePasswordBinding((RelativeLayout) rootView, buttonResetPassword,
          checkboxChangePassword, editTextPasswordCurrentPassword, editTextPasswordNewPassword,
          editTextPasswordRepeatPassword, inputCurrentPassword, inputNewPassword,
          inputRepeatPassword);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
