/*
 * Binds the activity_add_payment_method layout, whose ScrollView root holds a form with a default
 * switch and hint, three Material text-input pairs for number, owner and expiration date, save and
 * scan buttons, a title, a type image and two guidelines. inflate loads the layout and delegates
 * to bind, which looks up all fifteen children in a fixed order and builds the binding only if
 * every one is present. The fields are public and final, so callers read views straight from the
 * binding once it is built; the first absent id ends in a NullPointerException that names it.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.lib.R;

public final class ActivityAddPaymentMethodBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; the cast in bind fixes it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The binding holds only the switch view; its checked state lives in the view and is read from
   * there.
   */
  @NonNull
  public final SwitchCompat activityAddPaymentMethodDefault;

  @NonNull
  public final TextView activityAddPaymentMethodDefaultHint;

  /**
   * Outer input layout for the expiration date; the edit text below it is a separate lookup, and
   * both must exist for bind to succeed.
   */
  @NonNull
  public final TextInputLayout activityAddPaymentMethodExpirationDate;

  /**
   * Editable field paired with the expiration layout; each layout and edit pair comes from two
   * independent ids.
   */
  @NonNull
  public final TextInputEditText activityAddPaymentMethodExpirationDateEdit;

  /**
   * ConstraintLayout grouping the form; it sits below the ScrollView root and is not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout activityAddPaymentMethodForm;

  /**
   * Number layout and edit text follow the same two-id pairing as the expiration date.
   */
  @NonNull
  public final TextInputLayout activityAddPaymentMethodNumber;

  @NonNull
  public final TextInputEditText activityAddPaymentMethodNumberEdit;

  /**
   * Owner layout and edit text form the third such pair.
   */
  @NonNull
  public final TextInputLayout activityAddPaymentMethodOwner;

  @NonNull
  public final TextInputEditText activityAddPaymentMethodOwnerEdit;

  /**
   * Save and scan are plain Buttons; the binding attaches no listeners, so callers wire them after
   * binding.
   */
  @NonNull
  public final Button activityAddPaymentMethodSave;

  @NonNull
  public final Button activityAddPaymentMethodScanButton;

  @NonNull
  public final TextView activityAddPaymentMethodTitle;

  /**
   * Must be an AppCompatImageView; a plain ImageView under this id would fail the cast in bind.
   */
  @NonNull
  public final AppCompatImageView activityAddPaymentMethodType;

  /**
   * These fields come from the snake-case ids guideline_end and guideline_start, mapped to
   * camelCase names.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Private, so instances come only from bind, which passes a view for each of the fifteen
   * arguments after checking it for null.
   */
  private ActivityAddPaymentMethodBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat activityAddPaymentMethodDefault,
      @NonNull TextView activityAddPaymentMethodDefaultHint,
      @NonNull TextInputLayout activityAddPaymentMethodExpirationDate,
      @NonNull TextInputEditText activityAddPaymentMethodExpirationDateEdit,
      @NonNull ConstraintLayout activityAddPaymentMethodForm,
      @NonNull TextInputLayout activityAddPaymentMethodNumber,
      @NonNull TextInputEditText activityAddPaymentMethodNumberEdit,
      @NonNull TextInputLayout activityAddPaymentMethodOwner,
      @NonNull TextInputEditText activityAddPaymentMethodOwnerEdit,
      @NonNull Button activityAddPaymentMethodSave,
      @NonNull Button activityAddPaymentMethodScanButton,
      @NonNull TextView activityAddPaymentMethodTitle,
      @NonNull AppCompatImageView activityAddPaymentMethodType, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.activityAddPaymentMethodDefault = activityAddPaymentMethodDefault;
    this.activityAddPaymentMethodDefaultHint = activityAddPaymentMethodDefaultHint;
    this.activityAddPaymentMethodExpirationDate = activityAddPaymentMethodExpirationDate;
    this.activityAddPaymentMethodExpirationDateEdit = activityAddPaymentMethodExpirationDateEdit;
    this.activityAddPaymentMethodForm = activityAddPaymentMethodForm;
    this.activityAddPaymentMethodNumber = activityAddPaymentMethodNumber;
    this.activityAddPaymentMethodNumberEdit = activityAddPaymentMethodNumberEdit;
    this.activityAddPaymentMethodOwner = activityAddPaymentMethodOwner;
    this.activityAddPaymentMethodOwnerEdit = activityAddPaymentMethodOwnerEdit;
    this.activityAddPaymentMethodSave = activityAddPaymentMethodSave;
    this.activityAddPaymentMethodScanButton = activityAddPaymentMethodScanButton;
    this.activityAddPaymentMethodTitle = activityAddPaymentMethodTitle;
    this.activityAddPaymentMethodType = activityAddPaymentMethodType;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters while returning
    // the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_payment_method, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaymentMethodBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups follow the field declaration order, so the first missing view in that order is the
      // one reported.
      id = R.id.activityAddPaymentMethodDefault;
      SwitchCompat activityAddPaymentMethodDefault = ViewBindings.findChildViewById(rootView, id);
      if (activityAddPaymentMethodDefault == null) {
        break missingId;
      }

      id = R.id.activityAddPaymentMethodDefaultHint;
      TextView activityAddPaymentMethodDefaultHint = ViewBindings.findChildViewById(rootView, id);
      if (activityAddPaymentMethodDefaultHint == null) {
        break missingId;
      }

      // The layout and its inner edit text are checked separately, so a layout missing its edit
      // fails on the edit's id.
      id = R.id.activityAddPaymentMethodExpirationDate;
      TextInputLayout activityAddPaymentMethodExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (activityAddPaymentMethodExpirationDate == null) {
        break missingId;
      }

      id = R.id.activityAddPaymentMethodExpirationDateEdit;
      TextInputEditText activityAddPaymentMethodExpirationDateEdit = ViewBindings.findChildViewById(rootView, id);
      if (activityAddPaymentMethodExpirationDateEdit == null) {
        break missingId;
      }

      id = R.id.activityAddPaymentMethodForm;
      ConstraintLayout activityAddPaymentMethodForm = ViewBindings.findChildViewById(rootView, id);
      if (activityAddPaymentMethodForm == null) {
        break missingId;
      }

      // The number pair is checked in the same layout-then-edit order, so the layout's id is
      // reported when both are missing.
      id = R.id.activityAddPaymentMethodNumber;
      TextInputLayout activityAddPaymentMethodNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityAddPaymentMethodNumber == null) {
        break missingId;
      }

      id = R.id.activityAddPaymentMethodNumberEdit;
      TextInputEditText activityAddPaymentMethodNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (activityAddPaymentMethodNumberEdit == null) {
        break missingId;
      }

      id = R.id.activityAddPaymentMethodOwner;
      TextInputLayout activityAddPaymentMethodOwner = ViewBindings.findChildViewById(rootView, id);
      if (activityAddPaymentMethodOwner == null) {
        break missingId;
      }

      id = R.id.activityAddPaymentMethodOwnerEdit;
      TextInputEditText activityAddPaymentMethodOwnerEdit = ViewBindings.findChildViewById(rootView, id);
      if (activityAddPaymentMethodOwnerEdit == null) {
        break missingId;
      }

      // The buttons are checked after all three input pairs, so a broken form is reported before a
      // missing button.
      id = R.id.activityAddPaymentMethodSave;
      Button activityAddPaymentMethodSave = ViewBindings.findChildViewById(rootView, id);
      if (activityAddPaymentMethodSave == null) {
        break missingId;
      }

      id = R.id.activityAddPaymentMethodScanButton;
      Button activityAddPaymentMethodScanButton = ViewBindings.findChildViewById(rootView, id);
      if (activityAddPaymentMethodScanButton == null) {
        break missingId;
      }

      id = R.id.activityAddPaymentMethodTitle;
      TextView activityAddPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityAddPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.activityAddPaymentMethodType;
      AppCompatImageView activityAddPaymentMethodType = ViewBindings.findChildViewById(rootView, id);
      if (activityAddPaymentMethodType == null) {
        break missingId;
      }

      // The guidelines use snake-case ids, so the error message would name guideline_end rather
      // than guidelineEnd.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // All fifteen views are known non-null here; the root is cast to ScrollView, and any other
      // root type throws ClassCastException.
      return new ActivityAddPaymentMethodBinding((ScrollView) rootView,
          activityAddPaymentMethodDefault, activityAddPaymentMethodDefaultHint,
          activityAddPaymentMethodExpirationDate, activityAddPaymentMethodExpirationDateEdit,
          activityAddPaymentMethodForm, activityAddPaymentMethodNumber,
          activityAddPaymentMethodNumberEdit, activityAddPaymentMethodOwner,
          activityAddPaymentMethodOwnerEdit, activityAddPaymentMethodSave,
          activityAddPaymentMethodScanButton, activityAddPaymentMethodTitle,
          activityAddPaymentMethodType, guidelineEnd, guidelineStart);
    }
    // Resolves the last id assigned before the break; if that numeric id has no resource entry,
    // getResourceName throws instead of producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
