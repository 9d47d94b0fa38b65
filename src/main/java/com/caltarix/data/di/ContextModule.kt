package com.caltarix.data.di

import android.content.Context
import dagger.Module
import dagger.Provides

/**
 * Hands the context it was built with to the components that take it.
 */
@Module
class ContextModule(private val context: Context) {

    @Provides
    fun provideContext(): Context = context
}
