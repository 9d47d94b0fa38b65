/*
 * Binds the mock response debug layout, a LinearLayout root holding a RecyclerView, to typed
 * fields. inflate builds the tree from the layout resource and passes its root to bind. bind finds
 * the list by id and either returns the binding or throws a NullPointerException naming
 * endpoints_list.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class ActivityMockResponseDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView endpointsList;

  private ActivityMockResponseDebugBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView endpointsList) {
    this.rootView = rootView;
    this.endpointsList = endpointsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockResponseDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockResponseDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_mock_response_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockResponseDebugBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.endpoints_list;
      RecyclerView endpointsList = ViewBindings.findChildViewById(rootView, id);
      if (endpointsList == null) {
        break missingId;
      }

      // endpointsList is known to be non-null here; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new ActivityMockResponseDebugBinding((LinearLayout) rootView, endpointsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
