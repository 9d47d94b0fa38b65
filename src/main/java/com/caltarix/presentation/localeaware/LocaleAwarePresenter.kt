/*
 * On construction it may show a one-time deprecation dialog. Volume-up handling opens a debug
 * page, but only in a test environment, and the update button opens the store page.
 */
package com.caltarix.presentation.localeaware

import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.navigation.Page

class LocaleAwarePresenter(
    view: View,
    mapper: DeprecatedDialogUiMapper,
    preferencesController: PreferencesControllerInterface,
    private val isTestEnvironment: Boolean,
    private val googlePlayPage: Page<Void?>,
    private val debugPage: Page<Void?>
) {
    init {
        // The deprecation warning is shown once, then the flag is cleared
        val isDeprecated = preferencesController.getBooleanValue("is_deprecated_soon")
        if (isDeprecated) {
            // The flag is cleared before the dialog is requested, so it is not shown again even if
            // displaying it fails.
            preferencesController.saveBooleanValue("is_deprecated_soon", false)
            view.showDeprecatedDialog(mapper.map())
        }
    }

    fun onVolumeUpPressed(): Boolean = isTestEnvironment

    /**
     * Navigation happens on release, not on press. Both handlers return true only in a test
     * environment.
     */
    fun onVolumeUpReleased(): Boolean = if (isTestEnvironment) {
        debugPage.navigate(null)
        true
    } else false

    fun onUpdateButtonClick() {
        googlePlayPage.navigate(null)
    }

    interface View {
        fun showDeprecatedDialog(dialog: DeprecatedDialogUiModel)
    }
}
