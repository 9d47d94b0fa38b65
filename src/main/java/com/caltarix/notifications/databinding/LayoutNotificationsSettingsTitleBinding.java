/*
 * Binds the single list-title text view. inflate attaches the layout's views into the given parent
 * and binds parent, so getRoot() returns that parent. bind throws NullPointerException with the
 * id's resource name if the title is absent.
 */
package com.caltarix.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.notifications.R;

public final class LayoutNotificationsSettingsTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView notificationsListTitle;

  private LayoutNotificationsSettingsTitleBinding(@NonNull View rootView,
      @NonNull TextView notificationsListTitle) {
    this.rootView = rootView;
    this.notificationsListTitle = notificationsListTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationsSettingsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent throw with the message parent, despite the @NonNull
    // annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_notifications_settings_title, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNotificationsSettingsTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path below, with id still
    // set to the title's id, so the message names that view.
    missingId: {
      id = R.id.notificationsListTitle;
      TextView notificationsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsListTitle == null) {
        break missingId;
      }

      return new LayoutNotificationsSettingsTitleBinding(rootView, notificationsListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
