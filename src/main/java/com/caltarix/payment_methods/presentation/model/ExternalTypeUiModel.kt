/*
 * Header and principal text shown for an external payment type.
 */
package com.caltarix.payment_methods.presentation.model

class ExternalTypeUiModel(val header: String, val principalInfo: String)
