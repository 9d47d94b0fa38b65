/*
 * Exposes the views of the prime_deals_carousel_widget layout, rooted at a ConstraintLayout,
 * through one holder. inflate builds the tree and passes the root to bind, which requires a
 * FlatMessageWidget, a date TextView and a RecyclerView under their ids. The holder is constructed
 * only when all three are found.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.prime.R;
import com.caltarix.ui.widgets.messages.FlatMessageWidget;

public final class PrimeDealsCarouselWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlatMessageWidget noResultsFlatMessageWidget;

  @NonNull
  public final TextView weekendDateTextView;

  @NonNull
  public final RecyclerView weekendDealsCarouselRecyclerView;

  private PrimeDealsCarouselWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlatMessageWidget noResultsFlatMessageWidget,
      @NonNull TextView weekendDateTextView,
      @NonNull RecyclerView weekendDealsCarouselRecyclerView) {
    this.rootView = rootView;
    this.noResultsFlatMessageWidget = noResultsFlatMessageWidget;
    this.weekendDateTextView = weekendDateTextView;
    this.weekendDealsCarouselRecyclerView = weekendDealsCarouselRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeDealsCarouselWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeDealsCarouselWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.prime_deals_carousel_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeDealsCarouselWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is fixed, so when several views are missing, only the first in this order
    // is reported.
    missingId: {
      id = R.id.noResultsFlatMessageWidget;
      // The generic lookup casts to the declared type, so the view under this id must be a
      // FlatMessageWidget or a subclass of it.
      FlatMessageWidget noResultsFlatMessageWidget = ViewBindings.findChildViewById(rootView, id);
      if (noResultsFlatMessageWidget == null) {
        break missingId;
      }

      id = R.id.weekendDateTextView;
      TextView weekendDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekendDateTextView == null) {
        break missingId;
      }

      id = R.id.weekendDealsCarouselRecyclerView;
      RecyclerView weekendDealsCarouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weekendDealsCarouselRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PrimeDealsCarouselWidgetBinding((ConstraintLayout) rootView,
          noResultsFlatMessageWidget, weekendDateTextView, weekendDealsCarouselRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with weekendDateTextView absent, id holds its id and the exception message ends
    // with its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
