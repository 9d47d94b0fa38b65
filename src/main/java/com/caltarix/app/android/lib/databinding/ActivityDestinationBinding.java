/*
 * Wraps the inflated destination screen layout and keeps typed references to its views, so callers
 * avoid repeated lookups. Callers either call inflate, which inflates the layout and passes the
 * result to bind, or call bind on a view tree they already have. bind resolves six child IDs in a
 * fixed order and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding has every field set. The root must be a RelativeLayout, because it is cast to that type
 * for both rootView and mainDestinationLayout.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;
import com.caltarix.app.android.lib.ui.widgets.DestinationErrorWidget;

public final class ActivityDestinationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView headerGeoListDestination;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout layoutGeoLocation;

  @NonNull
  public final ListView listViewDestinationActivity;

  /**
   * Not a child view: bind fills it by casting the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout mainDestinationLayout;

  @NonNull
  public final View separatorSearchView;

  @NonNull
  public final DestinationErrorWidget widgetErrorDestination;

  private ActivityDestinationBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView headerGeoListDestination, @NonNull ImageView imgType,
      @NonNull LinearLayout layoutGeoLocation, @NonNull ListView listViewDestinationActivity,
      @NonNull RelativeLayout mainDestinationLayout, @NonNull View separatorSearchView,
      @NonNull DestinationErrorWidget widgetErrorDestination) {
    this.rootView = rootView;
    this.headerGeoListDestination = headerGeoListDestination;
    this.imgType = imgType;
    this.layoutGeoLocation = layoutGeoLocation;
    this.listViewDestinationActivity = listViewDestinationActivity;
    this.mainDestinationLayout = mainDestinationLayout;
    this.separatorSearchView = separatorSearchView;
    this.widgetErrorDestination = widgetErrorDestination;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and it
    // returns the inflated root rather than the parent, which is the view bind needs. Attaching is
    // then done by hand, so attachToParent true requires a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestinationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.header_geo_list_destination;
      CustomTextView headerGeoListDestination = rootView.findViewById(id);
      if (headerGeoListDestination == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = rootView.findViewById(id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.layout_geo_location;
      LinearLayout layoutGeoLocation = rootView.findViewById(id);
      if (layoutGeoLocation == null) {
        break missingId;
      }

      id = R.id.listView_destinationActivity;
      ListView listViewDestinationActivity = rootView.findViewById(id);
      if (listViewDestinationActivity == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID; if the layout root is not a RelativeLayout,
      // this cast throws ClassCastException before the last two lookups run.
      RelativeLayout mainDestinationLayout = (RelativeLayout) rootView;

      id = R.id.separator_search_view;
      View separatorSearchView = rootView.findViewById(id);
      if (separatorSearchView == null) {
        break missingId;
      }

      id = R.id.widgetErrorDestination;
      DestinationErrorWidget widgetErrorDestination = rootView.findViewById(id);
      if (widgetErrorDestination == null) {
        break missingId;
      }

      return new ActivityDestinationBinding((RelativeLayout) rootView, headerGeoListDestination,
          imgType, layoutGeoLocation, listViewDestinationActivity, mainDestinationLayout,
          separatorSearchView, widgetErrorDestination);
    }
    // id still holds the ID whose lookup failed. For example, if listView_destinationActivity is
    // absent, the three earlier lookups pass, id is left at R.id.listView_destinationActivity, and
    // getResourceName turns it into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
