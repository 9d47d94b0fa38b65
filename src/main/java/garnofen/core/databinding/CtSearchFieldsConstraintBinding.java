/*
 * Binds the ConstraintLayout that holds a search form: text input layouts with their edit texts
 * for locations, dates and times, a switch with its label, an inner container and a barrier.
 * inflate builds R.layout.ct_search_fields_constraint, and bind resolves the twelve children in a
 * fixed order, stopping at the first missing one and throwing with its resource name.
 * CtSearchModuleBinding.bind also creates this binding from its included view with id
 * searchFields, so a missing child here makes the outer binding fail too.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CtSearchFieldsConstraintBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same ConstraintLayout produced by
   * the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final TextView locationSwitchText;

  @NonNull
  public final SwitchMaterial pickupLocationSwitch;

  /**
   * Each TextInputLayout and its TextInputEditText are bound as separate fields.
   * searchPickupLocation and searchViewDropoffTime have no edit-text field in this class, so their
   * inner input is reached through the layout's getEditText.
   */
  @NonNull
  public final TextInputLayout searchDropOffLocation;

  @NonNull
  public final TextInputEditText searchDropOffLocationEditText;

  @NonNull
  public final TextInputLayout searchModulePickupTime;

  @NonNull
  public final TextInputEditText searchModulePickupTimeEditText;

  @NonNull
  public final TextInputLayout searchPickupLocation;

  @NonNull
  public final TextInputLayout searchViewDates;

  @NonNull
  public final TextInputEditText searchViewDatesEditText;

  @NonNull
  public final TextInputLayout searchViewDropoffTime;

  /**
   * A second ConstraintLayout found by id like any other child; findViewById searches the whole
   * subtree, so how deep a view sits does not matter.
   */
  @NonNull
  public final ConstraintLayout switchContainer;

  private CtSearchFieldsConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier3, @NonNull TextView locationSwitchText,
      @NonNull SwitchMaterial pickupLocationSwitch,
      @NonNull TextInputLayout searchDropOffLocation,
      @NonNull TextInputEditText searchDropOffLocationEditText,
      @NonNull TextInputLayout searchModulePickupTime,
      @NonNull TextInputEditText searchModulePickupTimeEditText,
      @NonNull TextInputLayout searchPickupLocation, @NonNull TextInputLayout searchViewDates,
      @NonNull TextInputEditText searchViewDatesEditText,
      @NonNull TextInputLayout searchViewDropoffTime, @NonNull ConstraintLayout switchContainer) {
    this.rootView = rootView;
    this.barrier3 = barrier3;
    this.locationSwitchText = locationSwitchText;
    this.pickupLocationSwitch = pickupLocationSwitch;
    this.searchDropOffLocation = searchDropOffLocation;
    this.searchDropOffLocationEditText = searchDropOffLocationEditText;
    this.searchModulePickupTime = searchModulePickupTime;
    this.searchModulePickupTimeEditText = searchModulePickupTimeEditText;
    this.searchPickupLocation = searchPickupLocation;
    this.searchViewDates = searchViewDates;
    this.searchViewDatesEditText = searchViewDatesEditText;
    this.searchViewDropoffTime = searchViewDropoffTime;
    this.switchContainer = switchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSearchFieldsConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSearchFieldsConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent given only for layout params; attachToParent set to true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.ct_search_fields_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSearchFieldsConstraintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Twelve checks run in declaration order. For example, if search_view_dates and
    // switchContainer are both absent, the ninth check breaks out and the message names
    // search_view_dates.
    missingId: {
      id = R.id.barrier3;
      Barrier barrier3 = rootView.findViewById(id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.locationSwitchText;
      TextView locationSwitchText = rootView.findViewById(id);
      if (locationSwitchText == null) {
        break missingId;
      }

      id = R.id.pickupLocationSwitch;
      SwitchMaterial pickupLocationSwitch = rootView.findViewById(id);
      if (pickupLocationSwitch == null) {
        break missingId;
      }

      id = R.id.searchDropOffLocation;
      TextInputLayout searchDropOffLocation = rootView.findViewById(id);
      if (searchDropOffLocation == null) {
        break missingId;
      }

      id = R.id.searchDropOffLocationEditText;
      TextInputEditText searchDropOffLocationEditText = rootView.findViewById(id);
      if (searchDropOffLocationEditText == null) {
        break missingId;
      }

      id = R.id.searchModulePickupTime;
      TextInputLayout searchModulePickupTime = rootView.findViewById(id);
      if (searchModulePickupTime == null) {
        break missingId;
      }

      id = R.id.searchModulePickupTimeEditText;
      TextInputEditText searchModulePickupTimeEditText = rootView.findViewById(id);
      if (searchModulePickupTimeEditText == null) {
        break missingId;
      }

      id = R.id.searchPickupLocation;
      TextInputLayout searchPickupLocation = rootView.findViewById(id);
      if (searchPickupLocation == null) {
        break missingId;
      }

      // These resource ids use snake_case while the fields use camelCase; the exception shows the
      // id, not the field name.
      id = R.id.search_view_dates;
      TextInputLayout searchViewDates = rootView.findViewById(id);
      if (searchViewDates == null) {
        break missingId;
      }

      id = R.id.search_view_dates_edit_text;
      TextInputEditText searchViewDatesEditText = rootView.findViewById(id);
      if (searchViewDatesEditText == null) {
        break missingId;
      }

      id = R.id.search_view_dropoff_time;
      TextInputLayout searchViewDropoffTime = rootView.findViewById(id);
      if (searchViewDropoffTime == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every value is known to be non-null, matching the
      // NonNull annotations.
      id = R.id.switchContainer;
      ConstraintLayout switchContainer = rootView.findViewById(id);
      if (switchContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException before any
      // binding is made.
      return new CtSearchFieldsConstraintBinding((ConstraintLayout) rootView, barrier3,
          locationSwitchText, pickupLocationSwitch, searchDropOffLocation,
          searchDropOffLocationEditText, searchModulePickupTime, searchModulePickupTimeEditText,
          searchPickupLocation, searchViewDates, searchViewDatesEditText, searchViewDropoffTime,
          switchContainer);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns that
    // single id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
