/*
 * Binds the layout_spinner_drop_simple_text layout, whose LinearLayout root holds one
 * CustomTextView. Callers either use an inflate overload or pass an existing root to bind. Either
 * way, bind finds the child before the private constructor stores it.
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

public final class LayoutSpinnerDropSimpleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomTextView, so the child with this ID must be that class or a subclass of it, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextView textViewCardNameAndIcon;

  private LayoutSpinnerDropSimpleTextBinding(@NonNull LinearLayout rootView,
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
  public static LayoutSpinnerDropSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerDropSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_spinner_drop_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerDropSimpleTextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view for the error message.
    int id;
    // Breaking out leaves id at textView_card_name_and_icon, the only ID checked, and the
    // exception below then names it.
    missingId: {
      id = R.id.textView_card_name_and_icon;
      CustomTextView textViewCardNameAndIcon = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardNameAndIcon == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new LayoutSpinnerDropSimpleTextBinding((LinearLayout) rootView,
          textViewCardNameAndIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
