/*
 * Gives typed access to the views of the layout_widget_header_expandable layout. Both inflate
 * overloads build the view tree and hand its root to bind. bind finds the image and the two text
 * views by ID and reuses the root as the header layout. It builds an instance only when all views
 * are found, and otherwise throws an exception naming the first missing ID.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutWidgetHeaderExpandableBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the same RelativeLayout object is also held in layoutHeaderExpandable.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageHeaderExpandable;

  @NonNull
  public final RelativeLayout layoutHeaderExpandable;

  @NonNull
  public final CustomTextView textHeaderExpandable;

  @NonNull
  public final CustomTextView textHeaderExpandableSubtitle;

  private LayoutWidgetHeaderExpandableBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageHeaderExpandable, @NonNull RelativeLayout layoutHeaderExpandable,
      @NonNull CustomTextView textHeaderExpandable,
      @NonNull CustomTextView textHeaderExpandableSubtitle) {
    this.rootView = rootView;
    this.imageHeaderExpandable = imageHeaderExpandable;
    this.layoutHeaderExpandable = layoutHeaderExpandable;
    this.textHeaderExpandable = textHeaderExpandable;
    this.textHeaderExpandableSubtitle = textHeaderExpandableSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetHeaderExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetHeaderExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout params. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_widget_header_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetHeaderExpandableBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so a null result breaks out with id naming the first
    // missing view, and any later lookups are skipped.
    missingId: {
      id = R.id.image_header_expandable;
      ImageView imageHeaderExpandable = ViewBindings.findChildViewById(rootView, id);
      if (imageHeaderExpandable == null) {
        break missingId;
      }

      // The root view itself is the expandable header layout
      RelativeLayout layoutHeaderExpandable = (RelativeLayout) rootView;

      id = R.id.text_header_expandable;
      CustomTextView textHeaderExpandable = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderExpandable == null) {
        break missingId;
      }

      id = R.id.text_header_expandable_subtitle;
      CustomTextView textHeaderExpandableSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderExpandableSubtitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other view type makes this cast throw a
      // ClassCastException.
      return new LayoutWidgetHeaderExpandableBinding((RelativeLayout) rootView,
          imageHeaderExpandable, layoutHeaderExpandable, textHeaderExpandable,
          textHeaderExpandableSubtitle);
    }
    // Turns the numeric ID into its full resource name, so a missing subtitle yields a message
    // ending in :id/text_header_expandable_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
