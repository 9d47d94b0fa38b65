/*
 * Binds the layout_widening_widget layout, a LinearLayout root with an ImageView and a TextView,
 * to final fields. inflate builds the tree and calls bind. bind looks up widening_icon and then
 * widening_text, throwing a NullPointerException that names the first one absent. Only after both
 * are found does it cast the root and construct the binding.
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

public final class LayoutWideningWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView wideningIcon;

  @NonNull
  public final TextView wideningText;

  private LayoutWideningWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView wideningIcon, @NonNull TextView wideningText) {
    this.rootView = rootView;
    this.wideningIcon = wideningIcon;
    this.wideningText = wideningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWideningWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWideningWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only if attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.layout_widening_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWideningWidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.widening_icon;
      ImageView wideningIcon = ViewBindings.findChildViewById(rootView, id);
      if (wideningIcon == null) {
        break missingId;
      }

      id = R.id.widening_text;
      TextView wideningText = ViewBindings.findChildViewById(rootView, id);
      if (wideningText == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a missing child is reported
      // before any ClassCastException for a wrong root type.
      return new LayoutWideningWidgetBinding((LinearLayout) rootView, wideningIcon, wideningText);
    }
    // If widening_icon is found but widening_text is not, id holds R.id.widening_text and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
