/*
 * Wraps a separator layout that has no child views to find. bind accepts any root view and exposes
 * it both as the root and as idLayoutSeparator. The inflate overloads inflate the layout detached
 * and attach it only on request.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

public final class LayoutFormFieldSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View idLayoutSeparator;

  private LayoutFormFieldSeparatorBinding(@NonNull View rootView,
      @NonNull View idLayoutSeparator) {
    this.rootView = rootView;
    this.idLayoutSeparator = idLayoutSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormFieldSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormFieldSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_form_field_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormFieldSeparatorBinding bind(@NonNull View rootView) {
    // This is the only failure bind has: a null root throws a NullPointerException with the
    // message rootView. There is no id lookup and no cast, so any View type is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFormFieldSeparatorBinding(rootView, rootView);
  }
}
