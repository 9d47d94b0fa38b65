/*
 * Binds the contact-hotel fragment layout, whose ConstraintLayout root holds a title, a subtitle,
 * mail and phone rows with icons and dividers, and three Group views. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up each required child in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException with that id's
 * resource name. The binding is built only when all eleven lookups succeed.
 */
package com.caltarix.managemybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.managemybooking.R;

@SuppressWarnings("PMD")
public final class AccommodationContactFlowContactHotelFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the public contactHotel field refers to this
   * same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group contactGroup;

  /**
   * Not looked up as a child: bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout contactHotel;

  @NonNull
  public final ImageView contactHotelMailIcon;

  @NonNull
  public final ImageView contactHotelPhoneIcon;

  @NonNull
  public final TextView contactHotelSubTitle;

  @NonNull
  public final TextView contactHotelTitle;

  @NonNull
  public final View dividerMail;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final TextView hotelMail;

  @NonNull
  public final TextView hotelPhone;

  /**
   * A ConstraintLayout Group, which applies visibility to the views it references; it is required
   * like the other children.
   */
  @NonNull
  public final Group mailGroup;

  @NonNull
  public final Group phoneGroup;

  /**
   * Private, so instances come only from bind; it stores each view as given, without checks.
   */
  private AccommodationContactFlowContactHotelFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group contactGroup, @NonNull ConstraintLayout contactHotel,
      @NonNull ImageView contactHotelMailIcon, @NonNull ImageView contactHotelPhoneIcon,
      @NonNull TextView contactHotelSubTitle, @NonNull TextView contactHotelTitle,
      @NonNull View dividerMail, @NonNull View dividerPhone, @NonNull TextView hotelMail,
      @NonNull TextView hotelPhone, @NonNull Group mailGroup, @NonNull Group phoneGroup) {
    this.rootView = rootView;
    this.contactGroup = contactGroup;
    this.contactHotel = contactHotel;
    this.contactHotelMailIcon = contactHotelMailIcon;
    this.contactHotelPhoneIcon = contactHotelPhoneIcon;
    this.contactHotelSubTitle = contactHotelSubTitle;
    this.contactHotelTitle = contactHotelTitle;
    this.dividerMail = dividerMail;
    this.dividerPhone = dividerPhone;
    this.hotelMail = hotelMail;
    this.hotelPhone = hotelPhone;
    this.mailGroup = mailGroup;
    this.phoneGroup = phoneGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccommodationContactFlowContactHotelFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccommodationContactFlowContactHotelFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for it, while attachment
    // stays under the flag below.
    View root = inflater.inflate(R.layout.accommodation_contact_flow_contact_hotel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccommodationContactFlowContactHotelFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves id on the missing view.
      // For example, if only hotelMail is absent, the seven earlier lookups succeed, id becomes
      // hotelMail and the break happens, so mailGroup and phoneGroup are never checked.
      id = R.id.contactGroup;
      Group contactGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactGroup == null) {
        break missingId;
      }

      // The root is used directly, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after contactGroup is found.
      ConstraintLayout contactHotel = (ConstraintLayout) rootView;

      id = R.id.contactHotelMailIcon;
      ImageView contactHotelMailIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactHotelMailIcon == null) {
        break missingId;
      }

      id = R.id.contactHotelPhoneIcon;
      ImageView contactHotelPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactHotelPhoneIcon == null) {
        break missingId;
      }

      id = R.id.contactHotelSubTitle;
      TextView contactHotelSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactHotelSubTitle == null) {
        break missingId;
      }

      id = R.id.contactHotelTitle;
      TextView contactHotelTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactHotelTitle == null) {
        break missingId;
      }

      id = R.id.dividerMail;
      View dividerMail = ViewBindings.findChildViewById(rootView, id);
      if (dividerMail == null) {
        break missingId;
      }

      id = R.id.dividerPhone;
      View dividerPhone = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhone == null) {
        break missingId;
      }

      id = R.id.hotelMail;
      TextView hotelMail = ViewBindings.findChildViewById(rootView, id);
      if (hotelMail == null) {
        break missingId;
      }

      id = R.id.hotelPhone;
      TextView hotelPhone = ViewBindings.findChildViewById(rootView, id);
      if (hotelPhone == null) {
        break missingId;
      }

      id = R.id.mailGroup;
      Group mailGroup = ViewBindings.findChildViewById(rootView, id);
      if (mailGroup == null) {
        break missingId;
      }

      id = R.id.phoneGroup;
      Group phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root is cast again for rootView, the
      // same object as contactHotel.
      return new AccommodationContactFlowContactHotelFragmentBinding(
          (ConstraintLayout) rootView, contactGroup, contactHotel, contactHotelMailIcon,
          contactHotelPhoneIcon, contactHotelSubTitle, contactHotelTitle, dividerMail, dividerPhone,
          hotelMail, hotelPhone, mailGroup, phoneGroup);
    }
    // Resolves the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
