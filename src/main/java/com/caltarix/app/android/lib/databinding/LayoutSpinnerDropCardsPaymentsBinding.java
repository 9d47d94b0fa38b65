/*
 * Binds the single text view of the layout_spinner_drop_cards_payments layout, which has a
 * LinearLayout root. Both inflate overloads lead into bind, which checks that the child exists
 * before calling the private constructor, so textSpinnerCards is never null.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutSpinnerDropCardsPaymentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSpinnerCards;

  private LayoutSpinnerDropCardsPaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textSpinnerCards) {
    this.rootView = rootView;
    this.textSpinnerCards = textSpinnerCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerDropCardsPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerDropCardsPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root only when attachToParent is true; in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_spinner_drop_cards_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerDropCardsPaymentsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view for the error message.
    int id;
    // With only one lookup, breaking out here always means text_spinner_cards is missing, and the
    // exception below names it.
    missingId: {
      id = R.id.text_spinner_cards;
      TextView textSpinnerCards = ViewBindings.findChildViewById(rootView, id);
      if (textSpinnerCards == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new LayoutSpinnerDropCardsPaymentsBinding((LinearLayout) rootView, textSpinnerCards);
    }
    // The stored ID is turned into its resource name, so the message identifies the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
