/*
 * Binds the full voucher card layout into one holder of twenty public view references plus its
 * LinearLayout root. inflate() creates the tree from R.layout.voucher_card_full and hands the root
 * to bind(). bind() looks up each child by id in a fixed order, then either builds the holder
 * through the private constructor or throws, naming the first absent id. Callers therefore get
 * either every field filled or no instance at all. Because the fields are final, a binding never
 * changes which views it points to after creation.
 */
package com.caltarix.payment.vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.payment.vouchers.R;

/**
 * Implements ViewBinding so that generic code can reach the card through getRoot() without knowing
 * its field types.
 */
public final class VoucherCardFullBinding implements ViewBinding {
  /**
   * The inflated root; bind() casts the given view to LinearLayout, so a layout with any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are assigned once in the constructor; each is the view that bind() found for the
   * id of the same name.
   */
  @NonNull
  public final AppCompatTextView voucherAmount;

  @NonNull
  public final LinearLayout voucherAppliedAmountsLayout;

  @NonNull
  public final AppCompatTextView voucherAvailableAmount;

  /**
   * Both ConstraintLayout fields require their ids to point to ConstraintLayout views in the
   * layout, or the typed assignment in bind() fails.
   */
  @NonNull
  public final ConstraintLayout voucherCardBodyBackground;

  @NonNull
  public final ConstraintLayout voucherCardHeaderBackground;

  @NonNull
  public final TextView voucherCardMoreDetails;

  @NonNull
  public final TextView voucherCardValidDate;

  @NonNull
  public final CardView voucherFullCard;

  @NonNull
  public final TextView voucherFullCardInfoPack;

  @NonNull
  public final TextView voucherFullCardInfoValidFor;

  @NonNull
  public final LinearLayout voucherFullCardState;

  @NonNull
  public final LinearLayout voucherFullCardStateInfo;

  /**
   * Typed only as View, so the layout may give this id to any widget without breaking bind().
   */
  @NonNull
  public final View voucherFullInactive;

  @NonNull
  public final ProgressBar voucherFullLoadingIcon;

  @NonNull
  public final AppCompatImageView voucherFullStateIcon;

  @NonNull
  public final AppCompatTextView voucherFullStateMessage;

  @NonNull
  public final AppCompatTextView voucherFullStateText;

  @NonNull
  public final AppCompatTextView voucherIconTitle;

  @NonNull
  public final AppCompatImageView voucherLogo;

  @NonNull
  public final AppCompatTextView voucherUsedAmount;

  /**
   * Private, so instances come only from bind(), which has already checked that every argument is
   * non-null.
   */
  private VoucherCardFullBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView voucherAmount,
      @NonNull LinearLayout voucherAppliedAmountsLayout,
      @NonNull AppCompatTextView voucherAvailableAmount,
      @NonNull ConstraintLayout voucherCardBodyBackground,
      @NonNull ConstraintLayout voucherCardHeaderBackground,
      @NonNull TextView voucherCardMoreDetails, @NonNull TextView voucherCardValidDate,
      @NonNull CardView voucherFullCard, @NonNull TextView voucherFullCardInfoPack,
      @NonNull TextView voucherFullCardInfoValidFor, @NonNull LinearLayout voucherFullCardState,
      @NonNull LinearLayout voucherFullCardStateInfo, @NonNull View voucherFullInactive,
      @NonNull ProgressBar voucherFullLoadingIcon, @NonNull AppCompatImageView voucherFullStateIcon,
      @NonNull AppCompatTextView voucherFullStateMessage,
      @NonNull AppCompatTextView voucherFullStateText,
      @NonNull AppCompatTextView voucherIconTitle, @NonNull AppCompatImageView voucherLogo,
      @NonNull AppCompatTextView voucherUsedAmount) {
    this.rootView = rootView;
    this.voucherAmount = voucherAmount;
    this.voucherAppliedAmountsLayout = voucherAppliedAmountsLayout;
    this.voucherAvailableAmount = voucherAvailableAmount;
    this.voucherCardBodyBackground = voucherCardBodyBackground;
    this.voucherCardHeaderBackground = voucherCardHeaderBackground;
    this.voucherCardMoreDetails = voucherCardMoreDetails;
    this.voucherCardValidDate = voucherCardValidDate;
    this.voucherFullCard = voucherFullCard;
    this.voucherFullCardInfoPack = voucherFullCardInfoPack;
    this.voucherFullCardInfoValidFor = voucherFullCardInfoValidFor;
    this.voucherFullCardState = voucherFullCardState;
    this.voucherFullCardStateInfo = voucherFullCardStateInfo;
    this.voucherFullInactive = voucherFullInactive;
    this.voucherFullLoadingIcon = voucherFullLoadingIcon;
    this.voucherFullStateIcon = voucherFullStateIcon;
    this.voucherFullStateMessage = voucherFullStateMessage;
    this.voucherFullStateText = voucherFullStateText;
    this.voucherIconTitle = voucherIconTitle;
    this.voucherLogo = voucherLogo;
    this.voucherUsedAmount = voucherUsedAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherCardFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached card with no parent and no attach; the caller adds getRoot() to a
    // hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherCardFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a parent only supplies layout params; attaching is done
    // explicitly below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.voucher_card_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static VoucherCardFullBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first writes its id into the shared variable, so a break leaves
    // id naming the view that was not found, and the code after the block uses it for the message.
    missingId: {
      // Lookups run in field order; e.g. if both voucherCardValidDate and voucherLogo are absent,
      // only voucherCardValidDate is reported, because the first break ends the search.
      id = R.id.voucherAmount;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of a different class under this id throws ClassCastException rather than reaching the
      // null check.
      AppCompatTextView voucherAmount = ViewBindings.findChildViewById(rootView, id);
      if (voucherAmount == null) {
        break missingId;
      }

      id = R.id.voucherAppliedAmountsLayout;
      LinearLayout voucherAppliedAmountsLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherAppliedAmountsLayout == null) {
        break missingId;
      }

      id = R.id.voucherAvailableAmount;
      AppCompatTextView voucherAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (voucherAvailableAmount == null) {
        break missingId;
      }

      id = R.id.voucherCardBodyBackground;
      ConstraintLayout voucherCardBodyBackground = ViewBindings.findChildViewById(rootView, id);
      if (voucherCardBodyBackground == null) {
        break missingId;
      }

      id = R.id.voucherCardHeaderBackground;
      ConstraintLayout voucherCardHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (voucherCardHeaderBackground == null) {
        break missingId;
      }

      id = R.id.voucherCardMoreDetails;
      TextView voucherCardMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (voucherCardMoreDetails == null) {
        break missingId;
      }

      id = R.id.voucherCardValidDate;
      TextView voucherCardValidDate = ViewBindings.findChildViewById(rootView, id);
      if (voucherCardValidDate == null) {
        break missingId;
      }

      id = R.id.voucherFullCard;
      CardView voucherFullCard = ViewBindings.findChildViewById(rootView, id);
      if (voucherFullCard == null) {
        break missingId;
      }

      id = R.id.voucherFullCardInfoPack;
      TextView voucherFullCardInfoPack = ViewBindings.findChildViewById(rootView, id);
      if (voucherFullCardInfoPack == null) {
        break missingId;
      }

      id = R.id.voucherFullCardInfoValidFor;
      TextView voucherFullCardInfoValidFor = ViewBindings.findChildViewById(rootView, id);
      if (voucherFullCardInfoValidFor == null) {
        break missingId;
      }

      id = R.id.voucherFullCardState;
      LinearLayout voucherFullCardState = ViewBindings.findChildViewById(rootView, id);
      if (voucherFullCardState == null) {
        break missingId;
      }

      id = R.id.voucherFullCardStateInfo;
      LinearLayout voucherFullCardStateInfo = ViewBindings.findChildViewById(rootView, id);
      if (voucherFullCardStateInfo == null) {
        break missingId;
      }

      id = R.id.voucherFullInactive;
      View voucherFullInactive = ViewBindings.findChildViewById(rootView, id);
      if (voucherFullInactive == null) {
        break missingId;
      }

      id = R.id.voucherFullLoadingIcon;
      ProgressBar voucherFullLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (voucherFullLoadingIcon == null) {
        break missingId;
      }

      id = R.id.voucherFullStateIcon;
      AppCompatImageView voucherFullStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (voucherFullStateIcon == null) {
        break missingId;
      }

      id = R.id.voucherFullStateMessage;
      AppCompatTextView voucherFullStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (voucherFullStateMessage == null) {
        break missingId;
      }

      id = R.id.voucherFullStateText;
      AppCompatTextView voucherFullStateText = ViewBindings.findChildViewById(rootView, id);
      if (voucherFullStateText == null) {
        break missingId;
      }

      id = R.id.voucherIconTitle;
      AppCompatTextView voucherIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherIconTitle == null) {
        break missingId;
      }

      id = R.id.voucherLogo;
      AppCompatImageView voucherLogo = ViewBindings.findChildViewById(rootView, id);
      if (voucherLogo == null) {
        break missingId;
      }

      id = R.id.voucherUsedAmount;
      AppCompatTextView voucherUsedAmount = ViewBindings.findChildViewById(rootView, id);
      if (voucherUsedAmount == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the arguments are positional, so their
      // order must match the constructor's parameter order exactly, or views of the same type
      // would land in the wrong fields.
      return new VoucherCardFullBinding((LinearLayout) rootView, voucherAmount,
          voucherAppliedAmountsLayout, voucherAvailableAmount, voucherCardBodyBackground,
          voucherCardHeaderBackground, voucherCardMoreDetails, voucherCardValidDate, voucherFullCard,
          voucherFullCardInfoPack, voucherFullCardInfoValidFor, voucherFullCardState,
          voucherFullCardStateInfo, voucherFullInactive, voucherFullLoadingIcon,
          voucherFullStateIcon, voucherFullStateMessage, voucherFullStateText, voucherIconTitle,
          voucherLogo, voucherUsedAmount);
    }
    // Turns the numeric id left by the break into its resource name in package:type/entry form and
    // throws NullPointerException with that name; no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
