/*
 * Binds the cross-selling section: a title text view and two included cards, one for cars and one
 * for hotels. Both cards are wrapped in the same LayoutLargeXsellCardItemBinding type. inflate
 * attaches the layout to a required parent and binds against it. bind finds each card's root view
 * by id and immediately builds the nested binding from it, then finds the title.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.prime.R;

import java.util.Objects;

public final class ViewPrimeCrossSellingCardsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A nested binding for the included card rather than a raw view; its own fields give access to
   * the card's children.
   */
  @NonNull
  public final LayoutLargeXsellCardItemBinding primeCrossSellingCarCard;

  @NonNull
  public final LayoutLargeXsellCardItemBinding primeCrossSellingHotelCard;

  @NonNull
  public final TextView primeCrossSellingTitle;

  private ViewPrimeCrossSellingCardsBinding(@NonNull View rootView,
      @NonNull LayoutLargeXsellCardItemBinding primeCrossSellingCarCard,
      @NonNull LayoutLargeXsellCardItemBinding primeCrossSellingHotelCard,
      @NonNull TextView primeCrossSellingTitle) {
    this.rootView = rootView;
    this.primeCrossSellingCarCard = primeCrossSellingCarCard;
    this.primeCrossSellingHotelCard = primeCrossSellingHotelCard;
    this.primeCrossSellingTitle = primeCrossSellingTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrimeCrossSellingCardsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching inflate; bind searches parent, so the returned view is dropped.
    inflater.inflate(R.layout.view_prime_cross_selling_cards, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPrimeCrossSellingCardsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the exception after the block names the first missing id.
    // Only the three ids in this class are checked here.
    missingId: {
      id = R.id.primeCrossSellingCarCard;
      // Fetched as a plain View because it is only handed to the nested bind and never stored
      // itself.
      View primeCrossSellingCarCard = ViewBindings.findChildViewById(rootView, id);
      if (primeCrossSellingCarCard == null) {
        break missingId;
      }
      // The nested bind runs before the hotel card and title are looked up, so any exception it
      // throws propagates from here and the later lookups never happen.
      LayoutLargeXsellCardItemBinding binding_primeCrossSellingCarCard = LayoutLargeXsellCardItemBinding.bind(primeCrossSellingCarCard);

      id = R.id.primeCrossSellingHotelCard;
      View primeCrossSellingHotelCard = ViewBindings.findChildViewById(rootView, id);
      if (primeCrossSellingHotelCard == null) {
        break missingId;
      }
      // The hotel card is bound the same way as the car card, using the same binding class.
      LayoutLargeXsellCardItemBinding binding_primeCrossSellingHotelCard = LayoutLargeXsellCardItemBinding.bind(primeCrossSellingHotelCard);

      id = R.id.primeCrossSellingTitle;
      TextView primeCrossSellingTitle = ViewBindings.findChildViewById(rootView, id);
      if (primeCrossSellingTitle == null) {
        break missingId;
      }

      return new ViewPrimeCrossSellingCardsBinding(rootView, binding_primeCrossSellingCarCard,
          binding_primeCrossSellingHotelCard, primeCrossSellingTitle);
    }
    // Reached only through a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
