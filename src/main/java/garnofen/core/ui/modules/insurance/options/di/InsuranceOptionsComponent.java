/*
 * Dagger component, limited to that scope, that fills the injected fields of an
 * InsuranceOptionsFragment.
 */
package garnofen.core.ui.modules.insurance.options.di;

import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment;

@InsuranceOptionScope
public interface InsuranceOptionsComponent {
    void inject(InsuranceOptionsFragment insuranceOptionsFragment);
}
