/*
 * View binding for the appweek_item_view layout. It inflates the layout, finds an image view and
 * five text views by ID, and exposes them together with the root as final fields. The inflate
 * overloads never let the inflater attach the view. They add the root to the parent themselves
 * when asked, then pass it to bind. bind checks each child in turn, and on the first missing one
 * it leaves the labeled block and throws with that view's resource name.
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

public final class AppweekItemViewBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextView expiresTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView voucherCardMoreDetails;

  @NonNull
  public final TextView voucherCodeTv;

  @NonNull
  public final TextView voucherCta;

  /**
   * The same object as rootView, because bind casts the root for this field.
   */
  @NonNull
  public final ConstraintLayout voucherHolder;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private AppweekItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull TextView expiresTv,
      @NonNull TextView priceTv, @NonNull TextView voucherCardMoreDetails,
      @NonNull TextView voucherCodeTv, @NonNull TextView voucherCta,
      @NonNull ConstraintLayout voucherHolder) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.expiresTv = expiresTv;
    this.priceTv = priceTv;
    this.voucherCardMoreDetails = voucherCardMoreDetails;
    this.voucherCodeTv = voucherCodeTv;
    this.voucherCta = voucherCta;
    this.voucherHolder = voucherHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppweekItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no parent layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppweekItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here and attaching is handled below, because the inflater returns the parent
    // instead of the new root when it attaches, and bind needs the root.
    View root = inflater.inflate(R.layout.appweek_item_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppweekItemViewBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked, so the failure path after the block can name the
    // missing view.
    int id;
    // A break jumps past the return to the throw below, and the return is the only other way out
    // of this block.
    missingId: {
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

      id = R.id.voucherCardMoreDetails;
      TextView voucherCardMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (voucherCardMoreDetails == null) {
        break missingId;
      }

      id = R.id.voucher_code_tv;
      TextView voucherCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeTv == null) {
        break missingId;
      }

      id = R.id.voucher_cta;
      TextView voucherCta = ViewBindings.findChildViewById(rootView, id);
      if (voucherCta == null) {
        break missingId;
      }

      // The root doubles as voucherHolder. The cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      ConstraintLayout voucherHolder = (ConstraintLayout) rootView;

      return new AppweekItemViewBinding((ConstraintLayout) rootView, appCompatImageView, expiresTv,
          priceTv, voucherCardMoreDetails, voucherCodeTv, voucherCta, voucherHolder);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
