/*
 * Wraps the aircraft grid cell layout in typed view references. inflate creates the layout and
 * hands it to bind, which looks up each required child by id. bind then either builds the binding
 * or throws, naming the first child it could not find. The root frame also serves as cellContent,
 * so the layout's root must be a FrameLayout.
 */
package com.caltarix.seats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.seats.R;

public final class AircraftGridCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aisleInfo;

  @NonNull
  public final FrameLayout cellContent;

  @NonNull
  public final TextView headerInfo;

  @NonNull
  public final FrameLayout seatContent;

  @NonNull
  public final ImageView seatTypeIcon;

  private AircraftGridCellBinding(@NonNull FrameLayout rootView, @NonNull TextView aisleInfo,
      @NonNull FrameLayout cellContent, @NonNull TextView headerInfo,
      @NonNull FrameLayout seatContent, @NonNull ImageView seatTypeIcon) {
    this.rootView = rootView;
    this.aisleInfo = aisleInfo;
    this.cellContent = cellContent;
    this.headerInfo = headerInfo;
    this.seatContent = seatContent;
    this.seatTypeIcon = seatTypeIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AircraftGridCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AircraftGridCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent set to false so the call returns the cell's own root, which
    // bind needs. Passing true would return the parent instead, while the parent would still
    // supply layout params.
    View root = inflater.inflate(R.layout.aircraft_grid_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AircraftGridCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below. Only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.aisleInfo;
      TextView aisleInfo = ViewBindings.findChildViewById(rootView, id);
      if (aisleInfo == null) {
        break missingId;
      }

      // No lookup happens here because the root itself serves as cellContent. id is not changed,
      // so a root of another type fails with a cast error rather than the missing-view message.
      FrameLayout cellContent = (FrameLayout) rootView;

      id = R.id.headerInfo;
      TextView headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
        break missingId;
      }

      id = R.id.seatContent;
      FrameLayout seatContent = ViewBindings.findChildViewById(rootView, id);
      if (seatContent == null) {
        break missingId;
      }

      id = R.id.seatTypeIcon;
      ImageView seatTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (seatTypeIcon == null) {
        break missingId;
      }

      return new AircraftGridCellBinding((FrameLayout) rootView, aisleInfo, cellContent, headerInfo,
          seatContent, seatTypeIcon);
    }
    // Names the last id tried. For example, if aisleInfo is found but headerInfo is absent, the
    // message carries headerInfo's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
