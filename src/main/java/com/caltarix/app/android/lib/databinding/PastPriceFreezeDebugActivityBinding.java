/*
 * Binds the single list view of the past price freeze debug layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind. bind looks up the list
 * by id and either returns the binding or throws with the missing id's resource name.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class PastPriceFreezeDebugActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView debugMyTripsList;

  private PastPriceFreezeDebugActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView debugMyTripsList) {
    this.rootView = rootView;
    this.debugMyTripsList = debugMyTripsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastPriceFreezeDebugActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastPriceFreezeDebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached by addView below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.past_price_freeze_debug_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastPriceFreezeDebugActivityBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.debugMyTripsList;
      RecyclerView debugMyTripsList = ViewBindings.findChildViewById(rootView, id);
      if (debugMyTripsList == null) {
        break missingId;
      }

      // With only one lookup, a failure always reports debugMyTripsList. A root that is not a
      // ConstraintLayout fails this cast instead.
      return new PastPriceFreezeDebugActivityBinding((ConstraintLayout) rootView, debugMyTripsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
