/*
 * Binds the alert bottom sheet's button, description, icon and title to typed fields, with the
 * root ConstraintLayout serving as both root and container. inflate builds the view tree from the
 * layout resource and hands it to bind. bind looks up each child by id and builds the binding only
 * when every lookup succeeds. A caller can also skip inflate and call bind on a view it has
 * already inflated.
 */
package com.caltarix.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.notifications.R;

public final class LayoutNotificationsAlertBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button alertModalButton;

  @NonNull
  public final ConstraintLayout alertModalContainer;

  @NonNull
  public final TextView alertModalDescription;

  @NonNull
  public final ImageView alertModalIcon;

  @NonNull
  public final TextView alertModalTitle;

  private LayoutNotificationsAlertBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button alertModalButton, @NonNull ConstraintLayout alertModalContainer,
      @NonNull TextView alertModalDescription, @NonNull ImageView alertModalIcon,
      @NonNull TextView alertModalTitle) {
    this.rootView = rootView;
    this.alertModalButton = alertModalButton;
    this.alertModalContainer = alertModalContainer;
    this.alertModalDescription = alertModalDescription;
    this.alertModalIcon = alertModalIcon;
    this.alertModalTitle = alertModalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static LayoutNotificationsAlertBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationsAlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps root as the inflated layout rather than parent, which
    // is what bind needs. parent still supplies layout params. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_notifications_alert_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationsAlertBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view that
    // was not found. Later lookups are then skipped.
    missingId: {
      id = R.id.alertModalButton;
      Button alertModalButton = ViewBindings.findChildViewById(rootView, id);
      if (alertModalButton == null) {
        break missingId;
      }

      // The container is the root itself and is not looked up; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      ConstraintLayout alertModalContainer = (ConstraintLayout) rootView;

      id = R.id.alertModalDescription;
      TextView alertModalDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertModalDescription == null) {
        break missingId;
      }

      id = R.id.alertModalIcon;
      ImageView alertModalIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertModalIcon == null) {
        break missingId;
      }

      id = R.id.alertModalTitle;
      TextView alertModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertModalTitle == null) {
        break missingId;
      }

      return new LayoutNotificationsAlertBottomSheetBinding((ConstraintLayout) rootView, alertModalButton,
          alertModalContainer, alertModalDescription, alertModalIcon, alertModalTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
