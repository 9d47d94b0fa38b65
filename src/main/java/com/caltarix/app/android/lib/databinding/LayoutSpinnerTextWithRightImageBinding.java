/*
 * Binds the layout_spinner_text_with_right_image layout, whose RelativeLayout root holds an
 * ImageView and a CustomTextView. Unlike the LinearLayout-rooted spinner bindings, getRoot returns
 * a RelativeLayout. bind looks up the image and then the text, and calls the private constructor
 * only when both exist.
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

public final class LayoutSpinnerTextWithRightImageBinding implements ViewBinding {
  /**
   * This is a RelativeLayout, so bind casts the root to that class, and any other root class
   * fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares the image_spinner_drop and text_spinner_drop IDs with the left-image binding, but the
   * text child here must be a CustomTextView.
   */
  @NonNull
  public final ImageView imageSpinnerDrop;

  @NonNull
  public final CustomTextView textSpinnerDrop;

  private LayoutSpinnerTextWithRightImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageSpinnerDrop, @NonNull CustomTextView textSpinnerDrop) {
    this.rootView = rootView;
    this.imageSpinnerDrop = imageSpinnerDrop;
    this.textSpinnerDrop = textSpinnerDrop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerTextWithRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerTextWithRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_spinner_text_with_right_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerTextWithRightImageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view for the error message.
    int id;
    // The first failed lookup ends the block with id set to that view's ID. The image is checked
    // before the text, so it is reported first when both are missing.
    missingId: {
      id = R.id.image_spinner_drop;
      ImageView imageSpinnerDrop = ViewBindings.findChildViewById(rootView, id);
      if (imageSpinnerDrop == null) {
        break missingId;
      }

      id = R.id.text_spinner_drop;
      CustomTextView textSpinnerDrop = ViewBindings.findChildViewById(rootView, id);
      if (textSpinnerDrop == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a RelativeLayout.
      return new LayoutSpinnerTextWithRightImageBinding((RelativeLayout) rootView, imageSpinnerDrop,
          textSpinnerDrop);
    }
    // The resource name of the missing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
