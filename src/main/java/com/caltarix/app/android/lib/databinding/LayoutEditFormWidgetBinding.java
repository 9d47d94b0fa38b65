/*
 * Binds the edit-form widget layout, a LinearLayout with an EditText and a CustomTextView hint, to
 * typed fields. inflate creates the tree and passes its root to bind. bind checks the text id and
 * then the hint id, and builds the binding only when both are present; otherwise it throws naming
 * the first absent id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutEditFormWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextEdiWithHintText;

  @NonNull
  public final CustomTextView editTextEditWithHintHint;

  private LayoutEditFormWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextEdiWithHintText,
      @NonNull CustomTextView editTextEditWithHintHint) {
    this.rootView = rootView;
    this.editTextEdiWithHintText = editTextEdiWithHintText;
    this.editTextEditWithHintHint = editTextEditWithHintHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditFormWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditFormWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root; the parent only supplies layout params
    // before the optional addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_edit_form_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditFormWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The resource ids use underscores (editTextEdiWithHint_text, editTextEditWithHint_hint)
      // while the fields drop them; the lookups go by these ids.
      EditText editTextEdiWithHintText = ViewBindings.findChildViewById(rootView, R.id.editTextEdiWithHint_text);
      if (editTextEdiWithHintText == null) {
        id = R.id.editTextEdiWithHint_text;
        break missingId;
      }

      CustomTextView editTextEditWithHintHint = ViewBindings.findChildViewById(rootView, R.id.editTextEditWithHint_hint);
      if (editTextEditWithHintHint == null) {
        id = R.id.editTextEditWithHint_hint;
        break missingId;
      }

      // Both views were found; the cast assumes a LinearLayout root.
      return new LayoutEditFormWidgetBinding((LinearLayout) rootView, editTextEdiWithHintText,
          editTextEditWithHintHint);
    }
    // If the text view is absent, the hint is never looked up, so the message names only
    // editTextEdiWithHint_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
