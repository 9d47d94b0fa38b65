/*
 * Binds a weekend-deal item view that is inflated directly into a caller-supplied parent. It holds
 * typed references to its destination, fare, labels, prime icon, background image and gradient.
 * inflate attaches the layout's views to the parent and binds that parent, so getRoot returns the
 * parent. bind fails with the name of the first required ID it cannot find.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class WeekendDealItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView fromLabel;

  /**
   * Held as a plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View gradient;

  @NonNull
  public final ImageView primeIcon;

  @NonNull
  public final TextView primeLabel;

  @NonNull
  public final ImageView weekendBackground;

  @NonNull
  public final TextView weekendDestination;

  @NonNull
  public final TextView weekendFare;

  private WeekendDealItemViewBinding(@NonNull View rootView, @NonNull TextView fromLabel,
      @NonNull View gradient, @NonNull ImageView primeIcon, @NonNull TextView primeLabel,
      @NonNull ImageView weekendBackground, @NonNull TextView weekendDestination,
      @NonNull TextView weekendFare) {
    this.rootView = rootView;
    this.fromLabel = fromLabel;
    this.gradient = gradient;
    this.primeIcon = primeIcon;
    this.primeLabel = primeLabel;
    this.weekendBackground = weekendBackground;
    this.weekendDestination = weekendDestination;
    this.weekendFare = weekendFare;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekendDealItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null, because it receives the inflated views and is the root that bind
    // searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.weekend_deal_item_view, parent);
    // Since the whole parent is searched, views already in parent with matching IDs can be picked
    // up alongside or instead of the new ones.
    return bind(parent);
  }

  @NonNull
  public static WeekendDealItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is fromLabel, gradient, primeIcon, primeLabel, weekendBackground,
    // weekendDestination, weekendFare. For example, if primeIcon is the first absent view, id
    // holds R.id.primeIcon at the throw.
    missingId: {
      id = R.id.fromLabel;
      TextView fromLabel = rootView.findViewById(R.id.fromLabel);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.gradient;
      // Since the target type is View, this lookup cannot fail on type; it can only fail when the
      // ID is absent.
      View gradient = rootView.findViewById(R.id.gradient);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.primeIcon;
      ImageView primeIcon = rootView.findViewById(R.id.primeIcon);
      if (primeIcon == null) {
        break missingId;
      }

      id = R.id.primeLabel;
      TextView primeLabel = rootView.findViewById(R.id.primeLabel);
      if (primeLabel == null) {
        break missingId;
      }

      id = R.id.weekendBackground;
      ImageView weekendBackground = rootView.findViewById(R.id.weekendBackground);
      if (weekendBackground == null) {
        break missingId;
      }

      id = R.id.weekendDestination;
      TextView weekendDestination = rootView.findViewById(R.id.weekendDestination);
      if (weekendDestination == null) {
        break missingId;
      }

      id = R.id.weekendFare;
      TextView weekendFare = rootView.findViewById(R.id.weekendFare);
      if (weekendFare == null) {
        break missingId;
      }

      return new WeekendDealItemViewBinding(rootView, fromLabel, gradient, primeIcon, primeLabel,
          weekendBackground, weekendDestination, weekendFare);
    }
    // The resource name of the recorded ID goes into the message so that the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
