/*
 * ViewModel for the insurance options screen. init optionally fetches a premium quote, then builds
 * provider bundles and publishes them through uiState, or ends the flow at once when none exist.
 * Each choice handler records the cover on the use case, closes an in-path flow with its payload
 * when one is active, then asks the router to finish. Back clears the premium and zero-excess
 * choices before closing.
 */
package garnofen.core.ui.modules.insurance.options.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationRouter
import garnofen.core.ui.modules.insurance.options.model.InsuranceUIModel
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider
import garnofen.core.ui.modules.insurance.options.router.InsuranceOptionsRouter
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase
import garnofen.core.ui.modules.insurance.options.usecase.InsuranceOptionsUseCase
import garnofen.core.ui.modules.insurance.premium.PremiumInsuranceUseCase
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InsuranceOptionsViewModel(
    private val router: InsuranceOptionsRouter,
    private val useCase: InsuranceOptionsUseCase,
    private val insuranceUseCase: PremiumInsuranceUseCase,
    private val inpathPayloadUseCase: InpathPayloadUseCase,
    private val italianRouter: ItalianConfirmationRouter,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    private val _uiState = MutableLiveData<InsuranceUIModel>()
    val uiState: LiveData<InsuranceUIModel>
        get() = _uiState

    /**
     * Has no guard, so each call re-runs the whole fetch or emit.
     */
    fun init() {
        if (insuranceUseCase.hasPremiumInsuranceUpsell()) {
            fetchPremiumInsurance()
        } else {
            emitSuccess()
        }
    }

    private fun fetchPremiumInsurance() {
        emitUiState(isLoading = true)

        // The quote is fetched on the io dispatcher. The result is handled on main because
        // LiveData.value may only be set on the main thread.
        viewModelScope.launch(coroutinesDispatcherProvider.io) {
            val result = insuranceUseCase.fetchInsuranceQuote()

            withContext(coroutinesDispatcherProvider.main) {
                // A failed quote is not shown as an error; bundles are still built, just without
                // premium data.
                if (result is Result.Success) {
                    useCase.initPremiumInsurance(result.data)
                }

                emitSuccess()
            }
        }
    }

    private fun emitSuccess() {
        val bundle = useCase.buildInsuranceBundles()

        // With no providers the screen is skipped. This is the only path that passes true to
        // finishInsuranceFlow.
        if (bundle.isEmpty()) {
            finishInpathFlow()
            router.finishInsuranceFlow(true)
        } else {
            emitUiState(isLoading = false, providers = bundle)
        }
    }

    private fun emitUiState(
        isLoading: Boolean = false,
        providers: List<InsuranceProvider>? = null
    ) {
        // Each emission replaces the whole model. While loading, providers is null.
        _uiState.value = InsuranceUIModel(
            showProgress = isLoading,
            showSuccess = providers
        )
    }

    fun onBackPressed() {
        useCase.resetPremiumInsurance()
        useCase.resetZeroExcess()
        router.closeInsuranceOptions()
    }

    fun onToolbarClick() {
        onBackPressed()
    }

    fun onMoreInfoClick(providerPosition: Int) {
        router.openInsuranceExplained(providerPosition)
    }

    fun onLimitedContinueClick() {
        useCase.setLimitedCover()
        finishInpathFlow()
        router.finishInsuranceFlow(false)
    }

    fun onPremiumClick() {
        // Provinces take precedence over the Italian check. Neither of those branches records a
        // cover or finishes the flow here.
        when {
            useCase.isResidencyProvincesAvailable() -> {
                router.openProvinces(true)
            }
            useCase.isItalianPassenger() -> {
                italianRouter.openWithItalianInsuranceConfirmation()
            }
            else -> {
                useCase.setPremiumInsurance()
                finishInpathFlow()
                router.finishInsuranceFlow(false)
            }
        }
    }

    fun onZeroExcessClick() {
        useCase.setZeroExcess()
        finishInpathFlow()
        router.finishInsuranceFlow(false)
    }

    private fun finishInpathFlow() {
        // Outside an in-path flow this does nothing, and callers still finish through the router.
        if (inpathPayloadUseCase.isInPathFlow()) {
            router.closeWithPayload(inpathPayloadUseCase)
        }
    }
}
