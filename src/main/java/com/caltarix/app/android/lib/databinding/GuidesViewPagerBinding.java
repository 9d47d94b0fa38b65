/*
 * Binds the guides_view_pager layout, whose LinearLayout root holds one required ViewPager.
 * inflate builds the tree and passes the root to bind. bind returns a binding only when the
 * ViewPager is found; otherwise it throws with the missing id's resource name.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caltarix.app.android.lib.R;

public final class GuidesViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only exposes the pager; this class sets no adapter or pages on it.
   */
  @NonNull
  public final ViewPager viewPagerGuides;

  private GuidesViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewPagerGuides) {
    this.rootView = rootView;
    this.viewPagerGuides = viewPagerGuides;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidesViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment. Layout attributes on the root therefore are not turned
    // into layout params, and the caller must add the root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidesViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.guides_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidesViewPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_pager_guides;
      ViewPager viewPagerGuides = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGuides == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new GuidesViewPagerBinding((LinearLayout) rootView, viewPagerGuides);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
