/*
 * Inflates or wraps the row_standard_icon_widget layout and holds typed references to its icon,
 * its text and its root LinearLayout, so callers avoid repeated findViewById lookups. Callers
 * either use inflate, which inflates the layout detached and then hands it to bind, or call bind
 * directly on a view that is already inflated. bind looks up each child by id and throws
 * NullPointerException naming the first id it cannot find, so any binding it returns has every
 * field non-null.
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

public final class RowStandardIconWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconRowStandardIconWidget;

  @NonNull
  public final LinearLayout layoutRowStandardIconWidget;

  @NonNull
  public final TextView textRowStandardIconWidget;

  private RowStandardIconWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconRowStandardIconWidget,
      @NonNull LinearLayout layoutRowStandardIconWidget,
      @NonNull TextView textRowStandardIconWidget) {
    this.rootView = rootView;
    this.iconRowStandardIconWidget = iconRowStandardIconWidget;
    this.layoutRowStandardIconWidget = layoutRowStandardIconWidget;
    this.textRowStandardIconWidget = textRowStandardIconWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStandardIconWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStandardIconWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent, while the
    // addView below decides whether it is actually attached.
    View root = inflater.inflate(R.layout.row_standard_icon_widget, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStandardIconWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_row_standardIconWidget;
      ImageView iconRowStandardIconWidget = ViewBindings.findChildViewById(rootView, id);
      if (iconRowStandardIconWidget == null) {
        break missingId;
      }

      // The root itself serves as layoutRowStandardIconWidget, so this field and getRoot return
      // the same LinearLayout; the cast throws ClassCastException if the root is of another type.
      LinearLayout layoutRowStandardIconWidget = (LinearLayout) rootView;

      id = R.id.text_row_standardIconWidget;
      TextView textRowStandardIconWidget = ViewBindings.findChildViewById(rootView, id);
      if (textRowStandardIconWidget == null) {
        break missingId;
      }

      return new RowStandardIconWidgetBinding((LinearLayout) rootView, iconRowStandardIconWidget,
          layoutRowStandardIconWidget, textRowStandardIconWidget);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, if the icon was found but the text was not, the message names
    // text_row_standardIconWidget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
