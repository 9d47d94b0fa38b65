package com.caltarix.prime.hometab.presentation.model

import com.caltarix.qualtrics.QualtricsSurvey

/**
 * The survey shown after a membership cancellation: no properties of its own, only the flow.
 */
class PrimeCancellationSurvey : QualtricsSurvey {

    override fun generateProperties() = emptyMap<String, String>()

    override fun provideFlowProperty() = "primeCancellation"
}
