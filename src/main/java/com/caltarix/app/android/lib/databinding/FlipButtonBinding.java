/*
 * Binds the flip_button layout, a FrameLayout root wrapping one FlipButton with id flip. inflate
 * creates the layout and calls bind. bind returns the binding only when that button is found under
 * the root, and otherwise throws an exception naming the id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.view.custom.search.FlipButton;

public final class FlipButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlipButton flip;

  private FlipButtonBinding(@NonNull FrameLayout rootView, @NonNull FlipButton flip) {
    this.rootView = rootView;
    this.flip = flip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the FrameLayout rather than the parent. Attaching is a separate
    // step.
    View root = inflater.inflate(R.layout.flip_button, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flip;
      // The search covers rootView's descendants, so a FlipButton used as the root itself would
      // not satisfy this lookup.
      FlipButton flip = ViewBindings.findChildViewById(rootView, id);
      if (flip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FlipButtonBinding((FrameLayout) rootView, flip);
    }
    // Reached only when flip was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
