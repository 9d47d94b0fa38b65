/*
 * A singleton () -> Unit whose call runs an empty lambda and does nothing.
 */
package com.caltarix.app.android.lib.activities

internal object DebugActivityNavigateToCheckinMicroFunnelOptionsClosure : () -> Unit by {}
