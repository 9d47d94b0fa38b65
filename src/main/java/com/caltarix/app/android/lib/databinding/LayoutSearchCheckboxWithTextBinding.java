/*
 * Binds the layout_search_checkbox_with_text layout. Its AppCompatCheckBox and main_hint text view
 * become fields next to the LinearLayout root. inflate creates the tree and always ends in bind,
 * which either returns a fully set binding or throws a NullPointerException naming the first
 * missing id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutSearchCheckboxWithTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView mainHint;

  /**
   * Private; bind supplies the root and both found children.
   */
  private LayoutSearchCheckboxWithTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull TextView mainHint) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.mainHint = mainHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchCheckboxWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCheckboxWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned root is the inflated layout and
    // not parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_checkbox_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchCheckboxWithTextBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id in "id".
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Checked only after the checkbox was found, so when both views are absent the message names
      // the checkbox id.
      id = R.id.main_hint;
      TextView mainHint = ViewBindings.findChildViewById(rootView, id);
      if (mainHint == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutSearchCheckboxWithTextBinding((LinearLayout) rootView, checkbox, mainHint);
    }
    // Resolves the id of the failed lookup to its resource name, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
