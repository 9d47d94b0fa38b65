/*
 * Binds the identification info widget layout, whose root is a FormCaltarixLayoutWithIcon holding
 * an expiration date picker, a number field and a country button. inflate inflates the layout and
 * hands the root to bind. bind casts the root, then looks up the three children and throws a
 * NullPointerException naming the first missing ID. The root also serves as
 * formIdentificationWidget, so both references point to one view.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.ButtonCountry;
import com.caltarix.app.android.lib.ui.widgets.ButtonDateForm;
import com.caltarix.app.android.lib.ui.widgets.EditTextForm;
import com.caltarix.app.android.lib.ui.widgets.FormCaltarixLayoutWithIcon;

public final class LayoutIdentificationInfoWidgetBinding implements ViewBinding {
  @NonNull
  private final FormCaltarixLayoutWithIcon rootView;

  /**
   * The same object as rootView and getRoot, exposed under a second name.
   */
  @NonNull
  public final FormCaltarixLayoutWithIcon formIdentificationWidget;

  @NonNull
  public final ButtonDateForm wdgtDateExpirationPicker;

  @NonNull
  public final EditTextForm wdgtEditNumber;

  @NonNull
  public final ButtonCountry wdgtTxtCountry;

  /**
   * Private; only bind creates instances, after every lookup has returned a non-null view.
   */
  private LayoutIdentificationInfoWidgetBinding(@NonNull FormCaltarixLayoutWithIcon rootView,
      @NonNull FormCaltarixLayoutWithIcon formIdentificationWidget,
      @NonNull ButtonDateForm wdgtDateExpirationPicker, @NonNull EditTextForm wdgtEditNumber,
      @NonNull ButtonCountry wdgtTxtCountry) {
    this.rootView = rootView;
    this.formIdentificationWidget = formIdentificationWidget;
    this.wdgtDateExpirationPicker = wdgtDateExpirationPicker;
    this.wdgtEditNumber = wdgtEditNumber;
    this.wdgtTxtCountry = wdgtTxtCountry;
  }

  @Override
  @NonNull
  public FormCaltarixLayoutWithIcon getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdentificationInfoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdentificationInfoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_identification_info_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdentificationInfoWidgetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The root is used directly as the form widget; the layout root must be a
      // FormCaltarixLayoutWithIcon or the cast throws.
      FormCaltarixLayoutWithIcon formIdentificationWidget = (FormCaltarixLayoutWithIcon) rootView;

      id = R.id.wdgtDateExpirationPicker;
      ButtonDateForm wdgtDateExpirationPicker = rootView.findViewById(id);
      if (wdgtDateExpirationPicker == null) {
        break missingId;
      }

      id = R.id.wdgtEditNumber;
      EditTextForm wdgtEditNumber = rootView.findViewById(id);
      if (wdgtEditNumber == null) {
        break missingId;
      }

      id = R.id.wdgtTxtCountry;
      ButtonCountry wdgtTxtCountry = rootView.findViewById(id);
      if (wdgtTxtCountry == null) {
        break missingId;
      }

      // This cast repeats the one made at the top of the block, so it cannot fail once that one
      // has passed.
      return new LayoutIdentificationInfoWidgetBinding((FormCaltarixLayoutWithIcon) rootView,
          formIdentificationWidget, wdgtDateExpirationPicker, wdgtEditNumber, wdgtTxtCountry);
    }
    // For example, if wdgtEditNumber is absent, the date picker check passes, id stops at
    // R.id.wdgtEditNumber, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
