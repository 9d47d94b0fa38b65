/*
 * Binds the tooltip's up arrow, inner ConstraintLayout, button and text. inflate adds the layout's
 * views into parent and binds parent, which becomes getRoot(). bind looks up the four ids in field
 * order and throws on the first one missing, so every field is non-null once a binding exists.
 */
package com.caltarix.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.notifications.R;

public final class LayoutNotificationsSettingsTooltipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button notificationsTooltipButton;

  @NonNull
  public final TextView notificationsTooltipText;

  private LayoutNotificationsSettingsTooltipBinding(@NonNull View rootView,
      @NonNull ImageView arrowUp, @NonNull ConstraintLayout constraintLayout,
      @NonNull Button notificationsTooltipButton, @NonNull TextView notificationsTooltipText) {
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.constraintLayout = constraintLayout;
    this.notificationsTooltipButton = notificationsTooltipButton;
    this.notificationsTooltipText = notificationsTooltipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationsSettingsTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent and ignores the returned view. parent is the search root for bind, so
    // earlier views with the same ids there may be found instead.
    inflater.inflate(R.layout.layout_notifications_settings_tooltip, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNotificationsSettingsTooltipBinding bind(@NonNull View rootView) {
    int id;
    // id records which lookup is running so the failure path can name it.
    missingId: {
      id = R.id.arrowUp;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // The lookup's generic type is cast at this assignment, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.notificationsTooltipButton;
      Button notificationsTooltipButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTooltipButton == null) {
        break missingId;
      }

      id = R.id.notificationsTooltipText;
      TextView notificationsTooltipText = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTooltipText == null) {
        break missingId;
      }

      return new LayoutNotificationsSettingsTooltipBinding(rootView, arrowUp, constraintLayout,
          notificationsTooltipButton, notificationsTooltipText);
    }
    // getResourceName yields the id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
