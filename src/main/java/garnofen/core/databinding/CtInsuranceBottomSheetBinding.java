/*
 * Binds the views of a bottom sheet layout whose root is a LinearLayout, exposing its accept,
 * cancel and terms buttons and two text views as final fields. Both inflate methods feed bind,
 * which looks up five views by ID and reuses the root itself as bottomSheet. The first missing ID
 * aborts with an exception naming it, before any instance exists.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

public final class CtInsuranceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final TextView botITDialogSubTitle;

  @NonNull
  public final TextView botITDialogTitle;

  /**
   * Same object as rootView, so getRoot() and bottomSheet are interchangeable and a change made
   * through one is seen through the other.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton termsAndConditionsButton;

  private CtInsuranceBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull TextView botITDialogSubTitle,
      @NonNull TextView botITDialogTitle, @NonNull LinearLayout bottomSheet,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton termsAndConditionsButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.botITDialogSubTitle = botITDialogSubTitle;
    this.botITDialogTitle = botITDialogTitle;
    this.bottomSheet = bottomSheet;
    this.cancelButton = cancelButton;
    this.termsAndConditionsButton = termsAndConditionsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the root manually
    // below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ct_insurance_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.acceptButton;
      MaterialButton acceptButton = (MaterialButton) rootView.findViewById(id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.botITDialogSubTitle;
      TextView botITDialogSubTitle = (TextView) rootView.findViewById(id);
      if (botITDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.botITDialogTitle;
      TextView botITDialogTitle = (TextView) rootView.findViewById(id);
      if (botITDialogTitle == null) {
        break missingId;
      }

      // The bottom sheet is the root layout itself
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.cancelButton;
      MaterialButton cancelButton = (MaterialButton) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsButton;
      MaterialButton termsAndConditionsButton = (MaterialButton) rootView.findViewById(id);
      if (termsAndConditionsButton == null) {
        break missingId;
      }

      // Runs once all five ID lookups pass. The root is passed twice, once as the root and once as
      // bottomSheet, and the cast throws ClassCastException if it is not a LinearLayout.
      return new CtInsuranceBottomSheetBinding((LinearLayout) rootView, acceptButton,
          botITDialogSubTitle, botITDialogTitle, bottomSheet, cancelButton,
          termsAndConditionsButton);
    }
    // Converts the ID of the first missing view into its resource name; for example, a missing
    // cancelButton gives package:id/cancelButton. The NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
