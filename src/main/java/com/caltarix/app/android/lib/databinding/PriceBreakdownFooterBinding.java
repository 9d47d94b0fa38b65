/*
 * Wraps one price breakdown footer row from the price_breakdown_footer layout: a LinearLayout root
 * with an amount text view and a description text view. inflate builds the row, optionally adds it
 * to a parent, and hands the root to bind. bind requires both text views and reports the first
 * missing one by resource name.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class PriceBreakdownFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView pbdFooterItemAmount;

  @NonNull
  public final AppCompatTextView pbdFooterItemDescription;

  private PriceBreakdownFooterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView pbdFooterItemAmount,
      @NonNull AppCompatTextView pbdFooterItemDescription) {
    this.rootView = rootView;
    this.pbdFooterItemAmount = pbdFooterItemAmount;
    this.pbdFooterItemDescription = pbdFooterItemDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceBreakdownFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent, so the root's layout_ attributes yield no layout
    // params until the row is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceBreakdownFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The actual attach is the addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.price_breakdown_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceBreakdownFooterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Amount is checked before description, so when both are absent the message names
    // pbdFooterItemAmount.
    missingId: {
      id = R.id.pbdFooterItemAmount;
      AppCompatTextView pbdFooterItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (pbdFooterItemAmount == null) {
        break missingId;
      }

      id = R.id.pbdFooterItemDescription;
      AppCompatTextView pbdFooterItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (pbdFooterItemDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PriceBreakdownFooterBinding((LinearLayout) rootView, pbdFooterItemAmount,
          pbdFooterItemDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
