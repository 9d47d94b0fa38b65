/*
 * Binds the single text view of one benefits reason row. inflate appends the layout's views into
 * parent and binds parent, so the binding's root is parent. The text view is whichever view with
 * the matching id the lookup finds there first.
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

public final class LayoutNotificationsSettingsBenefitsReasonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView notificationsBenefitsReasonText;

  private LayoutNotificationsSettingsBenefitsReasonBinding(@NonNull View rootView,
      @NonNull TextView notificationsBenefitsReasonText) {
    this.rootView = rootView;
    this.notificationsBenefitsReasonText = notificationsBenefitsReasonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationsSettingsBenefitsReasonBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because bind searches the whole parent, inflating this row several times into the same
    // parent makes each new binding's text view resolve to the earliest row's view.
    inflater.inflate(R.layout.layout_notifications_settings_benefits_reason, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNotificationsSettingsBenefitsReasonBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, id still holds the looked-up id, which the code after the block names in the
    // exception.
    missingId: {
      id = R.id.notificationsBenefitsReasonText;
      TextView notificationsBenefitsReasonText = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBenefitsReasonText == null) {
        break missingId;
      }

      return new LayoutNotificationsSettingsBenefitsReasonBinding(rootView,
          notificationsBenefitsReasonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
