/*
 * Binds the plane and world ImageViews of the view_plane_loader layout to fields. inflate adds the
 * layout's views straight into the given parent and then binds against that parent, so getRoot
 * returns the parent rather than a separate inflated root.
 */
package com.caltarix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.ui.R;

import java.util.Objects;

public final class ViewPlaneLoaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView viewPlaneLoaderPlane;

  @NonNull
  public final ImageView viewPlaneLoaderWorld;

  private ViewPlaneLoaderBinding(@NonNull View rootView, @NonNull ImageView viewPlaneLoaderPlane,
      @NonNull ImageView viewPlaneLoaderWorld) {
    this.rootView = rootView;
    this.viewPlaneLoaderPlane = viewPlaneLoaderPlane;
    this.viewPlaneLoaderWorld = viewPlaneLoaderWorld;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches to a non-null parent, so the layout's children land inside
   * parent. requireNonNull fails first, with the message "parent", when it is null.
   */
  @NonNull
  public static ViewPlaneLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plane_loader, parent);
    return ViewPlaneLoaderBinding.bind(parent);
  }

  /**
   * Throws NullPointerException with the resource name of the first ID not found, checking plane
   * before world.
   */
  @NonNull
  public static ViewPlaneLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_plane_loader_plane;
      ImageView viewPlaneLoaderPlane = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaneLoaderPlane == null) {
        break missingId;
      }

      id = R.id.view_plane_loader_world;
      ImageView viewPlaneLoaderWorld = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaneLoaderWorld == null) {
        break missingId;
      }

      return new ViewPlaneLoaderBinding(rootView, viewPlaneLoaderPlane, viewPlaneLoaderWorld);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
