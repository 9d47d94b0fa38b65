/*
 * Binds the confirmation sheet's three buttons to session and routing actions. Accepting marks the
 * session insurance as checked and closes the sheet, passing the payload use case to the router,
 * while rejecting or pressing back cancels the sheet.
 */
package garnofen.core.ui.modules.insurance.axa.bottomSheetIT

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase

class ItalianConfirmationPresenter(
    private val sessionData: SessionData,
    private val router: ItalianConfirmationRouter,
    private val payloadUseCase: InpathPayloadUseCase
) {
    fun init(view: ItalianConfirmationView) {
        val insurance = sessionData.insurance()
        view.onAcceptClick {
            insurance.setChecked(true)
            router.closeWithItalianInsuranceConfirmation(payloadUseCase)
        }
        view.onRejectClick {
            router.cancelBottomSheetDialog()
        }
        view.onTermsAndConditionsClick {
            // When the insurance has no terms URL, this click does nothing.
            insurance.termsAndConditionsUrl?.let {
               router.viewInsuranceTermsAndConditions(it)
            }
        }
    }

    fun onBackPressed() {
        router.cancelBottomSheetDialog()
    }
}
