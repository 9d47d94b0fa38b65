/*
 * Scoped entry point that injects the presenter and view into an InsuranceExplainedFragment.
 */
package garnofen.core.ui.modules.insurance.explained.di;

import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedFragment;

@InsuranceExplainedScope
public interface InsuranceExplainedComponent {
    void inject(InsuranceExplainedFragment insuranceExplainedFragment);
}
