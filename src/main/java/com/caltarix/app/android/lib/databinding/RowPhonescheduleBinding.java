/*
 * Wraps the row_phoneschedule layout, whose root is a single CustomTextView with no child views,
 * so the binding exposes only that root. Both inflate overloads end in bind, which makes no id
 * lookups.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class RowPhonescheduleBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  private RowPhonescheduleBinding(@NonNull CustomTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPhonescheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPhonescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.row_phoneschedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPhonescheduleBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would fail on a null view, so the null check is
    // explicit; its message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CustomTextView.
    return new RowPhonescheduleBinding((CustomTextView) rootView);
  }
}
