/*
 * Binds the my_trips_active_trips_header layout, a RelativeLayout root holding a single TextView
 * with the ID title. inflate builds the tree, attaches it on request, then calls bind. bind finds
 * title among the root's children and wraps both views, or throws a NullPointerException naming
 * id/title when it is absent.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class MyTripsActiveTripsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  private MyTripsActiveTripsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTripsActiveTripsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This is detached inflation with a null parent, so the header must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTripsActiveTripsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_trips_active_trips_header, parent, false);
    // attachToParent true with a null parent makes addView throw, so pass a parent whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTripsActiveTripsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after title is found, so a wrong root type appears
      // as a ClassCastException, not as a missing-ID error.
      return new MyTripsActiveTripsHeaderBinding((RelativeLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
