/*
 * Binds an identification-details layout rooted at a LinearLayout: a delete button, three edit
 * texts, three TextInputLayouts found by separate ids, and a SpinnerWithTitle. Both inflate
 * overloads end in bind, the only caller of the private constructor, so each instance holds all
 * eight views non-null. bind looks the views up in a fixed order and throws a NullPointerException
 * with the resource name of the first one it cannot find.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.view.custom.SpinnerWithTitle;

public final class SsoIdentificacionInformationViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so a root of another class
   * throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDeleteIdentification;

  @NonNull
  public final EditText editTextCountryIssue;

  @NonNull
  public final EditText editTextExpirationDate;

  @NonNull
  public final EditText editTextIdentificationNumber;

  @NonNull
  public final TextInputLayout inputCountryIssue;

  @NonNull
  public final TextInputLayout inputExpirationDate;

  @NonNull
  public final TextInputLayout inputIdentificationNumber;

  /**
   * Typed as the app's SpinnerWithTitle, so the view under this id must be of that class, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SpinnerWithTitle spIdentificationType;

  /**
   * Private, so it is called only from bind with views that have each passed a null check.
   */
  private SsoIdentificacionInformationViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDeleteIdentification, @NonNull EditText editTextCountryIssue,
      @NonNull EditText editTextExpirationDate, @NonNull EditText editTextIdentificationNumber,
      @NonNull TextInputLayout inputCountryIssue, @NonNull TextInputLayout inputExpirationDate,
      @NonNull TextInputLayout inputIdentificationNumber,
      @NonNull SpinnerWithTitle spIdentificationType) {
    this.rootView = rootView;
    this.buttonDeleteIdentification = buttonDeleteIdentification;
    this.editTextCountryIssue = editTextCountryIssue;
    this.editTextExpirationDate = editTextExpirationDate;
    this.editTextIdentificationNumber = editTextIdentificationNumber;
    this.inputCountryIssue = inputCountryIssue;
    this.inputExpirationDate = inputExpirationDate;
    this.inputIdentificationNumber = inputIdentificationNumber;
    this.spIdentificationType = spIdentificationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoIdentificacionInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoIdentificacionInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated LinearLayout is what bind receives; the
    // parent, if given, still supplies layout parameters, and a true attachToParent requires it to
    // be non-null.
    View root = inflater.inflate(R.layout.sso_identificacion_information_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoIdentificacionInformationViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if the delete button and the country edit text are found but the
    // expiration-date edit text is not, the third step leaves the block with id set to
    // R.id.edit_text_expiration_date.
    missingId: {
      id = R.id.button_delete_identification;
      Button buttonDeleteIdentification = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteIdentification == null) {
        break missingId;
      }

      id = R.id.edit_text_country_issue;
      EditText editTextCountryIssue = ViewBindings.findChildViewById(rootView, id);
      if (editTextCountryIssue == null) {
        break missingId;
      }

      id = R.id.edit_text_expiration_date;
      EditText editTextExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextExpirationDate == null) {
        break missingId;
      }

      id = R.id.edit_text_identification_number;
      EditText editTextIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextIdentificationNumber == null) {
        break missingId;
      }

      id = R.id.input_country_issue;
      TextInputLayout inputCountryIssue = ViewBindings.findChildViewById(rootView, id);
      if (inputCountryIssue == null) {
        break missingId;
      }

      id = R.id.input_expiration_date;
      TextInputLayout inputExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (inputExpirationDate == null) {
        break missingId;
      }

      id = R.id.input_identification_number;
      TextInputLayout inputIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputIdentificationNumber == null) {
        break missingId;
      }

      // Looked up last, so a missing spinner is reported only once the seven earlier views were
      // all found.
      id = R.id.spIdentificationType;
      SpinnerWithTitle spIdentificationType = ViewBindings.findChildViewById(rootView, id);
      if (spIdentificationType == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the LinearLayout cast is the last check
      // that can fail.
      return new SsoIdentificacionInformationViewBinding((LinearLayout) rootView,
          buttonDeleteIdentification, editTextCountryIssue, editTextExpirationDate,
          editTextIdentificationNumber, inputCountryIssue, inputExpirationDate,
          inputIdentificationNumber, spIdentificationType);
    }
    // Turns the failing id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
