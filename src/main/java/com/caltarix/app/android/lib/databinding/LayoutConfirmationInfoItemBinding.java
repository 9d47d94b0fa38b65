/*
 * Binds the layout_confirmation_info_item layout: a LinearLayout root with an icon, a separator
 * and a text view. Unlike the plain lookups, the separator is found as a View and then wrapped in
 * its own LayoutFormFieldSeparatorBinding, which this binding stores. inflate inflates the layout
 * and forwards the root to bind. bind checks the ids in a fixed order and throws a
 * NullPointerException naming the first missing one.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutConfirmationInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconInfoItem;

  /**
   * Holds the separator's own binding rather than the separator view itself.
   */
  @NonNull
  public final LayoutFormFieldSeparatorBinding separatorInfoItem;

  @NonNull
  public final CustomTextView textInfoItem;

  /**
   * Private so that instances come only from bind, with the nested separator binding already
   * built.
   */
  private LayoutConfirmationInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconInfoItem,
      @NonNull LayoutFormFieldSeparatorBinding separatorInfoItem,
      @NonNull CustomTextView textInfoItem) {
    this.rootView = rootView;
    this.iconInfoItem = iconInfoItem;
    this.separatorInfoItem = separatorInfoItem;
    this.textInfoItem = textInfoItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmationInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmationInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; parent only supplies layout params,
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_confirmation_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmationInfoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon_info_item;
      ImageView iconInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (iconInfoItem == null) {
        break missingId;
      }

      // Fetched as a plain View because it is handed to LayoutFormFieldSeparatorBinding.bind next,
      // instead of being stored directly.
      id = R.id.separator_info_item;
      View separatorInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (separatorInfoItem == null) {
        break missingId;
      }
      // Built before text_info_item is looked up, so this nested bind runs even if that later
      // lookup then fails.
      LayoutFormFieldSeparatorBinding binding_separatorInfoItem = LayoutFormFieldSeparatorBinding.bind(separatorInfoItem);

      id = R.id.text_info_item;
      CustomTextView textInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (textInfoItem == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise it throws ClassCastException.
      return new LayoutConfirmationInfoItemBinding((LinearLayout) rootView, iconInfoItem,
          binding_separatorInfoItem, textInfoItem);
    }
    // The name comes from the id that triggered the break; for example, a missing separator gives
    // a message ending in ":id/separator_info_item".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
