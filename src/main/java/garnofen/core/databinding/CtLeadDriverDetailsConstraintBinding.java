/*
 * Gives typed access to a driver details form laid out in a ConstraintLayout: eleven
 * TextInputLayout fields, four TextInputEditText inputs, and the root again as driverFields.
 * inflate inflates the form and calls bind, which can also wrap a form inflated elsewhere. bind
 * resolves each view by id in field order and throws NullPointerException naming the first missing
 * id, so a returned instance has every field non-null. Only the city, email, last name and phone
 * inputs are bound as edit texts; the text of the other fields must be reached through their
 * TextInputLayout, for example with getEditText().
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CtLeadDriverDetailsConstraintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view: bind sets it by casting rootView, so it needs no id in the
   * layout.
   */
  @NonNull
  public final ConstraintLayout driverFields;

  @NonNull
  public final TextInputLayout driverViewAddress;

  @NonNull
  public final TextInputLayout driverViewCity;

  /**
   * Each input is looked up from the root separately from its layout, so bind does not check that
   * an input sits inside the TextInputLayout of the matching name.
   */
  @NonNull
  public final TextInputEditText driverViewCityEditText;

  @NonNull
  public final TextInputLayout driverViewCountry;

  @NonNull
  public final TextInputLayout driverViewEmail;

  @NonNull
  public final TextInputEditText driverViewEmailEditText;

  @NonNull
  public final TextInputLayout driverViewFirstName;

  @NonNull
  public final TextInputLayout driverViewFlightNumber;

  @NonNull
  public final TextInputLayout driverViewLastName;

  @NonNull
  public final TextInputEditText driverViewLastNameEditText;

  @NonNull
  public final TextInputLayout driverViewPhone;

  @NonNull
  public final TextInputEditText driverViewPhoneEditText;

  @NonNull
  public final TextInputLayout driverViewPostCode;

  @NonNull
  public final TextInputLayout driverViewPrefix;

  @NonNull
  public final TextInputLayout driverViewProvince;

  /**
   * Private, so instances come only from bind; the arguments are stored unchecked, relying on
   * bind's null checks.
   */
  private CtLeadDriverDetailsConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout driverFields, @NonNull TextInputLayout driverViewAddress,
      @NonNull TextInputLayout driverViewCity, @NonNull TextInputEditText driverViewCityEditText,
      @NonNull TextInputLayout driverViewCountry, @NonNull TextInputLayout driverViewEmail,
      @NonNull TextInputEditText driverViewEmailEditText,
      @NonNull TextInputLayout driverViewFirstName, @NonNull TextInputLayout driverViewFlightNumber,
      @NonNull TextInputLayout driverViewLastName,
      @NonNull TextInputEditText driverViewLastNameEditText, @NonNull TextInputLayout driverViewPhone,
      @NonNull TextInputEditText driverViewPhoneEditText,
      @NonNull TextInputLayout driverViewPostCode, @NonNull TextInputLayout driverViewPrefix,
      @NonNull TextInputLayout driverViewProvince) {
    this.rootView = rootView;
    this.driverFields = driverFields;
    this.driverViewAddress = driverViewAddress;
    this.driverViewCity = driverViewCity;
    this.driverViewCityEditText = driverViewCityEditText;
    this.driverViewCountry = driverViewCountry;
    this.driverViewEmail = driverViewEmail;
    this.driverViewEmailEditText = driverViewEmailEditText;
    this.driverViewFirstName = driverViewFirstName;
    this.driverViewFlightNumber = driverViewFlightNumber;
    this.driverViewLastName = driverViewLastName;
    this.driverViewLastNameEditText = driverViewLastNameEditText;
    this.driverViewPhone = driverViewPhone;
    this.driverViewPhoneEditText = driverViewPhoneEditText;
    this.driverViewPostCode = driverViewPostCode;
    this.driverViewPrefix = driverViewPrefix;
    this.driverViewProvince = driverViewProvince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLeadDriverDetailsConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLeadDriverDetailsConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params without attaching. Attaching
    // is done separately below, so attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ct_lead_driver_details_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLeadDriverDetailsConstraintBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout driverFields = (ConstraintLayout) rootView;

      // The id constants keep the layout's spelling. Most are snake_case, but driverViewCountry,
      // driverViewFlightNumber and driverViewProvince are camelCase, while all field names are
      // camelCase. Renaming an id in the layout means changing the matching constant here.
      id = R.id.driver_view_address;
      TextInputLayout driverViewAddress = rootView.findViewById(id);
      if (driverViewAddress == null) {
        break missingId;
      }

      id = R.id.driver_view_city;
      TextInputLayout driverViewCity = rootView.findViewById(id);
      if (driverViewCity == null) {
        break missingId;
      }

      id = R.id.driver_view_city_edit_text;
      TextInputEditText driverViewCityEditText = rootView.findViewById(id);
      if (driverViewCityEditText == null) {
        break missingId;
      }

      id = R.id.driverViewCountry;
      TextInputLayout driverViewCountry = rootView.findViewById(id);
      if (driverViewCountry == null) {
        break missingId;
      }

      id = R.id.driver_view_email;
      TextInputLayout driverViewEmail = rootView.findViewById(id);
      if (driverViewEmail == null) {
        break missingId;
      }

      id = R.id.driver_view_email_edit_text;
      TextInputEditText driverViewEmailEditText = rootView.findViewById(id);
      if (driverViewEmailEditText == null) {
        break missingId;
      }

      id = R.id.driver_view_first_name;
      TextInputLayout driverViewFirstName = rootView.findViewById(id);
      if (driverViewFirstName == null) {
        break missingId;
      }

      id = R.id.driverViewFlightNumber;
      TextInputLayout driverViewFlightNumber = rootView.findViewById(id);
      if (driverViewFlightNumber == null) {
        break missingId;
      }

      id = R.id.driver_view_last_name;
      TextInputLayout driverViewLastName = rootView.findViewById(id);
      if (driverViewLastName == null) {
        break missingId;
      }

      id = R.id.driver_view_last_name_edit_text;
      TextInputEditText driverViewLastNameEditText = rootView.findViewById(id);
      if (driverViewLastNameEditText == null) {
        break missingId;
      }

      id = R.id.driver_view_phone;
      TextInputLayout driverViewPhone = rootView.findViewById(id);
      if (driverViewPhone == null) {
        break missingId;
      }

      id = R.id.driver_view_phone_edit_text;
      TextInputEditText driverViewPhoneEditText = rootView.findViewById(id);
      if (driverViewPhoneEditText == null) {
        break missingId;
      }

      id = R.id.driver_view_post_code;
      TextInputLayout driverViewPostCode = rootView.findViewById(id);
      if (driverViewPostCode == null) {
        break missingId;
      }

      id = R.id.driver_view_prefix;
      TextInputLayout driverViewPrefix = rootView.findViewById(id);
      if (driverViewPrefix == null) {
        break missingId;
      }

      id = R.id.driverViewProvince;
      TextInputLayout driverViewProvince = rootView.findViewById(id);
      if (driverViewProvince == null) {
        break missingId;
      }

      // At this point all fifteen lookups have succeeded. This cast repeats the one done for
      // driverFields, so both arguments are the same object.
      return new CtLeadDriverDetailsConstraintBinding((ConstraintLayout) rootView, driverFields,
          driverViewAddress, driverViewCity, driverViewCityEditText, driverViewCountry,
          driverViewEmail, driverViewEmailEditText, driverViewFirstName, driverViewFlightNumber,
          driverViewLastName, driverViewLastNameEditText, driverViewPhone, driverViewPhoneEditText,
          driverViewPostCode, driverViewPrefix, driverViewProvince);
    }
    // getResourceName gives the "package:id/name" form; for example, a missing email input yields
    // a message ending in id/driver_view_email_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
