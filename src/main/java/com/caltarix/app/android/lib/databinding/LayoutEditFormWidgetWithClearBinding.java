/*
 * Wraps a layout whose root is a LinearLayout and holds typed references to its text input, its
 * hint label and its clear icon. Both inflate overloads inflate the layout resource and pass the
 * root to bind. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The constructor is private and is called only after every
 * lookup succeeds, so every public reference on a binding points at a found view.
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
import com.caltarix.app.android.lib.ui.widgets.CustomEditText;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutEditFormWidgetWithClearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText editTextEdiWithHintText;

  @NonNull
  public final CustomTextView editTextEditWithHintHint;

  @NonNull
  public final ImageView imgClearEditText;

  private LayoutEditFormWidgetWithClearBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText editTextEdiWithHintText,
      @NonNull CustomTextView editTextEditWithHintHint, @NonNull ImageView imgClearEditText) {
    this.rootView = rootView;
    this.editTextEdiWithHintText = editTextEdiWithHintText;
    this.editTextEditWithHintHint = editTextEditWithHintHint;
    this.imgClearEditText = imgClearEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that was passed to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutEditFormWidgetWithClearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditFormWidgetWithClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater apply layout params taken
    // from parent without adding the view to it. Attaching happens in the separate step below.
    View root = inflater.inflate(R.layout.layout_edit_form_widget_with_clear, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditFormWidgetWithClearBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one absent id is reported
      // even if several are missing.
      id = R.id.editTextEdiWithHint_text;
      CustomEditText editTextEdiWithHintText = ViewBindings.findChildViewById(rootView, id);
      if (editTextEdiWithHintText == null) {
        break missingId;
      }

      id = R.id.editTextEditWithHint_hint;
      CustomTextView editTextEditWithHintHint = ViewBindings.findChildViewById(rootView, id);
      if (editTextEditWithHintHint == null) {
        break missingId;
      }

      id = R.id.imgClearEditText;
      ImageView imgClearEditText = ViewBindings.findChildViewById(rootView, id);
      if (imgClearEditText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type makes this
      // throw a ClassCastException.
      return new LayoutEditFormWidgetWithClearBinding((LinearLayout) rootView,
          editTextEdiWithHintText, editTextEditWithHintHint, imgClearEditText);
    }
    // This point is reached only through a break, so id holds the id that failed. For example, if
    // both text views were found but the icon was not, id is R.id.imgClearEditText.
    // getResourceName turns that id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
