/*
 * Binds the layout_spinner_simple_text layout: one CustomTextView under a LinearLayout root. The
 * inflate overloads inflate the layout and delegate to bind, which refuses to build a binding
 * unless the child is found.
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

public final class LayoutSpinnerSimpleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same ID and the same CustomTextView type as the drop-down simple text binding, but is
   * looked up in a different layout.
   */
  @NonNull
  public final CustomTextView textViewCardNameAndIcon;

  private LayoutSpinnerSimpleTextBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView textViewCardNameAndIcon) {
    this.rootView = rootView;
    this.textViewCardNameAndIcon = textViewCardNameAndIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller decides where the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters even when the root is not attached, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_spinner_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerSimpleTextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view for the error message.
    int id;
    // On a missing child, id still holds textView_card_name_and_icon for the message below.
    missingId: {
      id = R.id.textView_card_name_and_icon;
      CustomTextView textViewCardNameAndIcon = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardNameAndIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutSpinnerSimpleTextBinding((LinearLayout) rootView, textViewCardNameAndIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
