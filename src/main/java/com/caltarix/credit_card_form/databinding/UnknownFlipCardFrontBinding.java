/*
 * Wraps the front layout of the unknown-card variant, exposing the expiration date, number and
 * owner text plus the root ConstraintLayout as typed fields; it has no logo field, unlike the
 * default front. inflate builds the layout and forwards its root to bind. bind casts the root,
 * then looks up each child in turn. It throws with the resource name of the first missing id.
 */
package com.caltarix.credit_card_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.credit_card_form.R;

public final class UnknownFlipCardFrontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself rather than a child: bind assigns the cast root here, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout creditcardFrontView;

  @NonNull
  public final AppCompatTextView unknownCreditCardExpirationDate;

  @NonNull
  public final AppCompatTextView unknownCreditCardNumber;

  @NonNull
  public final AppCompatTextView unknownCreditcardOwner;

  private UnknownFlipCardFrontBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout creditcardFrontView,
      @NonNull AppCompatTextView unknownCreditCardExpirationDate,
      @NonNull AppCompatTextView unknownCreditCardNumber,
      @NonNull AppCompatTextView unknownCreditcardOwner) {
    this.rootView = rootView;
    this.creditcardFrontView = creditcardFrontView;
    this.unknownCreditCardExpirationDate = unknownCreditCardExpirationDate;
    this.unknownCreditCardNumber = unknownCreditCardNumber;
    this.unknownCreditcardOwner = unknownCreditcardOwner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnknownFlipCardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to create layout params from, so the root's
    // XML layout_* attributes are not applied and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnknownFlipCardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when asked to attach, so the parent still supplies layout
    // params; the root is then added by hand below. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.unknown_flip_card_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnknownFlipCardFrontBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout creditcardFrontView = (ConstraintLayout) rootView;

      // Lookups go date, number, owner; when more than one is missing, the exception names the
      // first in this order.
      id = R.id.unknownCreditCardExpirationDate;
      AppCompatTextView unknownCreditCardExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (unknownCreditCardExpirationDate == null) {
        break missingId;
      }

      id = R.id.unknownCreditCardNumber;
      AppCompatTextView unknownCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (unknownCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.unknownCreditcardOwner;
      AppCompatTextView unknownCreditcardOwner = ViewBindings.findChildViewById(rootView, id);
      if (unknownCreditcardOwner == null) {
        break missingId;
      }

      return new UnknownFlipCardFrontBinding((ConstraintLayout) rootView, creditcardFrontView,
          unknownCreditCardExpirationDate, unknownCreditCardNumber, unknownCreditcardOwner);
    }
    // id keeps the last id assigned before the break; e.g. a found date and number with a missing
    // owner yields unknownCreditcardOwner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
