/*
 * Holds the two image views of the tripline layout under its LinearLayout root. inflate creates
 * R.layout.widget_tripline and passes the root to bind. bind looks up the circle and the line
 * images by id, throws if either is missing, and otherwise wraps all three views.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.mytripdetails.R;

public final class WidgetTriplineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView widgetTriplineImageCircle;

  @NonNull
  public final ImageView widgetTriplineImageLine;

  private WidgetTriplineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView widgetTriplineImageCircle, @NonNull ImageView widgetTriplineImageLine) {
    this.rootView = rootView;
    this.widgetTriplineImageCircle = widgetTriplineImageCircle;
    this.widgetTriplineImageLine = widgetTriplineImageLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTriplineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTriplineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is added to manually below, so it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_tripline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTriplineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The circle is checked first, so if both images are missing, the error names the circle's
      // id.
      id = R.id.widget_tripline_image_circle;
      ImageView widgetTriplineImageCircle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTriplineImageCircle == null) {
        break missingId;
      }

      id = R.id.widget_tripline_image_line;
      ImageView widgetTriplineImageLine = ViewBindings.findChildViewById(rootView, id);
      if (widgetTriplineImageLine == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing image is reported before
      // a wrongly typed root would fail the cast.
      return new WidgetTriplineBinding((LinearLayout) rootView, widgetTriplineImageCircle,
          widgetTriplineImageLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
