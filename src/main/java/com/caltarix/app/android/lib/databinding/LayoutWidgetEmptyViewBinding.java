/*
 * Binds the layout_widget_empty_view layout, a LinearLayout root with a Button, an ImageView and
 * two CustomTextViews, to final fields. inflate builds the tree and delegates to bind. bind looks
 * up the four children in a fixed order and throws naming the first one absent. Otherwise it casts
 * the root and constructs the binding, which then only holds references.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutWidgetEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonEmptyViewAction;

  @NonNull
  public final ImageView imageEmptyViewImage;

  @NonNull
  public final CustomTextView textEmptyViewSubtitle;

  @NonNull
  public final CustomTextView textEmptyViewTitle;

  /**
   * Called only from bind once all four children are found, so every field is non-null.
   */
  private LayoutWidgetEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonEmptyViewAction, @NonNull ImageView imageEmptyViewImage,
      @NonNull CustomTextView textEmptyViewSubtitle, @NonNull CustomTextView textEmptyViewTitle) {
    this.rootView = rootView;
    this.buttonEmptyViewAction = buttonEmptyViewAction;
    this.imageEmptyViewImage = imageEmptyViewImage;
    this.textEmptyViewSubtitle = textEmptyViewSubtitle;
    this.textEmptyViewTitle = textEmptyViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static LayoutWidgetEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets parent shape the root's layout params, while attaching
    // is left to addView below. attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_widget_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetEmptyViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order action button, image, subtitle, title, and that order decides
      // which id is reported when several are absent.
      id = R.id.button_empty_view_action;
      Button buttonEmptyViewAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmptyViewAction == null) {
        break missingId;
      }

      id = R.id.image_empty_view_image;
      ImageView imageEmptyViewImage = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyViewImage == null) {
        break missingId;
      }

      id = R.id.text_empty_view_subtitle;
      CustomTextView textEmptyViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyViewSubtitle == null) {
        break missingId;
      }

      id = R.id.text_empty_view_title;
      CustomTextView textEmptyViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyViewTitle == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a LinearLayout fails with a
      // ClassCastException after all four children are found.
      return new LayoutWidgetEmptyViewBinding((LinearLayout) rootView, buttonEmptyViewAction,
          imageEmptyViewImage, textEmptyViewSubtitle, textEmptyViewTitle);
    }
    // For example, if both text views are absent, the subtitle lookup breaks first, so the message
    // names text_empty_view_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
