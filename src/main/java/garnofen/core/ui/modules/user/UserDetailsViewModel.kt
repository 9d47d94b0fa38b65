/*
 * Drives the user details screen. Init binds the toolbar and view, then subscribes to the
 * insurance province state so the view can set up the province field. Back navigation, from the
 * toolbar or the fragment's handler, clears zero-excess and premium insurance unless show me was
 * selected, then routes back.
 */
package garnofen.core.ui.modules.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Languages

import kotlin.properties.Delegates

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UserDetailsViewModel(
    private val router: UserRouterInterface,
    internal val sessionData: SessionData,
    private val languages: Languages,
    private val flightNumberRequired: Boolean,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val selectInsuranceUseCase: SelectInsuranceUseCase
) : ViewModel() {
    /**
     * Delegates.notNull gives no default, so reading userView before init assigns it throws
     * IllegalStateException.
     */
    private var userView by Delegates.notNull<UserView>()
    /**
     * Kept so that a repeated init cancels the earlier province collector instead of running two
     * at once.
     */
    private var provinceJob: Job? = null

    fun init(view: UserView, hasSelectedShowMe: Boolean) {
        view.bindToolbar { onBackPressed(hasSelectedShowMe) }
        view.bind(
            router,
            sessionData,
            languages,
            sessionData.loyalty().isEnabled(
                sessionData.transport().rentalItem()?.extensions?.loyalty,
                true
            ),
            flightNumberRequired
        )
        // Computed once per init, so every province update uses the country code from that moment,
        // not later passenger changes.
        val countryCode = sessionData.settings().getPassengerCountryCode(sessionData.passenger())
        provinceJob?.cancel()
        provinceJob = viewModelScope.launch(coroutinesDispatcherProvider.main) {
            // The collection is tied to viewModelScope and runs until the next init or until the
            // view model is cleared.
            sessionData.insurance().stateProvinceStateFlow.collect {
                // Province updates with an empty code are ignored.
                if (it.provinceCode.isNotEmpty()) {
                    view.setupProvinceIfRequired(it.provinceCode, countryCode)
                }
            }
        }
        userView = view
    }

    fun onBackPressed(hasSelectedShowMe: Boolean) {
        resetZeroExcessExtras(hasSelectedShowMe)
        router.userBack()
    }

    private fun resetZeroExcessExtras(hasSelectedShowMe: Boolean) {
        // When show me was selected the insurance extras are kept; otherwise both resets run
        // before leaving.
        if (!hasSelectedShowMe) {
            selectInsuranceUseCase.apply {
                resetZeroExcess()
                resetPremiumInsurance()
            }
        }
    }
}
