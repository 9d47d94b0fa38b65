/*
 * Holds typed references to a row layout of three text views and an image view under a
 * ConstraintLayout root. inflate creates the row and passes it to bind, which looks up the four
 * children in order. bind then either builds the holder or throws with the first missing id's
 * resource name.
 */
package com.caltarix.baggageInFunnel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.baggageInFunnel.R;

public final class BagSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled with the root itself rather than looked up, so it equals getRoot() and a cast failure
   * here means the row root is not a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bagSelectedRow;

  @NonNull
  public final TextView piecesWeight;

  @NonNull
  public final TextView primePrice;

  @NonNull
  public final TextView regularPrice;

  @NonNull
  public final ImageView removeButton;

  private BagSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bagSelectedRow, @NonNull TextView piecesWeight,
      @NonNull TextView primePrice, @NonNull TextView regularPrice,
      @NonNull ImageView removeButton) {
    this.rootView = rootView;
    this.bagSelectedRow = bagSelectedRow;
    this.piecesWeight = piecesWeight;
    this.primePrice = primePrice;
    this.regularPrice = regularPrice;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BagSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BagSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; the row is added by hand below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bag_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BagSelectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      ConstraintLayout bagSelectedRow = (ConstraintLayout) rootView;

      id = R.id.piecesWeight;
      TextView piecesWeight = ViewBindings.findChildViewById(rootView, id);
      if (piecesWeight == null) {
        break missingId;
      }

      id = R.id.primePrice;
      TextView primePrice = ViewBindings.findChildViewById(rootView, id);
      if (primePrice == null) {
        break missingId;
      }

      id = R.id.regularPrice;
      TextView regularPrice = ViewBindings.findChildViewById(rootView, id);
      if (regularPrice == null) {
        break missingId;
      }

      id = R.id.remove_button;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      return new BagSelectedBinding((ConstraintLayout) rootView, bagSelectedRow, piecesWeight,
          primePrice, regularPrice, removeButton);
    }
    // A break lands here with id still set to the failed lookup. Example: if only regularPrice is
    // missing, piecesWeight and primePrice resolve, id becomes R.id.regularPrice and the message
    // names it; removeButton is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
