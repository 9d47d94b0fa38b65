/*
 * Binds the results screen layout under a LinearLayout root: an app bar, a frame for the results
 * fragment, a free-trial tab layout and a trip-summary toolbar. inflate delegates to bind, which
 * looks up those four children and throws with the first missing id. The background field is not
 * looked up. It is the root view itself, exposed under a second name.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.caltarix.app.android.lib.R;
import com.caltarix.prime.freetrial.view.PrimeFreeTrialTabLayout;
import com.caltarix.trip_summary_toolbar.presentation.view.TripSummaryToolbar;

public final class ActivityResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameFragmentResults;

  /**
   * The same object that getRoot returns, so a change made through either reference affects one
   * view.
   */
  @NonNull
  public final LinearLayout layoutActivtyResultsBackground;

  @NonNull
  public final PrimeFreeTrialTabLayout primeFreeTrialToolbar;

  @NonNull
  public final TripSummaryToolbar toolbarResults;

  private ActivityResultsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout frameFragmentResults,
      @NonNull LinearLayout layoutActivtyResultsBackground,
      @NonNull PrimeFreeTrialTabLayout primeFreeTrialToolbar,
      @NonNull TripSummaryToolbar toolbarResults) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameFragmentResults = frameFragmentResults;
    this.layoutActivtyResultsBackground = layoutActivtyResultsBackground;
    this.primeFreeTrialToolbar = primeFreeTrialToolbar;
    this.toolbarResults = toolbarResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultsBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    // Checks run in the order appBarLayout, frame_fragment_results, primeFreeTrialToolbar,
    // toolbarResults, and the first absent one is the id reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.frame_fragment_results;
      FrameLayout frameFragmentResults = ViewBindings.findChildViewById(rootView, id);
      if (frameFragmentResults == null) {
        break missingId;
      }

      // There is no lookup and no failure branch here because the background is the root, so it
      // cannot be missing. If the root is not a LinearLayout, this cast throws a
      // ClassCastException before the remaining lookups run.
      LinearLayout layoutActivtyResultsBackground = (LinearLayout) rootView;

      id = R.id.primeFreeTrialToolbar;
      PrimeFreeTrialTabLayout primeFreeTrialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (primeFreeTrialToolbar == null) {
        break missingId;
      }

      id = R.id.toolbarResults;
      TripSummaryToolbar toolbarResults = ViewBindings.findChildViewById(rootView, id);
      if (toolbarResults == null) {
        break missingId;
      }

      // Reached only after all four lookups returned a view, so every field passed to the
      // constructor is non-null.
      return new ActivityResultsBinding((LinearLayout) rootView, appBarLayout,
          frameFragmentResults, layoutActivtyResultsBackground, primeFreeTrialToolbar,
          toolbarResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
