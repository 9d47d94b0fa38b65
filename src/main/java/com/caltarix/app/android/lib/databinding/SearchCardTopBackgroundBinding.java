/*
 * Wraps the search_card_top_background layout, whose single LinearLayout is both the root and the
 * searchViewTopBackground field. inflate inflates it detached, optionally adds it to parent and
 * passes it to bind, which only checks for null and casts; with no child ids to look up, no
 * missing-view error can occur.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

public final class SearchCardTopBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchViewTopBackground;

  private SearchCardTopBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchViewTopBackground) {
    this.rootView = rootView;
    this.searchViewTopBackground = searchViewTopBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCardTopBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCardTopBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_card_top_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCardTopBackgroundBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only explicit failure besides a wrong root
    // type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object is returned by getRoot and held in searchViewTopBackground; the cast throws
    // ClassCastException if rootView is not a LinearLayout.
    LinearLayout searchViewTopBackground = (LinearLayout) rootView;

    return new SearchCardTopBackgroundBinding((LinearLayout) rootView, searchViewTopBackground);
  }
}
