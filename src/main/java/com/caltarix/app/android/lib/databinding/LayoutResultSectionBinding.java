/*
 * Binds the result section layout, whose views are inflated straight into a parent the caller
 * provides. The binding then searches and wraps that parent. It exposes a title, an airline name,
 * four icon/frame pairs for airlines, an airlines row, and segment container and separator views.
 * inflate attaches the contents to the parent and calls bind on the parent. bind requires all
 * thirteen ids to be present, checks them in a fixed order, and throws with the first missing id's
 * resource name.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class LayoutResultSectionBinding implements ViewBinding {
  /**
   * The parent container that received the section's views, so it can hold views other than this
   * layout's.
   */
  @NonNull
  private final View rootView;

  /**
   * Together with airlineLayout, the first icon/frame pair. The vin2, vin3 and vin4 fields repeat
   * the pattern with their own ids, and all four pairs are required.
   */
  @NonNull
  public final ImageView airlineIcon;

  @NonNull
  public final FrameLayout airlineLayout;

  @NonNull
  public final TextView airlineName;

  @NonNull
  public final ImageView airlineVin2Icon;

  @NonNull
  public final FrameLayout airlineVin2Layout;

  @NonNull
  public final ImageView airlineVin3Icon;

  @NonNull
  public final FrameLayout airlineVin3Layout;

  @NonNull
  public final ImageView airlineVin4Icon;

  @NonNull
  public final FrameLayout airlineVin4Layout;

  @NonNull
  public final LinearLayout airlinesLayout;

  /**
   * Filled from segment_container. Only the view is held here; bind adds nothing to it.
   */
  @NonNull
  public final LinearLayout segmentContainer;

  /**
   * Held as a LinearLayout, so the segment_separator view must be one or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout segmentSeparator;

  @NonNull
  public final TextView title;

  private LayoutResultSectionBinding(@NonNull View rootView, @NonNull ImageView airlineIcon,
      @NonNull FrameLayout airlineLayout, @NonNull TextView airlineName,
      @NonNull ImageView airlineVin2Icon, @NonNull FrameLayout airlineVin2Layout,
      @NonNull ImageView airlineVin3Icon, @NonNull FrameLayout airlineVin3Layout,
      @NonNull ImageView airlineVin4Icon, @NonNull FrameLayout airlineVin4Layout,
      @NonNull LinearLayout airlinesLayout, @NonNull LinearLayout segmentContainer,
      @NonNull LinearLayout segmentSeparator, @NonNull TextView title) {
    this.rootView = rootView;
    this.airlineIcon = airlineIcon;
    this.airlineLayout = airlineLayout;
    this.airlineName = airlineName;
    this.airlineVin2Icon = airlineVin2Icon;
    this.airlineVin2Layout = airlineVin2Layout;
    this.airlineVin3Icon = airlineVin3Icon;
    this.airlineVin3Layout = airlineVin3Layout;
    this.airlineVin4Icon = airlineVin4Icon;
    this.airlineVin4Layout = airlineVin4Layout;
    this.airlinesLayout = airlinesLayout;
    this.segmentContainer = segmentContainer;
    this.segmentSeparator = segmentSeparator;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the caller's parent, not a view created by this layout.
    return rootView;
  }

  @NonNull
  public static LayoutResultSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a message naming "parent", before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // Two-argument inflate with a non-null root attaches the layout's contents to parent.
    inflater.inflate(R.layout.layout_result_section, parent);
    // bind gets parent, so every lookup searches among parent's descendants, including the views
    // just added.
    return bind(parent);
  }

  @NonNull
  public static LayoutResultSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The thirteen lookups run in declaration order, each setting id first. If airline_vin3_icon
      // and title are both absent, the error names airline_vin3_icon, because it is checked first.
      id = R.id.airline_icon;
      ImageView airlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (airlineIcon == null) {
        break missingId;
      }

      id = R.id.airline_layout;
      FrameLayout airlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (airlineLayout == null) {
        break missingId;
      }

      id = R.id.airline_name;
      TextView airlineName = ViewBindings.findChildViewById(rootView, id);
      if (airlineName == null) {
        break missingId;
      }

      // Each extra airline has its icon checked before its frame. A missing airline_vin2_layout is
      // reported only once airline_vin2_icon has been found.
      id = R.id.airline_vin2_icon;
      ImageView airlineVin2Icon = ViewBindings.findChildViewById(rootView, id);
      if (airlineVin2Icon == null) {
        break missingId;
      }

      id = R.id.airline_vin2_layout;
      FrameLayout airlineVin2Layout = ViewBindings.findChildViewById(rootView, id);
      if (airlineVin2Layout == null) {
        break missingId;
      }

      id = R.id.airline_vin3_icon;
      ImageView airlineVin3Icon = ViewBindings.findChildViewById(rootView, id);
      if (airlineVin3Icon == null) {
        break missingId;
      }

      id = R.id.airline_vin3_layout;
      FrameLayout airlineVin3Layout = ViewBindings.findChildViewById(rootView, id);
      if (airlineVin3Layout == null) {
        break missingId;
      }

      id = R.id.airline_vin4_icon;
      ImageView airlineVin4Icon = ViewBindings.findChildViewById(rootView, id);
      if (airlineVin4Icon == null) {
        break missingId;
      }

      id = R.id.airline_vin4_layout;
      FrameLayout airlineVin4Layout = ViewBindings.findChildViewById(rootView, id);
      if (airlineVin4Layout == null) {
        break missingId;
      }

      // This lookup comes after all four icon/frame pairs, so a missing airlines row is reported
      // only when all eight of those are present.
      id = R.id.airlines_layout;
      LinearLayout airlinesLayout = ViewBindings.findChildViewById(rootView, id);
      if (airlinesLayout == null) {
        break missingId;
      }

      id = R.id.segment_container;
      LinearLayout segmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (segmentContainer == null) {
        break missingId;
      }

      id = R.id.segment_separator;
      LinearLayout segmentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (segmentSeparator == null) {
        break missingId;
      }

      // The last check. Reaching the constructor means all thirteen references are non-null, which
      // matches the @NonNull fields.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed uncast, since it is stored as a View.
      return new LayoutResultSectionBinding(rootView, airlineIcon, airlineLayout, airlineName,
          airlineVin2Icon, airlineVin2Layout, airlineVin3Icon, airlineVin3Layout, airlineVin4Icon,
          airlineVin4Layout, airlinesLayout, segmentContainer, segmentSeparator, title);
    }
    // getResourceName resolves the int id still held from the failed lookup. With only title
    // absent, for example, the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
