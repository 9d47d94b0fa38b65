/*
 * Contract for anything that builds an InsuranceModelData for one insurance option.
 */
package garnofen.core.ui.modules.insurance.options.provider;

import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData;

public interface InsuranceProvider {

    InsuranceModelData build();

}
