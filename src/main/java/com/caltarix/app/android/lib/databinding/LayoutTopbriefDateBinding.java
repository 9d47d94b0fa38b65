/*
 * Wraps the layout_topbrief_date layout, whose whole tree is one TextView, so bind does no child
 * lookups. It only null-checks and casts the root that inflate or a caller supplies.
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

public final class LayoutTopbriefDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutTopbriefDateBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopbriefDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopbriefDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_topbrief_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopbriefDateBinding bind(@NonNull View rootView) {
    // A null argument stops here with a NullPointerException whose message is rootView. A non-null
    // view that is not a TextView throws a ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutTopbriefDateBinding((TextView) rootView);
  }
}
