/*
 * Supplies the AncillariesInjector through one getter method for code that needs it.
 */
package com.caltarix.ancillaries.di

interface AncillariesInjectorProvider {
    fun getAncillariesInjector(): AncillariesInjector
}
