/*
 * Binds the contact-flow activity layout, a FrameLayout root holding one FragmentContainerView.
 * Both inflate overloads inflate the layout and pass the view to bind. bind looks up the container
 * and either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.caltarix.managemybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.managemybooking.R;

@SuppressWarnings("PMD")
public final class AccommodationContactFlowActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView contactFlowNavHostFragment;

  private AccommodationContactFlowActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView contactFlowNavHostFragment) {
    this.rootView = rootView;
    this.contactFlowNavHostFragment = contactFlowNavHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccommodationContactFlowActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccommodationContactFlowActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for it.
    // Attachment is left to the flag below, which calls addView on parent directly.
    View root = inflater.inflate(R.layout.accommodation_contact_flow_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccommodationContactFlowActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.contactFlowNavHostFragment;
      FragmentContainerView contactFlowNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (contactFlowNavHostFragment == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AccommodationContactFlowActivityBinding((FrameLayout) rootView,
          contactFlowNavHostFragment);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
