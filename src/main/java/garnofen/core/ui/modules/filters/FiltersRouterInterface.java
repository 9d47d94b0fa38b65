package garnofen.core.ui.modules.filters;

public interface FiltersRouterInterface {

    void navigateBackToSearchResults();

}
