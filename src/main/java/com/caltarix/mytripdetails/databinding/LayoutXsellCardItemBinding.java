/*
 * Binds the layout_xsell_card_item layout: a ConstraintLayout root with a card, two FrameLayouts,
 * an icon and three text views. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves the seven child IDs in order and throws a NullPointerException naming the first
 * absent one. Only a complete set reaches the private constructor, so every public field of a
 * returned binding is non-null.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.mytripdetails.R;

public final class LayoutXsellCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the cross_sell_card ID, unlike the other children, whose IDs start with xsell_item.
   */
  @NonNull
  public final CardView crossSellCard;

  @NonNull
  public final ImageView xsellItemIcon;

  @NonNull
  public final TextView xsellItemLabel;

  @NonNull
  public final FrameLayout xsellItemLayout;

  @NonNull
  public final FrameLayout xsellItemProgressContainer;

  @NonNull
  public final TextView xsellItemSubtitle;

  @NonNull
  public final TextView xsellItemTitle;

  private LayoutXsellCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crossSellCard, @NonNull ImageView xsellItemIcon,
      @NonNull TextView xsellItemLabel, @NonNull FrameLayout xsellItemLayout,
      @NonNull FrameLayout xsellItemProgressContainer, @NonNull TextView xsellItemSubtitle,
      @NonNull TextView xsellItemTitle) {
    this.rootView = rootView;
    this.crossSellCard = crossSellCard;
    this.xsellItemIcon = xsellItemIcon;
    this.xsellItemLabel = xsellItemLabel;
    this.xsellItemLayout = xsellItemLayout;
    this.xsellItemProgressContainer = xsellItemProgressContainer;
    this.xsellItemSubtitle = xsellItemSubtitle;
    this.xsellItemTitle = xsellItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXsellCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXsellCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, so parent, if any, only supplies layout params. Attaching is
    // left to the addView call below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_xsell_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXsellCardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each step sets id before searching, so a break leaves it on the first missing view. With
    // xsell_item_layout and xsell_item_title both absent, the error names xsell_item_layout.
    missingId: {
      id = R.id.cross_sell_card;
      CardView crossSellCard = ViewBindings.findChildViewById(rootView, id);
      if (crossSellCard == null) {
        break missingId;
      }

      id = R.id.xsell_item_icon;
      ImageView xsellItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (xsellItemIcon == null) {
        break missingId;
      }

      id = R.id.xsell_item_label;
      TextView xsellItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (xsellItemLabel == null) {
        break missingId;
      }

      id = R.id.xsell_item_layout;
      FrameLayout xsellItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (xsellItemLayout == null) {
        break missingId;
      }

      // Both FrameLayouts are required; a layout without either one makes bind throw.
      id = R.id.xsell_item_progress_container;
      FrameLayout xsellItemProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (xsellItemProgressContainer == null) {
        break missingId;
      }

      id = R.id.xsell_item_subtitle;
      TextView xsellItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (xsellItemSubtitle == null) {
        break missingId;
      }

      id = R.id.xsell_item_title;
      TextView xsellItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (xsellItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutXsellCardItemBinding((ConstraintLayout) rootView, crossSellCard,
          xsellItemIcon, xsellItemLabel, xsellItemLayout, xsellItemProgressContainer,
          xsellItemSubtitle, xsellItemTitle);
    }
    // Resolves the full resource name so the exception says which ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
