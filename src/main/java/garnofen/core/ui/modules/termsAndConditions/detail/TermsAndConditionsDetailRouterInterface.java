/*
 * Navigation contract for going back from the terms and conditions detail screen, carrying a
 * TermsAndConditionsData along with the back navigation.
 */
package garnofen.core.ui.modules.termsAndConditions.detail;

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData;

public interface TermsAndConditionsDetailRouterInterface {
    void termsAndConditionDetailItemBack(TermsAndConditionsData termsAndConditionsData);
}
