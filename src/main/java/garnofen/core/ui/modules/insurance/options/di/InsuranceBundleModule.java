/*
 * Declares the cover multibinding: each abstract method binds one concrete cover as an
 * InsuranceProvider under an integer key, so a component receives a Map<Integer,
 * InsuranceProvider> with entries 0, 1, 2 and 7.
 */
package garnofen.core.ui.modules.insurance.options.di;

import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider;
import garnofen.core.ui.modules.insurance.options.provider.LimitedCover;
import garnofen.core.ui.modules.insurance.options.provider.NoCover;
import garnofen.core.ui.modules.insurance.options.provider.PremiumCover;
import garnofen.core.ui.modules.insurance.options.provider.ZeroExcessBundle;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class InsuranceBundleModule {

    @Binds
    @IntoMap
    @InsuranceKey(0)
    public abstract InsuranceProvider bindLimitedCover(LimitedCover model);

    @Binds
    @IntoMap
    @InsuranceKey(1)
    public abstract InsuranceProvider bindPremiumCover(PremiumCover model);

    @Binds
    @IntoMap
    @InsuranceKey(2)
    public abstract InsuranceProvider bindZeroExcessCover(ZeroExcessBundle model);

    /**
     * Keys must stay distinct across every binding into this map; keys 3 to 6 are not bound here.
     */
    @Binds
    @IntoMap
    @InsuranceKey(7)
    public abstract InsuranceProvider bindNoCover(NoCover model);

}
