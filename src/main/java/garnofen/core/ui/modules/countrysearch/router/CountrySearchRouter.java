package garnofen.core.ui.modules.countrysearch.router;

/**
 * Navigation out of the country search: back where it was opened, or to new results when the
 * country of residence changed the search.
 */
public interface CountrySearchRouter {

    void closeCountrySearch();

    void navigateToAvailabilityResultsWithNewRegion();

}
