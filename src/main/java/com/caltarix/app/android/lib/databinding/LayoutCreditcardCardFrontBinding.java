/*
 * Binds the front face of the credit-card layout, a ConstraintLayout with expiration date, number
 * and owner AppCompatTextViews and a logo AppCompatImageView, to typed fields. inflate creates the
 * tree and defers to bind. bind resolves the four ids in order and builds the binding only if all
 * are found; otherwise it throws with the name of the first absent id.
 */
package com.caltarix.app.android.lib.databinding;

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

import com.caltarix.app.android.lib.R;

public final class LayoutCreditcardCardFrontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView creditCardExpirationDate;

  @NonNull
  public final AppCompatTextView creditCardNumber;

  @NonNull
  public final AppCompatImageView creditcardLogo;

  @NonNull
  public final AppCompatTextView creditcardOwner;

  private LayoutCreditcardCardFrontBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView creditCardExpirationDate,
      @NonNull AppCompatTextView creditCardNumber, @NonNull AppCompatImageView creditcardLogo,
      @NonNull AppCompatTextView creditcardOwner) {
    this.rootView = rootView;
    this.creditCardExpirationDate = creditCardExpirationDate;
    this.creditCardNumber = creditCardNumber;
    this.creditcardLogo = creditcardLogo;
    this.creditcardOwner = creditcardOwner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutCreditcardCardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditcardCardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the new root rather than the parent depends on passing false here; the parent
    // argument still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_creditcard_card_front, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditcardCardFrontBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order (date, number, logo, owner); the first null sets id and leaves
      // the block, skipping the rest.
      AppCompatTextView creditCardExpirationDate = ViewBindings.findChildViewById(rootView, R.id.creditCardExpirationDate);
      if (creditCardExpirationDate == null) {
        id = R.id.creditCardExpirationDate;
        break missingId;
      }

      AppCompatTextView creditCardNumber = ViewBindings.findChildViewById(rootView, R.id.creditCardNumber);
      if (creditCardNumber == null) {
        id = R.id.creditCardNumber;
        break missingId;
      }

      AppCompatImageView creditcardLogo = ViewBindings.findChildViewById(rootView, R.id.creditcardLogo);
      if (creditcardLogo == null) {
        id = R.id.creditcardLogo;
        break missingId;
      }

      AppCompatTextView creditcardOwner = ViewBindings.findChildViewById(rootView, R.id.creditcardOwner);
      if (creditcardOwner == null) {
        id = R.id.creditcardOwner;
        break missingId;
      }

      // All four views were found; the cast assumes the inflated root is a ConstraintLayout.
      return new LayoutCreditcardCardFrontBinding((ConstraintLayout) rootView,
          creditCardExpirationDate, creditCardNumber, creditcardLogo, creditcardOwner);
    }
    // Example: a layout lacking both creditcardLogo and creditcardOwner reports creditcardLogo,
    // since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
