/*
 * Binds a disclaimer layout whose LinearLayout root holds an icon and a label. It either inflates
 * the layout fresh or wraps an existing view, such as the include inside the option card. Both
 * inflate paths end in bind, which fails with a NullPointerException naming the first missing id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class HandLuggageSelectOptionDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView disclaimerIcon;

  @NonNull
  public final TextView disclaimerLabel;

  private HandLuggageSelectOptionDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView disclaimerIcon, @NonNull TextView disclaimerLabel) {
    this.rootView = rootView;
    this.disclaimerIcon = disclaimerIcon;
    this.disclaimerLabel = disclaimerLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandLuggageSelectOptionDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandLuggageSelectOptionDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params. Attaching is
    // done separately so that bind receives the new root rather than the parent. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.hand_luggage_select_option_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandLuggageSelectOptionDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.disclaimerIcon;
      ImageView disclaimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerIcon == null) {
        break missingId;
      }

      id = R.id.disclaimerLabel;
      TextView disclaimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerLabel == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new HandLuggageSelectOptionDisclaimerBinding((LinearLayout) rootView, disclaimerIcon,
          disclaimerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
