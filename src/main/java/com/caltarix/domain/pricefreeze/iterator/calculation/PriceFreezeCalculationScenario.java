/*
 * Five numbered price-freeze calculation scenarios, plus UNKNOWN_SCENARIO as a sixth value.
 */
package com.caltarix.domain.pricefreeze.iterator.calculation;

public enum PriceFreezeCalculationScenario {
    SCENARIO_1,
    SCENARIO_2,
    SCENARIO_3,
    SCENARIO_4,
    SCENARIO_5,
    UNKNOWN_SCENARIO
}
