/*
 * Binds the amex_flip_card_front layout to typed view fields. inflate builds the view tree and
 * hands it to bind, which looks up each required child by id and stops at the first missing one
 * with an error naming that id. The resulting object holds only these view references.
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

public final class AmexFlipCardFrontBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the same object is also stored as
   * creditcardFrontView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amexCreditCardExpirationDate;

  @NonNull
  public final AppCompatTextView amexCreditCardNumber;

  @NonNull
  public final AppCompatTextView amexCreditcardCVV;

  @NonNull
  public final AppCompatImageView amexCreditcardLogo;

  @NonNull
  public final AppCompatTextView amexCreditcardOwner;

  @NonNull
  public final AppCompatImageView amexCreditcardTitle;

  /**
   * Not a child lookup: bind casts the root itself into this field, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout creditcardFrontView;

  private AmexFlipCardFrontBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amexCreditCardExpirationDate,
      @NonNull AppCompatTextView amexCreditCardNumber, @NonNull AppCompatTextView amexCreditcardCVV,
      @NonNull AppCompatImageView amexCreditcardLogo, @NonNull AppCompatTextView amexCreditcardOwner,
      @NonNull AppCompatImageView amexCreditcardTitle,
      @NonNull ConstraintLayout creditcardFrontView) {
    this.rootView = rootView;
    this.amexCreditCardExpirationDate = amexCreditCardExpirationDate;
    this.amexCreditCardNumber = amexCreditCardNumber;
    this.amexCreditcardCVV = amexCreditcardCVV;
    this.amexCreditcardLogo = amexCreditcardLogo;
    this.amexCreditcardOwner = amexCreditcardOwner;
    this.amexCreditcardTitle = amexCreditcardTitle;
    this.creditcardFrontView = creditcardFrontView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmexFlipCardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmexFlipCardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds the view by hand, so bind
    // always receives the layout root rather than the parent. A null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.amex_flip_card_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmexFlipCardFrontBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it still names the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this block to the throw below; reaching the return means all
    // six children were found.
    missingId: {
      id = R.id.amexCreditCardExpirationDate;
      AppCompatTextView amexCreditCardExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (amexCreditCardExpirationDate == null) {
        break missingId;
      }

      id = R.id.amexCreditCardNumber;
      AppCompatTextView amexCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (amexCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.amexCreditcardCVV;
      AppCompatTextView amexCreditcardCVV = ViewBindings.findChildViewById(rootView, id);
      if (amexCreditcardCVV == null) {
        break missingId;
      }

      id = R.id.amexCreditcardLogo;
      AppCompatImageView amexCreditcardLogo = ViewBindings.findChildViewById(rootView, id);
      if (amexCreditcardLogo == null) {
        break missingId;
      }

      id = R.id.amexCreditcardOwner;
      AppCompatTextView amexCreditcardOwner = ViewBindings.findChildViewById(rootView, id);
      if (amexCreditcardOwner == null) {
        break missingId;
      }

      id = R.id.amexCreditcardTitle;
      AppCompatImageView amexCreditcardTitle = ViewBindings.findChildViewById(rootView, id);
      if (amexCreditcardTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout creditcardFrontView = (ConstraintLayout) rootView;

      return new AmexFlipCardFrontBinding((ConstraintLayout) rootView, amexCreditCardExpirationDate,
          amexCreditCardNumber, amexCreditcardCVV, amexCreditcardLogo, amexCreditcardOwner,
          amexCreditcardTitle, creditcardFrontView);
    }
    // Turns the numeric id into its package:type/entry name, e.g. one ending in
    // id/amexCreditcardOwner, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
