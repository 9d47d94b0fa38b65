/*
 * Wraps the seat loading screen layout in an object that holds direct references to its views, so
 * callers can set texts and listeners without repeated lookups. Callers either call inflate, which
 * inflates the layout resource and then calls bind, or pass an already inflated root to bind. bind
 * looks up each required view by id and binds the nested itinerary layout into its own binding
 * object. It throws an exception naming the first id it cannot find, so an instance exists only
 * when every field is set.
 */
package com.caltarix.seats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.seats.R;

/**
 * The constructor is private, so instances come only from bind. All fields are final and fixed at
 * creation, so a changed view tree needs a new bind.
 */
public final class SeatsLoadingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Guideline guideline3;

  /**
   * Binding for the nested itinerary layout, built from the view with id include rather than kept
   * as a plain view reference.
   */
  @NonNull
  public final SeatsLoadingScreenItineraryBinding include;

  @NonNull
  public final ImageView ivIconAirline;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView tvCarefulDescription;

  @NonNull
  public final TextView tvCarefulTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSegmentOrientation;

  private SeatsLoadingScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier3,
      @NonNull Guideline guideline3, @NonNull SeatsLoadingScreenItineraryBinding include,
      @NonNull ImageView ivIconAirline, @NonNull Button nextButton,
      @NonNull TextView tvCarefulDescription, @NonNull TextView tvCarefulTitle,
      @NonNull TextView tvDate, @NonNull TextView tvSegmentOrientation) {
    this.rootView = rootView;
    this.barrier3 = barrier3;
    this.guideline3 = guideline3;
    this.include = include;
    this.ivIconAirline = ivIconAirline;
    this.nextButton = nextButton;
    this.tvCarefulDescription = tvCarefulDescription;
    this.tvCarefulTitle = tvCarefulTitle;
    this.tvDate = tvDate;
    this.tvSegmentOrientation = tvSegmentOrientation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which is the root of the inflated layout.
    return rootView;
  }

  @NonNull
  public static SeatsLoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatsLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // by the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.seats_loading_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatsLoadingScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id.
    // The block returns on success, so the code after it runs only after a break.
    missingId: {
      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested layout is bound before the later lookups. A view missing inside the itinerary
      // layout therefore throws from that bind first and names that layout's id, even if views
      // later in this method are also missing. That bind also requires the included view to be a
      // LinearLayout.
      SeatsLoadingScreenItineraryBinding binding_include =
          SeatsLoadingScreenItineraryBinding.bind(include);

      id = R.id.ivIconAirline;
      ImageView ivIconAirline = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAirline == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tvCarefulDescription;
      TextView tvCarefulDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCarefulDescription == null) {
        break missingId;
      }

      id = R.id.tvCarefulTitle;
      TextView tvCarefulTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarefulTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSegmentOrientation;
      TextView tvSegmentOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentOrientation == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new SeatsLoadingScreenBinding((ConstraintLayout) rootView, barrier3, guideline3,
          binding_include, ivIconAirline, nextButton, tvCarefulDescription, tvCarefulTitle, tvDate,
          tvSegmentOrientation);
    }
    // getResourceName turns the numeric id into its full package:type/name resource name, so a
    // missing ivIconAirline, for example, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
