/*
 * Holds the root of the baggage_widget_debug_widget_item layout, a MaterialCardView with no bound
 * children. inflate creates it detached and adds it to parent if asked; bind only null-checks and
 * casts the root.
 */
package com.caltarix.baggageInFunnel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.caltarix.baggageInFunnel.R;

public final class BaggageWidgetDebugWidgetItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private BaggageWidgetDebugWidgetItemBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaggageWidgetDebugWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaggageWidgetDebugWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.baggage_widget_debug_widget_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaggageWidgetDebugWidgetItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child ids are looked up, so bind succeeds for any MaterialCardView and throws
    // ClassCastException for any other view type.
    return new BaggageWidgetDebugWidgetItemBinding((MaterialCardView) rootView);
  }
}
