/*
 * Binds a layout inflated straight into an existing parent, so the parent itself becomes the
 * binding's root and holds the image and two text children. Unlike bindings that inflate a
 * detached tree, inflate here always attaches and has no form without a parent. bind looks up the
 * three children beneath the given view and constructs only when all are found.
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

public final class WidgetMyAccountHeaderPendingBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever parent or view was passed in, not a root owned by this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView widgetMyAccountHeaderPendingImage;

  @NonNull
  public final TextView widgetMyAccountHeaderPendingSubtitle;

  @NonNull
  public final TextView widgetMyAccountHeaderPendingTitle;

  private WidgetMyAccountHeaderPendingBinding(@NonNull View rootView,
      @NonNull ImageView widgetMyAccountHeaderPendingImage,
      @NonNull TextView widgetMyAccountHeaderPendingSubtitle,
      @NonNull TextView widgetMyAccountHeaderPendingTitle) {
    this.rootView = rootView;
    this.widgetMyAccountHeaderPendingImage = widgetMyAccountHeaderPendingImage;
    this.widgetMyAccountHeaderPendingSubtitle = widgetMyAccountHeaderPendingSubtitle;
    this.widgetMyAccountHeaderPendingTitle = widgetMyAccountHeaderPendingTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMyAccountHeaderPendingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to its root, so a null parent would leave nothing for bind
    // to search. Failing here throws a NullPointerException with the message parent instead.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_my_account_header_pending, parent);
    // Binds the parent, not the inflated view, so the lookups cover every child of the parent.
    return bind(parent);
  }

  @NonNull
  public static WidgetMyAccountHeaderPendingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.widget_my_account_header_pending_image;
      ImageView widgetMyAccountHeaderPendingImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetMyAccountHeaderPendingImage == null) {
        break missingId;
      }

      id = R.id.widget_my_account_header_pending_subtitle;
      TextView widgetMyAccountHeaderPendingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetMyAccountHeaderPendingSubtitle == null) {
        break missingId;
      }

      id = R.id.widget_my_account_header_pending_title;
      TextView widgetMyAccountHeaderPendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetMyAccountHeaderPendingTitle == null) {
        break missingId;
      }

      // No cast is made, since the root is kept as a plain View and any view type is accepted.
      return new WidgetMyAccountHeaderPendingBinding(rootView, widgetMyAccountHeaderPendingImage,
          widgetMyAccountHeaderPendingSubtitle, widgetMyAccountHeaderPendingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
