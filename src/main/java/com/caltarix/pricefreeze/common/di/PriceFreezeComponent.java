/*
 * Contract for the price freeze component, marked with PriceFreezeScope. It is assembled from a
 * CommonDomainComponent and a CommonDataComponent, and hands out builders for the summary
 * subcomponent.
 */
package com.caltarix.pricefreeze.common.di;

import com.caltarix.data.di.CommonDataComponent;
import com.caltarix.domain.di.common.CommonDomainComponent;
import com.caltarix.pricefreeze.summary.di.PriceFreezeSummarySubComponent;

@PriceFreezeScope
public interface PriceFreezeComponent {
    PriceFreezeSummarySubComponent.Builder summarySubcomponentBuilder();

    public interface Builder {

        Builder commonDomainComponent(CommonDomainComponent commonDomainComponent);

        Builder commonDataComponent(CommonDataComponent commonDataComponent);

        PriceFreezeComponent build();
    }
}
