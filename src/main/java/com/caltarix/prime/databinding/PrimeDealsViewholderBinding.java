/*
 * Binds the ten views of the prime_deals_viewholder layout, rooted at a ConstraintLayout, to final
 * fields of one holder. inflate creates the tree and passes its root to bind, which resolves each
 * view by id in alphabetical order of the id names. The holder is built only when all ten are
 * present. It keeps no other state, so its fields always point into the single tree it was bound
 * to.
 */
package com.caltarix.prime.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.caltarix.prime.R;

public final class PrimeDealsViewholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  /**
   * Typed as MaterialCardView, so card methods can be called on it without a cast. It is a
   * descendant found by id, not the root.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView destinationNameTextView;

  /**
   * Declared as a TextView, so the lookup below requires the view under this id to be a TextView
   * or a subclass.
   */
  @NonNull
  public final TextView discountChip;

  @NonNull
  public final ImageView gradientImageView;

  @NonNull
  public final TextView primePriceTagTextView;

  @NonNull
  public final TextView primePriceTextView;

  @NonNull
  public final TextView slashedPriceTextView;

  @NonNull
  public final TextView topDealTextView;

  @NonNull
  public final TextView tripTypeTextView;

  private PrimeDealsViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull MaterialCardView cardView,
      @NonNull TextView destinationNameTextView, @NonNull TextView discountChip,
      @NonNull ImageView gradientImageView, @NonNull TextView primePriceTagTextView,
      @NonNull TextView primePriceTextView, @NonNull TextView slashedPriceTextView,
      @NonNull TextView topDealTextView, @NonNull TextView tripTypeTextView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.cardView = cardView;
    this.destinationNameTextView = destinationNameTextView;
    this.discountChip = discountChip;
    this.gradientImageView = gradientImageView;
    this.primePriceTagTextView = primePriceTagTextView;
    this.primePriceTextView = primePriceTextView;
    this.slashedPriceTextView = slashedPriceTextView;
    this.topDealTextView = topDealTextView;
    this.tripTypeTextView = tripTypeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeDealsViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeDealsViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root itself. When attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.prime_deals_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeDealsViewholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a break leaves id on the one view that was missing
    // and no later view is searched.
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.destinationNameTextView;
      TextView destinationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationNameTextView == null) {
        break missingId;
      }

      id = R.id.discountChip;
      // The generic lookup casts the found view to TextView, so a view of another class under this
      // id throws ClassCastException rather than breaking out.
      TextView discountChip = ViewBindings.findChildViewById(rootView, id);
      if (discountChip == null) {
        break missingId;
      }

      id = R.id.gradientImageView;
      ImageView gradientImageView = ViewBindings.findChildViewById(rootView, id);
      if (gradientImageView == null) {
        break missingId;
      }

      id = R.id.primePriceTagTextView;
      TextView primePriceTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (primePriceTagTextView == null) {
        break missingId;
      }

      id = R.id.primePriceTextView;
      TextView primePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (primePriceTextView == null) {
        break missingId;
      }

      id = R.id.slashedPriceTextView;
      TextView slashedPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (slashedPriceTextView == null) {
        break missingId;
      }

      id = R.id.topDealTextView;
      TextView topDealTextView = ViewBindings.findChildViewById(rootView, id);
      if (topDealTextView == null) {
        break missingId;
      }

      id = R.id.tripTypeTextView;
      TextView tripTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root must also be a
      // ConstraintLayout for the cast to succeed.
      return new PrimeDealsViewholderBinding((ConstraintLayout) rootView, backgroundImageView,
          cardView, destinationNameTextView, discountChip, gradientImageView, primePriceTagTextView,
          primePriceTextView, slashedPriceTextView, topDealTextView, tripTypeTextView);
    }
    // If gradientImageView and topDealTextView are both missing, id holds R.id.gradientImageView
    // when the block exits, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
