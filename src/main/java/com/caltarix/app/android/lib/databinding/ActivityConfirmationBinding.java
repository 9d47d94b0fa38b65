/*
 * Holds typed references to the views of the activity_confirmation layout so that callers can
 * reach them without repeated findViewById calls. A caller either inflates the layout through one
 * of the inflate methods or passes an already inflated root to bind. Both routes end in bind,
 * which looks up every required child by id and fails with a NullPointerException naming the first
 * id it cannot find. Once built, the binding shares its view objects with the hierarchy it was
 * made from, so changes made through its fields show on screen. The root must be a RelativeLayout,
 * because bind casts it to one.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.bookingflow.view.MembershipInfoWidgetView;
import com.caltarix.app.android.bookingflow.view.PassengersSummaryWidgetView;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.ConfirmationBuyerInfoWidget;
import com.caltarix.app.android.lib.ui.widgets.ConfirmationHeader;
import com.caltarix.app.android.lib.ui.widgets.PassengerResidenceAcreditationWidget;
import com.caltarix.app.android.lib.ui.widgets.VelocityInformationWidget;
import com.caltarix.app.android.lib.ui.widgets.WhatsNextWidget;
import com.caltarix.app.android.lib.ui.widgets.base.TwoTextsDetailsBreakdown;
import com.caltarix.mytripdetails.view.LegalInformationView;
import com.caltarix.sharetheapp.presentation.ShareableWidget;

public final class ActivityConfirmationBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is the same object as
   * layoutActivityConfirmationBackground, because bind passes the one cast root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and each public field below it is final and is set once by the constructor from
   * views that bind has already found, so a caller may use them without null checks. They keep
   * pointing at the views of that one inflation.
   */
  @NonNull
  public final Button btnConfirmationAddToCalendar;

  @NonNull
  public final Button btnGoToMyTrips;

  @NonNull
  public final Button btnPhoneCall;

  @NonNull
  public final RelativeLayout cardPhone;

  @NonNull
  public final ConfirmationBuyerInfoWidget confirmationBuyerInfoWidget;

  @NonNull
  public final VelocityInformationWidget confirmationVelocityInformationWidget;

  @NonNull
  public final LinearLayout crossSellingContainer;

  @NonNull
  public final ConfirmationHeader headerConfirmation;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView imvPhoneIcon;

  /**
   * Not looked up by id like the others. bind takes it from the cast root view, so it is identical
   * to rootView and to getRoot().
   */
  @NonNull
  public final RelativeLayout layoutActivityConfirmationBackground;

  @NonNull
  public final LinearLayout layoutAditionalInfoConfirmation;

  @NonNull
  public final LinearLayout layoutContainerConfirmation;

  @NonNull
  public final LinearLayout layoutForFlightsConfirmation;

  @NonNull
  public final LinearLayout layoutForInsuranceConfirmation;

  @NonNull
  public final LinearLayout layoutForSupportpackConfirmation;

  @NonNull
  public final LegalInformationView legalInformationView;

  @NonNull
  public final MembershipInfoWidgetView membershipInfoWidget;

  @NonNull
  public final RelativeLayout myTripsInformationContainer;

  @NonNull
  public final PassengersSummaryWidgetView passengersWidgetConfirmation;

  @NonNull
  public final PassengerResidenceAcreditationWidget residenceAcreditationConfirmation;

  @NonNull
  public final ScrollView scrollConfirmation;

  @NonNull
  public final ShareableWidget shareableWidget;

  @NonNull
  public final TwoTextsDetailsBreakdown textConfirmationTotalPrice;

  @NonNull
  public final TextView tvAditionalInformationTitle;

  @NonNull
  public final TextView tvPhoneDescription;

  @NonNull
  public final TextView tvPhoneSubtitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPriceBreakdownTitle;

  @NonNull
  public final TextView txtMyTripsInformation;

  @NonNull
  public final WhatsNextWidget whatsnewConfirmation;

  /**
   * Private, so bind is the only way to create an instance. It copies the references without
   * checking them and relies on bind having rejected nulls before the call. The arguments are
   * positional and many share a type, so swapping two LinearLayout or TextView arguments would
   * still compile and would silently wire the wrong views to the fields.
   */
  private ActivityConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmationAddToCalendar, @NonNull Button btnGoToMyTrips,
      @NonNull Button btnPhoneCall, @NonNull RelativeLayout cardPhone,
      @NonNull ConfirmationBuyerInfoWidget confirmationBuyerInfoWidget,
      @NonNull VelocityInformationWidget confirmationVelocityInformationWidget,
      @NonNull LinearLayout crossSellingContainer,
      @NonNull ConfirmationHeader headerConfirmation, @NonNull LinearLayout headerLayout,
      @NonNull ImageView imvPhoneIcon, @NonNull RelativeLayout layoutActivityConfirmationBackground,
      @NonNull LinearLayout layoutAditionalInfoConfirmation,
      @NonNull LinearLayout layoutContainerConfirmation,
      @NonNull LinearLayout layoutForFlightsConfirmation,
      @NonNull LinearLayout layoutForInsuranceConfirmation,
      @NonNull LinearLayout layoutForSupportpackConfirmation,
      @NonNull LegalInformationView legalInformationView,
      @NonNull MembershipInfoWidgetView membershipInfoWidget,
      @NonNull RelativeLayout myTripsInformationContainer,
      @NonNull PassengersSummaryWidgetView passengersWidgetConfirmation,
      @NonNull PassengerResidenceAcreditationWidget residenceAcreditationConfirmation,
      @NonNull ScrollView scrollConfirmation, @NonNull ShareableWidget shareableWidget,
      @NonNull TwoTextsDetailsBreakdown textConfirmationTotalPrice,
      @NonNull TextView tvAditionalInformationTitle, @NonNull TextView tvPhoneDescription,
      @NonNull TextView tvPhoneSubtitle, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvPriceBreakdownTitle, @NonNull TextView txtMyTripsInformation,
      @NonNull WhatsNextWidget whatsnewConfirmation) {
    this.rootView = rootView;
    this.btnConfirmationAddToCalendar = btnConfirmationAddToCalendar;
    this.btnGoToMyTrips = btnGoToMyTrips;
    this.btnPhoneCall = btnPhoneCall;
    this.cardPhone = cardPhone;
    this.confirmationBuyerInfoWidget = confirmationBuyerInfoWidget;
    this.confirmationVelocityInformationWidget = confirmationVelocityInformationWidget;
    this.crossSellingContainer = crossSellingContainer;
    this.headerConfirmation = headerConfirmation;
    this.headerLayout = headerLayout;
    this.imvPhoneIcon = imvPhoneIcon;
    this.layoutActivityConfirmationBackground = layoutActivityConfirmationBackground;
    this.layoutAditionalInfoConfirmation = layoutAditionalInfoConfirmation;
    this.layoutContainerConfirmation = layoutContainerConfirmation;
    this.layoutForFlightsConfirmation = layoutForFlightsConfirmation;
    this.layoutForInsuranceConfirmation = layoutForInsuranceConfirmation;
    this.layoutForSupportpackConfirmation = layoutForSupportpackConfirmation;
    this.legalInformationView = legalInformationView;
    this.membershipInfoWidget = membershipInfoWidget;
    this.myTripsInformationContainer = myTripsInformationContainer;
    this.passengersWidgetConfirmation = passengersWidgetConfirmation;
    this.residenceAcreditationConfirmation = residenceAcreditationConfirmation;
    this.scrollConfirmation = scrollConfirmation;
    this.shareableWidget = shareableWidget;
    this.textConfirmationTotalPrice = textConfirmationTotalPrice;
    this.tvAditionalInformationTitle = tvAditionalInformationTitle;
    this.tvPhoneDescription = tvPhoneDescription;
    this.tvPhoneSubtitle = tvPhoneSubtitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPriceBreakdownTitle = tvPriceBreakdownTitle;
    this.txtMyTripsInformation = txtMyTripsInformation;
    this.whatsnewConfirmation = whatsnewConfirmation;
  }

  /**
   * Satisfies ViewBinding, with the return type narrowed to RelativeLayout so callers get the
   * layout root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
   * turn the root's own layout_ attributes into LayoutParams.
   */
  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, its type decides which LayoutParams the root receives from its XML
   * attributes, even when attachToParent is false. Passing attachToParent as true requires a
   * non-null parent, or the addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent rather than
    // the inflated layout, and bind needs the layout's own RelativeLayout root, so attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id. When attachToParent was true, the view
    // has already been added to parent by the time this throws.
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and returns a binding only when all of them are present.
   * rootView must be a RelativeLayout, or the casts throw ClassCastException. A view whose id
   * matches but whose class differs from the local's type also throws ClassCastException at its
   * assignment, rather than the NullPointerException used for absent ids.
   */
  @NonNull
  public static ActivityConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block takes the place of one exception per view. Any failed lookup breaks out to
    // the shared error code after the block, and only a full pass reaches the return inside it.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found. For example, if btnConfirmationAddToCalendar is found but btnGoToMyTrips is not, id
      // equals R.id.btnGoToMyTrips when the block exits.
      id = R.id.btnConfirmationAddToCalendar;
      // findChildViewById searches the root's child views and their descendants, not the root
      // itself, and returns null when nothing matches.
      Button btnConfirmationAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmationAddToCalendar == null) {
        break missingId;
      }

      id = R.id.btnGoToMyTrips;
      Button btnGoToMyTrips = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToMyTrips == null) {
        break missingId;
      }

      id = R.id.btnPhoneCall;
      Button btnPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneCall == null) {
        break missingId;
      }

      id = R.id.cardPhone;
      RelativeLayout cardPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.id.confirmationBuyerInfoWidget;
      ConfirmationBuyerInfoWidget confirmationBuyerInfoWidget = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBuyerInfoWidget == null) {
        break missingId;
      }

      id = R.id.confirmationVelocityInformationWidget;
      VelocityInformationWidget confirmationVelocityInformationWidget = ViewBindings.findChildViewById(rootView, id);
      if (confirmationVelocityInformationWidget == null) {
        break missingId;
      }

      id = R.id.crossSellingContainer;
      LinearLayout crossSellingContainer = ViewBindings.findChildViewById(rootView, id);
      if (crossSellingContainer == null) {
        break missingId;
      }

      id = R.id.header_confirmation;
      ConfirmationHeader headerConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (headerConfirmation == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imvPhoneIcon;
      ImageView imvPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvPhoneIcon == null) {
        break missingId;
      }

      // This field is the root itself, so it is cast rather than searched for, since
      // findChildViewById does not match the root view. This step cannot fail with a missing id.
      // It can only throw a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutActivityConfirmationBackground = (RelativeLayout) rootView;

      id = R.id.layout_aditional_info_confirmation;
      LinearLayout layoutAditionalInfoConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAditionalInfoConfirmation == null) {
        break missingId;
      }

      id = R.id.layout_container_confirmation;
      LinearLayout layoutContainerConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerConfirmation == null) {
        break missingId;
      }

      id = R.id.layout_for_flights_confirmation;
      LinearLayout layoutForFlightsConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (layoutForFlightsConfirmation == null) {
        break missingId;
      }

      id = R.id.layout_for_insurance_confirmation;
      LinearLayout layoutForInsuranceConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (layoutForInsuranceConfirmation == null) {
        break missingId;
      }

      id = R.id.layout_for_supportpack_confirmation;
      LinearLayout layoutForSupportpackConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (layoutForSupportpackConfirmation == null) {
        break missingId;
      }

      id = R.id.legalInformationView;
      LegalInformationView legalInformationView = ViewBindings.findChildViewById(rootView, id);
      if (legalInformationView == null) {
        break missingId;
      }

      id = R.id.membershipInfoWidget;
      MembershipInfoWidgetView membershipInfoWidget = ViewBindings.findChildViewById(rootView, id);
      if (membershipInfoWidget == null) {
        break missingId;
      }

      id = R.id.myTripsInformationContainer;
      RelativeLayout myTripsInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (myTripsInformationContainer == null) {
        break missingId;
      }

      id = R.id.passengers_widget_confirmation;
      PassengersSummaryWidgetView passengersWidgetConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (passengersWidgetConfirmation == null) {
        break missingId;
      }

      id = R.id.residence_acreditation_confirmation;
      PassengerResidenceAcreditationWidget residenceAcreditationConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (residenceAcreditationConfirmation == null) {
        break missingId;
      }

      id = R.id.scroll_confirmation;
      ScrollView scrollConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (scrollConfirmation == null) {
        break missingId;
      }

      id = R.id.shareable_widget;
      ShareableWidget shareableWidget = ViewBindings.findChildViewById(rootView, id);
      if (shareableWidget == null) {
        break missingId;
      }

      id = R.id.text_confirmation_total_price;
      TwoTextsDetailsBreakdown textConfirmationTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmationTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvAditionalInformationTitle;
      TextView tvAditionalInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAditionalInformationTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneDescription;
      TextView tvPhoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDescription == null) {
        break missingId;
      }

      id = R.id.tvPhoneSubtitle;
      TextView tvPhoneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceBreakdownTitle;
      TextView tvPriceBreakdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBreakdownTitle == null) {
        break missingId;
      }

      id = R.id.txtMyTripsInformation;
      TextView txtMyTripsInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtMyTripsInformation == null) {
        break missingId;
      }

      // Last required lookup. Adding a view to this binding needs a lookup block here, a
      // constructor parameter and a field, with the constructor arguments kept in matching
      // positions.
      id = R.id.whatsnew_confirmation;
      WhatsNextWidget whatsnewConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (whatsnewConfirmation == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast root appears both as the first
      // argument and as layoutActivityConfirmationBackground.
      return new ActivityConfirmationBinding((RelativeLayout) rootView,
          btnConfirmationAddToCalendar, btnGoToMyTrips, btnPhoneCall, cardPhone,
          confirmationBuyerInfoWidget, confirmationVelocityInformationWidget, crossSellingContainer,
          headerConfirmation, headerLayout, imvPhoneIcon, layoutActivityConfirmationBackground,
          layoutAditionalInfoConfirmation, layoutContainerConfirmation,
          layoutForFlightsConfirmation, layoutForInsuranceConfirmation,
          layoutForSupportpackConfirmation, legalInformationView, membershipInfoWidget,
          myTripsInformationContainer, passengersWidgetConfirmation,
          residenceAcreditationConfirmation, scrollConfirmation, shareableWidget,
          textConfirmationTotalPrice, tvAditionalInformationTitle, tvPhoneDescription,
          tvPhoneSubtitle, tvPhoneTitle, tvPriceBreakdownTitle, txtMyTripsInformation,
          whatsnewConfirmation);
    }
    // Reached only through a break, with id holding the first absent view in lookup order.
    // getResourceName yields the full package:id/name form, so a missing btnGoToMyTrips gives a
    // message ending in :id/btnGoToMyTrips.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
