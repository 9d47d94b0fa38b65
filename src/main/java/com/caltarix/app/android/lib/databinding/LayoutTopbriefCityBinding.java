/*
 * Wraps the layout_topbrief_city layout, whose root is a single TextView, so there are no children
 * to look up. inflate builds the view and bind wraps it after a null check.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class LayoutTopbriefCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutTopbriefCityBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopbriefCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopbriefCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_topbrief_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopbriefCityBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView; a root of another type
    // fails at the cast below with a ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutTopbriefCityBinding((TextView) rootView);
  }
}
