/*
 * Binds the back-arrow image and two WidgetSmoothSearch views of the smooth_search_widgets layout
 * to typed fields. inflate inserts the layout's views into a given parent and binds against that
 * parent. bind resolves the three ids and throws with the name of the first one it cannot find.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.smoothsearch.widgets.WidgetSmoothSearch;

import java.util.Objects;

public final class SmoothSearchWidgetsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView arrowBack;

  /**
   * Both search widgets share the WidgetSmoothSearch type and differ only by id. If their ids were
   * swapped in the layout, the fields would swap silently, with no error.
   */
  @NonNull
  public final WidgetSmoothSearch widgetSmoothSearchDestination;

  @NonNull
  public final WidgetSmoothSearch widgetSmoothSearchOrigin;

  private SmoothSearchWidgetsBinding(@NonNull View rootView,
      @NonNull AppCompatImageView arrowBack,
      @NonNull WidgetSmoothSearch widgetSmoothSearchDestination,
      @NonNull WidgetSmoothSearch widgetSmoothSearchOrigin) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.widgetSmoothSearchDestination = widgetSmoothSearchDestination;
    this.widgetSmoothSearchOrigin = widgetSmoothSearchOrigin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the three-argument inflate of the spinner bindings in this package, this one always
   * attaches to parent. A null parent fails at requireNonNull before anything is inflated.
   */
  @NonNull
  public static SmoothSearchWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.smooth_search_widgets, parent);
    return bind(parent);
  }

  @NonNull
  public static SmoothSearchWidgetsBinding bind(@NonNull View rootView) {
    int id;
    // The destination widget is looked up before the origin widget, so if both are missing the
    // message names widgetSmoothSearchDestination.
    missingId: {
      id = R.id.arrowBack;
      AppCompatImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.widgetSmoothSearchDestination;
      WidgetSmoothSearch widgetSmoothSearchDestination = ViewBindings.findChildViewById(rootView, id);
      if (widgetSmoothSearchDestination == null) {
        break missingId;
      }

      id = R.id.widgetSmoothSearchOrigin;
      WidgetSmoothSearch widgetSmoothSearchOrigin = ViewBindings.findChildViewById(rootView, id);
      if (widgetSmoothSearchOrigin == null) {
        break missingId;
      }

      return new SmoothSearchWidgetsBinding(rootView, arrowBack, widgetSmoothSearchDestination,
          widgetSmoothSearchOrigin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
