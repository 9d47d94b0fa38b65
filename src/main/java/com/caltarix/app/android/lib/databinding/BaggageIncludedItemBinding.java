/*
 * Binds the baggage_included_item layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind, which looks up the two text children by id and wraps
 * them with the root in one immutable holder. Callers that already hold an inflated view can call
 * bind directly.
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

@SuppressWarnings("PMD")
public final class BaggageIncludedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baggageIncluded;

  @NonNull
  public final TextView baggageIncludedInfo;

  private BaggageIncludedItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baggageIncluded, @NonNull TextView baggageIncludedInfo) {
    this.rootView = rootView;
    this.baggageIncluded = baggageIncluded;
    this.baggageIncludedInfo = baggageIncludedInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaggageIncludedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaggageIncludedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters. Attaching is done by hand
    // afterwards, so passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.baggage_included_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaggageIncludedItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.baggageIncluded;
      TextView baggageIncluded = ViewBindings.findChildViewById(rootView, id);
      if (baggageIncluded == null) {
        break missingId;
      }

      id = R.id.baggageIncludedInfo;
      TextView baggageIncludedInfo = ViewBindings.findChildViewById(rootView, id);
      if (baggageIncludedInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new BaggageIncludedItemBinding((LinearLayout) rootView, baggageIncluded,
          baggageIncludedInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
