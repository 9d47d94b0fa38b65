/*
 * Binds the contact-us fragment layout, a ConstraintLayout root with a chat text and icon, a
 * title, a subtitle and a divider. inflate feeds the inflated root to bind. bind finds the five
 * children in order, takes the root itself as contactUs, and throws a NullPointerException naming
 * the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.managemybooking.R;

@SuppressWarnings("PMD")
public final class AccommodationContactFlowContactUsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatWithUsText;

  @NonNull
  public final ImageView contactChatIcon;

  /**
   * Same object as the root; bind assigns rootView here rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout contactUs;

  @NonNull
  public final TextView contactUsSubTitle;

  @NonNull
  public final TextView contactUsTitle;

  @NonNull
  public final View dividerPhone;

  private AccommodationContactFlowContactUsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatWithUsText, @NonNull ImageView contactChatIcon,
      @NonNull ConstraintLayout contactUs, @NonNull TextView contactUsSubTitle,
      @NonNull TextView contactUsTitle, @NonNull View dividerPhone) {
    this.rootView = rootView;
    this.chatWithUsText = chatWithUsText;
    this.contactChatIcon = contactChatIcon;
    this.contactUs = contactUs;
    this.contactUsSubTitle = contactUsSubTitle;
    this.contactUsTitle = contactUsTitle;
    this.dividerPhone = dividerPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccommodationContactFlowContactUsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccommodationContactFlowContactUsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the view is added to parent afterwards,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.accommodation_contact_flow_contact_us_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccommodationContactFlowContactUsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checks go in field order. If contactUsTitle were missing, chatWithUsText, contactChatIcon
      // and contactUsSubTitle would already be found, the break would leave id at contactUsTitle,
      // and dividerPhone would never be checked.
      id = R.id.chatWithUsText;
      TextView chatWithUsText = ViewBindings.findChildViewById(rootView, id);
      if (chatWithUsText == null) {
        break missingId;
      }

      id = R.id.contactChatIcon;
      ImageView contactChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactChatIcon == null) {
        break missingId;
      }

      // The cast falls between the second and third lookups, so a root of another type throws
      // ClassCastException only after chatWithUsText and contactChatIcon are found.
      ConstraintLayout contactUs = (ConstraintLayout) rootView;

      id = R.id.contactUsSubTitle;
      TextView contactUsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactUsSubTitle == null) {
        break missingId;
      }

      id = R.id.contactUsTitle;
      TextView contactUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTitle == null) {
        break missingId;
      }

      id = R.id.dividerPhone;
      View dividerPhone = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhone == null) {
        break missingId;
      }

      return new AccommodationContactFlowContactUsFragmentBinding((ConstraintLayout) rootView,
          chatWithUsText, contactChatIcon, contactUs, contactUsSubTitle, contactUsTitle,
          dividerPhone);
    }
    // Only reached through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
