package com.caltarix.app.android.bookingflow.insurance

import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetUiModel

/**
 * Told when the user adds or removes the insurance of a widget.
 */
interface InsuranceWidgetListener {
    fun onInsuranceSelected(selectedInsuranceWidget: InsuranceWidgetUiModel)

    fun onInsuranceUnselected(unselectedInsuranceWidget: InsuranceWidgetUiModel)
}
