/*
 * View binding for the guided_login_create_password layout, holding the ConstraintLayout root and
 * seven children: a button, title, description and terms text, a text input with its layout, and a
 * newsletter switch. inflate builds the tree and hands it to bind. bind finds every child by ID
 * and only then calls the private constructor, so a binding never holds a null view. Callers reach
 * the widgets through the public final fields and the root through getRoot.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.guidedlogin.R;

public final class GuidedLoginCreatePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button guidedLoginCreatePasswordButton;

  @NonNull
  public final TextView guidedLoginCreatePasswordDescription;

  @NonNull
  public final TextInputEditText guidedLoginCreatePasswordEditText;

  @NonNull
  public final TextInputLayout guidedLoginCreatePasswordEditTextLayout;

  @NonNull
  public final SwitchMaterial guidedLoginCreatePasswordNewsletterSwitch;

  @NonNull
  public final TextView guidedLoginCreatePasswordTermsAndConditions;

  @NonNull
  public final TextView guidedLoginCreatePasswordTitle;

  private GuidedLoginCreatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button guidedLoginCreatePasswordButton,
      @NonNull TextView guidedLoginCreatePasswordDescription,
      @NonNull TextInputEditText guidedLoginCreatePasswordEditText,
      @NonNull TextInputLayout guidedLoginCreatePasswordEditTextLayout,
      @NonNull SwitchMaterial guidedLoginCreatePasswordNewsletterSwitch,
      @NonNull TextView guidedLoginCreatePasswordTermsAndConditions,
      @NonNull TextView guidedLoginCreatePasswordTitle) {
    this.rootView = rootView;
    this.guidedLoginCreatePasswordButton = guidedLoginCreatePasswordButton;
    this.guidedLoginCreatePasswordDescription = guidedLoginCreatePasswordDescription;
    this.guidedLoginCreatePasswordEditText = guidedLoginCreatePasswordEditText;
    this.guidedLoginCreatePasswordEditTextLayout = guidedLoginCreatePasswordEditTextLayout;
    this.guidedLoginCreatePasswordNewsletterSwitch = guidedLoginCreatePasswordNewsletterSwitch;
    this.guidedLoginCreatePasswordTermsAndConditions = guidedLoginCreatePasswordTermsAndConditions;
    this.guidedLoginCreatePasswordTitle = guidedLoginCreatePasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidedLoginCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without parent layout parameters and stays
    // detached; the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidedLoginCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is left to the next
    // step so that both paths end in the same bind call.
    View root = inflater.inflate(R.layout.guided_login_create_password, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidedLoginCreatePasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any lookup leave early with a break; the return at its end is the
    // only way out of the block that does not reach the exception below.
    missingId: {
      id = R.id.guidedLoginCreatePasswordButton;
      Button guidedLoginCreatePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginCreatePasswordButton == null) {
        break missingId;
      }

      id = R.id.guidedLoginCreatePasswordDescription;
      TextView guidedLoginCreatePasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginCreatePasswordDescription == null) {
        break missingId;
      }

      id = R.id.guidedLoginCreatePasswordEditText;
      TextInputEditText guidedLoginCreatePasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginCreatePasswordEditText == null) {
        break missingId;
      }

      id = R.id.guidedLoginCreatePasswordEditTextLayout;
      TextInputLayout guidedLoginCreatePasswordEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginCreatePasswordEditTextLayout == null) {
        break missingId;
      }

      // For example, if the switch is absent, the four views above have already been found, id is
      // set to the switch ID, and the break skips the two text views after it.
      id = R.id.guidedLoginCreatePasswordNewsletterSwitch;
      SwitchMaterial guidedLoginCreatePasswordNewsletterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginCreatePasswordNewsletterSwitch == null) {
        break missingId;
      }

      id = R.id.guidedLoginCreatePasswordTermsAndConditions;
      TextView guidedLoginCreatePasswordTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginCreatePasswordTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.guidedLoginCreatePasswordTitle;
      TextView guidedLoginCreatePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidedLoginCreatePasswordTitle == null) {
        break missingId;
      }

      // The cast relies on the layout root being a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new GuidedLoginCreatePasswordBinding((ConstraintLayout) rootView,
          guidedLoginCreatePasswordButton, guidedLoginCreatePasswordDescription,
          guidedLoginCreatePasswordEditText, guidedLoginCreatePasswordEditTextLayout,
          guidedLoginCreatePasswordNewsletterSwitch, guidedLoginCreatePasswordTermsAndConditions,
          guidedLoginCreatePasswordTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
