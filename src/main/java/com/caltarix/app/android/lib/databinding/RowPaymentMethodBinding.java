/*
 * Binds the row_payment_method layout, inflated directly into a caller-supplied parent, to two
 * barriers, two image views and six text views. There is no standalone root: inflate requires a
 * parent, inflates the layout into it, and then binds against that parent, which becomes the
 * binding's root. bind resolves the ten ids in declaration order and throws a NullPointerException
 * naming the first absent one, so a returned binding has every field set. Because the root is
 * typed View, no cast is made.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class RowPaymentMethodBinding implements ViewBinding {
  /**
   * When built through inflate, this is the parent itself, so getRoot returns the caller's
   * container rather than a view of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView rowPaymentMethodDefaultPrime;

  @NonNull
  public final TextView rowPaymentMethodDefaultText;

  @NonNull
  public final TextView rowPaymentMethodExpires;

  @NonNull
  public final TextView rowPaymentMethodExpiresLabel;

  @NonNull
  public final ImageView rowPaymentMethodIcon;

  @NonNull
  public final TextView rowPaymentMethodNumber;

  @NonNull
  public final TextView rowPaymentMethodOwner;

  @NonNull
  public final TextView rowPaymentMethodOwnerLabel;

  private RowPaymentMethodBinding(@NonNull View rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull ImageView rowPaymentMethodDefaultPrime,
      @NonNull TextView rowPaymentMethodDefaultText, @NonNull TextView rowPaymentMethodExpires,
      @NonNull TextView rowPaymentMethodExpiresLabel, @NonNull ImageView rowPaymentMethodIcon,
      @NonNull TextView rowPaymentMethodNumber, @NonNull TextView rowPaymentMethodOwner,
      @NonNull TextView rowPaymentMethodOwnerLabel) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.rowPaymentMethodDefaultPrime = rowPaymentMethodDefaultPrime;
    this.rowPaymentMethodDefaultText = rowPaymentMethodDefaultText;
    this.rowPaymentMethodExpires = rowPaymentMethodExpires;
    this.rowPaymentMethodExpiresLabel = rowPaymentMethodExpiresLabel;
    this.rowPaymentMethodIcon = rowPaymentMethodIcon;
    this.rowPaymentMethodNumber = rowPaymentMethodNumber;
    this.rowPaymentMethodOwner = rowPaymentMethodOwner;
    this.rowPaymentMethodOwnerLabel = rowPaymentMethodOwnerLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parent-taking inflate exists; there is no overload that returns a detached row.
   */
  @NonNull
  public static RowPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. The returned view is ignored because binding works from parent.
    inflater.inflate(R.layout.row_payment_method, parent);
    // Binding against the parent means each lookup searches everything under parent, not only the
    // views just inflated.
    return bind(parent);
  }

  @NonNull
  public static RowPaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checks run from the barriers through the default prime icon and text, the expiry views,
      // the icon and number, to the owner views. With barrier2 and rowPaymentMethodOwner both
      // absent, the message names barrier2.
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.rowPaymentMethodDefaultPrime;
      ImageView rowPaymentMethodDefaultPrime = ViewBindings.findChildViewById(rootView, id);
      if (rowPaymentMethodDefaultPrime == null) {
        break missingId;
      }

      id = R.id.rowPaymentMethodDefaultText;
      TextView rowPaymentMethodDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (rowPaymentMethodDefaultText == null) {
        break missingId;
      }

      id = R.id.rowPaymentMethodExpires;
      TextView rowPaymentMethodExpires = ViewBindings.findChildViewById(rootView, id);
      if (rowPaymentMethodExpires == null) {
        break missingId;
      }

      id = R.id.rowPaymentMethodExpiresLabel;
      TextView rowPaymentMethodExpiresLabel = ViewBindings.findChildViewById(rootView, id);
      if (rowPaymentMethodExpiresLabel == null) {
        break missingId;
      }

      id = R.id.rowPaymentMethodIcon;
      ImageView rowPaymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowPaymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.rowPaymentMethodNumber;
      TextView rowPaymentMethodNumber = ViewBindings.findChildViewById(rootView, id);
      if (rowPaymentMethodNumber == null) {
        break missingId;
      }

      id = R.id.rowPaymentMethodOwner;
      TextView rowPaymentMethodOwner = ViewBindings.findChildViewById(rootView, id);
      if (rowPaymentMethodOwner == null) {
        break missingId;
      }

      id = R.id.rowPaymentMethodOwnerLabel;
      TextView rowPaymentMethodOwnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (rowPaymentMethodOwnerLabel == null) {
        break missingId;
      }

      // rootView is passed uncast, so the root's type cannot cause a ClassCastException here.
      return new RowPaymentMethodBinding(rootView, barrier1, barrier2, rowPaymentMethodDefaultPrime,
          rowPaymentMethodDefaultText, rowPaymentMethodExpires, rowPaymentMethodExpiresLabel,
          rowPaymentMethodIcon, rowPaymentMethodNumber, rowPaymentMethodOwner,
          rowPaymentMethodOwnerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
