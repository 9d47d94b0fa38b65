/*
 * Gives typed access to the nine required views of the activity_edit_payment_method layout, whose
 * root is a ScrollView. The inflate methods create the view tree and pass it to bind, and bind can
 * also be called on a tree that already exists. bind fetches the views in a fixed order and stops
 * at the first one it cannot find, throwing a NullPointerException that carries that view's
 * resource name. Otherwise it hands the root and all nine views to the private constructor. All
 * fields are final and are set once.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.myaccount.paymentmethods.PaymentMethodCardView;

public final class ActivityEditPaymentMethodBinding implements ViewBinding {
  /**
   * ScrollView root returned by getRoot; the other fields are views found beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PaymentMethodCardView creditCardView;

  @NonNull
  public final SwitchCompat defaultCardSwitch;

  @NonNull
  public final TextView defaultCardSwitchDescription;

  @NonNull
  public final TextView deletePaymentMethodButton;

  @NonNull
  public final TextInputEditText expirationDateEditText;

  @NonNull
  public final TextInputLayout expirationDateInputLayout;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final Button saveChangesButton;

  @NonNull
  public final Space space;

  private ActivityEditPaymentMethodBinding(@NonNull ScrollView rootView,
      @NonNull PaymentMethodCardView creditCardView, @NonNull SwitchCompat defaultCardSwitch,
      @NonNull TextView defaultCardSwitchDescription, @NonNull TextView deletePaymentMethodButton,
      @NonNull TextInputEditText expirationDateEditText,
      @NonNull TextInputLayout expirationDateInputLayout, @NonNull ConstraintLayout formContainer,
      @NonNull Button saveChangesButton, @NonNull Space space) {
    this.rootView = rootView;
    this.creditCardView = creditCardView;
    this.defaultCardSwitch = defaultCardSwitch;
    this.defaultCardSwitchDescription = defaultCardSwitchDescription;
    this.deletePaymentMethodButton = deletePaymentMethodButton;
    this.expirationDateEditText = expirationDateEditText;
    this.expirationDateInputLayout = expirationDateInputLayout;
    this.formContainer = formContainer;
    this.saveChangesButton = saveChangesButton;
    this.space = space;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only shapes the root's layout parameters.
    // Attaching happens in the next step so that root remains the ScrollView that bind expects.
    View root = inflater.inflate(R.layout.activity_edit_payment_method, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports when more than one view is
      // missing.
      id = R.id.creditCardView;
      PaymentMethodCardView creditCardView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardView == null) {
        break missingId;
      }

      id = R.id.defaultCardSwitch;
      SwitchCompat defaultCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (defaultCardSwitch == null) {
        break missingId;
      }

      id = R.id.defaultCardSwitchDescription;
      TextView defaultCardSwitchDescription = ViewBindings.findChildViewById(rootView, id);
      if (defaultCardSwitchDescription == null) {
        break missingId;
      }

      id = R.id.deletePaymentMethodButton;
      TextView deletePaymentMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePaymentMethodButton == null) {
        break missingId;
      }

      id = R.id.expirationDateEditText;
      TextInputEditText expirationDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateEditText == null) {
        break missingId;
      }

      id = R.id.expirationDateInputLayout;
      TextInputLayout expirationDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateInputLayout == null) {
        break missingId;
      }

      id = R.id.formContainer;
      ConstraintLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.saveChangesButton;
      Button saveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButton == null) {
        break missingId;
      }

      // Every lookup, this last Space included, is required; the binding has no optional views.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Reached only once all nine lookups have succeeded; the cast throws ClassCastException if
      // the layout root is not a ScrollView.
      return new ActivityEditPaymentMethodBinding((ScrollView) rootView, creditCardView,
          defaultCardSwitch, defaultCardSwitchDescription, deletePaymentMethodButton,
          expirationDateEditText, expirationDateInputLayout, formContainer, saveChangesButton,
          space);
    }
    // id still holds the value set just before the failing lookup, and getResourceName makes it
    // readable in the message, giving a name ending in id/space when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
