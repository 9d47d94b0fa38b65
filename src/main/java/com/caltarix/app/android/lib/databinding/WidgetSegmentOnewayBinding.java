/*
 * Binds the one-way search segment: origin and destination city pickers, a single departure date,
 * three divider views and the flip button wrapped in a nested binding. Compared with the
 * round-trip segment below it has no return date or date container. Both inflate overloads create
 * a new RelativeLayout-rooted tree and hand it to bind, which verifies all seven required children
 * in order before constructing the binding.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.view.custom.SearchCityView;
import com.caltarix.app.android.view.custom.SearchDateView;

public final class WidgetSegmentOnewayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Holds FlipButtonBinding.bind's result for the flip_button child rather than the raw view.
   */
  @NonNull
  public final FlipButtonBinding flipButton;

  @NonNull
  public final SearchCityView origin;

  private WidgetSegmentOnewayBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchDateView departureDate, @NonNull SearchCityView destination,
      @NonNull View dividerDates, @NonNull View dividerDestination, @NonNull View dividerOrigin,
      @NonNull FlipButtonBinding flipButton, @NonNull SearchCityView origin) {
    this.rootView = rootView;
    this.departureDate = departureDate;
    this.destination = destination;
    this.dividerDates = dividerDates;
    this.dividerDestination = dividerDestination;
    this.dividerOrigin = dividerOrigin;
    this.flipButton = flipButton;
    this.origin = origin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSegmentOnewayBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so no parent-based LayoutParams are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSegmentOnewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; when attachToParent is true it is added
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_segment_oneway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSegmentOnewayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every search so the break leaves it on the first missing child; if
    // divider_dates is missing after departureDate and destination were found, the message names
    // divider_dates and origin is never looked up.
    missingId: {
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
      // The nested binding is created as soon as flip_button is found, before origin is checked,
      // so it exists even when origin is missing and the method throws.
      FlipButtonBinding binding_flipButton = FlipButtonBinding.bind(flipButton);

      id = R.id.origin;
      SearchCityView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; this is checked only after all seven
      // lookups succeed.
      return new WidgetSegmentOnewayBinding((RelativeLayout) rootView, departureDate, destination,
          dividerDates, dividerDestination, dividerOrigin, binding_flipButton, origin);
    }
    // Converts the id left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
