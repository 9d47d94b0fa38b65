/*
 * Wraps the google attributions image row layout, whose whole tree is a single ImageView. The
 * binding therefore holds only that root and has no child views to look up. inflate builds the
 * view, and bind casts it.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

public final class GoogleAttributionsImageRowBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private GoogleAttributionsImageRowBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleAttributionsImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleAttributionsImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.google_attributions_image_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleAttributionsImageRowBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null root. A non-null view
    // that is not an ImageView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GoogleAttributionsImageRowBinding((ImageView) rootView);
  }
}
