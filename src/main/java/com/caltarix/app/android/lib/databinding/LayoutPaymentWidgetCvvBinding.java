/*
 * Holds typed references to the views of the card security code tooltip, which has separate title,
 * description and card image views for a regular card block and an AMEX card block. Both inflate
 * methods hand the inflated root to bind, which looks up every required child in a fixed order.
 * bind then either returns a fully populated instance or throws, naming the first view it could
 * not find. The constructor is private, so bind is the only way to get an instance, and every view
 * it passes in has already been checked against null.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

/**
 * Instances never change after construction: every field is final and is set only by the private
 * constructor, which bind calls.
 */
public final class LayoutPaymentWidgetCvvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCVVCardType;

  @NonNull
  public final ImageView ivCVVCardTypeAMEX;

  /**
   * Points to the same object as rootView, because bind takes it from the root by a cast instead
   * of searching for it by id.
   */
  @NonNull
  public final LinearLayout llCVVTooltip;

  @NonNull
  public final RelativeLayout rlAMEXCardCVV;

  @NonNull
  public final RelativeLayout rlNormalCardCVV;

  @NonNull
  public final TextView tvCVVAMEXCardDescription;

  @NonNull
  public final TextView tvCVVAMEXTitle;

  @NonNull
  public final TextView tvCVVCardDescription;

  @NonNull
  public final TextView tvCVVCardTitle;

  @NonNull
  public final View vCVVToltipSeparator;

  private LayoutPaymentWidgetCvvBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCVVCardType,
      @NonNull ImageView ivCVVCardTypeAMEX, @NonNull LinearLayout llCVVTooltip,
      @NonNull RelativeLayout rlAMEXCardCVV, @NonNull RelativeLayout rlNormalCardCVV,
      @NonNull TextView tvCVVAMEXCardDescription, @NonNull TextView tvCVVAMEXTitle,
      @NonNull TextView tvCVVCardDescription, @NonNull TextView tvCVVCardTitle,
      @NonNull View vCVVToltipSeparator) {
    this.rootView = rootView;
    this.ivCVVCardType = ivCVVCardType;
    this.ivCVVCardTypeAMEX = ivCVVCardTypeAMEX;
    this.llCVVTooltip = llCVVTooltip;
    this.rlAMEXCardCVV = rlAMEXCardCVV;
    this.rlNormalCardCVV = rlNormalCardCVV;
    this.tvCVVAMEXCardDescription = tvCVVAMEXCardDescription;
    this.tvCVVAMEXTitle = tvCVVAMEXTitle;
    this.tvCVVCardDescription = tvCVVCardDescription;
    this.tvCVVCardTitle = tvCVVCardTitle;
    this.vCVVToltipSeparator = vCVVToltipSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into layout params; the
   * caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static LayoutPaymentWidgetCvvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentWidgetCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build matching layout
    // params; the addView below does the attaching, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.layout_payment_widget_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentWidgetCvvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCVVCardType;
      ImageView ivCVVCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCVVCardType == null) {
        break missingId;
      }

      id = R.id.ivCVVCardTypeAMEX;
      ImageView ivCVVCardTypeAMEX = ViewBindings.findChildViewById(rootView, id);
      if (ivCVVCardTypeAMEX == null) {
        break missingId;
      }

      // The root itself serves as the tooltip container; this cast, and the one in the return
      // below, throw ClassCastException if bind is given a view that is not a LinearLayout.
      LinearLayout llCVVTooltip = (LinearLayout) rootView;

      id = R.id.rlAMEXCardCVV;
      RelativeLayout rlAMEXCardCVV = ViewBindings.findChildViewById(rootView, id);
      if (rlAMEXCardCVV == null) {
        break missingId;
      }

      id = R.id.rlNormalCardCVV;
      RelativeLayout rlNormalCardCVV = ViewBindings.findChildViewById(rootView, id);
      if (rlNormalCardCVV == null) {
        break missingId;
      }

      id = R.id.tvCVVAMEXCardDescription;
      TextView tvCVVAMEXCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCVVAMEXCardDescription == null) {
        break missingId;
      }

      id = R.id.tvCVVAMEXTitle;
      TextView tvCVVAMEXTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCVVAMEXTitle == null) {
        break missingId;
      }

      id = R.id.tvCVVCardDescription;
      TextView tvCVVCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCVVCardDescription == null) {
        break missingId;
      }

      id = R.id.tvCVVCardTitle;
      TextView tvCVVCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCVVCardTitle == null) {
        break missingId;
      }

      id = R.id.vCVVToltipSeparator;
      View vCVVToltipSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vCVVToltipSeparator == null) {
        break missingId;
      }

      // Reached only when all nine id lookups returned a view.
      return new LayoutPaymentWidgetCvvBinding((LinearLayout) rootView, ivCVVCardType,
          ivCVVCardTypeAMEX, llCVVTooltip, rlAMEXCardCVV, rlNormalCardCVV, tvCVVAMEXCardDescription,
          tvCVVAMEXTitle, tvCVVCardDescription, tvCVVCardTitle, vCVVToltipSeparator);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package-qualified name of the form package:id/entry, and that name is what the exception
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
