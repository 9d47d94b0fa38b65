/*
 * View binding for the guided_login_enter_password layout, holding a ConstraintLayout root and
 * nine children: a password field with its input layout, a submit button, a forgot-password
 * button, two further buttons, two titles and an image. The inflate overloads build the view tree
 * and call bind. bind checks every child in field order before constructing the binding, so no
 * public field can be null. getRoot exposes the ConstraintLayout for the caller to attach or set
 * as content.
 */
package com.caltarix.guidedlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.guidedlogin.R;

public final class GuidedLoginEnterPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button guidedLoginEnterEmailFacebookButton;

  @NonNull
  public final Button guidedLoginEnterEmailGoogleButton;

  @NonNull
  public final Button guidedLoginEnterPasswordButton;

  @NonNull
  public final TextInputEditText guidedLoginEnterPasswordEditText;

  @NonNull
  public final TextInputLayout guidedLoginEnterPasswordEditTextLayout;

  @NonNull
  public final TextView guidedLoginEnterPasswordTitle;

  @NonNull
  public final Button guidedLoginForgotPasswordButton;

  @NonNull
  public final TextView guidedLoginSocialTitle;

  /**
   * Unlike the other fields, this one is read from the prime_logo ID, whose name differs in form
   * from the field name.
   */
  @NonNull
  public final ImageView primeLogo;

  private GuidedLoginEnterPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button guidedLoginEnterEmailFacebookButton,
      @NonNull Button guidedLoginEnterEmailGoogleButton,
      @NonNull Button guidedLoginEnterPasswordButton,
      @NonNull TextInputEditText guidedLoginEnterPasswordEditText,
      @NonNull TextInputLayout guidedLoginEnterPasswordEditTextLayout,
      @NonNull TextView guidedLoginEnterPasswordTitle,
      @NonNull Button guidedLoginForgotPasswordButton, @NonNull TextView guidedLoginSocialTitle,
      @NonNull ImageView primeLogo) {
    this.rootView = rootView;
    this.guidedLoginEnterEmailFacebookButton = guidedLoginEnterEmailFacebookButton;
    this.guidedLoginEnterEmailGoogleButton = guidedLoginEnterEmailGoogleButton;
    this.guidedLoginEnterPasswordButton = guidedLoginEnterPasswordButton;
    this.guidedLoginEnterPasswordEditText = guidedLoginEnterPasswordEditText;
    this.guidedLoginEnterPasswordEditTextLayout = guidedLoginEnterPasswordEditTextLayout;
    this.guidedLoginEnterPasswordTitle = guidedLoginEnterPasswordTitle;
    this.guidedLoginForgotPasswordButton = guidedLoginForgotPasswordButton;
    this.guidedLoginSocialTitle = guidedLoginSocialTitle;
    this.primeLogo = primeLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidedLoginEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidedLoginEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, if any, only supplies layout parameters, and
    // the explicit add below keeps attaching under this method's control.
    View root = inflater.inflate(R.layout.guided_login_enter_password, parent, false);
    if (attachToParent) {
      // NullPointerException when parent is null but attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidedLoginEnterPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id left set, so execution resumes at the
    // error path after it; only a complete set of nine views reaches the return.
    missingId: {
      id = R.id.guidedLoginEnterEmailFacebookButton;
      Button guidedLoginEnterEmailFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginEnterEmailFacebookButton == null) {
        break missingId;
      }

      id = R.id.guidedLoginEnterEmailGoogleButton;
      Button guidedLoginEnterEmailGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginEnterEmailGoogleButton == null) {
        break missingId;
      }

      id = R.id.guidedLoginEnterPasswordButton;
      Button guidedLoginEnterPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginEnterPasswordButton == null) {
        break missingId;
      }

      id = R.id.guidedLoginEnterPasswordEditText;
      TextInputEditText guidedLoginEnterPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginEnterPasswordEditText == null) {
        break missingId;
      }

      id = R.id.guidedLoginEnterPasswordEditTextLayout;
      TextInputLayout guidedLoginEnterPasswordEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginEnterPasswordEditTextLayout == null) {
        break missingId;
      }

      id = R.id.guidedLoginEnterPasswordTitle;
      TextView guidedLoginEnterPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginEnterPasswordTitle == null) {
        break missingId;
      }

      id = R.id.guidedLoginForgotPasswordButton;
      Button guidedLoginForgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginForgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.guidedLoginSocialTitle;
      TextView guidedLoginSocialTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginSocialTitle == null) {
        break missingId;
      }

      // Last lookup; it uses R.id.prime_logo, so the layout must keep that ID for the primeLogo
      // field to bind.
      id = R.id.prime_logo;
      ImageView primeLogo = ViewBindings.findChildViewById(rootView, id);
      if (primeLogo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type ends in ClassCastException
      // rather than the missing-view message.
      return new GuidedLoginEnterPasswordBinding((ConstraintLayout) rootView,
          guidedLoginEnterEmailFacebookButton, guidedLoginEnterEmailGoogleButton,
          guidedLoginEnterPasswordButton, guidedLoginEnterPasswordEditText,
          guidedLoginEnterPasswordEditTextLayout, guidedLoginEnterPasswordTitle,
          guidedLoginForgotPasswordButton, guidedLoginSocialTitle, primeLogo);
    }
    // For example, if the forgot-password button is missing, the six views before it were found,
    // id equals R.id.guidedLoginForgotPasswordButton, and the message carries that resource's
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
