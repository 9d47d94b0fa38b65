/*
 * Wraps the card-front layout and exposes its expiration date, number, owner text, logo image and
 * root ConstraintLayout as typed fields. inflate creates the layout and hands its root to bind.
 * bind looks up each child by id in a fixed order and stops at the first missing one. It then
 * throws with that id's resource name, so no binding is ever built with a null field.
 */
package com.caltarix.credit_card_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.credit_card_form.R;

public final class FlipCardFrontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView creditCardExpirationDate;

  @NonNull
  public final AppCompatTextView creditCardNumber;

  /**
   * Not a child view: bind stores the root cast to ConstraintLayout here, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout creditcardFrontView;

  @NonNull
  public final AppCompatImageView creditcardLogo;

  @NonNull
  public final AppCompatTextView creditcardOwner;

  private FlipCardFrontBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView creditCardExpirationDate,
      @NonNull AppCompatTextView creditCardNumber,
      @NonNull ConstraintLayout creditcardFrontView,
      @NonNull AppCompatImageView creditcardLogo,
      @NonNull AppCompatTextView creditcardOwner) {
    this.rootView = rootView;
    this.creditCardExpirationDate = creditCardExpirationDate;
    this.creditCardNumber = creditCardNumber;
    this.creditcardFrontView = creditcardFrontView;
    this.creditcardLogo = creditcardLogo;
    this.creditcardOwner = creditcardOwner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipCardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the XML's
    // layout_* attributes on the root are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipCardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when asked to attach, so the parent still supplies layout
    // params; the root is then added by hand below. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.flip_card_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipCardFrontBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order: expiration date, number, logo, owner. When several are
      // missing, the exception names the first of them in this sequence.
      id = R.id.creditCardExpirationDate;
      AppCompatTextView creditCardExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (creditCardExpirationDate == null) {
        break missingId;
      }

      id = R.id.creditCardNumber;
      AppCompatTextView creditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumber == null) {
        break missingId;
      }

      // Cast between lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after the date and number are found.
      ConstraintLayout creditcardFrontView = (ConstraintLayout) rootView;

      id = R.id.creditcardLogo;
      AppCompatImageView creditcardLogo = ViewBindings.findChildViewById(rootView, id);
      if (creditcardLogo == null) {
        break missingId;
      }

      id = R.id.creditcardOwner;
      AppCompatTextView creditcardOwner = ViewBindings.findChildViewById(rootView, id);
      if (creditcardOwner == null) {
        break missingId;
      }

      return new FlipCardFrontBinding((ConstraintLayout) rootView, creditCardExpirationDate,
          creditCardNumber, creditcardFrontView, creditcardLogo, creditcardOwner);
    }
    // id still holds the failing lookup's id; e.g. a missing logo yields the resource name for
    // creditcardLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
