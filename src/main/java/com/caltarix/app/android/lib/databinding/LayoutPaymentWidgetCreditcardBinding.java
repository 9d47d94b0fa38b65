/*
 * Wraps the credit card payment layout: a LinearLayout root and twenty-one child views. These
 * include two FlatMessageWidget views, three spinners (one of them a CaltarixSpinner), a switch,
 * three TextInputLayout containers and three EditText fields. inflate builds the view tree and
 * passes it to bind. bind fetches the children by ID in the alphabetical order of their field
 * names and throws on the first one it cannot find. Otherwise it hands all of them to the private
 * constructor, so a returned binding never has a null field.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.base.CaltarixSpinner;
import com.caltarix.ui.widgets.messages.FlatMessageWidget;

/**
 * {@link ViewBinding} for {@code layout_payment_widget_creditcard.xml}.
 */
public final class LayoutPaymentWidgetCreditcardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's top view must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two FlatMessageWidget fields come from a separate widget package but are looked up and
   * null-checked exactly like the platform views.
   */
  @NonNull
  public final FlatMessageWidget blockingBinsCreditNumberMessage;

  @NonNull
  public final FlatMessageWidget blockingBinsExpiringMessage;

  @NonNull
  public final ImageView creditCardImage;

  @NonNull
  public final EditText etCreditCardCVV;

  @NonNull
  public final EditText etCreditCardNumber;

  @NonNull
  public final EditText etNameOnCard;

  @NonNull
  public final ImageView ivCVVInfoTooltip;

  @NonNull
  public final LinearLayout llCreditCardWidget;

  /**
   * llCreditCardWidget and this field are nested LinearLayouts; their own children are still
   * reached, because the lookup searches below each direct child of the root.
   */
  @NonNull
  public final LinearLayout llStorePaymentMethod;

  @NonNull
  public final RadioButton rbtnCreditCard;

  /**
   * Typed as CaltarixSpinner, unlike spMonthDate and spYearDate, so bind requires that type under
   * this ID.
   */
  @NonNull
  public final CaltarixSpinner spCreditcardType;

  @NonNull
  public final Spinner spMonthDate;

  @NonNull
  public final Spinner spYearDate;

  @NonNull
  public final Switch swStorePaymentMethod;

  @NonNull
  public final TextInputLayout tilCVV;

  @NonNull
  public final TextInputLayout tilCreditCardNumber;

  @NonNull
  public final TextInputLayout tilNameOnCard;

  @NonNull
  public final TextView tvExpirtyDateError;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvStorePaymentMethodLinksInfo;

  @NonNull
  public final View vCreditCardSeparator;

  /**
   * Takes the root and all twenty-one children in field order; only bind calls it, after every
   * null check has passed.
   */
  private LayoutPaymentWidgetCreditcardBinding(@NonNull LinearLayout rootView,
      @NonNull FlatMessageWidget blockingBinsCreditNumberMessage,
      @NonNull FlatMessageWidget blockingBinsExpiringMessage, @NonNull ImageView creditCardImage,
      @NonNull EditText etCreditCardCVV, @NonNull EditText etCreditCardNumber,
      @NonNull EditText etNameOnCard, @NonNull ImageView ivCVVInfoTooltip,
      @NonNull LinearLayout llCreditCardWidget, @NonNull LinearLayout llStorePaymentMethod,
      @NonNull RadioButton rbtnCreditCard, @NonNull CaltarixSpinner spCreditcardType,
      @NonNull Spinner spMonthDate, @NonNull Spinner spYearDate,
      @NonNull Switch swStorePaymentMethod, @NonNull TextInputLayout tilCVV,
      @NonNull TextInputLayout tilCreditCardNumber, @NonNull TextInputLayout tilNameOnCard,
      @NonNull TextView tvExpirtyDateError, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvStorePaymentMethodLinksInfo, @NonNull View vCreditCardSeparator) {
    this.rootView = rootView;
    this.blockingBinsCreditNumberMessage = blockingBinsCreditNumberMessage;
    this.blockingBinsExpiringMessage = blockingBinsExpiringMessage;
    this.creditCardImage = creditCardImage;
    this.etCreditCardCVV = etCreditCardCVV;
    this.etCreditCardNumber = etCreditCardNumber;
    this.etNameOnCard = etNameOnCard;
    this.ivCVVInfoTooltip = ivCVVInfoTooltip;
    this.llCreditCardWidget = llCreditCardWidget;
    this.llStorePaymentMethod = llStorePaymentMethod;
    this.rbtnCreditCard = rbtnCreditCard;
    this.spCreditcardType = spCreditcardType;
    this.spMonthDate = spMonthDate;
    this.spYearDate = spYearDate;
    this.swStorePaymentMethod = swStorePaymentMethod;
    this.tilCVV = tilCVV;
    this.tilCreditCardNumber = tilCreditCardNumber;
    this.tilNameOnCard = tilNameOnCard;
    this.tvExpirtyDateError = tvExpirtyDateError;
    this.tvExpiryDate = tvExpiryDate;
    this.tvStorePaymentMethodLinksInfo = tvStorePaymentMethodLinksInfo;
    this.vCreditCardSeparator = vCreditCardSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentWidgetCreditcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentWidgetCreditcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own top view; a non-null parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_payment_widget_creditcard, parent, false);
    if (attachToParent) {
      // parent is used only on this branch, so it may be null whenever attachToParent is false.
      parent.addView(root);
    }
    // bind runs after any attaching, so the lookups see the same tree whether or not it has a
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentWidgetCreditcardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its ID.
    int id;
    missingId: {
      // Checked first, so a tree lacking all these IDs reports blockingBinsCreditNumberMessage.
      id = R.id.blockingBinsCreditNumberMessage;
      // findChildViewById returns its result as the assigned type, so a view of another class
      // under this ID raises ClassCastException here instead of the missing-view error.
      FlatMessageWidget blockingBinsCreditNumberMessage = ViewBindings.findChildViewById(rootView, id);
      if (blockingBinsCreditNumberMessage == null) {
        break missingId;
      }

      id = R.id.blockingBinsExpiringMessage;
      FlatMessageWidget blockingBinsExpiringMessage = ViewBindings.findChildViewById(rootView, id);
      if (blockingBinsExpiringMessage == null) {
        break missingId;
      }

      id = R.id.creditCardImage;
      ImageView creditCardImage = ViewBindings.findChildViewById(rootView, id);
      if (creditCardImage == null) {
        break missingId;
      }

      id = R.id.etCreditCardCVV;
      EditText etCreditCardCVV = ViewBindings.findChildViewById(rootView, id);
      if (etCreditCardCVV == null) {
        break missingId;
      }

      id = R.id.etCreditCardNumber;
      EditText etCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.etNameOnCard;
      EditText etNameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (etNameOnCard == null) {
        break missingId;
      }

      id = R.id.ivCVVInfoTooltip;
      ImageView ivCVVInfoTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivCVVInfoTooltip == null) {
        break missingId;
      }

      id = R.id.llCreditCardWidget;
      LinearLayout llCreditCardWidget = ViewBindings.findChildViewById(rootView, id);
      if (llCreditCardWidget == null) {
        break missingId;
      }

      id = R.id.llStorePaymentMethod;
      LinearLayout llStorePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llStorePaymentMethod == null) {
        break missingId;
      }

      id = R.id.rbtnCreditCard;
      RadioButton rbtnCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (rbtnCreditCard == null) {
        break missingId;
      }

      id = R.id.spCreditcardType;
      CaltarixSpinner spCreditcardType = ViewBindings.findChildViewById(rootView, id);
      if (spCreditcardType == null) {
        break missingId;
      }

      id = R.id.spMonthDate;
      Spinner spMonthDate = ViewBindings.findChildViewById(rootView, id);
      if (spMonthDate == null) {
        break missingId;
      }

      id = R.id.spYearDate;
      Spinner spYearDate = ViewBindings.findChildViewById(rootView, id);
      if (spYearDate == null) {
        break missingId;
      }

      id = R.id.swStorePaymentMethod;
      // Bound as android.widget.Switch, so a view under this ID that is neither a Switch nor a
      // subclass of it fails the cast.
      Switch swStorePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (swStorePaymentMethod == null) {
        break missingId;
      }

      id = R.id.tilCVV;
      TextInputLayout tilCVV = ViewBindings.findChildViewById(rootView, id);
      if (tilCVV == null) {
        break missingId;
      }

      id = R.id.tilCreditCardNumber;
      TextInputLayout tilCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.tilNameOnCard;
      TextInputLayout tilNameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (tilNameOnCard == null) {
        break missingId;
      }

      // Example: with the first seventeen views found and tvExpirtyDateError absent, id is
      // R.id.tvExpirtyDateError and the message ends in id/tvExpirtyDateError; tvExpiryDate and
      // the later IDs are never looked up.
      id = R.id.tvExpirtyDateError;
      TextView tvExpirtyDateError = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirtyDateError == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvStorePaymentMethodLinksInfo;
      TextView tvStorePaymentMethodLinksInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStorePaymentMethodLinksInfo == null) {
        break missingId;
      }

      id = R.id.vCreditCardSeparator;
      // The last lookup; it accepts any view type because the target is plain View.
      View vCreditCardSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vCreditCardSeparator == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the LinearLayout cast on the root is
      // the final check.
      return new LayoutPaymentWidgetCreditcardBinding((LinearLayout) rootView,
          blockingBinsCreditNumberMessage, blockingBinsExpiringMessage, creditCardImage,
          etCreditCardCVV, etCreditCardNumber, etNameOnCard, ivCVVInfoTooltip, llCreditCardWidget,
          llStorePaymentMethod, rbtnCreditCard, spCreditcardType, spMonthDate, spYearDate,
          swStorePaymentMethod, tilCVV, tilCreditCardNumber, tilNameOnCard, tvExpirtyDateError,
          tvExpiryDate, tvStorePaymentMethodLinksInfo, vCreditCardSeparator);
    }
    // id still holds the ID that failed; getResourceName turns it into the package:id/name form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
