/*
 * Wraps a layout whose root is a LinearLayout, holding typed references to its widget view and its
 * two text views so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which finds each child by ID in a fixed order. It either builds the binding or throws,
 * naming the first ID it could not find. The one-argument inflate gives a detached view, while the
 * three-argument form can add that view to a parent afterwards.
 */
package com.caltarix.baggageInFunnel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.baggageInFunnel.R;
import com.caltarix.baggageInFunnel.view.widget.BaggageWidgetView;

public final class LayoutSectionSelectDebugListDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaggageWidgetView baggageWidgetView;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewScenario;

  private LayoutSectionSelectDebugListDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BaggageWidgetView baggageWidgetView, @NonNull TextView textViewLabel,
      @NonNull TextView textViewScenario) {
    this.rootView = rootView;
    this.baggageWidgetView = baggageWidgetView;
    this.textViewLabel = textViewLabel;
    this.textViewScenario = textViewScenario;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionSelectDebugListDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSectionSelectDebugListDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent only supplies layout parameters and the attach
    // step below stays under this method's control; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_section_select_debug_list_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSectionSelectDebugListDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id always holds
    // the most recently tried ID, so if baggageWidgetView is found but textViewLabel is not, the
    // exception names textViewLabel's resource.
    missingId: {
      id = R.id.baggageWidgetView;
      BaggageWidgetView baggageWidgetView = ViewBindings.findChildViewById(rootView, id);
      if (baggageWidgetView == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.textViewScenario;
      TextView textViewScenario = ViewBindings.findChildViewById(rootView, id);
      if (textViewScenario == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout; a root of any other type fails here with
      // ClassCastException.
      return new LayoutSectionSelectDebugListDetailsFragmentBinding((LinearLayout) rootView,
          baggageWidgetView, textViewLabel, textViewScenario);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
