/*
 * Wraps the voucher_card_simple layout: a LinearLayout root holding a card with amounts, titles, a
 * message, logos, a status icon, a loading spinner and an inactive overlay. bind walks twelve
 * required ids in a fixed order and stops at the first one not found under the root. It then
 * throws an exception naming that id's resource. When all twelve are found, it passes them with
 * the root to the private constructor, and the object then only exposes those references. The
 * inflate overloads are shortcuts that build the view tree and hand it to bind.
 */
package com.caltarix.payment.vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.payment.vouchers.R;

public final class VoucherCardSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView voucherAvailableAmount;

  @NonNull
  public final CardView voucherCard;

  @NonNull
  public final ConstraintLayout voucherCardBackground;

  @NonNull
  public final AppCompatTextView voucherIconTitle;

  /**
   * Typed as a plain View, so only View members such as visibility are available here without a
   * cast; the layout may hold any view class under this id.
   */
  @NonNull
  public final View voucherInactive;

  @NonNull
  public final ProgressBar voucherLoadingIcon;

  @NonNull
  public final AppCompatImageView voucherLogo;

  @NonNull
  public final AppCompatTextView voucherMessage;

  @NonNull
  public final ImageView voucherStateLogo;

  @NonNull
  public final AppCompatImageView voucherStatusIcon;

  @NonNull
  public final AppCompatTextView voucherTitle;

  @NonNull
  public final AppCompatTextView voucherUsedAmount;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check there.
   */
  private VoucherCardSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView voucherAvailableAmount, @NonNull CardView voucherCard,
      @NonNull ConstraintLayout voucherCardBackground, @NonNull AppCompatTextView voucherIconTitle,
      @NonNull View voucherInactive, @NonNull ProgressBar voucherLoadingIcon,
      @NonNull AppCompatImageView voucherLogo, @NonNull AppCompatTextView voucherMessage,
      @NonNull ImageView voucherStateLogo, @NonNull AppCompatImageView voucherStatusIcon,
      @NonNull AppCompatTextView voucherTitle, @NonNull AppCompatTextView voucherUsedAmount) {
    this.rootView = rootView;
    this.voucherAvailableAmount = voucherAvailableAmount;
    this.voucherCard = voucherCard;
    this.voucherCardBackground = voucherCardBackground;
    this.voucherIconTitle = voucherIconTitle;
    this.voucherInactive = voucherInactive;
    this.voucherLoadingIcon = voucherLoadingIcon;
    this.voucherLogo = voucherLogo;
    this.voucherMessage = voucherMessage;
    this.voucherStateLogo = voucherStateLogo;
    this.voucherStatusIcon = voucherStatusIcon;
    this.voucherTitle = voucherTitle;
    this.voucherUsedAmount = voucherUsedAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherCardSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout parameters and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherCardSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.voucher_card_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return VoucherCardSimpleBinding.bind(root);
  }

  @NonNull
  public static VoucherCardSimpleBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; a break leaves it on the failed one, so the message after
    // the block names exactly that view.
    int id;
    missingId: {
      id = R.id.voucherAvailableAmount;
      // The result is typed by the receiving variable, so a view with this id but another class
      // fails with ClassCastException here rather than at the null check.
      AppCompatTextView voucherAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (voucherAvailableAmount == null) {
        break missingId;
      }

      id = R.id.voucherCard;
      CardView voucherCard = ViewBindings.findChildViewById(rootView, id);
      if (voucherCard == null) {
        break missingId;
      }

      id = R.id.voucherCardBackground;
      ConstraintLayout voucherCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (voucherCardBackground == null) {
        break missingId;
      }

      id = R.id.voucherIconTitle;
      AppCompatTextView voucherIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherIconTitle == null) {
        break missingId;
      }

      id = R.id.voucherInactive;
      View voucherInactive = ViewBindings.findChildViewById(rootView, id);
      if (voucherInactive == null) {
        break missingId;
      }

      id = R.id.voucherLoadingIcon;
      ProgressBar voucherLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (voucherLoadingIcon == null) {
        break missingId;
      }

      id = R.id.voucherLogo;
      AppCompatImageView voucherLogo = ViewBindings.findChildViewById(rootView, id);
      if (voucherLogo == null) {
        break missingId;
      }

      id = R.id.voucherMessage;
      AppCompatTextView voucherMessage = ViewBindings.findChildViewById(rootView, id);
      if (voucherMessage == null) {
        break missingId;
      }

      id = R.id.voucherStateLogo;
      ImageView voucherStateLogo = ViewBindings.findChildViewById(rootView, id);
      if (voucherStateLogo == null) {
        break missingId;
      }

      id = R.id.voucherStatusIcon;
      AppCompatImageView voucherStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (voucherStatusIcon == null) {
        break missingId;
      }

      id = R.id.voucherTitle;
      AppCompatTextView voucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherTitle == null) {
        break missingId;
      }

      id = R.id.voucherUsedAmount;
      AppCompatTextView voucherUsedAmount = ViewBindings.findChildViewById(rootView, id);
      if (voucherUsedAmount == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the inflated root to be a
      // LinearLayout, otherwise a ClassCastException replaces the missing-view error.
      return new VoucherCardSimpleBinding((LinearLayout) rootView, voucherAvailableAmount,
          voucherCard, voucherCardBackground, voucherIconTitle, voucherInactive, voucherLoadingIcon,
          voucherLogo, voucherMessage, voucherStateLogo, voucherStatusIcon, voucherTitle,
          voucherUsedAmount);
    }
    // Runs only when a lookup breaks out; getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
