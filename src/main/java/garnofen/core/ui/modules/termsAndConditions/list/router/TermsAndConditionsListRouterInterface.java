/*
 * Navigation calls a terms list makes: open one item, or go back with the selected terms tag.
 */
package garnofen.core.ui.modules.termsAndConditions.list.router;

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData;

public interface TermsAndConditionsListRouterInterface {

    void openTCItem(TermsAndConditionsData tc);

    void termsAndConditionsBack(String selectedTermsTag);
}
