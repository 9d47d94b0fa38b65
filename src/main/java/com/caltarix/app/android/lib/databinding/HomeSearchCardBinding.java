/*
 * Wraps the home_search_card layout, whose root is a SearchCardView with no exposed children.
 * Inflating yields that view, and bind only null-checks and casts it.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.home.cards.search.SearchCardView;
import com.caltarix.app.android.lib.R;

public final class HomeSearchCardBinding implements ViewBinding {
  @NonNull
  private final SearchCardView rootView;

  private HomeSearchCardBinding(@NonNull SearchCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public SearchCardView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static HomeSearchCardBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HomeSearchCardBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and added manually when attachToParent is true. A null parent
    // in that case fails at addView.
    View root = inflater.inflate(R.layout.home_search_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HomeSearchCardBinding bind(@androidx.annotation.NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView. A root that is not a
    // SearchCardView throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeSearchCardBinding((SearchCardView) rootView);
  }
}
