/*
 * Gives typed access to the flight status home block: its image, title, subtitle and highlight
 * text, and a button made of a container, an image and a text. inflate adds the layout's views
 * straight into the given parent and then binds against that parent, so the parent itself becomes
 * the binding's root. bind checks seven ids in a fixed order and throws a NullPointerException
 * naming the first one that is absent. The root is kept as a plain View, so no cast of the root
 * can fail.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class LayoutFlightStatusHomeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed only as View, so callers get the container without a specific widget type.
   */
  @NonNull
  public final View flightstatusButtonContainer;

  @NonNull
  public final ImageView flightstatusButtonImage;

  @NonNull
  public final TextView flightstatusButtonText;

  @NonNull
  public final TextView flightstatusHightlight;

  @NonNull
  public final ImageView flightstatusImage;

  @NonNull
  public final TextView flightstatusSubtitle;

  @NonNull
  public final TextView flightstatusTitle;

  private LayoutFlightStatusHomeBinding(@NonNull View rootView,
      @NonNull View flightstatusButtonContainer, @NonNull ImageView flightstatusButtonImage,
      @NonNull TextView flightstatusButtonText, @NonNull TextView flightstatusHightlight,
      @NonNull ImageView flightstatusImage, @NonNull TextView flightstatusSubtitle,
      @NonNull TextView flightstatusTitle) {
    this.rootView = rootView;
    this.flightstatusButtonContainer = flightstatusButtonContainer;
    this.flightstatusButtonImage = flightstatusButtonImage;
    this.flightstatusButtonText = flightstatusButtonText;
    this.flightstatusHightlight = flightstatusHightlight;
    this.flightstatusImage = flightstatusImage;
    this.flightstatusSubtitle = flightstatusSubtitle;
    this.flightstatusTitle = flightstatusTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlightStatusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated. This class
    // has no overload that inflates without a parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so they are already in the
    // hierarchy when bind runs.
    inflater.inflate(R.layout.layout_flight_status_home, parent);
    // The parent is bound, so every id below is searched for in the parent's subtree and getRoot
    // returns the parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutFlightStatusHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when two views are missing the message names whichever
      // comes first here; flightstatus_button_container is named before flightstatus_title, for
      // example.
      id = R.id.flightstatus_button_container;
      View flightstatusButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightstatusButtonContainer == null) {
        break missingId;
      }

      id = R.id.flightstatus_button_image;
      ImageView flightstatusButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (flightstatusButtonImage == null) {
        break missingId;
      }

      id = R.id.flightstatus_button_text;
      TextView flightstatusButtonText = ViewBindings.findChildViewById(rootView, id);
      if (flightstatusButtonText == null) {
        break missingId;
      }

      id = R.id.flightstatus_hightlight;
      TextView flightstatusHightlight = ViewBindings.findChildViewById(rootView, id);
      if (flightstatusHightlight == null) {
        break missingId;
      }

      id = R.id.flightstatus_image;
      ImageView flightstatusImage = ViewBindings.findChildViewById(rootView, id);
      if (flightstatusImage == null) {
        break missingId;
      }

      id = R.id.flightstatus_subtitle;
      TextView flightstatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (flightstatusSubtitle == null) {
        break missingId;
      }

      id = R.id.flightstatus_title;
      TextView flightstatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightstatusTitle == null) {
        break missingId;
      }

      // The root is passed as the same View that was searched, and since there is no LinearLayout
      // cast, any View that holds all seven ids is accepted.
      return new LayoutFlightStatusHomeBinding(rootView, flightstatusButtonContainer,
          flightstatusButtonImage, flightstatusButtonText, flightstatusHightlight,
          flightstatusImage, flightstatusSubtitle, flightstatusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
