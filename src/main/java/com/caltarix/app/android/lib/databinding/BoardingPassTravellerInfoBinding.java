/*
 * Binds the boarding_pass_traveller_info layout, which is inflated directly into a caller's
 * container. inflate adds the layout's views to that parent and binds the parent itself, so
 * getRoot returns the container and the four fields are searched for among its descendants. bind
 * fails on the first absent view with a NullPointerException that carries the view's resource
 * name.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

@SuppressWarnings("PMD")
public final class BoardingPassTravellerInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout sectionsInfo;

  @NonNull
  public final ImageView traveller;

  @NonNull
  public final TextView travellerName;

  @NonNull
  public final Button viewBoardingpass;

  private BoardingPassTravellerInfoBinding(@NonNull View rootView,
      @NonNull LinearLayout sectionsInfo, @NonNull ImageView traveller,
      @NonNull TextView travellerName, @NonNull Button viewBoardingpass) {
    this.rootView = rootView;
    this.sectionsInfo = sectionsInfo;
    this.traveller = traveller;
    this.travellerName = travellerName;
    this.viewBoardingpass = viewBoardingpass;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardingPassTravellerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the views need a container to be added to. A null parent is rejected before
    // inflating.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this inflate call attaches the new views to parent, so no separate
    // addView is needed.
    inflater.inflate(R.layout.boarding_pass_traveller_info, parent);
    return bind(parent);
  }

  @NonNull
  public static BoardingPassTravellerInfoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.sections_info;
      LinearLayout sectionsInfo = ViewBindings.findChildViewById(rootView, id);
      if (sectionsInfo == null) {
        break missingId;
      }

      id = R.id.traveller;
      ImageView traveller = ViewBindings.findChildViewById(rootView, id);
      if (traveller == null) {
        break missingId;
      }

      id = R.id.traveller_name;
      TextView travellerName = ViewBindings.findChildViewById(rootView, id);
      if (travellerName == null) {
        break missingId;
      }

      id = R.id.view_boardingpass;
      Button viewBoardingpass = ViewBindings.findChildViewById(rootView, id);
      if (viewBoardingpass == null) {
        break missingId;
      }

      // rootView is stored without a cast, so bind accepts any View that has all four children
      // beneath it.
      return new BoardingPassTravellerInfoBinding(rootView, sectionsInfo, traveller, travellerName,
          viewBoardingpass);
    }
    // id holds the resource of the lookup that broke out. For example, it is
    // R.id.view_boardingpass when the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
