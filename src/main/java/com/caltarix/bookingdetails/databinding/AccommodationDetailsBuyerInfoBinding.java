/*
 * Maps the buyer info layout's ten child views onto final public fields through androidx view
 * binding: a title, name, mail and phone icons with their texts, a disclaimer and two guidelines.
 * inflate attaches the layout to the given parent and binds that parent, so the binding's root is
 * the caller's ViewGroup. bind runs the lookups in declaration order and either returns a fully
 * populated binding or throws a NullPointerException naming the first missing id.
 */
package com.caltarix.bookingdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.bookingdetails.R;

import java.util.Objects;

public final class AccommodationDetailsBuyerInfoBinding implements ViewBinding {
  private final View rootView;

  public final TextView buyerInfoTitle;

  public final ImageView buyerMailIcon;

  public final TextView buyerMailTextView;

  public final ImageView buyerNameIcon;

  public final TextView buyerNameTextview;

  public final ImageView buyerPhoneIcon;

  public final TextView buyerPhoneTextView;

  public final TextView disclaimer;

  /**
   * Guidelines are ConstraintLayout helpers with no drawn content, yet bind still requires both to
   * exist. Removing either one from the layout makes bind throw.
   */
  public final Guideline guideline;

  public final Guideline guideline2;

  private AccommodationDetailsBuyerInfoBinding(View rootView,
      TextView buyerInfoTitle, ImageView buyerMailIcon,
      TextView buyerMailTextView, ImageView buyerNameIcon,
      TextView buyerNameTextview, ImageView buyerPhoneIcon,
      TextView buyerPhoneTextView, TextView disclaimer,
      Guideline guideline, Guideline guideline2) {
    this.rootView = rootView;
    this.buyerInfoTitle = buyerInfoTitle;
    this.buyerMailIcon = buyerMailIcon;
    this.buyerMailTextView = buyerMailTextView;
    this.buyerNameIcon = buyerNameIcon;
    this.buyerNameTextview = buyerNameTextview;
    this.buyerPhoneIcon = buyerPhoneIcon;
    this.buyerPhoneTextView = buyerPhoneTextView;
    this.disclaimer = disclaimer;
    this.guideline = guideline;
    this.guideline2 = guideline2;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AccommodationDetailsBuyerInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent throws a NullPointerException with message parent before the layout is
    // touched.
    Objects.requireNonNull(parent, "parent");
    // Passing parent as the root attaches the inflated views to it, so bind(parent) can find them
    // beneath parent.
    inflater.inflate(R.layout.accommodation_details_buyer_info, parent);
    return bind(parent);
  }

  public static AccommodationDetailsBuyerInfoBinding bind(View rootView) {
    // Set before every lookup so that, after a break, it names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.buyerInfoTitle;
      TextView buyerInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyerInfoTitle == null) {
        break missingId;
      }

      id = R.id.buyerMailIcon;
      ImageView buyerMailIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyerMailIcon == null) {
        break missingId;
      }

      id = R.id.buyerMailTextView;
      TextView buyerMailTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyerMailTextView == null) {
        break missingId;
      }

      id = R.id.buyerNameIcon;
      ImageView buyerNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyerNameIcon == null) {
        break missingId;
      }

      // This id is buyerNameTextview with a lower-case v, unlike the mail and phone text views.
      // The id and field names must keep the layout's exact spelling.
      id = R.id.buyerNameTextview;
      TextView buyerNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (buyerNameTextview == null) {
        break missingId;
      }

      id = R.id.buyerPhoneIcon;
      ImageView buyerPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyerPhoneIcon == null) {
        break missingId;
      }

      id = R.id.buyerPhoneTextView;
      TextView buyerPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyerPhoneTextView == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      return new AccommodationDetailsBuyerInfoBinding(rootView, buyerInfoTitle, buyerMailIcon,
          buyerMailTextView, buyerNameIcon, buyerNameTextview, buyerPhoneIcon, buyerPhoneTextView,
          disclaimer, guideline, guideline2);
    }
    // Only reached through a break. If the disclaimer and guideline2 are both missing, disclaimer
    // is looked up first and is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
