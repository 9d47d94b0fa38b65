/*
 * Turns the result of adding ancillaries into the model shown on the confirmation screen. Texts
 * come from ConfirmationScreenCMSProvider and the header image id from ResourceProvider, and the
 * status alone picks which of the two sets is read.
 */
package com.caltarix.ancillaries.presentation.checkin.mapper

import com.caltarix.ancillaries.presentation.checkin.cms.ConfirmationScreenCMSProvider
import com.caltarix.ancillaries.presentation.checkin.model.MicroFunnelResultConfirmationViewModel
import com.caltarix.ancillaries.presentation.checkin.resources.ResourceProvider
import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse
import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse.SUCCESS

class MicroFunnelResultMapper(private val confirmationScreenCMSProvider: ConfirmationScreenCMSProvider,
                              private val resourceProvider: ResourceProvider) {

    fun mapToConfirmationScreenUiModel(status: AddAncillariesResponse) =
        when (status) {
            // Only SUCCESS gets the success layout; any other AddAncillariesResponse value falls
            // to the else branch and is shown as an error.
            SUCCESS -> {
                // The success model sets an empty footer, leaves feedbackPhoneNumber at its null
                // default and sets result to true.
                MicroFunnelResultConfirmationViewModel(
                    screenTitle = confirmationScreenCMSProvider.provideScreenTitleSuccess(),
                    srcImage = resourceProvider.provideSucessHeaderImage(),
                    title = confirmationScreenCMSProvider.provideSuccessTitle(),
                    msg = confirmationScreenCMSProvider.provideSuccessMessage(),
                    buttonText = confirmationScreenCMSProvider.provideSuccessButtonText(),
                    footerText = "",
                    result = true
                )
            }
            else -> {
                // The error model fills the footer and sets the phone number, which also appears
                // inside the HTML button text built by provideErrorButtonText.
                MicroFunnelResultConfirmationViewModel(
                    screenTitle = confirmationScreenCMSProvider.provideScreenTitleError(),
                    srcImage = resourceProvider.provideFailureHeaderImage(),
                    title = confirmationScreenCMSProvider.provideErrorTitle(),
                    msg = confirmationScreenCMSProvider.provideErrorMessage(),
                    buttonText = confirmationScreenCMSProvider.provideErrorButtonText(),
                    footerText = confirmationScreenCMSProvider.provideFooterText(),
                    result = false,
                    feedbackPhoneNumber = confirmationScreenCMSProvider.provideFeedbackNumber()
                )
            }
        }
}
