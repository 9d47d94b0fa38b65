/*
 * Binds the views of the sso_add_passenger_view layout, whose root is a ScrollView, to typed final
 * fields. The inflate overloads create the tree and pass it to bind. bind looks up six child views
 * by id and stops at the first missing one with an exception that names it. One field is not
 * looked up but is the root itself, so that field and getRoot return the same object.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.lib.R;

public final class SsoAddPassengerViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText editTextAddPassengerNationalIdCard;

  @NonNull
  public final TextInputEditText editTextAddPassengerPassport;

  @NonNull
  public final TextInputLayout ssoAddPassengerNationalIdCard;

  @NonNull
  public final TextInputLayout ssoAddPassengerPassport;

  /**
   * Refers to the same ScrollView as rootView, since bind fills both from the root view it was
   * given.
   */
  @NonNull
  public final ScrollView ssoAddPassengerScrollView;

  @NonNull
  public final TextView ssoAddPassengerViewTitleCardDocumentation;

  /**
   * Holds the stub as found at bind time. Inflating a ViewStub swaps it out of the hierarchy, so
   * after that this reference does not point at the inflated content.
   */
  @NonNull
  public final ViewStub viewstubIdentifications;

  private SsoAddPassengerViewBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText editTextAddPassengerNationalIdCard,
      @NonNull TextInputEditText editTextAddPassengerPassport,
      @NonNull TextInputLayout ssoAddPassengerNationalIdCard,
      @NonNull TextInputLayout ssoAddPassengerPassport, @NonNull ScrollView ssoAddPassengerScrollView,
      @NonNull TextView ssoAddPassengerViewTitleCardDocumentation,
      @NonNull ViewStub viewstubIdentifications) {
    this.rootView = rootView;
    this.editTextAddPassengerNationalIdCard = editTextAddPassengerNationalIdCard;
    this.editTextAddPassengerPassport = editTextAddPassengerPassport;
    this.ssoAddPassengerNationalIdCard = ssoAddPassengerNationalIdCard;
    this.ssoAddPassengerPassport = ssoAddPassengerPassport;
    this.ssoAddPassengerScrollView = ssoAddPassengerScrollView;
    this.ssoAddPassengerViewTitleCardDocumentation = ssoAddPassengerViewTitleCardDocumentation;
    this.viewstubIdentifications = viewstubIdentifications;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoAddPassengerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoAddPassengerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens below, and a true attachToParent with a
    // null parent throws before bind runs.
    View root = inflater.inflate(R.layout.sso_add_passenger_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoAddPassengerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_text_add_passenger_national_id_card;
      TextInputEditText editTextAddPassengerNationalIdCard = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddPassengerNationalIdCard == null) {
        break missingId;
      }

      id = R.id.edit_text_add_passenger_passport;
      TextInputEditText editTextAddPassengerPassport = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddPassengerPassport == null) {
        break missingId;
      }

      id = R.id.sso_add_passenger_national_id_card;
      TextInputLayout ssoAddPassengerNationalIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ssoAddPassengerNationalIdCard == null) {
        break missingId;
      }

      id = R.id.sso_add_passenger_passport;
      TextInputLayout ssoAddPassengerPassport = ViewBindings.findChildViewById(rootView, id);
      if (ssoAddPassengerPassport == null) {
        break missingId;
      }

      // No lookup or null check here because this view is the root itself. id is not updated, and
      // the cast throws ClassCastException if the root is not a ScrollView, before the remaining
      // lookups run.
      ScrollView ssoAddPassengerScrollView = (ScrollView) rootView;

      id = R.id.sso_add_passenger_view_title_card_documentation;
      TextView ssoAddPassengerViewTitleCardDocumentation = ViewBindings.findChildViewById(rootView, id);
      if (ssoAddPassengerViewTitleCardDocumentation == null) {
        break missingId;
      }

      id = R.id.viewstub_identifications;
      ViewStub viewstubIdentifications = ViewBindings.findChildViewById(rootView, id);
      if (viewstubIdentifications == null) {
        break missingId;
      }

      // The same root is cast again and passed both as rootView and as the scroll view field, so
      // the two fields are always one object.
      return new SsoAddPassengerViewBinding((ScrollView) rootView,
          editTextAddPassengerNationalIdCard, editTextAddPassengerPassport,
          ssoAddPassengerNationalIdCard, ssoAddPassengerPassport, ssoAddPassengerScrollView,
          ssoAddPassengerViewTitleCardDocumentation, viewstubIdentifications);
    }
    // id holds the lookup that just failed. The root cast above never sets it, so the message
    // always names one of the six looked-up ids, for example
    // edit_text_add_passenger_national_id_card when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
