/*
 * Binds the icon and label of an included-item row layout. The layout is inflated straight into a
 * caller-given parent, which then becomes the root. bind checks the icon first, then the label,
 * and throws a NullPointerException naming whichever id is missing first.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class HandLuggageSelectOptionIncludedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView includedIcon;

  @NonNull
  public final TextView includedLabel;

  private HandLuggageSelectOptionIncludedBinding(@NonNull View rootView,
      @NonNull ImageView includedIcon, @NonNull TextView includedLabel) {
    this.rootView = rootView;
    this.includedIcon = includedIcon;
    this.includedLabel = includedLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HandLuggageSelectOptionIncludedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null: the layout's views are placed directly into it, and it is what
    // gets bound.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.hand_luggage_select_option_included, parent);
    // Because parent is bound, getRoot() returns the caller's container rather than a new view.
    return bind(parent);
  }

  @NonNull
  public static HandLuggageSelectOptionIncludedBinding bind(@NonNull View rootView) {
    // Only the id being looked up at the moment of failure is reported; with both views missing,
    // only the icon's id appears in the message.
    int id;
    missingId: {
      id = R.id.includedIcon;
      ImageView includedIcon = ViewBindings.findChildViewById(rootView, id);
      if (includedIcon == null) {
        break missingId;
      }

      id = R.id.includedLabel;
      TextView includedLabel = ViewBindings.findChildViewById(rootView, id);
      if (includedLabel == null) {
        break missingId;
      }

      return new HandLuggageSelectOptionIncludedBinding(rootView, includedIcon, includedLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
