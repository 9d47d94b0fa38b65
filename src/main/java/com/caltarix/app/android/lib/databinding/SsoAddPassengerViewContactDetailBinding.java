/*
 * Binds the contact-detail section of an add-passenger form. It inflates or receives a view tree,
 * looks up twenty child views by resource id, and exposes them as public final fields next to the
 * LinearLayout root. Both inflate overloads end in bind, and bind is the sole caller of the
 * private constructor, so every instance holds non-null references to all twenty views. bind
 * checks the views one by one in a fixed order and throws a NullPointerException naming the first
 * id it cannot find, so a layout lacking any of these views fails when it is first bound rather
 * than when a field is later used.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.lib.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root view; the
 * object holds nothing but view references, all set once in the constructor and never reassigned.
 */
public final class SsoAddPassengerViewContactDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind obtains it by casting the view it was given, so
   * a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAddTravellerResetPassword;

  /**
   * Each edit text below and each TextInputLayout further down is looked up by its own id, so the
   * binding gives direct references to both without navigating from one to the other.
   */
  @NonNull
  public final TextInputEditText editTextAddPassengerAddress;

  @NonNull
  public final TextInputEditText editTextAddPassengerCellPhone;

  @NonNull
  public final TextInputEditText editTextAddPassengerCity;

  @NonNull
  public final TextInputEditText editTextAddPassengerCountryResidence;

  @NonNull
  public final TextInputEditText editTextAddPassengerEmail;

  @NonNull
  public final TextInputEditText editTextAddPassengerFrequentFlyer;

  @NonNull
  public final TextInputEditText editTextAddPassengerPhoneCode;

  @NonNull
  public final TextInputEditText editTextAddPassengerState;

  @NonNull
  public final TextInputEditText editTextAddPassengerZipCode;

  @NonNull
  public final TextInputLayout ssoAddPassengerAddress;

  @NonNull
  public final TextInputLayout ssoAddPassengerCellPhone;

  @NonNull
  public final TextInputLayout ssoAddPassengerCity;

  @NonNull
  public final TextInputLayout ssoAddPassengerCountryResidence;

  @NonNull
  public final TextInputLayout ssoAddPassengerEmail;

  @NonNull
  public final TextInputLayout ssoAddPassengerFrequentFlyer;

  @NonNull
  public final TextInputLayout ssoAddPassengerPhoneCode;

  @NonNull
  public final TextInputLayout ssoAddPassengerState;

  @NonNull
  public final TextView ssoAddPassengerViewTitleCardContactDetail;

  @NonNull
  public final TextInputLayout ssoAddPassengerZipCode;

  /**
   * Private, so instances come only from bind after each argument has passed its null check; the
   * constructor itself only stores the references and checks nothing.
   */
  private SsoAddPassengerViewContactDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAddTravellerResetPassword,
      @NonNull TextInputEditText editTextAddPassengerAddress,
      @NonNull TextInputEditText editTextAddPassengerCellPhone,
      @NonNull TextInputEditText editTextAddPassengerCity,
      @NonNull TextInputEditText editTextAddPassengerCountryResidence,
      @NonNull TextInputEditText editTextAddPassengerEmail,
      @NonNull TextInputEditText editTextAddPassengerFrequentFlyer,
      @NonNull TextInputEditText editTextAddPassengerPhoneCode,
      @NonNull TextInputEditText editTextAddPassengerState,
      @NonNull TextInputEditText editTextAddPassengerZipCode,
      @NonNull TextInputLayout ssoAddPassengerAddress,
      @NonNull TextInputLayout ssoAddPassengerCellPhone, @NonNull TextInputLayout ssoAddPassengerCity,
      @NonNull TextInputLayout ssoAddPassengerCountryResidence,
      @NonNull TextInputLayout ssoAddPassengerEmail,
      @NonNull TextInputLayout ssoAddPassengerFrequentFlyer,
      @NonNull TextInputLayout ssoAddPassengerPhoneCode,
      @NonNull TextInputLayout ssoAddPassengerState,
      @NonNull TextView ssoAddPassengerViewTitleCardContactDetail,
      @NonNull TextInputLayout ssoAddPassengerZipCode) {
    this.rootView = rootView;
    this.buttonAddTravellerResetPassword = buttonAddTravellerResetPassword;
    this.editTextAddPassengerAddress = editTextAddPassengerAddress;
    this.editTextAddPassengerCellPhone = editTextAddPassengerCellPhone;
    this.editTextAddPassengerCity = editTextAddPassengerCity;
    this.editTextAddPassengerCountryResidence = editTextAddPassengerCountryResidence;
    this.editTextAddPassengerEmail = editTextAddPassengerEmail;
    this.editTextAddPassengerFrequentFlyer = editTextAddPassengerFrequentFlyer;
    this.editTextAddPassengerPhoneCode = editTextAddPassengerPhoneCode;
    this.editTextAddPassengerState = editTextAddPassengerState;
    this.editTextAddPassengerZipCode = editTextAddPassengerZipCode;
    this.ssoAddPassengerAddress = ssoAddPassengerAddress;
    this.ssoAddPassengerCellPhone = ssoAddPassengerCellPhone;
    this.ssoAddPassengerCity = ssoAddPassengerCity;
    this.ssoAddPassengerCountryResidence = ssoAddPassengerCountryResidence;
    this.ssoAddPassengerEmail = ssoAddPassengerEmail;
    this.ssoAddPassengerFrequentFlyer = ssoAddPassengerFrequentFlyer;
    this.ssoAddPassengerPhoneCode = ssoAddPassengerPhoneCode;
    this.ssoAddPassengerState = ssoAddPassengerState;
    this.ssoAddPassengerViewTitleCardContactDetail = ssoAddPassengerViewTitleCardContactDetail;
    this.ssoAddPassengerZipCode = ssoAddPassengerZipCode;
  }

  /**
   * Returns the LinearLayout given to bind, with the narrower return type so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root is not attached anywhere and the caller has to
   * add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static SsoAddPassengerViewContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoAddPassengerViewContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value while still
    // letting a non-null parent supply its layout parameters; attaching is then done separately
    // below.
    View root = inflater.inflate(R.layout.sso_add_passenger_view_contact_detail, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException; the view is added before bind runs, so if bind then throws, the view
    // stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap a view tree that was inflated elsewhere, provided its root is a LinearLayout
   * containing all twenty ids; it neither inflates nor attaches anything.
   */
  @NonNull
  public static SsoAddPassengerViewContactDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every step assigns id before its lookup, so a null result breaks out with the failing id in
    // hand; for example, if the first five views exist but the email edit text is absent, the
    // sixth step leaves with id equal to R.id.edit_text_add_passenger_email and the message names
    // that resource.
    missingId: {
      // The lookups run in this fixed order, so when several views are missing only the first one
      // in this sequence is reported.
      id = R.id.button_add_traveller_reset_password;
      // The found view is cast to the local's declared type on assignment, so a view of the wrong
      // class under this id throws a ClassCastException here instead of reaching the null check;
      // the same holds for every lookup below.
      Button buttonAddTravellerResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddTravellerResetPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_add_passenger_address;
      TextInputEditText editTextAddPassengerAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddPassengerAddress == null) {
        break missingId;
      }

      id = R.id.edit_text_add_passenger_cell_phone;
      TextInputEditText editTextAddPassengerCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddPassengerCellPhone == null) {
        break missingId;
      }

      id = R.id.edit_text_add_passenger_city;
      TextInputEditText editTextAddPassengerCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddPassengerCity == null) {
        break missingId;
      }

      id = R.id.edit_text_add_passenger_country_residence;
      TextInputEditText editTextAddPassengerCountryResidence = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddPassengerCountryResidence == null) {
        break missingId;
      }

      id = R.id.edit_text_add_passenger_email;
      TextInputEditText editTextAddPassengerEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddPassengerEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_add_passenger_frequent_flyer;
      TextInputEditText editTextAddPassengerFrequentFlyer = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddPassengerFrequentFlyer == null) {
        break missingId;
      }

      id = R.id.edit_text_add_passenger_phone_code;
      TextInputEditText editTextAddPassengerPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddPassengerPhoneCode == null) {
        break missingId;
      }

      id = R.id.edit_text_add_passenger_state;
      TextInputEditText editTextAddPassengerState = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddPassengerState == null) {
        break missingId;
      }

      id = R.id.edit_text_add_passenger_zip_code;
      TextInputEditText editTextAddPassengerZipCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddPassengerZipCode == null) {
        break missingId;
      }

      // The TextInputLayout lookups start here, after all nine edit texts, so a missing layout is
      // reported only when every edit text was found.
      id = R.id.sso_add_passenger_address;
      TextInputLayout ssoAddPassengerAddress = ViewBindings.findChildViewById(rootView, id);
      if (ssoAddPassengerAddress == null) {
        break missingId;
      }

      id = R.id.sso_add_passenger_cell_phone;
      TextInputLayout ssoAddPassengerCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (ssoAddPassengerCellPhone == null) {
        break missingId;
      }

      id = R.id.sso_add_passenger_city;
      TextInputLayout ssoAddPassengerCity = ViewBindings.findChildViewById(rootView, id);
      if (ssoAddPassengerCity == null) {
        break missingId;
      }

      id = R.id.sso_add_passenger_country_residence;
      TextInputLayout ssoAddPassengerCountryResidence = ViewBindings.findChildViewById(rootView, id);
      if (ssoAddPassengerCountryResidence == null) {
        break missingId;
      }

      id = R.id.sso_add_passenger_email;
      TextInputLayout ssoAddPassengerEmail = ViewBindings.findChildViewById(rootView, id);
      if (ssoAddPassengerEmail == null) {
        break missingId;
      }

      id = R.id.sso_add_passenger_frequent_flyer;
      TextInputLayout ssoAddPassengerFrequentFlyer = ViewBindings.findChildViewById(rootView, id);
      if (ssoAddPassengerFrequentFlyer == null) {
        break missingId;
      }

      id = R.id.sso_add_passenger_phone_code;
      TextInputLayout ssoAddPassengerPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (ssoAddPassengerPhoneCode == null) {
        break missingId;
      }

      id = R.id.sso_add_passenger_state;
      TextInputLayout ssoAddPassengerState = ViewBindings.findChildViewById(rootView, id);
      if (ssoAddPassengerState == null) {
        break missingId;
      }

      id = R.id.sso_add_passenger_view_title_card_contact_detail;
      TextView ssoAddPassengerViewTitleCardContactDetail = ViewBindings.findChildViewById(rootView, id);
      if (ssoAddPassengerViewTitleCardContactDetail == null) {
        break missingId;
      }

      id = R.id.sso_add_passenger_zip_code;
      TextInputLayout ssoAddPassengerZipCode = ViewBindings.findChildViewById(rootView, id);
      if (ssoAddPassengerZipCode == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root cast can still throw a
      // ClassCastException at this point if rootView is not a LinearLayout.
      return new SsoAddPassengerViewContactDetailBinding((LinearLayout) rootView,
          buttonAddTravellerResetPassword, editTextAddPassengerAddress,
          editTextAddPassengerCellPhone, editTextAddPassengerCity,
          editTextAddPassengerCountryResidence, editTextAddPassengerEmail,
          editTextAddPassengerFrequentFlyer, editTextAddPassengerPhoneCode,
          editTextAddPassengerState, editTextAddPassengerZipCode, ssoAddPassengerAddress,
          ssoAddPassengerCellPhone, ssoAddPassengerCity, ssoAddPassengerCountryResidence,
          ssoAddPassengerEmail, ssoAddPassengerFrequentFlyer, ssoAddPassengerPhoneCode,
          ssoAddPassengerState, ssoAddPassengerViewTitleCardContactDetail, ssoAddPassengerZipCode);
    }
    // Turns the failing numeric id into its resource name so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
