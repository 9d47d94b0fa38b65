/*
 * Holds the views of the layout_large_xsell_card_item layout, whose root is a MaterialCardView, as
 * final typed fields. Inflation hands the root to bind, which fetches the image, guideline,
 * subtitle, tag chip and title by id in that order. The holder is constructed only when every one
 * of them exists, and getRoot returns the card itself.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.caltarix.prime.R;

public final class LayoutLargeXsellCardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView largeXsellCardImage;

  @NonNull
  public final Guideline largeXsellCardStartPadding;

  @NonNull
  public final TextView largeXsellCardSubtitle;

  @NonNull
  public final Chip largeXsellCardTag;

  @NonNull
  public final TextView largeXsellCardTitle;

  private LayoutLargeXsellCardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView largeXsellCardImage, @NonNull Guideline largeXsellCardStartPadding,
      @NonNull TextView largeXsellCardSubtitle, @NonNull Chip largeXsellCardTag,
      @NonNull TextView largeXsellCardTitle) {
    this.rootView = rootView;
    this.largeXsellCardImage = largeXsellCardImage;
    this.largeXsellCardStartPadding = largeXsellCardStartPadding;
    this.largeXsellCardSubtitle = largeXsellCardSubtitle;
    this.largeXsellCardTag = largeXsellCardTag;
    this.largeXsellCardTitle = largeXsellCardTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLargeXsellCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLargeXsellCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves layout params against parent without attaching. The attachToParent branch below
    // then adds the root, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_large_xsell_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLargeXsellCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in order, and a null result breaks out with id still holding the id that
    // was not found.
    missingId: {
      id = R.id.largeXsellCardImage;
      ImageView largeXsellCardImage = ViewBindings.findChildViewById(rootView, id);
      if (largeXsellCardImage == null) {
        break missingId;
      }

      id = R.id.largeXsellCardStartPadding;
      // A Guideline is a View subclass, so it is found by the same generic lookup. The declared
      // type fixes the returned type, so a view of another class under this id would fail with a
      // ClassCastException.
      Guideline largeXsellCardStartPadding = ViewBindings.findChildViewById(rootView, id);
      if (largeXsellCardStartPadding == null) {
        break missingId;
      }

      id = R.id.largeXsellCardSubtitle;
      TextView largeXsellCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (largeXsellCardSubtitle == null) {
        break missingId;
      }

      id = R.id.largeXsellCardTag;
      Chip largeXsellCardTag = ViewBindings.findChildViewById(rootView, id);
      if (largeXsellCardTag == null) {
        break missingId;
      }

      id = R.id.largeXsellCardTitle;
      TextView largeXsellCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (largeXsellCardTitle == null) {
        break missingId;
      }

      // Casts the root to MaterialCardView; a root of another class throws ClassCastException even
      // though every child was found.
      return new LayoutLargeXsellCardItemBinding((MaterialCardView) rootView, largeXsellCardImage,
          largeXsellCardStartPadding, largeXsellCardSubtitle, largeXsellCardTag, largeXsellCardTitle);
    }
    // If the image and guideline exist but the subtitle does not, the message names
    // largeXsellCardSubtitle, and the tag and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
