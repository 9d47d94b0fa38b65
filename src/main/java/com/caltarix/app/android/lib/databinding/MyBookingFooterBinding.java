/*
 * Wraps a footer layout whose only bound view is its RelativeLayout root. inflate builds the tree
 * from my_booking_footer and passes it to bind, which casts the root and stores it as both
 * rootView and footerLayout. No children are looked up, so bind fails only on a null argument or
 * on a root that is not a RelativeLayout.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

public final class MyBookingFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout footerLayout;

  private MyBookingFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout footerLayout) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBookingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBookingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that parent, if given, only supplies layout params and the
    // new root is returned. Attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_booking_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBookingFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // footerLayout and rootView end up as the same object, taken from one cast.
    RelativeLayout footerLayout = (RelativeLayout) rootView;

    return new MyBookingFooterBinding((RelativeLayout) rootView, footerLayout);
  }
}
