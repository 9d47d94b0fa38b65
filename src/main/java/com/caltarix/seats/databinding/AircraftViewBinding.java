/*
 * Binds the aircraft view layout, a NestedScrollView holding a LinearLayout of content, to typed
 * fields. inflate creates the views and bind checks for the one child it needs, throwing with that
 * child's resource name if it is absent.
 */
package com.caltarix.seats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.seats.R;

public final class AircraftViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout aircraftContent;

  @NonNull
  public final NestedScrollView nsvAircraft;

  private AircraftViewBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout aircraftContent, @NonNull NestedScrollView nsvAircraft) {
    this.rootView = rootView;
    this.aircraftContent = aircraftContent;
    this.nsvAircraft = nsvAircraft;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AircraftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AircraftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root scroll view. Attaching
    // happens afterwards, and only when asked.
    View root = inflater.inflate(R.layout.aircraft_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AircraftViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The block exits early on a failed lookup. The return inside it skips the throw.
    missingId: {
      id = R.id.aircraftContent;
      LinearLayout aircraftContent = ViewBindings.findChildViewById(rootView, id);
      if (aircraftContent == null) {
        break missingId;
      }

      // nsvAircraft and rootView are the same object, and the cast assumes the layout root is a
      // NestedScrollView.
      NestedScrollView nsvAircraft = (NestedScrollView) rootView;

      return new AircraftViewBinding((NestedScrollView) rootView, aircraftContent, nsvAircraft);
    }
    // aircraftContent is the only view that can be missing here, so id always names it when this
    // line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
