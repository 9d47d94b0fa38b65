/*
 * Gives typed access to the views of the ct_extras_item layout, whose root is a MaterialCardView
 * containing a clickable area, an icon, three TextViews, a ConstraintLayout and an
 * ExtrasIncrementDecrementView. The inflate overloads create the layout and hand the root to bind,
 * which looks up each child by id and is the sole caller of the private constructor, so every
 * field of a built instance is non-null. frontCardOuter is not looked up: bind fills it with the
 * root itself, so it and getRoot refer to the same view.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;
import garnofen.core.ui.modules.extras.submodule.widget.ExtrasIncrementDecrementView;

import com.google.android.material.card.MaterialCardView;

public final class CtExtrasItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View clickableInfo;

  @NonNull
  public final ImageView extraCardIcon;

  @NonNull
  public final TextView extraHeading;

  @NonNull
  public final TextView extraSubhead;

  @NonNull
  public final TextView freeExtrasCounterTv;

  @NonNull
  public final ConstraintLayout frontCard;

  /**
   * Same object as the root returned by getRoot; bind assigns the root here instead of searching
   * for it.
   */
  @NonNull
  public final MaterialCardView frontCardOuter;

  @NonNull
  public final ExtrasIncrementDecrementView incrementDecrementView;

  private CtExtrasItemBinding(@NonNull MaterialCardView rootView, @NonNull View clickableInfo,
      @NonNull ImageView extraCardIcon, @NonNull TextView extraHeading,
      @NonNull TextView extraSubhead, @NonNull TextView freeExtrasCounterTv,
      @NonNull ConstraintLayout frontCard, @NonNull MaterialCardView frontCardOuter,
      @NonNull ExtrasIncrementDecrementView incrementDecrementView) {
    this.rootView = rootView;
    this.clickableInfo = clickableInfo;
    this.extraCardIcon = extraCardIcon;
    this.extraHeading = extraHeading;
    this.extraSubhead = extraSubhead;
    this.freeExtrasCounterTv = freeExtrasCounterTv;
    this.frontCard = frontCard;
    this.frontCardOuter = frontCardOuter;
    this.incrementDecrementView = incrementDecrementView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtExtrasItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent-derived layout params are applied and the card is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtExtrasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so it returns the card rather than
    // parent; when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.ct_extras_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtExtrasItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups run in field order, clickableInfo first; the first null leaves id holding that
    // view's id for the message below.
    missingId: {
      id = R.id.clickableInfo;
      View clickableInfo = rootView.findViewById(id);
      if (clickableInfo == null) {
        break missingId;
      }

      id = R.id.extra_card_icon;
      ImageView extraCardIcon = rootView.findViewById(id);
      if (extraCardIcon == null) {
        break missingId;
      }

      id = R.id.extra_heading;
      TextView extraHeading = rootView.findViewById(id);
      if (extraHeading == null) {
        break missingId;
      }

      id = R.id.extra_subhead;
      TextView extraSubhead = rootView.findViewById(id);
      if (extraSubhead == null) {
        break missingId;
      }

      id = R.id.freeExtrasCounterTv;
      TextView freeExtrasCounterTv = rootView.findViewById(id);
      if (freeExtrasCounterTv == null) {
        break missingId;
      }

      id = R.id.frontCard;
      ConstraintLayout frontCard = rootView.findViewById(id);
      if (frontCard == null) {
        break missingId;
      }

      // The root itself serves as frontCardOuter, so no lookup is needed; this cast throws
      // ClassCastException if the root is not a MaterialCardView, before incrementDecrementView is
      // ever checked.
      MaterialCardView frontCardOuter = (MaterialCardView) rootView;

      id = R.id.incrementDecrementView;
      ExtrasIncrementDecrementView incrementDecrementView = rootView.findViewById(id);
      if (incrementDecrementView == null) {
        break missingId;
      }

      return new CtExtrasItemBinding((MaterialCardView) rootView, clickableInfo, extraCardIcon,
          extraHeading, extraSubhead, freeExtrasCounterTv, frontCard, frontCardOuter,
          incrementDecrementView);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
