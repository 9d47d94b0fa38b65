/*
 * View binding for expired_voucher_item_view. It binds an image view and two text views found by
 * ID, and uses the ConstraintLayout root as both rootView and voucherHolder. inflate always
 * creates the view unattached, adds it to the parent itself if asked, then calls bind. bind throws
 * a NullPointerException naming the first child it cannot find.
 */
package com.caltarix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.wallet.R;

public final class ExpiredVoucherItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextView expiresTv;

  @NonNull
  public final TextView priceTv;

  /**
   * The same object as rootView, taken from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout voucherHolder;

  /**
   * Private, so bind is the only way to create an instance, and it guarantees the three child
   * views are non-null.
   */
  private ExpiredVoucherItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull TextView expiresTv,
      @NonNull TextView priceTv, @NonNull ConstraintLayout voucherHolder) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.expiresTv = expiresTv;
    this.priceTv = priceTv;
    this.voucherHolder = voucherHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpiredVoucherItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpiredVoucherItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.expired_voucher_item_view, parent, false);
    // If this is true with a null parent, the addView call below fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpiredVoucherItemViewBinding bind(@NonNull View rootView) {
    // The ID of the lookup in progress, kept outside the block so the error message can name it.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing only the first is reported.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.expires_tv;
      TextView expiresTv = ViewBindings.findChildViewById(rootView, id);
      if (expiresTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout voucherHolder = (ConstraintLayout) rootView;

      return new ExpiredVoucherItemViewBinding((ConstraintLayout) rootView, appCompatImageView,
          expiresTv, priceTv, voucherHolder);
    }
    // Reached only when a lookup returned null. The numeric ID is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
