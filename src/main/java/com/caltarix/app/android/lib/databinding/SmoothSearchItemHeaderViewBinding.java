/*
 * Binds the smooth_search_item_header_view layout, whose content is inflated straight into a
 * caller-supplied parent, and exposes its AppCompatTextView headerText. inflate requires a
 * non-null parent, attaches the content to it and binds against parent, so getRoot returns that
 * parent rather than a view of the layout's own.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class SmoothSearchItemHeaderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView headerText;

  private SmoothSearchItemHeaderViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static SmoothSearchItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the content is inflated into it and bind then
    // searches it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.smooth_search_item_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SmoothSearchItemHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.headerText;
      // The search covers views below rootView, not rootView itself, so headerText must be a
      // descendant; if it is absent, the message names headerText's resource id.
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new SmoothSearchItemHeaderViewBinding(rootView, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
