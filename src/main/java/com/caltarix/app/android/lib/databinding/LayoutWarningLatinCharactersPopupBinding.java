/*
 * Binds the layout_warning_latin_characters_popup layout, a LinearLayout root holding one
 * CustomTextView, to final fields. inflate builds the tree and calls bind. bind requires
 * text_warning_view under the root and throws naming it if absent. The root is exposed both by
 * getRoot() and as layoutWarningPopup.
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

public final class LayoutWarningLatinCharactersPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up: bind stores the cast root here, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout layoutWarningPopup;

  @NonNull
  public final CustomTextView textWarningView;

  private LayoutWarningLatinCharactersPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutWarningPopup, @NonNull CustomTextView textWarningView) {
    this.rootView = rootView;
    this.layoutWarningPopup = layoutWarningPopup;
    this.textWarningView = textWarningView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWarningLatinCharactersPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWarningLatinCharactersPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflated root. addView below attaches it and requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_warning_latin_characters_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWarningLatinCharactersPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast comes before the single lookup, so a root of another type fails with a
      // ClassCastException before text_warning_view is checked.
      LinearLayout layoutWarningPopup = (LinearLayout) rootView;

      id = R.id.text_warning_view;
      CustomTextView textWarningView = ViewBindings.findChildViewById(rootView, id);
      if (textWarningView == null) {
        break missingId;
      }

      return new LayoutWarningLatinCharactersPopupBinding((LinearLayout) rootView,
          layoutWarningPopup, textWarningView);
    }
    // With only one lookup, id here can only be R.id.text_warning_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
