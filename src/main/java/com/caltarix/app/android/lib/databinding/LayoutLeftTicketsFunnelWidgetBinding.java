/*
 * Binds a layout whose views are added straight into a caller-supplied container. `inflate` adds
 * the inflated views to the parent and then binds the parent itself, so `getRoot` returns that
 * container rather than a view the layout owns. `bind` looks up the dismiss frame, its image, and
 * the message and title texts by id in a fixed order. It stops at the first one missing with an
 * exception naming that id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class LayoutLeftTicketsFunnelWidgetBinding implements ViewBinding {
  /**
   * Holds the view passed to `bind`. After `inflate`, this is the parent container, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout leftTicketsFunnelDismiss;

  @NonNull
  public final ImageView leftTicketsFunnelDismissImage;

  @NonNull
  public final TextView leftTicketsFunnelMessageText;

  @NonNull
  public final TextView leftTicketsFunnelTitleText;

  private LayoutLeftTicketsFunnelWidgetBinding(@NonNull View rootView,
      @NonNull FrameLayout leftTicketsFunnelDismiss,
      @NonNull ImageView leftTicketsFunnelDismissImage,
      @NonNull TextView leftTicketsFunnelMessageText, @NonNull TextView leftTicketsFunnelTitleText) {
    this.rootView = rootView;
    this.leftTicketsFunnelDismiss = leftTicketsFunnelDismiss;
    this.leftTicketsFunnelDismissImage = leftTicketsFunnelDismissImage;
    this.leftTicketsFunnelMessageText = leftTicketsFunnelMessageText;
    this.leftTicketsFunnelTitleText = leftTicketsFunnelTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeftTicketsFunnelWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are attached into it and it then serves as
    // the root. A null parent fails here with a `NullPointerException` whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the two-argument inflate attaches the inflated views to it, so no
    // separate `addView` is needed.
    inflater.inflate(R.layout.layout_left_tickets_funnel_widget, parent);
    // Binding parent rather than the inflate result means the lookups search below the whole
    // container, not only below the views just added.
    return bind(parent);
  }

  @NonNull
  public static LayoutLeftTicketsFunnelWidgetBinding bind(@NonNull View rootView) {
    int id;
    // A `break` skips the constructor call and falls through to the exception. Reaching the return
    // means all four lookups succeeded.
    missingId: {
      id = R.id.left_tickets_funnel_dismiss;
      FrameLayout leftTicketsFunnelDismiss = ViewBindings.findChildViewById(rootView, id);
      if (leftTicketsFunnelDismiss == null) {
        break missingId;
      }

      id = R.id.left_tickets_funnel_dismiss_image;
      ImageView leftTicketsFunnelDismissImage = ViewBindings.findChildViewById(rootView, id);
      if (leftTicketsFunnelDismissImage == null) {
        break missingId;
      }

      id = R.id.left_tickets_funnel_message_text;
      TextView leftTicketsFunnelMessageText = ViewBindings.findChildViewById(rootView, id);
      if (leftTicketsFunnelMessageText == null) {
        break missingId;
      }

      id = R.id.left_tickets_funnel_title_text;
      TextView leftTicketsFunnelTitleText = ViewBindings.findChildViewById(rootView, id);
      if (leftTicketsFunnelTitleText == null) {
        break missingId;
      }

      return new LayoutLeftTicketsFunnelWidgetBinding(rootView, leftTicketsFunnelDismiss,
          leftTicketsFunnelDismissImage, leftTicketsFunnelMessageText, leftTicketsFunnelTitleText);
    }
    // `id` still holds the lookup that failed, because each step assigns it before searching.
    // `getResourceName` converts it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
