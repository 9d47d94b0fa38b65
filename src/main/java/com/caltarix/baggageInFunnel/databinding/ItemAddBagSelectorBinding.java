/*
 * Binds the item_add_bag_selector layout, a MaterialCardView root holding a ConstraintLayout, a
 * Guideline and five TextViews for the title, the prices and a prime-price label. inflate creates
 * the card detached, attaches it if asked, and passes it to bind. bind resolves the children in a
 * fixed order and stops at the first id it cannot find, throwing with that id's resource name. Any
 * later missing views are not reported until that one is present. On success every field refers to
 * a view inside the card.
 */
package com.caltarix.baggageInFunnel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltarix.baggageInFunnel.R;

public final class ItemAddBagSelectorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutMainContainer;

  @NonNull
  public final Guideline guideline;

  /**
   * This is the same object as the root card, not a separate child; bind assigns it from the root.
   */
  @NonNull
  public final MaterialCardView materialCardViewContainer;

  @NonNull
  public final TextView textViewNormalPrice;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewPrimePrice;

  @NonNull
  public final TextView textViewPrimePriceLabel;

  @NonNull
  public final TextView textViewTitle;

  private ItemAddBagSelectorBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout constraintLayoutMainContainer, @NonNull Guideline guideline,
      @NonNull MaterialCardView materialCardViewContainer, @NonNull TextView textViewNormalPrice,
      @NonNull TextView textViewPrice, @NonNull TextView textViewPrimePrice,
      @NonNull TextView textViewPrimePriceLabel, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.constraintLayoutMainContainer = constraintLayoutMainContainer;
    this.guideline = guideline;
    this.materialCardViewContainer = materialCardViewContainer;
    this.textViewNormalPrice = textViewNormalPrice;
    this.textViewPrice = textViewPrice;
    this.textViewPrimePrice = textViewPrimePrice;
    this.textViewPrimePriceLabel = textViewPrimePriceLabel;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddBagSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBagSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the card receive layout params that suit
    // parent. The optional addView follows and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_add_bag_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBagSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is constraintLayoutMainContainer, guideline, then the five TextViews from
    // normal price to title. That order decides which id the exception reports when several are
    // absent.
    missingId: {
      id = R.id.constraintLayoutMainContainer;
      ConstraintLayout constraintLayoutMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMainContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The container is the root card itself, so no id lookup or null check is needed. The cast
      // throws ClassCastException if the root is another view type.
      MaterialCardView materialCardViewContainer = (MaterialCardView) rootView;

      id = R.id.textViewNormalPrice;
      TextView textViewNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewNormalPrice == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewPrimePrice;
      TextView textViewPrimePrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrimePrice == null) {
        break missingId;
      }

      id = R.id.textViewPrimePriceLabel;
      TextView textViewPrimePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrimePriceLabel == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // rootView and materialCardViewContainer are passed as the same object, so getRoot and that
      // field return one view.
      return new ItemAddBagSelectorBinding((MaterialCardView) rootView,
          constraintLayoutMainContainer, guideline, materialCardViewContainer, textViewNormalPrice,
          textViewPrice, textViewPrimePrice, textViewPrimePriceLabel, textViewTitle);
    }
    // id still holds the last value assigned before the break, for example R.id.textViewPrice when
    // the price view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
