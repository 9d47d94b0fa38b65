/*
 * Gives typed access to the consent form layout: accept and deny buttons, an image, a label and a
 * legal text. bind reads snake_case ids such as consent_accept into camelCase fields and takes the
 * root ConstraintLayout as consentForm. It then either returns a full binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.caltarix.travelpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.caltarix.travelpass.R;

public final class IncludeConsentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.consent_accept; the field name drops the underscore, so search the layout for
   * the snake_case id.
   */
  @NonNull
  public final MaterialButton consentAccept;

  @NonNull
  public final MaterialButton consentDenied;

  @NonNull
  public final ConstraintLayout consentForm;

  @NonNull
  public final ImageView consentImg;

  @NonNull
  public final TextView consentLbl;

  @NonNull
  public final TextView consentLegal;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private IncludeConsentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton consentAccept, @NonNull MaterialButton consentDenied,
      @NonNull ConstraintLayout consentForm, @NonNull ImageView consentImg,
      @NonNull TextView consentLbl, @NonNull TextView consentLegal) {
    this.rootView = rootView;
    this.consentAccept = consentAccept;
    this.consentDenied = consentDenied;
    this.consentForm = consentForm;
    this.consentImg = consentImg;
    this.consentLbl = consentLbl;
    this.consentLegal = consentLegal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeConsentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeConsentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root when asked, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.include_consent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeConsentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; the first null result breaks out with id still set to that
    // resource, and no later lookup is tried.
    missingId: {
      id = R.id.consent_accept;
      MaterialButton consentAccept = ViewBindings.findChildViewById(rootView, id);
      if (consentAccept == null) {
        break missingId;
      }

      id = R.id.consent_denied;
      MaterialButton consentDenied = ViewBindings.findChildViewById(rootView, id);
      if (consentDenied == null) {
        break missingId;
      }

      // consentForm has no lookup: the root itself is cast, so consentForm and getRoot return the
      // same view.
      ConstraintLayout consentForm = (ConstraintLayout) rootView;

      id = R.id.consent_img;
      ImageView consentImg = ViewBindings.findChildViewById(rootView, id);
      if (consentImg == null) {
        break missingId;
      }

      id = R.id.consent_lbl;
      TextView consentLbl = ViewBindings.findChildViewById(rootView, id);
      if (consentLbl == null) {
        break missingId;
      }

      id = R.id.consent_legal;
      TextView consentLegal = ViewBindings.findChildViewById(rootView, id);
      if (consentLegal == null) {
        break missingId;
      }

      return new IncludeConsentLayoutBinding((ConstraintLayout) rootView, consentAccept,
          consentDenied, consentForm, consentImg, consentLbl, consentLegal);
    }
    // Example: a layout lacking consent_legal passes the first four checks and fails here, with a
    // message naming the consent_legal resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
