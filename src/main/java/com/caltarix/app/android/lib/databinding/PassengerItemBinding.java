/*
 * Turns the passenger_item layout into one object of typed view references. Callers either call
 * inflate, which expands R.layout.passenger_item and always ends in bind, or call bind directly on
 * a root view that already came from that layout. bind looks up every required descendant by id
 * and then passes them all to the private constructor, which stores them in final public fields.
 * The lookup is all-or-nothing: if any required id is absent, bind throws instead of returning a
 * partly filled binding. The root must be a LinearLayout, because bind casts it, and the nested
 * baggage section is wrapped in its own ApplyBaggageSelectionBinding.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.view.custom.ClearableEditText;
import com.caltarix.app.android.view.custom.SpinnerWithTitle;

/**
 * Implements ViewBinding, so hosts attach or display getRoot() and reach child views through the
 * public fields. Every field is final and set exactly once in the constructor, so the references
 * never change after bind, though the views they point to stay mutable.
 */
public final class PassengerItemBinding implements ViewBinding {
  /**
   * Holds the same object as llPassengerItem, because bind passes the cast root view for both
   * constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View: bind finds the view with id applyBaggageSelection
   * and wraps it with ApplyBaggageSelectionBinding.bind, so that section's children are reached
   * through this object.
   */
  @NonNull
  public final ApplyBaggageSelectionBinding applyBaggageSelection;

  @NonNull
  public final Button btnOpenOrCloseDetails;

  @NonNull
  public final ClearableEditText cetFrequentFlyer;

  @NonNull
  public final ImageView cnivPassengerImageProfile;

  @NonNull
  public final EditText etBirthdate;

  @NonNull
  public final EditText etCountryOfResident;

  @NonNull
  public final EditText etFirstLastName;

  @NonNull
  public final EditText etIdentification;

  @NonNull
  public final EditText etIdentificationCountry;

  @NonNull
  public final EditText etIdentificationExpirationDate;

  @NonNull
  public final EditText etMiddleName;

  @NonNull
  public final EditText etNationality;

  @NonNull
  public final EditText etPassengerName;

  @NonNull
  public final EditText etSecondLastName;

  @NonNull
  public final FrameLayout flBaggageInformationContainer;

  @NonNull
  public final FrameLayout fltravellerImage;

  @NonNull
  public final Guideline guidelineMoreInfo;

  @NonNull
  public final ImageView ivMembershipStar;

  /**
   * Never looked up by id. bind fills it by casting the root, so it is the same LinearLayout that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout llPassengerItem;

  @NonNull
  public final LinearLayout llPassengerItemFormContent;

  @NonNull
  public final RelativeLayout rlFieldsContainer;

  @NonNull
  public final RelativeLayout rlHeaderPassengerItem;

  @NonNull
  public final RelativeLayout rlIdentificationContainer;

  @NonNull
  public final RelativeLayout rlResidentGroupContainer;

  @NonNull
  public final SpinnerWithTitle spwtIdentificationType;

  /**
   * Typed as a plain Spinner, unlike the SpinnerWithTitle fields around it, because bind assigns
   * its lookup to that exact type.
   */
  @NonNull
  public final Spinner spwtPassengers;

  @NonNull
  public final SpinnerWithTitle spwtResidentGroup;

  @NonNull
  public final SpinnerWithTitle spwtResidentLocality;

  @NonNull
  public final TextInputLayout tilBirthdate;

  @NonNull
  public final TextInputLayout tilCountryOfResident;

  @NonNull
  public final TextInputLayout tilFirstLastName;

  @NonNull
  public final TextInputLayout tilIdentification;

  @NonNull
  public final TextInputLayout tilIdentificationCountry;

  @NonNull
  public final TextInputLayout tilIdentificationExpirationDate;

  @NonNull
  public final TextInputLayout tilMiddleName;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilNationality;

  @NonNull
  public final TextInputLayout tilSecondLastName;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleHeader;

  @NonNull
  public final RelativeLayout titleMrClickableArea;

  @NonNull
  public final TextView titleMrLabel;

  @NonNull
  public final RelativeLayout titleMrsClickableArea;

  @NonNull
  public final TextView titleMrsLabel;

  @NonNull
  public final TextView tvPassengerItemPrimeMoreInfo;

  @NonNull
  public final TextView tvPassengerItemTitleInside;

  @NonNull
  public final TextView tvPassengers;

  /**
   * Private, so bind is the only way to build an instance, which means each argument has already
   * passed a null check. Many neighbouring parameters share a type, such as the nine EditText and
   * ten TextInputLayout ones. Swapping two of them in bind's call would still compile but would
   * wire the wrong views to the fields, so the argument order there must match this list exactly.
   */
  private PassengerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ApplyBaggageSelectionBinding applyBaggageSelection,
      @NonNull Button btnOpenOrCloseDetails, @NonNull ClearableEditText cetFrequentFlyer,
      @NonNull ImageView cnivPassengerImageProfile, @NonNull EditText etBirthdate,
      @NonNull EditText etCountryOfResident, @NonNull EditText etFirstLastName,
      @NonNull EditText etIdentification, @NonNull EditText etIdentificationCountry,
      @NonNull EditText etIdentificationExpirationDate, @NonNull EditText etMiddleName,
      @NonNull EditText etNationality, @NonNull EditText etPassengerName,
      @NonNull EditText etSecondLastName, @NonNull FrameLayout flBaggageInformationContainer,
      @NonNull FrameLayout fltravellerImage, @NonNull Guideline guidelineMoreInfo,
      @NonNull ImageView ivMembershipStar, @NonNull LinearLayout llPassengerItem,
      @NonNull LinearLayout llPassengerItemFormContent, @NonNull RelativeLayout rlFieldsContainer,
      @NonNull RelativeLayout rlHeaderPassengerItem,
      @NonNull RelativeLayout rlIdentificationContainer,
      @NonNull RelativeLayout rlResidentGroupContainer,
      @NonNull SpinnerWithTitle spwtIdentificationType, @NonNull Spinner spwtPassengers,
      @NonNull SpinnerWithTitle spwtResidentGroup, @NonNull SpinnerWithTitle spwtResidentLocality,
      @NonNull TextInputLayout tilBirthdate, @NonNull TextInputLayout tilCountryOfResident,
      @NonNull TextInputLayout tilFirstLastName, @NonNull TextInputLayout tilIdentification,
      @NonNull TextInputLayout tilIdentificationCountry,
      @NonNull TextInputLayout tilIdentificationExpirationDate,
      @NonNull TextInputLayout tilMiddleName, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilNationality, @NonNull TextInputLayout tilSecondLastName,
      @NonNull LinearLayout titleContainer, @NonNull TextView titleHeader,
      @NonNull RelativeLayout titleMrClickableArea, @NonNull TextView titleMrLabel,
      @NonNull RelativeLayout titleMrsClickableArea, @NonNull TextView titleMrsLabel,
      @NonNull TextView tvPassengerItemPrimeMoreInfo,
      @NonNull TextView tvPassengerItemTitleInside, @NonNull TextView tvPassengers) {
    // Only copies references across. Nothing is re-checked here, so the non-null promise of each
    // @NonNull field rests entirely on the lookups in bind.
    this.rootView = rootView;
    this.applyBaggageSelection = applyBaggageSelection;
    this.btnOpenOrCloseDetails = btnOpenOrCloseDetails;
    this.cetFrequentFlyer = cetFrequentFlyer;
    this.cnivPassengerImageProfile = cnivPassengerImageProfile;
    this.etBirthdate = etBirthdate;
    this.etCountryOfResident = etCountryOfResident;
    this.etFirstLastName = etFirstLastName;
    this.etIdentification = etIdentification;
    this.etIdentificationCountry = etIdentificationCountry;
    this.etIdentificationExpirationDate = etIdentificationExpirationDate;
    this.etMiddleName = etMiddleName;
    this.etNationality = etNationality;
    this.etPassengerName = etPassengerName;
    this.etSecondLastName = etSecondLastName;
    this.flBaggageInformationContainer = flBaggageInformationContainer;
    this.fltravellerImage = fltravellerImage;
    this.guidelineMoreInfo = guidelineMoreInfo;
    this.ivMembershipStar = ivMembershipStar;
    this.llPassengerItem = llPassengerItem;
    this.llPassengerItemFormContent = llPassengerItemFormContent;
    this.rlFieldsContainer = rlFieldsContainer;
    this.rlHeaderPassengerItem = rlHeaderPassengerItem;
    this.rlIdentificationContainer = rlIdentificationContainer;
    this.rlResidentGroupContainer = rlResidentGroupContainer;
    this.spwtIdentificationType = spwtIdentificationType;
    this.spwtPassengers = spwtPassengers;
    this.spwtResidentGroup = spwtResidentGroup;
    this.spwtResidentLocality = spwtResidentLocality;
    this.tilBirthdate = tilBirthdate;
    this.tilCountryOfResident = tilCountryOfResident;
    this.tilFirstLastName = tilFirstLastName;
    this.tilIdentification = tilIdentification;
    this.tilIdentificationCountry = tilIdentificationCountry;
    this.tilIdentificationExpirationDate = tilIdentificationExpirationDate;
    this.tilMiddleName = tilMiddleName;
    this.tilName = tilName;
    this.tilNationality = tilNationality;
    this.tilSecondLastName = tilSecondLastName;
    this.titleContainer = titleContainer;
    this.titleHeader = titleHeader;
    this.titleMrClickableArea = titleMrClickableArea;
    this.titleMrLabel = titleMrLabel;
    this.titleMrsClickableArea = titleMrsClickableArea;
    this.titleMrsLabel = titleMrsLabel;
    this.tvPassengerItemPrimeMoreInfo = tvPassengerItemPrimeMoreInfo;
    this.tvPassengerItemTitleInside = tvPassengerItemTitleInside;
    this.tvPassengers = tvPassengers;
  }

  /**
   * Returns the LinearLayout given to bind. When the binding came from inflate, that is the top
   * view of passenger_item, the one to add to a container or hand to a list adapter.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. LayoutInflater then has no parent to build layout
    // params from, so the root's layout_ attributes in the XML are not applied until some
    // container assigns params.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a true attachToParent needs a non-null parent, because the method calls
   * parent.addView itself. With a false flag the parent may be null and is used only to build
   * layout params.
   */
  @NonNull
  public static PassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater. When attaching is requested, LayoutInflater returns
    // the parent rather than the inflated root. Passing false keeps root equal to the
    // passenger_item top view, which bind needs because it casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.passenger_item, parent, false);
    if (attachToParent) {
      // Adds the view after inflation and before bind runs. If bind then throws for a missing id,
      // the view stays attached to parent even though no binding is returned.
      parent.addView(root);
    }
    // Any lookup failure in bind propagates out of inflate unchanged, so both inflate overloads
    // either return a fully bound object or throw.
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout whose descendants carry every id listed below. The
   * lookups run in a fixed order and stop at the first missing one, so only the earliest missing
   * id is reported even when several are absent.
   */
  @NonNull
  public static PassengerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed check breaks out of this labelled block. The only other way out is the return
    // at its end, so reaching the code after the block means exactly one lookup failed and id
    // still holds that lookup's resource id. For example, if etMiddleName is absent, the earlier
    // lookups succeed, id is R.id.etMiddleName at the break, and the message names that id.
    missingId: {
      id = R.id.applyBaggageSelection;
      // The view is fetched as a plain View because ApplyBaggageSelectionBinding.bind, not this
      // method, decides how its children are typed.
      View applyBaggageSelection = ViewBindings.findChildViewById(rootView, id);
      if (applyBaggageSelection == null) {
        break missingId;
      }
      // This nested bind runs before any later lookup here. If that section is missing one of its
      // own children, its exception reaches the caller first, and the missing-id code in this
      // method never runs.
      ApplyBaggageSelectionBinding binding_applyBaggageSelection = ApplyBaggageSelectionBinding.bind(applyBaggageSelection);

      id = R.id.btnOpenOrCloseDetails;
      // findChildViewById is generic, so the target type comes from the assignment. If a view with
      // this id exists but is not a Button, the assignment throws ClassCastException instead of
      // the missing-view exception below. The same holds for every typed lookup in this block.
      Button btnOpenOrCloseDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenOrCloseDetails == null) {
        break missingId;
      }

      id = R.id.cetFrequentFlyer;
      ClearableEditText cetFrequentFlyer = ViewBindings.findChildViewById(rootView, id);
      if (cetFrequentFlyer == null) {
        break missingId;
      }

      id = R.id.cnivPassengerImageProfile;
      ImageView cnivPassengerImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (cnivPassengerImageProfile == null) {
        break missingId;
      }

      id = R.id.etBirthdate;
      EditText etBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (etBirthdate == null) {
        break missingId;
      }

      id = R.id.etCountryOfResident;
      EditText etCountryOfResident = ViewBindings.findChildViewById(rootView, id);
      if (etCountryOfResident == null) {
        break missingId;
      }

      id = R.id.etFirstLastName;
      EditText etFirstLastName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstLastName == null) {
        break missingId;
      }

      id = R.id.etIdentification;
      EditText etIdentification = ViewBindings.findChildViewById(rootView, id);
      if (etIdentification == null) {
        break missingId;
      }

      id = R.id.etIdentificationCountry;
      EditText etIdentificationCountry = ViewBindings.findChildViewById(rootView, id);
      if (etIdentificationCountry == null) {
        break missingId;
      }

      id = R.id.etIdentificationExpirationDate;
      EditText etIdentificationExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (etIdentificationExpirationDate == null) {
        break missingId;
      }

      id = R.id.etMiddleName;
      EditText etMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (etMiddleName == null) {
        break missingId;
      }

      id = R.id.etNationality;
      EditText etNationality = ViewBindings.findChildViewById(rootView, id);
      if (etNationality == null) {
        break missingId;
      }

      id = R.id.etPassengerName;
      EditText etPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (etPassengerName == null) {
        break missingId;
      }

      id = R.id.etSecondLastName;
      EditText etSecondLastName = ViewBindings.findChildViewById(rootView, id);
      if (etSecondLastName == null) {
        break missingId;
      }

      id = R.id.flBaggageInformationContainer;
      FrameLayout flBaggageInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBaggageInformationContainer == null) {
        break missingId;
      }

      id = R.id.fltravellerImage;
      FrameLayout fltravellerImage = ViewBindings.findChildViewById(rootView, id);
      if (fltravellerImage == null) {
        break missingId;
      }

      id = R.id.guidelineMoreInfo;
      Guideline guidelineMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMoreInfo == null) {
        break missingId;
      }

      id = R.id.ivMembershipStar;
      ImageView ivMembershipStar = ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipStar == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because the lookups search below
      // rootView. No id is assigned and no break follows, so a root that is not a LinearLayout
      // fails here with ClassCastException, never with the missing-view message.
      LinearLayout llPassengerItem = (LinearLayout) rootView;

      id = R.id.llPassengerItemFormContent;
      // Resumes id tracking after the cast, so a failure from here on again reports the correct
      // id.
      LinearLayout llPassengerItemFormContent = ViewBindings.findChildViewById(rootView, id);
      if (llPassengerItemFormContent == null) {
        break missingId;
      }

      id = R.id.rlFieldsContainer;
      RelativeLayout rlFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlFieldsContainer == null) {
        break missingId;
      }

      id = R.id.rlHeaderPassengerItem;
      RelativeLayout rlHeaderPassengerItem = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderPassengerItem == null) {
        break missingId;
      }

      id = R.id.rlIdentificationContainer;
      RelativeLayout rlIdentificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlIdentificationContainer == null) {
        break missingId;
      }

      id = R.id.rlResidentGroupContainer;
      RelativeLayout rlResidentGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlResidentGroupContainer == null) {
        break missingId;
      }

      id = R.id.spwtIdentificationType;
      SpinnerWithTitle spwtIdentificationType = ViewBindings.findChildViewById(rootView, id);
      if (spwtIdentificationType == null) {
        break missingId;
      }

      id = R.id.spwtPassengers;
      // The lookup is typed as Spinner, so a view of any Spinner subclass under this id satisfies
      // it.
      Spinner spwtPassengers = ViewBindings.findChildViewById(rootView, id);
      if (spwtPassengers == null) {
        break missingId;
      }

      id = R.id.spwtResidentGroup;
      SpinnerWithTitle spwtResidentGroup = ViewBindings.findChildViewById(rootView, id);
      if (spwtResidentGroup == null) {
        break missingId;
      }

      id = R.id.spwtResidentLocality;
      SpinnerWithTitle spwtResidentLocality = ViewBindings.findChildViewById(rootView, id);
      if (spwtResidentLocality == null) {
        break missingId;
      }

      id = R.id.tilBirthdate;
      TextInputLayout tilBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (tilBirthdate == null) {
        break missingId;
      }

      id = R.id.tilCountryOfResident;
      TextInputLayout tilCountryOfResident = ViewBindings.findChildViewById(rootView, id);
      if (tilCountryOfResident == null) {
        break missingId;
      }

      id = R.id.tilFirstLastName;
      TextInputLayout tilFirstLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstLastName == null) {
        break missingId;
      }

      id = R.id.tilIdentification;
      TextInputLayout tilIdentification = ViewBindings.findChildViewById(rootView, id);
      if (tilIdentification == null) {
        break missingId;
      }

      id = R.id.tilIdentificationCountry;
      TextInputLayout tilIdentificationCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilIdentificationCountry == null) {
        break missingId;
      }

      id = R.id.tilIdentificationExpirationDate;
      TextInputLayout tilIdentificationExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tilIdentificationExpirationDate == null) {
        break missingId;
      }

      id = R.id.tilMiddleName;
      TextInputLayout tilMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (tilMiddleName == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilNationality;
      TextInputLayout tilNationality = ViewBindings.findChildViewById(rootView, id);
      if (tilNationality == null) {
        break missingId;
      }

      id = R.id.tilSecondLastName;
      TextInputLayout tilSecondLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilSecondLastName == null) {
        break missingId;
      }

      // The title-selection views from here through titleMrsLabel are just as required as the form
      // fields. A layout variant without them fails the whole bind.
      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleHeader;
      TextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      id = R.id.titleMrClickableArea;
      RelativeLayout titleMrClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (titleMrClickableArea == null) {
        break missingId;
      }

      id = R.id.titleMrLabel;
      TextView titleMrLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleMrLabel == null) {
        break missingId;
      }

      id = R.id.titleMrsClickableArea;
      RelativeLayout titleMrsClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (titleMrsClickableArea == null) {
        break missingId;
      }

      id = R.id.titleMrsLabel;
      TextView titleMrsLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleMrsLabel == null) {
        break missingId;
      }

      id = R.id.tvPassengerItemPrimeMoreInfo;
      TextView tvPassengerItemPrimeMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerItemPrimeMoreInfo == null) {
        break missingId;
      }

      id = R.id.tvPassengerItemTitleInside;
      TextView tvPassengerItemTitleInside = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerItemTitleInside == null) {
        break missingId;
      }

      id = R.id.tvPassengers;
      TextView tvPassengers = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengers == null) {
        break missingId;
      }

      // Casts rootView a second time for the rootView parameter. The cast already succeeded on the
      // same reference, so this cannot fail, and the rootView field and the llPassengerItem field
      // refer to one object. The argument order mirrors the constructor's parameter list one for
      // one.
      return new PassengerItemBinding((LinearLayout) rootView, binding_applyBaggageSelection,
          btnOpenOrCloseDetails, cetFrequentFlyer, cnivPassengerImageProfile, etBirthdate,
          etCountryOfResident, etFirstLastName, etIdentification, etIdentificationCountry,
          etIdentificationExpirationDate, etMiddleName, etNationality, etPassengerName,
          etSecondLastName, flBaggageInformationContainer, fltravellerImage, guidelineMoreInfo,
          ivMembershipStar, llPassengerItem, llPassengerItemFormContent, rlFieldsContainer,
          rlHeaderPassengerItem, rlIdentificationContainer, rlResidentGroupContainer,
          spwtIdentificationType, spwtPassengers, spwtResidentGroup, spwtResidentLocality,
          tilBirthdate, tilCountryOfResident, tilFirstLastName, tilIdentification,
          tilIdentificationCountry, tilIdentificationExpirationDate, tilMiddleName, tilName,
          tilNationality, tilSecondLastName, titleContainer, titleHeader, titleMrClickableArea,
          titleMrLabel, titleMrsClickableArea, titleMrsLabel, tvPassengerItemPrimeMoreInfo,
          tvPassengerItemTitleInside, tvPassengers);
    }
    // Reached only through a break, with id set to the failing lookup. getResourceName turns the
    // integer into the "package:type/entry" form, such as one ending in ":id/tilName", so the
    // message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind or inflate never see a binding with a
    // missing field. They handle failure only by catching this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
