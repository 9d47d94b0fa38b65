/*
 * Gives typed, final access to the views of the item_prime_retention_header_hotels layout. Both
 * inflate overloads build the tree and pass its root to bind, which finds each required child by
 * id before calling the private constructor. bind also accepts a root that was inflated elsewhere.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.prime.R;

public final class ItemPrimeRetentionHeaderHotelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookingLogo;

  @NonNull
  public final ImageView primeLogo;

  @NonNull
  public final View space;

  private ItemPrimeRetentionHeaderHotelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookingLogo, @NonNull ImageView primeLogo, @NonNull View space) {
    this.rootView = rootView;
    this.bookingLogo = bookingLogo;
    this.primeLogo = primeLogo;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrimeRetentionHeaderHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and comes back detached,
    // so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrimeRetentionHeaderHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout attributes be read against parent's
    // LayoutParams, while attaching is left to the flag below. parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_prime_retention_header_hotels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrimeRetentionHeaderHotelsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the missing view. Once one view is
    // missing, later ones are not searched.
    missingId: {
      id = R.id.bookingLogo;
      ImageView bookingLogo = ViewBindings.findChildViewById(rootView, id);
      if (bookingLogo == null) {
        break missingId;
      }

      id = R.id.primeLogo;
      ImageView primeLogo = ViewBindings.findChildViewById(rootView, id);
      if (primeLogo == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and it is reached only after all
      // three children are found.
      return new ItemPrimeRetentionHeaderHotelsBinding((ConstraintLayout) rootView, bookingLogo,
          primeLogo, space);
    }
    // If bookingLogo is found but primeLogo is not, id still holds R.id.primeLogo and the message
    // ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
