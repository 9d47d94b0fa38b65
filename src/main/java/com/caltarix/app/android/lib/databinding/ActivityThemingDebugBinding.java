/*
 * Wraps the activity_theming_debug layout in a typed holder exposing its LinearLayout root, a
 * MaterialToolbar and a RecyclerView. inflate loads the layout, attaches it to parent on request,
 * and passes the root to bind. bind looks up the toolbar first and then the list, and builds the
 * holder only if both are found; otherwise it throws, naming the first missing id.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.caltarix.app.android.lib.R;

public final class ActivityThemingDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar activityWidgetsDebugToolbar;

  @NonNull
  public final RecyclerView uiDebugList;

  private ActivityThemingDebugBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar activityWidgetsDebugToolbar, @NonNull RecyclerView uiDebugList) {
    this.rootView = rootView;
    this.activityWidgetsDebugToolbar = activityWidgetsDebugToolbar;
    this.uiDebugList = uiDebugList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemingDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemingDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the addView below attaches, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_theming_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attachment happens before bind, a missing view leaves the root already added to
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityThemingDebugBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Checked before uiDebugList, so when both are missing the error names
      // activityWidgetsDebugToolbar.
      id = R.id.activityWidgetsDebugToolbar;
      MaterialToolbar activityWidgetsDebugToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityWidgetsDebugToolbar == null) {
        break missingId;
      }

      id = R.id.uiDebugList;
      RecyclerView uiDebugList = ViewBindings.findChildViewById(rootView, id);
      if (uiDebugList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityThemingDebugBinding((LinearLayout) rootView,
          activityWidgetsDebugToolbar, uiDebugList);
    }
    // Converts the numeric id into a readable qualified resource name, such as one ending in
    // id/uiDebugList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
