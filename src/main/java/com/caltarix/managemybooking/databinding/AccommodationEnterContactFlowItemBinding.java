/*
 * Binds one contact-flow option row, a ConstraintLayout root with an arrow icon, a horizontal
 * divider and a text view. It can be inflated on its own or bound to an existing option view
 * through bind, as the enter-contact-flow fragment binding does. bind requires all three children.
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
public final class AccommodationEnterContactFlowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final View dividerHorizontal1;

  @NonNull
  public final TextView text;

  /**
   * Refers to the root itself, so viewgroup and getRoot are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewgroup;

  private AccommodationEnterContactFlowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow1, @NonNull View dividerHorizontal1, @NonNull TextView text,
      @NonNull ConstraintLayout viewgroup) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.dividerHorizontal1 = dividerHorizontal1;
    this.text = text;
    this.viewgroup = viewgroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccommodationEnterContactFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccommodationEnterContactFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for layout params but not attached; attaching happens
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.accommodation_enter_contact_flow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccommodationEnterContactFlowItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Order is arrow1, dividerHorizontal1, then text. A row lacking both the divider and the
      // text fails naming the divider, since the check stops at the first gap.
      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.dividerHorizontal1;
      View dividerHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal1 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // When bind is given a view that is not a ConstraintLayout, the cast throws
      // ClassCastException after the three lookups succeed.
      ConstraintLayout viewgroup = (ConstraintLayout) rootView;

      return new AccommodationEnterContactFlowItemBinding((ConstraintLayout) rootView, arrow1,
          dividerHorizontal1, text, viewgroup);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
