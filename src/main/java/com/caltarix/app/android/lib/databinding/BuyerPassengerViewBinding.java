/*
 * Gives typed, final references to the views of the buyer_passenger_view layout, so callers need
 * no id lookups of their own. Either inflate overload builds the layout, may add it to a parent,
 * and passes the root to bind. bind finds each required descendant by id in a fixed order and
 * stops at the first one that is absent, throwing an exception that names that id. When every view
 * is present, bind hands them all to the private constructor, which only stores them. The root
 * LinearLayout is kept twice, once as the private root and once as llBuyerContainer.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.view.custom.SpinnerWithTitle;

/**
 * Instances come only from bind, directly or through inflate, so every public field refers to a
 * view that was present in the tree at bind time and none is null.
 */
public final class BuyerPassengerViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the same rootView reference for this field and for
   * llBuyerContainer, so both hold one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenOrCloseDetails;

  @NonNull
  public final AutoCompleteTextView etAddressAutoComplete;

  @NonNull
  public final EditText etAlternativePhoneNumber;

  @NonNull
  public final EditText etCityName;

  @NonNull
  public final EditText etCountryCode;

  @NonNull
  public final EditText etCpf;

  @NonNull
  public final AppCompatEditText etDateOfBirth;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final AppCompatEditText etPhoneCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etStateName;

  @NonNull
  public final EditText etZipCode;

  @NonNull
  public final ImageView ivCollapseEmail;

  @NonNull
  public final ImageView ivCollapseIdentification;

  @NonNull
  public final ImageView ivCollapsePhone;

  @NonNull
  public final ImageView ivCollapsePlace;

  /**
   * Not found by id like the other fields: bind sets it to the root view itself, so it is the same
   * reference getRoot() returns.
   */
  @NonNull
  public final LinearLayout llBuyerContainer;

  @NonNull
  public final LinearLayoutCompat llContactPassengerItemContainer;

  @NonNull
  public final LinearLayoutCompat llStorePassengers;

  @NonNull
  public final RelativeLayout rlBuyerFieldsContainer;

  @NonNull
  public final RelativeLayout rlCollapseIdentification;

  @NonNull
  public final RelativeLayout rlCollapseMail;

  @NonNull
  public final RelativeLayout rlCollapsePhone;

  @NonNull
  public final RelativeLayout rlCollapsePlace;

  @NonNull
  public final RelativeLayout rlGDPR;

  @NonNull
  public final RelativeLayout rlIdentification;

  @NonNull
  public final RelativeLayout rlMail;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPlace;

  @NonNull
  public final SpinnerWithTitle spwtIdentificationType;

  @NonNull
  public final SwitchCompat swGDPR;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilAlternativePhoneNumber;

  @NonNull
  public final TextInputLayout tilCityName;

  @NonNull
  public final TextInputLayout tilCountryCode;

  @NonNull
  public final TextInputLayout tilCpf;

  @NonNull
  public final TextInputLayout tilDateOfBirth;

  @NonNull
  public final TextInputLayout tilIdentification;

  @NonNull
  public final TextInputLayout tilMail;

  @NonNull
  public final TextInputLayout tilPhoneCode;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextInputLayout tilStateName;

  @NonNull
  public final TextInputLayout tilZipCode;

  @NonNull
  public final TextView tvBuyerEmailStored;

  @NonNull
  public final TextView tvCollapseAddress;

  @NonNull
  public final TextView tvCollapseIdentification;

  @NonNull
  public final TextView tvCollapsePhone;

  @NonNull
  public final TextView tvCollapsePlace;

  @NonNull
  public final TextView tvConfirmationEmail;

  @NonNull
  public final TextView tvContactPassengerItemTitle;

  @NonNull
  public final TextView tvGDPRLegal;

  /**
   * The parameter order must match the argument order of the single call in bind. Many
   * neighbouring parameters share a type, for example twelve TextInputLayout and eight EditText
   * ones, so a swapped pair would still compile and quietly wire the wrong view to a field.
   */
  private BuyerPassengerViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOpenOrCloseDetails, @NonNull AutoCompleteTextView etAddressAutoComplete,
      @NonNull EditText etAlternativePhoneNumber, @NonNull EditText etCityName,
      @NonNull EditText etCountryCode, @NonNull EditText etCpf,
      @NonNull AppCompatEditText etDateOfBirth, @NonNull EditText etMail,
      @NonNull AppCompatEditText etPhoneCode, @NonNull EditText etPhoneNumber,
      @NonNull EditText etStateName, @NonNull EditText etZipCode, @NonNull ImageView ivCollapseEmail,
      @NonNull ImageView ivCollapseIdentification, @NonNull ImageView ivCollapsePhone,
      @NonNull ImageView ivCollapsePlace, @NonNull LinearLayout llBuyerContainer,
      @NonNull LinearLayoutCompat llContactPassengerItemContainer,
      @NonNull LinearLayoutCompat llStorePassengers, @NonNull RelativeLayout rlBuyerFieldsContainer,
      @NonNull RelativeLayout rlCollapseIdentification, @NonNull RelativeLayout rlCollapseMail,
      @NonNull RelativeLayout rlCollapsePhone, @NonNull RelativeLayout rlCollapsePlace,
      @NonNull RelativeLayout rlGDPR, @NonNull RelativeLayout rlIdentification,
      @NonNull RelativeLayout rlMail, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlPlace, @NonNull SpinnerWithTitle spwtIdentificationType,
      @NonNull SwitchCompat swGDPR, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilAlternativePhoneNumber, @NonNull TextInputLayout tilCityName,
      @NonNull TextInputLayout tilCountryCode, @NonNull TextInputLayout tilCpf,
      @NonNull TextInputLayout tilDateOfBirth, @NonNull TextInputLayout tilIdentification,
      @NonNull TextInputLayout tilMail, @NonNull TextInputLayout tilPhoneCode,
      @NonNull TextInputLayout tilPhoneNumber, @NonNull TextInputLayout tilStateName,
      @NonNull TextInputLayout tilZipCode, @NonNull TextView tvBuyerEmailStored,
      @NonNull TextView tvCollapseAddress, @NonNull TextView tvCollapseIdentification,
      @NonNull TextView tvCollapsePhone, @NonNull TextView tvCollapsePlace,
      @NonNull TextView tvConfirmationEmail, @NonNull TextView tvContactPassengerItemTitle,
      @NonNull TextView tvGDPRLegal) {
    // No null or type checks happen here; the non-null promise on every field rests on bind having
    // left early for any missing view.
    this.rootView = rootView;
    this.btnOpenOrCloseDetails = btnOpenOrCloseDetails;
    this.etAddressAutoComplete = etAddressAutoComplete;
    this.etAlternativePhoneNumber = etAlternativePhoneNumber;
    this.etCityName = etCityName;
    this.etCountryCode = etCountryCode;
    this.etCpf = etCpf;
    this.etDateOfBirth = etDateOfBirth;
    this.etMail = etMail;
    this.etPhoneCode = etPhoneCode;
    this.etPhoneNumber = etPhoneNumber;
    this.etStateName = etStateName;
    this.etZipCode = etZipCode;
    this.ivCollapseEmail = ivCollapseEmail;
    this.ivCollapseIdentification = ivCollapseIdentification;
    this.ivCollapsePhone = ivCollapsePhone;
    this.ivCollapsePlace = ivCollapsePlace;
    this.llBuyerContainer = llBuyerContainer;
    this.llContactPassengerItemContainer = llContactPassengerItemContainer;
    this.llStorePassengers = llStorePassengers;
    this.rlBuyerFieldsContainer = rlBuyerFieldsContainer;
    this.rlCollapseIdentification = rlCollapseIdentification;
    this.rlCollapseMail = rlCollapseMail;
    this.rlCollapsePhone = rlCollapsePhone;
    this.rlCollapsePlace = rlCollapsePlace;
    this.rlGDPR = rlGDPR;
    this.rlIdentification = rlIdentification;
    this.rlMail = rlMail;
    this.rlPhone = rlPhone;
    this.rlPlace = rlPlace;
    this.spwtIdentificationType = spwtIdentificationType;
    this.swGDPR = swGDPR;
    this.tilAddress = tilAddress;
    this.tilAlternativePhoneNumber = tilAlternativePhoneNumber;
    this.tilCityName = tilCityName;
    this.tilCountryCode = tilCountryCode;
    this.tilCpf = tilCpf;
    this.tilDateOfBirth = tilDateOfBirth;
    this.tilIdentification = tilIdentification;
    this.tilMail = tilMail;
    this.tilPhoneCode = tilPhoneCode;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tilStateName = tilStateName;
    this.tilZipCode = tilZipCode;
    this.tvBuyerEmailStored = tvBuyerEmailStored;
    this.tvCollapseAddress = tvCollapseAddress;
    this.tvCollapseIdentification = tvCollapseIdentification;
    this.tvCollapsePhone = tvCollapsePhone;
    this.tvCollapsePlace = tvCollapsePlace;
    this.tvConfirmationEmail = tvConfirmationEmail;
    this.tvContactPassengerItemTitle = tvContactPassengerItemTitle;
    this.tvGDPRLegal = tvGDPRLegal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Only returns the stored root; no lookup or inflation happens here.
    return rootView;
  }

  @NonNull
  public static BuyerPassengerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes from the XML are not turned into params until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyerPassengerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. A given parent is used only to
    // build layout params for the root. Attaching is done by hand below so that root stays the
    // inflated layout; with true the inflater would return the parent instead, and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.buyer_passenger_view, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent this addView call is
    // made on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs whether or not the view was attached, so the tree is checked for every required id
    // right after inflation, and a missing view fails here rather than on first use of a field.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree. rootView must be a LinearLayout, because it is cast to that
   * type for llBuyerContainer partway through and again for the constructor; any other root type
   * throws ClassCastException once the lookups before that cast have succeeded.
   */
  @NonNull
  public static BuyerPassengerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the error code
    // below, with id still holding the id that was just tried; only a full pass through every
    // lookup reaches the return inside.
    missingId: {
      id = R.id.btnOpenOrCloseDetails;
      // findChildViewById searches rootView's descendants and returns null when none carries the
      // id. The result is assigned straight to the declared type, so a view of some other class
      // under that id throws ClassCastException here instead of producing the missing-view
      // message.
      Button btnOpenOrCloseDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenOrCloseDetails == null) {
        break missingId;
      }

      id = R.id.etAddressAutoComplete;
      // The address field is the only AutoCompleteTextView; the layout's view under this id must
      // be that class or a subclass for the assignment to succeed.
      AutoCompleteTextView etAddressAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (etAddressAutoComplete == null) {
        break missingId;
      }

      id = R.id.etAlternativePhoneNumber;
      EditText etAlternativePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAlternativePhoneNumber == null) {
        break missingId;
      }

      id = R.id.etCityName;
      EditText etCityName = ViewBindings.findChildViewById(rootView, id);
      if (etCityName == null) {
        break missingId;
      }

      id = R.id.etCountryCode;
      EditText etCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (etCountryCode == null) {
        break missingId;
      }

      id = R.id.etCpf;
      EditText etCpf = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this fixed order. If a layout lacks both etCpf and etMail, the break
      // happens here with id equal to R.id.etCpf, so the error names only etCpf, and etMail is
      // never checked.
      if (etCpf == null) {
        break missingId;
      }

      id = R.id.etDateOfBirth;
      // This field and etPhoneCode are typed AppCompatEditText, unlike the other text fields, so
      // the layout must declare these two ids with that class or a subclass.
      AppCompatEditText etDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etMail;
      EditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.etPhoneCode;
      AppCompatEditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etStateName;
      EditText etStateName = ViewBindings.findChildViewById(rootView, id);
      if (etStateName == null) {
        break missingId;
      }

      id = R.id.etZipCode;
      EditText etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.ivCollapseEmail;
      ImageView ivCollapseEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseEmail == null) {
        break missingId;
      }

      id = R.id.ivCollapseIdentification;
      ImageView ivCollapseIdentification = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseIdentification == null) {
        break missingId;
      }

      id = R.id.ivCollapsePhone;
      ImageView ivCollapsePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsePhone == null) {
        break missingId;
      }

      id = R.id.ivCollapsePlace;
      ImageView ivCollapsePlace = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsePlace == null) {
        break missingId;
      }

      // No lookup and no change to id, so this step can never cause the missing-view error; it can
      // only throw ClassCastException if the root is not a LinearLayout.
      LinearLayout llBuyerContainer = (LinearLayout) rootView;

      id = R.id.llContactPassengerItemContainer;
      // The two remaining ll fields are LinearLayoutCompat views found by id under the root,
      // unlike llBuyerContainer, which is the root itself.
      LinearLayoutCompat llContactPassengerItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContactPassengerItemContainer == null) {
        break missingId;
      }

      id = R.id.llStorePassengers;
      LinearLayoutCompat llStorePassengers = ViewBindings.findChildViewById(rootView, id);
      if (llStorePassengers == null) {
        break missingId;
      }

      id = R.id.rlBuyerFieldsContainer;
      RelativeLayout rlBuyerFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyerFieldsContainer == null) {
        break missingId;
      }

      id = R.id.rlCollapseIdentification;
      RelativeLayout rlCollapseIdentification = ViewBindings.findChildViewById(rootView, id);
      if (rlCollapseIdentification == null) {
        break missingId;
      }

      id = R.id.rlCollapseMail;
      RelativeLayout rlCollapseMail = ViewBindings.findChildViewById(rootView, id);
      if (rlCollapseMail == null) {
        break missingId;
      }

      id = R.id.rlCollapsePhone;
      RelativeLayout rlCollapsePhone = ViewBindings.findChildViewById(rootView, id);
      if (rlCollapsePhone == null) {
        break missingId;
      }

      id = R.id.rlCollapsePlace;
      RelativeLayout rlCollapsePlace = ViewBindings.findChildViewById(rootView, id);
      if (rlCollapsePlace == null) {
        break missingId;
      }

      id = R.id.rlGDPR;
      RelativeLayout rlGDPR = ViewBindings.findChildViewById(rootView, id);
      if (rlGDPR == null) {
        break missingId;
      }

      id = R.id.rlIdentification;
      RelativeLayout rlIdentification = ViewBindings.findChildViewById(rootView, id);
      if (rlIdentification == null) {
        break missingId;
      }

      id = R.id.rlMail;
      RelativeLayout rlMail = ViewBindings.findChildViewById(rootView, id);
      if (rlMail == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rlPlace;
      RelativeLayout rlPlace = ViewBindings.findChildViewById(rootView, id);
      if (rlPlace == null) {
        break missingId;
      }

      id = R.id.spwtIdentificationType;
      // Typed with the project's own view class; the view under this id must be that class or a
      // subclass of it, or the assignment throws ClassCastException.
      SpinnerWithTitle spwtIdentificationType = ViewBindings.findChildViewById(rootView, id);
      if (spwtIdentificationType == null) {
        break missingId;
      }

      id = R.id.swGDPR;
      // A SwitchCompat is expected here; a plain Switch under this id would not satisfy the
      // declared type.
      SwitchCompat swGDPR = ViewBindings.findChildViewById(rootView, id);
      if (swGDPR == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilAlternativePhoneNumber;
      TextInputLayout tilAlternativePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilAlternativePhoneNumber == null) {
        break missingId;
      }

      id = R.id.tilCityName;
      TextInputLayout tilCityName = ViewBindings.findChildViewById(rootView, id);
      if (tilCityName == null) {
        break missingId;
      }

      id = R.id.tilCountryCode;
      TextInputLayout tilCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tilCountryCode == null) {
        break missingId;
      }

      id = R.id.tilCpf;
      TextInputLayout tilCpf = ViewBindings.findChildViewById(rootView, id);
      if (tilCpf == null) {
        break missingId;
      }

      id = R.id.tilDateOfBirth;
      TextInputLayout tilDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tilDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tilIdentification;
      TextInputLayout tilIdentification = ViewBindings.findChildViewById(rootView, id);
      if (tilIdentification == null) {
        break missingId;
      }

      id = R.id.tilMail;
      TextInputLayout tilMail = ViewBindings.findChildViewById(rootView, id);
      if (tilMail == null) {
        break missingId;
      }

      id = R.id.tilPhoneCode;
      TextInputLayout tilPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneCode == null) {
        break missingId;
      }

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tilStateName;
      TextInputLayout tilStateName = ViewBindings.findChildViewById(rootView, id);
      if (tilStateName == null) {
        break missingId;
      }

      id = R.id.tilZipCode;
      TextInputLayout tilZipCode = ViewBindings.findChildViewById(rootView, id);
      if (tilZipCode == null) {
        break missingId;
      }

      id = R.id.tvBuyerEmailStored;
      TextView tvBuyerEmailStored = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerEmailStored == null) {
        break missingId;
      }

      id = R.id.tvCollapseAddress;
      TextView tvCollapseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseAddress == null) {
        break missingId;
      }

      id = R.id.tvCollapseIdentification;
      TextView tvCollapseIdentification = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseIdentification == null) {
        break missingId;
      }

      id = R.id.tvCollapsePhone;
      TextView tvCollapsePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsePhone == null) {
        break missingId;
      }

      id = R.id.tvCollapsePlace;
      TextView tvCollapsePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsePlace == null) {
        break missingId;
      }

      id = R.id.tvConfirmationEmail;
      TextView tvConfirmationEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationEmail == null) {
        break missingId;
      }

      id = R.id.tvContactPassengerItemTitle;
      TextView tvContactPassengerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPassengerItemTitle == null) {
        break missingId;
      }

      id = R.id.tvGDPRLegal;
      TextView tvGDPRLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvGDPRLegal == null) {
        break missingId;
      }

      // Reached only after all 50 lookups found their view. The arguments follow the constructor's
      // parameter order exactly, so adding a view means adding a field, a parameter, a lookup and
      // an argument, each at the matching position.
      return new BuyerPassengerViewBinding((LinearLayout) rootView, btnOpenOrCloseDetails,
          etAddressAutoComplete, etAlternativePhoneNumber, etCityName, etCountryCode, etCpf,
          etDateOfBirth, etMail, etPhoneCode, etPhoneNumber, etStateName, etZipCode,
          ivCollapseEmail, ivCollapseIdentification, ivCollapsePhone, ivCollapsePlace,
          llBuyerContainer, llContactPassengerItemContainer, llStorePassengers,
          rlBuyerFieldsContainer, rlCollapseIdentification, rlCollapseMail, rlCollapsePhone,
          rlCollapsePlace, rlGDPR, rlIdentification, rlMail, rlPhone, rlPlace,
          spwtIdentificationType, swGDPR, tilAddress, tilAlternativePhoneNumber, tilCityName,
          tilCountryCode, tilCpf, tilDateOfBirth, tilIdentification, tilMail, tilPhoneCode,
          tilPhoneNumber, tilStateName, tilZipCode, tvBuyerEmailStored, tvCollapseAddress,
          tvCollapseIdentification, tvCollapsePhone, tvCollapsePlace, tvConfirmationEmail,
          tvContactPassengerItemTitle, tvGDPRLegal);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name in
    // package:type/entry form, so the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A tree missing any required id therefore makes bind throw NullPointerException rather than
    // return a binding with some null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
