/*
 * Binds activity_add_baggage, whose RelativeLayout root holds a LinearLayout container and a
 * total-price widget from the ancillaries module. Both inflate overloads end in bind, which needs
 * both views and otherwise throws a NullPointerException with the missing id's name.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.ancillaries.presentation.view.bottombar.AncillariesTotalPriceWidget;

public final class ActivityAddBaggageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AncillariesTotalPriceWidget totalPriceWidget;

  private ActivityAddBaggageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull AncillariesTotalPriceWidget totalPriceWidget) {
    this.rootView = rootView;
    this.container = container;
    this.totalPriceWidget = totalPriceWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBaggageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result comes back detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBaggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_baggage, parent, false);
    // The view is inflated unattached and then added, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBaggageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.container;
      // The container is looked up first, so when both views are missing the error names the
      // container.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.totalPriceWidget;
      // The id must resolve to an AncillariesTotalPriceWidget; any other view type fails the cast on
      // assignment.
      AncillariesTotalPriceWidget totalPriceWidget = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceWidget == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; the cast throws for any other root type.
      return new ActivityAddBaggageBinding((RelativeLayout) rootView, container,
          totalPriceWidget);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
