/*
 * Binds the picker layout's text view and two buttons: inflate builds the tree, then bind resolves
 * content_text_view, minus_button and plus_button by id in that order. The instance exposes them
 * with the LinearLayout root. No listeners or text are set here; callers set text and click
 * handling on the public fields.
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

public final class WidgetBaggagesPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final Button minusButton;

  @NonNull
  public final Button plusButton;

  /**
   * Reached only through bind, after all three views were found.
   */
  private WidgetBaggagesPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTextView, @NonNull Button minusButton, @NonNull Button plusButton) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBaggagesPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBaggagesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build the root's layout params here; attaching happens next and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.widget_baggages_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBaggagesPickerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into one exit, and id then holds the failing id:
    // with plus_button missing, the first two lookups pass and the message names plus_button.
    missingId: {
      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.minus_button;
      Button minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plus_button;
      Button plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      // Cast requires a LinearLayout root, else ClassCastException.
      return new WidgetBaggagesPickerBinding((LinearLayout) rootView, contentTextView, minusButton,
          plusButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
