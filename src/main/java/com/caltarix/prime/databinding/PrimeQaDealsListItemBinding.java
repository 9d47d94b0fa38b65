/*
 * Binds one deals row: four text views, for arrival date, departure date, destination and
 * discount, under a ConstraintLayout root. inflate builds the row detached, adds it to a parent
 * only when asked, and passes it to bind. bind resolves the four ids in order and throws on the
 * first that is missing.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.prime.R;

public final class PrimeQaDealsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrivalDate;

  @NonNull
  public final TextView departureDate;

  @NonNull
  public final TextView destination;

  @NonNull
  public final TextView discount;

  private PrimeQaDealsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrivalDate, @NonNull TextView departureDate, @NonNull TextView destination,
      @NonNull TextView discount) {
    this.rootView = rootView;
    this.arrivalDate = arrivalDate;
    this.departureDate = departureDate;
    this.destination = destination;
    this.discount = discount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeQaDealsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is attached to nothing and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeQaDealsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.prime_qa_deals_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeQaDealsListItemBinding bind(@NonNull View rootView) {
    // Same pattern as the other bindings: id keeps the id of the current lookup, so the error
    // after the block can name the view that was missing.
    int id;
    missingId: {
      id = R.id.arrivalDate;
      TextView arrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDate == null) {
        break missingId;
      }

      id = R.id.departureDate;
      TextView departureDate = ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = R.id.destination;
      TextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new PrimeQaDealsListItemBinding((ConstraintLayout) rootView, arrivalDate,
          departureDate, destination, discount);
    }
    // Reached only through a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
