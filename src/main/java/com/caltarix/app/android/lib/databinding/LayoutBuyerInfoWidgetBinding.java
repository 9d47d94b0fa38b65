/*
 * Binds a buyer information form whose root is a FormCaltarixLayout to typed fields. The root is
 * exposed twice: through getRoot and as formBuyerWidget. Sixteen child widgets are looked up: one
 * date button, twelve EditTextForm fields, a spinner, a country button and a phone prefix button.
 * Inflating through either overload, or passing a ready root, ends in bind. bind casts the root,
 * checks the sixteen ids in a fixed order, and returns a fully populated binding only if all are
 * found. A missing id makes it throw NullPointerException carrying that id's resource name, and no
 * partial binding is returned.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.ButtonCountry;
import com.caltarix.app.android.lib.ui.widgets.ButtonDateForm;
import com.caltarix.app.android.lib.ui.widgets.ButtonPhoneCountryCode;
import com.caltarix.app.android.lib.ui.widgets.EditTextForm;
import com.caltarix.app.android.lib.ui.widgets.FormCaltarixLayout;
import com.caltarix.app.android.lib.ui.widgets.base.CaltarixSpinner;

public final class LayoutBuyerInfoWidgetBinding implements ViewBinding {
  @NonNull
  private final FormCaltarixLayout rootView;

  /**
   * Same object as rootView, since bind takes both from the single root it is given, so calls
   * through either field act on one view.
   */
  @NonNull
  public final FormCaltarixLayout formBuyerWidget;

  @NonNull
  public final ButtonDateForm wdgtBuyerBirthdatePicker;

  @NonNull
  public final EditTextForm wdgtEditAddress;

  @NonNull
  public final EditTextForm wdgtEditAlternativePhone;

  @NonNull
  public final EditTextForm wdgtEditCity;

  @NonNull
  public final EditTextForm wdgtEditCpf;

  @NonNull
  public final EditTextForm wdgtEditEmail;

  @NonNull
  public final EditTextForm wdgtEditFirstLastName;

  @NonNull
  public final EditTextForm wdgtEditIdentificationNumber;

  @NonNull
  public final EditTextForm wdgtEditName;

  @NonNull
  public final EditTextForm wdgtEditPhone;

  @NonNull
  public final EditTextForm wdgtEditPostalCode;

  @NonNull
  public final EditTextForm wdgtEditSecondLastName;

  @NonNull
  public final EditTextForm wdgtEditState;

  @NonNull
  public final CaltarixSpinner wdgtSpnIdentificationBuyerType;

  @NonNull
  public final ButtonCountry wdgtTxtCountry;

  @NonNull
  public final ButtonPhoneCountryCode wdgtTxtIntlPrefix;

  private LayoutBuyerInfoWidgetBinding(@NonNull FormCaltarixLayout rootView,
      @NonNull FormCaltarixLayout formBuyerWidget,
      @NonNull ButtonDateForm wdgtBuyerBirthdatePicker, @NonNull EditTextForm wdgtEditAddress,
      @NonNull EditTextForm wdgtEditAlternativePhone, @NonNull EditTextForm wdgtEditCity,
      @NonNull EditTextForm wdgtEditCpf, @NonNull EditTextForm wdgtEditEmail,
      @NonNull EditTextForm wdgtEditFirstLastName,
      @NonNull EditTextForm wdgtEditIdentificationNumber, @NonNull EditTextForm wdgtEditName,
      @NonNull EditTextForm wdgtEditPhone, @NonNull EditTextForm wdgtEditPostalCode,
      @NonNull EditTextForm wdgtEditSecondLastName, @NonNull EditTextForm wdgtEditState,
      @NonNull CaltarixSpinner wdgtSpnIdentificationBuyerType, @NonNull ButtonCountry wdgtTxtCountry,
      @NonNull ButtonPhoneCountryCode wdgtTxtIntlPrefix) {
    // rootView and formBuyerWidget arrive as the same reference from bind; the constructor stores
    // them without checks, relying on bind having verified every child.
    this.rootView = rootView;
    this.formBuyerWidget = formBuyerWidget;
    this.wdgtBuyerBirthdatePicker = wdgtBuyerBirthdatePicker;
    this.wdgtEditAddress = wdgtEditAddress;
    this.wdgtEditAlternativePhone = wdgtEditAlternativePhone;
    this.wdgtEditCity = wdgtEditCity;
    this.wdgtEditCpf = wdgtEditCpf;
    this.wdgtEditEmail = wdgtEditEmail;
    this.wdgtEditFirstLastName = wdgtEditFirstLastName;
    this.wdgtEditIdentificationNumber = wdgtEditIdentificationNumber;
    this.wdgtEditName = wdgtEditName;
    this.wdgtEditPhone = wdgtEditPhone;
    this.wdgtEditPostalCode = wdgtEditPostalCode;
    this.wdgtEditSecondLastName = wdgtEditSecondLastName;
    this.wdgtEditState = wdgtEditState;
    this.wdgtSpnIdentificationBuyerType = wdgtSpnIdentificationBuyerType;
    this.wdgtTxtCountry = wdgtTxtCountry;
    this.wdgtTxtIntlPrefix = wdgtTxtIntlPrefix;
  }

  @Override
  @NonNull
  public FormCaltarixLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyerInfoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the form is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyerInfoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by addView below;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_buyer_info_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyerInfoWidgetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is reused as formBuyerWidget with no lookup, so a root that is not a
      // FormCaltarixLayout fails with ClassCastException before any id is checked.
      FormCaltarixLayout formBuyerWidget = (FormCaltarixLayout) rootView;

      // Each lookup runs only if every earlier one found a view, so with several ids absent the
      // message names the earliest in this sequence. For example, if both wdgtEditCity and
      // wdgtEditEmail are missing, the break happens with id still set to the wdgtEditCity value,
      // and the email id is never tried.
      id = R.id.wdgtBuyerBirthdatePicker;
      ButtonDateForm wdgtBuyerBirthdatePicker = ViewBindings.findChildViewById(rootView, id);
      if (wdgtBuyerBirthdatePicker == null) {
        break missingId;
      }

      id = R.id.wdgtEditAddress;
      EditTextForm wdgtEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (wdgtEditAddress == null) {
        break missingId;
      }

      // The lookup order follows the field order, which keeps the reported id predictable when the
      // layout loses several views at once.
      id = R.id.wdgtEditAlternativePhone;
      EditTextForm wdgtEditAlternativePhone = ViewBindings.findChildViewById(rootView, id);
      if (wdgtEditAlternativePhone == null) {
        break missingId;
      }

      id = R.id.wdgtEditCity;
      EditTextForm wdgtEditCity = ViewBindings.findChildViewById(rootView, id);
      if (wdgtEditCity == null) {
        break missingId;
      }

      id = R.id.wdgtEditCpf;
      EditTextForm wdgtEditCpf = ViewBindings.findChildViewById(rootView, id);
      if (wdgtEditCpf == null) {
        break missingId;
      }

      id = R.id.wdgtEditEmail;
      EditTextForm wdgtEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (wdgtEditEmail == null) {
        break missingId;
      }

      id = R.id.wdgtEditFirstLastName;
      EditTextForm wdgtEditFirstLastName = ViewBindings.findChildViewById(rootView, id);
      if (wdgtEditFirstLastName == null) {
        break missingId;
      }

      id = R.id.wdgtEditIdentificationNumber;
      EditTextForm wdgtEditIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (wdgtEditIdentificationNumber == null) {
        break missingId;
      }

      // A null here aborts the whole bind; none of the widgets already found are kept.
      id = R.id.wdgtEditName;
      EditTextForm wdgtEditName = ViewBindings.findChildViewById(rootView, id);
      if (wdgtEditName == null) {
        break missingId;
      }

      id = R.id.wdgtEditPhone;
      EditTextForm wdgtEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (wdgtEditPhone == null) {
        break missingId;
      }

      id = R.id.wdgtEditPostalCode;
      EditTextForm wdgtEditPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (wdgtEditPostalCode == null) {
        break missingId;
      }

      id = R.id.wdgtEditSecondLastName;
      EditTextForm wdgtEditSecondLastName = ViewBindings.findChildViewById(rootView, id);
      if (wdgtEditSecondLastName == null) {
        break missingId;
      }

      id = R.id.wdgtEditState;
      EditTextForm wdgtEditState = ViewBindings.findChildViewById(rootView, id);
      if (wdgtEditState == null) {
        break missingId;
      }

      // The spinner is looked up with the same null check as the text fields, so a layout where it
      // is absent fails bind as a whole.
      id = R.id.wdgtSpnIdentificationBuyerType;
      CaltarixSpinner wdgtSpnIdentificationBuyerType = ViewBindings.findChildViewById(rootView, id);
      if (wdgtSpnIdentificationBuyerType == null) {
        break missingId;
      }

      id = R.id.wdgtTxtCountry;
      ButtonCountry wdgtTxtCountry = ViewBindings.findChildViewById(rootView, id);
      if (wdgtTxtCountry == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all sixteen children were found.
      id = R.id.wdgtTxtIntlPrefix;
      ButtonPhoneCountryCode wdgtTxtIntlPrefix = ViewBindings.findChildViewById(rootView, id);
      if (wdgtTxtIntlPrefix == null) {
        break missingId;
      }

      // This cast repeats the one done at the start of bind on the same reference, so it cannot
      // fail at this point.
      return new LayoutBuyerInfoWidgetBinding((FormCaltarixLayout) rootView, formBuyerWidget,
          wdgtBuyerBirthdatePicker, wdgtEditAddress, wdgtEditAlternativePhone, wdgtEditCity,
          wdgtEditCpf, wdgtEditEmail, wdgtEditFirstLastName, wdgtEditIdentificationNumber,
          wdgtEditName, wdgtEditPhone, wdgtEditPostalCode, wdgtEditSecondLastName, wdgtEditState,
          wdgtSpnIdentificationBuyerType, wdgtTxtCountry, wdgtTxtIntlPrefix);
    }
    // getResourceName turns the int id into package:type/name form; an id unknown to these
    // resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
