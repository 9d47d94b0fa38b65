package garnofen.core.ui.modules.countrysearch.presenter

/**
 * Presenter of the country list: it fills the list when the screen is created and handles back.
 */
interface CountrySearchPresenter {
    fun onCreate()

    fun onBackPressed()
}
