/*
 * Gives typed access to the views of the layout_prime_xsell_card_item layout: a card, an inner
 * ConstraintLayout, an icon and four text views. Both inflate overloads end in bind, which
 * resolves the seven child IDs in a fixed order and throws on the first one that is absent. The
 * private constructor therefore only ever receives a complete set, so every public field of a
 * returned binding is non-null. The layout root must be a ConstraintLayout, because bind casts it.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.mytripdetails.R;

/**
 * Immutable holder; it can only be created through inflate or bind, since the constructor is
 * private.
 */
public final class LayoutPrimeXsellCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView primeXsellCard;

  @NonNull
  public final ConstraintLayout primeXsellConstraintLayout;

  @NonNull
  public final ImageView primeXsellItemIcon;

  @NonNull
  public final TextView primeXsellItemLabel;

  @NonNull
  public final TextView primeXsellItemPrimeText;

  @NonNull
  public final TextView primeXsellItemSubtitle;

  @NonNull
  public final TextView primeXsellItemTitle;

  private LayoutPrimeXsellCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView primeXsellCard, @NonNull ConstraintLayout primeXsellConstraintLayout,
      @NonNull ImageView primeXsellItemIcon, @NonNull TextView primeXsellItemLabel,
      @NonNull TextView primeXsellItemPrimeText, @NonNull TextView primeXsellItemSubtitle,
      @NonNull TextView primeXsellItemTitle) {
    this.rootView = rootView;
    this.primeXsellCard = primeXsellCard;
    this.primeXsellConstraintLayout = primeXsellConstraintLayout;
    this.primeXsellItemIcon = primeXsellItemIcon;
    this.primeXsellItemLabel = primeXsellItemLabel;
    this.primeXsellItemPrimeText = primeXsellItemPrimeText;
    this.primeXsellItemSubtitle = primeXsellItemSubtitle;
    this.primeXsellItemTitle = primeXsellItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static LayoutPrimeXsellCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrimeXsellCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without
    // attaching. Attaching is done separately just below, so the same path serves both cases.
    View root = inflater.inflate(R.layout.layout_prime_xsell_card_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrimeXsellCardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each lookup assigns id before searching, so after a break id holds the first missing view.
    // For example, if both the icon and the title are absent, the error names
    // prime_xsell_item_icon because it is checked earlier.
    missingId: {
      id = R.id.prime_xsell_card;
      CardView primeXsellCard = ViewBindings.findChildViewById(rootView, id);
      if (primeXsellCard == null) {
        break missingId;
      }

      id = R.id.prime_xsell_constraint_layout;
      ConstraintLayout primeXsellConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (primeXsellConstraintLayout == null) {
        break missingId;
      }

      id = R.id.prime_xsell_item_icon;
      ImageView primeXsellItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (primeXsellItemIcon == null) {
        break missingId;
      }

      id = R.id.prime_xsell_item_label;
      TextView primeXsellItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (primeXsellItemLabel == null) {
        break missingId;
      }

      id = R.id.prime_xsell_item_prime_text;
      TextView primeXsellItemPrimeText = ViewBindings.findChildViewById(rootView, id);
      if (primeXsellItemPrimeText == null) {
        break missingId;
      }

      id = R.id.prime_xsell_item_subtitle;
      TextView primeXsellItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (primeXsellItemSubtitle == null) {
        break missingId;
      }

      id = R.id.prime_xsell_item_title;
      TextView primeXsellItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (primeXsellItemTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even when
      // all children were found.
      return new LayoutPrimeXsellCardItemBinding((ConstraintLayout) rootView, primeXsellCard,
          primeXsellConstraintLayout, primeXsellItemIcon, primeXsellItemLabel,
          primeXsellItemPrimeText, primeXsellItemSubtitle, primeXsellItemTitle);
    }
    // Turns the numeric id into its full resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
