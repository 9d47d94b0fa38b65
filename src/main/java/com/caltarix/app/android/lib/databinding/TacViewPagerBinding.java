/*
 * Binds the tac_view_pager layout, a LinearLayout holding one ViewPager, exposing the pager as a
 * final field; both inflate overloads end in bind, which throws if the pager is missing.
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

public final class TacViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPagerTac;

  /**
   * Private; bind is the only caller and passes a pager it has already checked against null.
   */
  private TacViewPagerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPagerTac) {
    this.rootView = rootView;
    this.viewPagerTac = viewPagerTac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TacViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TacViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the addView below attaches the root and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tac_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TacViewPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only view_pager_tac is looked up, so any failure reports that id.
    missingId: {
      id = R.id.view_pager_tac;
      ViewPager viewPagerTac = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTac == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new TacViewPagerBinding((LinearLayout) rootView, viewPagerTac);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
