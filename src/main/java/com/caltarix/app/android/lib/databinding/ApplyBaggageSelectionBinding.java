/*
 * Binds the apply_baggage_selection layout, giving typed access to its emoji text view and its
 * switch under a LinearLayout root. Callers either inflate through this class or call bind on a
 * view they already have; both paths go through the same checked lookups. A missing child aborts
 * binding with an exception naming that child's id, so no partly filled binding is ever returned.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class ApplyBaggageSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyBaggageSelectionEmoji;

  @NonNull
  public final Switch applyBaggageSelectionSwitch;

  private ApplyBaggageSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyBaggageSelectionEmoji,
      @NonNull Switch applyBaggageSelectionSwitch) {
    this.rootView = rootView;
    this.applyBaggageSelectionEmoji = applyBaggageSelectionEmoji;
    this.applyBaggageSelectionSwitch = applyBaggageSelectionSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyBaggageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyBaggageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a supplied parent only shapes the layout params;
    // attachToParent true then adds the root, which fails if parent is null.
    View root = inflater.inflate(R.layout.apply_baggage_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyBaggageSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // The emoji view is checked before the switch, so when both are missing the exception reports
    // applyBaggageSelectionEmoji.
    missingId: {
      id = R.id.applyBaggageSelectionEmoji;
      TextView applyBaggageSelectionEmoji = ViewBindings.findChildViewById(rootView, id);
      if (applyBaggageSelectionEmoji == null) {
        break missingId;
      }

      id = R.id.applyBaggageSelectionSwitch;
      Switch applyBaggageSelectionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (applyBaggageSelectionSwitch == null) {
        break missingId;
      }

      // Only reached after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ApplyBaggageSelectionBinding((LinearLayout) rootView, applyBaggageSelectionEmoji,
          applyBaggageSelectionSwitch);
    }
    // The resource name comes from the root's Resources, turning the int id into readable text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
