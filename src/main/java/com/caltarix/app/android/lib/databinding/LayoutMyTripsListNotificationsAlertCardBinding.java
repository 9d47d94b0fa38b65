/*
 * Binds a layout whose `ConstraintLayout` root holds one `NotificationsAlertCardView`, exposed as
 * `alertCard`. `inflate` creates the tree from the layout resource and can add it to a parent.
 * `bind` then finds the card by id and wraps it together with the root, or throws an exception
 * naming the id if the card is absent.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.notifications.presentation.views.NotificationsAlertCardView;

public final class LayoutMyTripsListNotificationsAlertCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NotificationsAlertCardView alertCard;

  private LayoutMyTripsListNotificationsAlertCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotificationsAlertCardView alertCard) {
    this.rootView = rootView;
    this.alertCard = alertCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyTripsListNotificationsAlertCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent returns a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyTripsListNotificationsAlertCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false here, parent only supplies layout parameters. Attaching happens
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_trips_list_notifications_alert_card, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyTripsListNotificationsAlertCardBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the labeled block has two outcomes. Either the card is found and
    // returned, or the `break` leads to the exception.
    missingId: {
      id = R.id.alertCard;
      NotificationsAlertCardView alertCard = ViewBindings.findChildViewById(rootView, id);
      if (alertCard == null) {
        break missingId;
      }

      // A root that is not a `ConstraintLayout` fails this cast with `ClassCastException`.
      return new LayoutMyTripsListNotificationsAlertCardBinding((ConstraintLayout) rootView,
          alertCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
