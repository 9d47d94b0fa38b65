/*
 * Gives typed access to the QR display layout: certificate date and result, document id, expiry
 * label, full name, a QR image and a delete button. inflate builds it from
 * R.layout.include_qr_display, and bind resolves seven children by id. bind casts the root
 * ConstraintLayout into qrDisplay only after all the lookups pass. It then either returns a
 * binding with every field non-null or throws a NullPointerException naming the missing id.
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

public final class IncludeQrDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView certificateDate;

  @NonNull
  public final TextView certificateResult;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final TextView documentId;

  /**
   * Bound from R.id.expiry_label, the only snake_case id in this layout.
   */
  @NonNull
  public final TextView expiryLabel;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final ImageView qrCode;

  /**
   * Not a child: this is the root itself, cast at the end of bind.
   */
  @NonNull
  public final ConstraintLayout qrDisplay;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private IncludeQrDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView certificateDate, @NonNull TextView certificateResult,
      @NonNull MaterialButton deleteButton, @NonNull TextView documentId,
      @NonNull TextView expiryLabel, @NonNull TextView fullName, @NonNull ImageView qrCode,
      @NonNull ConstraintLayout qrDisplay) {
    this.rootView = rootView;
    this.certificateDate = certificateDate;
    this.certificateResult = certificateResult;
    this.deleteButton = deleteButton;
    this.documentId = documentId;
    this.expiryLabel = expiryLabel;
    this.fullName = fullName;
    this.qrCode = qrCode;
    this.qrDisplay = qrDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeQrDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQrDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the layout params;
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_qr_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeQrDisplayBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a null result can break out with the failing id still
    // in id.
    missingId: {
      id = R.id.certificateDate;
      TextView certificateDate = ViewBindings.findChildViewById(rootView, id);
      if (certificateDate == null) {
        break missingId;
      }

      id = R.id.certificateResult;
      TextView certificateResult = ViewBindings.findChildViewById(rootView, id);
      if (certificateResult == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.documentId;
      TextView documentId = ViewBindings.findChildViewById(rootView, id);
      if (documentId == null) {
        break missingId;
      }

      id = R.id.expiry_label;
      TextView expiryLabel = ViewBindings.findChildViewById(rootView, id);
      if (expiryLabel == null) {
        break missingId;
      }

      id = R.id.fullName;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      // Cast last, so a root of the wrong type is reported only after all seven children have been
      // found.
      ConstraintLayout qrDisplay = (ConstraintLayout) rootView;

      return new IncludeQrDisplayBinding((ConstraintLayout) rootView, certificateDate,
          certificateResult, deleteButton, documentId, expiryLabel, fullName, qrCode, qrDisplay);
    }
    // Example: if qrCode is missing, the six earlier lookups succeed and the exception text ends
    // with the qrCode resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
