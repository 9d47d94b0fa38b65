/*
 * Binds the shareable_widget layout's booking button and its title and subtitle text views, and
 * fails at once when any of them is absent. inflate attaches the layout's views to the given
 * parent and then binds the parent itself, so the parent becomes the binding's root. bind looks up
 * the three views under whatever root it is given and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.caltarix.sharetheapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.sharetheapp.R;

public final class ShareableWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnShareBooking;

  @NonNull
  public final TextView tvShareBookingSubtitle;

  @NonNull
  public final TextView tvShareBookingTitle;

  private ShareableWidgetBinding(@NonNull View rootView, @NonNull Button btnShareBooking,
      @NonNull TextView tvShareBookingSubtitle, @NonNull TextView tvShareBookingTitle) {
    this.rootView = rootView;
    this.btnShareBooking = btnShareBooking;
    this.tvShareBookingSubtitle = tvShareBookingSubtitle;
    this.tvShareBookingTitle = tvShareBookingTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareableWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the new views to parent, which is why bind is then
    // given parent and not a separate inflated view.
    inflater.inflate(R.layout.shareable_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static ShareableWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in a fixed order, and id is set before each lookup so that, when a view
    // is missing, it still holds that view's ID after the block is left.
    missingId: {
      id = R.id.btnShareBooking;
      Button btnShareBooking = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnShareBooking == null) {
        break missingId;
      }

      id = R.id.tvShareBookingSubtitle;
      TextView tvShareBookingSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareBookingSubtitle == null) {
        break missingId;
      }

      id = R.id.tvShareBookingTitle;
      TextView tvShareBookingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareBookingTitle == null) {
        break missingId;
      }

      return new ShareableWidgetBinding(rootView, btnShareBooking, tvShareBookingSubtitle,
          tvShareBookingTitle);
    }
    // The resource name turns the numeric ID into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
