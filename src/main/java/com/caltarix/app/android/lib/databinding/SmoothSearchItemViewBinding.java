/*
 * Collects nine views of the smooth_search_item_view layout into final public fields: a divider,
 * three guidelines, an icon, three text views and an inner ConstraintLayout. inflate puts the
 * layout's views directly inside the caller's parent and binds against that parent. bind looks up
 * all nine ids in a fixed order and builds the binding only when every one is found.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class SmoothSearchItemViewBinding implements ViewBinding {
  /**
   * The root of the lookups. When the binding comes from inflate, this is the caller's parent, so
   * getRoot returns that parent, which may also hold other children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  /**
   * Guidelines draw nothing, yet bind still treats each one as required and fails if its id is
   * absent.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatTextView iataItemView;

  @NonNull
  public final AppCompatImageView iconItemView;

  /**
   * Looked up by id like the other fields rather than taken from rootView, so it refers to a
   * ConstraintLayout nested below the root.
   */
  @NonNull
  public final ConstraintLayout mainItemView;

  @NonNull
  public final AppCompatTextView subtitleItemView;

  @NonNull
  public final AppCompatTextView titleItemView;

  private SmoothSearchItemViewBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull AppCompatTextView iataItemView, @NonNull AppCompatImageView iconItemView,
      @NonNull ConstraintLayout mainItemView, @NonNull AppCompatTextView subtitleItemView,
      @NonNull AppCompatTextView titleItemView) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.iataItemView = iataItemView;
    this.iconItemView = iconItemView;
    this.mainItemView = mainItemView;
    this.subtitleItemView = subtitleItemView;
    this.titleItemView = titleItemView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must not be null. The two-argument inflate adds the layout's views to it and bind
   * then searches it, so without a parent there would be nothing to bind.
   */
  @NonNull
  public static SmoothSearchItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.smooth_search_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SmoothSearchItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, with id set before each one, and the first null leaves the
    // block with id still naming that view. For example, with divider and guideline1 present but
    // guideline2 absent, the break happens at the third check and the message names guideline2.
    // The remaining six ids are never looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      id = R.id.iataItemView;
      AppCompatTextView iataItemView = ViewBindings.findChildViewById(rootView, id);
      if (iataItemView == null) {
        break missingId;
      }

      id = R.id.iconItemView;
      AppCompatImageView iconItemView = ViewBindings.findChildViewById(rootView, id);
      if (iconItemView == null) {
        break missingId;
      }

      id = R.id.mainItemView;
      ConstraintLayout mainItemView = ViewBindings.findChildViewById(rootView, id);
      if (mainItemView == null) {
        break missingId;
      }

      id = R.id.subtitleItemView;
      AppCompatTextView subtitleItemView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleItemView == null) {
        break missingId;
      }

      id = R.id.titleItemView;
      AppCompatTextView titleItemView = ViewBindings.findChildViewById(rootView, id);
      if (titleItemView == null) {
        break missingId;
      }

      return new SmoothSearchItemViewBinding(rootView, divider, guideline1, guideline2, guideline3,
          iataItemView, iconItemView, mainItemView, subtitleItemView, titleItemView);
    }
    // Reached only through a break, never after the return. getResourceName turns the numeric id
    // into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
