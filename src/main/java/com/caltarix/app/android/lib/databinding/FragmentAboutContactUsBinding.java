/*
 * Wraps the fragment_about_contact_us layout, whose ScrollView root has no child views bound by
 * id. The binding therefore holds only the root. Both inflate overloads end in bind, which checks
 * for null and casts.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

public final class FragmentAboutContactUsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentAboutContactUsBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the ScrollView itself; it is added to parent only on request.
    View root = inflater.inflate(R.layout.fragment_about_contact_us, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutContactUsBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only input check is this explicit null test, which throws with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a ScrollView.
    return new FragmentAboutContactUsBinding((ScrollView) rootView);
  }
}
