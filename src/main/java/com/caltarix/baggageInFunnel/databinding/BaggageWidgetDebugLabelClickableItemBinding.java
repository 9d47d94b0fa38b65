/*
 * Binds the baggage_widget_debug_label_clickable_item layout, a LinearLayout root with two
 * TextViews, to a holder with one field per view. inflate creates the root detached and attaches
 * it if asked. bind then resolves textViewLabel before textViewScenario, so when both are absent
 * the exception names the label id. A successful bind returns a holder whose fields are all
 * non-null.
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

public final class BaggageWidgetDebugLabelClickableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewScenario;

  private BaggageWidgetDebugLabelClickableItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewLabel, @NonNull TextView textViewScenario) {
    this.rootView = rootView;
    this.textViewLabel = textViewLabel;
    this.textViewScenario = textViewScenario;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaggageWidgetDebugLabelClickableItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaggageWidgetDebugLabelClickableItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflated layout params fit it. Attachment happens below, and
    // that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.baggage_widget_debug_label_clickable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaggageWidgetDebugLabelClickableItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      return new BaggageWidgetDebugLabelClickableItemBinding((LinearLayout) rootView, textViewLabel,
          textViewScenario);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/textViewScenario, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
