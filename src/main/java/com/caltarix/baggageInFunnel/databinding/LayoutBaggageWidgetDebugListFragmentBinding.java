/*
 * Binds the layout_baggage_widget_debug_list_fragment layout, a LinearLayout root with one
 * RecyclerView. The inflate overloads build the root detached and attach it if asked. bind looks
 * up recyclerViewData or throws an exception with its resource name.
 */
package com.caltarix.baggageInFunnel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.baggageInFunnel.R;

public final class LayoutBaggageWidgetDebugListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewData;

  private LayoutBaggageWidgetDebugListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewData) {
    this.rootView = rootView;
    this.recyclerViewData = recyclerViewData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaggageWidgetDebugListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaggageWidgetDebugListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root take layout params from parent.
    // attachToParent true then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_baggage_widget_debug_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaggageWidgetDebugListFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerViewData;
      // findChildViewById returns null instead of throwing when the id is absent, and that sends
      // control to the exception below.
      RecyclerView recyclerViewData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewData == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException.
      return new LayoutBaggageWidgetDebugListFragmentBinding((LinearLayout) rootView,
          recyclerViewData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
