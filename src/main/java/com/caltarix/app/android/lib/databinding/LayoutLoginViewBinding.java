/*
 * Binds the login screen layout, whose root is a `ScrollView`, to typed fields. The fields cover
 * its two sign-up buttons, the login button, a show-password checkbox, the email and password
 * inputs with their `TextInputLayout` wrappers, a separator and several message texts. `inflate`
 * builds the tree from the layout resource, can add it to a parent, and passes the root to `bind`.
 * `bind` resolves all fourteen views by id in field order. It either returns an instance holding
 * every one or throws an exception naming the first id it could not find.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.lib.R;

public final class LayoutLoginViewBinding implements ViewBinding {
  /**
   * This is the layout's top view, returned by `getRoot`. `bind` casts the given root to
   * `ScrollView`, so the layout's root must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnFacebookSignUp;

  @NonNull
  public final Button btnGoogleSignUp;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AppCompatCheckBox cbShowPassword;

  @NonNull
  public final EditText etEmail;

  /**
   * The wrapper is looked up by its own id, separately from `etEmail`, so callers reach both the
   * wrapper and the field directly.
   */
  @NonNull
  public final TextInputLayout etEmailLayout;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final LinearLayout separationLine;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvPasswordMin;

  @NonNull
  public final TextView tvWrongMailFormat;

  @NonNull
  public final TextView txtRequestForgottenPassword;

  /**
   * The constructor is private, so instances come only from `bind`, which has already checked that
   * every view exists. Arguments follow field order.
   */
  private LayoutLoginViewBinding(@NonNull ScrollView rootView, @NonNull Button btnFacebookSignUp,
      @NonNull Button btnGoogleSignUp, @NonNull Button btnLogin,
      @NonNull AppCompatCheckBox cbShowPassword, @NonNull EditText etEmail,
      @NonNull TextInputLayout etEmailLayout, @NonNull EditText etPassword,
      @NonNull TextInputLayout etPasswordLayout, @NonNull LinearLayout separationLine,
      @NonNull TextView tvError, @NonNull TextView tvOr, @NonNull TextView tvPasswordMin,
      @NonNull TextView tvWrongMailFormat, @NonNull TextView txtRequestForgottenPassword) {
    this.rootView = rootView;
    this.btnFacebookSignUp = btnFacebookSignUp;
    this.btnGoogleSignUp = btnGoogleSignUp;
    this.btnLogin = btnLogin;
    this.cbShowPassword = cbShowPassword;
    this.etEmail = etEmail;
    this.etEmailLayout = etEmailLayout;
    this.etPassword = etPassword;
    this.etPasswordLayout = etPasswordLayout;
    this.separationLine = separationLine;
    this.tvError = tvError;
    this.tvOr = tvOr;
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
  public static LayoutLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent only as the source of layout parameters.
    // The explicit `addView` below lets `bind` receive the layout's own root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginViewBinding bind(@NonNull View rootView) {
    // `id` records the lookup in progress so that the failure path after the labeled block can
    // name it.
    int id;
    // A `break` leaves this block and goes to the exception; reaching the return means all
    // fourteen lookups succeeded. For example, if `tvOr` is absent, the ten lookups before it
    // succeed, `id` is left at `R.id.tvOr`, and the three lookups after it never run.
    missingId: {
      id = R.id.btnFacebookSignUp;
      Button btnFacebookSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookSignUp == null) {
        break missingId;
      }

      id = R.id.btnGoogleSignUp;
      Button btnGoogleSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleSignUp == null) {
        break missingId;
      }

      id = R.id.btnLogin;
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

      // This id is snake_case (`separation_line`), unlike the camelCase ids around it, while the
      // field uses camelCase.
      id = R.id.separation_line;
      LinearLayout separationLine = ViewBindings.findChildViewById(rootView, id);
      if (separationLine == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvPasswordMin;
      TextView tvPasswordMin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordMin == null) {
        break missingId;
      }

      id = R.id.tvWrongMailFormat;
      TextView tvWrongMailFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongMailFormat == null) {
        break missingId;
      }

      id = R.id.txtRequestForgottenPassword;
      TextView txtRequestForgottenPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestForgottenPassword == null) {
        break missingId;
      }

      // A root that is not a `ScrollView` makes this cast throw `ClassCastException` rather than
      // the missing-view exception.
      return new LayoutLoginViewBinding((ScrollView) rootView, btnFacebookSignUp, btnGoogleSignUp,
          btnLogin, cbShowPassword, etEmail, etEmailLayout, etPassword, etPasswordLayout,
          separationLine, tvError, tvOr, tvPasswordMin, tvWrongMailFormat,
          txtRequestForgottenPassword);
    }
    // `getResourceName` turns the failed numeric id into its resource name, so the message points
    // at the view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
