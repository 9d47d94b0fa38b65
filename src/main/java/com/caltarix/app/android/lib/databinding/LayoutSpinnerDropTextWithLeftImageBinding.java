/*
 * Binds the layout_spinner_drop_text_with_left_image layout: a LinearLayout root holding an
 * ImageView and a TextView. bind looks up the two children in order, image first, and builds the
 * binding only when both are found. The inflate overloads inflate the layout and then hand the
 * root to bind.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutSpinnerDropTextWithLeftImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSpinnerDrop;

  @NonNull
  public final TextView textSpinnerDrop;

  private LayoutSpinnerDropTextWithLeftImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageSpinnerDrop, @NonNull TextView textSpinnerDrop) {
    this.rootView = rootView;
    this.imageSpinnerDrop = imageSpinnerDrop;
    this.textSpinnerDrop = textSpinnerDrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without a parent, so callers add it to a container themselves.
   */
  @NonNull
  public static LayoutSpinnerDropTextWithLeftImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerDropTextWithLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds the root itself when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_spinner_drop_text_with_left_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerDropTextWithLeftImageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view for the error message.
    int id;
    // If both children are missing, only image_spinner_drop is reported, because the first failed
    // lookup ends the block.
    missingId: {
      id = R.id.image_spinner_drop;
      ImageView imageSpinnerDrop = ViewBindings.findChildViewById(rootView, id);
      if (imageSpinnerDrop == null) {
        break missingId;
      }

      id = R.id.text_spinner_drop;
      TextView textSpinnerDrop = ViewBindings.findChildViewById(rootView, id);
      if (textSpinnerDrop == null) {
        break missingId;
      }

      // Needs a LinearLayout root; a root of another class fails this cast with
      // ClassCastException.
      return new LayoutSpinnerDropTextWithLeftImageBinding((LinearLayout) rootView,
          imageSpinnerDrop, textSpinnerDrop);
    }
    // Converts the stored ID to its resource name, so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
