/*
 * Binds the activity_import_trip layout: two EditText fields, two TextInputLayouts, a Button and
 * two TextViews under a FrameLayout root, which is also exposed as a separate background field.
 * The inflate methods create the tree and pass it to bind. bind first takes the root as the
 * background view and then looks up the seven required children in order. If one is missing it
 * throws a NullPointerException with that child's resource name; otherwise all views go to the
 * private constructor.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.lib.R;

public final class ActivityImportTripBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final FrameLayout backgroundImportTripActivity;

  @NonNull
  public final Button buttonAddToMyTrip;

  @NonNull
  public final EditText importTripBookingId;

  @NonNull
  public final EditText importTripEmail;

  @NonNull
  public final TextInputLayout tilBookingId;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ActivityImportTripBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backgroundImportTripActivity, @NonNull Button buttonAddToMyTrip,
      @NonNull EditText importTripBookingId, @NonNull EditText importTripEmail,
      @NonNull TextInputLayout tilBookingId, @NonNull TextInputLayout tilEmail,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backgroundImportTripActivity = backgroundImportTripActivity;
    this.buttonAddToMyTrip = buttonAddToMyTrip;
    this.importTripBookingId = importTripBookingId;
    this.importTripEmail = importTripEmail;
    this.tilBookingId = tilBookingId;
    this.tilEmail = tilEmail;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's FrameLayout; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_import_trip, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportTripBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken before any id is set, so a root of the wrong type fails here with
      // ClassCastException rather than with the missing-view message, and id is never read on that
      // path.
      FrameLayout backgroundImportTripActivity = (FrameLayout) rootView;

      // The root never goes through a lookup, so only these seven children can trigger the
      // missing-view error.
      id = R.id.button_add_to_my_trip;
      Button buttonAddToMyTrip = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToMyTrip == null) {
        break missingId;
      }

      id = R.id.importTripBookingId;
      EditText importTripBookingId = ViewBindings.findChildViewById(rootView, id);
      if (importTripBookingId == null) {
        break missingId;
      }

      id = R.id.importTripEmail;
      EditText importTripEmail = ViewBindings.findChildViewById(rootView, id);
      if (importTripEmail == null) {
        break missingId;
      }

      // The TextInputLayouts are looked up separately from the EditTexts above, and each must
      // carry its own id in the layout.
      id = R.id.tilBookingId;
      TextInputLayout tilBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tilBookingId == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Last lookup; if only tvTitle were missing, every earlier lookup would succeed and the
      // message would name tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same FrameLayout already held in
      // backgroundImportTripActivity.
      return new ActivityImportTripBinding((FrameLayout) rootView, backgroundImportTripActivity,
          buttonAddToMyTrip, importTripBookingId, importTripEmail, tilBookingId, tilEmail,
          tvDescription, tvTitle);
    }
    // id holds whichever lookup failed, and it is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
