/*
 * Supplies integer icon references for the default and empty-view screens.
 */
package com.caltarix.presentation.weekenddeals.resources

interface ResourcesProvider {
    fun provideDefaultScreenIcon(): Int
    fun provideEmptyViewScreenIcon(): Int
}
