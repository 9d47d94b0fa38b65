/*
 * Binds the feedback layout, a LinearLayout that holds two included sub-layouts, picker and
 * thanks. bind finds each one by id as a plain View and wraps it in its own binding, so the fields
 * give typed access to the picker's buttons and title and to the thanks icon and text. A missing
 * picker or thanks id throws a NullPointerException naming it, and the sub-bindings can throw the
 * same way for their own children.
 */
package com.caltarix.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.article.R;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FeedbackPickerBinding picker;

  @NonNull
  public final FeedbackThanksBinding thanks;

  private FeedbackBinding(@NonNull LinearLayout rootView, @NonNull FeedbackPickerBinding picker,
      @NonNull FeedbackThanksBinding thanks) {
    this.rootView = rootView;
    this.picker = picker;
    this.thanks = thanks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get layout params, and attaches only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picker;
      View picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }
      // The picker binding is built before the thanks lookup, so a missing child inside picker is
      // reported ahead of a missing thanks view.
      FeedbackPickerBinding binding_picker = FeedbackPickerBinding.bind(picker);

      id = R.id.thanks;
      View thanks = ViewBindings.findChildViewById(rootView, id);
      if (thanks == null) {
        break missingId;
      }
      FeedbackThanksBinding binding_thanks = FeedbackThanksBinding.bind(thanks);

      return new FeedbackBinding((LinearLayout) rootView, binding_picker, binding_thanks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
