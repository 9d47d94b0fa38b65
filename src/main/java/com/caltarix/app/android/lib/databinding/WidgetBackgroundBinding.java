/*
 * Binds a layout whose root is itself the single ImageView, so no child lookup happens and
 * rootView and imgWidgetBackground refer to the same object.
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

public final class WidgetBackgroundBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgWidgetBackground;

  private WidgetBackgroundBinding(@NonNull ImageView rootView,
      @NonNull ImageView imgWidgetBackground) {
    this.rootView = rootView;
    this.imgWidgetBackground = imgWidgetBackground;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets it supply layout params; attachToParent true with a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.widget_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBackgroundBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and build a binding holding nulls, since there
    // is no id lookup to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView imgWidgetBackground = (ImageView) rootView;
    return new WidgetBackgroundBinding((ImageView) rootView, imgWidgetBackground);
  }
}
