/*
 * Gives typed access to a form text field with a hint text and a value text. Both inflate
 * overloads inflate without attaching and pass the root to bind. bind finds the hint and then the
 * text by id and throws a NullPointerException naming the first one missing. Field names, ids and
 * types match LayoutFormRegularTextFieldBinding, but this class inflates its own layout.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutFormTextFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView txtButtonWithHintHint;

  @NonNull
  public final CustomTextView txtButtonWithHintText;

  private LayoutFormTextFieldBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView txtButtonWithHintHint,
      @NonNull CustomTextView txtButtonWithHintText) {
    this.rootView = rootView;
    this.txtButtonWithHintHint = txtButtonWithHintHint;
    this.txtButtonWithHintText = txtButtonWithHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent layout params are applied, and the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_form_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormTextFieldBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.txtButtonWithHint_hint;
      CustomTextView txtButtonWithHintHint = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonWithHintHint == null) {
        break missingId;
      }

      // This line runs only when the hint was found; if this lookup fails, id now names
      // txtButtonWithHint_text in the message.
      id = R.id.txtButtonWithHint_text;
      CustomTextView txtButtonWithHintText = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonWithHintText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after both views were
      // found.
      return new LayoutFormTextFieldBinding((LinearLayout) rootView, txtButtonWithHintHint,
          txtButtonWithHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
