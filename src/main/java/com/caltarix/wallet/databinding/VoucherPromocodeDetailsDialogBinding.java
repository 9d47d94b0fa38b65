/*
 * Binds the views of the voucher_promocode_details_dialog layout, whose root is a ScrollView, to
 * final typed fields. These are label and value pairs for amount, expiry, minimum trip value, trip
 * type, airlines and destinations, four steps of icon and label texts, several containers, a close
 * image and a use-voucher button. inflate builds the tree from the layout and passes the root to
 * bind. bind resolves every child by id, one after another, and constructs the binding only once
 * all are found. If a layout edit removes or renames any of these ids, every bind on that layout
 * throws an exception naming the first absent id.
 */
package com.caltarix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.wallet.R;

public final class VoucherPromocodeDetailsDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree and the only view not found by lookup; bind obtains it by casting the
   * view it was given.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout destinationsAirlinesContainer;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final TextView expiryDateLabel;

  @NonNull
  public final TextView expiryDateValue;

  @NonNull
  public final ConstraintLayout howToRedeemVoucherContainer;

  @NonNull
  public final TextView minTripValueLabel;

  @NonNull
  public final TextView minTripValueValue;

  @NonNull
  public final ImageView pinAirplane;

  @NonNull
  public final ImageView pinImage;

  @NonNull
  public final TextView reedemVoucherStepHeaderLabel;

  /**
   * Declared as a plain View, so any widget that carries the separator id satisfies the lookup
   * with no type check.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView stepFourIcon;

  @NonNull
  public final TextView stepFourLabel;

  @NonNull
  public final TextView stepOneIcon;

  @NonNull
  public final TextView stepOneLabel;

  @NonNull
  public final TextView stepThreeIcon;

  @NonNull
  public final TextView stepThreeLabel;

  @NonNull
  public final TextView stepTwoIcon;

  @NonNull
  public final TextView stepTwoLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tripTypeLabel;

  @NonNull
  public final TextView tripTypeValue;

  /**
   * No listeners are registered anywhere in this class, so click handling on this button or on
   * closeButton has to be set by whoever holds the binding.
   */
  @NonNull
  public final Button useVoucherButton;

  @NonNull
  public final ConstraintLayout validAirlinesContainer;

  @NonNull
  public final TextView validAirlinesLabel;

  @NonNull
  public final TextView validAirlinesValue;

  @NonNull
  public final ConstraintLayout validDestinationContainer;

  @NonNull
  public final TextView validDestinationsLabel;

  @NonNull
  public final TextView validDestinationsValue;

  /**
   * Parameters follow the alphabetical order of the field names, which is also the order in which
   * bind looks the views up. Most are TextView, so two swapped arguments would still compile and
   * silently bind the wrong views.
   */
  private VoucherPromocodeDetailsDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView amountLabel, @NonNull TextView amountValue, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout destinationsAirlinesContainer,
      @NonNull ConstraintLayout detailsContainer, @NonNull TextView expiryDateLabel,
      @NonNull TextView expiryDateValue, @NonNull ConstraintLayout howToRedeemVoucherContainer,
      @NonNull TextView minTripValueLabel, @NonNull TextView minTripValueValue,
      @NonNull ImageView pinAirplane, @NonNull ImageView pinImage,
      @NonNull TextView reedemVoucherStepHeaderLabel, @NonNull View separator,
      @NonNull TextView stepFourIcon, @NonNull TextView stepFourLabel,
      @NonNull TextView stepOneIcon, @NonNull TextView stepOneLabel,
      @NonNull TextView stepThreeIcon, @NonNull TextView stepThreeLabel,
      @NonNull TextView stepTwoIcon, @NonNull TextView stepTwoLabel, @NonNull TextView title,
      @NonNull TextView tripTypeLabel, @NonNull TextView tripTypeValue,
      @NonNull Button useVoucherButton, @NonNull ConstraintLayout validAirlinesContainer,
      @NonNull TextView validAirlinesLabel, @NonNull TextView validAirlinesValue,
      @NonNull ConstraintLayout validDestinationContainer,
      @NonNull TextView validDestinationsLabel, @NonNull TextView validDestinationsValue) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.amountValue = amountValue;
    this.closeButton = closeButton;
    this.destinationsAirlinesContainer = destinationsAirlinesContainer;
    this.detailsContainer = detailsContainer;
    this.expiryDateLabel = expiryDateLabel;
    this.expiryDateValue = expiryDateValue;
    this.howToRedeemVoucherContainer = howToRedeemVoucherContainer;
    this.minTripValueLabel = minTripValueLabel;
    this.minTripValueValue = minTripValueValue;
    this.pinAirplane = pinAirplane;
    this.pinImage = pinImage;
    this.reedemVoucherStepHeaderLabel = reedemVoucherStepHeaderLabel;
    this.separator = separator;
    this.stepFourIcon = stepFourIcon;
    this.stepFourLabel = stepFourLabel;
    this.stepOneIcon = stepOneIcon;
    this.stepOneLabel = stepOneLabel;
    this.stepThreeIcon = stepThreeIcon;
    this.stepThreeLabel = stepThreeLabel;
    this.stepTwoIcon = stepTwoIcon;
    this.stepTwoLabel = stepTwoLabel;
    this.title = title;
    this.tripTypeLabel = tripTypeLabel;
    this.tripTypeValue = tripTypeValue;
    this.useVoucherButton = useVoucherButton;
    this.validAirlinesContainer = validAirlinesContainer;
    this.validAirlinesLabel = validAirlinesLabel;
    this.validAirlinesValue = validAirlinesValue;
    this.validDestinationContainer = validDestinationContainer;
    this.validDestinationsLabel = validDestinationsLabel;
    this.validDestinationsValue = validDestinationsValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows the ViewBinding return type to ScrollView, so callers can use scroll methods on the
    // root without a cast.
    return rootView;
  }

  @NonNull
  public static VoucherPromocodeDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherPromocodeDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root that parent's layout parameters, while
    // attaching stays with the addView call below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.voucher_promocode_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind, not the inflater, decides whether the tree is usable. A layout missing a required id
    // inflates without error and fails only here.
    return bind(root);
  }

  @NonNull
  public static VoucherPromocodeDetailsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so when the block is left it still holds the id of
      // the view that was not found.
      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amountValue;
      TextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.closeButton;
      // findChildViewById is generic, so the assignment itself checks the type. A view with this
      // id that is not an ImageView raises ClassCastException here instead of being reported as
      // missing.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.destinationsAirlinesContainer;
      // Containers are resolved like the text views, with each id searched from the root. Finding
      // a container does not check that the related label and value views sit inside it.
      ConstraintLayout destinationsAirlinesContainer = ViewBindings.findChildViewById(rootView, id);
      if (destinationsAirlinesContainer == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.expiryDateLabel;
      TextView expiryDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateLabel == null) {
        break missingId;
      }

      id = R.id.expiryDateValue;
      TextView expiryDateValue = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateValue == null) {
        break missingId;
      }

      id = R.id.howToRedeemVoucherContainer;
      ConstraintLayout howToRedeemVoucherContainer = ViewBindings.findChildViewById(rootView, id);
      if (howToRedeemVoucherContainer == null) {
        break missingId;
      }

      id = R.id.minTripValueLabel;
      TextView minTripValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (minTripValueLabel == null) {
        break missingId;
      }

      id = R.id.minTripValueValue;
      TextView minTripValueValue = ViewBindings.findChildViewById(rootView, id);
      if (minTripValueValue == null) {
        break missingId;
      }

      id = R.id.pin_airplane;
      ImageView pinAirplane = ViewBindings.findChildViewById(rootView, id);
      if (pinAirplane == null) {
        break missingId;
      }

      id = R.id.pin_image;
      ImageView pinImage = ViewBindings.findChildViewById(rootView, id);
      if (pinImage == null) {
        break missingId;
      }

      id = R.id.reedemVoucherStepHeaderLabel;
      TextView reedemVoucherStepHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (reedemVoucherStepHeaderLabel == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The step views are looked up as Four, One, Three, Two because the order follows the field
      // names, not the step number. If stepOneLabel and stepFourLabel were both absent, the error
      // would name stepFourLabel.
      id = R.id.stepFourIcon;
      TextView stepFourIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepFourIcon == null) {
        break missingId;
      }

      id = R.id.stepFourLabel;
      TextView stepFourLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepFourLabel == null) {
        break missingId;
      }

      id = R.id.stepOneIcon;
      TextView stepOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepOneIcon == null) {
        break missingId;
      }

      id = R.id.stepOneLabel;
      TextView stepOneLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepOneLabel == null) {
        break missingId;
      }

      id = R.id.stepThreeIcon;
      TextView stepThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeIcon == null) {
        break missingId;
      }

      id = R.id.stepThreeLabel;
      TextView stepThreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeLabel == null) {
        break missingId;
      }

      id = R.id.stepTwoIcon;
      TextView stepTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoIcon == null) {
        break missingId;
      }

      id = R.id.stepTwoLabel;
      TextView stepTwoLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tripTypeLabel;
      TextView tripTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeLabel == null) {
        break missingId;
      }

      id = R.id.tripTypeValue;
      TextView tripTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeValue == null) {
        break missingId;
      }

      id = R.id.useVoucherButton;
      // A view with this id passes if it is a Button or a subclass of one; any other type fails
      // the assignment with ClassCastException.
      Button useVoucherButton = ViewBindings.findChildViewById(rootView, id);
      if (useVoucherButton == null) {
        break missingId;
      }

      id = R.id.validAirlinesContainer;
      ConstraintLayout validAirlinesContainer = ViewBindings.findChildViewById(rootView, id);
      if (validAirlinesContainer == null) {
        break missingId;
      }

      id = R.id.validAirlinesLabel;
      TextView validAirlinesLabel = ViewBindings.findChildViewById(rootView, id);
      if (validAirlinesLabel == null) {
        break missingId;
      }

      id = R.id.validAirlinesValue;
      TextView validAirlinesValue = ViewBindings.findChildViewById(rootView, id);
      if (validAirlinesValue == null) {
        break missingId;
      }

      id = R.id.validDestinationContainer;
      ConstraintLayout validDestinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (validDestinationContainer == null) {
        break missingId;
      }

      id = R.id.validDestinationsLabel;
      TextView validDestinationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (validDestinationsLabel == null) {
        break missingId;
      }

      id = R.id.validDestinationsValue;
      // Last lookup; once it succeeds, nothing can leave the block early, and the only remaining
      // failure is the root cast below.
      TextView validDestinationsValue = ViewBindings.findChildViewById(rootView, id);
      if (validDestinationsValue == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after every child was found, so a root of another
      // type fails with ClassCastException instead of the missing-view exception.
      return new VoucherPromocodeDetailsDialogBinding((ScrollView) rootView, amountLabel,
          amountValue, closeButton, destinationsAirlinesContainer, detailsContainer, expiryDateLabel,
          expiryDateValue, howToRedeemVoucherContainer, minTripValueLabel, minTripValueValue,
          pinAirplane, pinImage, reedemVoucherStepHeaderLabel, separator, stepFourIcon,
          stepFourLabel, stepOneIcon, stepOneLabel, stepThreeIcon, stepThreeLabel, stepTwoIcon,
          stepTwoLabel, title, tripTypeLabel, tripTypeValue, useVoucherButton,
          validAirlinesContainer, validAirlinesLabel, validAirlinesValue, validDestinationContainer,
          validDestinationsLabel, validDestinationsValue);
    }
    // Converts the numeric id into its resource name, for example stepTwoLabel's name if that view
    // was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first absent view in lookup order, even when several are missing,
    // so repeated runs may reveal further missing ids one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
