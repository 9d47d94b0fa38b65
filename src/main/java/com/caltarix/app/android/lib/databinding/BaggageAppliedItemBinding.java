/*
 * Binds the baggage_applied_item layout and exposes its button and info text view under a
 * LinearLayout root. The inflate overloads end in bind, which BaggageCollectionItemBinding also
 * calls directly on an included view. A failure here can therefore surface while a larger item is
 * being bound, with this layout's child id in the message. Both children must be present, or no
 * binding is built.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class BaggageAppliedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applySameInboundSelectionButton;

  @NonNull
  public final TextView applySameInboundSelectionInfo;

  private BaggageAppliedItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button applySameInboundSelectionButton,
      @NonNull TextView applySameInboundSelectionInfo) {
    this.rootView = rootView;
    this.applySameInboundSelectionButton = applySameInboundSelectionButton;
    this.applySameInboundSelectionInfo = applySameInboundSelectionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaggageAppliedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root with no parent, so no container-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaggageAppliedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with attachToRoot false so this method can return the item root, and it
    // is attached only on request; a null parent with attachToParent true fails here.
    View root = inflater.inflate(R.layout.baggage_applied_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaggageAppliedItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // The button is checked first; if it is found and the info text is missing, id is left at
    // R.id.applySameInboundSelectionInfo when the block is exited.
    missingId: {
      id = R.id.applySameInboundSelectionButton;
      Button applySameInboundSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (applySameInboundSelectionButton == null) {
        break missingId;
      }

      id = R.id.applySameInboundSelectionInfo;
      TextView applySameInboundSelectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (applySameInboundSelectionInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; when bound as an included view, that is the view found
      // under the included id.
      return new BaggageAppliedItemBinding((LinearLayout) rootView, applySameInboundSelectionButton,
          applySameInboundSelectionInfo);
    }
    // The exception names the missing child of this layout, not the included id used by an outer
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
