/*
 * Exposes the single MapView child of a parent ViewGroup after inflating the map layout into it;
 * bind throws a NullPointerException with the resource name if that child is absent.
 */
package com.caltarix.searchbymap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.caltarix.searchbymap.R;

import java.util.Objects;

public final class MapBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MapView mapView;

  private MapBinding(@NonNull View rootView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views are attached to parent and bind then searches parent, so getRoot returns the
    // caller's container rather than a new view.
    inflater.inflate(R.layout.map, parent);
    return bind(parent);
  }

  @NonNull
  public static MapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new MapBinding(rootView, mapView);
    }
    // Only the mapView lookup can reach here, so the message always names R.id.mapView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
