/*
 * Wraps the card-back layout so callers reach its CVV text, magnetic band view and root
 * ConstraintLayout through typed fields instead of repeated lookups. A caller either inflates the
 * layout, which then binds the new root, or binds a root it already has. bind looks up each child
 * by id and, if one is absent, throws with that id's resource name.
 */
package com.caltarix.credit_card_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.credit_card_form.R;

public final class FlipCardBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creditCardCVV;

  @NonNull
  public final ConstraintLayout creditcardBackView;

  @NonNull
  public final View creditcardMagneticBand;

  private FlipCardBackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView creditCardCVV,
      @NonNull ConstraintLayout creditcardBackView, @NonNull View creditcardMagneticBand) {
    this.rootView = rootView;
    this.creditCardCVV = creditCardCVV;
    this.creditcardBackView = creditcardBackView;
    this.creditcardMagneticBand = creditcardMagneticBand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipCardBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipCardBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when asked to attach, so the parent still supplies layout
    // params; the root is then added by hand below. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.flip_card_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipCardBackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.creditCardCVV;
      TextView creditCardCVV = ViewBindings.findChildViewById(rootView, id);
      if (creditCardCVV == null) {
        break missingId;
      }

      // The root itself, cast only after the CVV lookup succeeds, so a missing CVV is reported
      // before a root of the wrong type raises ClassCastException.
      ConstraintLayout creditcardBackView = (ConstraintLayout) rootView;

      id = R.id.creditcardMagneticBand;
      View creditcardMagneticBand = ViewBindings.findChildViewById(rootView, id);
      if (creditcardMagneticBand == null) {
        break missingId;
      }

      return new FlipCardBackBinding((ConstraintLayout) rootView, creditCardCVV,
          creditcardBackView, creditcardMagneticBand);
    }
    // Reached only through a break, so id holds the last id tried: if the CVV is found but the
    // band is not, the message names creditcardMagneticBand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
