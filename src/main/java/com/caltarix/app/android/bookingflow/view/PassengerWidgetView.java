/*
 * Builds and runs one passenger's form card in the booking flow. The card is the view half of
 * PassengerWidgetPresenter: the constructor loads the layout, wires the name, identification,
 * date, country and frequent-flyer inputs, and then lets the presenter decide which fields show
 * and what they hold. The presenter pushes data in through the show, hide and set callbacks and
 * reads it back through the getPassenger getters. A saved-traveller spinner drives most of the
 * state: selected index, previous index, the removal flag and the name list stay in step with the
 * presenter's traveller list. Sibling cards are reached through ListenerPassengerWidget, other
 * screens through ListenerPassengerNavigator, and baggage changes come back from an embedded
 * BaggageCollectionView.
 */
package com.caltarix.app.android.bookingflow.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.bookingflow.view.textwatchers.IdentificationBaseTextWatcherClient;
import com.caltarix.app.android.bookingflow.view.textwatchers.PassengerBaseTextWatchersClient;
import com.caltarix.app.android.bookingflow.view.textwatchers.UserNameTextWatcher;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.RequestValidationHandler;
import com.caltarix.app.android.lib.databinding.PassengerItemBinding;
import com.caltarix.app.android.lib.utils.CaltarixDateUtils;
import com.caltarix.app.android.view.BaseCustomWidget;
import com.caltarix.app.android.view.adapters.BaseAdaptersFactory;
import com.caltarix.app.android.view.custom.datepicker.DatePickerDialog;
import com.caltarix.app.android.view.custom.datepicker.SpinnerDatePickerDialogBuilder;
import com.caltarix.app.android.view.helpers.DialogHelper;
import com.caltarix.app.android.view.helpers.StringFormatHelper;
import com.caltarix.app.android.view.interfaces.BaggageCollectionListener;
import com.caltarix.app.android.view.interfaces.ListenerPassengerNavigator;
import com.caltarix.app.android.view.interfaces.ListenerPassengerWidget;
import com.caltarix.bookingflow.entity.shoppingcart.request.BaggageSelectionRequest;
import com.caltarix.bookingflow.entity.shoppingcart.request.TravellerRequest;
import com.caltarix.domain.data.entity.booking.Country;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.bookingflow.Carrier;
import com.caltarix.domain.entities.bookingflow.TravellerIdentificationType;
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields;
import com.caltarix.domain.entities.bookingflow.TravellerType;
import com.caltarix.domain.entities.prime.Membership;
import com.caltarix.domain.entities.shoppingcart.response.Itinerary;
import com.caltarix.domain.entities.user.UserFrequentFlyer;
import com.caltarix.domain.entities.user.UserTraveller;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.presentation.bookingflow.passenger.PassengerWidgetPresenter;
import com.caltarix.ui.R;
import com.caltarix.ui.animation.CollapseAndExpandAnimationUtil;
import com.caltarix.ui.extensions.DrawableUtils;
import com.caltarix.ui.extensions.ResourcesExtensionsKt;
import com.caltarix.ui.extensions.ViewExtensionsKt;
import com.caltarix.validations.BirthdateValidator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One instance is made per passenger slot and identified by passengerWidgetPosition. The same
 * index is sent to the navigator and the sibling listener so results and cross-widget checks can
 * be matched to this card.
 */
public class PassengerWidgetView extends BaseCustomWidget<PassengerWidgetPresenter>
    implements PassengerWidgetPresenter.View, BaggageCollectionListener {

  /**
   * Sentinel that presenter.getMembershipPosition returns when no membership traveller can be
   * restored; onMembershipDialogCancelled compares against it before touching the spinner.
   */
  private static final int NO_MEMBERSHIP = -1;
  private final Itinerary itinerary;
  private PassengerItemBinding binding;
  private ListenerPassengerWidget listenerPassengerWidget;
  private ListenerPassengerNavigator listenerPassengerNavigator;
  private String passengerCardTitle;
  private String passengerTypeTitleAdult;
  private String passengerTypeTitleInfant;
  private String passengerTypeTitleChild;
  private DialogHelper dialogHelper;
  /**
   * Holds the frequent flyer entries shown in cetFrequentFlyer. setFrequentFlyer replaces the list
   * object, the clear button empties it, and getPassengerFrequentFlyerCode hands it to the
   * presenter.
   */
  private List<UserFrequentFlyer> frequentFlyerSelectedList = new ArrayList<>();
  /**
   * Zero-based slot index. Titles and tracking use it plus one, so slot 0 is shown as passenger 1.
   * Slot 0 also gets special handling for the contact widget and for removal.
   */
  private int passengerWidgetPosition;
  private PassengerBaseTextWatchersClient passengerBaseTextWatcherClient;
  /**
   * Stays -1 until a saved traveller is picked in the spinner or set by
   * setSelectedUserTravellerOnSpinner. checkIfHaveToLoadInformationInContactWidget does nothing
   * while it is -1.
   */
  private int travellerPreviousItemSelected = -1;
  private String newPassenger;
  /**
   * Set by getUserTravellerAndPositionToFillContactWidget: the spinner index, or the widget
   * position when the spinner has no selection or the traveller came back null.
   */
  private int passengerPositionInSpinner;
  private String editCollapse;
  private String closeCollapse;
  private String errorNewSearch;
  private String commonCancel;
  private String commonContinue;
  private String errorChildOrBabyBirthdateTitle;
  private String errorBabyBirthdateBody;
  private String errorChildBirthdateBody;
  private List<UserTraveller> travellersListForWidget;
  private TravellerRequiredFields passengerInformation;
  private UserTraveller currentUserTravellerInWidget;
  /**
   * Display strings shown by the passenger spinner. They are index-aligned with the traveller list
   * given to presenter.setUserTravellers, so a spinner position names the same traveller on both
   * sides.
   */
  private List<String> travellersName;
  private DateHelperInterface dateHelperInterface;
  private DatePickerDialog expirationDatePickerDialogCustom;
  private DatePickerDialog birthdatePickerDialogCustom;
  private UserNameTextWatcher userNameTextWatcherName;
  private UserNameTextWatcher userNameTextWatcherMiddleName;
  private UserNameTextWatcher userNameTextWatcherFirstLastName;
  private UserNameTextWatcher userNameTextWatcherSecondLastName;
  private IdentificationBaseTextWatcherClient identificationBaseTextWatcherClient;
  /**
   * Set only by showCountryResident and reset to null by showCountryOfResident;
   * getPassengerResidentCountryCode reads the code from here rather than from the field text.
   */
  private Country residentCountry;
  /**
   * Text of the chosen title label. It starts as the Mr string so getPassengerTitleName has a
   * value before any tap.
   */
  private String passengerGender;
  private BaggageCollectionView baggageCollectionView;
  /**
   * Stored by setPassengerAsDefaultPassenger. It decides in onBaggageSelectionChange whether to
   * offer the apply-to-all baggage switch or to turn that option off in the listener.
   */
  private boolean hasMoreNonChildPassengers;
  private Configuration configuration;
  private Membership membership;
  private ArrayAdapter<String> passengersAdapter;
  /**
   * Set by removePassenger and cleared only by the next onItemSelected in slot 0, where it makes
   * that one selection skip all traveller loading.
   */
  private boolean isRemoving;

  public PassengerWidgetView(Context context, int passengerWidgetPosition,
      TravellerRequiredFields passengerInformation, DateHelperInterface dateHelperInterface,
      ListenerPassengerNavigator listenerPassengerNavigator,
      List<UserTraveller> travellersListForWidget, ListenerPassengerWidget listenerPassengerWidget,
      Itinerary itinerary, TravellerType travellerType, Membership membership) {
    // Nothing below assigns binding or presenter before using them. They come from the
    // getComponentLayout and setPresenter overrides, so the steps after this call rely on the base
    // widget having run those.
    super(context);
    this.passengerWidgetPosition = passengerWidgetPosition;
    this.passengerInformation = passengerInformation;
    this.itinerary = itinerary;
    this.dateHelperInterface = dateHelperInterface;
    this.listenerPassengerNavigator = listenerPassengerNavigator;
    this.travellersListForWidget = travellersListForWidget;
    this.listenerPassengerWidget = listenerPassengerWidget;
    configuration = dependencyInjector.provideConfigurationInjector().provideConfiguration();
    this.membership = membership;
    // Must run before initAdapters: initPassengerNamesAdapter calls presenter methods that need
    // the passenger data, itinerary and membership set here.
    initPresenter(travellerType);
    // Must come before initIdentificationTextInputLayoutClient, which receives
    // passengerBaseTextWatcherClient and would otherwise get null.
    initPassengerTextInputLayoutClient();
    initIdentificationTextInputLayoutClient();
    // Also removes BIRTH_DATE from passengerInformation's identification types. The presenter and
    // validator were given that same object in initPresenter, so they see the shortened list too.
    initAdapters();
    setListeners();
    initUserNameTextWatchers();
    // Runs after adapters, listeners and name watchers exist, so any show or hide callbacks the
    // presenter makes from here find the card fully wired.
    presenter.configureWidgetFields();
    addBaggage();
  }

  private void initPresenter(TravellerType travellerType) {
    // The validator is built from the same passengerInformation and date helper the card uses, so
    // birthdate checks follow this passenger's required fields.
    presenter.setPassengerInformation(passengerInformation,
        new BirthdateValidator(dateHelperInterface, passengerInformation), travellerType, itinerary,
        membership);
  }

  private void addBaggage() {
    // Passes this card as the BaggageCollectionListener, so baggage changes arrive in
    // onBaggageSelectionChange with this slot's position.
    baggageCollectionView = new BaggageCollectionView(getContext(), passengerWidgetPosition, this);
    binding.flBaggageInformationContainer.addView(baggageCollectionView);
  }

  @Override public void initComponent() {
    // The frequent flyer text is not typed. Making it unfocusable, with no cursor, leaves taps to
    // the click listener set in setTextInputFrequentFlyerListener, which opens the picker screen.
    binding.cetFrequentFlyer.getEditText().setFocusable(false);
    binding.cetFrequentFlyer.getEditText().setCursorVisible(false);
  }

  @Override public int getComponentLayout() {
    // Inflates and attaches the layout to this view itself. -1 is returned in place of a layout
    // resource id because the inflation is already done here.
    binding = PassengerItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
    return -1;
  }

  /**
   * Caches the localized strings later used by dialogs, titles and spinner entries, and sets the
   * field hints. newPassenger must be loaded before initPassengerNamesAdapter uses it as the
   * placeholder label.
   */
  @Override public void initOneCMSText() {
    newPassenger = getLocalizablesInteractor.getString("selectpicker_passengerpicker_newpassenger");
    editCollapse = getLocalizablesInteractor.getString("travellersviewcontroller_details_edit");
    closeCollapse = getLocalizablesInteractor.getString("travellersviewcontroller_details_close");
    errorChildOrBabyBirthdateTitle =
        getLocalizablesInteractor.getString("kidsgrewupcell_title");
    errorChildBirthdateBody =
        getLocalizablesInteractor.getString("kidsgrewupcell_description_child");
    errorBabyBirthdateBody =
        getLocalizablesInteractor.getString("kidsgrewupcell_description_infant");
    passengerTypeTitleAdult =
        getLocalizablesInteractor.getString("mydatapassengercell_type_adult");
    passengerTypeTitleChild =
        getLocalizablesInteractor.getString("mydatapassengercell_type_child");
    passengerTypeTitleInfant =
        getLocalizablesInteractor.getString("mydatapassengercell_type_infant");
    passengerCardTitle =
        getLocalizablesInteractor.getString("travellersviewcontroller_labelheaderpassenger");
    binding.tvPassengers
        .setText(getLocalizablesInteractor.getString("formfieldrow_placeholder_select_passenger"));
    binding.titleHeader
        .setText(getLocalizablesInteractor.getString("formfieldrow_placeholder_title"));
    binding.tilName
        .setHint(getLocalizablesInteractor.getString("formfieldrow_placeholder_name"));
    binding.tilMiddleName
        .setHint(getLocalizablesInteractor.getString("formfieldrow_placeholder_middle_name"));
    binding.tilFirstLastName
        .setHint(getLocalizablesInteractor.getString("formfieldrow_placeholder_surname1"));
    binding.tilSecondLastName
        .setHint(getLocalizablesInteractor.getString("formfieldrow_placeholder_surname2"));
    binding.tilBirthdate
        .setHint(getLocalizablesInteractor.getString("formfieldrow_placeholder_birth_date"));
    binding.tilCountryOfResident
        .setHint(
            getLocalizablesInteractor.getString("selectviewcontroller_countryofresidence"));
    binding.tilNationality.setHint(
        getLocalizablesInteractor.getString("formfieldrow_placeholder_national_country_code"));
    binding.spwtIdentificationType
        .setText(
            getLocalizablesInteractor.getString("formfieldrow_placeholder_identification_group"));
    binding.tilIdentification
        .setHint(getLocalizablesInteractor.getString("formfieldrow_placeholder_identification"));
    binding.tilIdentificationExpirationDate.setHint(
        getLocalizablesInteractor.getString("formfieldrow_placeholder_identification_expiration_date"));
    binding.tilIdentificationCountry.setHint(
        getLocalizablesInteractor.getString("formfieldrow_placeholder_identification_country"));
    binding.cetFrequentFlyer.setHint(getLocalizablesInteractor
        .getString("formfieldrow_placeholder_frequent_flyer_group_optional"));
    binding.spwtResidentGroup
        .setText(getLocalizablesInteractor.getString("residentpickerviewcontroller_title"));
    errorNewSearch = getLocalizablesInteractor.getString("error_newsearch");
    commonCancel = getLocalizablesInteractor.getString("common_cancel");
    commonContinue = getLocalizablesInteractor.getString("common_buttoncontinue");
    // The baggage switch text goes through Html.fromHtml, so markup in the localized string is
    // rendered rather than shown raw.
    binding.applyBaggageSelection.applyBaggageSelectionSwitch
        .setText(Html.fromHtml(
            getLocalizablesInteractor.getString("travellersviewcontroller_extend_selection_body")));
    binding.applyBaggageSelection.applyBaggageSelectionEmoji.setText("\uD83C\uDFAF");
    // Defaults the stored title to the Mr label text without changing the label's look;
    // selectTitleMR or a tap sets the visual state.
    passengerGender = getLocalizablesInteractor.getString("common_mr");
    binding.titleMrLabel.setText(getLocalizablesInteractor.getString("common_mr"));
    binding.titleMrsLabel.setText(getLocalizablesInteractor.getString("common_mrs"));
  }

  @Override public PassengerWidgetPresenter setPresenter() {
    return dependencyInjector.providePassengerWidgetPresenter(this);
  }

  private void initIdentificationTextInputLayoutClient() {
    identificationBaseTextWatcherClient =
        new IdentificationBaseTextWatcherClient(getContext(), binding.tilIdentification,
            passengerBaseTextWatcherClient);
  }

  private void initAdapters() {
    initPassengerNamesAdapter();
    initTypeOfIdentificationAdapter();
  }

  /**
   * Example: two saved travellers A and B give names [newPassenger, A, B], so index 0 is an empty
   * placeholder built by the presenter for slot position plus one. With no saved travellers there
   * is no placeholder and the spinner list is empty. Null travellers are filtered out before the
   * names are formatted.
   */
  private void initPassengerNamesAdapter() {
    List<UserTraveller> userTravellers = new ArrayList<>();
    if (!travellersListForWidget.isEmpty()) {
      userTravellers.add(
          presenter.getEmptyUserTraveller(passengerWidgetPosition + 1, newPassenger));
    }
    userTravellers
        .addAll(presenter.removeNullUserTravellers(travellersListForWidget));
    travellersName =
        presenter.formatPassengersNameToShowOnSpinner(userTravellers);
    passengersAdapter = BaseAdaptersFactory.createStringAdapter(getContext(), travellersName);
    binding.spwtPassengers.setAdapter(passengersAdapter);
    // The tag is "spwtPassenger" followed by the zero-based slot, e.g. "spwtPassenger2" for the
    // third card; refreshPassengerAdapter sets the same tag again after swapping adapters.
    binding.spwtPassengers
        .setTag("spwtPassenger" + passengerWidgetPosition);
    // The presenter gets the exact list the names were built from, keeping spinner indexes and
    // traveller indexes aligned before it picks the initial selection.
    presenter.setUserTravellers(userTravellers);
    presenter.setInitialSpinnerTraveller();
  }

  /**
   * Spinner entries are the value() strings of the remaining identification types in list order;
   * the type listener maps a selected string back with TravellerIdentificationType.fromValue.
   */
  private void initTypeOfIdentificationAdapter() {
    List<String> identificationTypes = new ArrayList<>();
    removeBirthdayFromIdentificationPicker();
    for (int i = 0; i < passengerInformation.getIdentificationTypes().size(); i++) {
      identificationTypes.add(passengerInformation.getIdentificationTypes().get(i).value());
    }
    ArrayAdapter<String> codeIdentificationTypeAdapter =
        BaseAdaptersFactory.createStringAdapter(getContext(), identificationTypes);
    binding.spwtIdentificationType.setAdapter(codeIdentificationTypeAdapter);
  }

  @Override public void showBirthdateCustomCalendar() {
    birthdatePickerDialogCustom.show();
  }

  @Override public void showExpirationCustomCalendar() {
    expirationDatePickerDialogCustom.show();
  }

  @Override public void initResidentGroupAdapter(List<String> residentGroupList) {
    ArrayAdapter<String> codeResidentGroupAdapter =
        BaseAdaptersFactory.createStringAdapter(getContext(), residentGroupList);
    binding.spwtResidentGroup.setAdapter(codeResidentGroupAdapter);
  }

  @Override public void initResidentLocalitiesAdapter(List<String> residentLocalityList) {
    ArrayAdapter<String> codeResidentLocalitiesAdapter =
        BaseAdaptersFactory.createStringAdapter(getContext(), residentLocalityList);
    binding.spwtResidentLocality.setAdapter(codeResidentLocalitiesAdapter);
  }

  /**
   * Removes only the first BIRTH_DATE entry. The break right after remove is needed because
   * continuing a for-each loop over a standard list after modifying it throws
   * ConcurrentModificationException.
   */
  private void removeBirthdayFromIdentificationPicker() {
    for (TravellerIdentificationType travellerIdentificationType : passengerInformation
        .getIdentificationTypes()) {
      if (travellerIdentificationType
          .equals(TravellerIdentificationType.BIRTH_DATE)) {
        passengerInformation.getIdentificationTypes().remove(travellerIdentificationType);
        break;
      }
    }
  }

  private void setListeners() {
    setSpinnerTravellerListener();
    setGenderListeners();
    setSpinnerIdenticationTypeListener();
    setTextInputDateOfBirthListener();
    setTextInputFrequentFlyerListener();
    setTextInputCountryResidentListener();
    setTextInputCountryNationalityListener();
    setTextInputIdentificationCountryListener();
    setTextInputIdentificationExpirationDate();
    setOpenOrCloseDetailsListener();
  }

  /**
   * One watcher per name layout. Each is kept so the show methods can pass it to
   * updateTextWithoutTriggerWatcher when they fill that field.
   */
  private void initUserNameTextWatchers() {
    userNameTextWatcherName = new UserNameTextWatcher(binding.tilName, this);
    userNameTextWatcherMiddleName = new UserNameTextWatcher(binding.tilMiddleName, this);
    userNameTextWatcherFirstLastName =
        new UserNameTextWatcher(binding.tilFirstLastName, this);
    userNameTextWatcherSecondLastName =
        new UserNameTextWatcher(binding.tilSecondLastName, this);
  }

  /**
   * Works out which traveller and index to report, hands them to the listener so the contact
   * details can be filled, tracks the action with the one-based slot, and stores the flag that
   * later steers onBaggageSelectionChange.
   */
  public void setPassengerAsDefaultPassenger(boolean hasMoreNonChildPassengers) {
    getUserTravellerAndPositionToFillContactWidget();
    listenerPassengerWidget.onSetDefaultPassengerInformation(currentUserTravellerInWidget,
        passengerPositionInSpinner);
    presenter.trackSetPassengerAsDefault(passengerWidgetPosition + 1);
    this.hasMoreNonChildPassengers = hasMoreNonChildPassengers;
  }

  /**
   * A null selected traveller is handled as a separate case: the presenter rebuilds its traveller
   * list, the traveller is read again, and the widget position replaces the spinner index.
   * Otherwise the spinner index is used, falling back to the widget position when it is -1.
   */
  private void getUserTravellerAndPositionToFillContactWidget() {
    currentUserTravellerInWidget = presenter.getSelectedSpinnerTraveller();
    passengerPositionInSpinner = binding.spwtPassengers.getSelectedItemPosition();
    if (comesFromInsurances(currentUserTravellerInWidget)) {
      presenter.refreshUserTravellers();
      currentUserTravellerInWidget = presenter.getSelectedSpinnerTraveller();
      passengerPositionInSpinner = getWidgetPosition();
    } else {
      passengerPositionInSpinner = binding.spwtPassengers.getSelectedItemPosition();
      if (thereIsNoSpinner()) {
        passengerPositionInSpinner = getWidgetPosition();
      }
    }
  }

  /**
   * The spinner reports -1 when nothing is selected, as happens when its list is empty.
   */
  private boolean thereIsNoSpinner() {
    return (passengerPositionInSpinner == -1);
  }

  private void setSpinnerTravellerListener() {
    AdapterView.OnItemSelectedListener onItemSelectedListener =
        new AdapterView.OnItemSelectedListener() {

          // Three cases. In slot 0 right after removePassenger, the flag is consumed and nothing
          // is loaded. The placeholder entry opens the fields, clears them and points the
          // presenter at index 0. Any saved traveller is loaded into the fields and withdrawn from
          // sibling cards of the same type. The membership check runs in all three cases.
          @Override public void onItemSelected(AdapterView<?> adapterView, View view, int position,
              long l) {
            String spinnerPassengerElement = (String) binding.spwtPassengers.getSelectedItem();
            if (isRemoving && passengerWidgetPosition == 0) {
              isRemoving = false;
            } else if (spinnerPassengerElement.equals(newPassenger)) {
              expandFieldsContainer();
              presenter.cleanPassengerFields();
              presenter.setSelectedSpinnerTraveller(0);
              // Example for slot 0: on the first pick of a saved traveller,
              // travellerPreviousItemSelected is still -1, so the contact widget is not told. It
              // is then set to the position, so the next change does call
              // setNewDefaultPassengerSpinner.
              checkIfHaveToLoadInformationInContactWidget();
            } else {
              checkIfHaveToLoadInformationInContactWidget();
              travellerPreviousItemSelected = position;
              presenter.loadInformationInUI(position);
              listenerPassengerWidget.removePassengerFromWidgets(
                  passengerWidgetPosition, spinnerPassengerElement, getPassengerWidgetType());
            }
            presenter.onChangeMembership(spinnerPassengerElement);
          }

          @Override public void onNothingSelected(AdapterView<?> adapterView) {
          }
        };
    binding.spwtPassengers.setOnItemSelectedListener(onItemSelectedListener);
  }

  /**
   * hasFocus is true when the layout or any view inside it, such as its EditText, holds focus, so
   * typing in any of the four name fields counts.
   */
  @Override public boolean isUserNameUpdating() {
    return binding.tilName.hasFocus()
        || binding.tilMiddleName.hasFocus()
        || binding.tilFirstLastName.hasFocus()
        || binding.tilSecondLastName.hasFocus();
  }

  /**
   * Unlike isUserTravellerSelectedInAnotherSpinner, which checks only this card's traveller type,
   * this asks the listener about adult, infant and child cards and returns true on the first
   * match.
   */
  @Override
  public boolean isMembershipSelectedInAnotherTravellerSpinner(String selectedPassengerName) {
    return listenerPassengerWidget.isPassengerSelectedInAnotherWidgetSpinner(passengerWidgetPosition,
        selectedPassengerName, TravellerType.ADULT)
        || listenerPassengerWidget.isPassengerSelectedInAnotherWidgetSpinner(passengerWidgetPosition,
        selectedPassengerName, TravellerType.INFANT)
        || listenerPassengerWidget.isPassengerSelectedInAnotherWidgetSpinner(passengerWidgetPosition,
        selectedPassengerName, TravellerType.CHILD);
  }

  /**
   * Only slot 0 reports to the contact widget, and only after a saved traveller has been chosen
   * once, so the initial selection does not overwrite the default passenger.
   */
  private void checkIfHaveToLoadInformationInContactWidget() {
    if (passengerWidgetPosition == 0 && travellerPreviousItemSelected != -1) {
      int spinnerPassengerPosition = binding.spwtPassengers.getSelectedItemPosition();
      listenerPassengerWidget.setNewDefaultPassengerSpinner(spinnerPassengerPosition);
    }
  }

  private void setGenderListeners() {
    // Tapping either area stores that label's text as the title and restyles both labels: the
    // chosen one gets the selected background and neutral_0 text, the other the unselected
    // background and neutral_50. selectTitleMR and selectTitleMRS reuse these handlers through
    // performClick.
    binding.titleMrClickableArea.setOnClickListener(view -> {
      passengerGender = binding.titleMrLabel.getText().toString();
      decorateGenderLabel(binding.titleMrLabel, R.drawable.passenger_title_selected,
          com.travellink.R.color.neutral_0);
      decorateGenderLabel(binding.titleMrsLabel, R.drawable.passenger_title_unselected,
          com.travellink.R.color.neutral_50);
    });

    binding.titleMrsClickableArea.setOnClickListener(view -> {
      passengerGender = binding.titleMrsLabel.getText().toString();
      decorateGenderLabel(binding.titleMrLabel, R.drawable.passenger_title_unselected,
          com.travellink.R.color.neutral_50);
      decorateGenderLabel(binding.titleMrsLabel, R.drawable.passenger_title_selected,
          com.travellink.R.color.neutral_0);
    });
  }

  private void decorateGenderLabel(TextView genderLabel, int drawableResource, int colorResource) {
    genderLabel.setBackgroundResource(drawableResource);
    genderLabel.setTextColor(ContextCompat.getColor(getContext(), colorResource));
  }

  private void setSpinnerIdenticationTypeListener() {
    binding.spwtIdentificationType
        .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override public void onItemSelected(AdapterView<?> adapterView, View view, int position,
              long l) {
            // Type changes are ignored while the identification container is hidden, so
            // hideIdentification also stops identification rules from being switched.
            if (binding.rlIdentificationContainer.getVisibility() == View.VISIBLE) {
              TravellerIdentificationType travellerIdentificationType =
                  TravellerIdentificationType.fromValue(
                      (String) binding.spwtIdentificationType.getSelectedItem());
              // The identification watcher client changes its checks on the identification number
              // to match the chosen document type.
              identificationBaseTextWatcherClient.setTravellerBehaviour(travellerIdentificationType);
            }
          }

          @Override public void onNothingSelected(AdapterView<?> adapterView) {
          }
        });
  }

  private void setOpenOrCloseDetailsListener() {
    binding.btnOpenOrCloseDetails.setOnClickListener(view -> showOrHideFields());
  }

  /**
   * TextInputLayout.getEditText returns null when the layout has no EditText child; the same guard
   * protects every field accessor below.
   */
  private void setTextInputDateOfBirthListener() {
    if (binding.tilBirthdate.getEditText() != null) {
      binding.tilBirthdate.getEditText()
          .setOnClickListener(v -> presenter.onClickTilBirthdate());
    }
  }

  private void setTextInputFrequentFlyerListener() {
    // Clearing empties both the visible text and the selected list, so
    // getPassengerFrequentFlyerCode returns an empty list afterwards.
    binding.cetFrequentFlyer.setOnClearClickListener(() -> {
      binding.cetFrequentFlyer.setText(null);
      frequentFlyerSelectedList.clear();
    });
    // Sends the current selection, the carriers the presenter finds for this passenger, the
    // itinerary's carrier legend and the slot index, so the chosen entries can be matched back to
    // this card.
    binding.cetFrequentFlyer.setOnEditTextClickListener(view -> {
      List<Carrier> carriersOperating = presenter.getCarriersFromPassenger();
      listenerPassengerNavigator.navigateToFrequentFlyerPassenger(frequentFlyerSelectedList,
          carriersOperating, itinerary.getLegend().getCarriers(), passengerWidgetPosition);
    });
  }

  /**
   * Country fields open pickers on other screens with the slot index. Results arrive through
   * showCountryResident, showCountryNationality or showCountryIdentification.
   */
  private void setTextInputCountryResidentListener() {
    if (binding.tilCountryOfResident.getEditText() != null) {
      binding.tilCountryOfResident.getEditText().setOnClickListener(v -> {
        listenerPassengerNavigator.navigateToCountryResidentPassenger(passengerWidgetPosition);
      });
    }
  }

  private void setTextInputCountryNationalityListener() {
    if (binding.tilNationality.getEditText() != null) {
      binding.tilNationality.getEditText().setOnClickListener(v -> {
        listenerPassengerNavigator.navigateToCountryNationalityPassenger(passengerWidgetPosition);
      });
    }
  }

  private void setTextInputIdentificationCountryListener() {
    if (binding.tilIdentificationCountry.getEditText() != null) {
      binding.tilIdentificationCountry.getEditText().setOnClickListener(v -> {
        listenerPassengerNavigator.navigateToCountryIdentificationPassenger(passengerWidgetPosition);
      });
    }
  }

  private void setTextInputIdentificationExpirationDate() {
    if (binding.tilIdentificationExpirationDate.getEditText() != null) {
      binding.tilIdentificationExpirationDate.getEditText()
          .setOnClickListener(view -> presenter.onClickTilExpirationDate());
    }
  }

  private void showPassengerItemPrimeMoreInfoTitle() {
    binding.tvPassengerItemPrimeMoreInfo
        .setText(getLocalizablesInteractor.getString("pax_more_information"));
    binding.tvPassengerItemPrimeMoreInfo.setVisibility(View.VISIBLE);
    setPassengerPrimeMoreInfoListener();
  }

  private void setPassengerPrimeMoreInfoListener() {
    binding.tvPassengerItemPrimeMoreInfo.setOnClickListener(view -> showPrimeMoreInfoDialog());
  }

  private void showPrimeMoreInfoDialog() {
    this.dialogHelper = new DialogHelper(getContext());
    this.dialogHelper.showAlert(getLocalizablesInteractor.getString("pax_dialog_title"),
        getLocalizablesInteractor.getString("pax_dialog_apply_text"),
        getLocalizablesInteractor.getString("pax_dialog_close_text"));
  }

  /**
   * The client is given every validated layout and the identification type spinner. It is later
   * queried for the first layout with an error or an empty value.
   */
  private void initPassengerTextInputLayoutClient() {
    RequestValidationHandler requestValidationHandler =
        dependencyInjector.provideIdentificationRequestValidationHandler();
    passengerBaseTextWatcherClient =
        new PassengerBaseTextWatchersClient(getContext(), binding.spwtIdentificationType,
            binding.tilName, binding.tilMiddleName, binding.tilFirstLastName,
            binding.tilSecondLastName, binding.tilIdentification, binding.tilNationality,
            binding.tilCountryOfResident, binding.tilIdentificationCountry,
            binding.tilIdentificationExpirationDate, binding.tilBirthdate, requestValidationHandler);
  }

  public void initPassengerOnFocusChangeCustomKeyboard() {
    passengerBaseTextWatcherClient.initPassengerOnFocusChange();
  }

  /**
   * The expiration picker allows only today or later, with no upper limit. The callback adds one
   * to the zero-based month, e.g. a picker month of 2 becomes 3 before the timestamp is built.
   */
  @Override public void setExpirationIdentificationCustomCalendarMaxAndMin() {
    Date currentDate = Calendar.getInstance().getTime();
    long millisNow = currentDate.getTime();
    expirationDatePickerDialogCustom = new SpinnerDatePickerDialogBuilder()
        .context(getContext())
        .showTitle(false)
        .minDateTimeStamp(millisNow)
        .callback((view, year, month, dayOfMonth) -> setExpirationIdentificationDate(
            dateHelperInterface.getTimeStampFromDayMonthYear(year, month + 1, dayOfMonth)))
        .build();
  }

  @Override public boolean isUserTravellerSelectedInAnotherSpinner(String userTravellerName) {
    return listenerPassengerWidget.isPassengerSelectedInAnotherWidgetSpinner(passengerWidgetPosition,
        userTravellerName, passengerInformation.getTravellerType());
  }

  private void setExpirationIdentificationDate(long calendar) {
    if (binding.tilIdentificationExpirationDate.getEditText() != null) {
      Date date = new Date(calendar);
      // Uses the same resource pattern and market locale as setBirthDate, so both date fields show
      // dates in one format.
      String pattern = getResources().getString(com.travellink.R.string.templates__date2);
      SimpleDateFormat simpleDateFormat =
          CaltarixDateUtils.getGmtDateFormat(pattern, configuration.getCurrentMarket().getLocale());
      binding.tilIdentificationExpirationDate.getEditText()
          .setText(simpleDateFormat.format(date));
    }
  }

  /**
   * maximumDate caps the picker and itineraryDepartureDate is where it opens; minimumDate is the
   * earliest day. Each pick is validated by the presenter with a one-based month, then written to
   * the field whether or not the validation raises a child or infant error dialog.
   */
  @Override public void setBirthDateCalendarMaxAndMinCustomCalendar(Date minimumDate,
      Date maximumDate, Date itineraryDepartureDate) {
    long departureMillis = maximumDate.getTime();
    long minDateMillis = minimumDate.getTime();
    long startingMillis = itineraryDepartureDate.getTime();
    birthdatePickerDialogCustom = new SpinnerDatePickerDialogBuilder()
        .context(getContext())
        .showTitle(false)
        .defaultDateTimeStamp(startingMillis)
        .maxDateTimeStamp(departureMillis)
        .minDateTimeStamp(minDateMillis)
        .callback((datePicker, year, monthOfYear, dayOfMonth) -> {
          presenter.validateBirthdate(dayOfMonth, monthOfYear + 1, year, this.itinerary);
          setBirthDate(
              dateHelperInterface.getTimeStampFromDayMonthYear(year, monthOfYear + 1, dayOfMonth));
        })
        .build();
  }

  private void setBirthDate(long calendar) {
    if (binding.tilBirthdate.getEditText() != null) {
      Date date = new Date(calendar);
      String pattern = getResources().getString(com.travellink.R.string.templates__date2);
      SimpleDateFormat simpleDateFormat =
          CaltarixDateUtils.getGmtDateFormat(pattern, configuration.getCurrentMarket().getLocale());
      binding.tilBirthdate.getEditText().setText(simpleDateFormat.format(date));
    }
  }

  @Override public void setIdentificationTypePosition(int position) {
    // Does nothing when the spinner is disabled, as after enableIdentificationTypeUniqueOption, or
    // has no entries, so a single allowed type keeps its position.
    if (binding.spwtIdentificationType.isEnabled() && binding.spwtIdentificationType.getCount() > 0) {
      binding.spwtIdentificationType.setSelection(position);
    }
  }

  /**
   * Replaces the stored selection with the given list and asks the presenter to format it; the
   * formatted text is shown through showFrequentFlyer.
   */
  public void setFrequentFlyer(List<UserFrequentFlyer> listUserFrequentFlyers) {
    this.frequentFlyerSelectedList = listUserFrequentFlyers;
    presenter.formartFrequentFlyerInformation(frequentFlyerSelectedList);
  }

  @Override public void showCardTitleAdult() {
    // The header number is the zero-based slot plus one, e.g. slot 0 shows passenger 1 with the
    // adult label.
    String title =
        StringFormatHelper.formatPassengerTittle(passengerCardTitle, (passengerWidgetPosition + 1),
            passengerTypeTitleAdult);
    binding.tvPassengerItemTitleInside.setText(title);
  }

  @Override public void showCardTitleChild() {
    String title =
        StringFormatHelper.formatPassengerTittle(passengerCardTitle, (passengerWidgetPosition + 1),
            passengerTypeTitleChild);
    binding.tvPassengerItemTitleInside.setText(title);
  }

  @Override public void showCardTitleInfant() {
    String title =
        StringFormatHelper.formatPassengerTittle(passengerCardTitle, (passengerWidgetPosition + 1),
            passengerTypeTitleInfant);
    binding.tvPassengerItemTitleInside.setText(title);
  }

  @Override public void showImagePassengerProfile() {
    Drawable drawable = DrawableUtils
        .getTintedDrawableResource(R.drawable.ic_contact, com.travellink.R.color.neutral_50,
            getContext());
    binding.cnivPassengerImageProfile.setImageDrawable(drawable);
  }

  @Override public void showNewAdultImagePassengerProfile() {
    binding.cnivPassengerImageProfile.setImageResource(R.drawable.ic_type_pax_adult);
  }

  @Override public void showNewInfantImagePassengerProfile() {
    binding.cnivPassengerImageProfile.setImageResource(R.drawable.ic_type_pax_infant);
  }

  @Override public void showNewChildImagePassengerProfile() {
    binding.cnivPassengerImageProfile.setImageResource(R.drawable.ic_type_pax_child);
  }

  @Override public void showImageMembershipProfile() {
    Drawable drawable = DrawableUtils
        .getTintedDrawableResource(R.drawable.ic_star_black,
            ResourcesExtensionsKt.getAttributeId(getContext().getResources(),
                R.attr.colorPrimeDiamond, getContext()),
            getContext());
    binding.ivMembershipStar.setImageDrawable(drawable);
    binding.ivMembershipStar.setVisibility(View.VISIBLE);
  }

  @Override public void showImageNewPrimeProfile() {
    binding.cnivPassengerImageProfile.setImageResource(R.drawable.ic_type_pax_prime);
  }

  @Override public void showSpinnerMembershipTitle() {
    // The spinner header text switches between the membership label and the contact details label
    // as the presenter decides; onMembershipDialogConfirmed uses the latter.
    String passengerName = getLocalizablesInteractor.getString("prime_passengersmanager_prime_member");
    binding.tvPassengers.setText(passengerName);
  }

  @Override public void showSpinnerNonMembershipTitle() {
    String passengerName = getLocalizablesInteractor.getString("sso_passengers_contact_details");
    binding.tvPassengers.setText(passengerName);
  }

  @Override public void showSpinnerName(int traveller) {
    // Moves the passenger spinner to the given index; with the selection listener attached this
    // can run the onItemSelected logic.
    binding.spwtPassengers.setSelection(traveller);
  }

  @Override public void showName(String name) {
    if (binding.tilName.getEditText() != null) {
      // Passes the field's own UserNameTextWatcher so the helper can change the text without that
      // watcher reacting to a fill made by the presenter.
      ViewExtensionsKt.updateTextWithoutTriggerWatcher(binding.tilName.getEditText(), name,
          userNameTextWatcherName);
    }
  }

  @Override public void showLastName(String lastName) {
    if (binding.tilFirstLastName.getEditText() != null) {
      ViewExtensionsKt.updateTextWithoutTriggerWatcher(binding.tilFirstLastName.getEditText(),
          lastName, userNameTextWatcherFirstLastName);
    }
  }

  @Override public void showMiddleName(String middleName) {
    if (binding.tilMiddleName.getEditText() != null) {
      ViewExtensionsKt.updateTextWithoutTriggerWatcher(binding.tilMiddleName.getEditText(),
          middleName, userNameTextWatcherMiddleName);
    }
  }

  @Override public void showSecondLastname(String secondlastname) {
    if (binding.tilSecondLastName.getEditText() != null) {
      ViewExtensionsKt.updateTextWithoutTriggerWatcher(binding.tilSecondLastName.getEditText(),
          secondlastname, userNameTextWatcherSecondLastName);
    }
  }

  @Override public void showBirthdate(String birthdateToShow) {
    if (binding.tilBirthdate.getEditText() != null) {
      binding.tilBirthdate.getEditText().setText(birthdateToShow);
    }
  }

  @Override public void showCountryOfResident(String countryOfResidence) {
    if (binding.tilCountryOfResident.getEditText() != null) {
      // Clearing residentCountry here means a country name set as plain text reports no resident
      // code until showCountryResident stores a Country again.
      residentCountry = null;
      binding.tilCountryOfResident.getEditText().setText(countryOfResidence);
    }
  }

  @Override public void showNationality(String nationality) {
    if (binding.tilNationality.getEditText() != null) {
      binding.tilNationality.getEditText().setText(nationality);
    }
  }

  public void showCountryState(Country countryState) {
    if (binding.tilNationality.getEditText() != null) {
      binding.tilNationality.getEditText().setText(countryState.getCountryCode());
    }
  }

  public void showCountryNationality(Country countryNationality) {
    if (binding.tilNationality.getEditText() != null) {
      // The nationality and identification country fields receive the country code, whereas
      // showCountryResident writes the country's name.
      binding.tilNationality.getEditText().setText(countryNationality.getCountryCode());
    }
  }

  public void showCountryIdentification(Country countryIdentification) {
    if (binding.tilIdentificationCountry.getEditText() != null) {
      binding.tilIdentificationCountry.getEditText().setText(countryIdentification.getCountryCode());
    }
  }

  @Override public void showIdentificationNumber(String identification) {
    if (binding.tilIdentification.getEditText() != null) {
      binding.tilIdentification.getEditText().setText(identification);
    }
  }

  @Override public void showIdentificationExpiration(String identificationExpiration) {
    if (binding.tilIdentificationExpirationDate.getEditText() != null) {
      binding.tilIdentificationExpirationDate.getEditText().setText(identificationExpiration);
    }
  }

  @Override public void showIdentificationCountry(String identificationCountry) {
    if (binding.tilIdentificationCountry.getEditText() != null) {
      binding.tilIdentificationCountry.getEditText().setText(identificationCountry);
    }
  }

  @Override public void showFrequentFlyer(String frequentFlyerToShow) {
    binding.cetFrequentFlyer.setText(frequentFlyerToShow);
  }

  @Override public void showInfantBirthdateEror() {
    showBirthdateErrorAlertDialog(errorBabyBirthdateBody);
  }

  @Override public void showChildBirthdateError() {
    showBirthdateErrorAlertDialog(errorChildBirthdateBody);
  }

  /**
   * The positive button sends the user back to search and the negative one only dismisses. The
   * dialog is cancelable, so back or an outside tap also closes it.
   */
  private void showBirthdateErrorAlertDialog(String errorBabyBirthdateBody) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setCancelable(true);
    builder.setTitle(errorChildOrBabyBirthdateTitle);
    builder.setPositiveButton(errorNewSearch, (dialog, which) -> {
      listenerPassengerNavigator.navigateToSearch();
    });
    builder.setNegativeButton(commonCancel, (dialogInterface, i) -> {
      // Dismiss when click on button
    });
    builder.setMessage(errorBabyBirthdateBody);
    builder.create();
    builder.show();
  }

  @Override public void showCollapseEditText() {
    binding.btnOpenOrCloseDetails.setText(editCollapse);
  }

  @Override public void showCollapseCloseText() {
    binding.btnOpenOrCloseDetails.setText(closeCollapse);
  }

  @Override public void hideFieldsContainer() {
    // GONE removes the view from layout; showOrHideFields and expandFieldsContainer check for this
    // state to decide what to do.
    binding.rlFieldsContainer.setVisibility(View.GONE);
  }

  @Override public void hidePassengerHeaderSpinner() {
    binding.rlHeaderPassengerItem.setVisibility(View.GONE);
  }

  @Override public void hideButtonOpenOrCloseDetails() {
    binding.btnOpenOrCloseDetails.setVisibility(View.GONE);
  }

  @Override public void hideBirthdate() {
    binding.tilBirthdate.setVisibility(View.GONE);
  }

  @Override public void hideNameEditable() {
    binding.tilName.setVisibility(View.GONE);
  }

  @Override public void hideMiddleNameEditable() {
    binding.tilMiddleName.setVisibility(View.GONE);
  }

  @Override public void hideLastNameEditable() {
    binding.tilFirstLastName.setVisibility(View.GONE);
  }

  @Override public void hideSecondLastNameEditable() {
    binding.tilSecondLastName.setVisibility(View.GONE);
  }

  @Override public void hideIdentification() {
    // Hides both the identification container and the number field. The identification type
    // listener checks the container's visibility, so type changes have no effect after this.
    binding.rlIdentificationContainer.setVisibility(View.GONE);
    binding.tilIdentification.setVisibility(View.GONE);
  }

  @Override public void hideImageMembershipProfile() {
    binding.ivMembershipStar.setVisibility(View.GONE);
  }

  @Override public void hideTitle() {
    binding.titleHeader.setVisibility(View.GONE);
  }

  @Override public void hideNationality() {
    binding.tilNationality.setVisibility(View.GONE);
  }

  @Override public void hideIdentificationExpirationDate() {
    binding.tilIdentificationExpirationDate.setVisibility(View.GONE);
  }

  @Override public void hideCountryOfResidence() {
    binding.tilCountryOfResident.setVisibility(View.GONE);
  }

  @Override public void hideIdentificationCountry() {
    binding.tilIdentificationCountry.setVisibility(View.GONE);
  }

  @Override public void hideFrequentFlyer() {
    binding.cetFrequentFlyer.setVisibility(View.GONE);
  }

  @Override public void hideResidentWidgetGroup() {
    binding.rlResidentGroupContainer.setVisibility(View.GONE);
  }

  @Override public void enableIdentificationTypeMultipleOptions() {
    binding.spwtIdentificationType.setEnabled(true);
  }

  @Override public void enableIdentificationTypeUniqueOption() {
    // Disabling the type spinner also makes setIdentificationTypePosition skip any selection
    // change.
    binding.spwtIdentificationType.setEnabled(false);
  }

  @Override public int getWidgetPosition() {
    return passengerWidgetPosition;
  }

  public TravellerType getPassengerWidgetType() {
    return passengerInformation.getTravellerType();
  }

  public String getPassengerSelectedItemSpinner() {
    return (String) binding.spwtPassengers.getSelectedItem();
  }

  @Override public String getPassengerType() {
    return passengerInformation.getTravellerType().value();
  }

  @Override public String getPassengerTitleName() {
    // Passes the chosen label text together with the Mr label so the presenter can map the
    // market-specific title to a generic one.
    return presenter.transformMarketTittleToGeneric(passengerGender,
        getLocalizablesInteractor.getString("common_mr"));
  }

  /**
   * Fallback chain: the visible name field's text, then the presenter's stored name, then the
   * spinner's display string. The fallbacks matter when hideNameEditable has hidden the field for
   * a membership traveller.
   */
  @Override public String getPassengerName() {
    if (binding.tilName.getEditText() != null && binding.tilName.getVisibility() == View.VISIBLE) {
      return binding.tilName.getEditText().getText().toString();
    } else if (presenter.getPassengerName() != null) {
      return presenter.getPassengerName();
    }
    return (String) binding.spwtPassengers.getSelectedItem();
  }

  @Override public int getPassengerSelected() {
    // Index 0 is the new-passenger placeholder whenever saved travellers exist, so only positions
    // above 0 count. Example: a hidden spinner, the placeholder, or no selection all give -1.
    if (binding.spwtPassengers.getVisibility() == View.VISIBLE) {
      if (binding.spwtPassengers.getSelectedItemPosition() > 0) {
        return binding.spwtPassengers.getSelectedItemPosition();
      }
    }
    return -1;
  }

  public int getSelectedPassengerIndex() {
    return binding.spwtPassengers.getSelectedItemPosition();
  }

  @Override public String getPassengerMiddleName() {
    // Same chain as getPassengerName, but with no spinner fallback: null when neither the field
    // nor the presenter has a middle name.
    if (binding.tilMiddleName.getEditText() != null && binding.tilMiddleName.getVisibility() == View.VISIBLE) {
      return binding.tilMiddleName.getEditText().getText().toString();
    } else if (presenter.getPassengerMiddleName() != null) {
      return presenter.getPassengerMiddleName();
    }
    return null;
  }

  @Override public String getPassengerFirstLastName() {
    if (binding.tilFirstLastName.getEditText() != null && binding.tilFirstLastName.getVisibility() == View.VISIBLE) {
      return binding.tilFirstLastName.getEditText().getText().toString();
    } else if (presenter.getPassengerFirstLastName() != null) {
      return presenter.getPassengerFirstLastName();
    }
    // As with the first name, the last fallback is the spinner's display string.
    return (String) binding.spwtPassengers.getSelectedItem();
  }

  @Override public String getPassengerSecondLastName() {
    // An empty second surname in a visible field does not count, so the presenter's value is
    // returned instead, or null when it has none.
    if (binding.tilSecondLastName.getEditText() != null && binding.tilSecondLastName.getVisibility() == View.VISIBLE
        && binding.tilSecondLastName.getEditText().getText() != null
        && !binding.tilSecondLastName.getEditText().getText().toString().isEmpty()) {
      return binding.tilSecondLastName.getEditText().getText().toString();
    } else if (presenter.getPassengerSecondLastName() != null) {
      return presenter.getPassengerSecondLastName();
    }
    return null;
  }

  @Override public String getPassengerDayOfBirth() {
    if (binding.tilBirthdate.getEditText() != null) {
      return binding.tilBirthdate.getEditText().getText().toString();
    }
    return null;
  }

  @Override public String getPassengerNationalityCountryCode() {
    if (binding.tilNationality.getEditText() != null) {
      return binding.tilNationality.getEditText().getText().toString();
    }
    return null;
  }

  /**
   * Returns the code of the Country last stored by showCountryResident, not the field text, which
   * holds the country name. Returns null when no Country is stored.
   */
  @Override public String getPassengerResidentCountryCode() {
    if (binding.tilCountryOfResident.getEditText() != null && residentCountry != null) {
      return residentCountry.getCountryCode();
    }
    return null;
  }

  @Override public String getPassengerIdentification() {
    if (binding.tilIdentification.getEditText() != null) {
      return binding.tilIdentification.getEditText().getText().toString();
    }
    return null;
  }

  @Override public String getPassengerIdentificationType() {
    return (String) binding.spwtIdentificationType.getSelectedItem();
  }

  @Override public String getPassengerIdentificationExpiration() {
    if (binding.tilIdentificationExpirationDate.getEditText() != null) {
      return binding.tilIdentificationExpirationDate.getEditText().getText().toString();
    }
    return null;
  }

  @Override public String getPassengerIdentificationCountryCode() {
    if (binding.tilIdentificationCountry.getEditText() != null) {
      return binding.tilIdentificationCountry.getEditText().getText().toString();
    }
    return null;
  }

  @Override public String getLocalityResidentCode() {
    // Only when the resident group is shown: the selected locality display string is turned into a
    // code by the presenter; otherwise null.
    if (binding.rlResidentGroupContainer.getVisibility() == View.VISIBLE) {
      String residentLocality = (String) binding.spwtResidentLocality.getSelectedItem();
      return presenter.getResidentLocalityByCode(residentLocality);
    }
    return null;
  }

  /**
   * Continue and Cancel both go through private handlers. Back or an outside tap is routed through
   * the cancel listener to the same handler as Cancel. The display is tracked after the dialog is
   * shown.
   */
  @Override public void showMembershipAlert() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setCancelable(true);
    builder.setPositiveButton(commonContinue, (dialog, which) -> onMembershipDialogConfirmed());
    builder.setNegativeButton(commonCancel, (dialogInterface, i) -> onMembershipDialogCancelled());
    builder.setOnCancelListener((dialogInterface) -> onMembershipDialogCancelled());
    builder.setMessage(
        getLocalizablesInteractor.getString("prime_passengersmanager_prime_member_nopax_warning"));
    builder.create();
    builder.show();
    presenter.trackShowMembershipAlert();
  }

  /**
   * Accepting switches the card from membership to a regular traveller: header text, star icon and
   * name fields change, and the sibling listener is told with false, the reverse of
   * showMembershipPrices.
   */
  private void onMembershipDialogConfirmed() {
    showSpinnerNonMembershipTitle();
    hideImageMembershipProfile();
    showNonEditableFieldsForMembership();
    listenerPassengerWidget.onSelectingTraveller(Boolean.FALSE);
    presenter.onMembershipDialogConfirmed();
  }

  @Override public void showNonEditableFieldsForMembership() {
    // Shows all four name layouts, including the second surname that
    // hideNonEditableFieldsForMembership leaves visible, before the presenter fills or locks them.
    binding.tilName.setVisibility(View.VISIBLE);
    binding.tilMiddleName.setVisibility(View.VISIBLE);
    binding.tilFirstLastName.setVisibility(View.VISIBLE);
    binding.tilSecondLastName.setVisibility(View.VISIBLE);
    presenter.showNonEditableFieldsForMembership();
  }

  /**
   * Cancelling moves the spinner back to the membership traveller when the presenter knows its
   * index; with NO_MEMBERSHIP the selection is left as it is.
   */
  private void onMembershipDialogCancelled() {
    int membershipPosition = presenter.getMembershipPosition();
    if (membershipPosition != NO_MEMBERSHIP) {
      binding.spwtPassengers.setSelection(membershipPosition);
    }
    presenter.trackOnMembershipDialogCancelled();
  }

  @Override public List<BaggageSelectionRequest> getPassengerBaggage() {
    return baggageCollectionView.getBaggageSelections();
  }

  public TravellerRequest getTraveller() {
    return presenter.getTraveller();
  }

  public UserTraveller getUserTraveller() {
    return presenter.getUserTraveller();
  }

  @Override public List<UserFrequentFlyer> getPassengerFrequentFlyerCode() {
    return frequentFlyerSelectedList;
  }

  public void showCountryResident(Country countryResidence) {
    if (binding.tilCountryOfResident.getEditText() != null) {
      residentCountry = countryResidence;
      binding.tilCountryOfResident.getEditText().setText(countryResidence.getName());
    }
  }

  @Override public void setNullTextWatchersError() {
    passengerBaseTextWatcherClient.setNullErrorInTextWatchers();
  }

  /**
   * Returns true only when a layout has an error. The fields container is then forced visible at
   * WRAP_CONTENT height so the layout can take focus, and the scroll view is moved to it.
   */
  public boolean haveToFocusOnPassengerTextInputError() {
    TextInputLayout textInputLayoutWithError =
        passengerBaseTextWatcherClient.getTextInputLayoutWithError();
    if (textInputLayoutWithError != null) {
      binding.rlFieldsContainer.setVisibility(View.VISIBLE);
      binding.rlFieldsContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
      textInputLayoutWithError.requestFocus();
      scrollToTextInputLayoutWithError(textInputLayoutWithError);
      return true;
    }
    return false;
  }

  public boolean passengerHasTextInputError() {
    return passengerBaseTextWatcherClient.getTextInputLayoutWithError() != null;
  }

  /**
   * Posted to the scroll view so the positions are read after the pending layout pass. getTop is
   * relative to each view's parent, so the offsets are summed up the chain. Identification fields
   * sit one level deeper, so their wrapper's top is added too.
   */
  private void scrollToTextInputLayoutWithError(TextInputLayout textInputLayoutWithError) {
    ScrollView rlPassengersContainer = listenerPassengerWidget.getScrollView();
    rlPassengersContainer.post(() -> {
      int heightToAdd = 0;
      if (isIdentificationField(textInputLayoutWithError)) {
        View relativeLayoutWithInput = (View) textInputLayoutWithError.getParent();
        heightToAdd = relativeLayoutWithInput.getTop();
      }
      View relativeLayoutContainer = ((View) textInputLayoutWithError.getParent().getParent());
      View linearLayoutContainerView = ((View) relativeLayoutContainer.getParent().getParent());
      int heightOfTilError = textInputLayoutWithError.getHeight();
      int topDistance = textInputLayoutWithError.getTop() +
          relativeLayoutContainer.getTop() +
          linearLayoutContainerView.getTop() +
          heightOfTilError +
          heightToAdd;
      // Centers the field: e.g. tops 40, 300 and 1200 plus height 56 give 1596; with a scroll view
      // 800 high the target is 1596 - 400 = 1196.
      rlPassengersContainer.smoothScrollTo(0, topDistance - (rlPassengersContainer.getHeight() / 2));
    });
  }

  private boolean isIdentificationField(TextInputLayout textInputLayoutWithError) {
    return textInputLayoutWithError.equals(binding.tilIdentification) ||
        textInputLayoutWithError.equals(binding.tilIdentificationCountry) ||
        textInputLayoutWithError.equals(binding.tilIdentificationExpirationDate);
  }

  /**
   * Toggles on the container's visibility: a visible container collapses with the Edit label, a
   * hidden one expands with the Close label.
   */
  private void showOrHideFields() {
    if (binding.rlFieldsContainer.getVisibility() == View.VISIBLE) {
      collapseFields();
    } else {
      CollapseAndExpandAnimationUtil.expand(binding.rlFieldsContainer);
      showCollapseCloseText();
    }
  }

  private void collapseFields() {
    // The collapse is given the scroll view and the container's grandparent, which the animation
    // helper uses along with the container.
    CollapseAndExpandAnimationUtil
        .collapse(binding.rlFieldsContainer, true, listenerPassengerWidget.getScrollView(), (View)
            binding.rlFieldsContainer.getParent().getParent());
    showCollapseEditText();
  }

  public void scrollToBaggage() {
    ScrollView rlPassengersContainer = listenerPassengerWidget.getScrollView();
    rlPassengersContainer.post(() -> {
      View baggageContainer =  ((View) baggageCollectionView.getParent().getParent());
      // Scrolls so the point one baggage-view height below the top of the baggage container's
      // grandparent view reaches the top of the scroll view.
      int topDistance = baggageContainer.getTop() + baggageCollectionView.getHeight();
      rlPassengersContainer.smoothScrollTo(0, topDistance);
    });
  }

  /**
   * The focused child of the fields container is either a RelativeLayout wrapping a
   * TextInputLayout, whose own focused child is returned, or a TextInputLayout directly. Anything
   * else gives null.
   */
  public TextInputLayout getLastFocused() {
    View rlFieldsContainerFocus = binding.rlFieldsContainer.getFocusedChild();

    if (rlFieldsContainerFocus instanceof RelativeLayout) {
      return (TextInputLayout) ((RelativeLayout) rlFieldsContainerFocus).getFocusedChild();
    } else if (rlFieldsContainerFocus instanceof TextInputLayout) {
      return (TextInputLayout) binding.rlFieldsContainer.getFocusedChild();
    }
    return null;
  }

  public void resetLastFocused() {
    if (getLastFocused() != null) {
      getLastFocused().clearFocus();
    }
  }

  public void updateTextInputLayoutError(TextInputLayout textInputLayoutError) {
    passengerBaseTextWatcherClient.updateTextInputLayoutError(textInputLayoutError);
  }

  @Override public void expandFieldsContainer() {
    // Acts only when the container is GONE. The height is set to WRAP_CONTENT before showing so a
    // height left by earlier sizing does not clip the fields.
    if (binding.rlFieldsContainer.getVisibility() == View.GONE) {
      binding.rlFieldsContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
      binding.rlFieldsContainer.setVisibility(View.VISIBLE);
      showCollapseCloseText();
    }
  }

  @Override public boolean isThereAnyTextInputLayoutEmpty() {
    return passengerBaseTextWatcherClient.getTextInputLayoutEmpty() != null;
  }

  @Override public void updateBaggageSelection(List<BaggageSelectionRequest> baggageSelectionList) {
    baggageCollectionView.updateBaggageSelections(baggageSelectionList);
  }

  @Override public void disableApplyBaggageSelection() {
    // Unchecking fires the switch's OnCheckedChangeListener, when one is set, which turns off the
    // default selection for all passengers; tracking happens only if the switch was on.
    if (binding.applyBaggageSelection.applyBaggageSelectionSwitch.isChecked()) {
      binding.applyBaggageSelection.applyBaggageSelectionSwitch.setChecked(false);
      presenter.trackDisableApplyBaggageSelection();
    }
  }

  @Override public boolean isSpinnerVisible() {
    return binding.spwtPassengers.getVisibility() == View.VISIBLE;
  }

  @Override public void onTravellerNameWasChanged() {
    int positionInSpinner = binding.spwtPassengers.getSelectedItemPosition();
    // Guards against a selected position outside the name list, including -1 when nothing is
    // selected.
    if (positionInSpinner >= 0 && travellersName.size() > positionInSpinner) {
      int indexTravellerNamesList = binding.spwtPassengers.getSelectedItemPosition();
      refreshPassengerAdapter(indexTravellerNamesList);
      presenter.refreshTravellersGroup(indexTravellerNamesList);
    }
  }

  /**
   * Swaps in a new adapter with the edited name. The selection listener is removed during the swap
   * and reselection; otherwise the swap could reach onItemSelected and reload traveller data into
   * the fields through loadInformationInUI. The tag and a fresh listener are then set again.
   */
  private void refreshPassengerAdapter(int traveller) {
    travellersName.set(traveller, concatenateEditableNameAndSurnames());
    passengersAdapter = BaseAdaptersFactory.createStringAdapter(getContext(), travellersName);
    binding.spwtPassengers.setOnItemSelectedListener(null);
    binding.spwtPassengers.setAdapter(passengersAdapter);
    binding.spwtPassengers
        .setTag("spwtPassenger" + passengerWidgetPosition);
    showSpinnerName(traveller);
    setSpinnerTravellerListener();
  }

  /**
   * Joins the non-empty name parts with single spaces and trims the result. Example: empty first
   * and middle names with surname X give " X", trimmed to "X"; all parts empty give an empty
   * string.
   */
  public String concatenateEditableNameAndSurnames() {
    String value = "";
    if (binding.tilName.getEditText() != null && !binding.tilName.getEditText().getText().toString().isEmpty()) {
      value += binding.tilName.getEditText().getText();
    }
    if (binding.tilMiddleName.getEditText() != null && !binding.tilMiddleName.getEditText().getText().toString().isEmpty()) {
      value += " " + binding.tilMiddleName.getEditText().getText();
    }
    if (binding.tilFirstLastName.getEditText() != null && !binding.tilFirstLastName.getEditText().getText().toString().isEmpty()) {
      value += " " + binding.tilFirstLastName.getEditText().getText();
    }
    if (binding.tilSecondLastName.getEditText() != null && !binding.tilSecondLastName.getEditText().getText().toString().isEmpty()) {
      value += " " + binding.tilSecondLastName.getEditText().getText();
    }
    value = value.trim();
    return value;
  }

  /**
   * Every change is reported first. When the baggage view asks for an update, the selection is
   * sent as the default for others. Otherwise, if more non-child passengers exist, the apply
   * switch is offered if not already shown. With neither, the listener turns off the default
   * selection.
   */
  @Override public void onBaggageSelectionChange(boolean needUpdateBaggageInformation) {
    listenerPassengerWidget.onBaggageOptionChange();
    if (needUpdateBaggageInformation) {
      listenerPassengerWidget
          .applyDefaultBaggageSelection(baggageCollectionView.getBaggageSelections());
    } else if (hasMoreNonChildPassengers) {
      if (binding.applyBaggageSelection.getRoot().getVisibility() != View.VISIBLE) {
        showApplyBaggageSelectionWidget();
      }
    } else {
      listenerPassengerWidget.disableApplyDefaultBaggageSelection();
    }
  }

  /**
   * Expands the switch row and attaches its handlers. A click only tracks the new checked state; a
   * checked change sets the default flag for all passengers on the baggage view and, when turned
   * on, sends this card's selections to the listener.
   */
  private void showApplyBaggageSelectionWidget() {
    CollapseAndExpandAnimationUtil.expand(binding.applyBaggageSelection.getRoot());
    binding.applyBaggageSelection.applyBaggageSelectionSwitch
        .setOnClickListener(view -> presenter.trackOnApplyBaggageSelectionClicked(
            binding.applyBaggageSelection.applyBaggageSelectionSwitch.isChecked()));
    binding.applyBaggageSelection.applyBaggageSelectionSwitch
        .setOnCheckedChangeListener((compoundButton, value) -> {
          baggageCollectionView.setDefaultBaggageSelectionToAllPassengers(value);
          if (value) {
            listenerPassengerWidget
                .applyDefaultBaggageSelection(baggageCollectionView.getBaggageSelections());
          }
        });
  }

  @Override public void showMembershipPrices() {
    // Tells the sibling listener with true that a membership traveller is selected, the reverse of
    // onMembershipDialogConfirmed.
    listenerPassengerWidget.onSelectingTraveller(Boolean.TRUE);
  }

  @Override public void selectTitleMR() {
    binding.titleMrClickableArea.performClick();
  }

  @Override public void selectTitleMRS() {
    binding.titleMrsClickableArea.performClick();
  }

  @Override public void setSelectedUserTravellerOnSpinner(int position) {
    // With no entries the spinner gets -1 so it shows no selection; the same value goes into
    // travellerPreviousItemSelected, keeping slot 0 from updating the contact widget.
    if (passengersAdapter.getCount() <= 0) {
      position = -1;
    }

    travellerPreviousItemSelected = position;
    binding.spwtPassengers.setSelection(position);
  }

  /**
   * Hides first, middle and last name layouts but leaves the second surname layout as it is.
   */
  @Override public void hideNonEditableFieldsForMembership() {
    hideNameEditable();
    hideMiddleNameEditable();
    hideLastNameEditable();
  }

  public void removePassenger() {
    // The flag is set before the presenter clears the card. Only slot 0 consumes it, on its next
    // onItemSelected; other slots keep it set, and it has no effect there because that check
    // requires slot 0.
    this.isRemoving = true;
    presenter.clearWidget();
  }

  /**
   * A null selected traveller is the case handled by the refresh branch in
   * getUserTravellerAndPositionToFillContactWidget.
   */
  private boolean comesFromInsurances(UserTraveller userTravellerSelectedInSpinner) {
    return (userTravellerSelectedInSpinner == null);
  }
}
