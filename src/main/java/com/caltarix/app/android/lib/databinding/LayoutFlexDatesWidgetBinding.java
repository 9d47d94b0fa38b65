/*
 * Binds a small flex dates widget layout: a ConstraintLayout root holding an icon, a title and a
 * subtitle. inflate inflates it and passes the root to bind. bind checks the three child IDs and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

public final class LayoutFlexDatesWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind fills it by casting the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout flexDatesConstraintLayout;

  @NonNull
  public final ImageView flexDatesIcon;

  @NonNull
  public final TextView flexDatesSubtitle;

  @NonNull
  public final TextView flexDatesTitle;

  private LayoutFlexDatesWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flexDatesConstraintLayout, @NonNull ImageView flexDatesIcon,
      @NonNull TextView flexDatesSubtitle, @NonNull TextView flexDatesTitle) {
    this.rootView = rootView;
    this.flexDatesConstraintLayout = flexDatesConstraintLayout;
    this.flexDatesIcon = flexDatesIcon;
    this.flexDatesSubtitle = flexDatesSubtitle;
    this.flexDatesTitle = flexDatesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlexDatesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlexDatesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_flex_dates_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlexDatesWidgetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all three children exist.
      ConstraintLayout flexDatesConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.flexDatesIcon;
      ImageView flexDatesIcon = rootView.findViewById(id);
      if (flexDatesIcon == null) {
        break missingId;
      }

      id = R.id.flexDatesSubtitle;
      TextView flexDatesSubtitle = rootView.findViewById(id);
      if (flexDatesSubtitle == null) {
        break missingId;
      }

      id = R.id.flexDatesTitle;
      TextView flexDatesTitle = rootView.findViewById(id);
      if (flexDatesTitle == null) {
        break missingId;
      }

      return new LayoutFlexDatesWidgetBinding((ConstraintLayout) rootView,
          flexDatesConstraintLayout, flexDatesIcon, flexDatesSubtitle, flexDatesTitle);
    }
    // For example, if only flexDatesTitle is missing, the icon and subtitle checks pass and id
    // ends as R.id.flexDatesTitle, which the message then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
