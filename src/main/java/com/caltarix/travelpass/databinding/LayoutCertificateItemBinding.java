/*
 * Gives typed access to one certificate item layout: an icon, a type text, a label arrow and
 * bubble, and the name on the certificate. bind finds each child by id and reuses the root
 * ConstraintLayout as itemRoot. It returns a complete binding or throws a NullPointerException
 * naming the first missing id. Each inflate call creates a new binding instance.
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

import com.caltarix.travelpass.R;

public final class LayoutCertificateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView certIcon;

  @NonNull
  public final TextView certType;

  /**
   * The root itself, so itemRoot and getRoot refer to the same view.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView labelArrow;

  @NonNull
  public final TextView labelBubble;

  @NonNull
  public final TextView nameOnCert;

  private LayoutCertificateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView certIcon, @NonNull TextView certType, @NonNull ConstraintLayout itemRoot,
      @NonNull ImageView labelArrow, @NonNull TextView labelBubble, @NonNull TextView nameOnCert) {
    this.rootView = rootView;
    this.certIcon = certIcon;
    this.certType = certType;
    this.itemRoot = itemRoot;
    this.labelArrow = labelArrow;
    this.labelBubble = labelBubble;
    this.nameOnCert = nameOnCert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCertificateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false keeps the inflater from adding the view; addView
    // below does that instead when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_certificate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCertificateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.certIcon;
      ImageView certIcon = ViewBindings.findChildViewById(rootView, id);
      if (certIcon == null) {
        break missingId;
      }

      id = R.id.certType;
      TextView certType = ViewBindings.findChildViewById(rootView, id);
      if (certType == null) {
        break missingId;
      }

      // The cast comes after the certIcon and certType checks, so if either is missing it is
      // reported first.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.labelArrow;
      ImageView labelArrow = ViewBindings.findChildViewById(rootView, id);
      if (labelArrow == null) {
        break missingId;
      }

      id = R.id.labelBubble;
      TextView labelBubble = ViewBindings.findChildViewById(rootView, id);
      if (labelBubble == null) {
        break missingId;
      }

      id = R.id.nameOnCert;
      TextView nameOnCert = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCert == null) {
        break missingId;
      }

      return new LayoutCertificateItemBinding((ConstraintLayout) rootView, certIcon, certType,
          itemRoot, labelArrow, labelBubble, nameOnCert);
    }
    // Example: if labelBubble is absent, certIcon, certType and labelArrow pass, and the message
    // names the labelBubble resource; nameOnCert is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
