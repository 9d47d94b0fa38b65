/*
 * Binds the check-in widget layout to thirteen final fields through androidx view binding. The
 * layout holds a card with check-in and check-out dates and times, a nights label, an arrow image,
 * two ConstraintLayout groups and a guideline. inflate attaches the layout to a required parent
 * and binds that parent, so getRoot returns it. bind looks the views up in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so a partly filled binding is
 * never returned.
 */
package com.caltarix.bookingdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.bookingdetails.R;

import java.util.Objects;

public final class AccommodationDetailsCheckinWidgetBinding implements ViewBinding {
  private final View rootView;

  public final AppCompatImageView arrowImageview;

  public final TextView bookingNightsTextview;

  public final CardView cardView;

  public final ConstraintLayout cardViewContainer;

  public final TextView checkInDateTextview;

  public final TextView checkInTextView;

  public final TextView checkInTimeTextview;

  public final TextView checkOutDateTextview;

  public final TextView checkOutTextView;

  public final TextView checkOutTimeTextview;

  /**
   * A ConstraintLayout Group sets visibility for the views it references, so these two fields act
   * on sets of views rather than on a single widget.
   */
  public final Group checkinGroup;

  public final Group checkoutGroup;

  public final Guideline guideline;

  private AccommodationDetailsCheckinWidgetBinding(View rootView,
      AppCompatImageView arrowImageview, TextView bookingNightsTextview,
      CardView cardView, ConstraintLayout cardViewContainer,
      TextView checkInDateTextview, TextView checkInTextView,
      TextView checkInTimeTextview, TextView checkOutDateTextview,
      TextView checkOutTextView, TextView checkOutTimeTextview,
      Group checkinGroup, Group checkoutGroup, Guideline guideline) {
    this.rootView = rootView;
    this.arrowImageview = arrowImageview;
    this.bookingNightsTextview = bookingNightsTextview;
    this.cardView = cardView;
    this.cardViewContainer = cardViewContainer;
    this.checkInDateTextview = checkInDateTextview;
    this.checkInTextView = checkInTextView;
    this.checkInTimeTextview = checkInTimeTextview;
    this.checkOutDateTextview = checkOutDateTextview;
    this.checkOutTextView = checkOutTextView;
    this.checkOutTimeTextview = checkOutTimeTextview;
    this.checkinGroup = checkinGroup;
    this.checkoutGroup = checkoutGroup;
    this.guideline = guideline;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AccommodationDetailsCheckinWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Rejects a null parent with a NullPointerException whose message is parent, before inflating.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, which is then bound as the root.
    inflater.inflate(R.layout.accommodation_details_checkin_widget, parent);
    return bind(parent);
  }

  public static AccommodationDetailsCheckinWidgetBinding bind(View rootView) {
    // Updated before each lookup; when a break exits the labeled block, it still holds the id that
    // returned null.
    int id;
    missingId: {
      // The arrow is checked first, so a layout missing it reports arrowImageview even if other
      // views are also absent.
      id = R.id.arrowImageview;
      AppCompatImageView arrowImageview = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageview == null) {
        break missingId;
      }

      // Several ids in this layout are snake_case, such as booking_nights_textview, while the
      // fields are camelCase. The id lines must keep the layout's spelling, not the field's.
      id = R.id.booking_nights_textview;
      TextView bookingNightsTextview = ViewBindings.findChildViewById(rootView, id);
      if (bookingNightsTextview == null) {
        break missingId;
      }

      // cardView and cardViewContainer are found independently by id; bind does not check that the
      // container sits inside the card.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_container;
      ConstraintLayout cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.check_in_date_textview;
      TextView checkInDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (checkInDateTextview == null) {
        break missingId;
      }

      id = R.id.check_in_text_view;
      TextView checkInTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkInTextView == null) {
        break missingId;
      }

      id = R.id.check_in_time_textview;
      TextView checkInTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (checkInTimeTextview == null) {
        break missingId;
      }

      id = R.id.check_out_date_textview;
      TextView checkOutDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (checkOutDateTextview == null) {
        break missingId;
      }

      id = R.id.check_out_text_view;
      TextView checkOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkOutTextView == null) {
        break missingId;
      }

      id = R.id.check_out_time_textview;
      TextView checkOutTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (checkOutTimeTextview == null) {
        break missingId;
      }

      id = R.id.checkinGroup;
      Group checkinGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkinGroup == null) {
        break missingId;
      }

      id = R.id.checkoutGroup;
      Group checkoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkoutGroup == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Every lookup succeeded, so all thirteen fields hold non-null views.
      return new AccommodationDetailsCheckinWidgetBinding(rootView, arrowImageview,
          bookingNightsTextview, cardView, cardViewContainer, checkInDateTextview, checkInTextView,
          checkInTimeTextview, checkOutDateTextview, checkOutTextView, checkOutTimeTextview,
          checkinGroup, checkoutGroup, guideline);
    }
    // Reached only through a break. For example, if card_view and guideline are both absent,
    // card_view comes first in the sequence and is the id reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
