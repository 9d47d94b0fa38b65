/*
 * Wraps the baggage_widget_debug_label_item layout, whose root is itself a single TextView, so the
 * holder needs no child lookups. inflate builds the view detached and attaches it if asked; bind
 * only checks for null before casting.
 */
package com.caltarix.baggageInFunnel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.baggageInFunnel.R;

public final class BaggageWidgetDebugLabelItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewLabel;

  private BaggageWidgetDebugLabelItemBinding(@NonNull TextView rootView,
      @NonNull TextView textViewLabel) {
    this.rootView = rootView;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaggageWidgetDebugLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaggageWidgetDebugLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to parent waits until the next step, so a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.baggage_widget_debug_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaggageWidgetDebugLabelItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label is the root view itself, so textViewLabel and getRoot return the same object. A
    // root that is not a TextView throws ClassCastException.
    TextView textViewLabel = (TextView) rootView;

    return new BaggageWidgetDebugLabelItemBinding((TextView) rootView, textViewLabel);
  }
}
