/*
 * Collects the view model's uiState flow and maps each state onto the fragment's views: loading
 * indicator, results list, no-results view, no-internet view, header, toolbar and filter count.
 * Collection suspends while the flow keeps emitting and the calling coroutine stays active. States
 * are applied in the order they arrive, and each one changes only the views it names.
 */
package garnofen.core.ui.modules.vehicle.list

import garnofen.core.ui.modules.vehicle.list.model.AvailabilityUiState
import garnofen.core.utils.exhaustive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

// Renders every UI state emitted by the view model onto the fragment's views
internal class AvailabilityFragmentObserveUiStateClosure(private val fragment: AvailabilityFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            viewModel.uiState.collect { uiState ->
                when (uiState) {
                    is AvailabilityUiState.Loading -> showLoading()

                    is AvailabilityUiState.Error -> {
                        showLoading(false, true)
                        showRecyclerView(false)
                        showNoResultsView(false)
                        // The retry lambda runs only when tapped, so it reinitialises the view
                        // model with the sort type that is current at that moment.
                        showNoInternetConnectionView {
                            viewModel.init(this.sortType())
                        }
                    }

                    is AvailabilityUiState.EmptyResult -> {
                        showLoading(false, true)
                        showNoResultsView()
                    }

                    is AvailabilityUiState.Success -> {
                        // Success is the only state that sets this flag and binds the header. When
                        // data is null, onResultsChange is skipped but the list is still shown.
                        shouldShowZeroExcessModal = true
                        bindSearchModalHeader(viewModel.sessionData())
                        showHeader()
                        bindToolbar(router, false)
                        uiState.data?.let { onResultsChange(it) }
                        showFiltersCount(viewModel.filtersCount())
                        showLoading(false, false)
                        showNoResultsView(false)
                        showRecyclerView()
                    }

                    is AvailabilityUiState.Filtered -> {
                        uiState.data?.let { onResultsChange(it) }
                        // Unlike Success, a filter change scrolls the list back to its first item
                        // and leaves the loading indicator and header as they are.
                        scrollRecyclerViewToTop()
                        showFiltersCount(viewModel.filtersCount())
                        showRecyclerView()
                        showNoResultsView(false)
                    }

                    is AvailabilityUiState.EmptyList -> {
                        showLoading(false, true)
                        showRecyclerView(false)
                        // Shows the same no-results view as EmptyResult but with its filters text
                        // hidden.
                        showNoResultsView(hideFiltersText = true)
                    }

                    is AvailabilityUiState.EmptyFilteredResult -> {
                        showFiltersCount(viewModel.filtersCount())
                        showRecyclerView(false)
                        showLoading(false, false)
                        showNoResultsView()
                    }

                    is AvailabilityUiState.ErrorNoInternetConnection -> {
                        // Passes true where Success passes false, and does not hide the loading,
                        // list or no-results views that Error hides.
                        bindToolbar(router, true)
                        showNoInternetConnectionView {
                            viewModel.init(this.sortType())
                        }
                    }
                }.exhaustive

            }
        }
    }
}
