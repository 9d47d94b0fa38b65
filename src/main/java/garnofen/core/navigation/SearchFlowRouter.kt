package garnofen.core.navigation

import garnofen.core.base.GarnofenActivity
import garnofen.core.data.session.SessionData
import garnofen.core.engine.GarnofenSDK
import garnofen.core.ui.modules.insurance.zeroexcess.ZeroExcessDialogHelper
import garnofen.core.ui.modules.search.SearchFragment
import garnofen.core.utils.Languages
import garnofen.core.utils.Reporting
import garnofen.core.utils.tagging.Tagging

/**
 * The SDK engine type is passed through to the standalone router; it must be one of the values
 * allowed by GarnofenSDK.Type.TypeEnum.
 */
class SearchFlowRouter(
        garnofenActivity: GarnofenActivity,
        val sessionData: SessionData,
        val reporting: Reporting,
        val tagging: Tagging,
        val languages: Languages,
        zeroExcessDialogHelper: ZeroExcessDialogHelper,
        @GarnofenSDK.Type.TypeEnum val engineType: String) :
        RentalStandaloneRouter(
                garnofenActivity,
                sessionData,
                reporting,
                tagging,
                languages,
                zeroExcessDialogHelper,
                engineType) {
    /**
     * The parent start runs first, then the search screen opens on top in search-flow mode, so
     * this flow begins on search rather than on whatever the parent opens.
     */
    override fun start() {
        super.start()
        open(SearchFragment.newInstance(searchFlow = true))
    }
}
