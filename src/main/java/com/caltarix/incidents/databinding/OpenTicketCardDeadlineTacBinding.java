/*
 * Binds the open_ticket_card_deadline_tac layout: a LinearLayout root with a deadline label and a
 * terms-and-conditions link, both text views. inflate builds the tree and passes it to bind, which
 * requires both children to be present before the private constructor runs.
 */
package com.caltarix.incidents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.incidents.R;

public final class OpenTicketCardDeadlineTacBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deadlineLabel;

  @NonNull
  public final TextView termsAndConditionsLink;

  private OpenTicketCardDeadlineTacBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deadlineLabel, @NonNull TextView termsAndConditionsLink) {
    this.rootView = rootView;
    this.deadlineLabel = deadlineLabel;
    this.termsAndConditionsLink = termsAndConditionsLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenTicketCardDeadlineTacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenTicketCardDeadlineTacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent; that root is what bind needs, and attaching happens separately below.
    View root = inflater.inflate(R.layout.open_ticket_card_deadline_tac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenTicketCardDeadlineTacBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // The ids are checked in this order, so if both are missing the message names
      // deadline_label, the first one tried.
      id = R.id.deadline_label;
      TextView deadlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (deadlineLabel == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsLink;
      TextView termsAndConditionsLink = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsLink == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, throwing ClassCastException for any other root type.
      return new OpenTicketCardDeadlineTacBinding((LinearLayout) rootView, deadlineLabel,
          termsAndConditionsLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
