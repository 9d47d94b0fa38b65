/*
 * Binds the views of the sso_add_passenger_view_basic_info layout to typed final fields, so
 * callers can reach them without doing their own id lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up all seventeen child views by id and builds the
 * binding only when every one of them is found. Otherwise it throws, naming the first id it could
 * not find. The root must be a LinearLayout because bind casts it, and getRoot returns that same
 * object.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.lib.R;

public final class SsoAddPassengerViewBasicInfoBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot; bind fills it with the
   * exact view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and set once by the constructor. Each value comes from a
   * lookup in bind that has already passed a null check, which is what backs the non-null
   * annotations.
   */
  @NonNull
  public final TextView addPassengerTitlePassenger;

  @NonNull
  public final TextInputEditText editTextAddPassengerBirthdate;

  @NonNull
  public final TextInputEditText editTextAddPassengerName;

  @NonNull
  public final TextInputEditText editTextAddPassengerNationality;

  @NonNull
  public final TextInputEditText editTextAddPassengerSurname;

  @NonNull
  public final RelativeLayout layoutDefaultTraveller;

  @NonNull
  public final Spinner spinnerAddPassengerTypePassenger;

  @NonNull
  public final TextInputLayout ssoAddPassengerBirthdate;

  @NonNull
  public final TextView ssoAddPassengerBodyDefaultPassenger;

  @NonNull
  public final TextView ssoAddPassengerHeaderDefaultPassenger;

  @NonNull
  public final TextInputLayout ssoAddPassengerName;

  @NonNull
  public final TextInputLayout ssoAddPassengerNationality;

  @NonNull
  public final TextInputLayout ssoAddPassengerSurname;

  @NonNull
  public final TextView ssoAddPassengerTypePassenger;

  @NonNull
  public final TextView ssoAddPassengerViewTitleCardBasicInfo;

  @NonNull
  public final Spinner ssoSpinnerAddPassengerTitlePassenger;

  @NonNull
  public final SwitchCompat switchDefaultTraveller;

  /**
   * Private, so instances come only from bind, which has already proven that no argument is null;
   * the constructor only stores each reference in its matching field.
   */
  private SsoAddPassengerViewBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPassengerTitlePassenger,
      @NonNull TextInputEditText editTextAddPassengerBirthdate,
      @NonNull TextInputEditText editTextAddPassengerName,
      @NonNull TextInputEditText editTextAddPassengerNationality,
      @NonNull TextInputEditText editTextAddPassengerSurname,
      @NonNull RelativeLayout layoutDefaultTraveller,
      @NonNull Spinner spinnerAddPassengerTypePassenger,
      @NonNull TextInputLayout ssoAddPassengerBirthdate,
      @NonNull TextView ssoAddPassengerBodyDefaultPassenger,
      @NonNull TextView ssoAddPassengerHeaderDefaultPassenger,
      @NonNull TextInputLayout ssoAddPassengerName,
      @NonNull TextInputLayout ssoAddPassengerNationality,
      @NonNull TextInputLayout ssoAddPassengerSurname,
      @NonNull TextView ssoAddPassengerTypePassenger,
      @NonNull TextView ssoAddPassengerViewTitleCardBasicInfo,
      @NonNull Spinner ssoSpinnerAddPassengerTitlePassenger,
      @NonNull SwitchCompat switchDefaultTraveller) {
    this.rootView = rootView;
    this.addPassengerTitlePassenger = addPassengerTitlePassenger;
    this.editTextAddPassengerBirthdate = editTextAddPassengerBirthdate;
    this.editTextAddPassengerName = editTextAddPassengerName;
    this.editTextAddPassengerNationality = editTextAddPassengerNationality;
    this.editTextAddPassengerSurname = editTextAddPassengerSurname;
    this.layoutDefaultTraveller = layoutDefaultTraveller;
    this.spinnerAddPassengerTypePassenger = spinnerAddPassengerTypePassenger;
    this.ssoAddPassengerBirthdate = ssoAddPassengerBirthdate;
    this.ssoAddPassengerBodyDefaultPassenger = ssoAddPassengerBodyDefaultPassenger;
    this.ssoAddPassengerHeaderDefaultPassenger = ssoAddPassengerHeaderDefaultPassenger;
    this.ssoAddPassengerName = ssoAddPassengerName;
    this.ssoAddPassengerNationality = ssoAddPassengerNationality;
    this.ssoAddPassengerSurname = ssoAddPassengerSurname;
    this.ssoAddPassengerTypePassenger = ssoAddPassengerTypePassenger;
    this.ssoAddPassengerViewTitleCardBasicInfo = ssoAddPassengerViewTitleCardBasicInfo;
    this.ssoSpinnerAddPassengerTitlePassenger = ssoSpinnerAddPassengerTitlePassenger;
    this.switchDefaultTraveller = switchDefaultTraveller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoAddPassengerViewBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoAddPassengerViewBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. A non-null parent
    // still lets the inflater build the root's layout params from it. Attaching is done separately
    // below, so the view returned here is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.sso_add_passenger_view_basic_info, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // is already a child of the parent.
    return bind(root);
  }

  @NonNull
  public static SsoAddPassengerViewBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it; only the
    // path where all seventeen views are found reaches the return inside. Lookups run in a fixed
    // order, so when several views are missing the first in that order is reported. For example,
    // with both the name and surname fields absent, id still holds edit_text_add_passenger_name
    // when the break happens.
    missingId: {
      id = R.id.add_passenger_title_passenger;
      // findChildViewById returns null when no view with this id is found under the root. The type
      // comes from the variable, so a view with the right id but an incompatible class fails with
      // ClassCastException at this assignment instead of being reported as missing.
      TextView addPassengerTitlePassenger = ViewBindings.findChildViewById(rootView, id);
      if (addPassengerTitlePassenger == null) {
        break missingId;
      }

      id = R.id.edit_text_add_passenger_birthdate;
      TextInputEditText editTextAddPassengerBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddPassengerBirthdate == null) {
        break missingId;
      }

      id = R.id.edit_text_add_passenger_name;
      TextInputEditText editTextAddPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddPassengerName == null) {
        break missingId;
      }

      id = R.id.edit_text_add_passenger_nationality;
      TextInputEditText editTextAddPassengerNationality = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddPassengerNationality == null) {
        break missingId;
      }

      id = R.id.edit_text_add_passenger_surname;
      TextInputEditText editTextAddPassengerSurname = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddPassengerSurname == null) {
        break missingId;
      }

      id = R.id.layout_default_traveller;
      RelativeLayout layoutDefaultTraveller = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultTraveller == null) {
        break missingId;
      }

      id = R.id.spinner_add_passenger_type_passenger;
      Spinner spinnerAddPassengerTypePassenger = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAddPassengerTypePassenger == null) {
        break missingId;
      }

      id = R.id.sso_add_passenger_birthdate;
      TextInputLayout ssoAddPassengerBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (ssoAddPassengerBirthdate == null) {
        break missingId;
      }

      id = R.id.sso_add_passenger_body_default_passenger;
      TextView ssoAddPassengerBodyDefaultPassenger = ViewBindings.findChildViewById(rootView, id);
      if (ssoAddPassengerBodyDefaultPassenger == null) {
        break missingId;
      }

      id = R.id.sso_add_passenger_header_default_passenger;
      TextView ssoAddPassengerHeaderDefaultPassenger = ViewBindings.findChildViewById(rootView, id);
      if (ssoAddPassengerHeaderDefaultPassenger == null) {
        break missingId;
      }

      id = R.id.sso_add_passenger_name;
      TextInputLayout ssoAddPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (ssoAddPassengerName == null) {
        break missingId;
      }

      id = R.id.sso_add_passenger_nationality;
      TextInputLayout ssoAddPassengerNationality = ViewBindings.findChildViewById(rootView, id);
      if (ssoAddPassengerNationality == null) {
        break missingId;
      }

      id = R.id.sso_add_passenger_surname;
      TextInputLayout ssoAddPassengerSurname = ViewBindings.findChildViewById(rootView, id);
      if (ssoAddPassengerSurname == null) {
        break missingId;
      }

      id = R.id.sso_add_passenger_type_passenger;
      TextView ssoAddPassengerTypePassenger = ViewBindings.findChildViewById(rootView, id);
      if (ssoAddPassengerTypePassenger == null) {
        break missingId;
      }

      id = R.id.sso_add_passenger_view_title_card_basic_info;
      TextView ssoAddPassengerViewTitleCardBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (ssoAddPassengerViewTitleCardBasicInfo == null) {
        break missingId;
      }

      id = R.id.sso_spinner_add_passenger_title_passenger;
      Spinner ssoSpinnerAddPassengerTitlePassenger = ViewBindings.findChildViewById(rootView, id);
      if (ssoSpinnerAddPassengerTitlePassenger == null) {
        break missingId;
      }

      id = R.id.switch_default_traveller;
      SwitchCompat switchDefaultTraveller = ViewBindings.findChildViewById(rootView, id);
      if (switchDefaultTraveller == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every lookup succeeded.
      return new SsoAddPassengerViewBasicInfoBinding((LinearLayout) rootView,
          addPassengerTitlePassenger, editTextAddPassengerBirthdate, editTextAddPassengerName,
          editTextAddPassengerNationality, editTextAddPassengerSurname, layoutDefaultTraveller,
          spinnerAddPassengerTypePassenger, ssoAddPassengerBirthdate,
          ssoAddPassengerBodyDefaultPassenger, ssoAddPassengerHeaderDefaultPassenger,
          ssoAddPassengerName, ssoAddPassengerNationality, ssoAddPassengerSurname,
          ssoAddPassengerTypePassenger, ssoAddPassengerViewTitleCardBasicInfo,
          ssoSpinnerAddPassengerTitlePassenger, switchDefaultTraveller);
    }
    // Reached only through a break, so id holds the resource id whose lookup failed;
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example ending in
    // id/sso_add_passenger_name when that layout is the first view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
