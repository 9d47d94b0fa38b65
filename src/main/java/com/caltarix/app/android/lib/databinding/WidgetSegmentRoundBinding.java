/*
 * Binds the round-trip search segment: origin and destination city pickers, a date container with
 * departure and return dates, three divider views and the flip button wrapped in a nested binding.
 * It extends the one-way segment's children with dateContainer and returnDate, nine required
 * children in all. Both inflate overloads build a fresh RelativeLayout-rooted tree and pass it to
 * bind, which looks up every child in a fixed order and throws on the first that is absent.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.view.custom.SearchCityView;
import com.caltarix.app.android.view.custom.SearchDateView;

public final class WidgetSegmentRoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout found by the dateContainer id; the binding keeps only this reference, not its
   * contents.
   */
  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final SearchDateView departureDate;

  @NonNull
  public final SearchCityView destination;

  @NonNull
  public final View dividerDates;

  @NonNull
  public final View dividerDestination;

  @NonNull
  public final View dividerOrigin;

  /**
   * Holds the nested binding that FlipButtonBinding.bind makes from the flip_button view, not the
   * view itself.
   */
  @NonNull
  public final FlipButtonBinding flipButton;

  @NonNull
  public final SearchCityView origin;

  @NonNull
  public final SearchDateView returnDate;

  private WidgetSegmentRoundBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dateContainer, @NonNull SearchDateView departureDate,
      @NonNull SearchCityView destination, @NonNull View dividerDates,
      @NonNull View dividerDestination, @NonNull View dividerOrigin,
      @NonNull FlipButtonBinding flipButton, @NonNull SearchCityView origin,
      @NonNull SearchDateView returnDate) {
    this.rootView = rootView;
    this.dateContainer = dateContainer;
    this.departureDate = departureDate;
    this.destination = destination;
    this.dividerDates = dividerDates;
    this.dividerDestination = dividerDestination;
    this.dividerOrigin = dividerOrigin;
    this.flipButton = flipButton;
    this.origin = origin;
    this.returnDate = returnDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSegmentRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root gets no parent-based LayoutParams and is not
    // added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSegmentRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but never attached here; the optional attachment below requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_segment_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSegmentRoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id is reported: dateContainer is checked first, so a layout
    // missing both dateContainer and returnDate reports only dateContainer, because the break
    // stops the search at the first gap.
    missingId: {
      id = R.id.dateContainer;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.departureDate;
      SearchDateView departureDate = ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = R.id.destination;
      SearchCityView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.divider_dates;
      View dividerDates = ViewBindings.findChildViewById(rootView, id);
      if (dividerDates == null) {
        break missingId;
      }

      id = R.id.dividerDestination;
      View dividerDestination = ViewBindings.findChildViewById(rootView, id);
      if (dividerDestination == null) {
        break missingId;
      }

      id = R.id.dividerOrigin;
      View dividerOrigin = ViewBindings.findChildViewById(rootView, id);
      if (dividerOrigin == null) {
        break missingId;
      }

      id = R.id.flip_button;
      View flipButton = ViewBindings.findChildViewById(rootView, id);
      if (flipButton == null) {
        break missingId;
      }
      // Built immediately after flip_button is found, before origin and returnDate are checked, so
      // this nested binding is created even when one of those is missing.
      FlipButtonBinding binding_flipButton = FlipButtonBinding.bind(flipButton);

      id = R.id.origin;
      SearchCityView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.returnDate;
      SearchDateView returnDate = ViewBindings.findChildViewById(rootView, id);
      if (returnDate == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast then requires the root to
      // be a RelativeLayout, or ClassCastException is thrown.
      return new WidgetSegmentRoundBinding((RelativeLayout) rootView, dateContainer, departureDate,
          destination, dividerDates, dividerDestination, dividerOrigin, binding_flipButton, origin,
          returnDate);
    }
    // getResourceName throws Resources.NotFoundException instead if the id left by the failed step
    // is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
