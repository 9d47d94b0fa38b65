/*
 * Binds the fragment_baggage_info layout, a LinearLayout root with a CustomTextView header.
 * inflate builds the layout and calls bind. bind requires only the header to be found by id. The
 * field lytBaggageOptions is the root LinearLayout itself, so it and getRoot refer to the same
 * view.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class FragmentBaggageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view, not a separate child. Views added to it are added to the root.
   */
  @NonNull
  public final LinearLayout lytBaggageOptions;

  @NonNull
  public final CustomTextView txtHeader;

  private FragmentBaggageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytBaggageOptions, @NonNull CustomTextView txtHeader) {
    this.rootView = rootView;
    this.lytBaggageOptions = lytBaggageOptions;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaggageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaggageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the LinearLayout as the returned view; attaching is left to the caller's flag.
    View root = inflater.inflate(R.layout.fragment_baggage_info, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaggageInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id has not been set yet. A root that is not a LinearLayout fails here with
      // ClassCastException, never with the missing-view message.
      LinearLayout lytBaggageOptions = (LinearLayout) rootView;

      // txt_header is the only id checked, so a failure always names it.
      id = R.id.txt_header;
      CustomTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      return new FragmentBaggageInfoBinding((LinearLayout) rootView, lytBaggageOptions, txtHeader);
    }
    // Reached only when txt_header was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
