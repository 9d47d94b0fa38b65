/*
 * Binds one leg of the multi-destination search form: origin and destination city pickers, a
 * departure date, a header layout, a segment title, a remove button, three plain views, and the
 * flip button, which is wrapped in its own nested binding. Both inflate overloads create a fresh
 * copy of the layout, and bind checks every required child before the object is built. The root
 * must be a RelativeLayout, and each inflate call yields a separate tree and binding, so several
 * legs made from one inflater share no views.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.view.custom.SearchCityView;
import com.caltarix.app.android.view.custom.SearchDateView;

public final class WidgetSegmentMultidestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SearchDateView departureDate;

  @NonNull
  public final SearchCityView destination;

  @NonNull
  public final View dividerDestination;

  @NonNull
  public final View dividerOrigin;

  /**
   * Not a View: the flip_button child is passed to FlipButtonBinding.bind, and callers reach it
   * through the resulting nested binding.
   */
  @NonNull
  public final FlipButtonBinding flipButton;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final SearchCityView origin;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final TextView segmentTitle;

  @NonNull
  public final View separator;

  private WidgetSegmentMultidestBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchDateView departureDate, @NonNull SearchCityView destination,
      @NonNull View dividerDestination, @NonNull View dividerOrigin,
      @NonNull FlipButtonBinding flipButton, @NonNull RelativeLayout header,
      @NonNull SearchCityView origin, @NonNull Button removeButton, @NonNull TextView segmentTitle,
      @NonNull View separator) {
    this.rootView = rootView;
    this.departureDate = departureDate;
    this.destination = destination;
    this.dividerDestination = dividerDestination;
    this.dividerOrigin = dividerOrigin;
    this.flipButton = flipButton;
    this.header = header;
    this.origin = origin;
    this.removeButton = removeButton;
    this.segmentTitle = segmentTitle;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSegmentMultidestBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent, so the layout's root gets no LayoutParams derived from
    // a parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSegmentMultidestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent without
    // attaching; attachment is done separately below. When attachToParent is true parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.widget_segment_multidest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSegmentMultidestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break reports the first missing child; with
    // departureDate and destination present but dividerDestination absent, the exception names
    // dividerDestination and dividerOrigin onward are skipped.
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
      // Runs right after the null check, so the nested binding is built before the remaining
      // lookups and is created even if a later child such as header turns out to be missing.
      FlipButtonBinding binding_flipButton = FlipButtonBinding.bind(flipButton);

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.origin;
      SearchCityView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.removeButton;
      Button removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.segmentTitle;
      TextView segmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (segmentTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of another type fails here with
      // ClassCastException only after every child lookup has succeeded.
      return new WidgetSegmentMultidestBinding((RelativeLayout) rootView, departureDate, destination,
          dividerDestination, dividerOrigin, binding_flipButton, header, origin, removeButton,
          segmentTitle, separator);
    }
    // The id left by the failed step becomes its resource name, e.g. a missing removeButton yields
    // a message ending in id/removeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
