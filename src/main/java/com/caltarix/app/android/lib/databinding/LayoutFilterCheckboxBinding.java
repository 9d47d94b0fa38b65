/*
 * Holds typed references into a LinearLayout-rooted layout made of an indicator image and a label
 * text view. Both inflate overloads end in bind, which takes the root and looks up the two
 * children by id. If a child is absent, bind throws a NullPointerException naming the first
 * missing id. Otherwise it returns a binding built through the private constructor, whose two
 * public references are therefore non-null.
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
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutFilterCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView filterCheckboxIndicator;

  @NonNull
  public final CustomTextView filterCheckboxText;

  private LayoutFilterCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView filterCheckboxIndicator, @NonNull CustomTextView filterCheckboxText) {
    this.rootView = rootView;
    this.filterCheckboxIndicator = filterCheckboxIndicator;
    this.filterCheckboxText = filterCheckboxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the same view that bind was called with.
    return rootView;
  }

  @NonNull
  public static LayoutFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Providing parent with attach off makes the inflater produce layout params from parent
    // without adding the view. The explicit addView attaches it if requested.
    View root = inflater.inflate(R.layout.layout_filter_checkbox, parent, false);
    // parent must not be null when attachToParent is true, or addView cannot be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterCheckboxBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The indicator is checked first and the text second. A miss on the indicator skips the text
      // lookup entirely.
      id = R.id.filter_checkbox_indicator;
      ImageView filterCheckboxIndicator = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckboxIndicator == null) {
        break missingId;
      }

      id = R.id.filter_checkbox_text;
      CustomTextView filterCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckboxText == null) {
        break missingId;
      }

      // Casting to LinearLayout requires that type at the layout's root, otherwise a
      // ClassCastException is thrown.
      return new LayoutFilterCheckboxBinding((LinearLayout) rootView, filterCheckboxIndicator,
          filterCheckboxText);
    }
    // The id left by the break names the absent view. For instance, a missing label gives
    // R.id.filter_checkbox_text, which getResourceName converts to package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
