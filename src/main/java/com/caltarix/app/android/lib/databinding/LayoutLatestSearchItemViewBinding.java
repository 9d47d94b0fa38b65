/*
 * Binds the latest-search item layout: a RelativeLayout root with five TextViews, two ImageViews
 * and a LinearLayout around the last-seen price. bind resolves these eight children by ID in a
 * fixed order and throws NullPointerException naming the first one missing. The root is exposed a
 * second time as pastTripLayout, taken from the root cast rather than looked up. getRoot and that
 * field therefore return one and the same view.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

@SuppressWarnings("PMD")
public final class LayoutLatestSearchItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView datesLatestSearch;

  @NonNull
  public final ImageView destinationImageLatestSearch;

  @NonNull
  public final ImageView iconPassengerLatestSearch;

  @NonNull
  public final TextView lastSeenDate;

  @NonNull
  public final TextView lastSeenPrice;

  @NonNull
  public final LinearLayout layoutLastSeenPrice;

  @NonNull
  public final TextView numberPassengersLatestSearch;

  @NonNull
  public final TextView originDestinationLatestSearch;

  /**
   * Same object as rootView; bind assigns it from the root cast instead of an ID lookup.
   */
  @NonNull
  public final RelativeLayout pastTripLayout;

  /**
   * Private; only bind calls it, after every child lookup has returned non-null.
   */
  private LayoutLatestSearchItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView datesLatestSearch, @NonNull ImageView destinationImageLatestSearch,
      @NonNull ImageView iconPassengerLatestSearch, @NonNull TextView lastSeenDate,
      @NonNull TextView lastSeenPrice, @NonNull LinearLayout layoutLastSeenPrice,
      @NonNull TextView numberPassengersLatestSearch, @NonNull TextView originDestinationLatestSearch,
      @NonNull RelativeLayout pastTripLayout) {
    this.rootView = rootView;
    this.datesLatestSearch = datesLatestSearch;
    this.destinationImageLatestSearch = destinationImageLatestSearch;
    this.iconPassengerLatestSearch = iconPassengerLatestSearch;
    this.lastSeenDate = lastSeenDate;
    this.lastSeenPrice = lastSeenPrice;
    this.layoutLastSeenPrice = layoutLastSeenPrice;
    this.numberPassengersLatestSearch = numberPassengersLatestSearch;
    this.originDestinationLatestSearch = originDestinationLatestSearch;
    this.pastTripLayout = pastTripLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLatestSearchItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLatestSearchItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view equal to the RelativeLayout root that bind
    // expects. Attaching, when requested, goes through parent.addView and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_latest_search_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLatestSearchItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Eight lookups run in declaration order. For a layout lacking both last_seen_price and
    // number_passengers_latest_search, the block exits at the fifth lookup with id set to
    // last_seen_price, and the later lookups are never tried.
    missingId: {
      id = R.id.dates_latest_search;
      TextView datesLatestSearch = ViewBindings.findChildViewById(rootView, id);
      if (datesLatestSearch == null) {
        break missingId;
      }

      id = R.id.destination_image_latest_search;
      ImageView destinationImageLatestSearch = ViewBindings.findChildViewById(rootView, id);
      if (destinationImageLatestSearch == null) {
        break missingId;
      }

      id = R.id.icon_passenger_latest_search;
      ImageView iconPassengerLatestSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconPassengerLatestSearch == null) {
        break missingId;
      }

      id = R.id.last_seen_date;
      TextView lastSeenDate = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenDate == null) {
        break missingId;
      }

      id = R.id.last_seen_price;
      TextView lastSeenPrice = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenPrice == null) {
        break missingId;
      }

      id = R.id.layout_last_seen_price;
      LinearLayout layoutLastSeenPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastSeenPrice == null) {
        break missingId;
      }

      id = R.id.number_passengers_latest_search;
      TextView numberPassengersLatestSearch = ViewBindings.findChildViewById(rootView, id);
      if (numberPassengersLatestSearch == null) {
        break missingId;
      }

      id = R.id.origin_destination_latest_search;
      TextView originDestinationLatestSearch = ViewBindings.findChildViewById(rootView, id);
      if (originDestinationLatestSearch == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, never the root
      // itself. The field that holds the root is therefore filled by casting rather than through
      // an ID lookup.
      RelativeLayout pastTripLayout = (RelativeLayout) rootView;

      // rootView and pastTripLayout both receive the same instance; a root that is not a
      // RelativeLayout fails the casts with ClassCastException.
      return new LayoutLatestSearchItemViewBinding((RelativeLayout) rootView, datesLatestSearch,
          destinationImageLatestSearch, iconPassengerLatestSearch, lastSeenDate, lastSeenPrice,
          layoutLastSeenPrice, numberPassengersLatestSearch, originDestinationLatestSearch,
          pastTripLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
