/*
 * Navigation requests: leave the screen, or open a URL in a browser.
 */
package garnofen.core.ui.modules.insurance.explained;

public interface InsuranceExplainedRouterInterface {

    void insuranceExplainedBack();

    void openBrowser(String url);
}
