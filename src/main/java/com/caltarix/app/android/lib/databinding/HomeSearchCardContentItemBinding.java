/*
 * Gives typed access to the home_search_card_content_item layout: a ConstraintLayout root with
 * text views, images, four guidelines, a nested ConstraintLayout and a LinearLayout. Both inflate
 * overloads pass the root to bind, which looks up eleven children in declaration order. It also
 * reuses the root itself as the rootSearch field, then builds the binding. The result is complete
 * or an exception names the first missing view. HomeSearchCardContentBinding also calls bind
 * directly on a view it has already located.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class HomeSearchCardContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView greetingsMessage;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView primeLogo;

  /**
   * This field refers to the same object as rootView and getRoot(), not to a separate child.
   */
  @NonNull
  public final ConstraintLayout rootSearch;

  @NonNull
  public final ImageView searchIcon;

  private HomeSearchCardContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionContainer, @NonNull TextView description,
      @NonNull TextView greetingsMessage, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull TextView hint, @NonNull LinearLayout linearLayout, @NonNull ImageView primeLogo,
      @NonNull ConstraintLayout rootSearch, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.description = description;
    this.greetingsMessage = greetingsMessage;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.hint = hint;
    this.linearLayout = linearLayout;
    this.primeLogo = primeLogo;
    this.rootSearch = rootSearch;
    this.searchIcon = searchIcon;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static HomeSearchCardContentItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HomeSearchCardContentItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and attached manually only when attachToParent is true. A
    // null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.home_search_card_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HomeSearchCardContentItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // The first missing view in lookup order ends the block. For example, with hint and searchIcon
    // both absent, id holds hint's id and the message names hint.
    missingId: {
      id = R.id.actionContainer;
      ConstraintLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.greetingsMessage;
      TextView greetingsMessage = ViewBindings.findChildViewById(rootView, id);
      if (greetingsMessage == null) {
        break missingId;
      }

      // All four guidelines are required; losing any one of them from the layout makes bind throw.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.primeLogo;
      ImageView primeLogo = ViewBindings.findChildViewById(rootView, id);
      if (primeLogo == null) {
        break missingId;
      }

      // No lookup is needed because rootSearch is the root itself. The cast runs before searchIcon
      // is checked, so a non-ConstraintLayout root throws ClassCastException even when searchIcon
      // is also missing.
      ConstraintLayout rootSearch = (ConstraintLayout) rootView;

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and rootSearch end up holding
      // the same ConstraintLayout.
      return new HomeSearchCardContentItemBinding((ConstraintLayout) rootView, actionContainer,
          description, greetingsMessage, guideline1, guideline2, guideline3, guideline4, hint,
          linearLayout, primeLogo, rootSearch, searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
