/*
 * Holds direct references to the four views of the row_ab_partitions_debug layout: two text views,
 * a spinner and a barrier, all under a ConstraintLayout root. Both inflate overloads funnel into
 * bind. bind looks each view up by id in a fixed order, and either builds the holder or throws a
 * NullPointerException naming the first id it could not find. The constructor is private, so bind
 * is the only way to get an instance, and a returned instance has every public field set.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class RowAbPartitionsDebugBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot hands it out so callers can add the row to a container or
   * display it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView abPartitionsDebugDescription;

  @NonNull
  public final TextView abPartitionsDebugName;

  @NonNull
  public final Spinner abPartitionsDebugSpinner;

  @NonNull
  public final Barrier barrier;

  private RowAbPartitionsDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView abPartitionsDebugDescription, @NonNull TextView abPartitionsDebugName,
      @NonNull Spinner abPartitionsDebugSpinner, @NonNull Barrier barrier) {
    this.rootView = rootView;
    this.abPartitionsDebugDescription = abPartitionsDebugDescription;
    this.abPartitionsDebugName = abPartitionsDebugName;
    this.abPartitionsDebugSpinner = abPartitionsDebugSpinner;
    this.barrier = barrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAbPartitionsDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAbPartitionsDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it; attaching
    // is left to the next step. When attachToParent is true the parent must be non-null, otherwise
    // addView throws.
    View root = inflater.inflate(R.layout.row_ab_partitions_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAbPartitionsDebugBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.abPartitionsDebugDescription;
      TextView abPartitionsDebugDescription = ViewBindings.findChildViewById(rootView, id);
      if (abPartitionsDebugDescription == null) {
        break missingId;
      }

      id = R.id.abPartitionsDebugName;
      TextView abPartitionsDebugName = ViewBindings.findChildViewById(rootView, id);
      if (abPartitionsDebugName == null) {
        break missingId;
      }

      id = R.id.abPartitionsDebugSpinner;
      Spinner abPartitionsDebugSpinner = ViewBindings.findChildViewById(rootView, id);
      if (abPartitionsDebugSpinner == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // though all four child views were found.
      return new RowAbPartitionsDebugBinding((ConstraintLayout) rootView,
          abPartitionsDebugDescription, abPartitionsDebugName, abPartitionsDebugSpinner, barrier);
    }
    // Lookups run in declaration order, so if both the name and the spinner are absent, id holds
    // abPartitionsDebugName at the break and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
