/*
 * Screen state pairing a progress flag with a provider list that may be null.
 */
package garnofen.core.ui.modules.insurance.options.model

import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider

data class InsuranceUIModel(
    val showProgress: Boolean,
    val showSuccess: List<InsuranceProvider>?
)
