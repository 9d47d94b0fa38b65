/*
 * Binds the ImageView and two CustomTextViews of layout_search_widget_image_title_description to
 * final fields, either by inflating the layout or by wrapping an existing root. Both inflate
 * overloads end in bind, which looks the three views up in a fixed order and throws on the first
 * absent one, so a returned binding has every field set.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutSearchWidgetImageTitleDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWidgetImageTitleDescription;

  @NonNull
  public final CustomTextView textWidgetImageTitleDescription;

  @NonNull
  public final CustomTextView titleWidgetImageTitleDescription;

  private LayoutSearchWidgetImageTitleDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWidgetImageTitleDescription,
      @NonNull CustomTextView textWidgetImageTitleDescription,
      @NonNull CustomTextView titleWidgetImageTitleDescription) {
    this.rootView = rootView;
    this.imgWidgetImageTitleDescription = imgWidgetImageTitleDescription;
    this.textWidgetImageTitleDescription = textWidgetImageTitleDescription;
    this.titleWidgetImageTitleDescription = titleWidgetImageTitleDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchWidgetImageTitleDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchWidgetImageTitleDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done with addView below, so bind gets the inflated root and not
    // parent; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_search_widget_image_title_description, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchWidgetImageTitleDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run image, text, title; if both text and title are missing, only
    // textWidgetImageTitleDescription is named, because the break happens at the first failure.
    missingId: {
      id = R.id.imgWidgetImageTitleDescription;
      ImageView imgWidgetImageTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (imgWidgetImageTitleDescription == null) {
        break missingId;
      }

      id = R.id.textWidgetImageTitleDescription;
      CustomTextView textWidgetImageTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (textWidgetImageTitleDescription == null) {
        break missingId;
      }

      id = R.id.titleWidgetImageTitleDescription;
      CustomTextView titleWidgetImageTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleWidgetImageTitleDescription == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here,
      // after all lookups have passed.
      return new LayoutSearchWidgetImageTitleDescriptionBinding((LinearLayout) rootView,
          imgWidgetImageTitleDescription, textWidgetImageTitleDescription,
          titleWidgetImageTitleDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
