/*
 * Drives the buyer contact-details form of the passenger step. It picks a buyer from a list of
 * stored travellers, then fills or hides each contact field according to the shopping cart's
 * required buyer information. It also switches the form between an editable state and a collapsed
 * summary. initPresenter or refreshPresenterDataAfterUserLogin store the cart and buyer list,
 * choose the selected buyer and run configureContactFields, whose show helpers copy profile values
 * into the presenter's fields and the view. Those fields feed the phone, place and identification
 * summaries, and refreshCollapse reloads them from what the user typed. Country and phone-prefix
 * defaults come from the device's nearest city or from the market.
 */
package com.caltarix.presentation.bookingflow.passenger

import com.caltarix.bookingflow.passenger.entity.GoogleAttributions
import com.caltarix.bookingflow.passenger.entity.ValidDateType
import com.caltarix.bookingflow.passenger.interactor.CheckStateInteractor
import com.caltarix.bookingflow.passenger.interactor.FindBuyerInLocalPassengersInteractor
import com.caltarix.bookingflow.passenger.interactor.GetAddressSuggestionsInteractor
import com.caltarix.bookingflow.passenger.interactor.GetPlaceInteractor
import com.caltarix.bookingflow.passenger.interactor.GetStateListInteractor
import com.caltarix.bookingflow.passenger.interactor.GetUserTravellersByTypeInteractor
import com.caltarix.bookingflow.passenger.interactor.GetValidDateInteractor
import com.caltarix.bookingflow.passenger.interactor.SubscribeToFDOInteractor
import com.caltarix.data.entity.userData.UserTravellerFactory
import com.caltarix.data.location.LocationControllerInterface
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.data.entity.booking.Country
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.bookingflow.RequiredField
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields
import com.caltarix.domain.entities.bookingflow.TravellerType
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.BuyerIdentificationType
import com.caltarix.domain.entities.user.UserProfile
import com.caltarix.domain.entities.user.UserTraveller
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor
import com.caltarix.interactors.CountryInteractor
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.passenger.mapper.AddressSuggestionUiModelMapper
import com.caltarix.presentation.bookingflow.passenger.mapper.PlaceUiModelMapper
import com.caltarix.presentation.bookingflow.passenger.model.PlaceUiModel
import com.caltarix.presenter.BaseCustomComponentPresenter
import java.util.Date

class ContactDetailPresenter(
    view: View,
    private val getValidDateInteractor: GetValidDateInteractor,
    private val dateHelperInterface: DateHelperInterface,
    private val abTestController: ABTestController,
    private val checkUserCredentialsInteractor: CheckUserCredentialsInteractor,
    private val countryInteractor: CountryInteractor,
    private val findBuyerInLocalPassengersInteractor: FindBuyerInLocalPassengersInteractor,
    private val trackerControllerInterface: TrackerController,
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val getUserTravellersByTypeInteractor: GetUserTravellersByTypeInteractor,
    private val checkStateInteractor: CheckStateInteractor,
    private val market: Market,
    private val crashlyticsController: CrashlyticsController,
    private val executor: Executor,
    private val getAddressSuggestions: GetAddressSuggestionsInteractor,
    private val getPlaceInteractor: GetPlaceInteractor,
    private val addressSuggestionUiModelMapper: AddressSuggestionUiModelMapper,
    private val placeUiModelMapper: PlaceUiModelMapper,
    private var subscribeToFDOInteractor: SubscribeToFDOInteractor,
    private var getStateListInteractor: GetStateListInteractor
) : BaseCustomComponentPresenter<ContactDetailPresenter.View>(view) {

    /**
     * Stored travellers keyed by traveller type, filled by loadLocalPassengersByType;
     * getWidgetPassengersType and getBuyers read it with non-null assertions, so that method must
     * run before them.
     */
    private val localTravellersGroupByType = hashMapOf<UserTraveller.TypeOfTraveller, List<UserTraveller>>()
    /**
     * Entries offered to the user as possible buyers; selectedBuyerPosition is an index into this
     * list, and isThereLocalData judges its size.
     */
    private var buyerSpinner = mutableListOf<UserTraveller>()

    private var shoppingCart: ShoppingCart? = null
    private var showPersuasive: Boolean? = null
    private var selectedBuyer: UserTraveller? = null
    private var selectedBuyerPosition = 0
    /**
     * Cached contact values that feed the phone, place and identification summaries; the show
     * helpers set them from the selected buyer's profile and refreshCollapse overwrites them with
     * the view's current input.
     */
    private var phoneNumber: String? = null
    private var countryPhone: Country? = null
    private var address: String? = null
    private var city: String? = null
    private var zipCode: String? = null
    private var country: Country? = null
    /**
     * Language code passed to every country lookup and to trackCountryException; it stays empty
     * until initPresenter sets it.
     */
    private var languageIsoCode: String = ""
    private var state: String? = null
    private var identification: String? = null
    private var cpf: String? = null
    private var birthdate: String? = null
    private var nameEmptyContact: String? = null

    private val isUserLoggedOrActive: Boolean
        get() = checkUserCredentialsInteractor.isUserLoggedOrInactive

    /**
     * True when any of CPF, identification or date of birth is MANDATORY; with no cart set yet it
     * yields false, which makes getIdentification return an empty string.
     */
    fun isIdentificationMandatory() = shoppingCart?.requiredBuyerInformation?.let {
        it.needsCpf == RequiredField.MANDATORY || it.needsIdentification == RequiredField.MANDATORY
            || it.needsDateOfBirth == RequiredField.MANDATORY
    } ?: false

    /**
     * The list counts as holding local data only when it has more than one entry, because one
     * entry is taken to be the empty contact; for example [empty contact, one saved adult] has
     * size 2, so this is true.
     */
    private val isThereLocalData: Boolean
        get() = buyerSpinner.size > LIST_ONLY_WITH_EMPTY_CONTACT

    val isUserLoggedIn: Boolean
        get() = checkUserCredentialsInteractor.isUserLogin

    /**
     * Builds the one-line place summary from the cached city, state, zip code and country name,
     * adding each optional part only when it is non-empty.
     */
    private val placeCollapse: String
        get() {
            val placeLabelBuilder = StringBuilder()
            // Example: city "Lyon", empty state, zip "69001" and country name "France" give "Lyon,
            // 69001 - France".
            val stateLabel = if (state?.isNotEmpty() == true) ", $state" else ""
            val zipCodeLabel = if (zipCode?.isNotEmpty() == true) ", $zipCode" else ""
            val countryLabel = if (country?.name?.isNotEmpty() == true) " - " + country?.name else ""
            placeLabelBuilder.append(city).append(stateLabel).append(zipCodeLabel).append(countryLabel)
            return placeLabelBuilder.toString()
        }

    /**
     * Summary of the phone as prefix, space, number, for example "+33 612345678" for prefix "+33"
     * and number "612345678".
     */
    private val phoneCollapse: String
        get() = (countryPhone?.phonePrefix + " " + phoneNumber)

    /**
     * The email is required only when needsMail is MANDATORY; a logged-in user's account email is
     * used then, otherwise whatever the view's email field holds, and in every other case an empty
     * string.
     */
    fun getContactEmail() = when {
        shoppingCart?.requiredBuyerInformation?.needsMail == RequiredField.MANDATORY && isUserLoggedIn -> checkUserCredentialsInteractor.userEmail
        shoppingCart?.requiredBuyerInformation?.needsMail == RequiredField.MANDATORY && !isUserLoggedIn -> mView.contactEmail
        else -> ""
    }

    /**
     * Entry point for the form: the cart must be stored before anything else because each
     * configure step dereferences it with a non-null assertion.
     */
    fun initPresenter(
        languageIsoCode: String,
        shoppingCart: ShoppingCart,
        showPersuasive: Boolean,
        posibleBuyers: List<UserTraveller>
    ) {
        this.languageIsoCode = languageIsoCode
        this.shoppingCart = shoppingCart
        this.showPersuasive = showPersuasive
        // The buyer list is copied here, so the presenter keeps its own mutable list independent
        // of the caller's.
        buyerSpinner = posibleBuyers.toMutableList()
        // Chooses the selected buyer before the field configuration below, which reads its profile
        // to prefill fields.
        setInitialSpinnerBuyerTraveller()
        mView.setDefaultPassenger(hasMoreNonChildPassengers())
        // Fills country and phone prefix from location or market only if the view has none yet.
        autoCompleteGeolocalizationInfo()
        mView.initIdentificationAdapter(shoppingCart.requiredBuyerInformation.identificationTypes)
        mView.initContactCustomKeyBoard(market.hasStateList())
        // Records once per init whether the buyer list offered saved travellers.
        trackIfAllDataIsPrefilled()
        configureContactFields()
    }

    /**
     * Order matters: the identification, date-of-birth and CPF steps store the values that
     * getIdentification reads, and the field steps store address, city, state and zip before
     * configureCollapse builds summaries from them.
     */
    private fun configureContactFields() {
        configureContactIdentification()
        configureContactDateOfBirth()
        configureContactCPF()
        configureContactAddress()
        configureContactCity()
        configureContactState()
        configureContactZipCode()
        configureContactPhonePrefix()
        configureContactPhoneNumber()
        configureContactAlternativePhoneNumber()
        configureCountryCode()
        configureContactMail()
        configureShowOrHideButton()
        configureCollapse()
        configureSwitchGDPR()
    }

    private fun configureCollapse() {
        // isAllDataCached is unwrapped with a non-null assertion, so the view must report true or
        // false by this point; true shows the summaries and sends a collapse event, false shows
        // the editable fields.
        if (mView.isAllDataCached!!)
            collapseEdit().also { trackCollapse("contact-details_collapse") }
        else
            collapseClose()
    }

    /**
     * Shows read-only summaries in place of the editable phone, place and identification inputs.
     */
    private fun collapseEdit() {
        val phoneCollapse = phoneCollapse
        val placeCollapse = placeCollapse
        val identification = getIdentification()
        mView.showPhoneCollapseAndHideEditable(phoneCollapse)
        mView.showPlaceCollapseAndHideEditable(placeCollapse, address)
        mView.showCollapseEditText()
        // The GDPR switch is hidden first and shown again only when there is an identification
        // summary to display.
        mView.hideGDPRSwitch()
        if (identification.isNotEmpty()) {
            mView.showIdentificationCollapseAndHideEditable(identification)
            showGDPRSwitch()
        }
    }

    /**
     * Returns every section to its editable form and always shows the GDPR switch.
     */
    private fun collapseClose() {
        mView.hidePhoneCollapseAndShowEditable()
        mView.hidePlaceCollapseAndShowEditable()
        mView.hideIdentificationCollapseAndShowEditable()
        showGDPRSwitch()
        mView.showCollapseCloseText()
    }

    /**
     * All collapse events share the same category and action; only the label differs.
     */
    fun trackCollapse(label: String) {
        trackerControllerInterface.trackAnalyticsEvent("flights_pax_page", "customer_details", label)
    }

    fun refreshLoginWidgetVisibility() {
        if (isUserLoggedIn.not()) {
            mView.showLogin()
        } else {
            mView.hideLogin()
        }
    }

    /**
     * Each configure step below follows one pattern: MANDATORY shows the field and prefills it
     * from the selected buyer when a value exists; any other requirement hides it.
     */
    private fun configureContactCPF() {
        if (shoppingCart!!.requiredBuyerInformation.needsCpf == RequiredField.MANDATORY) {
            showContactCPF()
        } else {
            mView.hideContactCPF()
        }
    }

    private fun configureContactAddress() {
        if (shoppingCart!!.requiredBuyerInformation.needsAddress == RequiredField.MANDATORY) {
            showContactAddress()
        } else {
            mView.hideContactAddress()
        }
    }

    private fun configureContactCity() {
        if (shoppingCart!!.requiredBuyerInformation.needsCityName == RequiredField.MANDATORY) {
            showContactCity()
        } else {
            mView.hideContactCity()
        }
    }

    private fun configureContactState() {
        if (shoppingCart!!.requiredBuyerInformation.needsStateName == RequiredField.MANDATORY) {
            showContactStateName()
        } else {
            mView.hideContactState()
        }
    }

    private fun configureContactZipCode() {
        if (shoppingCart!!.requiredBuyerInformation.needsZipCode == RequiredField.MANDATORY) {
            showContactZipCode()
        } else {
            mView.hideContactZipCode()
        }
    }

    /**
     * Unlike the other configure steps this one is not gated by the cart's requirements; it runs
     * whenever the selected buyer has a non-empty address country.
     */
    private fun configureContactPhonePrefix() {
        selectedBuyer?.takeIf { it.userProfile != null }
            ?.takeIf { it.userProfile.userAddress != null }
            ?.takeIf { it.userProfile.userAddress.country != null }
            ?.takeIf { !it.userProfile.userAddress.country.isEmpty() }
            ?.userProfile?.userAddress?.country?.let {
                // Stores the lookup result as countryPhone for the phone summary; a null result
                // ends in trackCountryException through setPhoneCode.
                countryPhone = countryInteractor.getCountryByCountryCode(languageIsoCode, it)
                setPhoneCode(countryPhone, it)
            }
    }

    private fun configureContactPhoneNumber() {
        if (shoppingCart!!.requiredBuyerInformation.needsPhoneNumber == RequiredField.MANDATORY) {
            showContactPhoneNumber()
        } else {
            mView.hideContactPhoneNumber()
        }
    }

    /**
     * Converts a state name to its ISO code by exact name match against the state list.
     */
    fun getContactStateCode(state: String?): String? {
        // A null state returns null, an empty state is returned unchanged, and a name with no
        // match returns an empty string; for example a name found in the list yields that entry's
        // isoCode.
        return state?.let {
            if (state.isNotEmpty()) {
                getStateListInteractor.execute()
                    .find { state == it.name }
                    ?.isoCode ?: ""
            } else {
                state
            }
        }
    }

    private fun configureContactAlternativePhoneNumber() {
        if (shoppingCart!!.requiredBuyerInformation.needsAlternativePhoneNumber == RequiredField.MANDATORY) {
            showContactAlternativePhoneNumber()
        } else {
            mView.hideContactAlternativePhoneNumber()
        }
    }

    private fun configureCountryCode() {
        if (shoppingCart!!.requiredBuyerInformation.needsCountryCode == RequiredField.MANDATORY) {
            showContactCountryCode()
        } else {
            mView.hideContactCountryCode()
        }
    }

    /**
     * The calendar range is set before the value is shown so the view limits the picker to adult
     * ages.
     */
    private fun configureContactDateOfBirth() {
        if (shoppingCart!!.requiredBuyerInformation.needsDateOfBirth == RequiredField.MANDATORY) {
            configureDateOfBirthMaxAndMin()
            showContactDateOfBirth()
        } else {
            mView.hideContactDateOfBirth()
        }
    }

    /**
     * Identification is prefilled only when it is MANDATORY and the selected buyer holds at least
     * one identification document.
     */
    private fun configureContactIdentification() {
        if (shoppingCart!!.requiredBuyerInformation.needsIdentification == RequiredField.MANDATORY) {
            if (selectedBuyer != null && selectedBuyer!!.userProfile.userIdentificationList != null && selectedBuyer!!.userProfile.userIdentificationList.size > 0) {
                // Compares every required identification type with every document of the buyer by
                // type name; each match selects index i in the type adapter and stores that
                // document's id, so when several match, the last pair wins.
                for (i in shoppingCart!!.requiredBuyerInformation.identificationTypes.indices) {
                    for (j in selectedBuyer!!.userProfile.userIdentificationList.indices) {
                        if (shoppingCart!!.requiredBuyerInformation.identificationTypes[i].value() == selectedBuyer!!.userProfile.userIdentificationList[j].identificationType?.name) {
                            mView.setIdentificationTypePosition(i)
                            // If we are in this line, the contact has identification
                            identification = selectedBuyer!!.userProfile.userIdentificationList[j].identificationId
                            mView.showContactIdentification(identification)
                        }
                    }
                }
            }
        } else {
            // Only the view is hidden here; the cached identification keeps its previous value.
            mView.hideContactIdentification()
        }
    }

    /**
     * Turns the store-passengers switch on and shows its localized explanatory text;
     * showGDPRSwitch also calls this each time the switch is shown.
     */
    private fun configureSwitchGDPR() {
        mView.switchOnStorePassengers()
        val passengersScreenSecurelyText = localizablesInteractor.getString("gdpr_passengersscreen_savesecurelytext")
        mView.showGDPRSwitchInformation(passengersScreenSecurelyText)
    }

    /**
     * Asks for the adult age limits; the maximum is computed against the itinerary's departure
     * date, the minimum with no reference date.
     */
    private fun configureDateOfBirthMaxAndMin() {
        val minDate = getValidDateInteractor.invoke(TravellerType.ADULT, ValidDateType.MIN, null)
        val maxDate = getValidDateInteractor.invoke(TravellerType.ADULT, ValidDateType.MAX, shoppingCart!!.itinerary.departureDate)
        mView.setBirthDateCalendarMaxAndMin(minDate, maxDate)
    }

    /**
     * A logged-in user's email comes from the account and is shown only as a summary; otherwise
     * the selected buyer's email decides between summary and editable field.
     */
    private fun configureContactMail() {
        if (isUserLoggedIn) {
            val userEmail = checkUserCredentialsInteractor.userEmail
            mView.showEmailCollapse(userEmail)
            mView.hideContactEditableMail()
        } else {
            selectedBuyer?.let {
                if (selectedBuyer?.email.isNullOrEmpty()) {
                    hideCollapseMail()
                } else {
                    // The editable field is filled before it is hidden, so the typed value is
                    // already the buyer's email if the user reopens it.
                    mView.showContactEditableMail(selectedBuyer!!.email)
                    mView.hideContactEditableMail()
                    mView.showEmailCollapse(selectedBuyer!!.email)
                }
            } ?: run {
                // With no selected buyer the summary is hidden and refreshEmailSelectedBuyer does
                // nothing.
                hideCollapseMail()
            }
        }
    }

    /**
     * Hides the email summary and refills the editable field from the selected buyer, which may
     * set it to a null or empty email.
     */
    private fun hideCollapseMail() {
        mView.hideCollapseMail()
        refreshEmailSelectedBuyer()
    }

    private fun showGDPRSwitch() {
        mView.showGDPRSwitch()
        configureSwitchGDPR()
    }

    /**
     * The show-or-hide button appears only when saved travellers exist beyond the empty contact.
     */
    private fun configureShowOrHideButton() {
        if (isThereLocalData) {
            mView.showShowOrHideButton()
        } else {
            mView.hideShowOrHideButton()
        }
    }

    /**
     * Called after login with the new buyer list; unlike initPresenter it stores the given list
     * itself, reselects the buyer and reconfigures all fields.
     */
    fun refreshPresenterDataAfterUserLogin(possibleBuyers: MutableList<UserTraveller>) {
        buyerSpinner = possibleBuyers
        mView.initIdentificationAdapter(shoppingCart!!.requiredBuyerInformation.identificationTypes)
        setInitialSpinnerBuyerTraveller()
        // Fields are configured before setDefaultPassenger here, the reverse of initPresenter, and
        // no prefilled-form event is sent again.
        configureContactFields()
        mView.setDefaultPassenger(hasMoreNonChildPassengers())
        mView.initContactCustomKeyBoard(market.hasStateList())
        this.autoCompleteGeolocalizationInfo()
    }

    /**
     * Copies the user's current input into the cached fields so the summaries show what was typed
     * rather than the profile values.
     */
    fun refreshCollapse() {
        address = mView.contactAddress
        city = mView.contactCity
        // The zip code is read from the view's contactZipCode, and that value feeds the ", zip"
        // part of the place summary.
        zipCode = mView.contactZipCode
        country = mView.countryResident
        state = mView.contactState
        countryPhone = mView.countryPhone
        phoneNumber = mView.contactPhoneNumber
        identification = mView.contactIdentification
        cpf = mView.contactCPF
        birthdate = mView.contactDateOfBirth
        // The identification summary is shown only when getIdentification returns a non-empty
        // value, which also requires identification to be mandatory.
        val identification = getIdentification()
        val contactEmail = mView.contactEmail
        val phoneCollapse = phoneCollapse
        val placeCollapse = placeCollapse
        if (identification.isNotEmpty()) {
            mView.showIdentificationCollapse(identification)
        }
        mView.showPhoneCollapse(phoneCollapse)
        mView.showAddressCollapse(address)
        mView.showPlaceCollapse(placeCollapse)
        // Logged-in users already get their account email summary from configureContactMail, so
        // only other users get the typed email here.
        if (!isUserLoggedOrActive) {
            mView.showEmailCollapse(contactEmail)
        }
    }

    private fun refreshEmailSelectedBuyer() {
        selectedBuyer?.let {
            mView.showContactEditableMail(selectedBuyer!!.email)
        }
    }

    /**
     * True when either the phone code or the country code is missing, which lets geolocation fill
     * them.
     */
    private fun isGeolocalizationInfoEmpty(contactPhoneCode: String?, contactCountryCode: String?): Boolean {
        return contactPhoneCode.isNullOrEmpty() || contactCountryCode.isNullOrEmpty()
    }

    /**
     * Drops null entries and keeps the order of the rest.
     */
    private fun removeNullUserTravellers(localPassengers: List<UserTraveller?>): Collection<UserTraveller> {
        val userTravellers = mutableListOf<UserTraveller>()
        localPassengers.forEach { it?.let { userTraveller -> userTravellers.add(userTraveller) } }
        return userTravellers
    }

    /**
     * Builds the buyer list with the localized empty contact first, followed by the non-null saved
     * adults; requires loadLocalPassengersByType to have run.
     */
    fun getBuyers(searchTravellerType: Int): List<UserTraveller> {
        val buyers = mutableListOf<UserTraveller>()
        val emptyContact = getEmptyContactUserTraveller(searchTravellerType)
        val localPassengers = getWidgetPassengersType(TravellerType.ADULT)
        buyers.add(emptyContact)
        buyers.addAll(removeNullUserTravellers(localPassengers))
        return buyers
    }

    // First non-empty value among identification, CPF and birthdate
    private fun getIdentification(): String {
        // When none of CPF, identification or date of birth is mandatory there is nothing to
        // summarize, so the result is empty even if values are cached.
        if (!isIdentificationMandatory()) {
            return ""
        }
        val identificationValue = if (!(identification.isNullOrEmpty())) identification!! else ""
        val cpfValue = if (!(cpf.isNullOrEmpty())) cpf!! else ""
        val birthdateValue = if (!(birthdate.isNullOrEmpty())) birthdate!! else ""
        return when {
            identificationValue.isNotEmpty() -> identificationValue
            cpfValue.isNotEmpty() -> cpfValue
            else -> birthdateValue
        }
    }

    /**
     * ADULT and CHILD map to their own groups and every other type to the infant group; a missing
     * group throws on the non-null assertion.
     */
    fun getWidgetPassengersType(travellerType: TravellerType): List<UserTraveller> {
        return when (travellerType) {
            TravellerType.ADULT -> localTravellersGroupByType[UserTraveller.TypeOfTraveller.ADULT]!!
            TravellerType.CHILD -> localTravellersGroupByType[UserTraveller.TypeOfTraveller.CHILD]!!
            else -> localTravellersGroupByType[UserTraveller.TypeOfTraveller.INFANT]!!
        }
    }

    /**
     * Also stores the localized name in nameEmptyContact before building the entry through the
     * factory.
     */
    private fun getEmptyContactUserTraveller(searchTravellerType: Int): UserTraveller {
        nameEmptyContact = localizablesInteractor.getString("sso_travellers_create_new_contact_detail")
        return UserTravellerFactory.getEmptyContactUserTraveller(nameEmptyContact, searchTravellerType)
    }

    /**
     * Falls back to a new traveller with an empty profile when nothing is selected, and marks the
     * returned object as the buyer, which changes the selected traveller itself.
     */
    fun getSelectedBuyer(): UserTraveller {
        val buyer = selectedBuyer ?: UserTraveller().apply { userProfile = UserProfile() }
        buyer.buyer = true
        return buyer
    }

    /**
     * Fills country and phone prefix only when the view lacks one of them, so values already
     * entered are never overwritten.
     */
    fun showContactGeolocalizationInfo(countryCode: String?, website: String?, marketName: String) {
        if (isGeolocalizationInfoEmpty(mView.contactPhoneCode, mView.countryCode)) {
            val country = getCountry(countryCode, website, marketName)
            mView.showContactCountryCode(country)
            setPhoneCode(country, countryCode)
        }
    }

    /**
     * Does nothing when the view has no location controller or it has no nearest city.
     */
    fun autoCompleteGeolocalizationInfo() {
        mView.locationController?.nearestCity?.let { city ->
            showContactGeolocalizationInfo(city.countryCode, market.website, market.fullName)
        }
    }

    /**
     * Picks the country code to look up: with the market-autocomplete test on, markets other than
     * Rest of World and United Kingdom use the market website value, United Kingdom uses "GB", and
     * otherwise the device's code is used.
     */
    private fun getCountry(countryCode: String?, website: String?, marketName: String) =
        countryInteractor.getCountryByCountryCode(languageIsoCode, when {
            abTestController.shouldAutocompleteWithMarket() && isNotRestOfWorldOrUK(marketName) -> website
            // Example: with the test on and market "United Kingdom", the lookup uses "GB" whatever
            // the nearest city's code is; with the test off, the nearest city's code is used, and
            // a null code becomes an empty string.
            abTestController.shouldAutocompleteWithMarket() && marketName == UNITED_KINGDOM -> UK_COUNTRY_CODE
            else -> countryCode
        } ?: "")

    private fun isNotRestOfWorldOrUK(marketName: String) = marketName != REST_OF_WORLD && marketName != UNITED_KINGDOM

    /**
     * Each show helper below prefills its field only when the selected buyer's profile has a
     * non-empty value, and stores that value in the matching cached field for the summaries.
     */
    private fun showContactAddress() {
        selectedBuyer?.takeIf { it.userProfile != null }
            ?.takeIf { it.userProfile.userAddress != null }
            ?.takeIf { it.userProfile.userAddress.address != null }
            ?.takeIf { it.userProfile.userAddress.address.isNotEmpty() }
            ?.userProfile?.userAddress?.address?.let {
                address = selectedBuyer!!.userProfile.userAddress.address
                mView.showContactAddress(address)
            }
    }

    private fun showContactCity() {
        selectedBuyer?.takeIf { it.userProfile != null }
            ?.takeIf { it.userProfile.userAddress != null }
            ?.takeIf { it.userProfile.userAddress.city != null }
            ?.takeIf { it.userProfile.userAddress.city.isNotEmpty() }
            ?.userProfile?.userAddress?.city?.let {
                city = selectedBuyer!!.userProfile.userAddress.city
                mView.showContactCity(city)
            }
    }

    private fun showContactStateName() {
        selectedBuyer?.takeIf { it.userProfile != null }
            ?.takeIf { it.userProfile.userAddress != null }
            ?.takeIf { it.userProfile.userAddress.state != null }
            ?.takeIf { it.userProfile.userAddress.state.isNotEmpty() }
            ?.userProfile?.userAddress?.state?.let {
                state = selectedBuyer!!.userProfile.userAddress.state
                // The cached state is set in every case, but with a state list it is shown only
                // when checkStateInteractor accepts it; without a list it is shown as stored.
                if (market.hasStateList()) {
                    if (checkStateInteractor.execute(state!!)) {
                        mView.showContactState(state)
                    }
                } else if (!market.hasStateList()) {
                    mView.showContactState(state)
                }
            }
    }

    private fun showContactZipCode() {
        selectedBuyer?.takeIf { it.userProfile != null }
            ?.takeIf { it.userProfile.userAddress != null }
            ?.takeIf { it.userProfile.userAddress.postalCode != null }
            ?.takeIf { it.userProfile.userAddress.postalCode.isNotEmpty() }
            ?.userProfile?.userAddress?.postalCode?.let {
                zipCode = selectedBuyer!!.userProfile.userAddress.postalCode
                mView.showContactZipCode(zipCode)
            }
    }

    private fun showContactPhoneNumber() {
        selectedBuyer?.takeIf { it.userProfile != null }
            ?.takeIf { it.userProfile.phoneNumber != null }
            ?.takeIf { it.userProfile.phoneNumber.isNotEmpty() }
            ?.userProfile?.phoneNumber?.let {
                phoneNumber = selectedBuyer!!.userProfile.phoneNumber
                mView.showContactPhoneNumber(phoneNumber)
            }
    }

    /**
     * The alternative number is shown but not cached, so it never appears in a summary.
     */
    private fun showContactAlternativePhoneNumber() {
        selectedBuyer?.takeIf { it.userProfile != null }
            ?.takeIf { it.userProfile.mobilePhoneNumber != null }
            ?.takeIf { it.userProfile.mobilePhoneNumber.isNotEmpty() }
            ?.userProfile?.mobilePhoneNumber?.let {
                mView.showContactAlternativePhoneNumber(it)
            }
    }

    /**
     * Stores the resolved country for the place summary and sets the resident country in the view;
     * a null lookup result is passed to the view unchanged.
     */
    private fun showContactCountryCode() {
        selectedBuyer?.takeIf { it.userProfile != null }
            ?.takeIf { it.userProfile.userAddress != null }
            ?.takeIf { it.userProfile.userAddress.country != null }
            ?.takeIf { it.userProfile.userAddress.country.isNotEmpty() }
            ?.userProfile?.userAddress?.country?.let {
                country = countryInteractor.getCountryByCountryCode(languageIsoCode, it)
                mView.showContactCountryCode(country)
            }
    }

    /**
     * Formats the profile timestamp as day-month-year without zero padding.
     */
    private fun showContactDateOfBirth() {
        selectedBuyer?.takeIf { it.userProfile != null }
            ?.takeIf { it.userProfile.birthDate != null }
            ?.userProfile?.birthDate?.let {
                val data = dateHelperInterface.getDayMonthYearFromTimeStamp(it)
                // The month is shifted by one, so values [5, 0, 1990] for day, month and year give
                // "5-1-1990".
                birthdate = "" + data[DAY] + "-" + (data[MONTH] + 1) + "-" + data[YEAR]
                mView.showContactDateOfBirth(birthdate)
            }
    }

    /**
     * The CPF is cached for the identification summary, where it is used when no identification is
     * set.
     */
    private fun showContactCPF() {
        selectedBuyer?.takeIf { it.userProfile != null }
            ?.takeIf { it.userProfile.cpf != null }
            ?.takeIf { it.userProfile.cpf.isNotEmpty() }
            ?.userProfile?.cpf?.let {
                cpf = selectedBuyer?.userProfile?.cpf
                mView.showCPFfield(cpf)
            }
    }

    /**
     * A non-null traveller with a type other than -1 becomes the buyer and the fields are rebuilt;
     * a null traveller selects entry 0 and only clears the view; a non-null traveller with type -1
     * changes nothing.
     */
    fun setDefaultPassenger(userTraveller: UserTraveller?, searchTravellerType: Int) {
        when {
            isThereDataWhenSwitchSelected(userTraveller, searchTravellerType) -> {
                cleanContactFields()
                setSelectedBuyer(userTraveller, searchTravellerType)
                configureContactFields()
            }
            isThereNoDataWhenSwitchSelected(userTraveller) -> {
                // Index 0 is read without a size check, so the list must not be empty; in lists
                // built by getBuyers that entry is the empty contact.
                buyerSpinner
                    ?.let { buyerSpinner[0] }
                    ?.let { setSelectedBuyer(it, 0) }
                // Fields are cleared after selecting entry 0 and not reconfigured, leaving the
                // form blank.
                cleanContactFields()
            }
        }
    }

    /**
     * Clears the form, selects the chosen entry and prefills from it.
     */
    fun setNewDefaultPassengerSpinner(position: Int) {
        cleanContactFields()
        // A position past the end falls back to 0; for example position 3 in a list of size 3
        // selects entry 0.
        val safePosition = if (position >= buyerSpinner.size) 0 else position
        setSelectedBuyer(buyerSpinner[safePosition], safePosition)
        configureContactFields()
    }

    private fun setSelectedBuyer(selectedBuyer: UserTraveller?, selectedBuyerPosition: Int) {
        this.selectedBuyer = selectedBuyer
        this.selectedBuyerPosition = selectedBuyerPosition
    }

    /**
     * The interactor returns the index of the buyer to preselect; an empty list leaves the current
     * selection untouched.
     */
    private fun setInitialSpinnerBuyerTraveller() {
        if (buyerSpinner.isNotEmpty()) {
            selectedBuyerPosition = findBuyerInLocalPassengersInteractor.findBuyerInLocalPassengers(buyerSpinner)
            selectedBuyer = buyerSpinner[selectedBuyerPosition]
        }
    }

    fun setStateCountry(stateSelected: String) {
        mView.showContactCountryState(stateSelected)
    }

    fun setResidentCountry(country: Country) {
        mView.showContactCountryCode(country)
    }

    /**
     * Formats the prefix label as "(prefix) name", for example prefix "+33" and name "France" give
     * "(+33) France".
     */
    fun setPhoneCode(country: Country) {
        val phoneCode = "(" + country.phonePrefix + ") " + country.name
        mView.showPhoneCode(phoneCode, country)
    }

    /**
     * A null country means the lookup failed, so the code and language are reported to the view
     * instead of showing a prefix.
     */
    private fun setPhoneCode(country: Country?, countryCode: String?) {
        country?.let {
            setPhoneCode(it)
        } ?: run {
            mView.trackCountryException(countryCode, languageIsoCode)
        }
    }

    fun trackException(throwable: Throwable) {
        crashlyticsController.trackNonFatal(throwable)
    }

    /**
     * Uses the same local-data rule as the show-or-hide button to label the form as prefilled or
     * not.
     */
    private fun trackIfAllDataIsPrefilled() {
        if (isThereLocalData) {
            trackerControllerInterface.trackAnalyticsEvent("flights_pax_page", "customer_details", "buyer_form_prefilled")
        } else {
            trackerControllerInterface.trackAnalyticsEvent("flights_pax_page", "customer_details", "buyer_form_not_prefilled")
        }
    }

    /**
     * Resets every contact input in the view to empty; the presenter's cached values stay until a
     * show helper or refreshCollapse replaces them.
     */
    private fun cleanContactFields() {
        mView.showContactDateOfBirth(null)
        mView.showCPFfield(null)
        mView.showContactIdentification(null)
        mView.showContactAddress(null)
        mView.showContactCity(null)
        mView.showContactState(null)
        mView.showContactZipCode(null)
        mView.showContactPhoneNumber(null)
        mView.showPhoneCode(null, null)
        mView.showContactResidentCountry(null)
        mView.showContactAlternativePhoneNumber(null)
        mView.showContactCountryCode(null)
        // The email input is kept when isUserLoggedOrActive is true.
        if (!isUserLoggedOrActive) {
            mView.showContactEditableMail(null)
        }
        // Clears validation errors that the emptied fields would otherwise keep showing.
        mView.setNullTextWatchersError()
    }

    /**
     * Sends a save-details event whose label ends in 1 when the switch is on and 0 when it is off.
     */
    fun onSwitchChangeGDPR(isChecked: Boolean) {
        if (isChecked) {
            trackerControllerInterface.trackAnalyticsEvent("flights_pax_page", "customer_details", "save_details_switch_1")
        } else {
            trackerControllerInterface.trackAnalyticsEvent("flights_pax_page", "customer_details", "save_details_switch_0")
        }
    }

    /**
     * Skips the first traveller and returns true as soon as a later one is not an infant; for
     * example [adult, infant] gives false and [adult, child] gives true.
     */
    private fun hasMoreNonChildPassengers(): Boolean {
        for (index in shoppingCart!!.requiredTravellerInformation.indices) {
            if (index > 0 && (shoppingCart!!.requiredTravellerInformation[index] as TravellerRequiredFields).travellerType != TravellerType.INFANT) {
                return true
            }
        }
        return false
    }

    /**
     * Loads the saved travellers for each TypeOfTraveller value into the map, replacing any
     * earlier lists.
     */
    fun loadLocalPassengersByType() {
        for (searchTravellerType in UserTraveller.TypeOfTraveller.values()) {
            localTravellersGroupByType[searchTravellerType] = getUserTravellersByTypeInteractor.getTravellers(searchTravellerType)
        }
    }

    /**
     * Enables address autocompletion in the view only when the A/B test allows it.
     */
    fun shouldAutocompleteAddress() {
        if (abTestController.shouldAutocompleteAddress().not()) return
        mView.setAutocompleteAddress()
    }

    /**
     * Fetches suggestions through the executor; the first lambda runs the interactor and the
     * second receives its result.
     */
    fun getAddressSuggestions(inputAdress: String) {
        if (abTestController.shouldAutocompleteAddress().not()) return
        executor.enqueueAndDispatch({
            getAddressSuggestions.invoke(inputAdress)
        }, { result ->
            result.map {
                // An empty suggestion list leaves the view as it is; otherwise the mapped
                // suggestions are shown followed by one GoogleAttributions entry at the end.
                if (it.isNotEmpty()) {
                    val suggestions = mutableListOf<Any>()
                    suggestions.addAll(addressSuggestionUiModelMapper.map(it))
                    suggestions.add(GoogleAttributions())
                    mView.showAddressSuggestions(suggestions)
                }
            }
        })
    }

    /**
     * Resolves a chosen suggestion id to a place and hands the mapped place to the view for
     * filling the address fields; unlike getAddressSuggestions it is not gated by the A/B test.
     */
    fun getPlace(id: String) {
        executor.enqueueAndDispatch({
            getPlaceInteractor(id)
        }, { result ->
            result.map { mView.autocompletePlace(placeUiModelMapper.map(it)) }
        })
    }

    fun subscribeToFDO(email: String) {
        subscribeToFDOInteractor.invoke(email)
    }

    /**
     * The type value -1 marks a switch change that must not select a traveller.
     */
    private fun isThereDataWhenSwitchSelected(userTraveller: UserTraveller?, searchTravellerType: Int): Boolean {
        return userTraveller != null && searchTravellerType != -1
    }

    private fun isThereNoDataWhenSwitchSelected(userTraveller: UserTraveller?): Boolean {
        return userTraveller == null
    }

    /**
     * Contract the presenter drives; the val members expose the form's current input, which
     * refreshCollapse and the geolocation checks read.
     */
    interface View {
        val contactAddress: String
        val contactCity: String
        val contactPhoneNumber: String
        val contactAlternativePhoneNumber: String?
        val countryCode: String?
        val countryPhone: Country?
        val phoneCode: String?
        val countryResident: Country?
        val contactDateOfBirth: String
        val contactIdentification: String
        val contactCPF: String?
        val contactState: String
        val locationController: LocationControllerInterface?
        val contactPhoneCode: String
        val contactZipCode: String
        val contactEmail: String
        /**
         * Read with a non-null assertion in configureCollapse, so implementations must return a
         * value once the presenter configures fields.
         */
        val isAllDataCached: Boolean?
        val identificationBuyerType:String?

        fun setDefaultPassenger(moreThanOnePassenger: Boolean)
        fun initIdentificationAdapter(identificationTypes: List<BuyerIdentificationType>)
        fun showContactIdentification(identification: String?)
        fun showCPFfield(cpf: String?)
        fun showContactDateOfBirth(birthdate: String?)
        fun setBirthDateCalendarMaxAndMin(minDate: Date?, maxDate: Date?)
        fun showExpirationCustomCalendar()
        fun showContactAddress(address: String?)
        fun showContactCity(city: String?)
        fun showContactState(state: String?)
        fun showContactZipCode(zipCode: String?)
        fun showPhoneCode(phoneCode: String?, country: Country?)
        fun showPhoneCollapse(phoneCollapse: String?)
        fun showPlaceCollapse(placeCollapse: String?)
        fun showAddressCollapse(address: String?)
        fun showContactCountryCode(country: Country?)
        fun setPhoneCode(country: Country)
        fun showContactResidentCountry(country: String?)
        fun showContactPhoneNumber(phoneNumber: String?)
        fun showContactAlternativePhoneNumber(phoneNumber: String?)
        fun initContactCustomKeyBoard(hasStateList: Boolean?)
        fun showLogin()
        fun hideLogin()
        fun switchOnStorePassengers()
        fun trackCountryException(countryCode: String?, languageIsoCode: String?)
        fun onLocationReady()
        fun showContactCountryState(stateSelected: String)
        fun hideContactEditableMail()
        fun hideGDPRSwitch()
        fun showShowOrHideButton()
        fun hideShowOrHideButton()
        fun showCollapseEditText()
        fun showCollapseCloseText()
        fun showPlaceCollapseAndHideEditable(placeCollapse: String, address: String?)
        fun showPhoneCollapseAndHideEditable(phoneCollapse: String)
        fun showEmailCollapse(email: String)
        fun hideIdentificationCollapseAndShowEditable()
        fun hidePhoneCollapseAndShowEditable()
        fun hidePlaceCollapseAndShowEditable()
        fun showContactEditableMail(email: String?)
        fun hideCollapseMail()
        fun showContactEditableMail()
        fun setIdentificationTypePosition(position: Int)
        fun showGDPRSwitch()
        fun hideContactAlternativePhoneNumber()
        fun hideContactCountryCode()
        fun hideContactDateOfBirth()
        fun hideContactAddress()
        fun hideContactState()
        fun hideContactZipCode()
        fun hideContactCity()
        fun hideContactPhoneNumber()
        fun setNullTextWatchersError()
        fun hideContactIdentification()
        fun hideContactCPF()
        fun setAutocompleteAddress()
        fun showAddressSuggestions(suggestions: MutableList<Any>)
        fun autocompletePlace(place: PlaceUiModel)
        fun getWidgetPassengersType(travellerType: TravellerType): List<UserTraveller>
        fun showGDPRSwitchInformation(information: String)
        fun showIdentificationCollapse(identification: String)
        fun showIdentificationCollapseAndHideEditable(identification: String)
        fun showOutdatedBookingId()
    }

    companion object {
        /**
         * Indexes into the array returned by getDayMonthYearFromTimeStamp.
         */
        private const val DAY = 0
        private const val MONTH = 1
        private const val YEAR = 2
        /**
         * Size of a buyer list that holds only the empty contact.
         */
        private const val LIST_ONLY_WITH_EMPTY_CONTACT = 1
        /**
         * Compared with the market's full name to choose the country code source in getCountry.
         */
        private const val REST_OF_WORLD = "Rest of World"
        private const val UNITED_KINGDOM = "United Kingdom"
        private const val UK_COUNTRY_CODE = "GB"
        private const val EMPTY_BUYER_ID = 0
    }
}
