/*
 * Binds the room item widget layout, exposing its divider, its guest and meal icons and text, a
 * guideline, and the room header and description as typed fields. inflate places the layout's
 * views straight into the given parent and binds against it. bind resolves the eight ids in order
 * and throws with the name of the first missing one. The resulting object carries only view
 * references and keeps no other state.
 */
package com.caltarix.bookingdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.bookingdetails.R;

import java.util.Objects;

@SuppressWarnings("deprecation")
public final class AccommodationDetailsRoomItemWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot; when created through inflate, this is the caller's parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView guests;

  @NonNull
  public final AppCompatImageView guestsIcon;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final AppCompatImageView mealIcon;

  @NonNull
  public final TextView meals;

  @NonNull
  public final TextView roomDescription;

  @NonNull
  public final TextView roomHeader;

  private AccommodationDetailsRoomItemWidgetBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull TextView guests, @NonNull AppCompatImageView guestsIcon,
      @NonNull Guideline guideline8, @NonNull AppCompatImageView mealIcon, @NonNull TextView meals,
      @NonNull TextView roomDescription, @NonNull TextView roomHeader) {
    this.rootView = rootView;
    this.divider = divider;
    this.guests = guests;
    this.guestsIcon = guestsIcon;
    this.guideline8 = guideline8;
    this.mealIcon = mealIcon;
    this.meals = meals;
    this.roomDescription = roomDescription;
    this.roomHeader = roomHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null because the layout's views are attached to it during inflation,
   * and it then serves as both the binding's root and the scope of every lookup.
   */
  @NonNull
  public static AccommodationDetailsRoomItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.accommodation_details_room_item_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static AccommodationDetailsRoomItemWidgetBinding bind(@NonNull View rootView) {
    // Breaking out of the block means the view with the current id is missing.
    int id;
    // Setting id before every lookup lets a break report exactly which view was absent. For
    // example, a missing mealIcon is reported after divider, guests, guestsIcon and guideline8
    // have all been found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guests;
      TextView guests = ViewBindings.findChildViewById(rootView, id);
      if (guests == null) {
        break missingId;
      }

      id = R.id.guestsIcon;
      AppCompatImageView guestsIcon = ViewBindings.findChildViewById(rootView, id);
      if (guestsIcon == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.mealIcon;
      AppCompatImageView mealIcon = ViewBindings.findChildViewById(rootView, id);
      if (mealIcon == null) {
        break missingId;
      }

      id = R.id.meals;
      TextView meals = ViewBindings.findChildViewById(rootView, id);
      if (meals == null) {
        break missingId;
      }

      id = R.id.roomDescription;
      TextView roomDescription = ViewBindings.findChildViewById(rootView, id);
      if (roomDescription == null) {
        break missingId;
      }

      id = R.id.roomHeader;
      TextView roomHeader = ViewBindings.findChildViewById(rootView, id);
      if (roomHeader == null) {
        break missingId;
      }

      return new AccommodationDetailsRoomItemWidgetBinding(rootView, divider, guests, guestsIcon,
          guideline8, mealIcon, meals, roomDescription, roomHeader);
    }
    // Only the first missing id is named; once one lookup fails, the views later in the order are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
