/*
 * Drives one passenger form card in the booking flow. It decides which fields the view shows from
 * the required-field rules, fills them from a saved traveller chosen in a spinner, and turns the
 * form back into traveller objects. Callers first store the required fields, itinerary and
 * membership with setPassengerInformation and the saved list with setUserTravellers. They then
 * pick a traveller through setInitialSpinnerTraveller or loadInformationInUI, and
 * configureWidgetFields reads that shared state to show, hide and prefill each field. Membership
 * state lives in selectedMembershipTravellerPosition, which onChangeMembership and the dialog
 * callbacks update, and analytics events go through the tracker.
 */
package com.caltarix.presentation.bookingflow.passenger;

import com.caltarix.bookingflow.entity.shoppingcart.request.BaggageSelectionRequest;
import com.caltarix.bookingflow.entity.shoppingcart.request.TravellerRequest;
import com.caltarix.bookingflow.passenger.entity.ValidDateType;
import com.caltarix.bookingflow.passenger.interactor.GetTravellersByTypeInteractor;
import com.caltarix.bookingflow.passenger.interactor.GetUserTravellersByTypeInteractor;
import com.caltarix.bookingflow.passenger.interactor.GetValidDateInteractor;
import com.caltarix.bookingflow.passenger.interactor.SortItinerarySectionsInteractor;
import com.caltarix.bookingflow.passenger.interactor.SubscribeToFDOInteractor;
import com.caltarix.data.entity.parser.TravellerRequestToUserTravellerParser;
import com.caltarix.data.entity.parser.UpdateUserTravellerWithTravellerRequestAndBuyerRequest;
import com.caltarix.data.entity.userData.UserTravellerFactory;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.entities.bookingflow.AirlineGroup;
import com.caltarix.domain.entities.bookingflow.Carrier;
import com.caltarix.domain.entities.bookingflow.RequiredField;
import com.caltarix.domain.entities.bookingflow.ResidentGroupContainer;
import com.caltarix.domain.entities.bookingflow.ResidentGroupLocality;
import com.caltarix.domain.entities.bookingflow.TravellerIdentificationType;
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields;
import com.caltarix.domain.entities.bookingflow.TravellerType;
import com.caltarix.domain.entities.prime.Membership;
import com.caltarix.domain.entities.shoppingcart.response.Itinerary;
import com.caltarix.domain.entities.user.UserFrequentFlyer;
import com.caltarix.domain.entities.user.UserIdentification;
import com.caltarix.domain.entities.user.UserTraveller;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.myaccount.entity.UserProfile;
import com.caltarix.myaccount.interactor.GetUserProfileInteractor;
import com.caltarix.presentation.common.BaseCustomComponentInterface;
import com.caltarix.presentation.helpers.CreateTravellerRequestHelper;
import com.caltarix.presenter.BaseCustomComponentPresenter;
import com.caltarix.validations.BirthdateValidator;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Presenter bound to the nested View contract. Every UI change goes through mView from the base
 * class, and each instance holds the form state for the single card its view represents.
 */
public class PassengerWidgetPresenter extends BaseCustomComponentPresenter<PassengerWidgetPresenter.View> {

  /**
   * Sentinel for selectedMembershipTravellerPosition meaning no spinner position currently carries
   * the membership holder; onChangeMembership and onMembershipDialogConfirmed reset the field to
   * it.
   */
  private static final int NO_BUYER = -1;
  /**
   * Longest frequent-flyer summary kept before truncation. A string of exactly this length is also
   * cut and gets the dots, so the shown text is at most this plus three characters.
   */
  private static final int FREQUENT_FLYER_MAX_LENGHT = 28;
  private static final String FREQUENT_FLYER_DOTS_LENGTH_EXCEED = "...";
  private static final String FREQUENT_FLYER_CODE_SEPARATOR = " - ";
  private static final String FREQUENT_FLYER_SEPARATOR = ", ";
  /**
   * Indexes into the day, month and year list returned by getDayMonthYearFromTimeStamp, used by
   * showBirthdate and showExpirationDate.
   */
  private static int DAY = 0;
  private static int MONTH = 1;
  private static int YEAR = 2;
  private final UpdateUserTravellerWithTravellerRequestAndBuyerRequest
      mUpdateUserTravellerWithTravellerRequestAndBuyerRequest;
  private final TravellerRequestToUserTravellerParser mTravellerRequestToUserTravellerParser;
  private TravellerRequiredFields mPassengerInformation;
  /**
   * Index into mTravellersGroupByWidgetType of the traveller shown in the spinner. It starts at 0
   * and is updated by setSelectedSpinnerTraveller and findDefaultTraveller.
   */
  private int mSelectedTravellerPosition = 0;
  /**
   * Spinner position holding the membership holder; onChangeMembership sets it and
   * getMembershipPosition exposes it.
   */
  private int selectedMembershipTravellerPosition = NO_BUYER;
  /**
   * Map from locality name to locality code, null until initLocalities runs. Its being non-null is
   * also what stops both resident adapters from being rebuilt.
   */
  private HashMap<String, String> mResidentLocalities;
  /**
   * Traveller whose data prefills the form. It may be null, which every prefill method checks
   * before reading it.
   */
  private UserTraveller mSelectedTraveller;
  /**
   * String last given to getEmptyUserTraveller; showName refuses to prefill a name equal to it.
   */
  private String mEmptyPassenger;
  /**
   * Saved travellers of this card's type, from setUserTravellers or refreshUserTravellers. The
   * spinner position indexes this list directly, and index 0 is treated as an entry not taken from
   * the saved list.
   */
  private List<UserTraveller> mTravellersGroupByWidgetType;
  private SortItinerarySectionsInteractor sortItineraryInteractor;
  private GetTravellersByTypeInteractor getTravellersByTypeInteractor;
  private GetValidDateInteractor mGetValidDateInteractor;
  private DateHelperInterface mDateHelperInterface;
  private GetUserTravellersByTypeInteractor mGetUserTravellersByTypeInteractor;
  private BirthdateValidator birthdateValidator;
  private SubscribeToFDOInteractor subscribeToFDOInteractor;

  /**
   * Number of travellers of this card's type in the shopping cart, set by setPassengerInformation
   * and compared in canAutoCompletePaxs.
   */
  private int paxsInShoppingCart;
  private Itinerary itinerary;
  private Membership membership;
  private TrackerController trackerControllerInterface;
  private ABTestController abTestController;
  private SessionController sessionController;
  private GetUserProfileInteractor getUserProfileInteractor;

  public PassengerWidgetPresenter(View view, GetValidDateInteractor getValidDateInteractor,
      DateHelperInterface dateHelperInterface,
      UpdateUserTravellerWithTravellerRequestAndBuyerRequest updateUserTravellerWithTravellerRequestAndBuyerRequest,
      TravellerRequestToUserTravellerParser travellerRequestToUserTravellerParser,
      GetUserTravellersByTypeInteractor getUserTravellersByTypeInteractor,
      GetTravellersByTypeInteractor getTravellersByTypeInteractor,
      SortItinerarySectionsInteractor sortItineraryInteractor, TrackerController trackerControllerInterface,
      SubscribeToFDOInteractor subscribeToFDOInteractor, SessionController sessionController,
      ABTestController abTestController, GetUserProfileInteractor getUserProfileInteractor) {
    super(view);
    mGetValidDateInteractor = getValidDateInteractor;
    mDateHelperInterface = dateHelperInterface;
    this.mUpdateUserTravellerWithTravellerRequestAndBuyerRequest = updateUserTravellerWithTravellerRequestAndBuyerRequest;
    this.mTravellerRequestToUserTravellerParser = travellerRequestToUserTravellerParser;
    mGetUserTravellersByTypeInteractor = getUserTravellersByTypeInteractor;
    this.getTravellersByTypeInteractor = getTravellersByTypeInteractor;
    this.sortItineraryInteractor = sortItineraryInteractor;
    this.trackerControllerInterface = trackerControllerInterface;
    this.subscribeToFDOInteractor = subscribeToFDOInteractor;
    this.abTestController = abTestController;
    this.sessionController = sessionController;
    this.getUserProfileInteractor = getUserProfileInteractor;
    // Runs during construction, so sessionController and subscribeToFDOInteractor must be assigned
    // first, as they are above.
    subscribeToFDO();
  }

  /**
   * Expects setPassengerInformation and a traveller list to have been set, since the steps
   * dereference mPassengerInformation, itinerary and mTravellersGroupByWidgetType.
   * configureCollapse comes last because it inspects the text inputs that the earlier steps have
   * filled or left empty.
   */
  public void configureWidgetFields() {
    configureCardTittle();
    configureImagePassanger();
    configureHeaderSpinner();
    configureSpinnerName();
    configureTitles();
    configureName();
    configureMiddleName();
    configureLastName();
    configureSecondLastname();
    configureNationality();
    configureResidentGroup();
    configureBirthdateField();
    configureCountryOfResidence();
    configureIdentificationField();
    configureIdentificationExpiration();
    configureIdentificationCountry();
    configureFrequentFlyerField();
    configureCollapse();
  }

  private void configureCardTittle() {
    // Any type other than ADULT or CHILD falls through to the infant title.
    if (mPassengerInformation.getTravellerType() == TravellerType.ADULT) {
      mView.showCardTitleAdult();
    } else if (mPassengerInformation.getTravellerType() == TravellerType.CHILD) {
      mView.showCardTitleChild();
    } else {
      mView.showCardTitleInfant();
    }
  }

  /**
   * The A/B switch picks between per-type icons and the single generic profile image.
   */
  private void configureImagePassanger() {
    if (abTestController.showNewIcons()) {
      setImageFromPaxType();
    } else {
      mView.showImagePassengerProfile();
    }
  }

  /**
   * Unlike configureCardTittle, which maps every other type to the infant title, this switch
   * leaves the image untouched for a type outside the three cases.
   */
  private void setImageFromPaxType() {

    switch (mPassengerInformation.getTravellerType()) {
      case INFANT:
        mView.showNewInfantImagePassengerProfile();
        break;
      case CHILD:
        mView.showNewChildImagePassengerProfile();
        break;
      case ADULT:
        mView.showNewAdultImagePassengerProfile();
        break;
    }
  }

  /**
   * With no saved travellers there is nothing to pick, so the selector and the details toggle are
   * hidden. When data is present, nothing is changed here.
   */
  private void configureHeaderSpinner() {
    if (!isThereLocalData()) {
      mView.hidePassengerHeaderSpinner();
      mView.hideButtonOpenOrCloseDetails();
    }
  }

  private void configureSpinnerName() {
    mView.showSpinnerName(mSelectedTravellerPosition);
  }

  /**
   * Titles are shown only when the requirement is strictly MANDATORY; any other requirement value
   * hides the field.
   */
  private void configureTitles() {
    if (mPassengerInformation.getNeedsTitle() != RequiredField.MANDATORY) {
      mView.hideTitle();
    } else {
      showTitle();
    }
  }

  private void configureName() {
    if (mPassengerInformation.getNeedsName() == RequiredField.MANDATORY) {
      showName();
    } else {
      mView.hideNameEditable();
    }
  }

  /**
   * Last-name visibility follows the same name requirement as the first name, so both fields
   * appear or hide together.
   */
  private void configureLastName() {
    if (mPassengerInformation.getNeedsName() == RequiredField.MANDATORY) {
      showLastName();
    } else {
      mView.hideLastNameEditable();
    }
  }

  /**
   * Middle name and second last name are always hidden here, and
   * showNonEditableFieldsForMembership reruns these methods with the same result.
   */
  private void configureMiddleName() {
    mView.hideMiddleNameEditable();
  }

  private void configureSecondLastname() {
    mView.hideSecondLastNameEditable();
  }

  /**
   * This method only hides the field. When the field is mandatory it is left as is, and nothing is
   * prefilled from the selected traveller.
   */
  private void configureCountryOfResidence() {
    if (mPassengerInformation.getNeedsCountryOfResidence() != RequiredField.MANDATORY) {
      mView.hideCountryOfResidence();
    }
  }
  private void configureIdentificationCountry() {
    if (mPassengerInformation.getNeedsIdentificationCountry() != RequiredField.MANDATORY) {
      mView.hideIdentificationCountry();
    } else {
      showIdentificationCountry();
    }
  }

  /**
   * When the field is mandatory, the view sets its own calendar limits before showExpirationDate
   * writes the matching document's date.
   */
  private void configureIdentificationExpiration() {
    if (mPassengerInformation.getNeedsIdentificationExpirationDate() != RequiredField.MANDATORY) {
      mView.hideIdentificationExpirationDate();
    } else {
      mView.setExpirationIdentificationCustomCalendarMaxAndMin();
      showExpirationDate();
    }
  }

  private void configureNationality() {
    if (mPassengerInformation.getNeedsNationality() != RequiredField.MANDATORY) {
      mView.hideNationality();
    } else {
      showNationality();
    }
  }

  /**
   * A null resident group list and an empty one are treated alike and hide the group;
   * isNotResident applies the same test when deciding whether to collapse.
   */
  private void configureResidentGroup() {
    if (mPassengerInformation.getResidentGroups() == null || mPassengerInformation.getResidentGroups()
        .isEmpty()) {
      mView.hideResidentWidgetGroup();
    } else {
      // Order matters here. Both init methods skip once mResidentLocalities is set, and only
      // initLocalities sets it, so running initLocalities first would leave the group adapter
      // never filled.
      initResidentGroup();
      initLocalities();
    }
  }

  /**
   * The minimum birthdate has no reference date, while the maximum and the default are computed
   * from the itinerary's departure date, so the allowed range moves with the trip date.
   */
  private void configureBirthdateField() {
    if (mPassengerInformation.getNeedsBirthDate() != RequiredField.MANDATORY) {
      mView.hideBirthdate();
    } else {
      TravellerType travellerType = mPassengerInformation.getTravellerType();
      long departureDate = itinerary.getDepartureDate();
      Date minimumDate = mGetValidDateInteractor.invoke(travellerType, ValidDateType.MIN, null);
      Date maximumDate =
          mGetValidDateInteractor.invoke(travellerType, ValidDateType.MAX, departureDate);
      Date defaultDate =
          mGetValidDateInteractor.invoke(travellerType, ValidDateType.DEFAULT, departureDate);
      mView.setBirthDateCalendarMaxAndMinCustomCalendar(minimumDate, maximumDate, defaultDate);
      showBirthdate();
    }
  }

  /**
   * The type spinner is configured whether or not the number field is required.
   */
  private void configureIdentificationField() {
    if (mPassengerInformation.getNeedsIdentification() != RequiredField.MANDATORY) {
      mView.hideIdentification();
    } else {
      checkIdentificationNumber();
    }
    configureIdentificationFieldSpinner();
  }

  private void configureIdentificationFieldSpinner() {
    // A single allowed identification type gets the fixed single-option mode; zero types or
    // several types use the multi-option mode.
    if (mPassengerInformation.getIdentificationTypes().size() == 1) {
      mView.enableIdentificationTypeUniqueOption();
    } else {
      mView.enableIdentificationTypeMultipleOptions();
    }
  }

  /**
   * The field is shown only when frequent-flyer airline groups exist and are non-empty, which is
   * the same test getCarriersFromPassenger uses.
   */
  private void configureFrequentFlyerField() {
    if (!isAvailableFrequentFlyer()) {
      mView.hideFrequentFlyer();
    } else {
      showFrequentFlyer();
    }
  }

  /**
   * Collapses the card only when the name is not being edited, a traveller is selected, no input
   * is empty and the passenger has no resident groups. If any condition fails, the card stays open
   * with the close text.
   */
  private void configureCollapse() {
    if (!mView.isUserNameUpdating() && mSelectedTraveller != null && !mView.isThereAnyTextInputLayoutEmpty() && isNotResident()) {
      mView.hideFieldsContainer();
      mView.showCollapseEditText();
    } else {
      mView.showCollapseCloseText();
    }
  }

  /**
   * Resets the card to a plain, non-membership state: the membership title and image are removed,
   * the fields are cleared, the container is expanded and the spinner goes back to position 0.
   */
  public void clearWidget() {
    mView.showSpinnerNonMembershipTitle();
    mView.hideImageMembershipProfile();
    mView.showNonEditableFieldsForMembership();
    cleanPassengerFields();
    mView.expandFieldsContainer();
    mView.setSelectedUserTravellerOnSpinner(0);
  }

  /**
   * Name fields get empty strings while the others get null. Text watcher errors are then cleared
   * so stale validation messages do not remain on the blank form.
   */
  public void cleanPassengerFields() {
    mView.showName("");
    mView.showMiddleName("");
    mView.showLastName("");
    mView.showSecondLastname("");
    mView.showBirthdate(null);
    mView.showNationality(null);
    mView.showCountryOfResident(null);
    mView.showIdentificationNumber(null);
    mView.showIdentificationExpiration(null);
    mView.showIdentificationCountry(null);
    mView.showFrequentFlyer(null);
    mView.setNullTextWatchersError();
  }

  /**
   * Builds the group name list in the order of getResidentGroups. It runs once per presenter
   * because it is skipped once mResidentLocalities exists.
   */
  private void initResidentGroup() {
    List<String> residentGroups;
    if (mResidentLocalities == null) {
      residentGroups = new ArrayList<>();
      for (ResidentGroupContainer residentGroup : mPassengerInformation.getResidentGroups()) {
        residentGroups.add(residentGroup.getName());
      }
      mView.initResidentGroupAdapter(residentGroups);
    }
  }

  /**
   * Flattens every locality of every group into one name list and one name-to-code map. A locality
   * name seen twice appears twice in the list but keeps only the last code in the map.
   */
  private void initLocalities() {
    List<String> localitiesName;
    if (mResidentLocalities == null) {
      localitiesName = new ArrayList<>();
      mResidentLocalities = new HashMap<>();
      for (ResidentGroupContainer residentGroupContainer : mPassengerInformation.getResidentGroups()) {
        for (ResidentGroupLocality residentGroupLocality : residentGroupContainer.getResidentLocalities()) {
          mResidentLocalities.put(residentGroupLocality.getName(), residentGroupLocality.getCode());
          localitiesName.add(residentGroupLocality.getName());
        }
      }
      mView.initResidentLocalitiesAdapter(localitiesName);
    }
  }

  /**
   * Must run before configureWidgetFields. It stores the required fields, validator, itinerary and
   * membership, and counts the cart travellers of the given type for canAutoCompletePaxs.
   */
  public void setPassengerInformation(TravellerRequiredFields passengerInformation,
      BirthdateValidator validator, TravellerType travellerType, Itinerary itinerary, Membership membershipArea) {
    mPassengerInformation = passengerInformation;
    birthdateValidator = validator;
    paxsInShoppingCart = getTravellersByTypeInteractor.getTotalTravellersOfType(travellerType);
    this.itinerary = itinerary;
    this.membership = membershipArea;
  }

  public void setUserTravellers(List<UserTraveller> userTravellers) {
    mTravellersGroupByWidgetType = userTravellers;
  }

  /**
   * The index must be valid for the current list. Traveller and position are updated together so
   * configureSpinnerName and the prefill methods agree.
   */
  public void setSelectedSpinnerTraveller(int index) {
    mSelectedTraveller = mTravellersGroupByWidgetType.get(index);
    mSelectedTravellerPosition = index;
  }

  /**
   * Writes the four name fields typed in the view back into the profile at widgetPosition. This
   * changes that shared list entry in place, so later calls such as concatenateNameAndSurnames see
   * the edited names.
   */
  public void refreshTravellersGroup(int widgetPosition) {
    mTravellersGroupByWidgetType.get(widgetPosition).getUserProfile().setName(mView.getPassengerName());
    mTravellersGroupByWidgetType.get(widgetPosition).getUserProfile().setMiddleName(mView.getPassengerMiddleName());
    mTravellersGroupByWidgetType.get(widgetPosition).getUserProfile().setFirstLastName(mView.getPassengerFirstLastName());
    mTravellersGroupByWidgetType.get(widgetPosition).getUserProfile().setSecondLastName(mView.getPassengerSecondLastName());
  }

  /**
   * The first card gets the default traveller. Later cards auto-select only when
   * canAutoCompletePaxs allows, taking the first saved traveller whose full name no other card's
   * spinner shows. If all are taken, the selection is left unchanged.
   */
  public void setInitialSpinnerTraveller() {
    if (isThisFirstWidget()) {
      setFirstWidgetSpinnerTraveller();
    } else if (canAutoCompletePaxs()) {
      //start on position one because on zero the traveller was added by the user not from the userAreaContent(spinner content)
      for (int index = 1; index < mTravellersGroupByWidgetType.size(); index++) {
        String userTravellerName = concatenateNameAndSurnames(mTravellersGroupByWidgetType.get(index));
        // Names are compared as built by concatenateNameAndSurnames, so two saved travellers with
        // the same full name count as the same choice.
        if (!mView.isUserTravellerSelectedInAnotherSpinner(userTravellerName)) {
          setSelectedSpinnerTraveller(index);
          break;
        }
      }
    }

  }

  /**
   * Only the first card shows the membership title and image. It does so whenever a membership
   * exists, even if findDefaultTraveller found no matching traveller.
   */
  private void setFirstWidgetSpinnerTraveller() {

    mSelectedTraveller = findDefaultTraveller();

    if (membership != null) {
      mView.showSpinnerMembershipTitle();
      showImagePrimeProfile();
    }
  }

  private void showImagePrimeProfile() {
    if (abTestController.showNewIcons()) {
      mView.showImageNewPrimeProfile();
    } else {
      mView.showImageMembershipProfile();
    }
  }

  /**
   * Picks in priority order: the traveller whose name matches the membership, then the first
   * traveller flagged as default, then index 1 when the list has more than one entry, otherwise
   * null. Each hit also sets mSelectedTravellerPosition via indexOf, which returns the first equal
   * entry.
   */
  private UserTraveller findDefaultTraveller() {
    if (membership != null) {
      for (UserTraveller userTraveller : mTravellersGroupByWidgetType) {
        if (compareMemberWithUserTraveller(userTraveller.getUserProfile(), membership)) {
          mSelectedTravellerPosition = mTravellersGroupByWidgetType.indexOf(userTraveller);
          return userTraveller;
        }
      }
    }

    for (UserTraveller userTraveller : mTravellersGroupByWidgetType) {
      if (userTraveller.getUserProfile().isDefaultTraveller()) {
        mSelectedTravellerPosition = mTravellersGroupByWidgetType.indexOf(userTraveller);
        return userTraveller;
      }
    }

    // Index 1 is taken rather than 0 because entry 0 is not from the saved list; a list holding
    // only that entry yields null.
    if (mTravellersGroupByWidgetType.size() > 1) {
      mSelectedTravellerPosition = 1;
      return mTravellersGroupByWidgetType.get(1);
    }

    return null;
  }

  /**
   * Only MR and MRS select a title option; a null title or any other value leaves the title
   * untouched.
   */
  private void showTitle() {
    if (mSelectedTraveller != null
        && mSelectedTraveller.getUserProfile() != null
        && mSelectedTraveller.getUserProfile().getTitle() != null) {
      switch (mSelectedTraveller.getUserProfile().getTitle()) {
        case MRS:
          mView.selectTitleMRS();
          break;
        case MR:
          mView.selectTitleMR();
          break;
      }
    }
  }

  /**
   * Also requires mEmptyPassenger to be set and to differ from the name. As a result, nothing is
   * prefilled before getEmptyUserTraveller has been called, and a name equal to that placeholder
   * string is skipped.
   */
  private void showName() {
    if (mSelectedTraveller != null
        && mSelectedTraveller.getUserProfile() != null
        && mSelectedTraveller.getUserProfile().getName() != null
        && !mSelectedTraveller.getUserProfile().getName().isEmpty()
        && (mEmptyPassenger != null && !mEmptyPassenger.equals(
        mSelectedTraveller.getUserProfile().getName()))) {
      String name = mSelectedTraveller.getUserProfile().getName();
      mView.showName(name);
    }
  }

  private void showMiddleName() {

    if (mSelectedTraveller != null
        && mSelectedTraveller.getUserProfile() != null
        && mSelectedTraveller.getUserProfile().getMiddleName() != null
        && !mSelectedTraveller.getUserProfile().getMiddleName().isEmpty()) {
      String middleName = mSelectedTraveller.getUserProfile().getMiddleName();
      mView.showMiddleName(middleName);
    }
  }

  private void showLastName() {
    if (mSelectedTraveller != null
        && mSelectedTraveller.getUserProfile() != null
        && mSelectedTraveller.getUserProfile().getFirstLastName() != null
        && !mSelectedTraveller.getUserProfile().getFirstLastName().isEmpty()) {
      String firstLastName = mSelectedTraveller.getUserProfile().getFirstLastName();
      mView.showLastName(firstLastName);
    }
  }

  private void showSecondLastName() {
    if (mSelectedTraveller != null
        && mSelectedTraveller.getUserProfile() != null
        && mSelectedTraveller.getUserProfile().getSecondLastName() != null
        && !mSelectedTraveller.getUserProfile().getSecondLastName().isEmpty()) {
      String secondLastName = mSelectedTraveller.getUserProfile().getSecondLastName();
      mView.showSecondLastname(secondLastName);
    }
  }

  /**
   * The traveller type comes from the selected traveller itself, not from mPassengerInformation.
   * The stored date is shown only if it lies inside that type's min/max range; a value below the
   * minimum leaves the field as cleanPassengerFields left it.
   */
  private void showBirthdate() {
    if (mSelectedTraveller != null
        && mSelectedTraveller.getUserProfile() != null
        && mSelectedTraveller.getUserProfile().getBirthDate() != null) {
      long birthdate = mSelectedTraveller.getUserProfile().getBirthDate();
      TravellerType travellerType =
          TravellerType.fromValue(mSelectedTraveller.getTypeOfTraveller().toString());
      Date minDate = mGetValidDateInteractor.invoke(travellerType, ValidDateType.MIN, null);
      Date maxDate = mGetValidDateInteractor.invoke(travellerType, ValidDateType.MAX,
          itinerary.getDepartureDate());
      if (birthdate >= minDate.getTime() && birthdate <= maxDate.getTime()) {
        // The month gets 1 added, so a list of 5, 0 and year Y becomes "5-1-Y". Day and month are
        // not zero-padded.
        List<Integer> dateList = mDateHelperInterface.getDayMonthYearFromTimeStamp(birthdate);
        String birthdateString = dateList.get(DAY) + "-" + (dateList.get(MONTH) + 1) + "-" + dateList
            .get(YEAR);
        mView.showBirthdate(birthdateString);
      }
    }
  }

  private void showNationality() {
    if (mSelectedTraveller != null
        && mSelectedTraveller.getUserProfile() != null
        && mSelectedTraveller.getUserProfile().getNationalityCountryCode() != null) {
      String nacionality = mSelectedTraveller.getUserProfile().getNationalityCountryCode();
      mView.showNationality(nacionality);
    }
  }

  /**
   * Each allowed identification type is checked against every saved document. When several match,
   * each one is written in turn, so the view keeps the last match in loop order.
   */
  private void checkIdentificationNumber() {
    if (userHaveIdentificationList()) {
      for (TravellerIdentificationType identificationType : mPassengerInformation
          .getIdentificationTypes()) {
        compareTravellerIdentificationWithUserIdentification(identificationType);
      }
    }
  }

  private boolean userHaveIdentificationList() {
    return mSelectedTraveller != null && mSelectedTraveller.getUserProfile() != null
        && mSelectedTraveller.getUserProfile().getUserIdentificationList() != null;
  }

  /**
   * Matching is by string: the type's value() must equal the saved document type's enum name().
   * Documents with no type are skipped.
   */
  private void compareTravellerIdentificationWithUserIdentification(
      TravellerIdentificationType identificationType) {
    for (UserIdentification userIdentification : mSelectedTraveller.getUserProfile()
        .getUserIdentificationList()) {
      if (userIdentification.getIdentificationType() != null
          && (identificationType.value().equals(userIdentification.getIdentificationType().name()))) {
        showIdentificationInfo(identificationType, userIdentification);
      }
    }
  }

  private void showIdentificationInfo(TravellerIdentificationType identificationType,
      UserIdentification userIdentification) {
    // The spinner position is the type's index in the allowed identification types list, so it
    // follows the order of getIdentificationTypes.
    mView.setIdentificationTypePosition(
        mPassengerInformation.getIdentificationTypes().indexOf(identificationType));
    mView.showIdentificationNumber(userIdentification.getIdentificationId());
  }

  /**
   * Uses the same type matching as checkIdentificationNumber, done with indexes. Every match
   * overwrites the shown date, so the last matching pair wins, and dates use the same day,
   * month+1, year format as the birthdate.
   */
  private void showExpirationDate() {
    if (mSelectedTraveller != null
        && mSelectedTraveller.getUserProfile() != null
        && mSelectedTraveller.getUserProfile().getUserIdentificationList() != null) {
      for (int i = 0; i < mPassengerInformation.getIdentificationTypes().size(); i++) {
        for (int j = 0;
            j < mSelectedTraveller.getUserProfile().getUserIdentificationList().size(); j++) {
          if (mSelectedTraveller.getUserProfile().getUserIdentificationList().get(j).getIdentificationType() != null
              && mSelectedTraveller.getUserProfile().getUserIdentificationList().get(j).getIdentificationType().name()
              .equals(mPassengerInformation.getIdentificationTypes().get(i).value())) {
            long expirationDate = mSelectedTraveller.getUserProfile().getUserIdentificationList().get(j).getIdentificationExpirationDate();
            List<Integer> dateList = mDateHelperInterface.getDayMonthYearFromTimeStamp(expirationDate);
            String expirationDateString = dateList.get(DAY) + "-" + (dateList.get(MONTH) + 1) + "-" + dateList.get(YEAR);
            mView.showIdentificationExpiration(expirationDateString);
          }
        }
      }
    }
  }

  /**
   * Mirrors checkIdentificationNumber for the document country; here too, the last matching
   * document's country is what stays in the view.
   */
  private void showIdentificationCountry() {
    if (userHaveIdentificationList()) {
      for (TravellerIdentificationType identificationType : mPassengerInformation.getIdentificationTypes()) {
        compareTravellerIdentificationCountryWithUserIdentificationCountry(identificationType);
      }
    }
  }

  private void compareTravellerIdentificationCountryWithUserIdentificationCountry(TravellerIdentificationType identificationType) {
    for (UserIdentification userIdentification : mSelectedTraveller.getUserProfile().getUserIdentificationList()) {
      if (userIdentification.getIdentificationType() != null
          && (identificationType.value().equals(userIdentification.getIdentificationType().name()))) {
        showIdentificationCountryTravellerInfo(userIdentification);
      }
    }
  }

  private void showIdentificationCountryTravellerInfo(UserIdentification userIdentification) {
    mView.showIdentificationCountry(userIdentification.getIdentificationCountryCode());
  }

  /**
   * With no selected traveller, the field keeps whatever it showed.
   * formartFrequentFlyerInformation also does nothing for a null or empty list.
   */
  private void showFrequentFlyer() {
    if (mSelectedTraveller != null) {
      formartFrequentFlyerInformation(mSelectedTraveller.getUserFrequentFlyers());
    }
  }

  /**
   * Reruns only the four name-field rules from configureWidgetFields and leaves every other field
   * as it is.
   */
  public void showNonEditableFieldsForMembership(){
      configureName();
      configureMiddleName();
      configureLastName();
      configureSecondLastname();
  }

  /**
   * Flattens the frequent-flyer airline groups into new Carrier objects holding code and name.
   * Returns an empty list when there are no groups.
   */
  public List<Carrier> getCarriersFromPassenger() {
    List<Carrier> carriers = new ArrayList<>();
    if (isAvailableFrequentFlyer()) {
      for (AirlineGroup airlineGroup : mPassengerInformation.getFrequentFlyerAirlineGroups()) {
        for (Carrier carrier : airlineGroup.getCarriers()) {
          carriers.add(new Carrier(carrier.getCode(), carrier.getName()));
        }
      }
    }
    return carriers;
  }

  /**
   * Remembers the placeholder string for showName before building the placeholder traveller
   * through the factory.
   */
  public UserTraveller getEmptyUserTraveller(int travellerNumber, String emptyPassanger) {
    mEmptyPassenger = emptyPassanger;
    return UserTravellerFactory.getEmptyUserTraveller(travellerNumber, emptyPassanger);
  }

  /**
   * Builds the request from the current view values and the required-field rules each time it is
   * called.
   */
  public TravellerRequest getTraveller() {
    return new CreateTravellerRequestHelper(mView, mPassengerInformation).create();
  }

  /**
   * A spinner position above 0 means a saved traveller, and that list entry is updated in place
   * from the form; position 0 builds a new traveller from the form instead. The buyer flag is true
   * only for the first card, so widget 2 yields a non-buyer.
   */
  public UserTraveller getUserTraveller() {
    int position = mView.getPassengerSelected();
    TravellerRequest travellerRequest = getTraveller();
    final UserTraveller userTraveller;
    if(position > 0){
      userTraveller = mTravellersGroupByWidgetType.get(position);
      mUpdateUserTravellerWithTravellerRequestAndBuyerRequest.updateUserTravellerWithTravellerRequest(userTraveller, travellerRequest);
    }else{
      userTraveller = mTravellerRequestToUserTravellerParser.travellerRequestToUserTraveller(travellerRequest);
    }
    userTraveller.setBuyer(mView.getWidgetPosition() == 0);
    return userTraveller;
  }

  public int getMembershipPosition(){
    return selectedMembershipTravellerPosition;
  }

  /**
   * Looks the argument up in the map filled by initLocalities, whose keys are locality names and
   * whose values are codes.
   */
  public String getResidentLocalityByCode(String residentLocalityCode) {
    return mResidentLocalities.get(residentLocalityCode);
  }

  /**
   * This getter and the three below return null for a value that is missing or empty, so callers
   * see a single form of absence.
   */
  public String getPassengerName() {
    if (mSelectedTraveller != null
        && mSelectedTraveller.getUserProfile() != null
        && mSelectedTraveller.getUserProfile().getName() != null
        && !mSelectedTraveller.getUserProfile().getName().isEmpty()) {
      return mSelectedTraveller.getUserProfile().getName();
    } else {
      return null;
    }
  }

  public String getPassengerMiddleName() {
    if (mSelectedTraveller != null
        && mSelectedTraveller.getUserProfile() != null
        && mSelectedTraveller.getUserProfile().getMiddleName() != null
        && !mSelectedTraveller.getUserProfile().getMiddleName().isEmpty()) {
      return mSelectedTraveller.getUserProfile().getMiddleName();
    } else {
      return null;
    }
  }

  public String getPassengerFirstLastName() {
    if (mSelectedTraveller != null
        && mSelectedTraveller.getUserProfile() != null
        && mSelectedTraveller.getUserProfile().getFirstLastName() != null
        && !mSelectedTraveller.getUserProfile().getFirstLastName().isEmpty()) {
      return mSelectedTraveller.getUserProfile().getFirstLastName();
    } else {
      return null;
    }
  }

  public String getPassengerSecondLastName() {
    if (mSelectedTraveller != null
            && mSelectedTraveller.getUserProfile() != null
            && mSelectedTraveller.getUserProfile().getSecondLastName() != null
            && !mSelectedTraveller.getUserProfile().getSecondLastName().isEmpty()) {
      return mSelectedTraveller.getUserProfile().getSecondLastName();
    } else {
      return null;
    }
  }

  public UserTraveller getSelectedSpinnerTraveller() {
    return mSelectedTraveller;
  }

  public void onClickTilBirthdate() {
    mView.showBirthdateCustomCalendar();
  }

  public void onClickTilExpirationDate() {
    mView.showExpirationCustomCalendar();
  }

  /**
   * Acts only when a profile exists and is not NonPrime. A name equal to the profile's full name,
   * ignoring case, makes the current spinner position the membership position and switches the
   * card to membership display. Otherwise the position is cleared when another card holds the
   * member or none was set. If one was set, the friends-and-family test leads to the view's
   * showNonEditableFieldsForMembership; when that test is off, the removal alert appears.
   */
  public void onChangeMembership(String travellerName) {
    UserProfile userProfile = getUserProfileInteractor.invoke();
    if ((userProfile != null) && !(userProfile.getPrimeStatus() instanceof UserProfile.PrimeStatus.NonPrime)) {
      String fullName = userProfile.getFullName();
      if (travellerName.equalsIgnoreCase(fullName)) {
        selectedMembershipTravellerPosition = mSelectedTravellerPosition;
        mView.showSpinnerMembershipTitle();
        showImagePrimeProfile();
        mView.showMembershipPrices();
        mView.hideNonEditableFieldsForMembership();
      } else if (isMembershipSelectedInOtherWidget(fullName) || selectedMembershipTravellerPosition == NO_BUYER) {
        selectedMembershipTravellerPosition = NO_BUYER;
      } else if(abTestController.isPrimeFriendsAndFamilyEnabled()){
        mView.showNonEditableFieldsForMembership();
      }else{
        mView.showMembershipAlert();
      }
    }
  }

  private boolean isMembershipSelectedInOtherWidget(String userTravellerName) {
    return mView.isMembershipSelectedInAnotherTravellerSpinner(userTravellerName);
  }

  /**
   * Maps ADULT and CHILD directly and every other type to INFANT, then reloads the list. If the
   * list is not empty, it selects the entry at this card's widget position, which must therefore
   * lie within the list.
   */
  public void refreshUserTravellers() {
    UserTraveller.TypeOfTraveller typeOfTraveller = mPassengerInformation.getTravellerType() == TravellerType.ADULT ?
        UserTraveller.TypeOfTraveller.ADULT :
        (mPassengerInformation.getTravellerType() == TravellerType.CHILD ? UserTraveller.TypeOfTraveller.CHILD : UserTraveller.TypeOfTraveller.INFANT);
    List<UserTraveller> userTravellers = mGetUserTravellersByTypeInteractor.getTravellers(typeOfTraveller);
    setUserTravellers(userTravellers);
    if (userTravellers.size() > 0) {
      setSelectedSpinnerTraveller(mView.getWidgetPosition());
    }
  }

  /**
   * True when the passenger has no resident groups, whether the list is null or empty.
   */
  private boolean isNotResident() {
    return mPassengerInformation.getResidentGroups() == null || mPassengerInformation.getResidentGroups().isEmpty();

  }

  /**
   * Requires a traveller list to have been set, since the size is read directly.
   */
  private boolean isThereLocalData() {
    return mTravellersGroupByWidgetType.size() != 0;
  }

  /**
   * Widget position 0 is the first card, which is also the buyer in getUserTraveller.
   */
  private boolean isThisFirstWidget() {
    return mView.getWidgetPosition() == 0;
  }

  private boolean isAvailableFrequentFlyer() {
    return mPassengerInformation.getFrequentFlyerAirlineGroups() != null && !mPassengerInformation
        .getFrequentFlyerAirlineGroups().isEmpty();
  }

  /**
   * Order matters here. The new traveller is selected first, then the form is blanked so the
   * previous traveller's values do not linger in fields the new one lacks, and only then are the
   * fields configured and prefilled.
   */
  public void loadInformationInUI(int travellerPosition) {
    setSelectedSpinnerTraveller(travellerPosition);
    cleanPassengerFields();
    configureWidgetFields();
  }

  /**
   * Builds the name, first last name and second last name with absent parts as empty strings, then
   * compares them trimmed and lower-cased; the middle name is ignored. For example, "Ana", null,
   * "Gil" gives "Ana  Gil" with two inner spaces, which matches only a member name containing the
   * same double space.
   */
  private boolean compareMemberWithUserTraveller(
      com.caltarix.domain.entities.user.UserProfile userProfile, Membership membership) {
    String memberName = membership.getFullName();

    String name = "";
    if (userProfile != null && userProfile.getName() != null) {
      name = userProfile.getName();
    }

    String firstLastName = "";
    if (userProfile != null && userProfile.getFirstLastName() != null) {
      firstLastName = userProfile.getFirstLastName();
    }

    String lastName = "";
    if (userProfile != null && userProfile.getSecondLastName() != null) {
      lastName = userProfile.getSecondLastName();
    }

    String travellerNameToCompare = name + " " + firstLastName + " " + lastName;

    return (memberName.toLowerCase().trim().equals(travellerNameToCompare.toLowerCase().trim()));
  }

  /**
   * Any market title other than the employee MR title, including an empty one, maps to MRS.
   */
  public String transformMarketTittleToGeneric(String marketTitle, String employeeMrTitle) {
    if(marketTitle.equals(employeeMrTitle)){
      return com.caltarix.domain.entities.user.UserProfile.Title.MR.name();
    }else{
      return com.caltarix.domain.entities.user.UserProfile.Title.MRS.name();
    }
  }

  /**
   * Builds "code - number, " for each entry, strips the trailing separator and truncates. For
   * example, XX/123 and YY/45 give "XX - 123, YY - 45", which is 17 characters and shown
   * unchanged. A null or empty list shows nothing.
   */
  public void formartFrequentFlyerInformation(List<UserFrequentFlyer> userFrequentyFlyerCodes) {
    if (userFrequentyFlyerCodes != null && !userFrequentyFlyerCodes.isEmpty()) {
      String frequentFlyers = "";
      for (UserFrequentFlyer userFrequentFlyer : userFrequentyFlyerCodes) {
        frequentFlyers = concatenateFrequentFlyerCodes(frequentFlyers, userFrequentFlyer);
      }
      frequentFlyers = removeFrequentFlyerCodesLastComa(frequentFlyers);
      frequentFlyers = formatFrequentFlyerCodesIfExceedMaxLenght(frequentFlyers);
      mView.showFrequentFlyer(frequentFlyers);
    }
  }

  private String concatenateFrequentFlyerCodes(String frequentFlyerCodes,
      UserFrequentFlyer userFrequentFlyer) {
    return frequentFlyerCodes +
        userFrequentFlyer.getAirlineCode() +
        FREQUENT_FLYER_CODE_SEPARATOR +
        userFrequentFlyer.getFrequentFlyerNumber() +
        FREQUENT_FLYER_SEPARATOR;
  }

  /**
   * Drops the last two characters, exactly the length of FREQUENT_FLYER_SEPARATOR, so at least one
   * entry must have been appended.
   */
  private String removeFrequentFlyerCodesLastComa(String frequentFlyerCodes) {
    return frequentFlyerCodes.substring(0, frequentFlyerCodes.length() - 2);
  }

  /**
   * At 28 characters or more, the first 28 are kept and "..." is appended, so a 30-character
   * string becomes 31 characters in total.
   */
  private String formatFrequentFlyerCodesIfExceedMaxLenght(String frequentFlyerCodes) {
    if (frequentFlyerCodes.length() >= FREQUENT_FLYER_MAX_LENGHT) {
      return frequentFlyerCodes.substring(0, FREQUENT_FLYER_MAX_LENGHT)
          + FREQUENT_FLYER_DOTS_LENGTH_EXCEED;
    }
    return frequentFlyerCodes;
  }

  /**
   * Produces one label per traveller in the input order, so a label's index matches the
   * traveller's index in the list.
   */
  public List<String> formatPassengersNameToShowOnSpinner(
      List<UserTraveller> totalPassengersFromUserArea) {
    List<String> totalPassengersNameToShow = new ArrayList<>();
    for (UserTraveller userTravellerName : totalPassengersFromUserArea) {
      String userTravellerNameFormatted = concatenateNameAndSurnames(userTravellerName);
      totalPassengersNameToShow.add(userTravellerNameFormatted);
    }
    return totalPassengersNameToShow;
  }

  /**
   * Joins the first name with each non-empty middle and last name part using single spaces, then
   * trims. For example, "Ana", "", "Ruiz", "Gil" gives "Ana Ruiz Gil". The first name is always
   * used as it stands.
   */
  public String concatenateNameAndSurnames(UserTraveller userTraveller) {
    String name = userTraveller.getUserProfile().getName();
    if (userTraveller.getUserProfile().getMiddleName() != null && !userTraveller.getUserProfile().getMiddleName().isEmpty()) {
      name = name + " " + userTraveller.getUserProfile().getMiddleName();
    }
    if (userTraveller.getUserProfile().getFirstLastName() != null && !userTraveller.getUserProfile().getFirstLastName().isEmpty()) {
      name = name + " " + userTraveller.getUserProfile().getFirstLastName();
    }
    if (userTraveller.getUserProfile().getSecondLastName() != null && !userTraveller.getUserProfile().getSecondLastName().isEmpty()) {
      name = name + " " + userTraveller.getUserProfile().getSecondLastName();
    }

    return name.trim();
  }

  /**
   * Subtracts the entry at index 0. For example, three entries with two cart travellers gives 2 <=
   * 2, so auto-select runs, while five entries gives 4 > 2, so it does not.
   */
  private boolean canAutoCompletePaxs() {
    return mTravellersGroupByWidgetType.size() - 1 <= paxsInShoppingCart;
  }

  /**
   * Sorts the itinerary before checking. Infants are tested with 2 and children with 12 through
   * the birthdate validator, adults are never checked, and nothing is shown when the check passes.
   */
  public void validateBirthdate(int day, int month, int year, Itinerary itinerary) {
    int[] birthdateDayMonthYear = {day, month, year};
    Itinerary itinerarySorted = sortItineraryInteractor.sort(itinerary);
    if (mPassengerInformation.getTravellerType() == TravellerType.INFANT
        && birthdateValidator.isTravellerTypeTurningIntoAnotherTypeDuringTrip(birthdateDayMonthYear,
        itinerarySorted, TravellerType.INFANT, 2)) {
      mView.showInfantBirthdateEror();
    } else if (mPassengerInformation.getTravellerType() == TravellerType.CHILD
        && birthdateValidator.isTravellerTypeTurningIntoAnotherTypeDuringTrip(birthdateDayMonthYear,
        itinerarySorted, TravellerType.CHILD, 12)) {
      mView.showChildBirthdateError();
    }
  }

  /**
   * Works on a copy, so the passed list is not changed. Each null entry or entry without a profile
   * is removed from the copy with remove(Object), which takes out one equal element per hit.
   */
  public List<UserTraveller> removeNullUserTravellers(
      List<UserTraveller> mTravellersGroupByWidgetType) {
    List<UserTraveller> cloneUserTravellers = new ArrayList<>(mTravellersGroupByWidgetType);
    for (UserTraveller userTraveller : mTravellersGroupByWidgetType){
      if(userTraveller == null || userTraveller.getUserProfile() == null){
        cloneUserTravellers.remove(userTraveller);
      }
    }
    return cloneUserTravellers;
  }

    /**
     * Only a logged-in session passes its user's email to the subscribe interactor; otherwise
     * nothing happens.
     */
    public void subscribeToFDO() {
        if (sessionController.isLoggedIn()) {
            subscribeToFDOInteractor.invoke(sessionController.getUserInfo().getEmail());
        }
    }

  /**
   * The label carries the position, so 2 gives "pax_paying_2".
   */
  public void trackSetPassengerAsDefault(int defaultPosition) {
    String defaultPlace = "pax_paying_" + defaultPosition;
    trackerControllerInterface
        .trackAnalyticsEvent("flights_pax_page", "customer_details", defaultPlace);
  }

  public void trackShowMembershipAlert() {
    trackerControllerInterface
        .trackAnalyticsEvent("flights_pax_page", "unlocked", "nag_remove_subscriber_displayed");
  }

  /**
   * Confirming the dialog clears the membership position before tracking, so getMembershipPosition
   * returns NO_BUYER afterwards.
   */
  public void onMembershipDialogConfirmed(){
    selectedMembershipTravellerPosition = NO_BUYER;
    trackerControllerInterface
        .trackAnalyticsEvent("flights_pax_page", "unlocked", "nag_remove_subscriber_confirm");
  }

  public void trackOnMembershipDialogCancelled(){
    trackerControllerInterface
        .trackAnalyticsEvent("flights_pax_page", "unlocked", "nag_remove_subscriber_cancel");
  }

  public void trackDisableApplyBaggageSelection(){
    trackerControllerInterface
            .trackAnalyticsEvent("flights_pax_page", "pax_baggage", "same_baggage_auto_unchecked");
  }

  /**
   * Maps the checkbox state to one of two labels under the baggage category.
   */
  public void trackOnApplyBaggageSelectionClicked(Boolean isChecked){
    String label = isChecked? "same_baggage_checked": "same_baggage_unchecked";
    trackerControllerInterface
            .trackAnalyticsEvent("flights_pax_page", "pax_baggage", label);
  }

  /**
   * Contract the hosting card implements. Show and hide methods receive the presenter's decisions,
   * while getters such as getWidgetPosition, getPassengerSelected and the form value accessors
   * feed getTraveller, getUserTraveller and the auto-selection checks.
   */
  public interface View extends BaseCustomComponentInterface {

    void enableIdentificationTypeMultipleOptions();

    void enableIdentificationTypeUniqueOption();

    String getPassengerSecondLastName();

    void setIdentificationTypePosition(int indexOf);

    void showIdentificationNumber(String userIdentification);

    void initResidentLocalitiesAdapter(List<String> localitiesName);

    String getLocalityResidentCode();

    void showName(String mSelectedTravellerName);

    void showMiddleName(String mSelectedTravellerMiddleName);

    String getPassengerName();

    String getPassengerMiddleName();

    String getPassengerFirstLastName();

    void showLastName(String mSelectedTravellerLastname);

    boolean isUserNameUpdating();

    List<BaggageSelectionRequest> getPassengerBaggage();

    void showImagePassengerProfile();

    void showNewAdultImagePassengerProfile();

    void showNewChildImagePassengerProfile();

    void showNewInfantImagePassengerProfile();

    void hidePassengerHeaderSpinner();

    void hideTitle();

    void hideNameEditable();

    void showSecondLastname(String secondLastname);

    void showNationality(String nationalityTravellerCode);

    void initResidentGroupAdapter(List<String> residentGroupNames);

    void hideLastNameEditable();

    void hideSecondLastNameEditable();

    void hideResidentWidgetGroup();

    void hideNationality();

    void showCardTitleInfant();

    void hideIdentification();

    void hideIdentificationCountry();

    void hideIdentificationExpirationDate();

    void showCardTitleAdult();

    void showCardTitleChild();

    void showBirthdateCustomCalendar();

    void showExpirationCustomCalendar();

    int getWidgetPosition();

    void setBirthDateCalendarMaxAndMinCustomCalendar(Date minDate, Date maxDate, Date defaultDate);

    void setExpirationIdentificationCustomCalendarMaxAndMin();

    int getPassengerSelected();

    String getPassengerType();

    String getPassengerTitleName();

    String getPassengerDayOfBirth();

    String getPassengerResidentCountryCode();

    String getPassengerNationalityCountryCode();

    String getPassengerIdentification();

    String getPassengerIdentificationType();

    String getPassengerIdentificationExpiration();

    String getPassengerIdentificationCountryCode();

    List<UserFrequentFlyer> getPassengerFrequentFlyerCode();

    void selectTitleMR();

    void selectTitleMRS();

    void showBirthdate(String birthdate);

    void updateBaggageSelection(List<BaggageSelectionRequest> baggageSelectionRequestList);

    void showIdentificationExpiration(String expirationDate);

    void showSpinnerNonMembershipTitle();

    void hideImageMembershipProfile();
    void showNonEditableFieldsForMembership();
    void setSelectedUserTravellerOnSpinner(int position);
    void setNullTextWatchersError();
    void showMembershipAlert();
    void showMembershipPrices();
    void showSpinnerMembershipTitle();
    void showImageMembershipProfile();
    void showImageNewPrimeProfile();
    void showInfantBirthdateEror();
    void showChildBirthdateError();

    void hideNonEditableFieldsForMembership();

    void showCountryOfResident(String userTravellerCountryCodeOfResidence);

    void hideCountryOfResidence();

    void hideBirthdate();

    void hideFrequentFlyer();

    void showFrequentFlyer(String frequentFlyers);

    void hideFieldsContainer();

    void showCollapseEditText();

    void showCollapseCloseText();

    boolean isThereAnyTextInputLayoutEmpty();

    void hideButtonOpenOrCloseDetails();

    void showSpinnerName(int selectedPosition);

    void expandFieldsContainer();

    void hideMiddleNameEditable();

    boolean isSpinnerVisible();

    void showIdentificationCountry(String identificationCountryTravellerCode);

    boolean isMembershipSelectedInAnotherTravellerSpinner(String spinnerText);

    boolean isUserTravellerSelectedInAnotherSpinner(String spinnerText);

    void onTravellerNameWasChanged();

    void disableApplyBaggageSelection();
  }
}
