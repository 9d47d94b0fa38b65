/*
 * Binds the activity_passenger layout, whose root is a LinearLayoutCompat holding a FrameLayout
 * with id fl_container. Inflation passes through bind, which looks up only fl_container. bind
 * exposes the root a second time as layoutActivityPassengerBackground. A missing fl_container
 * makes bind throw with that id's name.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class ActivityPassengerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Holds the same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayoutCompat layoutActivityPassengerBackground;

  private ActivityPassengerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flContainer,
      @NonNull LinearLayoutCompat layoutActivityPassengerBackground) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.layoutActivityPassengerBackground = layoutActivityPassengerBackground;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so parent layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_passenger, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassengerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // fl_container is the only child lookup, so any break leaves id pointing at it.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // Not looked up by id: the root view itself is cast and used as the background field. Both
      // this field and getRoot share that one view.
      LinearLayoutCompat layoutActivityPassengerBackground = (LinearLayoutCompat) rootView;

      return new ActivityPassengerBinding((LinearLayoutCompat) rootView, flContainer,
          layoutActivityPassengerBackground);
    }
    // Reached only if fl_container was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
