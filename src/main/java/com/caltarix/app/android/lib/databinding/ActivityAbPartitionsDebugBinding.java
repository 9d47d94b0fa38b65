/*
 * Binds activity_ab_partitions_debug to a loader, a recycler and a toolbar, all found below a
 * ConstraintLayout root. The two inflate overloads converge on bind, which resolves each id in
 * turn and returns the binding once all three views exist. Otherwise it throws a
 * NullPointerException carrying the name of the first absent id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class ActivityAbPartitionsDebugBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar abPartitionsDebugLoader;

  @NonNull
  public final RecyclerView abPartitionsDebugRecycler;

  @NonNull
  public final Toolbar abPartitionsToolbar;

  private ActivityAbPartitionsDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar abPartitionsDebugLoader,
      @NonNull RecyclerView abPartitionsDebugRecycler, @NonNull Toolbar abPartitionsToolbar) {
    this.rootView = rootView;
    this.abPartitionsDebugLoader = abPartitionsDebugLoader;
    this.abPartitionsDebugRecycler = abPartitionsDebugRecycler;
    this.abPartitionsToolbar = abPartitionsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbPartitionsDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout attributes are not resolved, and the caller must attach
    // the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbPartitionsDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ab_partitions_debug, parent, false);
    // The view is inflated unattached and then added, so the parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbPartitionsDebugBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.abPartitionsDebugLoader;
      // findChildViewById searches below the root rather than the root itself, so the loader may
      // sit at any depth beneath it.
      ProgressBar abPartitionsDebugLoader = ViewBindings.findChildViewById(rootView, id);
      if (abPartitionsDebugLoader == null) {
        break missingId;
      }

      id = R.id.abPartitionsDebugRecycler;
      RecyclerView abPartitionsDebugRecycler = ViewBindings.findChildViewById(rootView, id);
      if (abPartitionsDebugRecycler == null) {
        break missingId;
      }

      id = R.id.abPartitionsToolbar;
      // The view under this id must be the androidx appcompat Toolbar; a platform Toolbar here
      // would fail the assignment cast.
      Toolbar abPartitionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (abPartitionsToolbar == null) {
        break missingId;
      }

      return new ActivityAbPartitionsDebugBinding((ConstraintLayout) rootView,
          abPartitionsDebugLoader, abPartitionsDebugRecycler, abPartitionsToolbar);
    }
    // Only reached by a break, so id holds the loader, recycler or toolbar id, whichever was first
    // to come back null.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so a layout missing any of the three views
    // crashes at bind time rather than later at use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
