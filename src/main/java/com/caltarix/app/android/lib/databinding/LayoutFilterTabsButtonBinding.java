/*
 * Wraps the inflated filter tab bar, whose root is a RelativeLayout holding four
 * FilterButtonWidget tabs and an ImageView. The inflate overloads pass the new root to bind. bind
 * finds the five children by id in a fixed order and constructs the binding only if all are
 * present. Unlike the other filter bindings, getRoot returns a RelativeLayout, so code that treats
 * roots as LinearLayout does not apply here.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.FilterButtonWidget;

public final class LayoutFilterTabsButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FilterButtonWidget buttonFilterTabAirlines;

  @NonNull
  public final FilterButtonWidget buttonFilterTabAirports;

  @NonNull
  public final FilterButtonWidget buttonFilterTabStops;

  @NonNull
  public final FilterButtonWidget buttonFilterTabTime;

  /**
   * Looked up last, so it is reported as missing only when all four tab buttons were found.
   */
  @NonNull
  public final ImageView imageFilterPointer;

  private LayoutFilterTabsButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull FilterButtonWidget buttonFilterTabAirlines,
      @NonNull FilterButtonWidget buttonFilterTabAirports,
      @NonNull FilterButtonWidget buttonFilterTabStops,
      @NonNull FilterButtonWidget buttonFilterTabTime, @NonNull ImageView imageFilterPointer) {
    this.rootView = rootView;
    this.buttonFilterTabAirlines = buttonFilterTabAirlines;
    this.buttonFilterTabAirports = buttonFilterTabAirports;
    this.buttonFilterTabStops = buttonFilterTabStops;
    this.buttonFilterTabTime = buttonFilterTabTime;
    this.imageFilterPointer = imageFilterPointer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterTabsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterTabsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView means the returned root is always the tab bar's own
    // layout. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_filter_tabs_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterTabsButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order is airlines, airports, stops, time, then the image. It decides which id ends
      // up in the exception when more than one child is absent.
      id = R.id.button_filter_tab_airlines;
      FilterButtonWidget buttonFilterTabAirlines = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilterTabAirlines == null) {
        break missingId;
      }

      id = R.id.button_filter_tab_airports;
      FilterButtonWidget buttonFilterTabAirports = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilterTabAirports == null) {
        break missingId;
      }

      id = R.id.button_filter_tab_stops;
      FilterButtonWidget buttonFilterTabStops = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilterTabStops == null) {
        break missingId;
      }

      id = R.id.button_filter_tab_time;
      FilterButtonWidget buttonFilterTabTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilterTabTime == null) {
        break missingId;
      }

      id = R.id.image_filter_pointer;
      ImageView imageFilterPointer = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterPointer == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutFilterTabsButtonBinding((RelativeLayout) rootView,
          buttonFilterTabAirlines, buttonFilterTabAirports, buttonFilterTabStops,
          buttonFilterTabTime, imageFilterPointer);
    }
    // For example, if the stops and time buttons are both absent, the break happens at the stops
    // lookup, so id is R.id.button_filter_tab_stops and the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
