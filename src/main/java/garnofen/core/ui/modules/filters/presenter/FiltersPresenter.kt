/*
 * Runs the filters screen on a private Filters working copy that the view edits. Each change the
 * view reports goes to the interactor, which supplies the filtered count for the call-to-action
 * text. Only the apply action passes the copy to saveFilters; cancel, back and destroy pass the
 * injected filters to the interactor instead.
 */
package garnofen.core.ui.modules.filters.presenter

import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.filters.FiltersInteractor
import garnofen.core.ui.modules.filters.FiltersRouterInterface
import garnofen.core.ui.modules.filters.views.FiltersView
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

class FiltersPresenter(
    private val router: FiltersRouterInterface,
    private val languages: Languages,
    private val filters: Filters,
    private val tagging: Tagging,
    private val interactor: FiltersInteractor
) {
    /**
     * Working copy bound to the view; the injected filters object is never handed to the view.
     */
    private val tempFilters = Filters()

    fun onCreate(view: FiltersView) {
        // Runs before bind so the view draws the copy only after the interactor has reset it.
        interactor.resetFilters(tempFilters)
        view.lang = languages
        view.tags = tagging

        view.bind(tempFilters, interactor) {
            interactor.updateFilters(tempFilters)
            view.updateCTAText(interactor.getFilteredListSize())
        }

        view.onToolbarNavClick {
            cancel()
        }

        // Order matters: the working copy is cleared before categories are redrawn, and the count
        // is read only after clearAllFilters.
        view.onClearAllClick {
            view.redrawPriceRange()
            interactor.clearFilters(tempFilters)
            view.redrawCarCategoriesAndGeneralFilters()
            interactor.clearAllFilters()
            view.updateCTAText(interactor.getFilteredListSize())
        }

        view.onApplyFiltersClick {
            saveFilters()
        }
    }

    private fun saveFilters() {
        interactor.saveFilters(tempFilters)
        router.navigateBackToSearchResults()
    }

    /**
     * Shared by toolbar navigation and back press; the interactor gets the injected filters back
     * and the working copy is reset before leaving.
     */
    private fun cancel() {
        interactor.updateFilters(filters)
        interactor.resetFilters(tempFilters)
        router.navigateBackToSearchResults()
    }

    /**
     * Repeats cancel's update so the interactor ends on the injected filters even when the apply
     * path ran.
     */
    fun onDestroy() {
        interactor.updateFilters(filters)
    }

    fun onBackPressed() {
        cancel()
    }
}
