/*
 * View binding for the guided_login_enter_mail_fragment layout, with a ScrollView root and eight
 * children: an email text field with its input layout, a submit button, two further buttons, a
 * header image and two titles. inflate creates the views and bind collects them, checking each
 * child in field order. The constructor runs only once all eight are present, so every public
 * field is non-null. getRoot returns the ScrollView for the caller to place on screen.
 */
package com.caltarix.guidedlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.guidedlogin.R;

public final class GuidedLoginEnterMailFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button guidedLoginEnterEmailButton;

  @NonNull
  public final EditText guidedLoginEnterEmailEditText;

  @NonNull
  public final TextInputLayout guidedLoginEnterEmailEditTextLayout;

  @NonNull
  public final Button guidedLoginEnterEmailFacebookButton;

  @NonNull
  public final Button guidedLoginEnterEmailGoogleButton;

  @NonNull
  public final ImageView guidedLoginEnterEmailHeaderImage;

  @NonNull
  public final TextView guidedLoginEnterEmailTitle;

  @NonNull
  public final TextView guidedLoginSocialTitle;

  private GuidedLoginEnterMailFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button guidedLoginEnterEmailButton,
      @NonNull EditText guidedLoginEnterEmailEditText,
      @NonNull TextInputLayout guidedLoginEnterEmailEditTextLayout,
      @NonNull Button guidedLoginEnterEmailFacebookButton,
      @NonNull Button guidedLoginEnterEmailGoogleButton,
      @NonNull ImageView guidedLoginEnterEmailHeaderImage,
      @NonNull TextView guidedLoginEnterEmailTitle, @NonNull TextView guidedLoginSocialTitle) {
    this.rootView = rootView;
    this.guidedLoginEnterEmailButton = guidedLoginEnterEmailButton;
    this.guidedLoginEnterEmailEditText = guidedLoginEnterEmailEditText;
    this.guidedLoginEnterEmailEditTextLayout = guidedLoginEnterEmailEditTextLayout;
    this.guidedLoginEnterEmailFacebookButton = guidedLoginEnterEmailFacebookButton;
    this.guidedLoginEnterEmailGoogleButton = guidedLoginEnterEmailGoogleButton;
    this.guidedLoginEnterEmailHeaderImage = guidedLoginEnterEmailHeaderImage;
    this.guidedLoginEnterEmailTitle = guidedLoginEnterEmailTitle;
    this.guidedLoginSocialTitle = guidedLoginSocialTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidedLoginEnterMailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that works when
    // no parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidedLoginEnterMailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater; the parent is used only for layout
    // parameters, and adding is handled just below.
    View root = inflater.inflate(R.layout.guided_login_enter_mail_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidedLoginEnterMailFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.guidedLoginEnterEmailButton;
      Button guidedLoginEnterEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginEnterEmailButton == null) {
        break missingId;
      }

      id = R.id.guidedLoginEnterEmailEditText;
      // The field is typed as a plain EditText, so any EditText subclass in the layout satisfies
      // it; a view of another type fails with ClassCastException.
      EditText guidedLoginEnterEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginEnterEmailEditText == null) {
        break missingId;
      }

      id = R.id.guidedLoginEnterEmailEditTextLayout;
      TextInputLayout guidedLoginEnterEmailEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginEnterEmailEditTextLayout == null) {
        break missingId;
      }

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

      id = R.id.guidedLoginEnterEmailHeaderImage;
      ImageView guidedLoginEnterEmailHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginEnterEmailHeaderImage == null) {
        break missingId;
      }

      id = R.id.guidedLoginEnterEmailTitle;
      TextView guidedLoginEnterEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginEnterEmailTitle == null) {
        break missingId;
      }

      // This is the last check; if only this view is missing, the other seven have already been
      // found and id still names guidedLoginSocialTitle when the exception is built.
      id = R.id.guidedLoginSocialTitle;
      TextView guidedLoginSocialTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginSocialTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView; otherwise ClassCastException is thrown instead
      // of the missing-view error.
      return new GuidedLoginEnterMailFragmentBinding((ScrollView) rootView,
          guidedLoginEnterEmailButton, guidedLoginEnterEmailEditText,
          guidedLoginEnterEmailEditTextLayout, guidedLoginEnterEmailFacebookButton,
          guidedLoginEnterEmailGoogleButton, guidedLoginEnterEmailHeaderImage,
          guidedLoginEnterEmailTitle, guidedLoginSocialTitle);
    }
    // id is the ID whose lookup returned null; getResourceName gives its package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
