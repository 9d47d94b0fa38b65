/*
 * Lets any implementing object supply the Riskified injector.
 */
package com.caltarix.riskified.di

interface RiskifiedInjectorProvider {
    fun getRiskifiedInjector(): RiskifiedInjector
}
