/*
 * Binds the register view layout: a ScrollView root holding three buttons, two
 * AppCompatCheckBoxes, email and password EditTexts with their TextInputLayouts, a LinearLayout
 * and five TextViews. inflate creates the tree and passes it to bind, which looks up fifteen
 * children by id in a fixed order; the ScrollView field is not looked up but taken from the root
 * itself. If any lookup returns null, bind throws a NullPointerException with that id's resource
 * name instead of building a partial binding.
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

public final class LayoutRegisterViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnFacebookSignUp;

  @NonNull
  public final Button btnGoogleSignUp;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final AppCompatCheckBox cbShowPassword;

  @NonNull
  public final AppCompatCheckBox cbSubscribeNewsletter;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextInputLayout etEmailLayout;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  /**
   * Same object as rootView: bind passes the root twice, so this field and getRoot() return one
   * ScrollView.
   */
  @NonNull
  public final ScrollView scrollRegisterView;

  @NonNull
  public final LinearLayout separationLine;

  @NonNull
  public final TextView tvConditions;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvPasswordMin;

  @NonNull
  public final TextView tvReceiveConfirmation;

  @NonNull
  public final TextView tvSubscribeNewsletter;

  /**
   * Receives the root and sixteen views in the order bind supplies them, the root appearing twice,
   * as rootView and scrollRegisterView.
   */
  private LayoutRegisterViewBinding(@NonNull ScrollView rootView,
      @NonNull Button btnFacebookSignUp, @NonNull Button btnGoogleSignUp,
      @NonNull Button btnSignUp, @NonNull AppCompatCheckBox cbShowPassword,
      @NonNull AppCompatCheckBox cbSubscribeNewsletter, @NonNull EditText etEmail,
      @NonNull TextInputLayout etEmailLayout, @NonNull EditText etPassword,
      @NonNull TextInputLayout etPasswordLayout, @NonNull ScrollView scrollRegisterView,
      @NonNull LinearLayout separationLine, @NonNull TextView tvConditions, @NonNull TextView tvOr,
      @NonNull TextView tvPasswordMin, @NonNull TextView tvReceiveConfirmation,
      @NonNull TextView tvSubscribeNewsletter) {
    this.rootView = rootView;
    this.btnFacebookSignUp = btnFacebookSignUp;
    this.btnGoogleSignUp = btnGoogleSignUp;
    this.btnSignUp = btnSignUp;
    this.cbShowPassword = cbShowPassword;
    this.cbSubscribeNewsletter = cbSubscribeNewsletter;
    this.etEmail = etEmail;
    this.etEmailLayout = etEmailLayout;
    this.etPassword = etPassword;
    this.etPasswordLayout = etPasswordLayout;
    this.scrollRegisterView = scrollRegisterView;
    this.separationLine = separationLine;
    this.tvConditions = tvConditions;
    this.tvOr = tvOr;
    this.tvPasswordMin = tvPasswordMin;
    this.tvReceiveConfirmation = tvReceiveConfirmation;
    this.tvSubscribeNewsletter = tvSubscribeNewsletter;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller attaches getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout parameters only; the inflater is told not to attach,
    // and the addView below attaches when asked.
    View root = inflater.inflate(R.layout.layout_register_view, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.btnFacebookSignUp;
      // Checks stop at the first null in field order; with btnGoogleSignUp and tvOr both missing,
      // the error names btnGoogleSignUp and tvOr goes unreported until that is fixed.
      Button btnFacebookSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookSignUp == null) {
        break missingId;
      }

      id = R.id.btnGoogleSignUp;
      Button btnGoogleSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleSignUp == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.cbShowPassword;
      AppCompatCheckBox cbShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbShowPassword == null) {
        break missingId;
      }

      id = R.id.cbSubscribeNewsletter;
      AppCompatCheckBox cbSubscribeNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (cbSubscribeNewsletter == null) {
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

      // ViewBindings.findChildViewById searches only beneath the root, so the root's own view
      // cannot be found by id and is cast instead. This cast runs before the separation_line
      // lookup, so a root that is not a ScrollView throws ClassCastException here, ahead of any
      // later missing-view error.
      ScrollView scrollRegisterView = (ScrollView) rootView;

      // Missing here, the message ends in id/separation_line, the layout's id form, not the field
      // name separationLine.
      id = R.id.separation_line;
      LinearLayout separationLine = ViewBindings.findChildViewById(rootView, id);
      if (separationLine == null) {
        break missingId;
      }

      id = R.id.tvConditions;
      TextView tvConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvConditions == null) {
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

      id = R.id.tvReceiveConfirmation;
      TextView tvReceiveConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveConfirmation == null) {
        break missingId;
      }

      id = R.id.tvSubscribeNewsletter;
      TextView tvSubscribeNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeNewsletter == null) {
        break missingId;
      }

      // The first argument casts the same root again; scrollRegisterView already holds it, so both
      // constructor slots get one object.
      return new LayoutRegisterViewBinding((ScrollView) rootView, btnFacebookSignUp,
          btnGoogleSignUp, btnSignUp, cbShowPassword, cbSubscribeNewsletter, etEmail, etEmailLayout,
          etPassword, etPasswordLayout, scrollRegisterView, separationLine, tvConditions, tvOr,
          tvPasswordMin, tvReceiveConfirmation, tvSubscribeNewsletter);
    }
    // id holds the constant from the failing lookup, turned into the text the exception carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
