/*
 * Binds the views of the prime_hotels_voucher_item_view layout to typed final fields, so callers
 * reach them without their own findViewById calls. Either inflate overload builds the view tree
 * and hands the root to bind. bind looks up each required child by id and throws if any is absent;
 * it can also be called directly on a tree inflated elsewhere. The object never rebinds, so its
 * fields always refer to the tree it was built from.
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

public final class PrimeHotelsVoucherItemViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object again in
   * voucherHolder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextView descriptionLeftTv;

  @NonNull
  public final TextView descriptionRightTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView voucherCodeTv;

  @NonNull
  public final TextView voucherCta;

  /**
   * Not a child lookup: bind fills it with the root itself cast to ConstraintLayout, so this field
   * and getRoot refer to one view.
   */
  @NonNull
  public final ConstraintLayout voucherHolder;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found.
   */
  private PrimeHotelsVoucherItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull TextView descriptionLeftTv,
      @NonNull TextView descriptionRightTv, @NonNull TextView discountTv,
      @NonNull TextView voucherCodeTv, @NonNull TextView voucherCta,
      @NonNull ConstraintLayout voucherHolder) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.descriptionLeftTv = descriptionLeftTv;
    this.descriptionRightTv = descriptionRightTv;
    this.discountTv = discountTv;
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
  public static PrimeHotelsVoucherItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeHotelsVoucherItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attach is false here; attaching happens in
    // addView below, and only when asked. With attachToParent true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.prime_hotels_voucher_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeHotelsVoucherItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.description_left_tv;
      TextView descriptionLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLeftTv == null) {
        break missingId;
      }

      id = R.id.description_right_tv;
      TextView descriptionRightTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRightTv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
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

      // This cast runs only after every child lookup has succeeded. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException, not with the missing-view
      // exception.
      ConstraintLayout voucherHolder = (ConstraintLayout) rootView;

      return new PrimeHotelsVoucherItemViewBinding((ConstraintLayout) rootView, appCompatImageView,
          descriptionLeftTv, descriptionRightTv, discountTv, voucherCodeTv, voucherCta,
          voucherHolder);
    }
    // Turns the numeric id left in id into its resource name for the message. If
    // description_right_tv is absent, the message gives that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
