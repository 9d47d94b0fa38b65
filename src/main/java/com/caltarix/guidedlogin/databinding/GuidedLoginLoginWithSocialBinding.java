/*
 * Binds the guided_login_login_with_social layout, exposing its email and title text views and two
 * sign-in buttons as typed fields. The inflate overloads inflate the layout and hand the root to
 * bind, which resolves every child by id and throws if any is absent, so each field of a returned
 * binding is set.
 */
package com.caltarix.guidedlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.guidedlogin.R;

public final class GuidedLoginLoginWithSocialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guidedLoginLoginWithSocialEmail;

  @NonNull
  public final Button guidedLoginLoginWithSocialFacebookButton;

  @NonNull
  public final Button guidedLoginLoginWithSocialGoogleButton;

  @NonNull
  public final TextView guidedLoginLoginWithSocialTitle;

  private GuidedLoginLoginWithSocialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guidedLoginLoginWithSocialEmail,
      @NonNull Button guidedLoginLoginWithSocialFacebookButton,
      @NonNull Button guidedLoginLoginWithSocialGoogleButton,
      @NonNull TextView guidedLoginLoginWithSocialTitle) {
    this.rootView = rootView;
    this.guidedLoginLoginWithSocialEmail = guidedLoginLoginWithSocialEmail;
    this.guidedLoginLoginWithSocialFacebookButton = guidedLoginLoginWithSocialFacebookButton;
    this.guidedLoginLoginWithSocialGoogleButton = guidedLoginLoginWithSocialGoogleButton;
    this.guidedLoginLoginWithSocialTitle = guidedLoginLoginWithSocialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidedLoginLoginWithSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidedLoginLoginWithSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the layout root; a
    // requested attach is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.guided_login_login_with_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidedLoginLoginWithSocialBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break out of the labeled block, it identifies
    // the missing view.
    int id;
    missingId: {
      // Checked in the order email, Facebook button, Google button, title; only the first missing
      // id is reported even if later ones are also absent.
      id = R.id.guidedLoginLoginWithSocialEmail;
      TextView guidedLoginLoginWithSocialEmail = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginLoginWithSocialEmail == null) {
        break missingId;
      }

      id = R.id.guidedLoginLoginWithSocialFacebookButton;
      Button guidedLoginLoginWithSocialFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginLoginWithSocialFacebookButton == null) {
        break missingId;
      }

      id = R.id.guidedLoginLoginWithSocialGoogleButton;
      Button guidedLoginLoginWithSocialGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginLoginWithSocialGoogleButton == null) {
        break missingId;
      }

      id = R.id.guidedLoginLoginWithSocialTitle;
      TextView guidedLoginLoginWithSocialTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginLoginWithSocialTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new GuidedLoginLoginWithSocialBinding((ConstraintLayout) rootView,
          guidedLoginLoginWithSocialEmail, guidedLoginLoginWithSocialFacebookButton,
          guidedLoginLoginWithSocialGoogleButton, guidedLoginLoginWithSocialTitle);
    }
    // Example: a layout lacking the Google button breaks at that check, and the exception message
    // ends with the resource name of guidedLoginLoginWithSocialGoogleButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
