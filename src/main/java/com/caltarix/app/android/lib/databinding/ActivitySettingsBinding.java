/*
 * Binds the settings screen: an account widget, a preferences widget, a trip-summary toolbar and a
 * delete section made of a container, a title and a button, all under a LinearLayout root. inflate
 * delegates to bind, which looks up each of the six children in turn. The binding is created only
 * when none is missing; otherwise a NullPointerException carries the resource name of the first
 * absent id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.settings.SettingsAccountWidget;
import com.caltarix.app.android.settings.SettingsPreferencesWidget;
import com.caltarix.trip_summary_toolbar.presentation.view.TripSummaryToolbar;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A project view type located by id. A view with that id of another class fails the implicit
   * cast during lookup.
   */
  @NonNull
  public final SettingsAccountWidget activitySettingsAccount;

  @NonNull
  public final TextView activitySettingsDeleteButton;

  /**
   * The delete title and button are looked up from the root, not from this container, so their
   * fields stay valid wherever they sit in the hierarchy under the root.
   */
  @NonNull
  public final LinearLayout activitySettingsDeleteContainer;

  @NonNull
  public final TextView activitySettingsDeleteTitle;

  @NonNull
  public final SettingsPreferencesWidget activitySettingsPreferences;

  @NonNull
  public final TripSummaryToolbar activitySettingsToolbar;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SettingsAccountWidget activitySettingsAccount,
      @NonNull TextView activitySettingsDeleteButton,
      @NonNull LinearLayout activitySettingsDeleteContainer,
      @NonNull TextView activitySettingsDeleteTitle,
      @NonNull SettingsPreferencesWidget activitySettingsPreferences,
      @NonNull TripSummaryToolbar activitySettingsToolbar) {
    this.rootView = rootView;
    this.activitySettingsAccount = activitySettingsAccount;
    this.activitySettingsDeleteButton = activitySettingsDeleteButton;
    this.activitySettingsDeleteContainer = activitySettingsDeleteContainer;
    this.activitySettingsDeleteTitle = activitySettingsDeleteTitle;
    this.activitySettingsPreferences = activitySettingsPreferences;
    this.activitySettingsToolbar = activitySettingsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    // Each lookup assigns id before searching, so when a lookup returns null and breaks out, id
    // identifies exactly that view. For example, a layout lacking both the delete button and the
    // toolbar reports activitySettingsDeleteButton, since it is checked first.
    missingId: {
      id = R.id.activity_settings_account;
      SettingsAccountWidget activitySettingsAccount = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsAccount == null) {
        break missingId;
      }

      id = R.id.activitySettingsDeleteButton;
      TextView activitySettingsDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDeleteButton == null) {
        break missingId;
      }

      id = R.id.activitySettingsDeleteContainer;
      LinearLayout activitySettingsDeleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDeleteContainer == null) {
        break missingId;
      }

      id = R.id.activitySettingsDeleteTitle;
      TextView activitySettingsDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDeleteTitle == null) {
        break missingId;
      }

      id = R.id.activitySettingsPreferences;
      SettingsPreferencesWidget activitySettingsPreferences = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsPreferences == null) {
        break missingId;
      }

      id = R.id.activitySettingsToolbar;
      TripSummaryToolbar activitySettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsToolbar == null) {
        break missingId;
      }

      // Reached only when all six children were found. The root cast can still throw a
      // ClassCastException if the root is not a LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, activitySettingsAccount,
          activitySettingsDeleteButton, activitySettingsDeleteContainer, activitySettingsDeleteTitle,
          activitySettingsPreferences, activitySettingsToolbar);
    }
    // Names the missing view by resource name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
