/*
 * Binds the cancellation widget layout's icon, option button, divider and title to final fields
 * through androidx view binding. inflate attaches the layout to a non-null parent and binds that
 * parent as the root. bind resolves the four views in a set order and returns a binding only when
 * all four exist.
 */
package com.caltarix.bookingdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.bookingdetails.R;

import java.util.Objects;

public final class AccommodationDetailsCancellationWidgetBinding implements ViewBinding {
  private final View rootView;

  public final ImageView cancellationIcon;

  public final Button cancellationOptionButton;

  public final View dividerHorizontal;

  public final TextView title;

  private AccommodationDetailsCancellationWidgetBinding(View rootView,
      ImageView cancellationIcon, Button cancellationOptionButton,
      View dividerHorizontal, TextView title) {
    this.rootView = rootView;
    this.cancellationIcon = cancellationIcon;
    this.cancellationOptionButton = cancellationOptionButton;
    this.dividerHorizontal = dividerHorizontal;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AccommodationDetailsCancellationWidgetBinding inflate(
      LayoutInflater inflater, ViewGroup parent) {
    // Fails fast with a NullPointerException labeled parent when parent is null.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.accommodation_details_cancellation_widget, parent);
    return bind(parent);
  }

  public static AccommodationDetailsCancellationWidgetBinding bind(View rootView) {
    // Holds the id of the lookup in progress, which the error message reports after a break leaves
    // the labeled block.
    int id;
    missingId: {
      id = R.id.cancellationIcon;
      ImageView cancellationIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancellationIcon == null) {
        break missingId;
      }

      id = R.id.cancellationOptionButton;
      Button cancellationOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancellationOptionButton == null) {
        break missingId;
      }

      id = R.id.dividerHorizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four lookups succeeded, so none of the binding's fields is null.
      return new AccommodationDetailsCancellationWidgetBinding(rootView, cancellationIcon,
          cancellationOptionButton, dividerHorizontal, title);
    }
    // For example, with the button present but the title absent, the first three lookups succeed
    // and the message names the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
