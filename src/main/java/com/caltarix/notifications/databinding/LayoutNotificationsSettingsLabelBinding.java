/*
 * Binds a settings label: arrow, bubble and icon images, a ConstraintLayout, name and status
 * texts, and a NotificationsSettingsTooltipView. inflate appends the layout's views to parent and
 * binds parent as the root. bind checks seven ids in field order and throws on the first one
 * missing. Because the tooltip field has a custom view type, the view under labelTooltip must be
 * of that class.
 */
package com.caltarix.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.notifications.R;
import com.caltarix.notifications.presentation.views.NotificationsSettingsTooltipView;

public final class LayoutNotificationsSettingsLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView labelArrow;

  @NonNull
  public final ImageView labelBubble;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final ConstraintLayout labelLayout;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final NotificationsSettingsTooltipView labelTooltip;

  /**
   * Private constructor; instances come only from bind, which passes every view non-null.
   */
  private LayoutNotificationsSettingsLabelBinding(@NonNull View rootView,
      @NonNull ImageView labelArrow, @NonNull ImageView labelBubble, @NonNull ImageView labelIcon,
      @NonNull ConstraintLayout labelLayout, @NonNull TextView labelName,
      @NonNull TextView labelStatus, @NonNull NotificationsSettingsTooltipView labelTooltip) {
    this.rootView = rootView;
    this.labelArrow = labelArrow;
    this.labelBubble = labelBubble;
    this.labelIcon = labelIcon;
    this.labelLayout = labelLayout;
    this.labelName = labelName;
    this.labelStatus = labelStatus;
    this.labelTooltip = labelTooltip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationsSettingsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached into parent and the returned view is discarded. Lookups then run on
    // parent, so earlier children with the same ids can shadow the new ones.
    inflater.inflate(R.layout.layout_notifications_settings_label, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNotificationsSettingsLabelBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves id on the failed view. For
    // example, if labelArrow and labelBubble are present but labelIcon is missing, the message
    // names labelIcon.
    missingId: {
      id = R.id.labelArrow;
      ImageView labelArrow = ViewBindings.findChildViewById(rootView, id);
      if (labelArrow == null) {
        break missingId;
      }

      id = R.id.labelBubble;
      ImageView labelBubble = ViewBindings.findChildViewById(rootView, id);
      if (labelBubble == null) {
        break missingId;
      }

      id = R.id.labelIcon;
      ImageView labelIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelIcon == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      ConstraintLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.labelName;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.labelStatus;
      TextView labelStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStatus == null) {
        break missingId;
      }

      id = R.id.labelTooltip;
      // A view under this id of another class fails the cast here with ClassCastException.
      NotificationsSettingsTooltipView labelTooltip = ViewBindings.findChildViewById(rootView, id);
      if (labelTooltip == null) {
        break missingId;
      }

      return new LayoutNotificationsSettingsLabelBinding(rootView, labelArrow, labelBubble,
          labelIcon, labelLayout, labelName, labelStatus, labelTooltip);
    }
    // Converts the stored id to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
