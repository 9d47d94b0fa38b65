/*
 * Binds the layout_confirmation_item_row layout. Its LinearLayout root holds a separator, an
 * image, a content LinearLayout and two TextViews used as a hint and a text. The separator is
 * wrapped in a LayoutFormFieldSeparatorBinding before it is stored, and the other four views are
 * stored as they are found. inflate inflates the layout and passes its root to bind. bind checks
 * the ids in a fixed order and throws a NullPointerException naming the first missing one.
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

public final class LayoutConfirmationItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the separator view, not the view itself.
   */
  @NonNull
  public final LayoutFormFieldSeparatorBinding confirmationItemRowLineSeparator;

  @NonNull
  public final ImageView imgTravellerType;

  @NonNull
  public final LinearLayout lytRowContent;

  @NonNull
  public final TextView txtButtonWithHintHint;

  @NonNull
  public final TextView txtButtonWithHintText;

  /**
   * Private so that every instance has passed through bind's checks.
   */
  private LayoutConfirmationItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFormFieldSeparatorBinding confirmationItemRowLineSeparator,
      @NonNull ImageView imgTravellerType, @NonNull LinearLayout lytRowContent,
      @NonNull TextView txtButtonWithHintHint, @NonNull TextView txtButtonWithHintText) {
    this.rootView = rootView;
    this.confirmationItemRowLineSeparator = confirmationItemRowLineSeparator;
    this.imgTravellerType = imgTravellerType;
    this.lytRowContent = lytRowContent;
    this.txtButtonWithHintHint = txtButtonWithHintHint;
    this.txtButtonWithHintText = txtButtonWithHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmationItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmationItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row's root for bind; the parent only
    // lends layout params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_confirmation_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmationItemRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: with both lyt_row_content and txtButtonWithHint_text missing, the break fires at
    // lyt_row_content, because it is checked first. Only that id appears in the message.
    missingId: {
      id = R.id.confirmation_item_row_line_separator;
      View confirmationItemRowLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (confirmationItemRowLineSeparator == null) {
        break missingId;
      }
      // The separator is wrapped right away, so its nested binding exists before imgTravellerType
      // is checked.
      LayoutFormFieldSeparatorBinding binding_confirmationItemRowLineSeparator = LayoutFormFieldSeparatorBinding.bind(confirmationItemRowLineSeparator);

      // These R constant names follow the ids' spelling in the layout, mixed camelCase and
      // underscores included, so renaming an id in XML changes the constant used here.
      id = R.id.imgTravellerType;
      ImageView imgTravellerType = ViewBindings.findChildViewById(rootView, id);
      if (imgTravellerType == null) {
        break missingId;
      }

      id = R.id.lyt_row_content;
      LinearLayout lytRowContent = ViewBindings.findChildViewById(rootView, id);
      if (lytRowContent == null) {
        break missingId;
      }

      id = R.id.txtButtonWithHint_hint;
      TextView txtButtonWithHintHint = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonWithHintHint == null) {
        break missingId;
      }

      id = R.id.txtButtonWithHint_text;
      TextView txtButtonWithHintText = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonWithHintText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException here.
      return new LayoutConfirmationItemRowBinding((LinearLayout) rootView,
          binding_confirmationItemRowLineSeparator, imgTravellerType, lytRowContent,
          txtButtonWithHintHint, txtButtonWithHintText);
    }
    // Reached only by a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
