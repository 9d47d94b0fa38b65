/*
 * Binds a layout holding a single Google Maps MapView that is inflated straight into a caller's
 * parent, which becomes the binding's root. bind resolves the one id or throws a
 * NullPointerException naming it.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.caltarix.app.android.lib.R;

public final class WaitingMapViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MapView waitingMapView;

  private WaitingMapViewBinding(@NonNull View rootView, @NonNull MapView waitingMapView) {
    this.rootView = rootView;
    this.waitingMapView = waitingMapView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent is rejected explicitly with a NullPointerException, since the annotation alone
   * does not stop it; the layout's content is attached to parent before binding.
   */
  @NonNull
  public static WaitingMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.waiting_map_view, parent);
    // This only locates the MapView; the caller still has to forward lifecycle calls to it for the
    // map to render.
    return bind(parent);
  }

  @NonNull
  public static WaitingMapViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.waitingMapView;
      MapView waitingMapView = ViewBindings.findChildViewById(rootView, id);
      if (waitingMapView == null) {
        break missingId;
      }

      return new WaitingMapViewBinding(rootView, waitingMapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
