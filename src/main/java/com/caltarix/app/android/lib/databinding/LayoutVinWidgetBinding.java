/*
 * Binds the layout_vin_widget layout, a LinearLayout root with three TextViews and an inner
 * LinearLayout, to final fields. inflate builds the tree and hands it to bind. bind looks up
 * vin_content, vin_more_info, vin_title and vin_widget_inside in that order and throws on the
 * first one absent. Otherwise it builds the binding, storing the root again as vinWidget.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutVinWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vinContent;

  @NonNull
  public final TextView vinMoreInfo;

  @NonNull
  public final TextView vinTitle;

  /**
   * Same object as getRoot(); bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout vinWidget;

  @NonNull
  public final LinearLayout vinWidgetInside;

  private LayoutVinWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView vinContent,
      @NonNull TextView vinMoreInfo, @NonNull TextView vinTitle, @NonNull LinearLayout vinWidget,
      @NonNull LinearLayout vinWidgetInside) {
    this.rootView = rootView;
    this.vinContent = vinContent;
    this.vinMoreInfo = vinMoreInfo;
    this.vinTitle = vinTitle;
    this.vinWidget = vinWidget;
    this.vinWidgetInside = vinWidgetInside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVinWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVinWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the inflater returns the layout's own root. If
    // attachToParent is true the root is added to parent afterwards, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.layout_vin_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVinWidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.vin_content;
      TextView vinContent = ViewBindings.findChildViewById(rootView, id);
      if (vinContent == null) {
        break missingId;
      }

      id = R.id.vin_more_info;
      TextView vinMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (vinMoreInfo == null) {
        break missingId;
      }

      id = R.id.vin_title;
      TextView vinTitle = ViewBindings.findChildViewById(rootView, id);
      if (vinTitle == null) {
        break missingId;
      }

      // The cast sits after the three text lookups, so a root that is not a LinearLayout raises a
      // ClassCastException only once those children are found.
      LinearLayout vinWidget = (LinearLayout) rootView;

      id = R.id.vin_widget_inside;
      LinearLayout vinWidgetInside = ViewBindings.findChildViewById(rootView, id);
      if (vinWidgetInside == null) {
        break missingId;
      }

      return new LayoutVinWidgetBinding((LinearLayout) rootView, vinContent, vinMoreInfo, vinTitle,
          vinWidget, vinWidgetInside);
    }
    // Only a break reaches here, and id is the last id tried. For example, it holds
    // vin_widget_inside when the three TextViews exist but the inner container does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
