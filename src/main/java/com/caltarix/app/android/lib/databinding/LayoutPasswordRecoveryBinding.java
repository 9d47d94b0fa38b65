/*
 * Wraps the password recovery layout: a RelativeLayout root plus six child views, each held in a
 * non-null final field. inflate builds the view tree and hands it to bind, and bind can also be
 * called on a tree that already exists. bind resolves every child by ID in a fixed order. It
 * either returns a binding or throws for the first ID it cannot find.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

/**
 * {@link ViewBinding} for {@code layout_password_recovery.xml}.
 */
public final class LayoutPasswordRecoveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRecoverPassword;

  @NonNull
  public final ImageView imgVwPasswordRecovery;

  @NonNull
  public final TextInputLayout tilRecoverMail;

  @NonNull
  public final EditText txtRecoverMail;

  @NonNull
  public final CustomTextView txtVwPassRecoveryTitle;

  @NonNull
  public final CustomTextView txtVwResetPassParagraph1;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private LayoutPasswordRecoveryBinding(
      @NonNull RelativeLayout rootView,
      @NonNull Button btnRecoverPassword,
      @NonNull ImageView imgVwPasswordRecovery,
      @NonNull TextInputLayout tilRecoverMail,
      @NonNull EditText txtRecoverMail,
      @NonNull CustomTextView txtVwPassRecoveryTitle,
      @NonNull CustomTextView txtVwResetPassParagraph1) {
    this.rootView = rootView;
    this.btnRecoverPassword = btnRecoverPassword;
    this.imgVwPasswordRecovery = imgVwPasswordRecovery;
    this.tilRecoverMail = tilRecoverMail;
    this.txtRecoverMail = txtRecoverMail;
    this.txtVwPassRecoveryTitle = txtVwPassRecoveryTitle;
    this.txtVwResetPassParagraph1 = txtVwResetPassParagraph1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root, not the parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_password_recovery, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasswordRecoveryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its ID.
    int id;
    missingId: {
      // Order matters only for the error: if no child is present, the message names
      // btnRecoverPassword.
      id = R.id.btnRecoverPassword;
      Button btnRecoverPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnRecoverPassword == null) {
        break missingId;
      }

      id = R.id.img_vw_password_recovery;
      ImageView imgVwPasswordRecovery = ViewBindings.findChildViewById(rootView, id);
      if (imgVwPasswordRecovery == null) {
        break missingId;
      }

      id = R.id.tilRecoverMail;
      TextInputLayout tilRecoverMail = ViewBindings.findChildViewById(rootView, id);
      if (tilRecoverMail == null) {
        break missingId;
      }

      id = R.id.txtRecoverMail;
      EditText txtRecoverMail = ViewBindings.findChildViewById(rootView, id);
      if (txtRecoverMail == null) {
        break missingId;
      }

      id = R.id.txt_vw_pass_recovery_title;
      CustomTextView txtVwPassRecoveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVwPassRecoveryTitle == null) {
        break missingId;
      }

      id = R.id.txt_vw_reset_pass_paragraph1;
      CustomTextView txtVwResetPassParagraph1 = ViewBindings.findChildViewById(rootView, id);
      if (txtVwResetPassParagraph1 == null) {
        break missingId;
      }

      // The cast runs after all six lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view error.
      return new LayoutPasswordRecoveryBinding((RelativeLayout) rootView, btnRecoverPassword,
          imgVwPasswordRecovery, tilRecoverMail, txtRecoverMail, txtVwPassRecoveryTitle,
          txtVwResetPassParagraph1);
    }
    // Example: if the button and image are found but tilRecoverMail is absent, id stays at
    // R.id.tilRecoverMail, and its full resource name, ending in id/tilRecoverMail, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
