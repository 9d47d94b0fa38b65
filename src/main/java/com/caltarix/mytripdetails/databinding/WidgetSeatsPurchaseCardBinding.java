/*
 * Binds the seats card layout's views to typed fields. inflate builds the tree from
 * R.layout.widget_seats_purchase_card and passes its root to bind, which finds each required child
 * by id and stops at the first one that is missing. The root must be a LinearLayout, and it is
 * stored both as rootView and as seatsMainLayout.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.mytripdetails.R;

public final class WidgetSeatsPurchaseCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAddSeats;

  @NonNull
  public final ImageView imageSeat;

  @NonNull
  public final LinearLayout seatsMainLayout;

  @NonNull
  public final TextView textAddSeatsDescription;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  private WidgetSeatsPurchaseCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAddSeats, @NonNull ImageView imageSeat,
      @NonNull LinearLayout seatsMainLayout, @NonNull TextView textAddSeatsDescription,
      @NonNull TextView textMessage, @NonNull TextView textSubTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonAddSeats = buttonAddSeats;
    this.imageSeat = imageSeat;
    this.seatsMainLayout = seatsMainLayout;
    this.textAddSeatsDescription = textAddSeatsDescription;
    this.textMessage = textMessage;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSeatsPurchaseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSeatsPurchaseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added manually afterwards. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_seats_purchase_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSeatsPurchaseCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first records its id, so the failure path below can report exactly which view
      // was missing.
      id = R.id.buttonAddSeats;
      Button buttonAddSeats = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddSeats == null) {
        break missingId;
      }

      id = R.id.imageSeat;
      ImageView imageSeat = ViewBindings.findChildViewById(rootView, id);
      if (imageSeat == null) {
        break missingId;
      }

      // The root is reused here rather than searched for. Because this cast comes after the button
      // and image lookups, a missing button or image is reported before a non-LinearLayout root
      // can cause a ClassCastException.
      LinearLayout seatsMainLayout = (LinearLayout) rootView;

      id = R.id.textAddSeatsDescription;
      TextView textAddSeatsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textAddSeatsDescription == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textSubTitle;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, in which seatsMainLayout comes fourth, after
      // imageSeat.
      return new WidgetSeatsPurchaseCardBinding((LinearLayout) rootView, buttonAddSeats, imageSeat,
          seatsMainLayout, textAddSeatsDescription, textMessage, textSubTitle, textTitle);
    }
    // If textTitle alone were missing, every earlier lookup would succeed, id would end at
    // R.id.textTitle, and the message would carry that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
