/*
 * Binds the footer that shows a selection's price information and a change-selection button, with
 * a ConstraintLayout as its root. It can be inflated on its own, optionally attached to a parent,
 * or bound to an existing view, which is how the hand luggage widget wraps its nested footer. bind
 * looks up changeSelectionButton, its text, priceInfo and totalPrice in that order, and throws a
 * NullPointerException naming the first one missing.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class HandLuggageWidgetFooterSelectionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout, not a Button; its label is the separate changeSelectionButtonText field.
   */
  @NonNull
  public final LinearLayout changeSelectionButton;

  @NonNull
  public final TextView changeSelectionButtonText;

  @NonNull
  public final TextView priceInfo;

  @NonNull
  public final TextView totalPrice;

  private HandLuggageWidgetFooterSelectionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout changeSelectionButton,
      @NonNull TextView changeSelectionButtonText, @NonNull TextView priceInfo,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.changeSelectionButton = changeSelectionButton;
    this.changeSelectionButtonText = changeSelectionButtonText;
    this.priceInfo = priceInfo;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandLuggageWidgetFooterSelectionInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandLuggageWidgetFooterSelectionInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without adding
    // it. Adding happens below only when asked, and a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.hand_luggage_widget_footer_selection_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandLuggageWidgetFooterSelectionInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.changeSelectionButton;
      LinearLayout changeSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (changeSelectionButton == null) {
        break missingId;
      }

      id = R.id.changeSelectionButtonText;
      TextView changeSelectionButtonText = ViewBindings.findChildViewById(rootView, id);
      if (changeSelectionButtonText == null) {
        break missingId;
      }

      id = R.id.priceInfo;
      TextView priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The cast means a root that is not a ConstraintLayout throws ClassCastException, even when
      // all four children exist.
      return new HandLuggageWidgetFooterSelectionInfoBinding((ConstraintLayout) rootView,
          changeSelectionButton, changeSelectionButtonText, priceInfo, totalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
