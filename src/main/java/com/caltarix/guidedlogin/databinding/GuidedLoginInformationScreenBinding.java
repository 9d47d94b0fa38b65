/*
 * Wraps an inflated guided_login_information_screen layout and holds typed references to its
 * title, description, image and two buttons. Callers either call an inflate overload, which
 * inflates the layout and passes the result to bind, or call bind directly on a view they already
 * have. bind looks up each required child by id and fails fast with a NullPointerException naming
 * the first id it cannot find, so a binding object exists only when every field is non-null.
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

import com.google.android.material.button.MaterialButton;
import com.caltarix.guidedlogin.R;

public final class GuidedLoginInformationScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guidedLoginInformationScreenDescription;

  @NonNull
  public final ImageView guidedLoginInformationScreenImage;

  @NonNull
  public final Button guidedLoginInformationScreenPrimaryButton;

  @NonNull
  public final MaterialButton guidedLoginInformationScreenSecondaryButton;

  @NonNull
  public final TextView guidedLoginInformationScreenTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private GuidedLoginInformationScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guidedLoginInformationScreenDescription,
      @NonNull ImageView guidedLoginInformationScreenImage,
      @NonNull Button guidedLoginInformationScreenPrimaryButton,
      @NonNull MaterialButton guidedLoginInformationScreenSecondaryButton,
      @NonNull TextView guidedLoginInformationScreenTitle) {
    this.rootView = rootView;
    this.guidedLoginInformationScreenDescription = guidedLoginInformationScreenDescription;
    this.guidedLoginInformationScreenImage = guidedLoginInformationScreenImage;
    this.guidedLoginInformationScreenPrimaryButton = guidedLoginInformationScreenPrimaryButton;
    this.guidedLoginInformationScreenSecondaryButton = guidedLoginInformationScreenSecondaryButton;
    this.guidedLoginInformationScreenTitle = guidedLoginInformationScreenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidedLoginInformationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidedLoginInformationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view the inflated root rather than parent,
    // while parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.guided_login_information_screen, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidedLoginInformationScreenBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; for example, if the description is
      // found but the image is not, id stays R.id.guidedLoginInformationScreenImage and the
      // message reports that entry.
      id = R.id.guidedLoginInformationScreenDescription;
      TextView guidedLoginInformationScreenDescription = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginInformationScreenDescription == null) {
        break missingId;
      }

      id = R.id.guidedLoginInformationScreenImage;
      ImageView guidedLoginInformationScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginInformationScreenImage == null) {
        break missingId;
      }

      id = R.id.guidedLoginInformationScreenPrimaryButton;
      Button guidedLoginInformationScreenPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginInformationScreenPrimaryButton == null) {
        break missingId;
      }

      id = R.id.guidedLoginInformationScreenSecondaryButton;
      MaterialButton guidedLoginInformationScreenSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginInformationScreenSecondaryButton == null) {
        break missingId;
      }

      id = R.id.guidedLoginInformationScreenTitle;
      TextView guidedLoginInformationScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginInformationScreenTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new GuidedLoginInformationScreenBinding((ConstraintLayout) rootView,
          guidedLoginInformationScreenDescription, guidedLoginInformationScreenImage,
          guidedLoginInformationScreenPrimaryButton, guidedLoginInformationScreenSecondaryButton,
          guidedLoginInformationScreenTitle);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message reads like
    // a resource reference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
