/*
 * Gives typed access to the tag banner's three image views and its subtitle text view. inflate
 * attaches the layout to a parent the caller must supply and binds against that parent, so getRoot
 * returns the caller's view. bind resolves the four ids in a fixed order, background first and
 * title image last, and throws naming the first id it cannot find.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.prime.R;

import java.util.Objects;

public final class ViewBlackfridayTagBannerBinding implements ViewBinding {
  /**
   * Whatever view bind was given; after inflate this is the parent passed in, not a view inflated
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView blackfridayTagBackgroundImageView;

  @NonNull
  public final ImageView blackfridayTagImageView;

  @NonNull
  public final TextView blackfridayTagSubtitleTextView;

  @NonNull
  public final ImageView blackfridayTagTitleImageView;

  private ViewBlackfridayTagBannerBinding(@NonNull View rootView,
      @NonNull ImageView blackfridayTagBackgroundImageView,
      @NonNull ImageView blackfridayTagImageView,
      @NonNull TextView blackfridayTagSubtitleTextView,
      @NonNull ImageView blackfridayTagTitleImageView) {
    this.rootView = rootView;
    this.blackfridayTagBackgroundImageView = blackfridayTagBackgroundImageView;
    this.blackfridayTagImageView = blackfridayTagImageView;
    this.blackfridayTagSubtitleTextView = blackfridayTagSubtitleTextView;
    this.blackfridayTagTitleImageView = blackfridayTagTitleImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlackfridayTagBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout has to be attached into it and
    // searched in it.
    Objects.requireNonNull(parent, "parent");
    // Attaching inflate; the returned view is not kept because bind searches parent itself.
    inflater.inflate(R.layout.view_blackfriday_tag_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBlackfridayTagBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the id that was not found,
    // and the lookups after it are skipped.
    missingId: {
      id = R.id.blackfridayTagBackgroundImageView;
      ImageView blackfridayTagBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (blackfridayTagBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.blackfridayTagImageView;
      ImageView blackfridayTagImageView = ViewBindings.findChildViewById(rootView, id);
      if (blackfridayTagImageView == null) {
        break missingId;
      }

      id = R.id.blackfridayTagSubtitleTextView;
      TextView blackfridayTagSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (blackfridayTagSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.blackfridayTagTitleImageView;
      ImageView blackfridayTagTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (blackfridayTagTitleImageView == null) {
        break missingId;
      }

      // Reached only after all four views were found.
      return new ViewBlackfridayTagBannerBinding(rootView, blackfridayTagBackgroundImageView,
          blackfridayTagImageView, blackfridayTagSubtitleTextView, blackfridayTagTitleImageView);
    }
    // getResourceName expands the int id into its full resource name for the exception message;
    // for example, a missing subtitle gives a message ending in
    // "id/blackfridayTagSubtitleTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
