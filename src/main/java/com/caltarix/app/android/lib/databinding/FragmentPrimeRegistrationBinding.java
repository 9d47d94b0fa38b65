/*
 * Binds the prime registration fragment layout and gives typed access to its two buttons, the
 * password field and its wrapping input layout, the email row, the logo, the passenger spinner and
 * five text views. inflate inflates the layout without attaching it, optionally adds it to the
 * parent by hand, and passes the root to bind. bind looks up twelve child IDs in field order,
 * stops at the first null and throws a NullPointerException carrying that ID's resource name. The
 * root must be a LinearLayout, and that cast runs only after every lookup succeeds.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.view.custom.SpinnerWithTitle;

public final class FragmentPrimeRegistrationBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button benefitsButton;

  @NonNull
  public final Button buttonAddSubscription;

  /**
   * inputPassword and textInputLayoutPassword are found by separate IDs; the binding does not
   * check how the two relate in the tree.
   */
  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final LinearLayout layoutEmailInfo;

  @NonNull
  public final ImageView primeLogo;

  @NonNull
  public final SpinnerWithTitle spinnerPassenger;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextView textViewDisclaimer;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewLegalConditions;

  @NonNull
  public final TextView textViewLegalDisclaimer;

  @NonNull
  public final TextView textViewPrimeTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private FragmentPrimeRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull Button benefitsButton, @NonNull Button buttonAddSubscription,
      @NonNull TextInputEditText inputPassword, @NonNull LinearLayout layoutEmailInfo,
      @NonNull ImageView primeLogo, @NonNull SpinnerWithTitle spinnerPassenger,
      @NonNull TextInputLayout textInputLayoutPassword, @NonNull TextView textViewDisclaimer,
      @NonNull TextView textViewEmail, @NonNull TextView textViewLegalConditions,
      @NonNull TextView textViewLegalDisclaimer, @NonNull TextView textViewPrimeTitle) {
    this.rootView = rootView;
    this.benefitsButton = benefitsButton;
    this.buttonAddSubscription = buttonAddSubscription;
    this.inputPassword = inputPassword;
    this.layoutEmailInfo = layoutEmailInfo;
    this.primeLogo = primeLogo;
    this.spinnerPassenger = spinnerPassenger;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textViewDisclaimer = textViewDisclaimer;
    this.textViewEmail = textViewEmail;
    this.textViewLegalConditions = textViewLegalConditions;
    this.textViewLegalDisclaimer = textViewLegalDisclaimer;
    this.textViewPrimeTitle = textViewPrimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrimeRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrimeRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. If attachToParent is true, the parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_prime_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrimeRegistrationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups follow field order, so when several views are missing only the first is reported.
    // For example, with both textViewEmail and textViewPrimeTitle absent, the exception names
    // textViewEmail, and textViewPrimeTitle is reported only once textViewEmail is present.
    missingId: {
      id = R.id.benefitsButton;
      Button benefitsButton = rootView.findViewById(id);
      if (benefitsButton == null) {
        break missingId;
      }

      id = R.id.buttonAddSubscription;
      Button buttonAddSubscription = rootView.findViewById(id);
      if (buttonAddSubscription == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      TextInputEditText inputPassword = rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.layoutEmailInfo;
      LinearLayout layoutEmailInfo = rootView.findViewById(id);
      if (layoutEmailInfo == null) {
        break missingId;
      }

      id = com.travellink.R.id.primeLogo;
      ImageView primeLogo = rootView.findViewById(id);
      if (primeLogo == null) {
        break missingId;
      }

      id = R.id.spinnerPassenger;
      SpinnerWithTitle spinnerPassenger = rootView.findViewById(id);
      if (spinnerPassenger == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPassword;
      TextInputLayout textInputLayoutPassword = rootView.findViewById(id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.textViewDisclaimer;
      TextView textViewDisclaimer = rootView.findViewById(id);
      if (textViewDisclaimer == null) {
        break missingId;
      }

      id = R.id.textViewEmail;
      TextView textViewEmail = rootView.findViewById(id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textViewLegalConditions;
      TextView textViewLegalConditions = rootView.findViewById(id);
      if (textViewLegalConditions == null) {
        break missingId;
      }

      id = R.id.textViewLegalDisclaimer;
      TextView textViewLegalDisclaimer = rootView.findViewById(id);
      if (textViewLegalDisclaimer == null) {
        break missingId;
      }

      id = R.id.textViewPrimeTitle;
      TextView textViewPrimeTitle = rootView.findViewById(id);
      if (textViewPrimeTitle == null) {
        break missingId;
      }

      // Every field is non-null here; a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new FragmentPrimeRegistrationBinding((LinearLayout) rootView, benefitsButton,
          buttonAddSubscription, inputPassword, layoutEmailInfo, primeLogo, spinnerPassenger,
          textInputLayoutPassword, textViewDisclaimer, textViewEmail, textViewLegalConditions,
          textViewLegalDisclaimer, textViewPrimeTitle);
    }
    // getResourceName turns the integer id left by the failed lookup into its full package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
