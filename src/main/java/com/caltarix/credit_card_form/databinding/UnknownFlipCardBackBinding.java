/*
 * Wraps the back layout of the unknown-card variant, exposing its CVV text, magnetic band view and
 * root ConstraintLayout as typed fields. inflate creates the layout and forwards its root to bind.
 * bind casts the root first, then looks up the two children by id. It throws with the missing id's
 * resource name if either is absent.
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

public final class UnknownFlipCardBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself rather than a child: bind assigns the cast root here, so this field and
   * getRoot refer to one view.
   */
  @NonNull
  public final ConstraintLayout creditcardBackView;

  @NonNull
  public final TextView unknownCreditcardCVV;

  @NonNull
  public final View unknownCreditcardMagneticBand;

  private UnknownFlipCardBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout creditcardBackView, @NonNull TextView unknownCreditcardCVV,
      @NonNull View unknownCreditcardMagneticBand) {
    this.rootView = rootView;
    this.creditcardBackView = creditcardBackView;
    this.unknownCreditcardCVV = unknownCreditcardCVV;
    this.unknownCreditcardMagneticBand = unknownCreditcardMagneticBand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnknownFlipCardBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from the inflater and remains
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnknownFlipCardBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when asked to attach, so the parent still supplies layout
    // params; the root is then added by hand below. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.unknown_flip_card_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnknownFlipCardBackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Cast before any lookup, unlike the default back binding, so a root of the wrong type
      // raises ClassCastException before a missing child can be reported.
      ConstraintLayout creditcardBackView = (ConstraintLayout) rootView;

      id = R.id.unknownCreditcardCVV;
      TextView unknownCreditcardCVV = ViewBindings.findChildViewById(rootView, id);
      if (unknownCreditcardCVV == null) {
        break missingId;
      }

      // Checked after the CVV, so when both are missing only unknownCreditcardCVV is named.
      id = R.id.unknownCreditcardMagneticBand;
      View unknownCreditcardMagneticBand = ViewBindings.findChildViewById(rootView, id);
      if (unknownCreditcardMagneticBand == null) {
        break missingId;
      }

      return new UnknownFlipCardBackBinding((ConstraintLayout) rootView, creditcardBackView,
          unknownCreditcardCVV, unknownCreditcardMagneticBand);
    }
    // id holds the id of the lookup that broke out, e.g. unknownCreditcardMagneticBand if only the
    // band is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
