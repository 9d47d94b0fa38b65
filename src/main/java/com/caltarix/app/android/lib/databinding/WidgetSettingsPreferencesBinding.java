/*
 * Binds the settings preferences layout to eleven typed views under a ConstraintLayout root: three
 * row containers, their header and content texts, one image and a title. Views come from one of
 * the two inflate overloads, which end in bind, or from bind called on an existing tree. bind
 * resolves the ids one by one and exits at the first lookup that returns null. It then throws a
 * NullPointerException naming that id, so callers receive either a fully populated binding or
 * none.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

/**
 * Fields are final and assigned only through the private constructor, so a binding cannot change
 * which views it points to.
 */
public final class WidgetSettingsPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of three ConstraintLayout rows, for distance, language and passengers. Each row is bound
   * next to its own header and content texts, so callers can reach the row container as well as
   * the text views inside it.
   */
  @NonNull
  public final ConstraintLayout widgetSettingsPreferencesDistance;

  @NonNull
  public final TextView widgetSettingsPreferencesDistanceContent;

  @NonNull
  public final TextView widgetSettingsPreferencesDistanceHeader;

  @NonNull
  public final ConstraintLayout widgetSettingsPreferencesLanguage;

  @NonNull
  public final TextView widgetSettingsPreferencesLanguageContent;

  @NonNull
  public final TextView widgetSettingsPreferencesLanguageHeader;

  /**
   * Only the language row has an image bound; the distance and passengers rows expose just their
   * two text views.
   */
  @NonNull
  public final ImageView widgetSettingsPreferencesLanguageImage;

  @NonNull
  public final ConstraintLayout widgetSettingsPreferencesPassengers;

  @NonNull
  public final TextView widgetSettingsPreferencesPassengersContent;

  @NonNull
  public final TextView widgetSettingsPreferencesPassengersHeader;

  @NonNull
  public final TextView widgetSettingsPreferencesTitle;

  /**
   * Takes the views in the same order that bind resolves them; bind calls it only once all of them
   * are non-null.
   */
  private WidgetSettingsPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout widgetSettingsPreferencesDistance,
      @NonNull TextView widgetSettingsPreferencesDistanceContent,
      @NonNull TextView widgetSettingsPreferencesDistanceHeader,
      @NonNull ConstraintLayout widgetSettingsPreferencesLanguage,
      @NonNull TextView widgetSettingsPreferencesLanguageContent,
      @NonNull TextView widgetSettingsPreferencesLanguageHeader,
      @NonNull ImageView widgetSettingsPreferencesLanguageImage,
      @NonNull ConstraintLayout widgetSettingsPreferencesPassengers,
      @NonNull TextView widgetSettingsPreferencesPassengersContent,
      @NonNull TextView widgetSettingsPreferencesPassengersHeader,
      @NonNull TextView widgetSettingsPreferencesTitle) {
    this.rootView = rootView;
    this.widgetSettingsPreferencesDistance = widgetSettingsPreferencesDistance;
    this.widgetSettingsPreferencesDistanceContent = widgetSettingsPreferencesDistanceContent;
    this.widgetSettingsPreferencesDistanceHeader = widgetSettingsPreferencesDistanceHeader;
    this.widgetSettingsPreferencesLanguage = widgetSettingsPreferencesLanguage;
    this.widgetSettingsPreferencesLanguageContent = widgetSettingsPreferencesLanguageContent;
    this.widgetSettingsPreferencesLanguageHeader = widgetSettingsPreferencesLanguageHeader;
    this.widgetSettingsPreferencesLanguageImage = widgetSettingsPreferencesLanguageImage;
    this.widgetSettingsPreferencesPassengers = widgetSettingsPreferencesPassengers;
    this.widgetSettingsPreferencesPassengersContent = widgetSettingsPreferencesPassengersContent;
    this.widgetSettingsPreferencesPassengersHeader = widgetSettingsPreferencesPassengersHeader;
    this.widgetSettingsPreferencesTitle = widgetSettingsPreferencesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSettingsPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSettingsPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the branch below, so the value
    // kept is the inflated root and not parent.
    View root = inflater.inflate(R.layout.widget_settings_preferences, parent, false);
    // A true attachToParent with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, the exception comes from bind after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static WidgetSettingsPreferencesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and the first null wins. For example, if only the
    // passengers header is absent, the eight lookups before it succeed, id is left as that
    // header's id, and the remaining title lookup is skipped.
    missingId: {
      id = R.id.widgetSettingsPreferencesDistance;
      // findChildViewById looks below rootView, not at rootView itself, and yields null for an
      // unknown id.
      ConstraintLayout widgetSettingsPreferencesDistance = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsPreferencesDistance == null) {
        break missingId;
      }

      // This id uses a snake_case resource name while the field is camelCase. Six of the eleven
      // ids here are snake_case and five are camelCase, so each id must keep matching the name
      // used in the layout. A failure here reports the snake_case name.
      id = R.id.widget_settings_preferences_distance_content;
      TextView widgetSettingsPreferencesDistanceContent = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsPreferencesDistanceContent == null) {
        break missingId;
      }

      id = R.id.widget_settings_preferences_distance_header;
      TextView widgetSettingsPreferencesDistanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsPreferencesDistanceHeader == null) {
        break missingId;
      }

      id = R.id.widgetSettingsPreferencesLanguage;
      ConstraintLayout widgetSettingsPreferencesLanguage = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsPreferencesLanguage == null) {
        break missingId;
      }

      id = R.id.widget_settings_preferences_language_content;
      TextView widgetSettingsPreferencesLanguageContent = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsPreferencesLanguageContent == null) {
        break missingId;
      }

      id = R.id.widgetSettingsPreferencesLanguageHeader;
      TextView widgetSettingsPreferencesLanguageHeader = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsPreferencesLanguageHeader == null) {
        break missingId;
      }

      id = R.id.widget_settings_preferences_language_image;
      ImageView widgetSettingsPreferencesLanguageImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsPreferencesLanguageImage == null) {
        break missingId;
      }

      id = R.id.widgetSettingsPreferencesPassengers;
      ConstraintLayout widgetSettingsPreferencesPassengers = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsPreferencesPassengers == null) {
        break missingId;
      }

      id = R.id.widget_settings_preferences_passengers_content;
      TextView widgetSettingsPreferencesPassengersContent = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsPreferencesPassengersContent == null) {
        break missingId;
      }

      id = R.id.widget_settings_preferences_passengers_header;
      TextView widgetSettingsPreferencesPassengersHeader = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsPreferencesPassengersHeader == null) {
        break missingId;
      }

      id = R.id.widgetSettingsPreferencesTitle;
      TextView widgetSettingsPreferencesTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsPreferencesTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here, after every lookup has succeeded.
      return new WidgetSettingsPreferencesBinding((ConstraintLayout) rootView,
          widgetSettingsPreferencesDistance, widgetSettingsPreferencesDistanceContent,
          widgetSettingsPreferencesDistanceHeader, widgetSettingsPreferencesLanguage,
          widgetSettingsPreferencesLanguageContent, widgetSettingsPreferencesLanguageHeader,
          widgetSettingsPreferencesLanguageImage, widgetSettingsPreferencesPassengers,
          widgetSettingsPreferencesPassengersContent, widgetSettingsPreferencesPassengersHeader,
          widgetSettingsPreferencesTitle);
    }
    // id still holds the lookup that broke out of the block; getResourceName gives its readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
