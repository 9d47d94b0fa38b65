/*
 * Binds the layout_baggage_widget_debug_list_item_details_fragment layout, a LinearLayout root
 * with a BaggageWidgetView and two TextViews for label and scenario. inflate creates the root
 * detached, attaches it if asked, and then passes it to bind. bind resolves the three children in
 * order: widget view, label, then scenario. The first one not found stops the search and its
 * resource name goes into the thrown exception, so a holder is returned only when all three exist.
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

public final class LayoutBaggageWidgetDebugListItemDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under this id must be a BaggageWidgetView or a subclass, because the lookup
   * result is cast to this type when it is assigned.
   */
  @NonNull
  public final BaggageWidgetView baggageWidgetView;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewScenario;

  private LayoutBaggageWidgetDebugListItemDetailsFragmentBinding(@NonNull LinearLayout rootView,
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
  public static LayoutBaggageWidgetDebugListItemDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaggageWidgetDebugListItemDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.layout_baggage_widget_debug_list_item_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaggageWidgetDebugListItemDetailsFragmentBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      return new LayoutBaggageWidgetDebugListItemDetailsFragmentBinding((LinearLayout) rootView,
          baggageWidgetView, textViewLabel, textViewScenario);
    }
    // id names the first view not found, for example R.id.textViewLabel when the widget view
    // exists but the label does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
