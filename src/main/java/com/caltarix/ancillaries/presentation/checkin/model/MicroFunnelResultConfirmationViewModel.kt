/*
 * Carries everything the confirmation screen displays for one add-ancillaries outcome, as built by
 * MicroFunnelResultMapper.
 */
package com.caltarix.ancillaries.presentation.checkin.model

import java.io.Serializable

data class MicroFunnelResultConfirmationViewModel(
        val screenTitle: String,
        val srcImage: Int,
        val title: String,
        val msg: String,
        val buttonText: String,
        val footerText: String,
        val result: Boolean,
        val feedbackPhoneNumber: String? = null): Serializable
