/*
 * Drives the extras list screen. It binds the session's extras to the view, keeps copies of them,
 * and closes the screen through the router on cancel, confirm or back, tagging each close.
 */
package garnofen.core.ui.modules.extras.module

import garnofen.core.data.scope.Extra
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.extras.module.presentation.ExtrasListView
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

@Suppress("IMPLICIT_CAST_TO_ANY")
class ExtrasListPresenter(private val tagging: Tagging,
                          private val sessionData: SessionData,
                          private val languages: Languages,
                          private val router: ExtrasListRouterInterface) {
    fun init(extrasListView: ExtrasListView) {
        val extras = sessionData.extras()
        // Each extra is copied before the view is bound, so cancel has a snapshot to write back.
        val originalExtras = mutableListOf<Extra>().apply {
            extras.values().forEach { extra ->
                add(extra.copy())
            }

        }
        extrasListView.bindView(extras, tagging, languages)
        extrasListView.onCancel {
            // Cancel restores the snapshot before closing, while confirm keeps the current values
            // and calls notifyDataChanged.
            sessionData.extras().update(originalExtras)
            closeScreen()
        }
        extrasListView.onConfirm {
            sessionData.extras().notifyDataChanged()
            closeScreen()
        }
    }

    fun onBackPressed() {
        closeScreen()
    }

    private fun closeScreen() {
        router.extrasListBack()
        tagging.tagScreen("back_btn", "vehicle_e")
    }

}
