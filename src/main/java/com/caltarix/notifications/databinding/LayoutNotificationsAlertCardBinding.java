/*
 * Binds the alert card's button, close icon, description and title to fields. inflate places the
 * layout's views directly into the supplied parent and then binds the parent itself. As a result
 * getRoot() returns that parent rather than a new view. bind can also be called on a parent that
 * already holds these views.
 */
package com.caltarix.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.notifications.R;

public final class LayoutNotificationsAlertCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button alertButton;

  @NonNull
  public final ImageView alertClose;

  @NonNull
  public final TextView alertDescription;

  @NonNull
  public final TextView alertTitle;

  private LayoutNotificationsAlertCardBinding(@NonNull View rootView, @NonNull Button alertButton,
      @NonNull ImageView alertClose, @NonNull TextView alertDescription,
      @NonNull TextView alertTitle) {
    this.rootView = rootView;
    this.alertButton = alertButton;
    this.alertClose = alertClose;
    this.alertDescription = alertDescription;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationsAlertCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail with the message parent before any inflation,
    // despite the @NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the layout's views to parent. Its
    // return value is ignored because the binding is built over parent.
    inflater.inflate(R.layout.layout_notifications_alert_card, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNotificationsAlertCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the failure path below can name the first view not found.
    missingId: {
      id = R.id.alertButton;
      Button alertButton = ViewBindings.findChildViewById(rootView, id);
      if (alertButton == null) {
        break missingId;
      }

      id = R.id.alertClose;
      ImageView alertClose = ViewBindings.findChildViewById(rootView, id);
      if (alertClose == null) {
        break missingId;
      }

      id = R.id.alertDescription;
      TextView alertDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      return new LayoutNotificationsAlertCardBinding(rootView, alertButton, alertClose,
          alertDescription, alertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
