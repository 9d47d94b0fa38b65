/*
 * Binds open_ticket_refund_nag_container, a NestedScrollView root holding a title, a chip, two
 * card views and two included sub-layouts. bind looks up each child in order; for the two includes
 * it finds the include's root view and passes it to the matching sub-binding's bind, storing that
 * binding object instead of the raw view. A failure anywhere, including inside a sub-binding,
 * stops construction.
 */
package com.caltarix.incidents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.caltarix.incidents.R;

public final class OpenTicketRefundNagContainerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OpenTicketRefundNagBenefitsBinding benefitsContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final Chip chip;

  /**
   * Nested binding for the view found under deficitsContainer, built by
   * OpenTicketRefundNagDeficitsBinding.bind.
   */
  @NonNull
  public final OpenTicketRefundNagDeficitsBinding deficitsContainer;

  @NonNull
  public final TextView title;

  private OpenTicketRefundNagContainerBinding(@NonNull NestedScrollView rootView,
      @NonNull OpenTicketRefundNagBenefitsBinding benefitsContainer, @NonNull CardView cardView,
      @NonNull CardView cardView2, @NonNull Chip chip,
      @NonNull OpenTicketRefundNagDeficitsBinding deficitsContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.benefitsContainer = benefitsContainer;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.chip = chip;
    this.deficitsContainer = deficitsContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenTicketRefundNagContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenTicketRefundNagContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_ticket_refund_nag_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenTicketRefundNagContainerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.benefitsContainer;
      View benefitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (benefitsContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a missing child inside the benefits block throws
      // from the nested bind with that child's id rather than one of this layout's ids, and
      // cardView is never checked.
      OpenTicketRefundNagBenefitsBinding binding_benefitsContainer = OpenTicketRefundNagBenefitsBinding.bind(benefitsContainer);

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.deficitsContainer;
      View deficitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (deficitsContainer == null) {
        break missingId;
      }
      // As with benefits, any exception from this nested bind leaves this method uncaught,
      // bypassing the missingId message below.
      OpenTicketRefundNagDeficitsBinding binding_deficitsContainer = OpenTicketRefundNagDeficitsBinding.bind(deficitsContainer);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; none of the id lookups above check the root's type,
      // so a wrong root fails only at this cast.
      return new OpenTicketRefundNagContainerBinding((NestedScrollView) rootView,
          binding_benefitsContainer, cardView, cardView2, chip, binding_deficitsContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
