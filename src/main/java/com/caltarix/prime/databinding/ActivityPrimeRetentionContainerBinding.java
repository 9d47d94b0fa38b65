/*
 * Binds the retention container layout, exposing its app bar, toolbar and non-swipeable pager as
 * typed fields. bind looks up the three views under the root in order. It returns them together,
 * or throws naming the first one it cannot find. The inflate methods create the layout and
 * delegate to bind.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.caltarix.prime.R;
import com.caltarix.ui.widgets.NoSwipeableViewPager;

public final class ActivityPrimeRetentionContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout retentionContainerAppBar;

  @NonNull
  public final NoSwipeableViewPager retentionContainerPager;

  @NonNull
  public final Toolbar retentionContainerToolbar;

  /**
   * Private; instances come only from bind, once all three views are found.
   */
  private ActivityPrimeRetentionContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout retentionContainerAppBar,
      @NonNull NoSwipeableViewPager retentionContainerPager,
      @NonNull Toolbar retentionContainerToolbar) {
    this.rootView = rootView;
    this.retentionContainerAppBar = retentionContainerAppBar;
    this.retentionContainerPager = retentionContainerPager;
    this.retentionContainerToolbar = retentionContainerToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimeRetentionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimeRetentionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; parent must be non-null when
    // attachToParent is true, since it is then used to add the root.
    View root = inflater.inflate(R.layout.activity_prime_retention_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimeRetentionContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was missing.
    missingId: {
      id = R.id.retentionContainerAppBar;
      AppBarLayout retentionContainerAppBar = ViewBindings.findChildViewById(rootView, id);
      if (retentionContainerAppBar == null) {
        break missingId;
      }

      id = R.id.retentionContainerPager;
      NoSwipeableViewPager retentionContainerPager = ViewBindings.findChildViewById(rootView, id);
      if (retentionContainerPager == null) {
        break missingId;
      }

      id = R.id.retentionContainerToolbar;
      Toolbar retentionContainerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (retentionContainerToolbar == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the cast throws otherwise.
      return new ActivityPrimeRetentionContainerBinding((ConstraintLayout) rootView,
          retentionContainerAppBar, retentionContainerPager, retentionContainerToolbar);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
