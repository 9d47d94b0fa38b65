/*
 * Binds the benefits section: a button, description, reasons container, reasons title and title,
 * each looked up by id under the root. inflate adds the layout's views into the given parent and
 * binds that parent, so parent becomes the binding's root. bind checks the views in field order
 * and throws on the first id it cannot find.
 */
package com.caltarix.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.notifications.R;

public final class LayoutNotificationsSettingsBenefitsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button notificationsBenefitsButton;

  @NonNull
  public final TextView notificationsBenefitsDescription;

  @NonNull
  public final LinearLayout notificationsBenefitsReasonsList;

  @NonNull
  public final TextView notificationsBenefitsReasonsTitle;

  @NonNull
  public final TextView notificationsBenefitsTitle;

  private LayoutNotificationsSettingsBenefitsBinding(@NonNull View rootView,
      @NonNull Button notificationsBenefitsButton,
      @NonNull TextView notificationsBenefitsDescription,
      @NonNull LinearLayout notificationsBenefitsReasonsList,
      @NonNull TextView notificationsBenefitsReasonsTitle,
      @NonNull TextView notificationsBenefitsTitle) {
    this.rootView = rootView;
    this.notificationsBenefitsButton = notificationsBenefitsButton;
    this.notificationsBenefitsDescription = notificationsBenefitsDescription;
    this.notificationsBenefitsReasonsList = notificationsBenefitsReasonsList;
    this.notificationsBenefitsReasonsTitle = notificationsBenefitsReasonsTitle;
    this.notificationsBenefitsTitle = notificationsBenefitsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationsSettingsBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with an exception whose message is just parent, before the inflater
    // is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated children join parent directly. If parent already contains views with these ids,
    // the lookups in bind may match those earlier views rather than the new ones.
    inflater.inflate(R.layout.layout_notifications_settings_benefits, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNotificationsSettingsBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block report exactly which view was
    // missing; order decides only which miss gets reported.
    missingId: {
      id = R.id.notificationsBenefitsButton;
      Button notificationsBenefitsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBenefitsButton == null) {
        break missingId;
      }

      id = R.id.notificationsBenefitsDescription;
      TextView notificationsBenefitsDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBenefitsDescription == null) {
        break missingId;
      }

      id = R.id.notificationsBenefitsReasonsList;
      // The lookup is generic, so a view with this id that is not a LinearLayout fails with
      // ClassCastException at this assignment rather than returning null.
      LinearLayout notificationsBenefitsReasonsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBenefitsReasonsList == null) {
        break missingId;
      }

      id = R.id.notificationsBenefitsReasonsTitle;
      TextView notificationsBenefitsReasonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBenefitsReasonsTitle == null) {
        break missingId;
      }

      id = R.id.notificationsBenefitsTitle;
      TextView notificationsBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBenefitsTitle == null) {
        break missingId;
      }

      return new LayoutNotificationsSettingsBenefitsBinding(rootView, notificationsBenefitsButton,
          notificationsBenefitsDescription, notificationsBenefitsReasonsList,
          notificationsBenefitsReasonsTitle, notificationsBenefitsTitle);
    }
    // Resolves the id to its resource name, in package:type/name form, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
