/*
 * Drives the rental search screen: init wires the toolbar, the same-location switch, the age
 * chips, the date and time fields and the search button of a SearchFragment's binding. It also
 * observes the session's rental core, so location and date changes flow back into the fields.
 * Times picked before any dates exist are held in tempPickupDate and tempDropoffDate, and the date
 * observer merges them into the next full date pair. On search, validateFields checks the typed
 * age against the checked chip and combines that with the core's error list. It then either routes
 * onward or marks the failing fields through processUIErrors. init must run first, because it sets
 * the fragment whose arguments the routing reads.
 */
package garnofen.core.ui.modules.search.presenter

import android.app.TimePickerDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.util.Pair
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import garnofen.api.common.Extensions
import garnofen.core.R
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtSearchModuleBinding
import garnofen.core.ui.helpers.IntervalTimePickerDialog
import garnofen.core.ui.modules.search.SearchFragment
import garnofen.core.ui.modules.search.SearchRouterInterface
import garnofen.core.ui.views.util.menuIcon
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.Constants
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.KeyboardUtil
import garnofen.core.utils.Languages
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.Chip
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Date
import java.util.GregorianCalendar

/**
 * Keeps per-screen state between init and the callbacks it installs, and searchFragment is
 * replaced on each init. The constructor arguments supply navigation, localized strings and the
 * session, whose rental core holds the locations, dates, age and errors.
 */
class RentalSearchPresenter(internal val router: SearchRouterInterface,
                            private val languages: Languages,
                            private val sessionData: SessionData) :
        RentalSearchPresenterInterface {
    /**
     * Set by init. recentSearchAdded and validateFields read its arguments, so calling either
     * before init throws.
     */
    private lateinit var searchFragment: SearchFragment
    /**
     * A time chosen while no dates are known, kept on today's date with the chosen hour and
     * minute. The date observer copies its hour and minute into the next full date pair and then
     * clears it.
     */
    private var tempPickupDate: GregorianCalendar? = null
    private var tempDropoffDate: GregorianCalendar? = null
    /**
     * Re-entry guard for chipCheckHandler, whose chip updates fire the chip listeners that call
     * back into it.
     */
    var transactionAllowed: Boolean = true

    /**
     * Identifiers each chip listener passes to chipCheckHandler. Only their equality is compared,
     * and the values 0, 1 and 2 keep them distinct.
     */
    private var youthClick: Int = 0
    private val middleClick: Int = 1
    private val seniorClick: Int = 2
    /**
     * Pickup and drop-off instants last rendered by the date observer. Once set, they make the
     * time pickers update the core rather than the pending times.
     */
    private var pickupDateTime: Date? = null
    private var dropOffDateTime: Date? = null

    /**
     * Order matters: setupAge reads the age copied into the core first, and the time pickers rely
     * on values that the date observer writes.
     */
    override fun init(searchFragment: SearchFragment) = with(searchFragment) {
        this@RentalSearchPresenter.searchFragment = this
        sessionData.rentalCore().age = sessionData.passenger().safeIntAge

        // Missing arguments count as false for both flags, which gives the plain search flow.
        val isEditSearchMode = arguments?.getBoolean("EDIT_SEARCH_MODE_KEY") ?: false

        val isB2CFlow = arguments?.getBoolean("SARCH_FLOW_KEY") ?: false

        initToolbar(searchFragment, isEditSearchMode, isB2CFlow, binding)

        // Set up the same-return-location switch
        val switch = setupLocationSwitch(searchFragment, binding)

        val pickupLocationField: TextInputLayout = binding.searchFields.searchPickupLocation
        // The layout and its inner EditText each get a handler built with the edit-mode flag, so a
        // tap on either part of the field is handled.
        pickupLocationField.setOnClickListener(RentalSearchPresenterInitPickupLocationFieldClickClosure(isEditSearchMode, this@RentalSearchPresenter, searchFragment))
        pickupLocationField.editText?.setOnClickListener(RentalSearchPresenterInitPickupLocationEditTextClickClosure(isEditSearchMode, this@RentalSearchPresenter, searchFragment))

        val dropoffLocationField: TextInputLayout = binding.searchFields.searchDropOffLocation
        dropoffLocationField.setOnClickListener(RentalSearchPresenterInitDropOffLocationFieldClickClosure(isEditSearchMode, this@RentalSearchPresenter, searchFragment))
        dropoffLocationField.editText?.setOnClickListener(RentalSearchPresenterInitDropOffLocationEditTextClickClosure(isEditSearchMode, this@RentalSearchPresenter, searchFragment))

        // Set up the user age field
        setupAge(searchFragment, binding)

        //Call core to populate view
        val core = sessionData.rentalCore()
        // The anonymous owner forwards the fragment's lifecycle, which ties both location
        // observers to that lifecycle.
        core.pickupLocationObservable.observe(object : LifecycleOwner {
            override val lifecycle: Lifecycle
                get() = searchFragment.lifecycle
        }, RentalSearchPresenterInitPickupLocationClosure(searchFragment, pickupLocationField))

        core.dropOffLocationObservable.observe(object : LifecycleOwner {
            override val lifecycle: Lifecycle
                get() = searchFragment.lifecycle
        }, RentalSearchPresenterInitDropOffLocationClosure(searchFragment, dropoffLocationField, pickupLocationField))

        //To set up searchViewDates, pickup time, dropoff time fields
        observeDateFields(searchFragment, searchFragment, binding)

        val dateField: TextInputLayout = binding.searchFields.searchViewDates
        // As with the location fields, both the layout and its EditText get a handler.
        dateField.setOnClickListener(RentalSearchPresenterInitDatesFieldClickClosure(searchFragment, this@RentalSearchPresenter, searchFragment))
        dateField.editText?.setOnClickListener(RentalSearchPresenterInitDatesEditTextClickClosure(searchFragment, this@RentalSearchPresenter, searchFragment))

        val pickupTimeField: TextInputLayout = binding.searchFields.searchModulePickupTime
        pickupTimeField.setOnClickListener(RentalSearchPresenterInitPickupTimeFieldClickClosure(searchFragment, this@RentalSearchPresenter, searchFragment))
        pickupTimeField.editText?.setOnClickListener(RentalSearchPresenterInitPickupTimeEditTextClickClosure(searchFragment, this@RentalSearchPresenter, searchFragment))

        val dropOffTimeField: TextInputLayout = binding.searchFields.searchViewDropoffTime
        dropOffTimeField.setOnClickListener(RentalSearchPresenterInitDropOffTimeFieldClickClosure(searchFragment, this@RentalSearchPresenter, searchFragment))
        dropOffTimeField.editText?.setOnClickListener(RentalSearchPresenterInitDropOffTimeEditTextClickClosure(searchFragment, this@RentalSearchPresenter, searchFragment))

        val btn: Button = binding.searchDriverCTASearch
        // The switch returned by setupLocationSwitch is passed to the search handler, so its state
        // is available when a search runs.
        btn.setOnClickListener(RentalSearchPresenterInitSearchButtonClickClosure(searchFragment, switch, this@RentalSearchPresenter, searchFragment))
    }

    /**
     * Edit mode takes precedence over the B2C flag. With both set, the toolbar shows Edit Search,
     * a clear icon that returns to results, and no settings menu. The other two cases differ only
     * in icon and content description, and both add the menu.
     */
    private fun initToolbar(fragment: SearchFragment, isEditSearchMode: Boolean, isB2CFlow: Boolean, binding: CtSearchModuleBinding) = with(binding.searchToolbar) {
        when {
            isEditSearchMode -> {
                title = fragment.getString(R.string.EditSearch)
                navButton(R.drawable.ct_clear) {
                    router.navigateBackToResultsScreen()
                }
                navigationContentDescription = "editSearchClose"
            }
            isB2CFlow -> {
                title = fragment.getString(R.string.search_title)
                navButton(R.drawable.ct_clear) {
                    router.searchBack()
                }
                navigationContentDescription = "backArrowSearchB2C"
                initMenu(this)
            }
            else -> {
                title = fragment.getString(R.string.search_title)
                navButton { router.searchBack() }
                navigationContentDescription = "backArrowSearch"
                initMenu(this)
            }
        }
    }

    /**
     * Returning true for settings consumes the click. Every other item returns false and is not
     * handled here.
     */
    private fun initMenu(toolbar: MaterialToolbar) {
        toolbar.menuIcon(R.menu.rental_search) {
            when (it.itemId) {
                R.id.settings -> {
                    router.openSettings()
                    true
                }
                else -> false
            }
        }
    }

    private fun setupLocationSwitch(fragment: SearchFragment,
                                    binding: CtSearchModuleBinding): SwitchMaterial {
        val switch: SwitchMaterial = binding.searchFields.pickupLocationSwitch
        val core = sessionData.rentalCore()

        // This runs before the listener is attached, so this first assignment never reaches it.
        switch.isChecked = true
        val dropoffLocation: TextInputLayout = binding.searchFields.searchDropOffLocation
        val pickupLocationField: TextInputLayout = binding.searchFields.searchPickupLocation

        switch.setOnCheckedChangeListener(RentalSearchPresenterSetupLocationSwitchClosure(dropoffLocation, pickupLocationField))

        // This runs after the listener is attached, so the listener fires only when this line
        // turns the switch off. With no drop-off yet, or with equal pickup and drop-off codes, the
        // switch stays on; different codes turn it off. The !! is reached only when the value is
        // non-null, because || stops early on null.
        switch.isChecked = core.dropOffLocationObservable.value == null ||
                (core.pickupLocation?.code == core.dropOffLocationObservable.value!!.code)

        return switch
    }

    private fun observeDateFields(fragment: SearchFragment,
                                  lifecycleOwner: SearchFragment,
                                  binding: CtSearchModuleBinding) {
        val core = sessionData.rentalCore()
        val dropOffTimeField: TextInputLayout = binding.searchFields.searchViewDropoffTime
        val pickupTimeField: TextInputLayout = binding.searchFields.searchModulePickupTime

        // Each emission does exactly one of these: fill default times, render the dates, or merge
        // one pending time into the core.
        core.datesObservable.observe(RentalSearchPresenterObserveDateFieldsClosure(lifecycleOwner),
                object : Observer<Pair<GregorianCalendar?, GregorianCalendar?>> {
            override fun onChanged(value: Pair<GregorianCalendar?, GregorianCalendar?>) {
                val first = value.first
                val second = value.second
                // With either date missing, both pending times reset to today at 10:00, with
                // seconds and milliseconds keeping the current clock values. Only the time fields
                // are filled, and the rendered dates stay as they were.
                if (first == null || second == null) {

                    tempPickupDate = GregorianCalendar().apply {
                        set(HOUR_OF_DAY, 10)
                        set(MINUTE, 0)
                    }
                    tempDropoffDate = GregorianCalendar().apply {
                        set(HOUR_OF_DAY, 10)
                        set(MINUTE, 0)
                    }
                    pickupTimeField.editText?.setText(DateTimeUtils.getLocalizedTime(tempPickupDate?.time))
                    dropOffTimeField.editText?.setText(DateTimeUtils.getLocalizedTime(tempDropoffDate?.time))
                    return
                }

                when {
                    // Dates are rendered only when no time is pending. The date field's error and
                    // drawables are cleared, and both date and time fields show the localized
                    // values.
                    tempPickupDate == null && tempDropoffDate == null -> {
                        pickupDateTime = first.time
                        dropOffDateTime = second.time

                        val dateField: TextInputLayout = binding.searchFields.searchViewDates

                        dateField.error = null
                        dateField.editText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                        dateField.editText?.setText(String.format("%s - %s", DateTimeUtils.getLocalizedDate(pickupDateTime), DateTimeUtils.getLocalizedDate(dropOffDateTime)))
                        pickupTimeField.editText?.setText(DateTimeUtils.getLocalizedTime(pickupDateTime))
                        dropOffTimeField.editText?.setText(DateTimeUtils.getLocalizedTime(dropOffDateTime))
                    }
                    // A pending pickup time overrides the emitted hour and minute. Example: the
                    // default 10:00 was set, then dates arrive, so first becomes that day at
                    // 10:00, the temp is cleared and the result goes to the core. Only one branch
                    // runs per emission, so a pending drop-off time waits for a later emission.
                    tempPickupDate != null -> {
                        first.set(HOUR_OF_DAY, tempPickupDate!![HOUR_OF_DAY])
                        first.set(MINUTE, tempPickupDate!![MINUTE])
                        tempPickupDate = null
                        core.setPickupDateTime(first)
                    }
                    // Reached only when no pickup time is pending.
                    tempDropoffDate != null -> {
                        second.set(HOUR_OF_DAY, tempDropoffDate!![HOUR_OF_DAY])
                        second.set(MINUTE, tempDropoffDate!![MINUTE])
                        tempDropoffDate = null
                        core.setDropOffDateTime(second)
                    }
                }
            }
        })
    }

    /**
     * Local age checks and the core's error list are combined. Navigation happens only when both
     * are clean.
     */
    internal fun validateFields(fragment: SearchFragment, switch: SwitchMaterial, binding: CtSearchModuleBinding) = with(fragment) {
        val core = sessionData.rentalCore()
        val passenger = sessionData.passenger()

        var validateErrors = false

        val dateField: TextInputLayout = binding.searchFields.searchViewDates
        val driverAge: TextInputLayout = binding.ageInputs.searchDriverAgeField

        // Clear any previous error messages
        dateField.editText?.error = null
        driverAge.error = null

        // Clear errored state on searchDriverAge and editText field
        showErrorDrawable(requireContext(), driverAge.editText, false)
        driverAge.editText?.clearFocus()

        // Attached error listener
        onTextChangeListener(fragment, binding)

        // With the switch on, drop-off is set to pickup before the core's errors are read.
        if (switch.isChecked) {
            core.dropOffLocationObservable.value = core.pickupLocation
        }

        val middle: Chip = binding.ageInputs.middleAgeChip
        // The middle chip fixes the age at 30 without reading the text. Otherwise the parsed text
        // is stored as the age, and a null result skips the chip checks below.
        if (middle.isChecked) {
            core.age = 30
        } else {
            val age = Extensions.tryParseInt(driverAge.editText?.text.toString())
            core.age = age
            age?.let { useDriverAge ->
                // Error messages for an invalid typed age
                val errorYoung = languages.get(R.string.DriverAgeYoung_Error, "18", "29")
                val errorSenior = languages.get(R.string.DriverAgeElder_Error, "69")

                // Validate ages again based on the selected chip
                val senior: Chip = binding.ageInputs.seniorAgeChip
                // Senior requires 70 or more, so a typed 65 with the senior chip fails.
                if (senior.isChecked && useDriverAge < 70) {
                    driverAge.error = ""
                    driverAge.error = errorSenior
                    showErrorDrawable(requireContext(), driverAge.editText, true)
                    driverAge.editText?.clearFocus()
                    validateErrors = true
                }
                val young: Chip = binding.ageInputs.youthChip
                // Youth requires 18 to 29 inclusive: 17 and 30 fail, while 25 passes.
                if (young.isChecked && (useDriverAge > 29 || useDriverAge < 18)) {
                    driverAge.error = ""
                    driverAge.error = errorYoung
                    showErrorDrawable(requireContext(), driverAge.editText, true)
                    driverAge.editText?.clearFocus()
                    validateErrors = true
                }
            }
        }

        // Read only after the age and drop-off have been written to the core.
        val errorList = core.errorList
        if (errorList.isEmpty() && !validateErrors) {
            KeyboardUtil.closeKeyboard(context, view?.windowToken)
            // Copies the age back to the passenger, the reverse of the copy made in init.
            passenger.age = "${core.age}"
            // The edit-search flag decides whether to go back to results or start a new search.
            // Missing arguments count as a new search, as in init.
            if (searchFragment.arguments?.getBoolean("EDIT_SEARCH_MODE_KEY") == true) {
                router.finishEditSearch()
            } else {
                router.searchClicked()
            }
        } else {
            // Null entries are dropped before the codes are mapped. When only the local age checks
            // failed and the list is empty, nothing further is marked.
            processUIErrors(fragment, errorList.filterNotNull(), binding)
        }
    }

    /**
     * Any text change clears the age field's error and icon. Every call registers one more watcher
     * on the same EditText, and all of them do the same clearing.
     */
    private fun onTextChangeListener(fragment: SearchFragment, binding: CtSearchModuleBinding) = with(fragment) {

        val searchDriverAgeField: TextInputLayout = binding.ageInputs.searchDriverAgeField
        val context = requireContext()
        searchDriverAgeField.editText?.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchDriverAgeField.error = null
                showErrorDrawable(context, searchDriverAgeField.editText, false)
            }
        })
    }

    /**
     * The picker starts at the rendered pickup time or, failing that, the pending one, so one of
     * the two must be non-null. The date observer sets one of them once it has emitted.
     */
    internal fun setUpCalendarPickUpTime(fragment: SearchFragment, binding: CtSearchModuleBinding) {
        val core = sessionData.rentalCore()

        val calendarClone = GregorianCalendar().apply {
            time = pickupDateTime ?: tempPickupDate!!.time
        }

        // The picked hour and minute go onto the rendered pickup date if there is one, otherwise
        // onto today. With a rendered date the core is updated. Otherwise the value becomes the
        // pending time, is shown directly, and is merged later by the date observer. The dialog
        // follows the device's 12- or 24-hour setting.
        IntervalTimePickerDialog.build(fragment.requireContext(), TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            val selectedTime = GregorianCalendar().apply {
                pickupDateTime?.let { time = it }
                set(HOUR_OF_DAY, hour)
                set(MINUTE, minute)
            }

            if (pickupDateTime != null) {
                core.setPickupDateTime(selectedTime)
            } else {
                // No pickup date set, we just wanted the time
                tempPickupDate = selectedTime
                val pickupTimeField: TextInputLayout = binding.searchFields.searchModulePickupTime
                pickupTimeField.editText?.setText(DateTimeUtils.getLocalizedTime(selectedTime.time))
            }
        }, calendarClone[HOUR_OF_DAY], calendarClone[MINUTE],
                DateFormat.is24HourFormat(fragment.requireContext())
                , 15).show()
    }

    /**
     * Same flow as the pickup picker, using the drop-off date, its own pending value and the
     * return-time field.
     */
    internal fun setUpCalendarDropOffTime(fragment: SearchFragment, binding: CtSearchModuleBinding) {
        val core = sessionData.rentalCore()

        val calendarClone = GregorianCalendar().apply {
            time = dropOffDateTime ?: tempDropoffDate!!.time
        }

        IntervalTimePickerDialog.build(fragment.requireContext(), TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            val selectedTime = GregorianCalendar().apply {
                dropOffDateTime?.let { time = it }
                set(HOUR_OF_DAY, hour)
                set(MINUTE, minute)
            }

            if (dropOffDateTime != null)
                core.setDropOffDateTime(selectedTime)
            else {
                // No return date set, we just wanted the time
                tempDropoffDate = selectedTime
                val dropOffTimeField: TextInputLayout = binding.searchFields.searchViewDropoffTime
                dropOffTimeField.editText?.setText(DateTimeUtils.getLocalizedTime(tempDropoffDate?.time))
            }
        }, calendarClone[HOUR_OF_DAY], calendarClone[MINUTE]
                , DateFormat.is24HourFormat(fragment.requireContext())
                , 15).show()
    }

    internal fun openCalendar(fragment: SearchFragment) {
        // The keyboard is closed before the router opens the calendar.
        KeyboardUtil.closeKeyboard(fragment.requireContext(), fragment.view?.windowToken)
        router.openCalender()
    }

    private fun setupAge(fragment: SearchFragment, binding: CtSearchModuleBinding) = with(fragment) {
        val core = sessionData.rentalCore()

        // Age chips
        val young: Chip = binding.ageInputs.youthChip
        young.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                chipCheckHandler(fragment, youthClick, binding)
            }
        })
        val middle: Chip = binding.ageInputs.middleAgeChip
        middle.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                chipCheckHandler(fragment, middleClick, binding)
            }
        })
        val senior: Chip = binding.ageInputs.seniorAgeChip
        senior.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                chipCheckHandler(fragment, seniorClick, binding)
            }
        })

        // Age Editable Box
        val age: TextInputLayout = binding.ageInputs.searchDriverAgeField
        // Hidden until a youth or senior chip is checked.
        age.visibility = View.GONE

        // Is check for the age that is available in the core
        core.age?.let { driverAge ->
            when (driverAge) {
                in Constants.MIDDLE_DRIVER_RANGE -> {
                    middle.isChecked = true
                }

                in Constants.YOUNG_DRIVER_RANGE -> {
                    young.isChecked = true
                }

                in 70..Int.MAX_VALUE -> {
                    senior.isChecked = true
                }
            }
        }
        age.editText?.setText("${core.age}")
    }

    /**
     * When the guard is open, the clicked chip becomes the only checked one, and the age box opens
     * for youth or senior and closes for middle. Each listener passes its own constant, whether
     * its chip was checked or unchecked. The isChecked assignments fire other chips' listeners. A
     * nested call made while the flag is false skips the body, and every call, nested or not, sets
     * the flag back to true on exit.
     */
    private fun chipCheckHandler(fragment: SearchFragment,
                                 click: Int,
                                 binding: CtSearchModuleBinding) {
        // Guard against re-entry while the chips are being updated
        if (transactionAllowed) {
            transactionAllowed = false
            openAgeBox(fragment, click == seniorClick || click == youthClick, binding)
            binding.ageInputs.youthChip.isChecked = click == youthClick
            binding.ageInputs.middleAgeChip.isChecked = click == middleClick
            binding.ageInputs.seniorAgeChip.isChecked = click == seniorClick
        }

        transactionAllowed = true
    }

    /**
     * Empties and unfocuses the age field, then hides the keyboard.
     */
    private fun clearTextFocus(fragment: SearchFragment,
                               binding: CtSearchModuleBinding) {
        // Clear the age EditText
        val editText: TextInputLayout = binding.ageInputs.searchDriverAgeField

        editText.editText?.clearFocus()
        editText.editText?.setText("")

        KeyboardUtil.closeKeyboard(fragment.requireContext(), fragment.view?.windowToken)
    }

    /**
     * Showing the box also empties the field through clearTextFocus, so moving between youth and
     * senior discards the typed age. Hiding the box empties it too.
     */
    private fun openAgeBox(fragment: SearchFragment,
                           show: Boolean,
                           binding: CtSearchModuleBinding) {
        val editText = binding.ageInputs.searchDriverAgeField
        if (show) {
            editText.error = ""
            editText.editText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            editText.visibility = View.VISIBLE
            clearTextFocus(fragment, binding)
        } else {
            editText.visibility = View.GONE
            editText.editText?.setText("")

            editText.editText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            KeyboardUtil.closeKeyboard(fragment.requireContext(), fragment.view?.windowToken)
        }
    }

    /**
     * Routes the same way as a successful validateFields: back to results in edit mode, otherwise
     * onward as a new search.
     */
    override fun recentSearchAdded(recentSearches: Date) {
        if (searchFragment.arguments?.getBoolean("EDIT_SEARCH_MODE_KEY") == true) {
            router.finishEditSearch()
        } else {
            router.searchClicked()
        }
    }

    /**
     * Maps each code to one field: 1 and 2 mark the dates, 3 pickup, 4 drop-off, 5 an empty age,
     * and 0 an age outside the chip's range. Other codes are ignored, and several codes mark
     * several fields in one pass.
     */
    private fun processUIErrors(fragment: SearchFragment,
                                errorCodes: List<Int>,
                                binding: CtSearchModuleBinding) {
        for (errorCode in errorCodes) {

            val searchDriverAgeV2Value: TextInputLayout = binding.ageInputs.searchDriverAgeField
            val errorMessage: String

            when (errorCode) {

                1, 2 -> {
                    run {
                        val dateTimeError: TextInputLayout = binding.searchFields.searchViewDates
                        dateTimeError.error = languages.get(R.string.SearchDatesIncorrect_Error)
                        showErrorDrawable(fragment.requireContext(), dateTimeError.editText, true)
                    }
                }

                3 -> {
                    run {
                        val pickupLocation: TextInputLayout = binding.searchFields.searchPickupLocation
                        pickupLocation.error = languages.get(R.string.Pickup_Error)
                        showErrorDrawable(fragment.requireContext(), pickupLocation.editText, true)
                    }
                }

                4 -> {
                    run {
                        val dropOffLocation: TextInputLayout = binding.searchFields.searchDropOffLocation
                        dropOffLocation.error = languages.get(R.string.Return_Error)
                        showErrorDrawable(fragment.requireContext(), dropOffLocation.editText, true)
                    }
                }

                5 -> {
                    run {
                        searchDriverAgeV2Value.error = ""
                        searchDriverAgeV2Value.error = languages.get(R.string.general_form_empty)
                        showErrorDrawable(fragment.requireContext(), searchDriverAgeV2Value.editText, true)
                    }
                }

                // The message follows the youth chip: when it is checked the 18 to 29 text is
                // shown, and in any other state the 69 text is shown.
                0 -> {
                        errorMessage = languages.get(R.string.DriverAgeYoung_Error,
                                "18",
                                "29")
                    val errorSenior = languages.get(R.string.DriverAgeElder_Error, "69")
                    val young: Chip = binding.ageInputs.youthChip

                    if (young.isChecked) {
                        searchDriverAgeV2Value.error = ""
                        searchDriverAgeV2Value.error = errorMessage
                        // Show error in editText field
                        showErrorDrawable(fragment.requireContext(), searchDriverAgeV2Value.editText, true)
                    } else {
                        searchDriverAgeV2Value.error = ""
                        searchDriverAgeV2Value.error = errorSenior
                        showErrorDrawable(fragment.requireContext(), searchDriverAgeV2Value.editText, true)
                    }
                }
            }
        }
    }

    /**
     * Sets only the end drawable, using the relative form so it lands on the left in right-to-left
     * layouts. Start, top and bottom are set to null, which removes any other compound drawable. A
     * null EditText does nothing.
     */
    private fun showErrorDrawable(context: Context, text: EditText?, hasError: Boolean) {
        // Add error image to confirm error
        text?.let {
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(it,
                    null, null, if (hasError) AppCompatResources.getDrawable(context, R.drawable.ct_error) else null, null)
        }
    }

    /**
     * Takes the same route as the toolbar back button in the plain and B2C flows.
     */
    override fun onBackPressed() {
        router.searchBack()
    }
}
