/*
 * Binds a settings row's description, name and switch. inflate adds the layout's views into parent
 * and binds parent, making parent the root. bind looks up the three views in that order and throws
 * NullPointerException naming the first one not found.
 */
package com.caltarix.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.notifications.R;

public final class LayoutNotificationsSettingsItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView notificationsItemDescription;

  @NonNull
  public final TextView notificationsItemName;

  @NonNull
  public final Switch notificationsItemSwitch;

  private LayoutNotificationsSettingsItemBinding(@NonNull View rootView,
      @NonNull TextView notificationsItemDescription, @NonNull TextView notificationsItemName,
      @NonNull Switch notificationsItemSwitch) {
    this.rootView = rootView;
    this.notificationsItemDescription = notificationsItemDescription;
    this.notificationsItemName = notificationsItemName;
    this.notificationsItemSwitch = notificationsItemSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationsSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly with the message parent, since both inflation and bind
    // need it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored: the two-argument inflate attaches to parent, and bind then
    // searches parent.
    inflater.inflate(R.layout.layout_notifications_settings_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNotificationsSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the failure path knows which one broke out.
    missingId: {
      id = R.id.notificationsItemDescription;
      TextView notificationsItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationsItemDescription == null) {
        break missingId;
      }

      id = R.id.notificationsItemName;
      TextView notificationsItemName = ViewBindings.findChildViewById(rootView, id);
      if (notificationsItemName == null) {
        break missingId;
      }

      id = R.id.notificationsItemSwitch;
      // A view with this id of another type fails the Switch cast with ClassCastException here,
      // instead of taking the missing-id path.
      Switch notificationsItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsItemSwitch == null) {
        break missingId;
      }

      return new LayoutNotificationsSettingsItemBinding(rootView, notificationsItemDescription,
          notificationsItemName, notificationsItemSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
