/*
 * Binds the views of the accommodation address widget layout to typed fields through androidx view
 * binding. inflate inflates the layout straight into a required parent and then binds that parent,
 * so getRoot returns the parent rather than a new child. bind looks up eight child views by id in
 * a fixed order and either returns a binding holding all of them or throws, naming the first id it
 * could not find.
 */
package com.caltarix.bookingdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.bookingdetails.R;

import java.util.Objects;

public final class AccommodationDetailsAddressWidgetBinding implements ViewBinding {
  private final View rootView;

  public final TextView address;

  public final Button copyButton;

  public final View dividerHorizontal;

  public final View dividerHorizontal2;

  public final View dividerVertical;

  public final Button getDirectionsButton;

  public final AppCompatImageView icon;

  public final TextView title;

  private AccommodationDetailsAddressWidgetBinding(View rootView,
      TextView address, Button copyButton, View dividerHorizontal,
      View dividerHorizontal2, View dividerVertical,
      Button getDirectionsButton, AppCompatImageView icon,
      TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.copyButton = copyButton;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerHorizontal2 = dividerHorizontal2;
    this.dividerVertical = dividerVertical;
    this.getDirectionsButton = getDirectionsButton;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AccommodationDetailsAddressWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Rejects a null parent with a NullPointerException carrying the message parent, before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why the next line
    // binds parent itself.
    inflater.inflate(R.layout.accommodation_details_address_widget, parent);
    return bind(parent);
  }

  public static AccommodationDetailsAddressWidgetBinding bind(View rootView) {
    // Records the id being looked up before each lookup, so when a break leaves the labeled block
    // it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.copyButton;
      Button copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.dividerHorizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.dividerHorizontal2;
      View dividerHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal2 == null) {
        break missingId;
      }

      id = R.id.dividerVertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.getDirectionsButton;
      Button getDirectionsButton = ViewBindings.findChildViewById(rootView, id);
      if (getDirectionsButton == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All eight views were found, so every public field of the binding is non-null.
      return new AccommodationDetailsAddressWidgetBinding(rootView, address, copyButton,
          dividerHorizontal, dividerHorizontal2, dividerVertical, getDirectionsButton, icon, title);
    }
    // Reached only by a break. For example, if both address and title are absent, address is
    // checked first, so its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
